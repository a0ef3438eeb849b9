#!/bin/bash
# Compiles app + AAR resources with Debian's aapt into target/resources.ap_ and R.java (app package +
# every AAR's package via --extra-packages), and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
LIBS=../libs/androidx/target/aar
OUT=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $OUT/generated-sources/r $OUT/classes/com/android/tools
args=(); pkgs=()
rm -rf $OUT/aar-res; mkdir -p $OUT/aar-res
for man in $(find $LIBS -name AndroidManifest.xml | sort); do
  d=$(dirname $man); n=$(basename $d)
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $man | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  if [ -d $d/res ]; then
    # aapt 1 does not know aapt2's <id name=".."/> shorthand: rewrite to <item type="id" .../>
    cp -r $d/res $OUT/aar-res/$n
    find $OUT/aar-res/$n -name '*.xml' -path '*/values*' -exec sed -i 's|<id name=|<item type="id" name=|g' {} +
    # framework attributes newer than the API 29 framework-res.apk that aapt links against
    find $OUT/aar-res/$n -name '*.xml' -exec sed -i '/<attr name="android:lStar"\/>/d; s/ android:lStar="[^"]*"//g' {} +
    args+=(-S $OUT/aar-res/$n)
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res "${args[@]}" \
  -I $FRAMEWORK -J $OUT/generated-sources/r -F $OUT/resources.ap_ \
  --extra-packages "$extra"
abs=$(pwd)
cat > $OUT/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$abs/../src/main/AndroidManifest.xml
android_resource_apk=$abs/$OUT/resources.ap_
android_custom_package=health.hms
PROPS

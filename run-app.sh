#!/bin/bash
# Starts the app (health.hms.MainActivity) under Robolectric outside surefire and drives it with
# typed commands, from standard input or from the file given as argument:
#   bash run-app.sh                # type commands: tap, type, slide, scroll, back, print, shot, wait, quit
#   bash run-app.sh script.txt     # the same, one command a line
# The commands are described in src/test/java/health/hms/launcher/LaunchSession.java.
set -euo pipefail
cd "$(dirname "$0")"
if [ -z "${SKIP_BUILD:-}" ]; then
  mvn -q -B install -DskipTests < /dev/null
  mvn -q -B dependency:build-classpath -pl app -Dmdep.outputFile=target/test-classpath.txt \
    -DincludeScope=test -DexcludeTypes=aar < /dev/null
fi
exec java -Drobolectric.usePreinstrumentedJars=false ${LAUNCHER_JAVA_OPTS:-} \
  -cp app/target/test-classes:app/target/classes:libs/androidx/target/classes:$(cat app/target/test-classpath.txt) \
  health.hms.launcher.Launcher "$@"

/*
 * Gathers top-level helpers for several jobs: attribute-id tables and shared marker objects,
 * percent-decoding and percent-encoding of text, screens and small widgets drawn through an np0
 * parameter, a walk over semantics nodes that works out each node's uncovered area, a timeout
 * queue with a waiting side and a scheduling side, and a few comparison and reflection helpers.
 * canonicalize relies on isPercentEncoded and HEX_DIGITS, and the public percentDecode hands the
 * slow path to its private overload. collectSemanticsNodes recurses into itself,
 * collectClippedNodes and addFakeNode, and uses isMergingBlocked, which in turn calls
 * isFocusableNode, to decide when a node's rectangle stops counting as uncovered.
 * PrescriptionScreen and PlanScreen reuse SectionLabel, InfoCard and CaptionText, and each widget
 * ends by handing np.t() a value that can run it again with the same arguments. scheduleTimeout
 * and awaitTimeout share the queue ah.h, the waiting object ah.k and the value ah.i.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import android.app.Activity
import android.content.ClipData
import android.graphics.Region
import android.os.Build
import android.os.Parcel
import android.os.Trace
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import health.hms.data.Patient
import health.hms.data.PrescriptionItem
import health.hms.sync.PlanOption
import health.hms.sync.PlanStatus
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Attribute ids read for a vector element. A styled-attribute lookup built from this array returns
 * its values at the same positions, so the order of the entries is part of how the values are read
 * back.
 */
@JvmField
val VectorAttrs: IntArray = intArrayOf(
    android.R.attr.name,
    android.R.attr.tint,
    android.R.attr.height,
    android.R.attr.width,
    android.R.attr.alpha,
    android.R.attr.autoMirrored,
    android.R.attr.tintMode,
    android.R.attr.viewportWidth,
    android.R.attr.viewportHeight
)

/** Attributes for VectorGraphicGroup. */
@JvmField
val GroupAttrs: IntArray = intArrayOf(
    android.R.attr.name,
    android.R.attr.pivotX,
    android.R.attr.pivotY,
    android.R.attr.scaleX,
    android.R.attr.scaleY,
    android.R.attr.rotation,
    android.R.attr.translateX,
    android.R.attr.translateY
)

/** Attributes for VectorGraphicPath. */
@JvmField
val PathAttrs: IntArray = intArrayOf(
    android.R.attr.name,
    android.R.attr.fillColor,
    android.R.attr.pathData,
    android.R.attr.strokeColor,
    android.R.attr.strokeWidth,
    android.R.attr.trimPathStart,
    android.R.attr.trimPathEnd,
    android.R.attr.trimPathOffset,
    android.R.attr.strokeLineCap,
    android.R.attr.strokeLineJoin,
    android.R.attr.strokeMiterLimit,
    android.R.attr.strokeAlpha,
    android.R.attr.fillAlpha,
    android.R.attr.fillType
)

/** Attributes for PathData. */
@JvmField
val PathDataAttrs: IntArray = intArrayOf(
    android.R.attr.name,
    android.R.attr.pathData
)

/**
 * One shared a72 instance, created when this file's class is first loaded.
 */
@JvmField
val DefaultInstance = a72()

/**
 * ColorTokenF to ColorTokenR are shared av values, each built once from its own fixed int key,
 * false, and a value from t1, vg or gv.
 */
@JvmField
val ColorTokenF: av = av(-775393726, false, t1(3))

@JvmField
val ColorTokenG: av = av(617087296, false, t1(4))

@JvmField
val ColorTokenH: av = av(1806414903, false, t1(5))

@JvmField
val ColorTokenI: av = av(1789017062, false, t1(6))

@JvmField
val ColorTokenJ: av = av(1789181156, false, t1(7))

@JvmField
val ColorTokenK: av = av(1959090992, false, t1(8))

@JvmField
val ColorTokenL: av = av(-1660716178, false, t1(9))

@JvmField
val ColorTokenM: av = av(-2037977844, false, t1(10))

@JvmField
val ColorTokenN: av = av(125638730, false, t1(11))

/**
 * This token and the next take their third argument from vg rather than t1.
 */
@JvmField
val ColorTokenO: av = av(1083664357, false, vg(4))

@JvmField
val ColorTokenP: av = av(1052040821, false, vg(5))

@JvmField
val ColorTokenQ: av = av(1388306887, false, t1(27))

/**
 * The only token whose third argument comes from gv.
 */
@JvmField
val ColorTokenR: av = av(-68923868, false, gv(8))

/**
 * findSegmentInternal compares against this object by reference (===), so the same instance must
 * be used wherever the closed state is stored or checked.
 */
@JvmField
val StateClosed = c22("CLOSED", 1)

@JvmField
val ZeroSizeHolder = d70(1.0f, 1.0f)

/**
 * Each marker is a separate c22 instance even though every one passes 1, so two markers can still
 * be told apart by reference.
 */
@JvmField
val StateCompletingAlready = c22("COMPLETING_ALREADY", 1)

@JvmField
val StateCompletingWaitingChildren = c22("COMPLETING_WAITING_CHILDREN", 1)

@JvmField
val StateCompletingRetry = c22("COMPLETING_RETRY", 1)

@JvmField
val StateTooLateToCancel = c22("TOO_LATE_TO_CANCEL", 1)

@JvmField
val StateSealed = c22("SEALED", 1)

/**
 * FalseFlag and TrueFlag are shared pe0 wrappers around the two boolean values, created once so
 * callers can reuse them.
 */
@JvmField
val FalseFlag = pe0(false)

@JvmField
val TrueFlag = pe0(true)

@JvmField
val DefaultCallback = v21(19)

@JvmField
val PrimaryRole = bt.Primary

/** Fallback bounds for nodes whose parent is not attached. */
@JvmField
val EmptyBounds = y82(0f, 0f, 10f, 10f)

@JvmField
val EmptyState = qa0()

/**
 * The characters we will use to convert bytes to two-character hex digits.
 */
@JvmField
val HEX_DIGITS = charArrayOf(
    '0', '1', '2', '3', '4', '5', '6', '7',
    '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
)

/**
 * Kotlin places this file's top-level functions in a class with this name. throwUninitialized
 * passes it to trimStackTrace so that the frames from this file are dropped; the string has to
 * change if the package or file name changes.
 */
private const val StringMatcherKtName = "unnamed.StringMatcherKt"

/**
 * A node counts as focusable when its d() wrapper reports c1(), or when its configuration holds
 * the key uk2.q or uk2.p. A null wrapper adds nothing, and the configuration keys are still
 * checked.
 */
fun isFocusableNode(node: qk2): Boolean {
    val wrapper = node.d()
    val config = node.d.g
    return (wrapper?.c1() ?: false) || config.c(uk2.q) || config.c(uk2.p)
}

/**
 * Reports whether a node's rectangle should be taken out of the uncovered area. Focusable nodes
 * never block. A node whose d.i flag is set always blocks; otherwise it blocks only when some key
 * in its configuration is a yk2 with c set.
 */
fun isMergingBlocked(node: qk2): Boolean {
    if (isFocusableNode(node)) return false
    val d = node.d
    
    // When d.i is already set, the result does not depend on the keys, so the table scan is
    // skipped.
    if (d.i) return true

    // Scan the occupied slots of the configuration's hash table for a key that blocks merging.
    val config = d.g
    // keys and metadata are parallel: each long in metadata packs eight one-byte slot markers, and
    // the key for byte s of long g is found at keys[g * 8 + s].
    val keys = config.b
    val metadata = config.a
    // The final long of metadata is never scanned. With fewer than two longs, lastIndex is
    // negative and the function returns false without looking at any key.
    val lastIndex = metadata.size - 2
    if (lastIndex >= 0) {
        var group = 0
        while (true) {
            var slots = metadata[group]
            // The masked value equals the mask only when every byte of the long has its high bit
            // set and its lowest bit clear. Such a long holds no occupied slot, so it is skipped
            // without a per-byte loop.
            if ((((slots.inv() shl 7) and slots) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // For any group before lastIndex, group - lastIndex is negative, its inverse is
                // non-negative and ushr 31 gives 0, so count is 8. At group == lastIndex the
                // difference is 0, its inverse is -1 and ushr 31 gives 1, so only 7 bytes are
                // checked.
                val count = 8 - ((group - lastIndex).inv() ushr 31)
                for (slot in 0 until count) {
                    // A byte below 128 (high bit clear) marks an occupied slot, and only those
                    // slots have a key to inspect.
                    if ((slots and 0xffL) < 128L) {
                        // Eight slots per long, so for example group 2, slot 3 reads keys[19].
                        val index = (group shl 3) + slot
                        if ((keys[index] as yk2).c) return true
                    }
                    // Moves the next byte of the group into the low eight bits for the following
                    // slot.
                    slots = slots shr 8
                }
                // A count below 8 only happens on the last group, so the scan ends there with no
                // blocking key found.
                if (count != 8) return false
            }
            if (group == lastIndex) return false
            group++
        }
    }
    return false
}

/**
 * Returns true when [s] at [pos] has '%' followed by two hexadecimal digits.
 */
fun isPercentEncoded(
    s: String,
    pos: Int,
    limit: Int
): Boolean {
    // Both hex digits must lie before limit, so "%2F" passes with limit 3 but fails with limit 2.
    // ph3.l returning -1 is what marks a character as not a hex digit, here and in percentDecode.
    return pos + 2 < limit &&
        s[pos] == '%' &&
        ph3.l(s[pos + 1]) != -1 &&
        ph3.l(s[pos + 2]) != -1
}

/**
 * Merges [context] into the context of this scope and adds the default dispatcher when no
 * interceptor is present.
 */
fun j20.resolveContext(context: a20): a20 {
    // The scope's own context from b() is merged with the given one through mergeContexts, with
    // isNewCoroutine passed as true.
    val mergedCtx = b().mergeContexts(context, true)
    // The merged context is returned unchanged when it already has an element under jy0.v, or when
    // w80.a is that very same object. Otherwise w80.a is added with l.
    val defaultDispatcher = w80.a.takeIf { it !== mergedCtx && mergedCtx.p(jy0.v) == null } ?: return mergedCtx
    return mergedCtx.l(defaultDispatcher)
}

/**
 * Decodes the '%'-escaped characters of [encoded] between [pos] and [limit].
 *
 * @param [plusIsSpace] true to decode '+' as a space.
 */
fun percentDecode(
    encoded: String,
    pos: Int = 0,
    limit: Int = encoded.length,
    plusIsSpace: Boolean = false
): String {
    // The first pass only looks for a character that needs work. If none is found, the requested
    // range is returned as a substring and no builder is created.
    for (i in pos until limit) {
        val c = encoded[i]
        // Reads as c == '%' || (c == '+' && plusIsSpace), so '+' only triggers decoding when
        // plusIsSpace is true.
        if (c == '%' || c == '+' && plusIsSpace) {
            // Slow path: the character at i requires decoding!
            return jl().apply {
                // The characters before i are copied unchanged, then the private overload decodes
                // from i onward into the same jl, whose p() gives the final string.
                E(encoded, pos, i)
                percentDecode(encoded, i, limit, plusIsSpace, this)
            }.p()
        }
    }

    // Fast path: no characters in [pos..limit) required decoding.
    return encoded.substring(pos, limit)
}

/**
 * Decodes [encoded] from [pos] to [limit] and appends the result to [out].
 */
private fun percentDecode(encoded: String, pos: Int, limit: Int, plusIsSpace: Boolean, out: jl) {
    // Walks by code point rather than by char, so a surrogate pair is read and copied as one unit.
    var i = pos
    while (i < limit) {
        val codePoint = encoded.codePointAt(i)
        // A '%' is decoded only when both following characters exist before limit and are hex
        // digits. Otherwise it falls through to out.F and is kept as a literal '%', so "%4" at the
        // end of the range stays "%4".
        if (codePoint == '%'.code && i + 2 < limit) {
            val d1 = ph3.l(encoded[i + 1])
            val d2 = ph3.l(encoded[i + 2])
            if (d1 != -1 && d2 != -1) {
                // The two digits form one value, high digit first: "%2F" gives 2 * 16 + 15 = 47,
                // which is passed to out.x.
                out.x((d1 shl 4) + d2)
                // Steps past the '%' itself here and past the two digits on the next line, so the
                // escape is consumed as three characters.
                i += Character.charCount(codePoint)
                i += 2
                continue
            }
        } else if (codePoint == '+'.code && plusIsSpace) {
            // With plusIsSpace set, each '+' becomes the space code 32 and takes one character.
            out.x(' '.code)
            i++
            continue
        }
        // Any other code point is copied whole, and i moves by its char count, one for most
        // characters and two for a surrogate pair.
        out.F(codePoint)
        i += Character.charCount(codePoint)
    }
}

/**
 * Builds an eb host for the View read from np.j(o7.f), keeps it across calls and hands it with a
 * companion ya object to p72.c. The host is rebuilt only when np.f reports a different view or
 * nothing is stored yet, so the same host is returned while the view stays the same.
 */
fun rememberAndroidViewHost(
    callback: co0,
    np: np0,
    changed: Int
): eb {
    val view = np.j(o7.f) as View
    val viewChanged = np.f(view)
    var slot = np.O()
    val empty = gw.a
    // A new host is made either when the view changed or when the slot still holds the empty
    // marker gw.a, which is the first-call case.
    if (viewChanged || slot === empty) {
        slot = eb(view, null, callback)
        np.j0(slot)
    }
    val androidViewHost = slot as eb
    // The ya object wraps the host, so it is rebuilt whenever np.h reports a different host,
    // keeping the pair in step.
    val hostChanged = np.h(androidViewHost)
    slot = np.O()
    if (hostChanged || slot === empty) {
        slot = ya(androidViewHost, 3)
        np.j0(slot)
    }
    p72.c(androidViewHost, slot as no0, np)
    return androidViewHost
}

/**
 * Drops the frames up to and including the last one that belongs to [className].
 */
fun trimStackTrace(
    exceptionToTrim: RuntimeException,
    className: String
) {
    // The loop keeps going to the end, so indexToStartTrimming ends up at the last matching frame.
    // For frames [A, X, X, B] and className X, the index is 2 and only [B] is kept. With no match,
    // the index stays -1 and copyOfRange(0, size) keeps every frame.
    val stackTrace = exceptionToTrim.stackTrace
    var indexToStartTrimming = -1
    for (i in stackTrace.indices) {
        val element = stackTrace[i]
        if (className == element.className) {
            indexToStartTrimming = i
        }
    }
    exceptionToTrim.stackTrace =
        Arrays.copyOfRange(stackTrace, indexToStartTrimming + 1, stackTrace.size)
}

/**
 * Both messages name the base class through base.d(). A null type means no class discriminator was
 * found, and any other value names the serial name that had no serializer.
 */
fun throwSerializerNotFound(type: String?, baseClass: j71): Nothing {
    val base = baseClass as hr
    val caption = "in the polymorphic scope of '${base.d()}'"
    throw wl2(
        when (type) {
        null -> "Class discriminator was missing and no default serializers were registered $caption."
        else -> """
            Serializer for subclass '$type' is not found $caption.
            Check if class with serial name '$type' exists and serializer is registered in a corresponding SerializersModule.
            To be registered automatically, class '$type' has to be '@Serializable', and the base class '${base.d()}' has to be sealed and '@Serializable'.""".trimIndent()
    })
}

/**
 * The stack trace is trimmed before the throw, so it starts at the caller of this helper instead
 * of inside this file.
 */
fun throwUninitialized(property: String): Nothing {
    val exception = bu("lateinit property $property has not been initialized")
    trimStackTrace(exception, StringMatcherKtName)
    throw exception
}

/**
 * Converts the text and its span styles to clip data, storing each span style as an encoded
 * annotation.
 */
fun sd.toAnnotatedClipData(): cs {
    // i holds the list of span-style ranges and h the text. With no ranges, the text is put into
    // the clip unchanged. Otherwise each range's style is written into a Parcel, Base64-encoded,
    // and attached as an Annotation over that range, so the clip carries both the plain text and
    // the encoded styles.
    var spanStyles = i
    val empty = we0.g
    val list = if (spanStyles == null) empty else spanStyles
    var content: CharSequence = h
    if (!list.isEmpty()) {
        val spannableString = SpannableString(content)
        // The encoder keeps its Parcel in g. That Parcel is recycled and replaced at the start of
        // every range, so each annotation holds only the fields of its own style.
        val encoder = bf2()
        encoder.g = Parcel.obtain()
        if (spanStyles == null) {
            spanStyles = empty
        }
        val size = spanStyles.size
        for (index in 0 until size) {
            val range = spanStyles[index] as rd
            val style = range.a as kq2
            val start = range.b
            val end = range.c
            (encoder.g as Parcel).recycle()
            encoder.g = Parcel.obtain()
            val foreground = style.a
            val background = style.l
            val letterSpacing = style.h
            val fontSize = style.b
            val color = foreground.b()
            val unspecifiedColor = vs.g
            // Each style field is written only when it is set: a tag byte from encoder.p comes
            // first, numbered 1 for the foreground color through 12 for the shadow, followed by
            // the field's value. Unset fields leave no bytes at all.
            if (!y73.a(color, unspecifiedColor)) {
                encoder.p(1)
                (encoder.g as Parcel).writeLong(style.a.b())
            }
            val unspecifiedUnit = u33.c
            // Font size is compared against u33.c and skipped when it matches, the same way letter
            // spacing is handled further down.
            if (!u33.a(fontSize, unspecifiedUnit)) {
                encoder.p(2)
                encoder.r(fontSize)
            }
            val fontWeight = style.c
            if (fontWeight != null) {
                encoder.p(3)
                (encoder.g as Parcel).writeInt(fontWeight.g)
            }
            val fontStyle = style.d
            if (fontStyle != null) {
                val value = fontStyle.a
                encoder.p(4)
                // value == 0 || value != 1 is true for every value except 1, so the byte written
                // is 1 only when the style value is 1 and 0 otherwise.
                encoder.p(if (value == 0 || value != 1) 0 else 1)
            }
            val fontSynthesis = style.e
            if (fontSynthesis != null) {
                val value = fontSynthesis.a
                encoder.p(5)
                // The synthesis value is turned into a small code: 0 gives 0, 65535 gives 1, 1
                // gives 2, 2 gives 3, and any other value falls back to 0. For example, a value of
                // 1 writes the byte 2.
                val code = when (value) {
                    0 -> 0
                    65535 -> 1
                    1 -> 2
                    2 -> 3
                    else -> 0
                }
                encoder.p(code.toByte())
            }
            val featureSettings = style.g
            if (featureSettings != null) {
                encoder.p(6)
                (encoder.g as Parcel).writeString(featureSettings)
            }
            if (!u33.a(letterSpacing, unspecifiedUnit)) {
                encoder.p(7)
                encoder.r(letterSpacing)
            }
            val baselineShift = style.i
            if (baselineShift != null) {
                val value = baselineShift.a
                encoder.p(8)
                encoder.q(value)
            }
            val transform = style.j
            if (transform != null) {
                encoder.p(9)
                // The transform is written as two floats, a first and then b.
                encoder.q(transform.a)
                encoder.q(transform.b)
            }
            if (!y73.a(background, unspecifiedColor)) {
                encoder.p(10)
                (encoder.g as Parcel).writeLong(background)
            }
            val decoration = style.m
            if (decoration != null) {
                encoder.p(11)
                (encoder.g as Parcel).writeInt(decoration.a)
            }
            val shadow = style.n
            if (shadow != null) {
                encoder.p(12)
                (encoder.g as Parcel).writeLong(shadow.a)
                val offset = shadow.b
                // The offset long packs two floats: the upper 32 bits are written first and the
                // lower 32 bits second, each turned back into a float with intBitsToFloat,
                // followed by the blur value c.
                encoder.q(java.lang.Float.intBitsToFloat((offset shr 32).toInt()))
                encoder.q(java.lang.Float.intBitsToFloat((offset and 0xffffffffL).toInt()))
                encoder.q(shadow.c)
            }
            // Base64 flag 0 is the default encoding. marshall() takes the bytes written for this
            // range only, since the Parcel was replaced at the top of the loop.
            val encoded = Base64.encodeToString((encoder.g as Parcel).marshall(), 0)
            // Every annotation uses the same key, with the encoded style as its value, over the
            // range from start to end.
            spannableString.setSpan(Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33)
        }
        content = spannableString
    }
    // The result is a plain-text ClipData labelled "plain text". When ranges were present, its
    // text is the SpannableString, so the annotations travel with it.
    return cs(
        ClipData.newPlainText(
            "plain text", content
        )
    )
}

/** Returns the value held by an [m01] box, or the object itself. */
fun Any?.unwrapBoxedValue(): Any? {
    // Null and any value that is not an m01 are returned unchanged.
    return if (this is m01) this.a else this
}

/**
 * Walks up the frames of this continuation until the first [r80] and, when an [o83] is found
 * before it, hands it [context] and [oldValue].
 */
fun y00.findAndInvokeHandler(context: a20, oldValue: Any?): o83? {
    // The search only happens when this is an l20 and the context has an element under wo.j; in
    // every other case the result is null and no handler is called.
    var found: o83? = null
    if (this is l20 && context.p(wo.j) != null) {
        var next: l20 = this
        // The start frame itself is never checked as an o83, because the loop moves to g() before
        // testing. The walk stops at the first r80, at the first o83, or when g() returns null.
        while (next !is r80) {
            next = next.g() ?: break
            if (next is o83) {
                found = next
                break
            }
        }
        if (found != null) {
            // Only the first o83 found is given the context and old value, and that same object is
            // returned.
            found.p0(context, oldValue)
        }
        return found
    }
    return found
}

/**
 * Lets output write straight into the free tail of the destination's writable segment, then
 * records how many bytes it wrote. Returns -1 without calling output when source.m() is true.
 */
fun readIntoBuffer(source: xm, output: tb): Int {
    if (source.m()) return -1
    val sinkBuffer = source.c()
    // head.a is the segment's byte array and head.c is the index where writing starts. The
    // ByteBuffer covers from c to the end of the array, so output can fill the free space and
    // nothing more.
    val head = sinkBuffer.q(1)
    val bufferArray = head.a
    val startIndex = head.c
    val buffer: Buffer = ByteBuffer.wrap(bufferArray, startIndex, bufferArray.size - startIndex)
    output.invoke(buffer)
    // The number of bytes written is read from how far the buffer's position moved. For example,
    // with c = 100 and a final position of 130, 30 bytes were written, and that count is returned.
    val n = buffer.position() - startIndex
    val bytesWritten = buffer.position() - startIndex
    // A single written byte skips the range check and moves the segment end and the buffer size on
    // by one.
    if (bytesWritten == 1) {
        head.c += bytesWritten
        sinkBuffer.i += bytesWritten.toLong()
    } else {
        // Any other count must lie between 0 and head.a(); otherwise check throws
        // IllegalStateException with the message below.
        check(bytesWritten >= 0 && bytesWritten <= head.a()) {
            "Invalid number of bytes written: $bytesWritten. Should be in 0..${head.a()}"
        }
        if (bytesWritten == 0) {
            // When nothing was written and head.b() is 0, sinkBuffer.h() is called to give the
            // segment back instead of keeping it.
            if (head.b() == 0) {
                // We moved the entire segment but nothing got read so we might as well recycle.
                sinkBuffer.h()
            }
        } else {
            // The segment's write index c and the total size i move forward by the same count, so
            // they stay in step.
            head.c += bytesWritten
            sinkBuffer.i += bytesWritten.toLong()
        }
    }

    return n
}

/**
 * Draws a box of the given size with a rounded clip and a fixed fill color, containing an image
 * resource padded inside it. When the body runs, the box is built on tj1.a, and that value is what
 * the restart lambda receives.
 */
fun ClinicLogo(size: Float, modifier: wj1?, np: np0, changed: Int) {
    np.a0(774982643)
    // Every call sets the 0x30 bits. With changed = 0, dirty is 48 and 48 and 0x13 gives 16, which
    // is not 18, so np.R gets true. With changed = 2, dirty is 0x32, the masked value is 18, and
    // np.R gets false.
    val dirty = changed or 0x30
    val appliedModifier: wj1?
    if (np.R(dirty and 1, (dirty and 0x13) != 18)) {
        appliedModifier = tj1.a
        // The corner value passed to gf2.a grows with the box: a size of 40 gives 0.32 * 40 =
        // 12.8.
        val boxModifier = e40.O(f41.u(rn2.i(appliedModifier, size), gf2.a(0.32f * size)), lf3.d(4279719499L), p72.C)
        val boxPolicy = kk.c(dg2.m, false)
        val hashCode = np.T.hashCode()
        val locals = np.l()
        val nodeModifier = th3.A(np, boxModifier)
        // Opens a layout node: np.c0() starts it, np.k() runs when np.S is set and np.m0()
        // otherwise, then o70.M stores the measure policy, locals, hash and modifier under the jy0
        // keys. The np.p(true) below closes it. The same open-and-close sequence is repeated for
        // every box, row and column in this file.
        np.c0()
        if (np.S) {
            np.k()
        } else {
            np.m0()
        }
        o70.M(jy0.q, np, boxPolicy)
        o70.M(jy0.p, np, locals)
        o70.M(jy0.r, np, hashCode)
        o70.H(np)
        o70.M(jy0.o, np, nodeModifier)
        val painter = l90.K(2131165212, np)
        // The padding on every side is 1.75 times the size, so a size of 40 gives 70 on each side.
        val padding = size * 1.75f
        na0.c(painter, "Acme Care", qn2(padding, padding, padding, padding, false), null, null, 0.0f, np, 56, 120)
        np.p(true)
    } else {
        np.U()
        appliedModifier = modifier
    }
    // When np.t() returns a value, it is given a pk holding the same size, modifier and changed
    // bits, so the function can be run again with these arguments.
    val restart = np.t()
    if (restart != null) {
        restart.d = pk(size, appliedModifier, changed)
    }
}

/**
 * Shows the prescription form for one patient. It keeps state holders for the form fields, loads
 * the patient, an optional prefill and a template chosen elsewhere through effects keyed on their
 * ids, and draws a header, a scrolling body and a submit footer, followed by the add-medicine,
 * new-medicine and saved dialogs when their state is set. Every remembered value is read with
 * np.O() and, only when it is the empty marker gw.a, created and stored with np.j0, so each holder
 * is created once and reused on later runs.
 */
fun PrescriptionScreen(
    repository: ClinicRepository,
    navController: vo1,
    patientId: String,
    prefillId: String?,
    np: np0,
    changed: Int,
    defaults: Int
) {
    val applyModifier = jy0.o
    val applyHash = jy0.r
    val applyLocals = jy0.p
    val applyPolicy = jy0.q
    val centerVertically = dg2.r
    np.a0(-2032458296)
    // One pair of bits per parameter: the repository sets 4 if changed and 2 if not, navController
    // 32 or 16, and patientId 256 or 128.
    val dirty = changed or (if (np.h(repository)) 4 else 2) or (if (np.h(navController)) 32 else 16) or
        (if (np.f(patientId)) 256 else 128)
    // Bit 8 of defaults means no prefillId was passed. prefill is then null, and the 0xc00 bits
    // are set instead of comparing the value.
    val prefillDefaulted = defaults and 8
    val dirtyAll = if (prefillDefaulted != 0) {
        dirty or 0xc00
    } else {
        dirty or (if (np.f(prefillId)) 2048 else 1024)
    }
    val prefill: String?
    if (np.R(dirtyAll and 1, (dirtyAll and 0x493) != 1170)) {
        prefill = if (prefillDefaulted != 0) null else prefillId
        val empty = gw.a
        var slot = np.O()
        if (slot === empty) {
            slot = p72.m(np)
            np.j0(slot)
        }
        val scope = slot as j20
        slot = np.O()
        if (slot === empty) {
            slot = na0.A(null)
            np.j0(slot)
        }
        val patientState = slot as cn1
        slot = np.O()
        if (slot === empty) {
            slot = na0.A("")
            np.j0(slot)
        }
        val complaintState = slot as cn1
        slot = np.O()
        if (slot === empty) {
            slot = na0.A("")
            np.j0(slot)
        }
        val diagnosisState = slot as cn1
        slot = np.O()
        if (slot === empty) {
            slot = na0.A("")
            np.j0(slot)
        }
        val adviceState = slot as cn1
        slot = np.O()
        val emptyList = we0.g
        if (slot === empty) {
            slot = na0.A(emptyList)
            np.j0(slot)
        }
        val medicinesState = slot as cn1
        slot = np.O()
        if (slot === empty) {
            slot = na0.A(false)
            np.j0(slot)
        }
        val showAddMedicineState = slot as cn1
        slot = np.O()
        if (slot === empty) {
            slot = na0.A("")
            np.j0(slot)
        }
        val medicineQueryState = slot as cn1
        slot = np.O()
        if (slot === empty) {
            slot = na0.A(null)
            np.j0(slot)
        }
        val newMedicineState = slot as cn1
        slot = np.O()
        if (slot === empty) {
            slot = na0.A(null)
            np.j0(slot)
        }
        val savedIdState = slot as cn1
        slot = np.O()
        if (slot === empty) {
            slot = na0.A(null)
            np.j0(slot)
        }
        val followUpState = slot as cn1
        // The current query text is passed to repository.searchMedicines on every run, and s90.q
        // receives the result with the empty list as its starting value. The add-medicine dialog
        // reads its value later.
        val searchResults = s90.q(repository.searchMedicines(medicineQueryState.getValue() as String), emptyList, np)
        val repositoryChanged = np.h(repository)
        // patientIdBits equal to 256 means np.f reported a new patientId. The patient load, save
        // and submit actions all use this bit as one of their rebuild keys.
        val patientIdBits = dirtyAll and 0x380
        val loadPatient = repositoryChanged or (patientIdBits == 256)
        slot = np.O()
        if (loadPatient || slot === empty) {
            // The load effect is rebuilt for a new repository or a new patientId, and p72.e is
            // keyed on patientId, so switching patients loads the new one into patientState.
            slot = x3(repository, patientId, patientState, null, 1)
            np.j0(slot)
        }
        p72.e(slot as ro0, np, patientId)
        slot = np.O()
        if (slot === empty) {
            slot = na0.A(null)
            np.j0(slot)
        }
        val editingState = slot as cn1
        // The prefill bits equal to 2048 mean np.f saw a new prefillId. When prefill is defaulted,
        // the 0xc00 bits never match 2048, so only a new repository rebuilds the fz effect.
        val loadPrefill = ((dirtyAll and 0x1c00) == 2048) or np.h(repository)
        slot = np.O()
        if (loadPrefill || slot === empty) {
            slot = fz(prefill, repository, complaintState, diagnosisState, adviceState, medicinesState, editingState, null)
            np.j0(slot)
        }
        p72.e(slot as ro0, np, prefill)
        val backStackEntry = navController.b.f.g() as yn1?
        val savedState: og2? = if (backStackEntry != null) {
            backStackEntry.r.getValue() as og2
        } else {
            null
        }
        // The template picked on another screen arrives through the saved state under "templateId".
        val templateFlow: v72?
        if (savedState != null) {
            val store = savedState.b
            val mutableFlows = store.d as LinkedHashMap<String, Any?>
            val containsKey = mutableFlows.containsKey("templateId")
            val regular = store.a as LinkedHashMap<String, Any?>
            if (containsKey) {
                var flow = mutableFlows["templateId"]
                if (flow == null) {
                    if (!regular.containsKey("templateId")) {
                        regular["templateId"] = null
                    }
                    flow = f41.f(regular["templateId"])
                    mutableFlows["templateId"] = flow
                }
                templateFlow = dd0.p(flow as sr2)
            } else {
                val flows = store.c as LinkedHashMap<String, Any?>
                var flow = flows["templateId"]
                if (flow == null) {
                    if (!regular.containsKey("templateId")) {
                        regular["templateId"] = null
                    }
                    flow = f41.f(regular["templateId"])
                    flows["templateId"] = flow
                }
                templateFlow = dd0.p(flow as sr2)
            }
        } else {
            templateFlow = null
        }
        var templateState: cn1?
        if (templateFlow == null) {
            // Each branch opens an np.Z group with its own key and closes it with np.s(), so both
            // branches leave the same balance of groups.
            np.Z(1485814876)
            np.s()
            templateState = null
        } else {
            np.Z(1017760837)
            templateState = s90.s(templateFlow, np)
            np.s()
        }
        // Without a back-stack entry there is no flow, and a locally remembered state holding null
        // is used instead, so templateState is never null after this step.
        if (templateState == null) {
            np.Z(1485847737)
            slot = np.O()
            if (slot === empty) {
                slot = na0.A(null)
                np.j0(slot)
            }
            templateState = slot as cn1
        } else {
            np.Z(1017759014)
        }
        np.s()
        val templateId = templateState.getValue() as String?
        val applyTemplate = np.f(templateState) or np.h(repository) or np.h(savedState)
        slot = np.O()
        if (applyTemplate || slot === empty) {
            slot = xb(templateState, repository, savedState, medicinesState, null)
            np.j0(slot)
        }
        p72.e(slot as ro0, np, templateId)
        val patient = patientState.getValue() as Patient?
        val modifier = tj1.a
        val fillModifier = rn2.c(modifier)
        val screenModifier = e40.P(w33.h, fillModifier)
        val arrangement = bk.d
        val alignment = dg2.u
        val screenPolicy = kt.a(arrangement, alignment, np, 0)
        val hashCode = p72.p(np).hashCode()
        val locals = np.y()
        val screenNode = th3.A(np, screenModifier)
        np.c0()
        if (np.C()) {
            np.k()
        } else {
            np.m0()
        }
        o70.M(applyPolicy, np, screenPolicy)
        o70.M(applyLocals, np, locals)
        pw1.s(hashCode, np, applyHash, np)
        o70.M(applyModifier, np, screenNode)
        // The header background reads its color from np.j(w33.E). The four padding values are 20
        // on the sides, 56 on top and 18 at the bottom.
        val headerShape = f41.u(rn2.e(modifier), gf2.b(26.0f, 26.0f))
        val headerModifier = e40.p0(e40.P((np.j(w33.E) as vs).a, headerShape), 20.0f, 56.0f, 20.0f, 18.0f)
        val headerPolicy = kt.a(arrangement, alignment, np, 0)
        val hashCode1 = p72.p(np).hashCode()
        val locals1 = np.y()
        val headerNode = th3.A(np, headerModifier)
        np.c0()
        if (np.C()) {
            np.k()
        } else {
            np.m0()
        }
        o70.M(applyPolicy, np, headerPolicy)
        o70.M(applyLocals, np, locals1)
        pw1.s(hashCode1, np, applyHash, np)
        o70.M(applyModifier, np, headerNode)
        val topAlignment = dg2.s
        val startArrangement = bk.c
        val titleRowPolicy = nf2.a(startArrangement, topAlignment, np, 48)
        val hashCode2 = p72.p(np).hashCode()
        val locals2 = np.y()
        val titleRowNode = th3.A(np, modifier)
        np.c0()
        if (np.C()) {
            np.k()
        } else {
            np.m0()
        }
        o70.M(applyPolicy, np, titleRowPolicy)
        o70.M(applyLocals, np, locals2)
        pw1.s(hashCode2, np, applyHash, np)
        o70.M(applyModifier, np, titleRowNode)
        val backSize = x80.x(30)
        val white = vs.c
        // The back action u3 is rebuilt only for a new navController.
        val navChanged = np.h(navController)
        slot = np.O()
        if (navChanged || slot === empty) {
            slot = u3(navController, 3)
            np.j0(slot)
        }
        a33.b("\u2039", bk.l(modifier, false, null, slot as co0, 15), white, backSize, null, 0L, null, 0L, 0, false, 0, 0,
            null, np, 24966, 0, 262120)
        o70.d(np, rn2.m(modifier, 12.0f))
        val namePolicy = kt.a(arrangement, alignment, np, 0)
        val hashCode3 = p72.p(np).hashCode()
        val locals3 = np.y()
        val nameNode = th3.A(np, modifier)
        np.c0()
        if (np.C()) {
            np.k()
        } else {
            np.m0()
        }
        o70.M(applyPolicy, np, namePolicy)
        o70.M(applyLocals, np, locals3)
        pw1.s(hashCode3, np, applyHash, np)
        o70.M(applyModifier, np, nameNode)
        // The name shows an ellipsis until the patient has loaded.
        val name = patient?.name ?: "\u2026"
        a33.b(name, null, white, x80.x(24), null, 0L, null, 0L, 0, false, 0, 0, null, np, 24960, 0, 262122)
        // The summary is the age, then us2.n0(gender) lowercased, then " · " and the detail.
        // Before the patient has loaded, every part is empty, so the text is just " · ".
        val age: Any = if (patient != null) patient.age else ""
        val gender = patient?.gender
        val genderInitial = if (patient != null && gender != null) {
            us2.n0(gender).toString().lowercase(Locale.ROOT)
        } else {
            ""
        }
        val detail = patient?.detail ?: ""
        val summary = "$age$genderInitial \u00b7 $detail"
        val summarySize = x80.w(12.5)
        a33.b(summary, null, lf3.d(4289320651L), summarySize, null, 0L, null, 0L, 0, false, 0, 0, null, np, 24960, 0,
            262122)
        np.r()
        np.r()
        // Warning and note are dropped when us2.t0 is true for them, the same test that flags a
        // missing diagnosis. The chip row is built only when rg.R0 over the two remaining values
        // is not empty.
        val warning = patient?.warning?.takeIf { !us2.t0(it) }
        val note = patient?.note?.takeIf { !us2.t0(it) }
        if (!rg.R0(warning, note).isEmpty()) {
            np.Z(468128746)
            o70.d(np, rn2.f(modifier, 14.0f))
            val chipRowPolicy = nf2.a(bg(7.0f, xf(0)), centerVertically, np, 6)
            val hashCode4 = p72.p(np).hashCode()
            val locals4 = np.y()
            val chipRowNode = th3.A(np, modifier)
            np.c0()
            if (np.C()) {
                np.k()
            } else {
                np.m0()
            }
            o70.M(applyPolicy, np, chipRowPolicy)
            o70.M(applyLocals, np, locals4)
            pw1.s(hashCode4, np, applyHash, np)
            o70.M(applyModifier, np, chipRowNode)
            // Each chip repeats the same filter on its own value, so it shows only when its text
            // passed the test.
            val warningText = patient?.warning?.takeIf { !us2.t0(it) }
            if (warningText == null) {
                np.Z(332057272)
                np.s()
            } else {
                np.Z(332057273)
                // The warning chip's text is prefixed with "! " and uses the w33.p and w33.q
                // colors.
                CaptionText("! ".plus(warningText), w33.p, w33.q, null, np, 432)
                np.s()
            }
            val noteText = patient?.note?.takeIf { !us2.t0(it) }
            if (noteText == null) {
                np.Z(332173460)
                np.s()
            } else {
                np.Z(332173461)
                CaptionText(noteText, vs.b(0.15f, white), lf3.d(4291357151L), null, np, 432)
                np.s()
            }
            np.r()
            np.s()
        } else {
            np.Z(468555430)
            np.s()
        }
        np.r()
        val bodyModifier = e40.m0(e40.B0(va1(1.0f, true), e40.v0(np)), 22.0f)
        val bodyPolicy = kt.a(arrangement, alignment, np, 0)
        val hashCode5 = p72.p(np).hashCode()
        val locals5 = np.y()
        val bodyNode = th3.A(np, bodyModifier)
        np.c0()
        if (np.C()) {
            np.k()
        } else {
            np.m0()
        }
        o70.M(applyPolicy, np, bodyPolicy)
        o70.M(applyLocals, np, locals5)
        pw1.s(hashCode5, np, applyHash, np)
        o70.M(applyModifier, np, bodyNode)
        val complaint = complaintState.getValue() as String
        slot = np.O()
        if (slot === empty) {
            slot = q3(complaintState, 7)
            np.j0(slot)
        }
        // The setter q3(complaintState, 7) is remembered once, and so is complaintState, so the
        // field always writes back to the same holder.
        o2.i("Complaining of", complaint, slot as no0, 0, np, 390, 8)
        o70.d(np, rn2.f(modifier, 14.0f))
        val diagnosisPolicy = kt.a(arrangement, alignment, np, 0)
        val hashCode6 = p72.p(np).hashCode()
        val locals6 = np.y()
        val diagnosisNode = th3.A(np, modifier)
        np.c0()
        if (np.C()) {
            np.k()
        } else {
            np.m0()
        }
        o70.M(applyPolicy, np, diagnosisPolicy)
        o70.M(applyLocals, np, locals6)
        pw1.s(hashCode6, np, applyHash, np)
        o70.M(applyModifier, np, diagnosisNode)
        // A missing diagnosis switches the label to the REQUIRED text and changes the label color
        // and the field's colors, and it also keeps the submit button disabled through canSave
        // below.
        val diagnosisMissing = us2.t0(diagnosisState.getValue() as String)
        val diagnosisLabel = if (diagnosisMissing) "DIAGNOSIS \u2014 REQUIRED" else "DIAGNOSIS"
        val labelSize = x80.w(11.5)
        val bold = em0.l
        val labelSpacing = x80.w(1.1)
        a33.b(diagnosisLabel, null, if (diagnosisMissing) w33.o else w33.l, labelSize, bold, labelSpacing, null, 0L, 0,
            false, 0, 0, null, np, 102260736, 0, 261802)
        val diagnosis = pw1.h(modifier, 7.0f, np, diagnosisState) as String
        val fieldShape = gf2.a(15.0f)
        val fieldBackground = w33.j
        val fieldColors = dg2.j(fieldBackground, fieldBackground, if (diagnosisMissing) w33.o else w33.a,
            if (diagnosisMissing) vs.b(0.6f, w33.o) else w33.n, np)
        val fieldModifier = rn2.e(modifier)
        slot = np.O()
        if (slot === empty) {
            slot = q3(diagnosisState, 8)
            np.j0(slot)
        }
        t80.c(diagnosis, slot as no0, fieldModifier, false, null, null, null, null, null, null, null, true, 0, 0,
            fieldShape, fieldColors, np, 432, 12582912, 1966072)
        np.r()
        o70.d(np, rn2.f(modifier, 20.0f))
        val medicinesRowPolicy = nf2.a(startArrangement, topAlignment, np, 48)
        val hashCode7 = p72.p(np).hashCode()
        val locals7 = np.y()
        val medicinesRowNode = th3.A(np, modifier)
        np.c0()
        if (np.C()) {
            np.k()
        } else {
            np.m0()
        }
        o70.M(applyPolicy, np, medicinesRowPolicy)
        o70.M(applyLocals, np, locals7)
        pw1.s(hashCode7, np, applyHash, np)
        SectionLabel("Medicines", pw1.f(np, medicinesRowNode, applyModifier, 1.0f, true), np, 6, 0)
        val addSize = x80.x(14)
        val accent = w33.b
        slot = np.O()
        if (slot === empty) {
            slot = h3(showAddMedicineState, 9)
            np.j0(slot)
        }
        a33.b("+ Add", bk.l(modifier, false, null, slot as co0, 15), accent, addSize, bold, 0L, null, 0L, 0, false, 0,
            0, null, np, 1597830, 0, 262056)
        np.r()
        o70.d(np, rn2.f(modifier, 10.0f))
        // An empty list shows one InfoCard with n7.e. Otherwise each item gets its own card whose
        // content wy is built from the item's index, the item and medicinesState.
        if ((medicinesState.getValue() as List<*>).isEmpty()) {
            np.Z(-1041844669)
            InfoCard(null, w33.i, n7.e, np, 432, 1)
            np.s()
        } else {
            np.Z(-1041595708)
            (medicinesState.getValue() as List<*>).forEachIndexed { index, entry ->
                val item = entry as PrescriptionItem
                InfoCard(e40.q0(modifier, 0.0f, 0.0f, 0.0f, 10.0f, 7), 0L,
                    si1.D(-1509049698, wy(index, item, medicinesState, 0), np), np, 390, 2)
            }
            np.s()
        }
        o70.d(np, rn2.f(modifier, 14.0f))
        val actionRowPolicy = nf2.a(bg(10.0f, xf(0)), centerVertically, np, 6)
        val hashCode8 = p72.p(np).hashCode()
        val locals8 = np.y()
        val actionRowNode = th3.A(np, modifier)
        np.c0()
        if (np.C()) {
            np.k()
        } else {
            np.m0()
        }
        o70.M(applyPolicy, np, actionRowPolicy)
        o70.M(applyLocals, np, locals8)
        pw1.s(hashCode8, np, applyHash, np)
        o70.M(applyModifier, np, actionRowNode)
        val saveShape = gf2.a(14.0f)
        // The weight is the constant 1.0, which passes the check and is below Float.MAX_VALUE, so
        // va1 gets 1.0 and both buttons split the row equally.
        if (!(1.0f > 0.0)) {
            r11.a("invalid weight; must be greater than zero")
        }
        val saveModifier = rn2.f(va1(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 50.0f)
        // The save action t3 is rebuilt when the scope, the repository or the patientId changes.
        val saveChanged = np.h(scope) or np.h(repository) or (patientIdBits == 256)
        slot = np.O()
        if (saveChanged || slot === empty) {
            slot = t3(scope, repository, patientId, medicinesState, 2)
            np.j0(slot)
        }
        n7.f(slot as co0, saveModifier, false, saveShape, null, null, null, n7.f, np, 805306368, 500)
        val templateShape = gf2.a(14.0f)
        val weight = 1.0f
        if (!(1.0f > 0.0)) {
            r11.a("invalid weight; must be greater than zero")
        }
        val templateModifier = rn2.f(va1(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), 50.0f)
        // The template action xy depends only on navController and patientId.
        val templateChanged = np.h(navController) or (patientIdBits == 256)
        slot = np.O()
        if (templateChanged || slot === empty) {
            slot = xy(navController, patientId, 0)
            np.j0(slot)
        }
        n7.f(slot as co0, templateModifier, false, templateShape, null, null, null, n7.g, np, 805306368, 500)
        np.r()
        o70.d(np, rn2.f(modifier, 18.0f))
        SectionLabel("Follow-up", null, np, 6, 2)
        o70.d(np, rn2.f(modifier, 8.0f))
        val followUpRowPolicy = nf2.a(bg(8.0f, xf(0)), centerVertically, np, 6)
        val hashCode9 = p72.p(np).hashCode()
        val locals9 = np.y()
        val followUpRowNode = th3.A(np, modifier)
        np.c0()
        if (np.C()) {
            np.k()
        } else {
            np.m0()
        }
        o70.M(applyPolicy, np, followUpRowPolicy)
        o70.M(applyLocals, np, locals9)
        pw1.s(hashCode9, np, applyHash, np)
        o70.M(applyModifier, np, followUpRowNode)
        np.Z(-237612655)
        // Follow-up choices pair a day count with a label; None carries null. A chip is drawn as
        // selected when areEqual(state, days) holds, so None is selected while followUpState holds
        // null.
        for (choice in ps.D(c80.M(null, "None"), c80.M(3, "3 days"), c80.M(7, "1 week"), c80.M(15, "2 weeks"),
            c80.M(30, "1 month")) as List<hy1>) {
            val days = choice.g as Int?
            val label = choice.h as String
            val chipTextSize = x80.w(12.5)
            val chipWeight = em0.l
            val chipTextColor = if (areEqual(followUpState.getValue() as Int?, days)) vs.c else w33.l
            val chipShape = f41.u(modifier, gf2.a(10.0f))
            val chipBackground = e40.P(if (areEqual(followUpState.getValue() as Int?, days)) w33.a else w33.j, chipShape)
            val daysChanged = np.f(days)
            slot = np.O()
            if (daysChanged || slot === empty) {
                // Each chip's click action m6 is keyed by its own day count, so it sets
                // followUpState to that chip's value.
                slot = m6(days, followUpState, 11)
                np.j0(slot)
            }
            val chipModifier = e40.n0(bk.l(chipBackground, false, null, slot as co0, 15), 10.0f, 10.0f)
            a33.b(label, chipModifier, chipTextColor, chipTextSize, chipWeight, 0L, null, 0L, 0, false, 0, 0, null, np,
                1597440, 0, 262056)
        }
        np.s()
        np.r()
        o70.d(np, rn2.f(modifier, 14.0f))
        val advice = adviceState.getValue() as String
        slot = np.O()
        if (slot === empty) {
            slot = q3(adviceState, 9)
            np.j0(slot)
        }
        o2.i("Advice", advice, slot as no0, 0, np, 390, 8)
        o70.d(np, rn2.f(modifier, 20.0f))
        np.r()
        val footerModifier = e40.m0(rn2.e(modifier), 22.0f)
        val footerPolicy = kk.c(dg2.i, false)
        val hashCode10 = p72.p(np).hashCode()
        val locals10 = np.y()
        val footerNode = th3.A(np, footerModifier)
        np.c0()
        if (np.C()) {
            np.k()
        } else {
            np.m0()
        }
        o70.M(applyPolicy, np, footerPolicy)
        o70.M(applyLocals, np, locals10)
        pw1.s(hashCode10, np, applyHash, np)
        o70.M(applyModifier, np, footerNode)
        // Submitting needs a diagnosis that passes the us2.t0 test and at least one medicine. The
        // value is passed to n7.a as the button's enabled flag.
        val canSave = !us2.t0(diagnosisState.getValue() as String) && !(medicinesState.getValue() as List<*>).isEmpty()
        val buttonShape = gf2.a(18.0f)
        val buttonColors = bm.a(w33.a, 0L, np, 14)
        val buttonModifier = rn2.f(rn2.e(modifier), 56.0f)
        // The submit action yy reads every form holder. It is rebuilt when the patient, scope,
        // repository, patientId or navController changes.
        val submitChanged = np.f(patient) or np.h(scope) or np.h(repository) or (patientIdBits == 256) or
            np.h(navController)
        slot = np.O()
        if (submitChanged || slot === empty) {
            slot = yy(patient, scope, medicinesState, savedIdState, repository, patientId, navController, editingState,
                complaintState, diagnosisState, adviceState, followUpState)
            np.j0(slot)
        }
        n7.a(slot as co0, buttonModifier, canSave, buttonShape, buttonColors, null, null, null,
            si1.D(763669980, ze(editingState, 1), np), np, 805306416, 480)
        np.r()
        np.r()
        // The dialog's callbacks are each remembered once with no key. The state holders they
        // capture are themselves remembered once, so they stay bound to the same holders.
        if (showAddMedicineState.getValue() as Boolean) {
            np.Z(1494905100)
            val query = medicineQueryState.getValue() as String
            slot = np.O()
            if (slot === empty) {
                slot = q3(medicineQueryState, 10)
                np.j0(slot)
            }
            val onQueryChange = slot as no0
            val results = searchResults.getValue() as List<*>
            slot = np.O()
            if (slot === empty) {
                slot = lk(10)
                np.j0(slot)
            }
            val firstLabel = slot as no0
            slot = np.O()
            if (slot === empty) {
                slot = lk(11)
                np.j0(slot)
            }
            val secondLabel = slot as no0
            slot = np.O()
            if (slot === empty) {
                slot = bz(medicinesState, medicineQueryState, showAddMedicineState, 0)
                np.j0(slot)
            }
            val onPick = slot as no0
            slot = np.O()
            if (slot === empty) {
                slot = bz(medicinesState, medicineQueryState, showAddMedicineState, 1)
                np.j0(slot)
            }
            val onPickAlternative = slot as no0
            slot = np.O()
            if (slot === empty) {
                slot = q3(newMedicineState, 11)
                np.j0(slot)
            }
            val onCreate = slot as no0
            slot = np.O()
            if (slot === empty) {
                slot = cz(medicineQueryState, showAddMedicineState, 0)
                np.j0(slot)
            }
            dd0.l("Add medicine", query, onQueryChange, results, firstLabel, secondLabel, onPick, onPickAlternative,
                onCreate, null, slot as co0, np, 115040646, 512)
            np.s()
        } else {
            np.Z(1496240890)
            np.s()
        }
        // A non-null newMedicineState opens the confirmation dialog for that name. Dismissing it
        // goes through h3(newMedicineState, 11), and confirming goes through ty, which also gets
        // the list, query and dialog flag holders.
        val newMedicine = newMedicineState.getValue() as String?
        if (newMedicine == null) {
            np.Z(1496291078)
            np.s()
        } else {
            np.Z(1496291079)
            slot = np.O()
            if (slot === empty) {
                slot = h3(newMedicineState, 11)
                np.j0(slot)
            }
            val onDismiss = slot as co0
            val confirmChanged = np.h(scope) or np.h(repository)
            slot = np.O()
            if (confirmChanged || slot === empty) {
                val onConfirm = ty(scope, repository, medicinesState, newMedicineState, medicineQueryState,
                    showAddMedicineState)
                np.j0(onConfirm)
                slot = onConfirm
            }
            dd0.j(newMedicine, null, null, null, null, false, null, onDismiss, slot as uo0, np, 12582912, 126)
            np.s()
        }
        // A non-null savedIdState opens the saved dialog. Its actions come from uy, which gets
        // every form holder, navController, the repository and patientId.
        val savedId = savedIdState.getValue() as String?
        if (savedId == null) {
            np.Z(1497210662)
            np.s()
        } else {
            np.Z(1497210663)
            slot = np.O()
            if (slot === empty) {
                slot = h3(savedIdState, 8)
                np.j0(slot)
            }
            bk.a(slot as co0,
                si1.D(52468455, uy(scope, savedIdState, editingState, complaintState, diagnosisState, adviceState,
                    medicinesState, followUpState, navController, repository, patientId), np), null,
                si1.D(-637363035, c8(savedIdState, 1), np), n7.j, n7.k,
                si1.D(-1672110270, p3(patient, savedId, 5), np), null, 0L, 0L, 0L, 0L, null, np,
                1797174, 16260)
            np.s()
        }
    } else {
        // When the body is skipped, prefill keeps prefillId as passed.
        np.U()
        prefill = prefillId
    }
    val restart = np.t()
    if (restart != null) {
        // Unlike the other widgets here, this one hands its restart value to e() rather than
        // assigning d. The value keeps the original changed and defaults bits.
        restart.e(vy(repository, navController, patientId, prefill, changed, defaults))
    }
}

/**
 * Draws a small pill of text with a rounded 8 shape, the given background color and 9 by 4
 * padding.
 */
fun CaptionText(
    text: String,
    backgroundColor: Long,
    textColor: Long,
    modifier: wj1?,
    np: np0,
    changed: Int
) {
    np.a0(521041727)
    // A parameter's bits are worked out here only when the caller left them at 0. For example,
    // with changed = 0 and a new text, the text bits become 4.
    var dirty = if ((changed and 6) == 0) {
        (if (np.f(text)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (np.e(backgroundColor)) 32 else 16)
    }
    // The 0xc00 bits are always set for the modifier, which is not compared.
    val dirtyAll = (if ((changed and 0x180) == 0) dirty or (if (np.e(textColor)) 256 else 128) else dirty) or 0xc00
    val appliedModifier: wj1?
    if (np.R(dirtyAll and 1, (dirtyAll and 0x493) != 1170)) {
        val shape = gf2.a(8.0f)
        val base = tj1.a
        // The text bits (0xe) and the text-color bits (0x380) are passed on to a33.b together with
        // the fixed bits.
        a33.b(text, e40.n0(e40.O(f41.u(base, shape), backgroundColor, p72.C), 9.0f, 4.0f), textColor, x80.x(12),
            em0.l, 0L, null, 0L, 0, false, 0, 0, null, np, (dirtyAll and 0xe) or 0x186000 or (dirtyAll and 0x380), 0,
            262056)
        appliedModifier = base
    } else {
        np.U()
        appliedModifier = modifier
    }
    val restart = np.t()
    if (restart != null) {
        restart.d = tu(text, backgroundColor, textColor, appliedModifier, changed)
    }
}

/**
 * Shows the current plan and the plans on offer. Two effects fill the status, options, notice,
 * error and busy holders, and each plan card becomes clickable for purchase only when its plan can
 * be bought and nothing is in progress. Remembered values follow the same read-or-create pattern
 * as in PrescriptionScreen, and the np.p(true) calls close the nodes opened with np.c0().
 */
fun PlanScreen(repository: ClinicRepository, navController: vo1, np: np0, changed: Int) {
    val applyModifier = jy0.o
    val applyHash = jy0.r
    val applyLocals = jy0.p
    val applyPolicy = jy0.q
    val rectangle = p72.C
    val alignment = dg2.u
    val arrangement = bk.d
    np.a0(-957232660)
    val dirty = changed or (if (np.h(repository)) 4 else 2) or (if (np.h(navController)) 32 else 16)
    // The repository bits (2) and the navController bits (16) add up to 18 when neither changed.
    if (np.R(dirty and 1, (dirty and 0x13) != 18)) {
        val empty = gw.a
        var slot = np.O()
        if (slot === empty) {
            slot = p72.m(np)
            np.j0(slot)
        }
        val scope = slot as j20
        slot = np.O()
        if (slot === empty) {
            slot = na0.A(null)
            np.j0(slot)
        }
        val statusState = slot as cn1
        slot = np.O()
        if (slot === empty) {
            slot = na0.A(we0.g)
            np.j0(slot)
        }
        val optionsState = slot as cn1
        slot = np.O()
        if (slot === empty) {
            slot = na0.A(false)
            np.j0(slot)
        }
        val busyState = slot as cn1
        slot = np.O()
        if (slot === empty) {
            slot = na0.A(null)
            np.j0(slot)
        }
        val noticeState = slot as cn1
        slot = np.O()
        if (slot === empty) {
            slot = na0.A(null)
            np.j0(slot)
        }
        val errorState = slot as cn1
        slot = np.O()
        if (slot === empty) {
            slot = na0.A(false)
            np.j0(slot)
        }
        val paymentNoteState = slot as cn1
        // as? gives null when the value from o7.b is not an Activity, and the purchase action
        // receives that possibly null value.
        val activity = np.j(o7.b) as? Activity
        val repositoryChanged = np.h(repository)
        slot = np.O()
        if (repositoryChanged || slot === empty) {
            slot = vu1(repository, statusState, noticeState, errorState, busyState, null, 1)
            np.j0(slot)
        }
        // Both effects are keyed on the same unit value t83.a. They are only rebuilt when the
        // repository changes and the slot is replaced.
        val unit = t83.a
        p72.e(slot as ro0, np, unit)
        val repositoryChanged1 = np.h(repository)
        slot = np.O()
        if (repositoryChanged1 || slot === empty) {
            // ct0 receives the status, error and options holders, the same three that loadPlan
            // fills.
            val loader = ct0(repository, statusState, errorState, optionsState, null)
            np.j0(loader)
            slot = loader
        }
        p72.e(slot as ro0, np, unit)
        val screenModifier = e40.O(rn2.c, w33.h, rectangle)
        val screenPolicy = kt.a(arrangement, alignment, np, 0)
        val hashCode = np.T.hashCode()
        val locals = np.l()
        val screenNode = th3.A(np, screenModifier)
        np.c0()
        if (np.S) {
            np.k()
        } else {
            np.m0()
        }
        o70.M(applyPolicy, np, screenPolicy)
        o70.M(applyLocals, np, locals)
        pw1.s(hashCode, np, applyHash, np)
        o70.M(applyModifier, np, screenNode)
        val modifier = tj1.a
        val headerModifier = e40.p0(e40.O(f41.u(rn2.d(modifier, 1.0f), gf2.b(26.0f, 26.0f)),
            (np.j(w33.E) as vs).a, rectangle), 24.0f, 58.0f, 24.0f, 26.0f)
        val headerPolicy = kt.a(arrangement, alignment, np, 0)
        val hashCode1 = np.T.hashCode()
        val locals1 = np.l()
        val headerNode = th3.A(np, headerModifier)
        np.c0()
        if (np.S) {
            np.k()
        } else {
            np.m0()
        }
        o70.M(applyPolicy, np, headerPolicy)
        o70.M(applyLocals, np, locals1)
        pw1.s(hashCode1, np, applyHash, np)
        o70.M(applyModifier, np, headerNode)
        val backSize = x80.x(30)
        val white = vs.c
        val navChanged = np.h(navController)
        slot = np.O()
        if (navChanged || slot === empty) {
            slot = u3(navController, 20)
            np.j0(slot)
        }
        a33.b("\u2039", bk.l(modifier, false, null, slot as co0, 15), white, backSize, null, 0L, null, 0L, 0, false, 0, 0,
            null, np, 24966, 0, 262120)
        a33.b("Your plan", null, white, pw1.d(modifier, 10.0f, np, 28), null, 0L, null, 0L, 0, false, 0, 0, null, np,
            24966, 0, 262122)
        val status = statusState.getValue() as PlanStatus?
        if (status == null) {
            np.Z(1713848059)
            np.p(false)
        } else {
            val maxUsers = status.maxUsers
            np.Z(1713848060)
            o70.d(np, rn2.f(modifier, 8.0f))
            val builder = StringBuilder()
            builder.append(status.planName)
            builder.append(km1.h(" \u00b7 ", status.userCount, " of ", maxUsers, " "))
            // The word is "user" only when maxUsers is exactly 1.
            builder.append(if (maxUsers == 1) "user" else "users")
            // An ended plan shows " · ended" and never shows the days left. Otherwise a daysLeft
            // of 12 adds " · 12 days left", and a null daysLeft adds nothing.
            if (status.ended) {
                builder.append(" \u00b7 ended")
            } else {
                val daysLeft = status.daysLeft
                if (daysLeft != null) {
                    builder.append(" \u00b7 " + daysLeft.toInt() + " days left")
                }
            }
            val statusText = builder.toString()
            val statusSize = x80.x(14)
            a33.b(statusText, null, lf3.d(4289320651L), statusSize, null, 0L, null, 0L, 0, false, 0, 0, null, np, 24960,
                0, 262122)
            np.p(false)
        }
        np.p(true)
        val bodyModifier = e40.m0(e40.B0(va1(1.0f, true), e40.v0(np)), 24.0f)
        val bodyPolicy = kt.a(arrangement, alignment, np, 0)
        val hashCode2 = np.T.hashCode()
        val locals2 = np.l()
        val bodyNode = th3.A(np, bodyModifier)
        np.c0()
        if (np.S) {
            np.k()
        } else {
            np.m0()
        }
        o70.M(applyPolicy, np, bodyPolicy)
        o70.M(applyLocals, np, locals2)
        pw1.s(hashCode2, np, applyHash, np)
        o70.M(applyModifier, np, bodyNode)
        val error = errorState.getValue() as String?
        if (error == null) {
            np.Z(565998776)
            np.p(false)
        } else {
            np.Z(565998777)
            InfoCard(null, w33.p, si1.D(841628704, i3(error, 8), np), np, 432, 1)
            o70.d(np, rn2.f(modifier, 16.0f))
            np.p(false)
        }
        val notice = noticeState.getValue() as String?
        if (notice == null) {
            np.Z(566179382)
            np.p(false)
        } else {
            np.Z(566179383)
            InfoCard(null, w33.v, si1.D(-1673838327, i3(notice, 9), np), np, 432, 1)
            o70.d(np, rn2.f(modifier, 16.0f))
            np.p(false)
        }
        SectionLabel("Plans", null, np, 6, 2)
        o70.d(np, rn2.f(modifier, 12.0f))
        np.Z(18277300)
        for (option in optionsState.getValue() as List<PlanOption>) {
            // The status is read again for each card, so every card compares against the same
            // current plan id.
            val current = statusState.getValue() as PlanStatus?
            val currentId = current?.planId
            val optionId = option.id
            val price = option.monthlyPrice
            val isCurrent = areEqual(currentId, optionId)
            // The TRIAL plan and any free plan cannot be bought. A plan with id "PRO" and price
            // 499 can.
            val purchasable = !areEqual(optionId, "TRIAL") && price > 0
            val cardModifier = e40.O(f41.u(e40.q0(rn2.d(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 12.0f, 7), gf2.a(18.0f)),
                w33.j, rectangle)
            // The current plan gets a 2-wide border in w33.a; every other plan gets a 1-wide
            // border in w33.n.
            val borderWidth = if (isCurrent) 2.0f else 1.0f
            val borderColor = if (isCurrent) w33.a else w33.n
            val borderShape = gf2.a(18.0f)
            val borderBrush = dq2(borderColor)
            val borderedModifier = cardModifier.c(yj(borderWidth, borderBrush, borderShape))
            val clickModifier: wj1
            // A card is clickable only when its plan can be bought and busyState is false. While a
            // purchase is running, every card loses its click action.
            if (purchasable && !(busyState.getValue() as Boolean)) {
                np.Z(1543785082)
                // The tag is "plan-" followed by the id, for example "plan-PRO". Only cards that
                // can be bought get it.
                val taggedModifier = bk.C(modifier, "plan-" + optionId)
                val purchaseChanged = np.h(scope) or np.h(activity) or np.h(repository) or np.f(option)
                slot = np.O()
                if (purchaseChanged || slot === empty) {
                    // The purchase action es0 is rebuilt when the scope, the activity, the
                    // repository or the option changes. It receives the busy, notice, error and
                    // payment-note holders, so it can update each of them.
                    slot = es0(scope, busyState, noticeState, errorState, activity, repository, option, paymentNoteState)
                    np.j0(slot)
                }
                clickModifier = bk.l(taggedModifier, false, null, slot as co0, 15)
                np.p(false)
            } else {
                np.Z(1543846132)
                np.p(false)
                clickModifier = modifier
            }
            val contentModifier = e40.m0(borderedModifier.c(clickModifier), 18.0f)
            val cardPolicy = kk.c(dg2.i, false)
            val hashCode3 = np.T.hashCode()
            val locals3 = np.l()
            val cardNode = th3.A(np, contentModifier)
            np.c0()
            if (np.S) {
                np.k()
            } else {
                np.m0()
            }
            o70.M(applyPolicy, np, cardPolicy)
            o70.M(applyLocals, np, locals3)
            pw1.s(hashCode3, np, applyHash, np)
            o70.M(applyModifier, np, cardNode)
            val cardColumnPolicy = kt.a(arrangement, alignment, np, 0)
            val hashCode4 = np.T.hashCode()
            val locals4 = np.l()
            val cardColumnNode = th3.A(np, modifier)
            np.c0()
            if (np.S) {
                np.k()
            } else {
                np.m0()
            }
            o70.M(applyPolicy, np, cardColumnPolicy)
            o70.M(applyLocals, np, locals4)
            pw1.s(hashCode4, np, applyHash, np)
            o70.M(applyModifier, np, cardColumnNode)
            val topAlignment = dg2.s
            val titleRowPolicy = nf2.a(bk.c, topAlignment, np, 48)
            val hashCode5 = np.T.hashCode()
            val locals5 = np.l()
            val titleRowNode = th3.A(np, modifier)
            np.c0()
            if (np.S) {
                np.k()
            } else {
                np.m0()
            }
            o70.M(applyPolicy, np, titleRowPolicy)
            o70.M(applyLocals, np, locals5)
            pw1.s(hashCode5, np, applyHash, np)
            o70.M(applyModifier, np, titleRowNode)
            val optionName = option.name
            val nameSize = x80.x(18)
            val bold = em0.l
            var textColor = w33.k
            a33.b(optionName, va1(1.0f, true), textColor, nameSize, bold, 0L, null, 0L, 0, false, 0, 0, null, np, 1597824, 0,
                262056)
            np.Z(771113100)
            // A price of 0 shows "Free"; any other price goes through km1.g with the currency sign
            // and " / month".
            val priceText = if (price == 0) "Free" else km1.g("\u20b9", price, " / month")
            val priceSize = x80.x(16)
            // textColor is reused, so only the current plan's price switches to w33.a while its
            // name keeps w33.k.
            if (isCurrent) {
                textColor = w33.a
            }
            a33.b(priceText, null, textColor, priceSize, bold, 0L, null, 0L, 0, false, 0, 0, null, np, 1597440, 0, 262058)
            np.p(false)
            np.p(true)
            o70.d(np, rn2.f(modifier, 6.0f))
            val optionMaxUsers = option.maxUsers
            // One user reads "One user"; any other count goes through km1.g as "Up to" that count
            // in users.
            val details = StringBuilder(if (optionMaxUsers == 1) "One user" else km1.g("Up to ", optionMaxUsers, " users"))
            val durationDays = option.durationDays
            if (durationDays != null) {
                details.append(" \u00b7 " + durationDays.toInt() + " days")
            }
            val daysPerPayment = option.daysPerPayment
            if (daysPerPayment != null) {
                details.append(" \u00b7 each payment adds " + daysPerPayment.toInt() + " days")
            }
            val detailText = details.toString()
            val detailSize = x80.w(13.5)
            a33.b(detailText, null, w33.l, detailSize, null, 0L, null, 0L, 0, false, 0, 0, null, np, 24960, 0, 262122)
            // Badges follow this order: the current plan that can be bought shows the renew text,
            // the current plan otherwise shows "Your plan", a TRIAL plan that is not current shows
            // "Already used", and any other plan shows no badge.
            if (isCurrent && purchasable) {
                pw1.v(np, 1911208293, modifier, 10.0f, np)
                val badgeSize = x80.w(12.5)
                a33.b("Your plan \u00b7 tap to renew", null, w33.a, badgeSize, bold, 0L, null, 0L, 0, false, 0, 0, null,
                    np, 1597830, 0, 262058)
                np.p(false)
            } else if (isCurrent) {
                pw1.v(np, 1911469716, modifier, 10.0f, np)
                val badgeSize = x80.w(12.5)
                a33.b("Your plan", null, w33.a, badgeSize, bold, 0L, null, 0L, 0, false, 0, 0, null, np, 1597830, 0,
                    262058)
                np.p(false)
            } else if (areEqual(optionId, "TRIAL")) {
                pw1.v(np, 1911729744, modifier, 10.0f, np)
                val badgeSize = x80.w(12.5)
                a33.b("Already used", null, w33.m, badgeSize, null, 0L, null, 0L, 0, false, 0, 0, null, np, 24966, 0,
                    262122)
                np.p(false)
            } else {
                np.Z(1911893114)
                np.p(false)
            }
            np.p(true)
            np.p(true)
        }
        np.p(false)
        // The payment note card appears only after paymentNoteState has been set to true, which
        // only the purchase action receives.
        if (paymentNoteState.getValue() as Boolean) {
            pw1.v(np, 571663841, modifier, 10.0f, np)
            InfoCard(null, w33.s, y21.g, np, 432, 1)
            np.p(false)
        } else {
            np.Z(572178937)
            np.p(false)
        }
        o70.d(np, rn2.f(modifier, 10.0f))
        np.Z(18476710)
        val cardColor = w33.i
        InfoCard(null, cardColor, y21.h, np, 432, 1)
        np.p(false)
        o70.d(np, rn2.f(modifier, 16.0f))
        InfoCard(null, cardColor, y21.i, np, 432, 1)
        o70.d(np, rn2.f(modifier, 30.0f))
        np.p(true)
        np.p(true)
    } else {
        np.U()
    }
    val restart = np.t()
    if (restart != null) {
        // The restart value cf keeps the repository, the navController and the original changed
        // bits.
        restart.d = cf(repository, navController, changed, 13)
    }
}

/**
 * Reads the current plan into [status] and the available plans into [options]; a failed read
 * stores its message in [error].
 */
suspend fun loadPlan(repository: ClinicRepository, status: cn1, error: cn1, options: cn1) {
    // Both results are Kotlin Result values. A successful status read also clears any earlier
    // error, and the options are still fetched when the status read failed.
    val statusResult = repository.fetchPlanStatus()
    statusResult.onSuccess {
        status.setValue(it)
        error.setValue(null)
    }
    val failure = statusResult.exceptionOrNull()
    if (failure != null) {
        val message = failure.message
        // An exception without a message shows the fixed fallback text.
        error.setValue(message ?: "Could not read your plan.")
    }
    // A failed options read changes neither options nor error, so the previous list stays on
    // screen.
    repository.fetchPlanOptions().onSuccess {
        options.setValue(it)
    }
}

/**
 * Checks its two parameters and passes them to ViewHostScopeContent with the bits rearranged for
 * that function's three-parameter layout.
 */
fun ViewHostScope(modifier: wj1, content: av, np: np0, changed: Int) {
    np.a0(2064964257)
    var dirty = if ((changed and 6) == 0) {
        (if (np.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (np.h(content)) 32 else 16)
    }
    if (np.R(dirty and 1, (dirty and 0x13) != 18)) {
        // The content bits move from 0x30 to 0x180 and 0x30 is added for the middle parameter.
        // With both unchanged, dirty is 0x12: (0x12 shl 3) and 0x380 gives 0x80, and 0x2 or 0x30
        // gives 0x32, so 0xB2 is passed, and 0xB2 and 0x93 is 146 there.
        ViewHostScopeContent(modifier, content, np, ((dirty shl 3) and 0x380) or ((dirty and 0xe) or 0x30))
    } else {
        np.U()
    }
    val restart = np.t()
    if (restart != null) {
        restart.d = fb(modifier, content, changed, 0)
    }
}

/**
 * Keeps a state holder for a view, builds the view host with a callback that writes into that
 * holder, and draws the content through that host with rh1.
 */
fun ViewHostScopeContent(modifier: wj1, content: av, np: np0, changed: Int) {
    np.a0(771959668)
    var dirty = if ((changed and 6) == 0) {
        (if (np.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        // The middle parameter is always null, so its bits come from np.h(null).
        dirty = dirty or (if (np.h(null)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (np.h(content)) 256 else 128)
    }
    if (np.R(dirty and 1, (dirty and 0x93) != 146)) {
        var slot = np.O()
        val empty = gw.a
        if (slot === empty) {
            val policy = dg2.Q
            // The holder starts at null with the policy dg2.Q and is created once, so the host
            // callback h3(viewState, 6) always writes into the same holder.
            val state = xy1(null, policy)
            np.j0(state)
            slot = state
        }
        val viewState = slot as cn1
        slot = np.O()
        if (slot === empty) {
            slot = h3(viewState, 6)
            np.j0(slot)
        }
        val host = rememberAndroidViewHost(slot as co0, np, 0)
        // The host goes to q03.b.a, and the content lambda gets the modifier, the view state and
        // content.
        bk.d(q03.b.a(host), si1.D(-291176396, rh1(modifier, viewState, content, 2), np), np, 56)
    } else {
        np.U()
    }
    val restart = np.t()
    if (restart != null) {
        restart.d = fb(modifier, content, changed, 1)
    }
}

/**
 * Draws a section label: the text is uppercased with Locale.ROOT, so "Follow-up" becomes
 * "FOLLOW-UP" on every device locale, and drawn bold in w33.l with slight letter spacing.
 */
fun SectionLabel(text: String, modifier: wj1?, np: np0, changed: Int, defaults: Int) {
    np.a0(2135818051)
    var dirty = if ((changed and 6) == 0) {
        changed or (if (np.f(text)) 4 else 2)
    } else {
        changed
    }
    val modifierDefaulted = defaults and 2
    var appliedModifier = modifier
    // Bit 2 of defaults means no modifier was passed. Its bits are then fixed at 0x30, and tj1.a
    // is used when the body runs.
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (np.f(modifier)) 32 else 16)
    }
    if (np.R(dirty and 1, (dirty and 0x13) != 18)) {
        if (modifierDefaulted != 0) {
            appliedModifier = tj1.a
        }
        val upper = text.uppercase(Locale.ROOT)
        val size = x80.w(11.5)
        val bold = em0.l
        val spacing = x80.w(1.2)
        a33.b(upper, appliedModifier, w33.l, size, bold, spacing, null, 0L, 0, false, 0, 0, null, np,
            (dirty and 0x70) or 0x6186180, 0, 261800)
    } else {
        np.U()
    }
    val restart = np.t()
    if (restart != null) {
        restart.d = wu(text, appliedModifier, changed, defaults)
    }
}

/**
 * Draws content inside a full-width card with rounded 20 corners. Bit 1 of defaults replaces the
 * modifier with tj1.a, and bit 2 replaces the color with w33.j.
 */
fun InfoCard(modifier: wj1?, color: Long, content: Any, np: np0, changed: Int, defaults: Int) {
    np.a0(696782666)
    val modifierDefaulted = defaults and 1
    var dirty: Int
    var appliedModifier = modifier
    if (modifierDefaulted != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = changed or (if (np.f(modifier)) 4 else 2)
    } else {
        dirty = changed
    }
    val colorDefaulted = defaults and 2
    if (colorDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (np.e(color)) 32 else 16)
    }
    var appliedColor = color
    if (np.R(dirty and 1, (dirty and 0x93) != 146)) {
        if (modifierDefaulted != 0) {
            appliedModifier = tj1.a
        }
        appliedColor = if (colorDefaulted != 0) w33.j else color
        // The color bits are moved down into the first slot for y21.c: a changed color (0x20)
        // becomes 0x20 shr 3 = 4.
        f41.a(rn2.d(appliedModifier, 1.0f), gf2.a(20.0f), y21.c(appliedColor, np, (dirty shr 3) and 0xe),
            y21.d(62, 1.0f), si1.D(-1770233156, g3(content, 2), np), np, 196608, 16)
    } else {
        np.U()
    }
    val restart = np.t()
    if (restart != null) {
        // The restart value gets the modifier and color actually used, together with the original
        // changed and defaults bits.
        restart.d = vu(appliedModifier, appliedColor, content, changed, defaults)
    }
}

/**
 * Draws a column with a large bold white title above a smaller subtitle in a fixed grey. The
 * emphasized bits are always set to 0x180 rather than compared.
 */
fun HeaderTitle(title: String, subtitle: String, emphasized: Boolean, np: np0, changed: Int) {
    var appliedEmphasized = emphasized
    np.a0(-2133031609)
    val dirty = changed or (if (np.f(title)) 4 else 2) or (if (np.f(subtitle)) 32 else 16) or 0x180
    if (np.R(dirty and 1, (dirty and 0x93) != 146)) {
        val columnPolicy = kt.a(bk.d, dg2.u, np, 0)
        val hashCode = np.T.hashCode()
        val locals = np.l()
        val columnNode = th3.A(np, tj1.a)
        np.c0()
        if (np.S) {
            np.k()
        } else {
            np.m0()
        }
        o70.M(jy0.q, np, columnPolicy)
        o70.M(jy0.p, np, locals)
        o70.M(jy0.r, np, hashCode)
        o70.H(np)
        o70.M(jy0.o, np, columnNode)
        val titleSize = x80.x(26)
        val bold = em0.l
        a33.b(title, null, vs.c, titleSize, bold, 0L, null, 0L, 0, false, 0, 0, null, np, (dirty and 0xe) or 0x186000, 0,
            262058)
        val subtitleSize = x80.x(12)
        a33.b(subtitle, null, lf3.d(4289320651L), subtitleSize, null, 0L, null, 0L, 0, false, 0, 0, null, np,
            ((dirty shr 3) and 0xe) or 0x6000, 0, 262122)
        // After the body runs, true is what the restart value receives as emphasized.
        appliedEmphasized = true
        np.p(true)
    } else {
        np.U()
    }
    val restart = np.t()
    if (restart != null) {
        restart.d = uu(changed, title, subtitle, appliedEmphasized)
    }
}

/**
 * A null other always gives false. The comparison is on plain floats, so NaN never equals itself,
 * while 0.0 and -0.0 compare equal.
 */
fun floatEquals(value: Float, other: Float?): Boolean {
    return other != null && value == other.toFloat()
}

/**
 * Two nulls are equal. Otherwise the result comes from first.equals(second), so it follows first's
 * own equals method.
 */
fun areEqual(first: Any?, second: Any?): Boolean {
    if (first == null) {
        return second == null
    }
    return first.equals(second)
}

/**
 * Waits for the head of the timeout queue and removes it once it has timed out. Returns the
 * idle sentinel when the queue stayed empty for the whole idle period.
 */
@Throws(InterruptedException::class)
fun awaitTimeout(): ah? {
    // The queue keeps its head at index 1 of the array ah.h.c. scheduleTimeout adds entries to the
    // same array and signals ah.k when a new entry lands at the head.
    val queue = ah.h
    val node = (queue.c as Array<ah?>)[1]
    if (node == null) {
        val startNanos = System.nanoTime()
        // With an empty queue, the wait lasts up to ah.l milliseconds. ah.i is returned only if
        // the queue is still empty and at least ah.m nanoseconds have passed; a wake-up from
        // signal gives null, so the caller can look again.
        ah.k.await(ah.l, TimeUnit.MILLISECONDS)
        if ((queue.c as Array<ah?>)[1] == null && System.nanoTime() - startNanos >= ah.m) {
            return ah.i
        }
        return null
    }
    val now = System.nanoTime()
    // For a head due 5,000,000 ns from now, the wait lasts 5 ms and returns null, so the head is
    // checked again rather than removed.
    val waitNanos = node.g - now
    if (waitNanos > 0L) {
        ah.k.await(waitNanos, TimeUnit.NANOSECONDS)
        return null
    }
    // A head whose deadline has passed is removed from the queue, marked with e = 2 and returned
    // to the caller.
    queue.m(node)
    node.e = 2
    return node
}

/**
 * Percent-encodes the characters of [input] between [pos] and [limit] that are control
 * characters, members of [encodeSet] or, unless [unicodeAllowed], non-ASCII.
 */
fun canonicalize(
    input: String,
    pos: Int = 0,
    limit: Int = input.length,
    encodeSet: String,
    alreadyEncoded: Boolean = false,
    strict: Boolean = false,
    plusIsSpace: Boolean = false,
    unicodeAllowed: Boolean = false
): String {
    // First pass: code points that are kept unchanged are skipped. If the whole range passes, the
    // substring is returned without building anything.
    var i = pos
    while (i < limit) {
        val codePoint = input.codePointAt(i)
        // A code point is kept when it is printable ASCII (or any non-ASCII when unicodeAllowed),
        // not in encodeSet, not a '%' that must be escaped, and not a '+' while plusIsSpace is
        // set.
        if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || unicodeAllowed) &&
            !us2.i0(encodeSet, codePoint.toChar()) &&
            (codePoint != '%'.code || alreadyEncoded && (!strict || isPercentEncoded(input, i, limit))) &&
            (codePoint != '+'.code || !plusIsSpace)
        ) {
            i += Character.charCount(codePoint)
            continue
        }
        // Slow path: the character at i requires encoding.
        val out = jl()
        // The kept prefix is copied once, and the loop below handles every code point from i
        // onward.
        out.E(input, pos, i)
        var utf8Buffer: jl? = null
        var current: Int
        while (i < limit) {
            current = input.codePointAt(i)
            // When alreadyEncoded is set, tab, line feed, form feed and carriage return are
            // dropped entirely and never written.
            if (!alreadyEncoded || current != 9 && current != 10 && current != 12 && current != 13) {
                var plus = "+"
                // encodeSet is compared by reference (===), so a space becomes "+" only when the
                // caller passes that same string object. Any other set sends the space to the
                // escape branch.
                if (current == 32 && encodeSet === " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~") {
                    out.D("+")
                } else if (current == 43 && plusIsSpace) {
                    // With plusIsSpace, a literal '+' is escaped as "%2B" so that it is not read
                    // back as a space, unless the input is marked as already encoded.
                    if (!alreadyEncoded) {
                        plus = "%2B"
                    }
                    out.D(plus)
                } else if (current >= 32 && current != 127 && (current < 128 || unicodeAllowed) &&
                    !us2.i0(encodeSet, current.toChar()) &&
                    (current != 37 || alreadyEncoded && (!strict || isPercentEncoded(input, i, limit)))
                ) {
                    // '%' is copied unchanged only when the input is already encoded and, in
                    // strict mode, is followed by two hex digits. Any other '%' is escaped.
                    out.F(current)
                } else {
                    if (utf8Buffer == null) {
                        // The buffer is created the first time a character needs escaping and
                        // reused afterwards. Each character is written into it and then drained
                        // byte by byte.
                        utf8Buffer = jl()
                    }
                    utf8Buffer.F(current)
                    while (!utf8Buffer.j()) {
                        val byte = utf8Buffer.readByte()
                        out.x(37)
                        val digits = HEX_DIGITS
                        // Masking with 0xff removes the sign first: a byte of -61 becomes 195,
                        // whose high half 12 and low half 3 give "%C3". A byte of 58 gives "%3A".
                        out.x(digits[((byte.toInt() and 0xff) shr 4) and 0xf].code)
                        out.x(digits[byte.toInt() and 0xf].code)
                    }
                }
            }
            i += Character.charCount(current)
        }
        return out.p()
    }
    return input.substring(pos, limit)
}

/**
 * Like String.hashCode but on lowercased chars, so "Ab" and "ab" both give 97 * 31 + 98 = 3105.
 * Overflow wraps silently, as in Int arithmetic.
 */
fun caseInsensitiveHash(s: String): Int {
    val length = s.length
    var hash = 0
    for (index in 0 until length) {
        hash = hash * 31 + Character.toLowerCase(s[index]).code
    }
    return hash
}

/**
 * Compares instead of subtracting, so the result cannot overflow: compareInts(Int.MIN_VALUE, 1)
 * gives -1.
 */
fun compareInts(first: Int, second: Int): Int {
    if (first < second) {
        return -1
    }
    if (first == second) {
        return 0
    }
    return 1
}

fun compareLongs(first: Long, second: Long): Int {
    if (first < second) {
        return -1
    }
    if (first == second) {
        return 0
    }
    return 1
}

/**
 * Follows the segment chain from [start] to the first live segment whose id is at least [id],
 * appending segments made by [createNewSegment] where the chain ends. Returns [StateClosed] when
 * the chain has been closed.
 */
fun findSegmentInternal(start: lj2, id: Long, createNewSegment: ro0): Any {
    // Each segment's next field is read with getObjectVolatile at offset fx.a and holds either the
    // next segment, null at the tail, or StateClosed.
    var segment = start
    while (true) {
        // A segment is returned only if its id d is at least id and c() is false. Segments for
        // which c() holds are passed over even when their id matches.
        if (segment.d >= id && !segment.c()) {
            return segment
        }
        val nextOrClosed = tg.a.getObjectVolatile(segment, fx.a)
        val closed = StateClosed
        if (nextOrClosed === closed) {
            return closed
        }
        val next = nextOrClosed as lj2?
        if (next != null) {
            segment = next
            continue
        }
        // The new segment gets the id right after the current tail and is given that tail as its
        // previous segment.
        val newSegment = createNewSegment.e(segment.d + 1L, segment) as lj2
        do {
            val unsafe = tg.a
            val offset = fx.a
            // The link only succeeds if next is still null. When the tail turned c() meanwhile,
            // segment.d() is called on it, then the walk moves onto the new segment and checks it
            // on the next turn of the loop.
            if (unsafe.compareAndSwapObject(segment, offset, null, newSegment)) {
                if (segment.c()) {
                    segment.d()
                }
                segment = newSegment
                // If another thread filled next first, the inner loop ends and the outer loop
                // reads what that thread stored, either its segment or StateClosed. The segment
                // created here is then not linked.
                break
            }
        } while (unsafe.getObjectVolatile(segment, offset) == null)
    }
}

@Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
)
/**
 * On SDK 29 and above this always returns null. Below it, the hidden getAccessibilityViewId method
 * is looked up by reflection once, cached in z6.T0 and made accessible, and the tree is searched
 * depth first, parent before children, returning the first match in child order.
 */
fun findViewByAccessibilityId(view: View, id: Int): View? {
    if (Build.VERSION.SDK_INT < 29) {
        var method = z6.T0
        if (method == null) {
            method = Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId")
            z6.T0 = method
            method.isAccessible = true
        }
        // invoke returns a boxed Integer, and areEqual compares it with id through equals.
        if (areEqual(method.invoke(view), id)) {
            return view
        }
        if (view is ViewGroup) {
            val childCount = view.childCount
            for (index in 0 until childCount) {
                val found = findViewByAccessibilityId(view.getChildAt(index), id)
                if (found != null) {
                    return found
                }
            }
        }
    }
    return null
}

/**
 * Folding with fv(20) from false tells whether each context has elements that need special
 * merging. If neither does, the two contexts are simply joined with l.
 */
fun a20.mergeContexts(appendContext: a20, isNewCoroutine: Boolean): a20 {
    val initial = false
    val hasElements = s(fv(20), initial) as Boolean
    val appendHasElements = appendContext.s(fv(20), initial) as Boolean
    if (!hasElements && !appendHasElements) {
        return l(appendContext)
    }
    // Otherwise this context is folded with fv(21) from the empty context te0.g, and the appended
    // one is folded with fv(22) only if it needed it, before the two are joined.
    val fold = fv(21)
    val emptyContext = te0.g
    return (s(fold, emptyContext) as a20).l(
        if (appendHasElements) appendContext.s(fv(22), emptyContext) as a20 else appendContext
    )
}

/**
 * Returns each visible semantics node keyed by id, with the root stored under -1. The uncovered
 * area starts as the root's bounds and shrinks as blocking nodes are found. An unattached or
 * unplaced root gives h31.a.
 */
fun getAllUncoveredSemanticsNodesToIntObjectMap(owner: tk2, isExcluded: no0): am1 {
    // The trace section is ended in finally, so it closes even on the early return or on an
    // exception.
    Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap")
    try {
        val root = owner.a()
        val layoutNode = root.c
        if (layoutNode.J() && layoutNode.I()) {
            val rootBounds = root.g()
            val nodes = am1(48)
            val unaccounted = bf2(17)
            unaccounted.x(s90.g0(rootBounds))
            // root is passed twice, once as the root whose id is stored as -1 and once as the
            // first node to visit.
            collectSemanticsNodes(isExcluded, nodes, bf2(17), unaccounted, root, root)
            return nodes
        }
        return h31.a
    } finally {
        Trace.endSection()
    }
}

/**
 * Visits the children of a merging node that is clipped by an ancestor. Here unaccounted is the
 * clip region, so rectangles removed by blocking nodes shrink only that region. Unplaced nodes for
 * which n() holds are recorded through addFakeNode.
 */
fun collectClippedNodes(isExcluded: no0, nodes: am1, region: bf2, unaccounted: bf2, root: qk2, node: qk2) {
    val currentRegion = region.g as Region
    val unaccountedRegion = unaccounted.g as Region
    val layoutNode = node.c
    val placedNode = node.c
    if (layoutNode.J() && placedNode.I() && !unaccountedRegion.isEmpty) {
        var bounds = node.m()
        // When bounds.f() holds, the bounds are taken from the clip node through ji1.p, or from
        // the placed coordinator when there is no clip node.
        if (bounds.f()) {
            val clipNode = node.f()
            if (clipNode == null) {
                val coordinator = placedNode.K.c
                bounds = s90.y(coordinator).J(coordinator, false)
            } else {
                val modifierNode = (clipNode as vj1).g
                val config = node.d
                val key = kk2.b
                bounds = ji1.p(modifierNode, config.g.g(key) != null, false)
            }
        }
        val rect = s90.g0(bounds)
        region.x(rect)
        // Region.op returns true when the intersection is non-empty, and only then is the node
        // added with the bounds of the overlap as its visible rectangle.
        if (currentRegion.op(unaccountedRegion, Region.Op.INTERSECT)) {
            val nodeId = node.f
            val id = if (nodeId == root.f) -1 else nodeId
            val regionBounds = currentRegion.bounds
            val visible = m31(regionBounds.left, regionBounds.top, regionBounds.right, regionBounds.bottom)
            nodes.h(id, sk2(node, visible))
            val children = node.j(4)
            // Children are visited last to first, so later children claim their area before
            // earlier siblings.
            for (index in children.size - 1 downTo 0) {
                if (!(isExcluded.invoke(children[index]) as Boolean)) {
                    collectClippedNodes(isExcluded, nodes, region, unaccounted, root, children[index] as qk2)
                }
            }
            // A blocking node removes its own rectangle from the uncovered area after its children
            // have been visited, so siblings and ancestors visited later can no longer claim it.
            if (isMergingBlocked(node)) {
                unaccountedRegion.op(rect.a, rect.b, rect.c, rect.d, Region.Op.DIFFERENCE)
                return
            }
        }
    } else if (node.n()) {
        addFakeNode(nodes, root, node)
    }
}

/**
 * Records a node with no placement of its own, using its parent's bounds when the parent's layout
 * node is attached, and EmptyBounds otherwise.
 */
fun addFakeNode(nodes: am1, root: qk2, node: qk2) {
    val parent = node.l()
    val layoutNode = parent?.c
    val bounds = if (parent != null && layoutNode != null && layoutNode.J()) {
        parent.g()
    } else {
        EmptyBounds
    }
    val nodeId = node.f
    // The root id is stored as -1 here too, matching the other collectors.
    nodes.h(if (nodeId == root.f) -1 else nodeId, sk2(node, s90.g0(bounds)))
}

/**
 * The root is always processed even when the uncovered area is already empty. Other nodes need
 * some uncovered area left and must be placed, unless n() holds.
 */
fun collectSemanticsNodes(isExcluded: no0, nodes: am1, region: bf2, unaccounted: bf2, root: qk2, node: qk2) {
    val rootId = root.f
    val currentRegion = region.g as Region
    val unaccountedRegion = unaccounted.g as Region
    val layoutNode = node.c
    val config = node.d
    val placedNode = node.c
    var id = node.f
    val notPlaced = !(layoutNode.J() && placedNode.I())
    if ((!unaccountedRegion.isEmpty || id == rootId) && (!notPlaced || node.n())) {
        val rect = s90.g0(node.m())
        region.x(rect)
        if (id == rootId) {
            id = -1
        }
        if (currentRegion.op(unaccountedRegion, Region.Op.INTERSECT)) {
            val regionBounds = currentRegion.bounds
            val visible = m31(regionBounds.left, regionBounds.top, regionBounds.right, regionBounds.bottom)
            nodes.h(id, sk2(node, visible))
            val children = node.j(4)
            // A merging node that is clipped by a scrolling ancestor reports its children against its own clip.
            var clipped = false
            // Only merging nodes (config.i) look for an ancestor holding uk2.w or uk2.v. The walk
            // goes up through l() and stops at the first such ancestor.
            if (config.i) {
                var ancestor = node.l()
                while (ancestor != null) {
                    val ancestorConfig = ancestor.d.g
                    if (ancestorConfig.c(uk2.w) || ancestorConfig.c(uk2.v)) {
                        break
                    }
                    ancestor = ancestor.l()
                }
                if (ancestor != null) {
                    var coordinator = node.d()
                    // A coordinator counts only when T0().t is set. Without both coordinators,
                    // clipped stays false.
                    if (coordinator != null && !coordinator.T0().t) {
                        coordinator = null
                    }
                    var ancestorCoordinator = ancestor.d()
                    if (ancestorCoordinator != null && !ancestorCoordinator.T0().t) {
                        ancestorCoordinator = null
                    }
                    if (coordinator != null && ancestorCoordinator != null) {
                        val bounds = ancestorCoordinator.J(coordinator, false)
                        // The node's bounds inside the ancestor are compared with the same bounds
                        // cut to the ancestor's own size. Any difference means part of the node
                        // lies outside the ancestor.
                        clipped = !bounds.equals(bounds.e(t80.g(0L, na0.L(ancestorCoordinator.i))))
                    }
                }
                if (clipped) {
                    // A clipped node's children are checked against its own clip region, each with
                    // a fresh region holder, so their blocking only shrinks clipRegion and not the
                    // outer uncovered area.
                    val clipRegion = bf2(17)
                    val clipNode = node.f()
                    val clipBounds: y82
                    if (clipNode == null) {
                        val coordinator = placedNode.K.c
                        clipBounds = s90.y(coordinator).J(coordinator, false)
                    } else {
                        val modifierNode = (clipNode as vj1).g
                        val key = kk2.b
                        clipBounds = ji1.p(modifierNode, config.g.g(key) != null, false)
                    }
                    clipRegion.x(s90.g0(clipBounds))
                    for (index in children.size - 1 downTo 0) {
                        if (!(isExcluded.invoke(children[index]) as Boolean)) {
                            val child = children[index] as qk2
                            collectClippedNodes(isExcluded, nodes, bf2(17), clipRegion, root, child)
                        }
                    }
                }
            }
            // Children of an unclipped node share the outer region and uncovered area, so their
            // blocking affects every node visited after them.
            if (!clipped) {
                for (index in children.size - 1 downTo 0) {
                    if (!(isExcluded.invoke(children[index]) as Boolean)) {
                        collectSemanticsNodes(isExcluded, nodes, region, unaccounted, root, children[index] as qk2)
                    }
                }
            }
            if (isMergingBlocked(node)) {
                unaccountedRegion.op(rect.a, rect.b, rect.c, rect.d, Region.Op.DIFFERENCE)
                return
            }
        } else {
            // With no uncovered overlap, a node for which n() holds is recorded through
            // addFakeNode. The root is still added with the current region's bounds so that -1 is
            // always present.
            if (node.n()) {
                addFakeNode(nodes, root, node)
                return
            }
            if (id == -1) {
                val regionBounds = currentRegion.bounds
                val visible = m31(regionBounds.left, regionBounds.top, regionBounds.right, regionBounds.bottom)
                nodes.h(id, sk2(node, visible))
            }
        }
    }
}

/**
 * Reads the "debug.layout" system property through reflection on the hidden SystemProperties
 * class. The class is cached in z6.N0 and the method in z6.O0. Any exception, including a missing
 * class, gives false and leaves the cache empty, so the lookup is tried again on the next call.
 */
fun isDebugLayoutEnabled(): Boolean {
    try {
        if (z6.N0 == null) {
            z6.N0 = Class.forName("android.os.SystemProperties")
        }
        var method: Method? = z6.O0
        if (method == null) {
            val propertiesClass = z6.N0
            method = if (propertiesClass != null) {
                propertiesClass.getDeclaredMethod("getBoolean", String::class.java, Boolean::class.javaPrimitiveType)
            } else {
                null
            }
            z6.O0 = method
        }
        val result = if (method != null) {
            method.invoke(null, "debug.layout", false)
        } else {
            null
        }
        // A null or non-Boolean result counts as false.
        return areEqual(result as? Boolean, true)
    } catch (e: Exception) {
        return false
    }
}

/**
 * Gives a node its deadline and adds it to the queue that awaitTimeout reads. The first call
 * creates the sentinel ah.i and starts one daemon thread, so a later call finds ah.i set and
 * starts no other thread.
 */
fun scheduleTimeout(node: ah) {
    if (ah.i == null) {
        ah.i = ah()
        val thread: Thread = zg("Okio Watchdog")
        thread.isDaemon = true
        thread.start()
    }
    val now = System.nanoTime()
    val timeout = node.c
    val hasDeadline = node.a
    if (timeout != 0L && hasDeadline) {
        // With both a timeout and a deadline, the earlier one wins: with now = 1000, timeout 500
        // and c() = 1300, the result is min(500, 300) + 1000 = 1300.
        node.g = Math.min(timeout, node.c() - now) + now
    } else if (timeout != 0L) {
        node.g = now + timeout
    } else {
        if (!hasDeadline) {
            // A node with neither a timeout nor a deadline is rejected with AssertionError.
            throw AssertionError()
        }
        node.g = node.c()
    }
    val queue = ah.h
    // Entries start at index 1, so the array must hold index size. When size reaches the array
    // length, for example 8 in an array of 8, a doubled array of 16 is made and the entries are
    // copied in with rg.L0.
    val size = queue.b + 1
    queue.b = size
    val entries = queue.c as Array<ah?>
    if (size == entries.size) {
        val grown = arrayOfNulls<ah>(size * 2)
        rg.L0(entries, grown, 0, 0, 14)
        queue.c = grown
    }
    queue.f(size, node)
    // node.f equal to 1 means the node is now at the head slot that awaitTimeout reads, so the
    // waiter is woken to work out its wait again from the new head.
    if (node.f == 1) {
        ah.k.signal()
    }
}

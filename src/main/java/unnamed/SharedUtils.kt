/*
 * Holds static helpers and constants reached through the companion object, plus open instance
 * methods that subclasses inherit alongside resolveAll. Most helpers stand alone: getElementIndex
 * calls validateDescriptor first and keys its cache with emptyTagsA, and RowWrapper delegates to
 * ContentLayout. The composer-based methods keep values across calls in composer slots. They read
 * a slot with O and store a new value with j0 when the slot holds the gw.a sentinel, or, in
 * ContentLayout, also when state changed. requestAndConvert is a hand-written resumable state
 * machine whose inputs are kept in a qz frame between resumptions, and the compare-and-set methods
 * update p0 fields under that object's monitor.
 */
package unnamed

import android.content.Context
import android.text.TextPaint
import kotlinx.serialization.descriptors.SerialDescriptor
import java.nio.charset.Charset
import java.util.concurrent.ConcurrentHashMap

public abstract class SharedUtils {

    public abstract fun resolveAll(key: String, values: List<*>): List<*>

    public companion object {
        // Mutable and unsynchronized, so any caller may replace or clear it, and every reader must
        // handle null.
        @JvmField
        public var sharedRenderer: b01? = null

        // One- to four-component values filled with positive infinity, with the matching
        // negative-infinity set below; each is built once and shared by all users.
        @JvmField
        public val positiveInfinityValue1: id = id(Float.POSITIVE_INFINITY)
        @JvmField
        public val positiveInfinityValue2: jd = jd(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        @JvmField
        public val positiveInfinityValue3: kd = kd(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        @JvmField
        public val positiveInfinityValue4: ld = ld(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        @JvmField
        public val negativeInfinityValue1: id = id(Float.NEGATIVE_INFINITY)
        @JvmField
        public val negativeInfinityValue2: jd = jd(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
        @JvmField
        public val negativeInfinityValue3: kd = kd(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
        @JvmField
        public val negativeInfinityValue4: ld = ld(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
        // Prebuilt av instances with fixed integer keys, false as the second argument and a
        // byte-tagged third argument; updateOrCreateState builds its own av with true instead.
        @JvmField
        public val defaultStateKeyA: av = av(210148896, false, vg((6.toByte())))
        @JvmField
        public val defaultStateKeyB: av = av(1348436750, false, t1((28.toByte())))
        @JvmField
        public val defaultStateKeyC: av = av(999948624, false, t1((29.toByte())))
        @JvmField
        public val defaultStateKeyD: av = av(-1191230469, false, gv((9.toByte())))
        @JvmField
        public val defaultStateKeyE: av = av(759272164, false, gv((10.toByte())))
        @JvmField
        public val defaultStateKeyF: av = av(-1179267133, false, gv((11.toByte())))
        @JvmField
        public val defaultStateKeyG: av = av(1177160866, false, gv((12.toByte())))
        @JvmField
        public val defaultStateKeyH: av = av(-761378431, false, gv((13.toByte())))
        @JvmField
        public val defaultStateKeyI: av = av(1595049568, false, gv((14.toByte())))
        @JvmField
        public val defaultStateKeyJ: av = av(74398973, false, gv((15.toByte())))
        @JvmField
        public val defaultStateKeyK: av = av(-1864140324, false, gv((16.toByte())))
        // A zero-length array has no elements to change, so one instance of each can be handed out
        // to every caller that needs an empty result.
        @JvmField
        public val EMPTY_INT_ARRAY: IntArray = intArrayOf()
        @JvmField
        public val EMPTY_LONG_ARRAY: LongArray = longArrayOf()
        @JvmField
        public val EMPTY_OBJECT_ARRAY: Array<Any?> = arrayOf()
        // emptyTagsA is also the inner-map key under which getElementIndex caches each
        // descriptor's name map.
        @JvmField
        public val emptyTagsA: d83 = d83((17.toByte()))
        @JvmField
        public val emptyTagsB: d83 = d83((26.toByte()))
        @JvmField
        public val sizeCodes: IntArray = intArrayOf(13, 15, 14)
        @JvmField
        public val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()
        // Each yk2 is built from a name, a boolean and a byte-tagged value; of the three, only
        // accessibilityClassNameKey passes true.
        @JvmField
        public val testTagsAsResourceIdKey: yk2 = yk2("TestTagsAsResourceId", false, vk2((0.toByte())))
        @JvmField
        public val accessibilityClassNameKey: yk2 = yk2("AccessibilityClassName", true, ch2((22.toByte())))
        @JvmField
        public val credentialRequestKey: yk2 = yk2("CredentialRequest", false, vk2((1.toByte())))
        @JvmField
        public val sharedInstance: ur1 = ur1((11.toByte()))
        // A plain monitor object; synchronizing on it orders only code that locks this same
        // instance.
        @JvmField
        public val lock: Any = Any()

        // Lowercase digits indexed by value 0 to 15, so index 11 gives 'b' and index 15 gives 'f'.
        @JvmField
        public val HEX_DIGITS: CharArray = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        @JvmStatic
        public fun parseCacheControl(headers: ks0): wn {
            val size: Int = headers.size()
            var canUseHeaderValue: Boolean = true
            var headerValue: String? = null
            var noCache: Boolean = false
            var noStore: Boolean = false
            // The numeric fields start at -1 and keep it when their directive never appears.
            var maxAgeSeconds: Int = -1
            var sMaxAgeSeconds: Int = -1
            var isPrivate: Boolean = false
            var isPublic: Boolean = false
            var mustRevalidate: Boolean = false
            var maxStaleSeconds: Int = -1
            var minFreshSeconds: Int = -1
            var onlyIfCached: Boolean = false
            var noTransform: Boolean = false
            var immutable: Boolean = false

            for (index in 0 until size) {
                val headerName: String = lh3.d(headers, index)
                val value: String = lh3.f(headers, index)

                if (headerName.equals("Cache-Control", ignoreCase = true)) {
                    // The first Cache-Control header keeps its text; a second one makes that text
                    // unusable, but its directives are still parsed below.
                    if (headerValue == null) {
                        headerValue = value
                    } else {
                        canUseHeaderValue = false
                    }
                } else if (!headerName.equals("Pragma", ignoreCase = true)) {
                    continue
                } else {
                    canUseHeaderValue = false
                }

                // Each pass consumes one directive and its optional parameter. For "max-age=60,
                // private", the first pass takes "max-age" with parameter text "60" and stops on
                // the comma. The second pass meets that comma at once, yields an empty directive
                // that matches nothing, and steps past it. The third pass reads " private".
                var pos: Int = 0
                while (pos < value.length) {
                    var tokenEnd: Int = pos
                    // The directive name ends at the first character that us2.i0 matches against
                    // "=,;", or at the end of the string.
                    while (true) {
                        if (tokenEnd >= value.length) {
                            tokenEnd = value.length
                            break
                        }
                        if (us2.i0("=,;", value[tokenEnd])) {
                            break
                        }
                        tokenEnd++
                    }
                    val directive: String = us2.K0(value.substring(pos, tokenEnd)).toString()
                    // A stop on any character other than ',' or ';' means a parameter follows. A
                    // stop on a separator or at the end leaves the parameter null and moves one
                    // past the stop.
                    val parameter: String?

                    if (tokenEnd != value.length && value[tokenEnd] != ',' && value[tokenEnd] != ';') {
                        tokenEnd++
                        // Skip spaces and tabs after '='.
                        while (true) {
                            if (tokenEnd >= value.length) {
                                tokenEnd = value.length
                                break
                            }
                            val c: Char = value[tokenEnd]
                            if (c != ' ' && c != '\t') {
                                break
                            }
                            tokenEnd++
                        }

                        // A quoted parameter runs up to the index us2.q0 returns for the next '"',
                        // so the quotes are not part of it; parsing resumes one past that quote.
                        if (tokenEnd < value.length && value[tokenEnd] == '"') {
                            tokenEnd++
                            val closingQuote: Int = us2.q0(value, '"', tokenEnd, 4)
                            parameter = value.substring(tokenEnd, closingQuote)
                            pos = closingQuote + 1
                        } else {
                            // An unquoted parameter runs to the next ',' or ';' and goes through
                            // us2.K0 like the name. pos is left on the separator, which the next
                            // pass consumes as an empty directive.
                            pos = tokenEnd
                            while (true) {
                                if (pos >= value.length) {
                                    pos = value.length
                                    break
                                }
                                if (us2.i0(",;", value[pos])) {
                                    break
                                }
                                pos++
                            }
                            parameter = us2.K0(value.substring(tokenEnd, pos)).toString()
                        }
                    } else {
                        // At the end of the string this moves pos to length + 1, which still ends
                        // the loop.
                        tokenEnd++
                        pos = tokenEnd
                        parameter = null
                    }

                    when {
                        "no-cache".equals(directive, ignoreCase = true) -> noCache = true
                        "no-store".equals(directive, ignoreCase = true) -> noStore = true
                        "max-age".equals(directive, ignoreCase = true) -> maxAgeSeconds = ph3.n(-1, parameter)
                        "s-maxage".equals(directive, ignoreCase = true) -> sMaxAgeSeconds = ph3.n(-1, parameter)
                        "private".equals(directive, ignoreCase = true) -> isPrivate = true
                        "public".equals(directive, ignoreCase = true) -> isPublic = true
                        "must-revalidate".equals(directive, ignoreCase = true) -> mustRevalidate = true
                        "max-stale".equals(directive, ignoreCase = true) -> maxStaleSeconds = ph3.n(Integer.MAX_VALUE, parameter)
                        "min-fresh".equals(directive, ignoreCase = true) -> minFreshSeconds = ph3.n(-1, parameter)
                        "only-if-cached".equals(directive, ignoreCase = true) -> onlyIfCached = true
                        "no-transform".equals(directive, ignoreCase = true) -> noTransform = true
                        "immutable".equals(directive, ignoreCase = true) -> immutable = true
                    }
                }
            }

            // Directive names match case-insensitively. A repeated numeric directive overwrites
            // the earlier one, so "max-age=10, max-age=20" keeps what ph3.n returns for "20", and
            // a flag once set stays true. max-stale is the only directive that passes
            // Integer.MAX_VALUE instead of -1 as the first argument to ph3.n.
            return wn(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, if (canUseHeaderValue) headerValue else null)
        }

        // Returns the av held in the composer's current slot, creating it on first use with key,
        // true and observer. When a later call brings an observer that is not equal to the stored
        // one, the av takes the new observer. If its h flag is set, the scope in j and every m82
        // in k are also detached through their owner's s(scope, null), and both j and k are
        // emptied.
        @JvmStatic
        public fun updateOrCreateState(key: Int, observer: zo0, composer: ComposerHolder): av {
            var remembered = composer.O()
            // gw.a marks an empty slot; anything else is the av stored by an earlier call.
            if (remembered == gw.a) {
                remembered = av(key, true, observer)
                composer.j0(remembered)
            }
            val lambda = remembered as av
            if (lambda.i != observer) {
                lambda.i = observer
                if (lambda.h) {
                    val scope = lambda.j
                    if (scope != null) {
                        val owner = scope.a
                        owner?.s(scope, null)
                        lambda.j = null
                    }
                    val scopes = lambda.k
                    if (scopes != null) {
                        val count = scopes.size
                        for (index in 0 until count) {
                            val trackedScope = scopes[index] as m82
                            val trackedOwner = trackedScope.a
                            trackedOwner?.s(trackedScope, null)
                        }
                        scopes.clear()
                    }
                }
            }
            return lambda
        }

        // Math.round rounds half up, so 2.5f gives 3 and -2.5f gives -2, and values beyond the Int
        // range saturate at Int.MIN_VALUE or Int.MAX_VALUE. NaN instead goes to xf.i with a
        // message, and 0 is returned if that call comes back.
        @JvmStatic
        public fun roundFloatToInt(value: Float): Int {
            return if (!value.isNaN()) {
                Math.round(value)
            } else {
                xf.i("Cannot round NaN value.")
                0
            }
        }

        // Same scheme as roundFloatToInt for doubles, saturating at the Long limits, so 1e30
        // yields Long.MAX_VALUE.
        @JvmStatic
        public fun roundDoubleToLong(value: Double): Long {
            return if (!value.isNaN()) {
                Math.round(value)
            } else {
                xf.i("Cannot round NaN value.")
                0L
            }
        }

        // Clamps alpha into 0..1 and scales it to 0..255, so 0.5f gives Math.round(127.5f) = 128,
        // -3f gives 0 and 7f gives 255. A NaN alpha leaves the paint untouched.
        @JvmStatic
        public fun setPaintAlpha(paint: TextPaint, alpha: Float) {
            var clamped: Float = 0.0f
            if (!alpha.isNaN()) {
                if (alpha >= 0.0f) {
                    clamped = alpha
                }
                if (clamped > 1.0f) {
                    clamped = 1.0f
                }
                paint.setAlpha(Math.round(clamped * 255.0f))
            }
        }

        @JvmStatic
        public fun modifierWithParams(modifier: Modifier, configuration: uq1, calendar: z13, scope: a23, animation: n10): Modifier {
            return modifier.c(u03(configuration, calendar, scope, animation))
        }

        // Every caller gets the same n7.c0, 0.01f and 8; only the first argument varies.
        @JvmStatic
        public fun floatSpec(value: Float): wb {
            return wb(value, n7.c0, 0.01f, 8)
        }

        @JvmStatic
        public fun newDefaultInstance(): gx {
            return gx()
        }

        // Wraps ContentLayout. It ORs 6 into the incoming flags and adds 32 or 16 depending on
        // composer.h(content). composer.R then takes bit 1 and the test (changed and 19) != 18 and
        // decides whether to run the body or skip it with composer.U. On either path, the scope
        // from composer.t() gets a b8 built from the modifier, content and original flags.
        @JvmStatic
        public fun RowWrapper(modifier: Modifier, content: ComposableFunction, composer: ComposerHolder, i: Int) {
            composer.a0(-1298353104)
            val changed: Int = i or 6 or (if (composer.h(content)) 32 else 16)
            var currentModifier: Modifier = modifier
            if (composer.R(changed and 1, (changed and 19) != 18)) {
                var remembered = composer.O()
                // The nt2 is created once from jy0.G and then reused from the slot on every later
                // pass.
                if (remembered == gw.a) {
                    remembered = nt2(jy0.G)
                    composer.j0(remembered)
                }
                val layoutState = remembered as nt2
                // ContentLayout gets tj1.a instead of the modifier argument, and the b8 captures
                // tj1.a when the body ran; after a skip it captures the original modifier.
                currentModifier = tj1.a
                // Shifting by three moves the 6 bits to 48 and the content's 16 or 32 to 128 or
                // 256, which are the modifier and content masks ContentLayout tests. The mask 1008
                // keeps only bits 4 to 9, so the state bits arrive as 0 and ContentLayout checks
                // state itself.
                ContentLayout(layoutState, currentModifier, content, composer, (changed shl 3) and 1008)
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = b8(currentModifier, content, i, 1.toByte())
            }
        }

        // For each argument whose flag bits in i are clear (masks 6, 48 and 384), it asks the
        // composer whether the value changed and records 4 or 2, 32 or 16, or 256 or 128. It then
        // writes state, context, content, the local map, the materialized modifier and the hash
        // through o70.M. When composer.D() is false, it also remembers an xj1 built from state and
        // passes it to p72.g.
        @JvmStatic
        public fun ContentLayout(state: nt2, modifier: Modifier, content: ComposableFunction, composer: ComposerHolder, i: Int) {
            var changed: Int = i
            composer.a0(-511989831)
            if ((i and 6) == 0) {
                changed = changed or (if (composer.h(state)) 4 else 2)
            }
            if ((i and 48) == 0) {
                changed = changed or (if (composer.f(modifier)) 32 else 16)
            }
            if ((i and 384) == 0) {
                changed = changed or (if (composer.h(content)) 256 else 128)
            }
            // composer.R receives bit 1 and the test (changed and 147) != 146; when it declines,
            // the body is skipped through composer.U.
            if (composer.R(changed and 1, (changed and 147) != 146)) {
                val objectCode: Int = java.lang.Long.hashCode(composer.T)
                val context: lp0 = p72.w(composer)
                val materialized: Modifier = th3.A(composer, modifier)
                val localMap = composer.l()
                // composer.S chooses between k and m0; either call falls after c0 and before the
                // o70.M writes, and p(true) closes that sequence.
                composer.c0()
                if (composer.S) {
                    composer.k()
                } else {
                    composer.m0()
                }
                o70.M(state.c, composer, state)
                o70.M(state.d, composer, context)
                o70.M(state.e, composer, content)
                o70.M(jy0.p, composer, localMap)
                o70.H(composer)
                o70.M(jy0.o, composer, materialized)
                o70.M(jy0.r, composer, objectCode)
                composer.p(true)
                if (!composer.D()) {
                    composer.Z(-1259245908)
                    val hasChanged: Boolean = composer.h(state)
                    var factory = composer.O()
                    // The xj1 is rebuilt when composer.h reports a changed state or the slot is
                    // still empty, so p72.g always gets one built from the current state.
                    if (hasChanged || factory == gw.a) {
                        factory = xj1(state, (27.toByte()))
                        composer.j0(factory)
                    }
                    p72.g(factory as co0, composer)
                    composer.p(false)
                } else {
                    composer.Z(-1259187287)
                    composer.p(false)
                }
            } else {
                composer.U()
            }
            // The e8 captures the original i, not the computed flags.
            val scope = composer.t()
            if (scope != null) {
                scope.d = e8(state, modifier, content, i, 10.toByte())
            }
        }

        // Adds an entry with android.R.id.accessibilityActionSetProgress only when o2.s(node)
        // holds and node.d.g has an x0 under kk2.i; that x0's a value is the m1's third argument.
        @JvmStatic
        public fun addAccessibilityAction(info: r1, node: qk2) {
            if (o2.s(node)) {
                val action = node.d.g.g(kk2.i) as x0?
                if (action != null) {
                    info.a(m1(null, android.R.id.accessibilityActionSetProgress, action.a, null))
                }
            }
        }

        @JvmStatic
        public fun wrapAsModifier(value: fj): Modifier {
            return ik(value)
        }

        // Binary search over the first size elements, which must be sorted ascending. A hit
        // returns its index; a miss returns the bitwise inverse of the insertion point. For [1, 3,
        // 5] and 4: mid 1 holds 3 so low becomes 2, mid 2 holds 5 so high becomes 1, and the
        // result is inv(2) = -3. With duplicates, the first matching index probed wins, and size 0
        // returns -1.
        @JvmStatic
        public fun binarySearchInts(array: IntArray, size: Int, value: Int): Int {
            var high: Int = size - 1
            var low: Int = 0
            while (low <= high) {
                // ushr keeps the midpoint correct and non-negative even when low + high overflows
                // Int.
                val mid: Int = (low + high) ushr 1
                val midValue: Int = array[mid]
                if (midValue < value) {
                    low = mid + 1
                } else {
                    if (midValue <= value) {
                        return mid
                    }
                    high = mid - 1
                }
            }
            return low.inv()
        }

        // Same search as binarySearchInts over longs; the result is still an Int index or its
        // inverse.
        @JvmStatic
        public fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
            var high: Int = size - 1
            var low: Int = 0
            while (low <= high) {
                val mid: Int = (low + high) ushr 1
                val midValue: Long = array[mid]
                if (midValue < value) {
                    low = mid + 1
                } else {
                    if (midValue <= value) {
                        return mid
                    }
                    high = mid - 1
                }
            }
            return low.inv()
        }

        // Shifts left by 3 × (slot mod 10) + 1 bits, so slots 0 to 9 give shifts 1, 4, up to 28,
        // and slot 12 gives 7. A negative slot gives a negative remainder, and only the low five
        // bits of the count are used, so slot -1 shifts by 30.
        @JvmStatic
        public fun shiftLeftByMod(value: Int, slot: Int): Int {
            return value shl ((slot % 10) * 3 + 1)
        }

        // Searches upward from node for the nearest qk and, if found, calls its X with the
        // requester from oh3.g(node) and an m6 wrapping co. A suspension from X is returned as is;
        // every other outcome, including a node whose g.t is false, returns t83.a.
        @JvmStatic
        public fun visitAncestors(node: Callback, co: co0, interceptor: z00): Any? {
            if ((node as vj1).g.t) {
                val self = node as vj1
                if (!self.g.t) {
                    t11.b("visitAncestors called on an unattached node")
                }
                var ancestor: vj1? = self.g.k
                var layoutNode: ga1? = oh3.h(node)
                var found: qk? = null
                // The outer walk takes one layout node per step, starting from oh3.h(node) and
                // following u(). A node whose K.f.j lacks the 524288 bit is skipped whole. The
                // first node's chain starts at self.g.k and each later one at its K.e.
                search@ while (layoutNode != null) {
                    if ((layoutNode.K.f.j and 524288) != 0) {
                        // Each ancestor with the 524288 bit in i is searched depth-first through
                        // its delegates for a qk before moving on to k.
                        while (ancestor != null) {
                            if ((ancestor.i and 524288) != 0) {
                                var current: vj1? = ancestor
                                var pending: en1? = null
                                while (current != null) {
                                    if (current is qk) {
                                        found = current
                                        break@search
                                    }
                                    // An o60 with the bit has its v chain scanned through l. A
                                    // single matching delegate is entered directly without the
                                    // stack. With two or more matches, every matching delegate is
                                    // pushed onto pending, an en1 created with 16 slots when first
                                    // needed.
                                    if ((current.i and 524288) != 0 && current is o60) {
                                        var matches = 0
                                        var delegate: vj1? = current.v
                                        while (delegate != null) {
                                            if ((delegate.i and 524288) != 0) {
                                                matches++
                                                if (matches == 1) {
                                                    current = delegate
                                                } else {
                                                    if (pending == null) {
                                                        pending = en1(arrayOfNulls(16))
                                                    }
                                                    if (current != null) {
                                                        pending.b(current)
                                                        current = null
                                                    }
                                                    pending.b(delegate)
                                                }
                                            }
                                            delegate = delegate.l
                                        }
                                        if (matches == 1) {
                                            continue
                                        }
                                    }
                                    // The search continues from whatever oh3.d(pending) yields,
                                    // and this ancestor's search ends once that is null.
                                    current = oh3.d(pending)
                                }
                            }
                            ancestor = ancestor.k
                        }
                    }
                    layoutNode = layoutNode.u()
                    ancestor = layoutNode?.K?.e
                }
                val receiver = found
                if (receiver != null) {
                    val requester = oh3.g(node)
                    val result = receiver.X(requester, m6(co, requester, 7.toByte()), interceptor)
                    if (result == k20.COROUTINE_SUSPENDED) {
                        return result
                    }
                }
            }
            return t83.a
        }

        // Throws IndexOutOfBoundsException when startIndex < 0 or endIndex > size, checked before
        // ordering, so size 10 with 2..11 fails on bounds. 5..3 within size 10 throws
        // IllegalArgumentException. endIndex equal to size and an empty range such as 4..4 pass.
        @JvmStatic
        public fun checkRangeBounds(size: Long, startIndex: Long, endIndex: Long) {
            if (startIndex < 0L || endIndex > size) {
                throw IndexOutOfBoundsException("startIndex ($startIndex) and endIndex ($endIndex) are not within the range [0..size($size))")
            }
            if (startIndex > endIndex) {
                throw IllegalArgumentException("startIndex ($startIndex) > endIndex ($endIndex)")
            }
        }

        // Accepts 0 ≤ byteCount ≤ size with size non-negative, so size 8 passes byteCount 0
        // through 8 and rejects 9 or -1, each with IllegalArgumentException. The message always
        // reports offset 0.
        @JvmStatic
        public fun checkByteRange(size: Long, byteCount: Long) {
            if (0L > size || size < byteCount || byteCount < 0L) {
                throw IllegalArgumentException("offset (0) and byteCount ($byteCount) are not within the range [0..size($size))")
            }
        }

        // Label 0 builds the dj0, pz and rz chain and calls lc0.z; label 1 resumes after that call
        // with content and type read back from the frame. For a null result, content is returned
        // when content.g() is false, an nz is thrown when type.b is false, and qs1.a is returned
        // otherwise. A non-null result is returned unchanged.
        @JvmStatic
        public fun requestAndConvert(registrations: ArrayList<*>, body: gn, typeInfo: v63, charset: Charset, continuation: z00): Any? {
            var content: gn = body
            var type: v63 = typeInfo
            // Reuse the continuation frame when resuming, otherwise start a new one.
            val frame: qz
            // The sign bit of m marks a frame being resumed; subtracting Int.MIN_VALUE clears it,
            // so Int.MIN_VALUE + 1 becomes label 1.
            if (continuation is qz && (continuation.m and Int.MIN_VALUE) != 0) {
                frame = continuation
                frame.m = frame.m - Int.MIN_VALUE
            } else {
                frame = qz(continuation)
            }
            var result: Any? = frame.l
            val label = frame.m
            if (label != 0) {
                // A label other than 0 or 1 goes to xf.q, and null is returned if that call comes
                // back.
                if (label != 1) {
                    xf.q("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                type = frame.k
                content = frame.j
                na0.J(result)
            } else {
                na0.J(result)
                val converters = dj0(registrations, (0.toByte()))
                val conversions = pz(converters, charset, type, content)
                val predicate = rz(content, null, (0.toByte()))
                // Content, type and label 1 are stored before lc0.z so a suspended call can resume
                // in the branch above with the same inputs.
                frame.j = content
                frame.k = type
                frame.m = 1
                result = lc0.z(conversions, predicate, frame)
                val suspended = k20.COROUTINE_SUSPENDED
                if (result == suspended) {
                    return suspended
                }
            }
            if (result == null) {
                if (!content.g()) {
                    return content
                }
                if (!type.b) {
                    throw nz("No suitable converter found for $type", null)
                }
                return qs1.a
            }
            return result
        }

        // Appends a gc0 around block through modifier.c; drawWithCache and drawWithContent below
        // differ only in using pc0 or qc0.
        @JvmStatic
        public fun drawBehind(modifier: Modifier, block: no0): Modifier {
            return modifier.c(gc0(block))
        }

        @JvmStatic
        public fun drawWithCache(modifier: Modifier, block: no0): Modifier {
            return modifier.c(pc0(block))
        }

        @JvmStatic
        public fun drawWithContent(modifier: Modifier, block: no0): Modifier {
            return modifier.c(qc0(block))
        }

        @JvmStatic
        public fun createNodeWrapper(element: nk0?): Modifier {
            return ok0(element)
        }

        // Returns descriptor.a(name) unless that result is -3 and json.a.i is set. In that case it
        // looks name up in a per-descriptor map, built on first lookup by m6.b() and cached in
        // json.c.g under the descriptor and then emptyTagsA. A name missing from that map still
        // gives -3.
        @JvmStatic
        public fun getElementIndex(descriptor: SerialDescriptor, json: u51, name: String): Int {
            validateDescriptor(json, descriptor)
            val index: Int = descriptor.a(name)
            if (index != -3 || !json.a.i) {
                return index
            }
            val schemaCache = json.c
            val namesBuilder = m6(descriptor, json, 25.toByte())
            @Suppress("UNCHECKED_CAST")
            val cache = schemaCache.g as ConcurrentHashMap<Any, Any>
            @Suppress("UNCHECKED_CAST")
            val map = cache[descriptor] as Map<Any?, Any?>?
            val key = emptyTagsA
            var names: Any? = map?.get(key)
            // On a cache miss it builds the map, adds an inner ConcurrentHashMap of capacity 2 for
            // the descriptor if none exists, and stores the map under emptyTagsA for later calls.
            if (names == null) {
                names = namesBuilder.b()
                var perDescriptor: Any? = cache[descriptor]
                if (perDescriptor == null) {
                    perDescriptor = ConcurrentHashMap<Any, Any>(2)
                    cache[descriptor] = perDescriptor
                }
                @Suppress("UNCHECKED_CAST")
                (perDescriptor as MutableMap<Any?, Any?>)[key] = names
            }
            @Suppress("UNCHECKED_CAST")
            return (names as Map<Any?, Any?>)[name] as Int? ?: -3
        }

        // Passes exception to each handler in e20.a, then applies o70.e to exception and an r70
        // built from context, and finally hands exception to the current thread's
        // uncaught-exception handler. A handler that throws does not stop the loop: its failure
        // goes to that uncaught handler, and the remaining handlers still run.
        @JvmStatic
        public fun handleCoroutineException(context: a20?, exception: Throwable) {
            @Suppress("UNCHECKED_CAST")
            for (handler in e20.a as List<d20>) {
                try {
                    handler.q(context, exception)
                } catch (handlerException: Throwable) {
                    // A handler that rethrows the same exception is reported with it directly; any
                    // other failure is wrapped in a RuntimeException whose cause is the handler's
                    // exception, with o70.e applied to the wrapper and the original.
                    val reported: Throwable = if (exception === handlerException) {
                        exception
                    } else {
                        RuntimeException("Exception while trying to handle coroutine exception", handlerException).also {
                            o70.e(it, exception)
                        }
                    }
                    val thread: Thread = Thread.currentThread()
                    val uncaughtHandler = thread.uncaughtExceptionHandler
                    // Anything thrown by the uncaught-exception handler is swallowed here and in
                    // the later try blocks, so reporting never propagates out of this method.
                    try {
                        uncaughtHandler.uncaughtException(thread, reported)
                    } catch (ignored: Throwable) {
                    }
                }
            }
            try {
                o70.e(exception, r70(context))
            } catch (ignored: Throwable) {
            }
            val thread: Thread = Thread.currentThread()
            val uncaughtHandler = thread.uncaughtExceptionHandler
            try {
                uncaughtHandler.uncaughtException(thread, exception)
            } catch (ignored: Throwable) {
            }
        }

        // Returns true at once when json.a.b is set; otherwise true only if some annotation on
        // descriptor is an m61, so a descriptor without annotations gives false.
        @JvmStatic
        public fun hasOptionalAnnotation(json: u51, descriptor: SerialDescriptor): Boolean {
            if (!json.a.b) {
                val annotations = descriptor.annotations
                if (!annotations.isEmpty()) {
                    for (annotation in annotations) {
                        if (annotation is m61) {
                            return true
                        }
                    }
                }
                return false
            }
            return true
        }

        // Passes descriptor.c() with et2.f to g41.l; getElementIndex runs this before any lookup.
        @JvmStatic
        public fun validateDescriptor(json: u51?, descriptor: SerialDescriptor) {
            g41.l(descriptor.c(), et2.f)
        }
    }

    /**
     * setNextNode and setOwnerThread write o0's b and a directly with no locking, unlike the
     * compare-and-set methods below.
     */
    public open fun setNextNode(waiter: o0, next: o0?) {
        waiter.b = next
    }

    public open fun setOwnerThread(waiter: o0, thread: Thread?) {
        waiter.a = thread
    }

    /**
     * Performs compare-and-set under future's monitor: h is replaced only if it currently holds
     * the identical expect object (===, not equals), and the result reports whether the swap
     * happened. The swap is atomic only against other writers that lock the same future.
     */
    public open fun compareAndSetHead(future: p0, expect: l0?, update: l0?): Boolean {
        synchronized(future) {
            if (future.h !== expect) {
                return false
            }
            future.h = update
        }
        return true
    }

    /**
     * Same scheme applied to g; a null expect succeeds only while g is null.
     */
    public open fun compareAndSetValue(future: p0, expect: Any?, update: Any?): Boolean {
        synchronized(future) {
            if (future.g !== expect) {
                return false
            }
            future.g = update
        }
        return true
    }

    /**
     * Same scheme applied to the o0 held in i.
     */
    public open fun compareAndSetTail(future: p0, expect: o0?, update: o0?): Boolean {
        synchronized(future) {
            if (future.i !== expect) {
                return false
            }
            future.i = update
        }
        return true
    }
}

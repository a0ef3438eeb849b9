/*
 * Gathers module-level values and top-level functions used by a set of document screens: packed
 * layout-constraint helpers, collection-to-array copies, a color-space helper and
 * coroutine-context helpers, anchored-drag snapping and decay, a character-tree builder, small
 * JSON encoders, and composable render functions. Every render function follows one shape: it
 * opens a restart group and folds per-argument change bits into a dirty mask. It then either runs
 * its body or skips to the group end, and finally attaches a restart block holding the same
 * arguments so the composer can call it again on its own. Screen bodies keep their form values in
 * remembered mutable states and read them on each pass. They hand those state objects to
 * remembered action objects, which are rebuilt only when the screen's scope, repository, context
 * or callbacks instance changes. The certificate and receipt forms both use renderPatientCard for
 * choosing a patient and renderDocumentTile-style cards for their sections.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.os.Build
import health.hms.data.IssuedDocument
import health.hms.data.Patient
import java.util.Locale

val sharedSelector = SelectorLambda(5.toByte())
val defaultDecaySpec = DecaySpec(DecayCurve(2.toByte()))
val primaryHolder = OptionalHolder(null, 0.toByte())
val secondaryHolder = OptionalHolder(null, 1.toByte())
/**
 * A single zero-length array that toObjectArray returns for every empty input, so callers get the
 * same instance each time rather than a new array.
 */
val EMPTY_ARRAY = arrayOfNulls<Any>(0)
/**
 * Composable lambdas built once when the file loads. renderDocumentsScreen shows
 * emptyIssuedContent in a card when the issued list is empty, and issuedFooterContent in the card
 * after the issued section whatever its length.
 */
val emptyIssuedContent = ComposableLambda(1553860166, false, DocumentContent(23.toByte()))
val issuedFooterContent = ComposableLambda(727693121, false, DocumentContent(24.toByte()))
/**
 * certificateButtonContent and receiptButtonContent are the button bodies passed to
 * Buttons.FilledButton by renderCertificateForm and renderReceiptScreen respectively.
 */
val certificateButtonContent = ComposableLambda(1925469477, false, DocumentContent(25.toByte()))
val receiptButtonContent = ComposableLambda(-325134748, false, DocumentContent(26.toByte()))
val panelContentPrimary = ComposableLambda(-503240505, false, PanelContent(6.toByte()))
val panelContentSecondary = ComposableLambda(-1776058476, false, PanelContent(7.toByte()))
val typeCode015 = byteArrayOf(48, 49, 53, 0)
val typeCode010 = byteArrayOf(48, 49, 48, 0)
val typeCode009 = byteArrayOf(48, 48, 57, 0)
val typeCode005 = byteArrayOf(48, 48, 53, 0)
val typeCode001 = byteArrayOf(48, 48, 49, 0)
/**
 * typeCode001Alt has the same contents as typeCode001 but is a separate array, so an identity
 * check tells the two apart while contentEquals does not.
 */
val typeCode001Alt = byteArrayOf(48, 48, 49, 0)
val typeCode002 = byteArrayOf(48, 48, 50, 0)
val NONE_SYMBOL = Symbol("NONE", 1.toByte())
val PENDING_SYMBOL = Symbol("PENDING", 1.toByte())
/**
 * Each sentinel is a distinct plain object that carries no data, so it can only be told apart from
 * the others by reference.
 */
val firstSentinel = Any()
val secondSentinel = Any()
val thirdSentinel = Any()
val fourthSentinel = Any()
val fifthSentinel = Any()
val lock = Any()
/**
 * secondaryContainerColor holds ButtonColors.OnSecondaryContainer and onSecondaryContainerColor
 * holds ButtonColors.SecondaryContainer. contentColor below is the same value as
 * secondaryContainerColor, and contentColorVariant the same as onSurfaceVariantColor.
 */
val secondaryContainerColor = ButtonColors.OnSecondaryContainer
val onSecondaryContainerColor = ButtonColors.SecondaryContainer
/**
 * Inside computeConstraints and computeConstraintsTransposed, the parameter called maxWidth hides
 * this top-level value, so those functions never read 56.0f.
 */
val maxWidth = 56.0f
val cornerFullShape = ShapeDefaults.CornerFull
val contentColor = secondaryContainerColor
val cornerLargeEndShape = ShapeDefaults.CornerLargeEnd
val minTouchHeight = 360.0f
val onSurfaceVariantColor = ButtonColors.OnSurfaceVariant
val contentColorVariant = onSurfaceVariantColor

/**
 * Clamps four layout bounds and hands them to ConstraintsPacking.pack as one Long. The width is
 * clamped first with a ceiling of 262142, and Int.MAX_VALUE is kept as the unbounded maximum. The
 * width that has to be stored then decides how large the height values may be, so the two fit the
 * packing together. minHeight is always cut to that height ceiling, and maxHeight is cut too
 * unless it is unbounded.
 */
fun computeConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    // Ceiling for both height values. It stays 262142 while the width to store is below 8191, and
    // shrinks in the tiers below as the width grows.
    var limit = 262142
    val clampedMinWidth = minOf(minWidth, 262142)
    val unbounded = Int.MAX_VALUE
    val clampedMaxWidth: Int
    if (maxWidth == Int.MAX_VALUE) {
        clampedMaxWidth = Int.MAX_VALUE
    } else {
        clampedMaxWidth = minOf(maxWidth, 262142)
    }
    val widthSize: Int
    // The stored width is the bounded maximum, or the minimum when the maximum is unbounded, since
    // Int.MAX_VALUE needs no size tier of its own.
    if (clampedMaxWidth == Int.MAX_VALUE) {
        widthSize = clampedMinWidth
    } else {
        widthSize = clampedMaxWidth
    }
    // The bits left for the height depend on how many the width needs.
    if (widthSize >= 8191) {
        // Tiers: a width below 8191 leaves the ceiling at 262142, below 32767 gives 65534, below
        // 65535 gives 32766, and anything larger gives 8190. Example: minWidth 0, maxWidth 10000,
        // minHeight 0, maxHeight 100000 gives width size 10000 and ceiling 65534, so the packed
        // values are (0, 10000, 0, 65534).
        if (widthSize < 32767) {
            limit = 65534
        } else if (widthSize < 65535) {
            limit = 32766
        } else {
            if (widthSize >= 262143) {
                ConstraintsPacking.throwInvalidSize(widthSize)
                Preconditions.throwOverflow()
                return 0L
            }
            limit = 8190
        }
    }
    // An unbounded maxHeight stays Int.MAX_VALUE. Any other value, like minHeight, is cut to the
    // ceiling picked from the width, so maxHeight 100000 with ceiling 8190 becomes 8190.
    val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) minOf(limit, maxHeight) else unbounded
    return ConstraintsPacking.pack(clampedMinWidth, clampedMaxWidth, minOf(limit, minHeight), clampedMaxHeight)
}

/**
 * Mirror of computeConstraints with the roles swapped. The height is clamped to 262142 first, and
 * its stored size picks the ceiling for both width bounds through the same tiers. The values are
 * still packed in the order minWidth, maxWidth, minHeight, maxHeight. Example: height bounds 0 and
 * 40000 give height size 40000 and ceiling 32766, so minWidth 50 and maxWidth 60000 are packed as
 * 50 and 32766.
 */
fun computeConstraintsTransposed(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    var limit = 262142
    val clampedMinHeight = minOf(minHeight, 262142)
    val unbounded = Int.MAX_VALUE
    val clampedMaxHeight: Int
    if (maxHeight == Int.MAX_VALUE) {
        clampedMaxHeight = Int.MAX_VALUE
    } else {
        clampedMaxHeight = minOf(maxHeight, 262142)
    }
    val heightSize: Int
    if (clampedMaxHeight == Int.MAX_VALUE) {
        heightSize = clampedMinHeight
    } else {
        heightSize = clampedMaxHeight
    }
    // The bits left for the width depend on how many the height needs.
    if (heightSize >= 8191) {
        if (heightSize < 32767) {
            limit = 65534
        } else if (heightSize < 65535) {
            limit = 32766
        } else {
            if (heightSize >= 262143) {
                ConstraintsPacking.throwInvalidSize(heightSize)
                Preconditions.throwOverflow()
                return 0L
            }
            limit = 8190
        }
    }
    val clampedMaxWidth = if (maxWidth != Int.MAX_VALUE) minOf(limit, maxWidth) else unbounded
    return ConstraintsPacking.pack(minOf(limit, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight)
}

/**
 * Treats packedSize as two float bit patterns, with the width in the high 32 bits and the height
 * in the low 32. It subtracts amount from each, floors both at 0.0 and packs them back the same
 * way. Example: width 100 and height 30 with amount 40 give 60 and 0. A negative amount grows both
 * values.
 */
fun deflateConstraints(amount: Float, packedSize: Long): Long {
    val width = maxOf(0.0f, Float.fromBits((packedSize shr 32).toInt()) - amount)
    val height = maxOf(0.0f, Float.fromBits((packedSize and 0xffffffffL).toInt()) - amount)
    return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}

/**
 * withSurfaceShape and withNoPadding call LayerUtils.graphicsLayer with identical arguments except
 * two: the shape (given here, null in withNoPadding) and the final flags value (1042431 here,
 * 1044479 there).
 */
fun withSurfaceShape(modifier: Modifier, shape: Shape): Modifier {
    return LayerUtils.graphicsLayer(modifier, 0.0f, 0.0f, 0L, shape, true, 0L, 0L, 1042431)
}

fun withNoPadding(modifier: Modifier): Modifier {
    return LayerUtils.graphicsLayer(modifier, 0.0f, 0.0f, 0L, null, true, 0L, 0L, 1044479)
}

/**
 * Returns the flow untouched when it is already a StateFlowSource or a DistinctFlow, and wraps
 * anything else in DistinctFlow, so calling it again on its own result never stacks a second
 * wrapper.
 */
fun ensureWrapped(flow: FlowSource): FlowSource {
    return if (flow is StateFlowSource) flow else if (flow is DistinctFlow) flow else DistinctFlow(flow)
}

/**
 * A null value is swapped for UiRuntime.nullMarker before wrapping, so the wrapper never holds a
 * Kotlin null; a non-null value is wrapped as it is.
 */
fun wrapNullable(value: Any?): NullableWrapper {
    return NullableWrapper(value ?: UiRuntime.nullMarker)
}

/**
 * Copies a collection into a new Object array by iterating, without trusting size alone. If the
 * iterator yields fewer elements than size, the array is trimmed; if it yields more, the array
 * grows until the iterator ends. An empty result is always the shared EMPTY_ARRAY.
 */
fun toObjectArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    val empty = EMPTY_ARRAY
    if (size == 0) {
        return empty
    }
    val iterator = collection.iterator()
    // Size was reported as non-zero but the iterator is already empty, so the shared empty array
    // is returned instead of an array of nulls.
    if (!iterator.hasNext()) {
        return empty
    }
    var result = arrayOfNulls<Any>(size)
    var index = 0
    while (true) {
        val next = index + 1
        result[index] = iterator.next()
        // The array is full. It is returned if iteration is done; otherwise it is grown before the
        // next element is stored.
        if (next >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }
            // Grows the array to about one and a half times its length plus one. With next 4 the
            // new size is 13 ushr 1 = 6; with next 10 it is 31 ushr 1 = 15. The unsigned shift
            // keeps the result non-negative when next * 3 + 1 wraps past Int.MAX_VALUE.
            var newSize = (next * 3 + 1) ushr 1
            // If the grown size is not larger than next, growth overflowed, so the size is capped
            // at 2147483645. When next has already reached that cap, no larger array is possible
            // and OutOfMemoryError is thrown.
            if (newSize <= next) {
                newSize = 2147483645
                if (next >= 2147483645) {
                    throw OutOfMemoryError()
                }
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            return result.copyOf(next)
        }
        index = next
    }
}

/**
 * Fills a caller-supplied array the way Collection.toArray(T[]) does. The caller's array is reused
 * when size fits; otherwise a new array with the same component type is made through reflection.
 * Extra elements from the iterator grow the result by the same rule as toObjectArray. When the
 * caller's array is longer than the contents, the slot after the last element is set to null.
 * Example: two elements into an array of length 5 fill slots 0 and 1, set slot 2 to null and
 * return that same array.
 */
fun toTypedArrayInto(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    var index = 0
    if (size == 0) {
        // An empty collection only writes null into slot 0 of a non-empty array. A zero-length
        // array is returned unchanged by the final return.
        if (array.size > 0) {
            array[0] = null
            return array
        }
    } else {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result: Array<Any?>
            if (size <= array.size) {
                result = array
            } else {
                val created = java.lang.reflect.Array.newInstance(array.javaClass.componentType, size)
                @Suppress("UNCHECKED_CAST")
                result = created as Array<Any?>
            }
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    var newSize = (next * 3 + 1) ushr 1
                    if (newSize <= next) {
                        newSize = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // When the caller's array is being filled, it is returned itself, with a null
                    // after the last element, rather than a trimmed copy, so the caller keeps the
                    // same instance.
                    if (result === array) {
                        array[next] = null
                        return array
                    }
                    // A freshly made or grown array is trimmed to exactly next elements.
                    return result.copyOf(next)
                }
                index = next
            }
        }
        // Reached when size was non-zero but the iterator yielded nothing; this is handled like an
        // empty collection.
        if (array.size > 0) {
            array[0] = null
        }
    }
    return array
}

/**
 * Reads a colour-space id from the low 6 bits of a packed color and keeps the upper bits. Ids up
 * to 15 are returned unchanged. Some ids go through ColorUtils.convertColorSpace:
 * ColorSpaceIds.alwaysConverted, either needsApi34 id on an SDK below 34, and needsApi36 on an SDK
 * below 36. Every other id keeps the color but lowers the id by one.
 */
fun toPlatformColor(color: Long): Long {
    val colorSpaceBits = 0x3fL and color
    val colorSpaceId = colorSpaceBits.toInt()
    if (colorSpaceId <= 15) {
        return color
    }
    if (colorSpaceId == ColorSpaceIds.alwaysConverted.id) {
        return ColorUtils.convertColorSpace(color)
    }
    // Control enters this block on SDK 34 or newer, or for ids that are neither needsApi34 id. The
    // needsApi34 ids on older SDKs fall through to the conversion at the end.
    if ((colorSpaceId != ColorSpaceIds.needsApi34.id && colorSpaceId != ColorSpaceIds.needsApi34Second.id) || Build.VERSION.SDK_INT >= 34) {
        if (colorSpaceId == ColorSpaceIds.needsApi36.id && Build.VERSION.SDK_INT < 36) {
            return ColorUtils.convertColorSpace(color)
        }
        // Only the low 6 bits change. An id of 20 that takes this path is stored as 19, and all
        // higher bits of color are kept as they were.
        return (color and 0x3fL.inv()) or (colorSpaceBits - 1L)
    }
    return ColorUtils.convertColorSpace(color)
}

/**
 * Each chain helper appends a single element after the given modifier with then, so anything
 * already in the chain comes before it.
 */
fun chainDefault(modifier: Modifier): Modifier {
    return modifier.then(DefaultNodeElement())
}

fun chainWithWc(modifier: Modifier, dispatcher: Dispatcher): Modifier {
    return modifier.then(DispatcherElement(dispatcher))
}

fun chainWithAction(modifier: Modifier, action: DbTask): Modifier {
    return modifier.then(ActionElement(action))
}

fun chainGesture(modifier: Modifier, state: GestureState, orientation: GestureOrientation, source: GestureSource, enabled: Boolean): Modifier {
    return modifier.then(GestureElement(state, orientation, source, enabled))
}

fun chainDraggable(modifier: Modifier, state: AnchoredState, enabled: Boolean, reverseDirection: Boolean): Modifier {
    return modifier.then(DraggableElement(state, reverseDirection, enabled))
}

/**
 * Builds a SelectableElement from selected, interactionSource, indication, enabled, role and
 * onClick, and appends it to modifier. indication is passed straight through, null included.
 */
fun selectableWith(
    modifier: Modifier,
    selected: Boolean,
    interactionSource: InteractionHolder?,
    indication: IndicationSpec?,
    enabled: Boolean,
    role: RoleSpec?,
    onClick: Thunk,
): Modifier {
    val element: Modifier
    if (indication != null) {
        element = SelectableElement(selected, interactionSource, indication, enabled, role, onClick)
    } else if (indication == null) {
        element = SelectableElement(selected, interactionSource, null, enabled, role, onClick)
    } else {
        val base = EmptyModifier.INSTANCE
        element = if (interactionSource != null) {
            IndicationModifiers.indication(base, interactionSource, indication)
                .then(SelectableElement(selected, interactionSource, null, enabled, role, onClick))
        } else {
            ModifierFactories.composed(base, SelectableFactory(indication, selected, enabled, role, onClick))
        }
    }
    return modifier.then(element)
}

/**
 * Lookup on a single-element coroutine context: the element answers for its own key and gives null
 * for any other key.
 */
fun getElement(element: CoroutineElement, key: CoroutineElementKey): CoroutineElement? {
    return if (CommonUi.areEqual(element.key, key)) element else null
}

/**
 * Removing an element's own key leaves EmptyContext.INSTANCE; any other key leaves the element
 * unchanged.
 */
fun minusKeyOrEmpty(element: CoroutineElement, key: CoroutineElementKey): CoroutineContext {
    return if (CommonUi.areEqual(element.key, key)) EmptyContext.INSTANCE else element
}

/**
 * Adding the empty context gives back the element itself. Otherwise the other context is folded
 * with TaggedOperation, starting from this element, so its elements are merged onto this one. The
 * result is cast to CoroutineContext.
 */
fun plusContext(element: CoroutineElement, context: CoroutineContext): CoroutineContext {
    return if (context === EmptyContext.INSTANCE) element else context.foldWith(TaggedOperation(19.toByte()), element) as CoroutineContext
}

/**
 * Throws the channel's close cause first, if there is one. An open channel whose read buffer size
 * is below 1048576 returns at once. awaitContent is called only when the channel is closed for
 * read or the buffer has reached that size. Example: an open channel with 500 buffered returns
 * without suspending.
 */
suspend fun awaitContentIfNeeded(channel: ReadChannel) {
    val cause = channel.closedCause()
    if (cause != null) {
        throw cause
    }
    if (!channel.isClosedForRead()) {
        val buffer = channel.readBuffer()
        buffer.exhausted()
        if (buffer.size.toInt() < 1048576) {
            return
        }
    }
    channel.awaitContent()
}

/**
 * Runs block in a flow scope through ScopedCollector, together with onStart. An AbortSignal ends
 * the call normally; any other exception from the scope still reaches the caller.
 */
suspend fun runUntilAborted(onStart: Thunk, block: IndexedSelector) {
    try {
        FlowScopes.flowScope(ScopedCollector(onStart, block, null, 2.toByte()))
    } catch (signal: AbortSignal) {
        // The abort signal ends the block without an error.
    }
}

/**
 * Animates the anchored state from its current offset to the position that anchors give for
 * target. A NaN current offset is treated as 0. Nothing runs when the target position is NaN or
 * already equals the start. Progress goes to OffsetUpdater with scope and the current FloatRef.
 * Example: offset NaN and a target at 300 animate from 0 to 300 with the given velocity and spec.
 */
suspend fun animateToAnchor(state: AnchoredState, velocity: Float, scope: AnchoredDragScope, anchors: AnchorSet, target: Any?, spec: AnimSpec) {
    val targetOffset = anchors.positionOf(target)
    val current = FloatRef()
    current.element = if (state.offsetState.currentValue().isNaN()) 0.0f else state.offsetState.currentValue()
    if (!targetOffset.isNaN()) {
        val start = current.element
        if (start != targetOffset) {
            StateBridges.animateValue(start, targetOffset, velocity, spec, OffsetUpdater(scope, current, 0.toByte()))
        }
    }
}

/**
 * Runs DecayDragBlock inside state.anchoredDrag toward target and returns how much velocity the
 * drag used. remaining starts at velocity and the block may lower it; the result is velocity minus
 * what is left. So 1200 in with 200 left returns 1000, and an untouched FloatRef returns 0.
 */
suspend fun animateDecay(state: AnchoredState, target: Any?, velocity: Float, snapSpec: AnimSpec, decaySpec: DecaySpec): Float {
    val remaining = FloatRef()
    remaining.element = velocity
    val block = DecayDragBlock(state, velocity, snapSpec, remaining, decaySpec, null)
    state.anchoredDrag(target, DragPriority.Default, block)
    return velocity - remaining.element
}

/**
 * Picks the state's own snap and decay specs when usesCustomSpecs is true, and the
 * AnchoredDefaults specs otherwise, checking the flag separately for each. It then runs
 * animateDecay with them.
 */
suspend fun animateDecayDefault(state: AnchoredState, target: Any?, velocity: Float): Float {
    val snapSpec = if (state.usesCustomSpecs()) state.snapAnimationSpec else AnchoredDefaults.snapAnimationSpec
    val decaySpec = if (state.usesCustomSpecs()) state.decayAnimationSpec else AnchoredDefaults.decayAnimationSpec
    return animateDecay(state, target, velocity, snapSpec, decaySpec)
}

/**
 * Checks its entries and builds the tree levels from them. lengthOf gives an entry's length, and
 * charAt(entry, depth) gives its character at a depth. The first pass finds the entry with the
 * greatest length. An empty list, or one whose longest entry is null, goes to Failures.fail. Every
 * entry needs a length above zero, since charAt is called at depth 0 for each.
 */
fun buildCharTree(entries: List<Any?>, lengthOf: DbTask, charAt: IndexedSelector): Marker? {
    val iterator = entries.iterator()
    var longest: Any?
    if (!iterator.hasNext()) {
        longest = null
    } else {
        longest = iterator.next()
        if (iterator.hasNext()) {
            @Suppress("UNCHECKED_CAST")
            var longestKey = lengthOf.invoke(longest) as Comparable<Any?>
            do {
                val candidate = iterator.next()
                @Suppress("UNCHECKED_CAST")
                val candidateKey = lengthOf.invoke(candidate) as Comparable<Any?>
                // compareTo below zero means the candidate is strictly longer. Equal lengths keep
                // the entry already chosen, so the earliest of the longest wins.
                if (longestKey.compareTo(candidateKey) < 0) {
                    longest = candidate
                    longestKey = candidateKey
                }
            } while (iterator.hasNext())
        }
    }
    if (longest != null) {
        (lengthOf.invoke(longest) as Number).toInt()
        // A zero-length entry would have no character at depth 0, so it is reported through
        // Preconditions.throwIllegalArgument, and null is returned if that call comes back.
        if (!entries.isEmpty()) {
            for (entry in entries) {
                if ((lengthOf.invoke(entry) as Number).toInt() == 0) {
                    Preconditions.throwIllegalArgument("There should be no empty entries")
                    return null
                }
            }
        }
        val roots = ArrayList<Any?>()
        // The top level starts at depth 0. The roots are trimmed afterwards because nothing is
        // added to them again.
        buildCharTreeLevel(roots, entries, 0, lengthOf, charAt)
        roots.trimToSize()
        val noEntries = EmptyItems.INSTANCE
        CharTreeNode('\u0000', noEntries, roots)
        return Marker(7.toByte())
    }
    Failures.fail("Unable to build char tree from an empty list")
    return null
}

/**
 * Builds one level of the tree into nodes. Entries are grouped by their character at depth, in
 * first-appearance order through LinkedHashMap. For each group, entries longer than depth + 1
 * become the node's children one level deeper, and entries whose length equals depth + 1 end at
 * this node. Example with "ab", "abc", "b" at depth 0: node 'a' ends nothing and has child 'b';
 * that child ends "ab" and has child 'c', which ends "abc"; top node 'b' ends "b".
 */
fun buildCharTreeLevel(nodes: ArrayList<Any?>, entries: List<Any?>, depth: Int, lengthOf: DbTask, charAt: IndexedSelector) {
    val groups = LinkedHashMap<Char, MutableList<Any?>>()
    for (entry in entries) {
        val character = charAt.invoke(entry, depth) as Char
        var group = groups[character]
        if (group == null) {
            group = ArrayList()
            groups[character] = group
        }
        group.add(entry)
    }
    for (group in groups.entries) {
        val character: Char = group.key
        val members: List<Any?> = group.value
        val nextDepth = depth + 1
        val children = ArrayList<Any?>()
        val longer = ArrayList<Any?>()
        for (entry in members) {
            // Only longer entries go down a level, so every entry passed to charAt at nextDepth
            // has a character there. Each recursive call handles strictly longer entries, so the
            // recursion stops once none are left.
            if ((lengthOf.invoke(entry) as Number).toInt() > nextDepth) {
                longer.add(entry)
            }
        }
        buildCharTreeLevel(children, longer, nextDepth, lengthOf, charAt)
        children.trimToSize()
        val complete = ArrayList<Any?>()
        for (entry in members) {
            if ((lengthOf.invoke(entry) as Number).toInt() == nextDepth) {
                complete.add(entry)
            }
        }
        nodes.add(CharTreeNode(character, complete, children))
    }
}

/**
 * Builds a JSON object with keys diagnosis, days and place, and encodes it with JsonCodec.Default
 * through JsonRecord's serializer. days goes in as a JsonNumberValue and the other two as
 * primitives. A null place is written as an empty string, so the key is always present. Example:
 * ("Viral fever", 3, null) gives diagnosis "Viral fever", days 3 and place "".
 */
fun encodeDiagnosisRecord(diagnosis: String, days: Int, place: String?): String {
    val json = JsonCodec.Default
    val diagnosisEntry = KeyValue("diagnosis", JsonValues.primitive(diagnosis))
    val daysEntry = KeyValue("days", JsonNumberValue(days, false))
    val placeText = place ?: ""
    val entries = arrayOf(diagnosisEntry, daysEntry, KeyValue("place", JsonValues.primitive(placeText)))
    val map = PatientDialogs.mapOfPairs(*entries)
    return json.encodeToString(JsonRecord.serializer(), JsonRecord(map))
}

/**
 * Uses the same encoding path as encodeDiagnosisRecord, with two string keys, towards and mode,
 * both as primitives.
 */
fun encodeTowardsMode(towards: String, mode: String): String {
    val json = JsonCodec.Default
    val entries = arrayOf(
        KeyValue("towards", JsonValues.primitive(towards)),
        KeyValue("mode", JsonValues.primitive(mode)),
    )
    val map = PatientDialogs.mapOfPairs(*entries)
    return json.encodeToString(JsonRecord.serializer(), JsonRecord(map))
}

/**
 * A FailureResult is turned back into a failure with RuntimeHelpers.failureOf, using its
 * exception; any other value, null included, is returned as it is.
 */
fun unboxResult(value: Any?): Any? {
    return if (value is FailureResult) RuntimeHelpers.failureOf(value.exception) else value
}

/**
 * Range check for a half-open slice from startIndex up to endIndex in a sequence of length size.
 * Out-of-range ends throw IndexOutOfBoundsException before the order is checked; reversed but
 * in-range ends go to Preconditions.throwIllegalArgument. Examples with size 4: (2, 5) throws
 * IndexOutOfBoundsException, (3, 1) is an illegal argument, and (0, 0) and (4, 4) pass.
 */
fun checkStartEndBounds(startIndex: Int, endIndex: Int, size: Int) {
    if ((startIndex < 0) || (endIndex > size)) {
        throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
    } else if (startIndex > endIndex) {
        Preconditions.throwIllegalArgument("startIndex: $startIndex > endIndex: $endIndex")
    }
}

/**
 * Same checks with from/to wording in the messages: (0, 5, 4) throws IndexOutOfBoundsException and
 * (2, 2, 4) passes.
 */
fun checkFromToBounds(fromIndex: Int, toIndex: Int, size: Int) {
    if ((fromIndex < 0) || (toIndex > size)) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    } else if (fromIndex > toIndex) {
        Preconditions.throwIllegalArgument("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/**
 * Picks the anchor a drag should settle on. Zero velocity returns the anchor closest to offset. A
 * speed of at least velocityThreshold() returns the closest anchor in the direction of travel. A
 * slower fling looks at the two anchors around offset (closestAnchor with false and with true). It
 * moves to the far one only when the distance travelled from the starting side reaches
 * positionalThreshold of the gap between them.
 */
fun computeSnapTarget(anchors: AnchorSet, offset: Float, velocity: Float, positionalThreshold: DbTask, velocityThreshold: Thunk): Any? {
    if (!offset.isNaN()) {
        val speed = Math.abs(velocity)
        var outcome = 0
        val moving: Int
        if (speed > 0.0f) {
            moving = 1
        } else {
            moving = 0
        }
        val forward: Boolean
        if (moving != 0 && velocity > 0.0f) {
            forward = true
        } else {
            forward = false
        }
        if (moving == 0) {
            return anchors.closestAnchor(offset)!!
        }
        // Absolute values are used on both sides, so a negative threshold from velocityThreshold
        // behaves like its magnitude.
        if (Math.abs(velocity) >= Math.abs((velocityThreshold.invoke() as Number).toFloat())) {
            return anchors.closestAnchor(offset, forward)!!
        }
        val lower = anchors.closestAnchor(offset, false)!!
        val lowerPosition = anchors.positionOf(lower)
        val upper = anchors.closestAnchor(offset, true)!!
        val upperPosition = anchors.positionOf(upper)
        // positionalThreshold gets the gap between the two anchors, and its result is used as an
        // absolute value.
        val threshold = Math.abs((positionalThreshold.invoke(Math.abs(lowerPosition - upperPosition)) as Number).toFloat())
        // Example: anchors at 0 and 100, threshold 50. Moving forward from offset 70, the distance
        // 70 - 0 = 70 reaches 50, so upper is returned; from 40, lower is returned. Moving
        // backward from 70, the distance 100 - 70 = 30 falls short, so upper is kept; from 40, the
        // distance of 60 reaches 50 and lower is returned.
        if (Math.abs((if (!forward) upperPosition else lowerPosition) - offset) >= threshold) {
            outcome = 1
        }
        if (outcome == 1) {
            if (forward) {
                return upper
            }
        } else {
            if (outcome != 0) {
                Preconditions.throwNoWhenBranch()
                return null
            }
            if (!forward) {
                return upper
            }
        }
        return lower
    }
    // A NaN offset cannot be placed between anchors, so it is reported through
    // Preconditions.throwIllegalArgument, and null is returned if that call comes back.
    Preconditions.throwIllegalArgument("The offset provided to computeTarget must not be NaN.")
    return null
}

/**
 * Draws a shadow source into a square bitmap whose side is 2 * ceil(radius). The bitmap, canvas
 * and draw scope are reused from ShadowCache across calls. The draw scope's density, layout
 * direction, canvas and size are swapped in for the drawing and put back afterwards, so other
 * users of the same cached scope keep their own values. The returned bitmap is the cached one, so
 * a later call that fits will draw into this same object.
 */
fun createShadowBitmap(density: OwnerDensity, radius: Float): ImageBitmapImpl {
    // Example: radius 4.3 gives ceil 5.0 and a side of 10; radius 0 gives 0.
    val size = Math.ceil(radius.toDouble()).toFloat().toInt() * 2
    var bitmap = ShadowCache.bitmap
    var canvas = ShadowCache.canvas
    var drawScope = ShadowCache.drawScope
    // A new bitmap and canvas are made only when either is missing or the cached bitmap is smaller
    // than size in some dimension. A larger cached bitmap is kept, so the result may be bigger
    // than size.
    if (bitmap == null || canvas == null || size > bitmap.bitmap.width || size > bitmap.bitmap.height) {
        bitmap = StateBridges.createBitmap(size, size, 1)
        ShadowCache.bitmap = bitmap
        canvas = CanvasImpl()
        canvas.canvas = Canvas(Buttons.toAndroidBitmap(bitmap))
        ShadowCache.canvas = canvas
    }
    if (drawScope == null) {
        drawScope = DrawScopeImpl()
        ShadowCache.drawScope = drawScope
    }
    val params = drawScope.drawParams
    val layoutDirection = density.owner.layoutDirection
    val androidBitmap = bitmap.bitmap
    val width = androidBitmap.width.toFloat()
    val height = androidBitmap.height.toFloat()
    // The draw size is the bitmap's real width and height packed as float bits, with the width in
    // the high half and the height in the low half. This lets the clear below cover the whole
    // reused bitmap, not only size.
    val packedSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    val previousDensity = params.density
    val previousDirection = params.layoutDirection
    val previousCanvas = params.canvas
    val previousSize = params.size
    params.density = density
    params.layoutDirection = layoutDirection
    params.canvas = canvas
    params.size = packedSize
    canvas.save()
    // The whole scope is first filled with Palette.clearColor, so nothing from an earlier call
    // stays on a reused bitmap.
    DrawOps.fillRect(0.0f, 58, Palette.clearColor, drawScope.size(), drawScope)
    val black = ColorUtils.colorOf(4278190080L)
    val radiusBits = radius.toRawBits().toLong()
    // Draws a black rectangle whose size argument packs radius into both halves, giving radius by
    // radius.
    DrawOps.fillRect(0.0f, 120, black, (radius.toRawBits().toLong() and 0xffffffffL) or (radiusBits shl 32), drawScope)
    // Then draws a black circle of the given radius, again with radius packed into both halves of
    // the Long argument.
    DrawOps.fillCircle(
        radius, 120, ColorUtils.colorOf(4278190080L),
        (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL), drawScope,
    )
    // The restore pairs with the save above and happens before the old parameters are put back.
    canvas.restore()
    params.density = previousDensity
    params.layoutDirection = previousDirection
    params.canvas = previousCanvas
    params.size = previousSize
    return bitmap
}

/**
 * Draws a clickable InfoCard whose content shows title and subtitle in the accent and background
 * colors; onClick is handed to UiKit.clickable. Only onClick is compared by the composer here; the
 * bits for the other four arguments come from changed as the caller passes them.
 */
fun renderDocumentTile(title: String, subtitle: String, accent: Long, background: Long, onClick: Thunk, composer: Composer, changed: Int) {
    composer.startRestartGroup(-635789657)
    val dirty = changed or (if (composer.changedInstance(onClick)) 16384 else 8192)
    // The body is skipped only when dirty masked with 0x2493 equals 9362. Example:
    // renderDocumentsScreen passes changed = 3510, which puts bits 2, 16, 128 and 1024 under the
    // mask. Adding 8192 for an unchanged onClick gives exactly 9362, so the tile may be skipped. A
    // new onClick sets 16384 instead, and the body runs.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        CommonUi.InfoCard(
            UiKit.clickable(EmptyModifier.INSTANCE, false, null, onClick, 15), 0L,
            ComposableLambdas.remember(1574175566, DocumentTileContent(accent, background, title, subtitle), composer),
            composer, 384, 2,
        )
    } else {
        composer.skipToGroupEnd()
    }
    // After the group closes, a restart block holding all the arguments is attached to the scope
    // so the composer can run the tile again on its own. No block is set when endRestartGroup
    // gives null.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = DocumentTileRestart(title, subtitle, accent, background, onClick, changed, 0.toByte())
    }
}

/**
 * Shows the chosen patient as a clickable surface and, once tapped, a searchable dropdown of
 * patients. The expanded flag and the search text live in remembered states.
 * repository.searchPatients is called with the current text on each pass, and its result is
 * collected starting from an empty list. Picking and dismissing work on those same states through
 * PatientPickAction and DropdownDismissAction.
 */
fun renderPatientCard(repository: HmsRepository, patient: Patient?, onPick: DbTask, composer: Composer, changed: Int) {
    composer.startRestartGroup(-741527146)
    // Change bits: 4 or 2 for repository, compared by instance, and 32 or 16 for patient, compared
    // by value. onPick is not compared, so its bits come only from changed.
    val dirty = changed or (if (composer.changedInstance(repository)) 4 else 2) or (if (composer.changed(patient)) 32 else 16)
    // With everything unchanged, the mask gives 2 + 16 + 128 = 146 and the body may be skipped.
    // The 128 comes from changed, which both callers here set through 0x180.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // The first pass stores a false state; later passes read the same object back from the
        // slot.
        var expandedValue = composer.rememberedValue()
        val empty = ComposerCompanion.Empty
        if (expandedValue === empty) {
            expandedValue = RuntimeHelpers.mutableStateOf(false)
            composer.updateRememberedValue(expandedValue)
        }
        val expanded = expandedValue as WritableState
        var queryValue = composer.rememberedValue()
        val blank = ""
        if (queryValue === empty) {
            queryValue = RuntimeHelpers.mutableStateOf("")
            composer.updateRememberedValue(queryValue)
        }
        val query = queryValue as WritableState
        val matches: ReadableState = StateBridges.collectAsState(repository.searchPatients(query.value as String), EmptyItems.INSTANCE, composer)
        CommonUi.SectionLabel("Patient", null, composer, 6, 2)
        val base = EmptyModifier.INSTANCE
        ComposeOps.Spacer(composer, SizeModifiers.height(base, 7.0f))
        val fullWidth = SizeModifiers.fillMaxWidth(base, 1.0f)
        // The toggle action wraps the expanded state and is stored once, so the same object is
        // handed to clickable on every pass.
        var toggleAction = composer.rememberedValue()
        if (toggleAction === empty) {
            toggleAction = ToggleAction(expanded, 13.toByte())
            composer.updateRememberedValue(toggleAction)
        }
        renderSurface(
            UiKit.clickable(fullWidth, false, null, toggleAction as Thunk, 15), RoundedShapes.rounded(15.0f),
            SurfaceDefaults.colors(AppColors.surface, composer, 6), SurfaceDefaults.elevation(62, 0.0f),
            ComposableLambdas.remember(-1815540216, SummaryContent(patient, 4.toByte()), composer), composer, 196608, 16,
        )
        // Each branch opens a group with its own key (-1817439367 without a patient, -1817439366
        // with one), so switching between the two swaps whole groups.
        if (patient == null) {
            composer.startReplaceGroup(-1817439367)
            composer.end(false)
        } else {
            LayoutShortcuts.startGroupWithSpacer(composer, -1817439366, base, 6.0f, composer)
            val age = patient.age
            val sex = patient.sex.lowercase(Locale.ROOT)
            val phone = patient.phone
            val place = patient.place
            // Builds the summary line: the age, the lower-cased sex, a middle dot and the phone,
            // plus another middle dot and the place only when place is set. Example: 34, "FEMALE",
            // "12345", null gives "34 female · 12345".
            val summary = age.toString() + " " + sex + " \u00b7 " + phone + (if (place != null) " \u00b7 " + place else blank)
            val summarySize = TextUnits.spOf(12.5)
            TextViews.Text(summary, null, AppColors.textSecondary, summarySize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122)
            composer.end(false)
        }
        // The dropdown is composed only while expanded is true. The closed state still opens and
        // ends an empty group with its own key.
        if (expanded.value as Boolean) {
            composer.startReplaceGroup(-1817205409)
            val queryText = query.value as String
            var queryUpdater = composer.rememberedValue()
            if (queryUpdater === empty) {
                queryUpdater = StateSetter(query, 18.toByte())
                composer.updateRememberedValue(queryUpdater)
            }
            val onQueryChange = queryUpdater as DbTask
            val found = matches.value as List<*>
            var labelOf = composer.rememberedValue()
            if (labelOf === empty) {
                labelOf = PatientFormatter(23.toByte())
                composer.updateRememberedValue(labelOf)
            }
            val itemLabel = labelOf as DbTask
            var keyOf = composer.rememberedValue()
            if (keyOf === empty) {
                keyOf = PatientFormatter(24.toByte())
                composer.updateRememberedValue(keyOf)
            }
            val itemKey = keyOf as DbTask
            // The pick and dismiss actions are stored once, on first use, so they keep the onPick
            // given at that time even if a later pass supplies another one.
            var pickValue = composer.rememberedValue()
            if (pickValue === empty) {
                pickValue = PatientPickAction(onPick, query, expanded, 1.toByte())
                composer.updateRememberedValue(pickValue)
            }
            val onItemPick = pickValue as DbTask
            var dismissValue = composer.rememberedValue()
            if (dismissValue === empty) {
                dismissValue = DropdownDismissAction(query, expanded, 1.toByte())
                composer.updateRememberedValue(dismissValue)
            }
            FormFields.SearchableDropdown(
                "Choose a patient", queryText, onQueryChange, found, itemLabel, itemKey, onItemPick, null, null, null,
                dismissValue as Thunk, composer, 221574, 896,
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1816793140)
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PatientPickerRestart(repository, patient, onPick, changed, 5.toByte())
    }
}

/**
 * Composes a 25 by 25 spacer after modifier and attaches IconButtonFactory, which gets onClick and
 * enabled, through ModifierFactories.composed. modifier is only compared when the pair at bits 6
 * of changed is clear; onClick is compared by instance and enabled as a boolean.
 */
fun renderIconButton(modifier: Modifier, onClick: Thunk, enabled: Boolean, composer: Composer, changed: Int) {
    composer.startRestartGroup(2111672474)
    val dirty = (if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed) or
        (if (composer.changedInstance(onClick)) 32 else 16) or (if (composer.changedBoolean(enabled)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        ComposeOps.Spacer(composer, ModifierFactories.composed(SizeModifiers.size(modifier, 25.0f, 25.0f), IconButtonFactory(onClick, enabled)))
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = IconButtonRestart(modifier, onClick, enabled, changed)
    }
}

/**
 * Shows content in a popup positioned by a HandlePositionProvider built from alignment and handle.
 * handle is compared by value or by instance depending on bit 8 of changed. Each argument is
 * compared only while its pair of bits in changed is still zero.
 */
fun renderMenuItems(handle: OffsetProvider, alignment: AnchorAlignment, content: ComposableLambda, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1090171650)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composer.changed(handle) else composer.changedInstance(handle)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(alignment)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
    }
    val one = 1
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // The provider is rebuilt in three cases: alignment's bits equal 32, handle's bits equal
        // 4, or bit 8 is set and the handle instance changed. Otherwise the stored provider is
        // reused.
        val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or
            (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composer.changed(handle))) 0 else one)
        var provider = composer.rememberedValue()
        if (invalid != 0 || provider === ComposerCompanion.Empty) {
            provider = HandlePositionProvider(alignment, handle)
            composer.updateRememberedValue(provider)
        }
        // Shifting dirty left by three moves content's bits from 0x380 to 0x1c00, and 0x180 is
        // always added. Example: a changed content bit of 256 becomes 2048.
        Popups.Popup(
            provider as HandlePositionProvider, null, PopupOptions(false, SecurePolicy.Inherit, false), content, composer,
            ((dirty shl 3) and 0x1c00) or 0x180, 2,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = HandlePopupRestart(handle, alignment, content, changed, 1.toByte())
    }
}

/**
 * Lays out content in SurfaceLayout.SurfaceBox with the container and content colors from colors
 * and a tonal elevation. Bit 8 of defaults means elevation was left at its default. When the body
 * runs without skipping, that default case replaces elevation with SurfaceDefaults.elevation(63,
 * 0.0f) and clears its change bits.
 */
fun renderSurface(
    modifier: Modifier,
    shape: Shape,
    colors: SurfaceColors,
    elevation: SurfaceElevation,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(1359693790)
    val baseFlags = (if ((changed and 6) == 0) changed or (if (composer.changed(modifier)) 4 else 2) else changed) or
        (if (composer.changed(shape)) 32 else 16) or (if (composer.changed(colors)) 256 else 128)
    val elevationFlag: Int
    var resolvedElevation: SurfaceElevation
    // With the default flag clear, elevation is compared and gives 2048 or 1024; with it set, the
    // argument counts as unchanged (1024).
    if ((defaults and 8) == 0) {
        resolvedElevation = elevation
        if (composer.changed(elevation)) {
            elevationFlag = 2048
        } else {
            elevationFlag = 1024
        }
    } else {
        resolvedElevation = elevation
        elevationFlag = 1024
    }
    var dirty = baseFlags or elevationFlag or 0x6000
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        composer.startDefaults()
        // Bit 1 of changed with valid defaults means the caller's defaults still stand, so the
        // defaults block is skipped and the elevation as passed is kept.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
        } else if ((defaults and 8) != 0) {
            resolvedElevation = SurfaceDefaults.elevation(63, 0.0f)
            dirty = dirty and 0x1c00.inv()
        }
        composer.endDefaults()
        val containerColor = colors.containerColor
        val contentColor = colors.contentColor
        val tonalElevation = resolvedElevation.tonalElevation
        composer.startReplaceGroup(-1763481333)
        composer.startReplaceGroup(167751211)
        // The state is created only once, from the tonal elevation seen on the first pass. A
        // different elevation passed later does not replace it, because the slot no longer holds
        // Empty.
        var remembered = composer.rememberedValue()
        if (remembered === ComposerCompanion.Empty) {
            remembered = RuntimeHelpers.mutableStateOf(DpValue(tonalElevation))
            composer.updateRememberedValue(remembered)
        }
        val elevationState: ReadableState = remembered as WritableState
        composer.end(false)
        composer.end(false)
        SurfaceLayout.SurfaceBox(
            modifier, shape, containerColor, contentColor, (elevationState.value as DpValue).value,
            ComposableLambdas.remember(-97109725, SurfaceContent(content, 0.toByte()), composer), composer,
            (dirty and 0x70) or ((dirty and 0xe) or 0xc00000) or 0x180000, 16,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block gets resolvedElevation, so a re-run starts from the value actually
        // used.
        scope.updateBlock = SurfaceRestart(modifier, shape, colors, resolvedElevation, content, changed, defaults)
    }
}

/**
 * Composes the documents hub. It is a scrollable column with a back arrow and title, an intro
 * line, four tiles that each call a NavigateAction over callbacks, an Issued section and a footer
 * card. Layout nodes are emitted by hand: each node is created on insert or reused otherwise, then
 * given its measure policy, local map, key hash and modifier, and later closed with end(true).
 */
fun renderDocumentsScreen(repository: HmsRepository, callbacks: AuthCallbacks, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1481012144)
    val dirty = changed or (if (composer.changedInstance(repository)) 4 else 2) or (if (composer.changedInstance(callbacks)) 32 else 16)
    // 0x13 covers bit 1 plus the unchanged bits 2 and 16 of repository and callbacks. The body may
    // be skipped only when both were unchanged, giving 18.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // Issued documents are read as state, starting from an empty list until the repository
        // flow emits.
        val issued = StateBridges.collectAsState(repository.issuedDocuments, EmptyItems.INSTANCE, composer)
        val screenModifier = ModifierExtensions.paddingSymmetric(
            ModifierExtensions.verticalScroll(
                ModifierExtensions.background(SizeModifiers.FillMaxSize, AppColors.background, UiRuntime.rectangleShape),
                ModifierExtensions.rememberScrollState(composer),
            ),
            22.0f, 0.0f, 2,
        )
        val columnPolicy = Columns.measurePolicy(UiKit.arrangementTop, Alignments.alignStart, composer, 0)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentLocalMap()
        val columnModifier = ModifierFactories.materialize(composer, screenModifier)
        // Opens the column node. The matching end(true) is the last call of the body, after the
        // final spacer.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode()
        } else {
            composer.useNode()
        }
        val setPolicy = NodeSetters.measurePolicy
        ComposeOps.setNodeValue(setPolicy, composer, columnPolicy)
        val setLocals = NodeSetters.localMap
        ComposeOps.setNodeValue(setLocals, composer, columnLocals)
        val setHash = NodeSetters.keyHash
        ComposeOps.setNodeValue(setHash, composer, columnHash)
        ComposeOps.commitKeyHash(composer)
        val setModifier = NodeSetters.modifier
        ComposeOps.setNodeValue(setModifier, composer, columnModifier)
        val base = EmptyModifier.INSTANCE
        val headerModifier = ModifierExtensions.paddingEdges(base, 0.0f, 56.0f, 0.0f, 8.0f, 5)
        val centerVertically = Alignments.centerVertically
        val headerPolicy = Rows.measurePolicy(UiKit.arrangementStart, centerVertically, composer, 48)
        val headerHash = composer.compoundKeyHash.hashCode()
        val headerLocals = composer.currentLocalMap()
        val headerNodeModifier = ModifierFactories.materialize(composer, headerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode()
        } else {
            composer.useNode()
        }
        ComposeOps.setNodeValue(setPolicy, composer, headerPolicy)
        ComposeOps.setNodeValue(setLocals, composer, headerLocals)
        LayoutShortcuts.setKeyHash(headerHash, composer, setHash, composer)
        ComposeOps.setNodeValue(setModifier, composer, headerNodeModifier)
        val titleSize = TextUnits.sp(30)
        val textPrimary = AppColors.textPrimary
        // Each navigation action is rebuilt whenever the callbacks instance changes, so it never
        // holds an older callbacks object. The tag byte differs for each action: 4, 6, 7, 8 and 9.
        val backChanged = composer.changedInstance(callbacks)
        var backAction = composer.rememberedValue()
        val empty = ComposerCompanion.Empty
        if (backChanged || backAction === empty) {
            backAction = NavigateAction(callbacks, 4.toByte())
            composer.updateRememberedValue(backAction)
        }
        TextViews.Text("\u2039", UiKit.clickable(base, false, null, backAction as Thunk, 15), textPrimary, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
            24966, 0, 262120)
        TextViews.Text("Documents", null, textPrimary, LayoutShortcuts.spacerThenSp(base, 12.0f, composer, 28), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0,
            262122)
        // Closes the header row opened above.
        composer.end(true)
        val introSize = TextUnits.spOf(13.5)
        TextViews.Text("Fill in the details, then print or share as PDF. Everything issued is kept, so it can be found again.",
            null, AppColors.textSecondary, introSize, null, 0L, null, TextUnits.sp(20), 0, false, 0, 0, null, composer, 24960, 48, 260074)
        ComposeOps.Spacer(composer, SizeModifiers.height(base, 18.0f))
        val certificateAccent = AppColors.certificateAccent
        val certificateBackground = AppColors.certificateBackground
        val certificateChanged = composer.changedInstance(callbacks)
        var certificateAction = composer.rememberedValue()
        if (certificateChanged || certificateAction === empty) {
            certificateAction = NavigateAction(callbacks, 6.toByte())
            composer.updateRememberedValue(certificateAction)
        }
        // The value 3510 fixes the change bits of title, subtitle, accent and background, so only
        // the onClick comparison inside renderDocumentTile decides whether the tile runs again.
        renderDocumentTile("Medical certificate", "Fitness and leave certificates", certificateAccent, certificateBackground, certificateAction as Thunk, composer, 3510)
        ComposeOps.Spacer(composer, SizeModifiers.height(base, 11.0f))
        val receiptAccent = AppColors.receiptAccent
        val receiptBackground = AppColors.receiptBackground
        val receiptChanged = composer.changedInstance(callbacks)
        var receiptAction = composer.rememberedValue()
        if (receiptChanged || receiptAction === empty) {
            receiptAction = NavigateAction(callbacks, 7.toByte())
            composer.updateRememberedValue(receiptAction)
        }
        renderDocumentTile("Payment receipt", "Amount in words, filled automatically", receiptAccent, receiptBackground, receiptAction as Thunk, composer, 3510)
        ComposeOps.Spacer(composer, SizeModifiers.height(base, 11.0f))
        val registerAccent = AppColors.registerAccent
        val registerBackground = AppColors.registerBackground
        val registerChanged = composer.changedInstance(callbacks)
        var registerAction = composer.rememberedValue()
        if (registerChanged || registerAction === empty) {
            registerAction = NavigateAction(callbacks, 8.toByte())
            composer.updateRememberedValue(registerAction)
        }
        renderDocumentTile("In-patient register", "Who is admitted, and in which bed", registerAccent, registerBackground, registerAction as Thunk, composer, 3510)
        ComposeOps.Spacer(composer, SizeModifiers.height(base, 11.0f))
        val billAccent = AppColors.billAccent
        val billBackground = AppColors.billBackground
        val billChanged = composer.changedInstance(callbacks)
        var billAction = composer.rememberedValue()
        if (billChanged || billAction === empty) {
            billAction = NavigateAction(callbacks, 9.toByte())
            composer.updateRememberedValue(billAction)
        }
        renderDocumentTile("In-patient bills", "A stay's bill, from admission to discharge", billAccent, billBackground, billAction as Thunk, composer, 3510)
        ComposeOps.Spacer(composer, SizeModifiers.height(base, 22.0f))
        CommonUi.SectionLabel("Issued", null, composer, 6, 2)
        // The issued list is read through LayoutShortcuts.spacerThenRead with a 10.0 height. An
        // empty list shows the shared emptyIssuedContent card; anything else shows the list below.
        if ((LayoutShortcuts.spacerThenRead(base, 10.0f, composer, issued) as List<*>).isEmpty()) {
            composer.startReplaceGroup(-2045564272)
            CommonUi.InfoCard(null, AppColors.cardSurface, emptyIssuedContent, composer, 432, 1)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-2045242554)
            @Suppress("UNCHECKED_CAST")
            for (document in ListOps.take(issued.value as List<*>, 25) as List<IssuedDocument>) {
                CommonUi.InfoCard(ModifierExtensions.paddingEdges(base, 0.0f, 0.0f, 0.0f, 9.0f, 7), 0L,
                    ComposableLambdas.remember(-1762022806, SummaryContent(document, 5.toByte()), composer), composer, 390, 2)
            }
            composer.end(false)
        }
        ComposeOps.Spacer(composer, SizeModifiers.height(base, 18.0f))
        // The footer card is shown in both cases, after the list or after the empty card.
        CommonUi.InfoCard(null, AppColors.cardSurface, issuedFooterContent, composer, 432, 1)
        ComposeOps.Spacer(composer, SizeModifiers.height(base, 30.0f))
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ScreenRestart(repository, callbacks, changed, 4.toByte())
    }
}

/**
 * Receipt form: a patient picker, an amount with its value in words, a towards field,
 * CASH/UPI/CARD mode chips, an error card, and an issue button in a footer outside the scroll
 * area. All form values sit in remembered states read on each pass. The issue action is given the
 * state objects themselves rather than the values read on this pass.
 */
fun renderReceiptScreen(repository: HmsRepository, callbacks: AuthCallbacks, composer: Composer, changed: Int) {
    composer.startRestartGroup(1096339536)
    val dirty = changed or (if (composer.changedInstance(repository)) 4 else 2) or (if (composer.changedInstance(callbacks)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // The platform Context is read from the composition and passed to the issue action; a new
        // Context instance rebuilds that action.
        val context = composer.consume(CompositionLocals.context) as Context
        var scopeValue = composer.rememberedValue()
        val empty = ComposerCompanion.Empty
        if (scopeValue === empty) {
            // The coroutine scope is made once and then kept in this slot for later passes.
            scopeValue = UiRuntime.createCoroutineScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val screenScope = scopeValue as ScreenScope
        var patientValue = composer.rememberedValue()
        if (patientValue === empty) {
            patientValue = RuntimeHelpers.mutableStateOf(null)
            composer.updateRememberedValue(patientValue)
        }
        val patientState = patientValue as WritableState
        var amountValue = composer.rememberedValue()
        if (amountValue === empty) {
            amountValue = RuntimeHelpers.mutableStateOf("")
            composer.updateRememberedValue(amountValue)
        }
        val amountState = amountValue as WritableState
        var towardsValue = composer.rememberedValue()
        if (towardsValue === empty) {
            // Form defaults are no patient, an empty amount, towards "Consultation", mode "CASH"
            // and no error.
            towardsValue = RuntimeHelpers.mutableStateOf("Consultation")
            composer.updateRememberedValue(towardsValue)
        }
        val towardsState = towardsValue as WritableState
        var modeValue = composer.rememberedValue()
        if (modeValue === empty) {
            modeValue = RuntimeHelpers.mutableStateOf("CASH")
            composer.updateRememberedValue(modeValue)
        }
        val modeState = modeValue as WritableState
        var errorValue = composer.rememberedValue()
        if (errorValue === empty) {
            errorValue = RuntimeHelpers.mutableStateOf(null)
            composer.updateRememberedValue(errorValue)
        }
        val errorState = errorValue as WritableState
        val screenModifier = ModifierExtensions.background(SizeModifiers.FillMaxSize, AppColors.background, UiRuntime.rectangleShape)
        val top = UiKit.arrangementTop
        val start = Alignments.alignStart
        val outerPolicy = Columns.measurePolicy(top, start, composer, 0)
        val outerHash = composer.compoundKeyHash.hashCode()
        val outerLocals = composer.currentLocalMap()
        val outerModifier = ModifierFactories.materialize(composer, screenModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode()
        } else {
            composer.useNode()
        }
        val setPolicy = NodeSetters.measurePolicy
        ComposeOps.setNodeValue(setPolicy, composer, outerPolicy)
        val setLocals = NodeSetters.localMap
        ComposeOps.setNodeValue(setLocals, composer, outerLocals)
        val setHash = NodeSetters.keyHash
        ComposeOps.setNodeValue(setHash, composer, outerHash)
        ComposeOps.commitKeyHash(composer)
        val setModifier = NodeSetters.modifier
        // The form column gets weight 1.0 inside the outer column through
        // LayoutShortcuts.setModifierThenWeight and scrolls, so the footer box added after it is
        // outside the scrolled area.
        val formModifier = ModifierExtensions.paddingSymmetric(
            ModifierExtensions.verticalScroll(
                LayoutShortcuts.setModifierThenWeight(composer, outerModifier, setModifier, 1.0f, true),
                ModifierExtensions.rememberScrollState(composer),
            ),
            22.0f, 0.0f, 2,
        )
        val formPolicy = Columns.measurePolicy(top, start, composer, 0)
        val formHash = composer.compoundKeyHash.hashCode()
        val formLocals = composer.currentLocalMap()
        val formNodeModifier = ModifierFactories.materialize(composer, formModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode()
        } else {
            composer.useNode()
        }
        ComposeOps.setNodeValue(setPolicy, composer, formPolicy)
        ComposeOps.setNodeValue(setLocals, composer, formLocals)
        LayoutShortcuts.setKeyHash(formHash, composer, setHash, composer)
        ComposeOps.setNodeValue(setModifier, composer, formNodeModifier)
        val base = EmptyModifier.INSTANCE
        val headerModifier = ModifierExtensions.paddingEdges(base, 0.0f, 56.0f, 0.0f, 18.0f, 5)
        val centerVertically = Alignments.centerVertically
        val headerPolicy = Rows.measurePolicy(UiKit.arrangementStart, centerVertically, composer, 48)
        val headerHash = composer.compoundKeyHash.hashCode()
        val headerLocals = composer.currentLocalMap()
        val headerNodeModifier = ModifierFactories.materialize(composer, headerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode()
        } else {
            composer.useNode()
        }
        ComposeOps.setNodeValue(setPolicy, composer, headerPolicy)
        ComposeOps.setNodeValue(setLocals, composer, headerLocals)
        LayoutShortcuts.setKeyHash(headerHash, composer, setHash, composer)
        ComposeOps.setNodeValue(setModifier, composer, headerNodeModifier)
        val titleSize = TextUnits.sp(30)
        val textPrimary = AppColors.textPrimary
        val backChanged = composer.changedInstance(callbacks)
        var backAction = composer.rememberedValue()
        if (backChanged || backAction === empty) {
            backAction = NavigateAction(callbacks, 5.toByte())
            composer.updateRememberedValue(backAction)
        }
        TextViews.Text("\u2039", UiKit.clickable(base, false, null, backAction as Thunk, 15), textPrimary, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
            24966, 0, 262120)
        TextViews.Text("Receipt", null, textPrimary, LayoutShortcuts.spacerThenSp(base, 12.0f, composer, 28), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0,
            262122)
        composer.end(true)
        // patientState starts as null. The StateSetter passed to renderPatientCard as onPick wraps
        // this same state.
        val patient = patientState.value as Patient?
        var pickAction = composer.rememberedValue()
        if (pickAction === empty) {
            pickAction = StateSetter(patientState, 14.toByte())
            composer.updateRememberedValue(pickAction)
        }
        // (dirty and 0xe) hands the repository bits through unchanged. 0x180 covers the onPick
        // slot, whose remembered StateSetter is the same object on every pass.
        renderPatientCard(repository, patient, pickAction as DbTask, composer, (dirty and 0xe) or 0x180)
        val amountText = LayoutShortcuts.spacerThenRead(base, 14.0f, composer, amountState) as String
        var amountUpdater = composer.rememberedValue()
        if (amountUpdater === empty) {
            amountUpdater = StateSetter(amountState, 15.toByte())
            composer.updateRememberedValue(amountUpdater)
        }
        FormFields.LabeledField("Amount \u20b9", amountText, null, amountUpdater as DbTask, composer, 3078, 4)
        // The words line needs a whole number above zero. "1500" shows "Rupees " +
        // AmountWords.inWords(1500) + " only", while "", "0", "-5" or "12.5" show nothing.
        var amount: Long? = Numbers.toLongOrNull(amountState.value as String)
        if (amount == null || amount <= 0L) {
            amount = null
        }
        if (amount == null) {
            composer.startReplaceGroup(1343246495)
            composer.end(false)
        } else {
            composer.startReplaceGroup(1343246496)
            val rupees: Long = amount
            ComposeOps.Spacer(composer, SizeModifiers.height(base, 6.0f))
            val inWords = LayoutShortcuts.concat("Rupees ", AmountWords.inWords(rupees), " only")
            val wordsSize = TextUnits.sp(13)
            TextViews.Text(inWords, null, AppColors.highlight, wordsSize, FontWeights.emphasis, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058)
            composer.end(false)
        }
        val towardsText = LayoutShortcuts.spacerThenRead(base, 14.0f, composer, towardsState) as String
        var towardsUpdater = composer.rememberedValue()
        if (towardsUpdater === empty) {
            towardsUpdater = StateSetter(towardsState, 16.toByte())
            composer.updateRememberedValue(towardsUpdater)
        }
        FormFields.LabeledField("Towards", towardsText, null, towardsUpdater as DbTask, composer, 3078, 4)
        ComposeOps.Spacer(composer, SizeModifiers.height(base, 14.0f))
        CommonUi.SectionLabel("Mode", null, composer, 6, 2)
        ComposeOps.Spacer(composer, SizeModifiers.height(base, 8.0f))
        val modes = LayerUtils.listOfItems("CASH", "UPI", "CARD")
        val mode = modeState.value as String
        var modeUpdater = composer.rememberedValue()
        if (modeUpdater === empty) {
            modeUpdater = StateSetter(modeState, 17.toByte())
            composer.updateRememberedValue(modeUpdater)
        }
        FormFields.ChoiceChips(modes, mode, modeUpdater as DbTask, composer, 390)
        // errorState is passed only to IssueDocumentAction in this function; the card appears
        // whenever it holds text.
        val error = errorState.value as String?
        if (error == null) {
            composer.startReplaceGroup(1343779199)
            composer.end(false)
        } else {
            LayoutShortcuts.startGroupWithSpacer(composer, 1343779200, base, 12.0f, composer)
            CommonUi.InfoCard(null, AppColors.errorSurface, ComposableLambdas.remember(-271096956, ErrorContent(error, 3.toByte()), composer), composer, 432, 1)
            composer.end(false)
        }
        ComposeOps.Spacer(composer, SizeModifiers.height(base, 20.0f))
        composer.end(true)
        val footerModifier = ModifierExtensions.paddingAll(SizeModifiers.fillMaxWidth(base, 1.0f), 22.0f)
        val footerPolicy = Boxes.measurePolicy(Alignments.topStart, false)
        val footerHash = composer.compoundKeyHash.hashCode()
        val footerLocals = composer.currentLocalMap()
        val footerNodeModifier = ModifierFactories.materialize(composer, footerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode()
        } else {
            composer.useNode()
        }
        ComposeOps.setNodeValue(setPolicy, composer, footerPolicy)
        ComposeOps.setNodeValue(setLocals, composer, footerLocals)
        LayoutShortcuts.setKeyHash(footerHash, composer, setHash, composer)
        ComposeOps.setNodeValue(setModifier, composer, footerNodeModifier)
        // Issuing needs a patient and an amount that parses as a Long above zero. This is the same
        // amount rule as the words line, so with a patient set the button is enabled exactly when
        // the words are shown.
        val canIssue: Boolean
        if ((patientState.value as Patient?) != null) {
            val parsed = Numbers.toLongOrNull(amountState.value as String)
            if ((parsed ?: 0L) > 0L) {
                canIssue = true
            } else {
                canIssue = false
            }
        } else {
            canIssue = false
        }
        val buttonShape = RoundedShapes.rounded(18.0f)
        val buttonColors = ButtonStyles.colors(AppColors.accent, 0L, composer, 14)
        val buttonModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0f), 56.0f)
        // The issue action is rebuilt when the scope, repository or context instance changes. It
        // is tagged 1 here and 0 in renderCertificateForm, and carries this form's amount, mode
        // and towards states in place of the certificate's fields.
        val issueChanged = composer.changedInstance(screenScope) or composer.changedInstance(repository) or composer.changedInstance(context)
        var issueAction = composer.rememberedValue()
        if (issueChanged || issueAction === empty) {
            val action = IssueDocumentAction(screenScope, patientState, amountState, errorState, repository, context, modeState, towardsState, 1.toByte())
            composer.updateRememberedValue(action)
            issueAction = action
        }
        Buttons.FilledButton(issueAction as Thunk, buttonModifier, canIssue, buttonShape, buttonColors, null, null, null, receiptButtonContent, composer, 805306416, 480)
        // The two end(true) calls close the footer box and then the outer column.
        composer.end(true)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ScreenRestart(repository, callbacks, changed, 3.toByte())
    }
}

/**
 * Patient list screen. It is a box holding a column with a header, a result count, a search field,
 * an empty-state message and a lazy list, plus an add button placed at the bottom end. Editing and
 * deleting are held in two nullable states. When either holds a patient, its dialog is composed
 * after the box is closed.
 */
fun renderPatientsScreen(repository: HmsRepository, callbacks: AuthCallbacks, composer: Composer, changed: Int) {
    composer.startRestartGroup(-2004610902)
    val dirty = changed or (if (composer.changedInstance(repository)) 4 else 2) or (if (composer.changedInstance(callbacks)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        var scopeValue = composer.rememberedValue()
        val empty = ComposerCompanion.Empty
        if (scopeValue === empty) {
            scopeValue = UiRuntime.createCoroutineScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val screenScope = scopeValue as ScreenScope
        var queryValue = composer.rememberedValue()
        if (queryValue === empty) {
            queryValue = RuntimeHelpers.mutableStateOf("")
            composer.updateRememberedValue(queryValue)
        }
        val query = queryValue as WritableState
        // Results follow the query text: searchPatients is called with the current query on every
        // pass, and its result is collected starting from an empty list.
        val results = StateBridges.collectAsState(repository.searchPatients(query.value as String), EmptyItems.INSTANCE, composer)
        var editingValue = composer.rememberedValue()
        if (editingValue === empty) {
            editingValue = RuntimeHelpers.mutableStateOf(null)
            composer.updateRememberedValue(editingValue)
        }
        val editing = editingValue as WritableState
        var deletingValue = composer.rememberedValue()
        if (deletingValue === empty) {
            deletingValue = RuntimeHelpers.mutableStateOf(null)
            composer.updateRememberedValue(deletingValue)
        }
        val deleting = deletingValue as WritableState
        val fillSize = SizeModifiers.FillMaxSize
        val screenModifier = ModifierExtensions.background(fillSize, AppColors.background, UiRuntime.rectangleShape)
        val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
        val boxHash = composer.compoundKeyHash.hashCode()
        val boxLocals = composer.currentLocalMap()
        val boxModifier = ModifierFactories.materialize(composer, screenModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode()
        } else {
            composer.useNode()
        }
        val setPolicy = NodeSetters.measurePolicy
        ComposeOps.setNodeValue(setPolicy, composer, boxPolicy)
        val setLocals = NodeSetters.localMap
        ComposeOps.setNodeValue(setLocals, composer, boxLocals)
        val setHash = NodeSetters.keyHash
        ComposeOps.setNodeValue(setHash, composer, boxHash)
        ComposeOps.commitKeyHash(composer)
        val setModifier = NodeSetters.modifier
        ComposeOps.setNodeValue(setModifier, composer, boxModifier)
        val columnModifier = ModifierExtensions.paddingSymmetric(fillSize, 22.0f, 0.0f, 2)
        val top = UiKit.arrangementTop
        val columnPolicy = Columns.measurePolicy(top, Alignments.alignStart, composer, 0)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentLocalMap()
        val columnNodeModifier = ModifierFactories.materialize(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode()
        } else {
            composer.useNode()
        }
        ComposeOps.setNodeValue(setPolicy, composer, columnPolicy)
        ComposeOps.setNodeValue(setLocals, composer, columnLocals)
        LayoutShortcuts.setKeyHash(columnHash, composer, setHash, composer)
        ComposeOps.setNodeValue(setModifier, composer, columnNodeModifier)
        val base = EmptyModifier.INSTANCE
        val headerModifier = ModifierExtensions.paddingEdges(base, 0.0f, 56.0f, 0.0f, 14.0f, 5)
        val centerVertically = Alignments.centerVertically
        val headerPolicy = Rows.measurePolicy(UiKit.arrangementStart, centerVertically, composer, 48)
        val headerHash = composer.compoundKeyHash.hashCode()
        val headerLocals = composer.currentLocalMap()
        val headerNodeModifier = ModifierFactories.materialize(composer, headerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode()
        } else {
            composer.useNode()
        }
        ComposeOps.setNodeValue(setPolicy, composer, headerPolicy)
        ComposeOps.setNodeValue(setLocals, composer, headerLocals)
        LayoutShortcuts.setKeyHash(headerHash, composer, setHash, composer)
        ComposeOps.setNodeValue(setModifier, composer, headerNodeModifier)
        val titleSize = TextUnits.sp(30)
        val textPrimary = AppColors.textPrimary
        val backChanged = composer.changedInstance(callbacks)
        var backAction = composer.rememberedValue()
        if (backChanged || backAction === empty) {
            backAction = NavigateAction(callbacks, 18.toByte())
            composer.updateRememberedValue(backAction)
        }
        TextViews.Text("\u2039", UiKit.clickable(base, false, null, backAction as Thunk, 15), textPrimary, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
            24966, 0, 262120)
        val headingSize = LayoutShortcuts.spacerThenSp(base, 12.0f, composer, 28)
        TextViews.Text("Patients", WeightModifier(1.0f, true), textPrimary, headingSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262120)
        // The header count is the size of the current search results, not a separate total.
        val countText = (results.value as List<*>).size.toString()
        val countSize = TextUnits.sp(14)
        TextViews.Text(countText, null, AppColors.textMuted, countSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122)
        composer.end(true)
        val queryText = query.value as String
        val fieldShape = RoundedShapes.rounded(14.0f)
        val surface = AppColors.surface
        val fieldColors = Alignments.outlinedFieldColors(surface, surface, AppColors.highlight, AppColors.outline, composer)
        val fieldModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
        var queryUpdater = composer.rememberedValue()
        if (queryUpdater === empty) {
            queryUpdater = QueryUpdater(query, 16.toByte())
            composer.updateRememberedValue(queryUpdater)
        }
        TextFields.OutlinedField(queryText, queryUpdater as DbTask, fieldModifier, false, null, UiKit.searchPlaceholder, UiKit.searchIcon, null, null, null, null, true, 0, 0,
            fieldShape, fieldColors, composer, 113246640, 12582912, 1965688)
        // The empty-state column is added only when the results are empty, and its text depends on
        // whether the query is blank.
        if ((LayoutShortcuts.spacerThenRead(base, 14.0f, composer, results) as List<*>).isEmpty()) {
            composer.startReplaceGroup(1144975230)
            val emptyModifier = ModifierExtensions.paddingEdges(SizeModifiers.fillMaxWidth(base, 1.0f), 0.0f, 60.0f, 0.0f, 0.0f, 13)
            val emptyPolicy = Columns.measurePolicy(top, Alignments.centerHorizontally, composer, 48)
            val emptyHash = composer.compoundKeyHash.hashCode()
            val emptyLocals = composer.currentLocalMap()
            val emptyNodeModifier = ModifierFactories.materialize(composer, emptyModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode()
            } else {
                composer.useNode()
            }
            ComposeOps.setNodeValue(setPolicy, composer, emptyPolicy)
            ComposeOps.setNodeValue(setLocals, composer, emptyLocals)
            LayoutShortcuts.setKeyHash(emptyHash, composer, setHash, composer)
            ComposeOps.setNodeValue(setModifier, composer, emptyNodeModifier)
            // Example: a blank query shows "No patients yet"; the query "ram" with no results
            // shows No match for "ram".
            TextViews.Text(
                if (StringChecks.isBlank(query.value as String)) "No patients yet"
                else LayoutShortcuts.concat("No match for \"", query.value as String, "\""),
                null, textPrimary, TextUnits.sp(20), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122,
            )
            val hint = if (StringChecks.isBlank(LayoutShortcuts.spacerThenRead(base, 8.0f, composer, query) as String)) "Add the first patient who walks in."
            else "Check the spelling, or add them as a new patient."
            val hintSize = TextUnits.sp(14)
            TextViews.Text(hint, null, AppColors.textSecondary, hintSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122)
            composer.end(true)
            composer.end(false)
        } else {
            composer.startReplaceGroup(1145642164)
            composer.end(false)
        }
        val listArrangement = SpacedArrangement(10.0f, Preconditions(0.toByte()))
        // The list content is rebuilt when results or callbacks change, and the editing and
        // deleting states are passed in with them.
        val listChanged = composer.changed(results) or composer.changedInstance(callbacks)
        var listContent = composer.rememberedValue()
        if (listChanged || listContent === empty) {
            listContent = PatientListItems(results, callbacks, editing, deleting, 7.toByte())
            composer.updateRememberedValue(listContent)
        }
        FormFields.LazyColumnList(24576, 495, null, listArrangement, null, null, listContent as DbTask, composer, null, null, null, false)
        composer.end(true)
        val fabColor = AppColors.accent
        val fabContentColor = Palette.contentOnAccent
        val fabModifier = ModifierExtensions.paddingEdges(ComposableLambdas.aligned(Alignments.bottomEnd), 0.0f, 0.0f, 22.0f, 22.0f, 3)
        val fabIcon = UiKit.addPatientIcon
        val fabLabel = UiKit.addPatientLabel
        val addChanged = composer.changedInstance(callbacks)
        var addAction = composer.rememberedValue()
        if (addChanged || addAction === empty) {
            addAction = NavigateAction(callbacks, 19.toByte())
            composer.updateRememberedValue(addAction)
        }
        Fabs.ExtendedFab(fabIcon, fabLabel, addAction as Thunk, fabModifier, false, null, fabColor, fabContentColor, null, composer, 14155830, 816)
        // Closes the box. The dialogs below are composed after it rather than inside its layout.
        composer.end(true)
        val editingPatient = editing.value as Patient?
        if (editingPatient == null) {
            composer.startReplaceGroup(-2134825971)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-2134825970)
            var closeValue = composer.rememberedValue()
            if (closeValue === empty) {
                closeValue = ClearStateAction(editing, 2.toByte())
                composer.updateRememberedValue(closeValue)
            }
            val closeAction = closeValue as Thunk
            // The delete action also depends on which patient is being edited, so a different
            // patient rebuilds it. The save action below depends only on the scope and the
            // repository.
            val deleteChanged = composer.changedInstance(screenScope) or composer.changedInstance(repository) or composer.changed(editingPatient)
            var deleteValue = composer.rememberedValue()
            if (deleteChanged || deleteValue === empty) {
                deleteValue = PatientDeleteAction(screenScope, repository, editingPatient, editing, 1.toByte())
                composer.updateRememberedValue(deleteValue)
            }
            val deleteAction = deleteValue as Thunk
            val saveChanged = composer.changedInstance(screenScope) or composer.changedInstance(repository)
            var saveValue = composer.rememberedValue()
            if (saveChanged || saveValue === empty) {
                saveValue = PatientSaveAction(screenScope, repository, editing, 1.toByte())
                composer.updateRememberedValue(saveValue)
            }
            PatientDialogs.PatientDetailsDialog(editingPatient, closeAction, deleteAction, saveValue as DbTask, composer, 48)
            composer.end(false)
        }
        val deletingPatient = deleting.value as Patient?
        if (deletingPatient == null) {
            composer.startReplaceGroup(-2134500967)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-2134500966)
            var dismissValue = composer.rememberedValue()
            if (dismissValue === empty) {
                dismissValue = ClearStateAction(deleting, 3.toByte())
                composer.updateRememberedValue(dismissValue)
            }
            // The confirm button gets the scope, the repository, the patient being deleted and the
            // deleting state. Dismissing uses ClearStateAction and DismissButton over the same
            // deleting state.
            UiKit.ConfirmDialog(
                dismissValue as Thunk,
                ComposableLambdas.remember(-1940592709, ConfirmDeleteButton(screenScope, repository, deletingPatient, deleting, 6.toByte()), composer), null,
                ComposableLambdas.remember(-1595764547, DismissButton(deleting, 4.toByte()), composer), null,
                ComposableLambdas.remember(-1250936385, DeleteDialogTitle(deletingPatient, 1.toByte()), composer), UiKit.deleteDialogText, null, 0L, 0L, 0L, 0L, null,
                composer, 1772598, 16276,
            )
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ScreenRestart(repository, callbacks, changed, 12.toByte())
    }
}

/**
 * Certificate form with the same structure as the receipt form: a patient picker, a diagnosis
 * field, a row with days of rest and place, an error card, and an issue button in a footer outside
 * the scroll area. Defaults are no patient, an empty diagnosis, days "3", an empty place and no
 * error.
 */
fun renderCertificateForm(repository: HmsRepository, callbacks: AuthCallbacks, composer: Composer, changed: Int) {
    composer.startRestartGroup(-2066253551)
    val dirty = changed or (if (composer.changedInstance(repository)) 4 else 2) or (if (composer.changedInstance(callbacks)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val context = composer.consume(CompositionLocals.context) as Context
        var scopeValue = composer.rememberedValue()
        val empty = ComposerCompanion.Empty
        if (scopeValue === empty) {
            scopeValue = UiRuntime.createCoroutineScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val screenScope = scopeValue as ScreenScope
        var patientValue = composer.rememberedValue()
        if (patientValue === empty) {
            patientValue = RuntimeHelpers.mutableStateOf(null)
            composer.updateRememberedValue(patientValue)
        }
        val patientState = patientValue as WritableState
        var diagnosisValue = composer.rememberedValue()
        if (diagnosisValue === empty) {
            diagnosisValue = RuntimeHelpers.mutableStateOf("")
            composer.updateRememberedValue(diagnosisValue)
        }
        val diagnosisState = diagnosisValue as WritableState
        var daysValue = composer.rememberedValue()
        if (daysValue === empty) {
            daysValue = RuntimeHelpers.mutableStateOf("3")
            composer.updateRememberedValue(daysValue)
        }
        val daysState = daysValue as WritableState
        var placeValue = composer.rememberedValue()
        if (placeValue === empty) {
            placeValue = RuntimeHelpers.mutableStateOf("")
            composer.updateRememberedValue(placeValue)
        }
        val placeState = placeValue as WritableState
        var errorValue = composer.rememberedValue()
        if (errorValue === empty) {
            errorValue = RuntimeHelpers.mutableStateOf(null)
            composer.updateRememberedValue(errorValue)
        }
        val errorState = errorValue as WritableState
        val screenModifier = ModifierExtensions.background(SizeModifiers.FillMaxSize, AppColors.background, UiRuntime.rectangleShape)
        val top = UiKit.arrangementTop
        val start = Alignments.alignStart
        val outerPolicy = Columns.measurePolicy(top, start, composer, 0)
        val outerHash = composer.compoundKeyHash.hashCode()
        val outerLocals = composer.currentLocalMap()
        val outerModifier = ModifierFactories.materialize(composer, screenModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode()
        } else {
            composer.useNode()
        }
        val setPolicy = NodeSetters.measurePolicy
        ComposeOps.setNodeValue(setPolicy, composer, outerPolicy)
        val setLocals = NodeSetters.localMap
        ComposeOps.setNodeValue(setLocals, composer, outerLocals)
        val setHash = NodeSetters.keyHash
        ComposeOps.setNodeValue(setHash, composer, outerHash)
        ComposeOps.commitKeyHash(composer)
        val setModifier = NodeSetters.modifier
        val formModifier = ModifierExtensions.paddingSymmetric(
            ModifierExtensions.verticalScroll(
                LayoutShortcuts.setModifierThenWeight(composer, outerModifier, setModifier, 1.0f, true),
                ModifierExtensions.rememberScrollState(composer),
            ),
            22.0f, 0.0f, 2,
        )
        val formPolicy = Columns.measurePolicy(top, start, composer, 0)
        val formHash = composer.compoundKeyHash.hashCode()
        val formLocals = composer.currentLocalMap()
        val formNodeModifier = ModifierFactories.materialize(composer, formModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode()
        } else {
            composer.useNode()
        }
        ComposeOps.setNodeValue(setPolicy, composer, formPolicy)
        ComposeOps.setNodeValue(setLocals, composer, formLocals)
        LayoutShortcuts.setKeyHash(formHash, composer, setHash, composer)
        ComposeOps.setNodeValue(setModifier, composer, formNodeModifier)
        val base = EmptyModifier.INSTANCE
        val headerModifier = ModifierExtensions.paddingEdges(base, 0.0f, 56.0f, 0.0f, 18.0f, 5)
        val centerVertically = Alignments.centerVertically
        val headerPolicy = Rows.measurePolicy(UiKit.arrangementStart, centerVertically, composer, 48)
        val headerHash = composer.compoundKeyHash.hashCode()
        val headerLocals = composer.currentLocalMap()
        val headerNodeModifier = ModifierFactories.materialize(composer, headerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode()
        } else {
            composer.useNode()
        }
        ComposeOps.setNodeValue(setPolicy, composer, headerPolicy)
        ComposeOps.setNodeValue(setLocals, composer, headerLocals)
        LayoutShortcuts.setKeyHash(headerHash, composer, setHash, composer)
        ComposeOps.setNodeValue(setModifier, composer, headerNodeModifier)
        val titleSize = TextUnits.sp(30)
        val textPrimary = AppColors.textPrimary
        val backChanged = composer.changedInstance(callbacks)
        var backAction = composer.rememberedValue()
        if (backChanged || backAction === empty) {
            backAction = NavigateAction(callbacks, 10.toByte())
            composer.updateRememberedValue(backAction)
        }
        TextViews.Text("\u2039", UiKit.clickable(base, false, null, backAction as Thunk, 15), textPrimary, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
            24966, 0, 262120)
        TextViews.Text("Certificate", null, textPrimary, LayoutShortcuts.spacerThenSp(base, 12.0f, composer, 28), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966,
            0, 262122)
        composer.end(true)
        val patient = patientState.value as Patient?
        var pickAction = composer.rememberedValue()
        if (pickAction === empty) {
            pickAction = StateSetter(patientState, 19.toByte())
            composer.updateRememberedValue(pickAction)
        }
        renderPatientCard(repository, patient, pickAction as DbTask, composer, (dirty and 0xe) or 0x180)
        val diagnosisText = LayoutShortcuts.spacerThenRead(base, 14.0f, composer, diagnosisState) as String
        var diagnosisUpdater = composer.rememberedValue()
        if (diagnosisUpdater === empty) {
            diagnosisUpdater = StateSetter(diagnosisState, 20.toByte())
            composer.updateRememberedValue(diagnosisUpdater)
        }
        FormFields.LabeledField("Diagnosis", diagnosisText, "e.g. Viral fever", diagnosisUpdater as DbTask, composer, 3462, 0)
        ComposeOps.Spacer(composer, SizeModifiers.height(base, 14.0f))
        // Days and place share one row with 10.0 spacing between them. Their boxes take weights
        // 1.0 and 1.4, so the space left after the gap is split 1 : 1.4. Example: 250 available
        // gives about 104 and 146.
        val rowPolicy = Rows.measurePolicy(SpacedArrangement(10.0f, Preconditions(0.toByte())), Alignments.alignTop, composer, 6)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentLocalMap()
        val rowNodeModifier = ModifierFactories.materialize(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode()
        } else {
            composer.useNode()
        }
        ComposeOps.setNodeValue(setPolicy, composer, rowPolicy)
        ComposeOps.setNodeValue(setLocals, composer, rowLocals)
        LayoutShortcuts.setKeyHash(rowHash, composer, setHash, composer)
        ComposeOps.setNodeValue(setModifier, composer, rowNodeModifier)
        if (!(1.0f > 0.0)) {
            Requirements.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        val daysWeight = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
        val topStart = Alignments.topStart
        val daysPolicy = Boxes.measurePolicy(topStart, false)
        val daysHash = composer.compoundKeyHash.hashCode()
        val daysLocals = composer.currentLocalMap()
        val daysNodeModifier = ModifierFactories.materialize(composer, daysWeight)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode()
        } else {
            composer.useNode()
        }
        ComposeOps.setNodeValue(setPolicy, composer, daysPolicy)
        ComposeOps.setNodeValue(setLocals, composer, daysLocals)
        LayoutShortcuts.setKeyHash(daysHash, composer, setHash, composer)
        ComposeOps.setNodeValue(setModifier, composer, daysNodeModifier)
        val daysText = daysState.value as String
        var daysUpdater = composer.rememberedValue()
        if (daysUpdater === empty) {
            daysUpdater = StateSetter(daysState, 12.toByte())
            composer.updateRememberedValue(daysUpdater)
        }
        FormFields.LabeledField("Days of rest", daysText, null, daysUpdater as DbTask, composer, 3078, 4)
        composer.end(true)
        val placeWeightValue = 1.4f
        if (!(1.4f > 0.0)) {
            Requirements.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        val placeWeight = WeightModifier(if (1.4f > Float.MAX_VALUE) Float.MAX_VALUE else placeWeightValue, true)
        val placePolicy = Boxes.measurePolicy(topStart, false)
        val placeHash = composer.compoundKeyHash.hashCode()
        val placeLocals = composer.currentLocalMap()
        val placeNodeModifier = ModifierFactories.materialize(composer, placeWeight)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode()
        } else {
            composer.useNode()
        }
        ComposeOps.setNodeValue(setPolicy, composer, placePolicy)
        ComposeOps.setNodeValue(setLocals, composer, placeLocals)
        LayoutShortcuts.setKeyHash(placeHash, composer, setHash, composer)
        ComposeOps.setNodeValue(setModifier, composer, placeNodeModifier)
        val placeText = placeState.value as String
        var placeUpdater = composer.rememberedValue()
        if (placeUpdater === empty) {
            placeUpdater = StateSetter(placeState, 13.toByte())
            composer.updateRememberedValue(placeUpdater)
        }
        FormFields.LabeledField("Place", placeText, "optional", placeUpdater as DbTask, composer, 3462, 0)
        // Closes the place box; the next call closes the row.
        composer.end(true)
        composer.end(true)
        val error = errorState.value as String?
        if (error == null) {
            composer.startReplaceGroup(1380415838)
            composer.end(false)
        } else {
            LayoutShortcuts.startGroupWithSpacer(composer, 1380415839, base, 12.0f, composer)
            CommonUi.InfoCard(null, AppColors.errorSurface, ComposableLambdas.remember(295388764, ErrorContent(error, 2.toByte()), composer), composer, 432, 1)
            composer.end(false)
        }
        ComposeOps.Spacer(composer, SizeModifiers.height(base, 20.0f))
        composer.end(true)
        val footerModifier = ModifierExtensions.paddingAll(SizeModifiers.fillMaxWidth(base, 1.0f), 22.0f)
        val footerPolicy = Boxes.measurePolicy(topStart, false)
        val footerHash = composer.compoundKeyHash.hashCode()
        val footerLocals = composer.currentLocalMap()
        val footerNodeModifier = ModifierFactories.materialize(composer, footerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode()
        } else {
            composer.useNode()
        }
        ComposeOps.setNodeValue(setPolicy, composer, footerPolicy)
        ComposeOps.setNodeValue(setLocals, composer, footerLocals)
        LayoutShortcuts.setKeyHash(footerHash, composer, setHash, composer)
        ComposeOps.setNodeValue(setModifier, composer, footerNodeModifier)
        // Issuing needs a patient and a diagnosis that is not blank; days and place are not
        // checked here.
        val canIssue = (patientState.value as Patient?) != null && !StringChecks.isBlank(diagnosisState.value as String)
        val buttonShape = RoundedShapes.rounded(18.0f)
        val buttonColors = ButtonStyles.colors(AppColors.accent, 0L, composer, 14)
        val buttonModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0f), 56.0f)
        val issueChanged = composer.changedInstance(screenScope) or composer.changedInstance(repository) or composer.changedInstance(context)
        var issueAction = composer.rememberedValue()
        if (issueChanged || issueAction === empty) {
            // The action is given the state objects for diagnosis, days and place rather than
            // their current text, with a 0 tag where the receipt form passes 1.
            val action = IssueDocumentAction(screenScope, patientState, diagnosisState, errorState, repository, context, daysState, placeState, 0.toByte())
            composer.updateRememberedValue(action)
            issueAction = action
        }
        Buttons.FilledButton(issueAction as Thunk, buttonModifier, canIssue, buttonShape, buttonColors, null, null, null, certificateButtonContent, composer, 805306416, 480)
        composer.end(true)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ScreenRestart(repository, callbacks, changed, 2.toByte())
    }
}

/**
 * Places a selection handle in a popup next to handle. Which side it points to depends on whether
 * it is the start handle, on the text direction, and on whether the handles have crossed. Each of
 * handle, isStartHandle, direction, handlesCrossed and modifier is compared only while its pair in
 * changed is zero.
 */
fun renderDirectionalSwitch(
    handle: OffsetProvider,
    isStartHandle: Boolean,
    direction: TextDirection,
    handlesCrossed: Boolean,
    color: Long,
    size: Float,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-466280168)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composer.changed(handle) else composer.changedInstance(handle)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedBoolean(isStartHandle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInt(direction.ordinal)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedBoolean(handlesCrossed)) 2048 else 1024)
    }
    // The color argument's pair is set to 0x2000 without comparing color, and it is cleared again
    // below when the defaults block runs.
    if ((changed and 0x6000) == 0) {
        dirty = dirty or 0x2000
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 1048576 else 524288)
    }
    var handleColor = color
    val resolvedColor: Long
    if (composer.shouldExecute(dirty and 1, (0x82493 and dirty) != 533650)) {
        composer.startDefaults()
        val flags: Int
        // The passed color is kept only when bit 1 of changed is set and the defaults are still
        // valid. On every other run, handleColor becomes the fixed value 9205357640488583168L.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            flags = dirty and 0xe000.inv()
        } else {
            flags = dirty and 0xe000.inv()
            handleColor = 9205357640488583168L
        }
        composer.endDefaults()
        val rtl = TextDirection.Rtl
        val ltr = TextDirection.Ltr
        val pointsLeft: Boolean
        // A start handle points left for left-to-right text with uncrossed handles, or for
        // right-to-left text with crossed ones; an end handle gets the opposite. Examples: an end
        // handle with Ltr, not crossed, gives false; a start handle with Rtl, not crossed, gives
        // false. Any direction other than Ltr or Rtl leaves a start handle false and an end handle
        // true.
        if (isStartHandle) {
            pointsLeft = (direction == ltr && !handlesCrossed) || (direction == rtl && handlesCrossed)
        } else {
            if ((direction == ltr && !handlesCrossed) || (direction == rtl && handlesCrossed)) {
                pointsLeft = false
            } else {
                pointsLeft = true
            }
        }
        // pointsLeft picks UiKit.endAlignment, otherwise UiKit.startAlignment, for the popup
        // position.
        val alignment = if (pointsLeft) UiKit.endAlignment else UiKit.startAlignment
        val handleFlags = flags and 0xe
        // The semantics are rebuilt in four cases: the handle's bits equal 4, bit 8 is set and the
        // handle instance changed, isStartHandle's bits equal 32, or pointsLeft changed since the
        // last pass.
        val semanticsChanged = (handleFlags == 4 || ((flags and 8) != 0 && composer.changedInstance(handle))) or
            ((flags and 0x70) == 32) or composer.changedBoolean(pointsLeft)
        var semanticsValue = composer.rememberedValue()
        if (semanticsChanged || semanticsValue === ComposerCompanion.Empty) {
            semanticsValue = HandleSemantics(handle, isStartHandle, pointsLeft)
            composer.updateRememberedValue(semanticsValue)
        }
        val handleModifier = Semantics.semantics(modifier, false, semanticsValue as DbTask)
        val viewConfig = composer.consume(Locals.viewConfiguration) as ViewConfig
        resolvedColor = handleColor
        // handleFlags passes the handle's own bits through to renderMenuItems, and 0x180 fills the
        // pair for its content argument.
        renderMenuItems(handle, alignment,
            ComposableLambdas.remember(1365123137, HandleContent(viewConfig, resolvedColor, pointsLeft, handleModifier, handle), composer), composer,
            handleFlags or 0x180)
    } else {
        composer.skipToGroupEnd()
        resolvedColor = handleColor
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = HandleRestart(handle, isStartHandle, direction, handlesCrossed, resolvedColor, size, modifier, changed)
    }
}

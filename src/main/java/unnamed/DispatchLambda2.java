/*
 * A single task type whose invoke(what) behaviour is chosen by the kind byte; it reads five stored
 * slots plus the argument. Kind 0 registers a result launcher, 1 fills selector state, 2 attaches
 * a popup window, 3 populates a lazy list, 4 feeds a drag sample into velocity tracking, 5
 * dispatches a navigation entry, and any other kind draws a text cursor. Each case casts the slots
 * to its own types, so whoever builds an instance must put each value in the slot that case reads.
 * The two typed constructors store their parameters in an order that differs from their parameter
 * lists.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class DispatchLambda2 implements DbTask {
    public final byte kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Generic form: the caller picks the kind and must place the arguments in the slots the
     * matching case reads.
     */
    public DispatchLambda2(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, byte kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * Kind 3: a1 lands in arg4 and a2 in arg1. Case 3 reads arg4 as the item action and arg1 as
     * the binding, so swapping them changes which state each lambda sees.
     */
    public DispatchLambda2(List list, ActionState a1, ActionState a2, DbTask t1, DbTask t2) {
        this.kind = 3;
        this.arg0 = list;
        this.arg4 = a1;
        this.arg1 = a2;
        this.arg2 = t1;
        this.arg3 = t2;
    }

    /**
     * Kind 2: text goes to arg2 and viewHolder to arg3. This matches case 2, which reads the third
     * slot as the id and the fourth as the options.
     */
    public DispatchLambda2(PopupWindowView receiver, ComposableAction action, PopupOptions viewHolder, String text, Direction htmlSpanned) {
        this.kind = 2;
        this.arg0 = receiver;
        this.arg1 = action;
        this.arg3 = viewHolder;
        this.arg2 = text;
        this.arg4 = htmlSpanned;
    }

    @Override
    public final Object invoke(Object what) {
        byte k = this.kind;
        LocalValue headerColor = null;
        Unit unit = Unit.INSTANCE;
        Object fifth = arg4;
        Object fourth = arg3;
        Object third = arg2;
        Object second = arg1;
        Object first = arg0;

        switch (k) {
            case 0: {
                LauncherHolder richText = (LauncherHolder) first;
                ResultRegistry renderer = (ResultRegistry) second;
                String link = (String) third;
                ResultContract callback = (ResultContract) fourth;
                ActionState action = (ActionState) fifth;
                DisposableScope scope = (DisposableScope) what;
                // The launcher is stored on the holder before the kind 0 DisposeAction is built
                // around that same holder.
                richText.launcher = renderer.register(link, callback, new ResultCallback(action));
                return new DisposeAction(richText, (byte) 0);
            }

            case 1: {
                TextValue p = (TextValue) first;
                NodeRef extraInfo = (NodeRef) second;
                ExpandCallback onExpand = (ExpandCallback) third;
                CollapseCallback onCollapse = (CollapseCallback) fourth;
                DbTask onSelectorSelected = (DbTask) fifth;
                SelectorState selectorState = (SelectorState) what;
                SelectorNode selector = extraInfo.node;
                selectorState.value = p;
                selectorState.onExpand = onExpand;
                selectorState.onCollapse = onCollapse;
                selectorState.onSelect = onSelectorSelected;
                // With no node behind extraInfo, primary, secondary and the local value all become
                // null.
                selectorState.primary = selector != null ? selector.primary : null;
                selectorState.secondary = selector != null ? selector.secondary : null;
                selectorState.localValue = selector != null ? (LocalValue) LocalReader.currentValue(selector, Locals.SELECTION_LOCAL) : headerColor;
                return unit;
            }

            case 2: {
                PopupWindowView receiver = (PopupWindowView) first;
                ComposableAction action = (ComposableAction) second;
                PopupOptions viewHolder = (PopupOptions) fourth;
                String id = (String) third;
                Direction htmlSpanned = (Direction) fifth;
                DisposableScope scope = (DisposableScope) what;
                // The view is added to the window manager before update receives the content and
                // options. The returned kind 2 DisposeAction wraps the same view.
                receiver.windowManager.addView(receiver, receiver.layoutParams);
                receiver.update(action, viewHolder, id, htmlSpanned);
                return new DisposeAction(receiver, (byte) 2);
            }

            case 3: {
                List items = (List) first;
                ActionState action = (ActionState) fifth;
                ActionState binding = (ActionState) second;
                DbTask firstTask = (DbTask) third;
                DbTask secondTask = (DbTask) fourth;
                ListContentBuilder adapter = (ListContentBuilder) what;
                adapter.getClass();
                KeyFactory keySource = new KeyFactory((byte) 9);
                int size = items.size();
                ItemKeyLambda keys = new ItemKeyLambda(keySource, items, (byte) 7);
                ItemTypeLambda types = new ItemTypeLambda(items, (byte) 2);
                ItemContentLambda content = new ItemContentLambda(items, action, binding, firstTask, secondTask);
                // Adds one entry per list item, with keys, types and content all reading the same
                // list, followed by a single trailing item; a list of 5 gives 6 entries.
                adapter.items(size, keys, types, new ButtonClickListener(802480018, true, content));
                ListContentBuilder.item(adapter, Coroutines.TRAILING_CONTENT);
                return unit;
            }

            case 4: {
                DragState state = (DragState) first;
                ValueRef dummyVec = (ValueRef) second;
                FloatHolder magnitudeRef = (FloatHolder) third;
                AxisProjector distanceMetric = (AxisProjector) fourth;
                FlagHolder consume = (FlagHolder) fifth;
                float threshold = (Float) what;
                // With no latest pointer sample nothing is updated and the case returns false.
                PointerSample start = DragState.latestSample(state.pointers);
                if (start != null) {
                    VelocityPair ext = state.velocity;
                    long startOff = start.time;
                    long hotspot = start.position;
                    // The position long packs two floats: the high 32 bits are x and the low 32
                    // bits are y. Each is fed, with the sample time, to its own axis tracker.
                    float hotspotX = Float.intBitsToFloat((int)(hotspot >> 32));
                    ((AxisVelocity) ext.xTracker).addPoint(hotspotX, startOff);
                    float hotspotY = Float.intBitsToFloat((int)(hotspot & 0xFFFFFFFFL));
                    ((AxisVelocity) ext.yTracker).addPoint(hotspotY, startOff);
                    PointerSample next = ((PointerSample) dummyVec.value).plus(start);
                    dummyVec.value = next;
                    float dist = distanceMetric.project(next.position);
                    float mag = distanceMetric.adjust(dist);
                    magnitudeRef.value = mag;
                    // consume is set whenever the projected magnitude differs from the threshold
                    // by more than FloatChecks treats as zero.
                    consume.value = !FloatChecks.isNearZero(mag - threshold);
                }
                return start != null;
            }

            case 5: {
                FlagHolder consumed = (FlagHolder) first;
                ArrayList active = (ArrayList) second;
                IntHolder childCursor = (IntHolder) third;
                NavDispatcher dispatcher = (NavDispatcher) fourth;
                Bundle args = (Bundle) fifth;
                StackEntry navBackStackEntry = (StackEntry) what;
                navBackStackEntry.getClass();
                consumed.value = true;
                // Example: active [A, B, C, D], cursor 1 and entry C at index 2 give pushed [B, C]
                // and cursor 3. An entry not in the list gives an empty push and leaves the cursor
                // alone. The cursor must not exceed idx + 1, or subList throws.
                int idx = active.indexOf(navBackStackEntry);
                List pushed = idx == -1
                        ? EmptyItems.LIST
                        : active.subList(childCursor.value, idx + 1);
                if (idx != -1) {
                    childCursor.value = idx + 1;
                }
                dispatcher.dispatch(navBackStackEntry.destination, args, navBackStackEntry, pushed);
                return unit;
            }

            default: {
                CursorState painter = (CursorState) first;
                PositionMapping style = (PositionMapping) second;
                TextValue size = (TextValue) third;
                LayoutStateHolder density = (LayoutStateHolder) fourth;
                FillPainter paintResult = (FillPainter) fifth;
                ContentDraw scope = (ContentDraw) what;
                // Content is drawn first so the cursor line lands on top. With alpha 0 nothing
                // else is drawn.
                scope.drawContent();
                CanvasScope img = scope.canvasScope;
                float alpha = painter.alpha.value();
                if (alpha != 0.0f) {
                    long sz = size.selection;
                    int zeroRange = SelectionRanges.ZERO;
                    // The selection long holds its start in the high 32 bits. That offset is
                    // mapped into transformed text before the cursor rectangle is looked up, and a
                    // zero rectangle is used when there is no layout.
                    int offset = (int)(sz >> 32);
                    offset = style.toTransformed(offset);
                    TextLayout dragInfo = density.layoutResult();
                    Bounds rect;
                    if (dragInfo != null) {
                        rect = dragInfo.paragraphs.cursorRect(offset);
                    } else {
                        rect = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);
                    }

                    // Stroke width is 2 units in pixels, rounded down, with a minimum of 1; at
                    // density 2.75 this is 5.
                    float hw = (float) Math.floor(scope.toPx(2.0f));
                    if (hw < 1.0f) hw = 1.0f;

                    // x is clamped so the whole stroke stays on the canvas: rect.left plus half
                    // the width, capped at canvas width minus half, and at least half. With width
                    // 5, rect.left 0 and a 100-pixel canvas, x is 2.5.
                    float halfStroke = hw / 2.0f;
                    float left = rect.left + halfStroke;
                    float maxX = Float.intBitsToFloat((int)(img.size() >> 32)) - halfStroke;
                    if (left > maxX) left = maxX;
                    if (!(left < halfStroke)) halfStroke = left;

                    float x0;
                    // Odd widths centre on a pixel's middle and even widths on a pixel edge, so
                    // the line covers whole pixels. With width 5, x stays 2.5 and the line spans
                    // pixels 0 to 4.
                    if ((int) hw % 2 == 1) {
                        x0 = (float) Math.floor(halfStroke) + 0.5f;
                    } else {
                        x0 = (float) Math.rint(halfStroke);
                    }
                    float yTop = rect.top;
                    // Both end points share x. Each packs x into the high half of a long and y
                    // into the low half, with the top of the rectangle first.
                    long rawA = ((long) Float.floatToRawIntBits(x0) << 32) | (Float.floatToRawIntBits(yTop) & 0xFFFFFFFFL);
                    float yBot = rect.bottom;
                    long rawB = ((long) Float.floatToRawIntBits(x0) << 32) | (Float.floatToRawIntBits(yBot) & 0xFFFFFFFFL);
                    CanvasHandle canvas = img.drawParams.canvas;
                    PaintWrapper strokeFill = img.strokePaint;
                    // The stroke paint is created once with style 1 and cached on the canvas scope
                    // for later draws.
                    if (strokeFill == null) {
                        strokeFill = PaintFactory.create();
                        strokeFill.setStyle(1);
                        img.strokePaint = strokeFill;
                    }
                    Paint paint1 = (Paint) strokeFill.paint;
                    // After the brush applies colour and alpha, each remaining paint property is
                    // written only when it differs from the value wanted here, since the cached
                    // paint may still hold settings from an earlier draw.
                    paintResult.applyTo(alpha, img.size(), strokeFill);
                    ColorFilterValue colorFilter = (ColorFilterValue) strokeFill.colorFilter;
                    if (!Equality.areEqual(colorFilter, null)) {
                        strokeFill.setColorFilter(null);
                    }
                    int blendMode = strokeFill.blendMode;
                    if (blendMode != 3) {
                        strokeFill.setBlendMode(3);
                    }
                    float sw = paint1.getStrokeWidth();
                    if (sw != hw) {
                        strokeFill.setStrokeWidth(hw);
                    }
                    float miter = paint1.getStrokeMiter();
                    if (miter != 4.0f) {
                        paint1.setStrokeMiter(4.0f);
                    }
                    int cap = strokeFill.getStrokeCap();
                    if (cap != 0) {
                        strokeFill.setStrokeCap(0);
                    }
                    int join = strokeFill.getStrokeJoin();
                    if (join != 0) {
                        strokeFill.setStrokeJoin(0);
                    }
                    if (!paint1.isFilterBitmap()) {
                        strokeFill.setFilterQuality(1);
                    }
                    canvas.drawLine(rawA, rawB, strokeFill);
                }
                return unit;
            }
        }
    }
}

/*
 * Builds a CursorAnchorInfo for the input method from the text field value, text layout, offset
 * mapping and bounds stored in its public fields, then sends it through the host's
 * InputMethodManager. The update does nothing until the input method is active for the host view
 * and all five of those fields are set. It turns the inner text field's window transform into a
 * matrix and adds the selection. It then adds the insertion marker, composing character bounds,
 * editor bounds and visible line bounds, each according to its include flag and the platform
 * level.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorInfoUpdater {
    public boolean monitoring;
    /**
     * Cleared after each successful send. An update that is skipped leaves it unchanged.
     */
    public boolean dirty;
    /**
     * The include flags are read once per update and decide which optional sections go into the
     * builder.
     */
    public boolean includeInsertionMarker;
    public boolean includeComposingText;
    public boolean includeEditorBounds;
    public boolean includeCharacterBounds;
    public TextFieldValue textFieldValue;
    public TextLayoutResult textLayoutResult;
    public OffsetMapping offsetMapping;
    public Rect visibleBounds;
    public Rect decorationBounds;
    public final ComposeView composeView;
    public final Translator platformHost;
    public final Object lock;

    /**
     * The builder, the matrix array and the Matrix are reused across updates; the builder is reset
     * at the start of each one.
     */
    public final CursorAnchorInfo.Builder builder;

    public final float[] matrixValues;

    public final Matrix matrix;

    public CursorAnchorInfoUpdater(ComposeView composeView, Translator platformHost) {
        this.composeView = composeView;
        this.platformHost = platformHost;
        this.lock = new Object();
        this.builder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixUtils.identity();
        this.matrix = new Matrix();
    }

    public final void updateCursorAnchorInfoOnLegacy() {
        Translator translator = this.platformHost;
        InputMethodManager imm = translator.getInputMethodManager();
        View view = (View) translator.view;
        // If any input is still null, the method returns without building anything or clearing
        // dirty.
        if (imm.isActive(view) && this.textFieldValue != null && this.offsetMapping != null && this.textLayoutResult != null && this.visibleBounds != null && this.decorationBounds != null) {
            float[] matTransform = this.matrixValues;
            // Starting from identity means an absent or detached inner text field yields only the
            // decoration-bounds translation.
            MatrixUtils.setIdentity(matTransform);
            LayoutCoordinates innerTextFieldCoordinates = (LayoutCoordinates) this.composeView.owner.textInput.getValue();
            if (innerTextFieldCoordinates != null) {
                LayoutCoordinates attached = innerTextFieldCoordinates.isAttached() ? innerTextFieldCoordinates : null;
                if (attached != null) {
                    attached.transformToWindow(matTransform);
                }
            }
            // Applies a translation by minus the decoration box's left and top to the window
            // transform.
            MatrixUtils.translate(matTransform, -this.decorationBounds.left, -this.decorationBounds.top);
            Matrix matrix = this.matrix;
            ModifierSource.setValues(matrix, matTransform);
            TextFieldValue textFieldValue = this.textFieldValue;
            long selection = textFieldValue.selection;
            OffsetMapping offsetMapping = this.offsetMapping;
            TextLayoutResult layoutResult = this.textLayoutResult;
            MultiParagraph layout = layoutResult.multiParagraph;
            Rect rect = this.visibleBounds;
            float visibleBottom = rect.bottom;
            float visibleTop = rect.top;
            Rect decorationBounds = this.decorationBounds;
            boolean hasInsertionMarker = this.includeInsertionMarker;
            boolean hasComposingText = this.includeComposingText;
            boolean hasEditorBounds = this.includeEditorBounds;
            boolean hasCharacterBounds = this.includeCharacterBounds;
            CursorAnchorInfo.Builder builder = this.builder;
            builder.reset();
            builder.setMatrix(matrix);
            TextRange composition = textFieldValue.composition;
            // The selection is packed into one long. The builder receives the original,
            // untransformed start and end.
            int selectionStart = TextRange.getStart(selection);
            builder.setSelectionRange(selectionStart, TextRange.getEnd(selection));
            if (hasInsertionMarker && selectionStart >= 0) {
                // The marker uses the transformed offset because the layout was built from the
                // transformed text.
                int cursorIndex = offsetMapping.originalToTransformed(selectionStart);
                Rect cursorRect = layoutResult.getBoundingBox(cursorIndex);
                // markerX is clamped between 0 and the layout width, which is taken from the upper
                // 32 bits of the packed size. For example, a cursor left edge of -2 becomes 0.
                float markerX = MapFactory.coerceIn(cursorRect.left, 0.0f, (int) (layoutResult.size >> 32));
                boolean topVisible = RectUtils.containsPoint(rect, markerX, cursorRect.top);
                boolean bottomVisible = RectUtils.containsPoint(rect, markerX, cursorRect.bottom);
                boolean insertionMarkerIsRtl = layoutResult.getParagraphDirection(cursorIndex) == TextDirection.Rtl;
                // 1: has visible region, 2: has invisible region, 4: right-to-left
                int flags;
                // Flag trace: both ends visible gives 1, only one end visible gives 1|2 = 3, and
                // neither end visible gives 2. A right-to-left paragraph then adds 4.
                if (!topVisible && !bottomVisible) {
                    flags = 0;
                } else {
                    flags = 1;
                }
                if (!topVisible || !bottomVisible) {
                    flags |= 2;
                }
                int flags2 = insertionMarkerIsRtl ? (flags | 4) : flags;
                // The cursor bottom is passed both as the baseline and as the bottom.
                builder.setInsertionMarkerLocation(markerX, cursorRect.top, cursorRect.bottom, cursorRect.bottom, flags2);
            }
            if (hasComposingText) {
                // A missing composition becomes -1 for both ends, which fails the start >= 0 test.
                // An empty range, where start equals end, also fails.
                int composingTextStart = composition != null ? TextRange.getStart(composition.packed) : -1;
                int composingTextEnd = composition != null ? TextRange.getEnd(composition.packed) : -1;
                if (composingTextStart >= 0 && composingTextStart < composingTextEnd) {
                    builder.setComposingText(composingTextStart, textFieldValue.annotatedString.text.subSequence(composingTextStart, composingTextEnd));
                    int composingStartTransformedIndex = offsetMapping.originalToTransformed(composingTextStart);
                    int composingEndTransformedIndex = offsetMapping.originalToTransformed(composingTextEnd);
                    // Four floats per transformed character: left, top, right, bottom. For
                    // example, a composing range that maps to transformed 5..8 needs 12 floats,
                    // and fillBounds fills them for that range.
                    float[] bounds = new float[(composingEndTransformedIndex - composingStartTransformedIndex) * 4];
                    layout.fillBounds(IntRange.of(composingStartTransformedIndex, composingEndTransformedIndex), bounds);
                    for (int index = composingTextStart; index < composingTextEnd; ++index) {
                        int transformedIndex = offsetMapping.originalToTransformed(index);
                        // Each original index is mapped and offset from the transformed start.
                        // With start 5, an index mapping to transformed 6 reads bounds[4..7].
                        int base = (transformedIndex - composingStartTransformedIndex) * 4;
                        float left = bounds[base];
                        float top = bounds[base + 1];
                        float right = bounds[base + 2];
                        float bottom = bounds[base + 3];
                        // Overlap uses strict comparisons on all four sides, so a box that only
                        // touches the visible rect at an edge gets no visible flag.
                        boolean overlaps = (rect.left < right) & (left < rect.right) & (visibleTop < bottom) & (top < visibleBottom);
                        int charFlags = overlaps ? 1 : 0;
                        boolean topLeftVisible = RectUtils.containsPoint(rect, left, top);
                        boolean bottomRightVisible = RectUtils.containsPoint(rect, right, bottom);
                        // Flag 2 is added when either the top-left or the bottom-right corner
                        // falls outside the visible rect, even if part of the box is visible.
                        if (!topLeftVisible || !bottomRightVisible) {
                            charFlags |= 2;
                        }
                        if (layoutResult.getParagraphDirection(transformedIndex) == TextDirection.Rtl) {
                            charFlags |= 4;
                        }
                        builder.addCharacterBounds(index, left, top, right, bottom, charFlags);
                    }
                }
            }
            // Editor bounds need API 33 and visible line bounds need API 34; older platforms get
            // only the sections above.
            if (Build.VERSION.SDK_INT >= 33 && hasEditorBounds) {
                CursorAnchorApi.addDecorationBounds(builder, decorationBounds);
            }
            if (Build.VERSION.SDK_INT >= 34 && hasCharacterBounds && !rect.isEmpty()) {
                int totalLines = layout.lineCount;
                // The lines under the visible top and bottom are clamped to 0..lineCount-1, with 0
                // as the upper limit when there are no lines.
                int visibleLineTop = MapFactory.coerceIn(layout.getLineForVerticalPosition(visibleTop), 0, totalLines > 0 ? totalLines - 1 : 0);
                int visibleLineBottom = MapFactory.coerceIn(layout.getLineForVerticalPosition(visibleBottom), 0, totalLines > 0 ? totalLines - 1 : 0);
                // The loop checks for visibleLineBottom after adding a line, so every line in the
                // inclusive range is added, and a single visible line is added once.
                if (visibleLineTop <= visibleLineBottom) {
                    int i = visibleLineTop;
                    while (true) {
                        LineBoundsApi.addVisibleLineBounds(builder, layoutResult.getLeft(i), layout.getLineTop(i), layoutResult.getRight(i), layout.getLineBottom(i));
                        if (i == visibleLineBottom) {
                            break;
                        }
                        i++;
                    }
                }
            }
            CursorAnchorInfo info = builder.build();
            translator.getInputMethodManager().updateCursorAnchorInfo(view, info);
            // Marked clean only after the info has been handed to the input method.
            this.dirty = false;
        }
    }
}

/*
 * Lays out, measures and draws one plain string as a layout node, and publishes it to
 * accessibility semantics. Every pass fetches a TextLayoutCache through getLayoutCacheFor. While a
 * text substitution with a cache is showing, that cache is used; otherwise one is built lazily
 * from the node's text, style, font resolver and line settings. measure lays out or reuses the
 * cached paragraph, records size, overflow and baselines, and draw then paints that paragraph.
 */
package app.textlayout;

import app.check.Intrinsics;

import app.callbacks.SemanticsKeyEntry;

import app.common.SemanticsAction;

import app.directory.CloseUtils;
import app.directory.PermissionUtil;

import app.font.FontFamilyResolver;

import app.graphics.Brush;
import app.graphics.Color;
import app.graphics.DrawCanvas;
import app.graphics.Shadow;

import app.layout.DrawNode;
import app.layout.DrawScope;
import app.layout.IntrinsicSizeNode;
import app.layout.LayoutScope;
import app.layout.MeasureNode;
import app.layout.NodeChain;

import app.layout.measure.AlignmentLine;
import app.layout.measure.AlignmentLines;
import app.layout.measure.IntrinsicMeasurable;
import app.layout.measure.MeasureResult;
import app.layout.measure.MeasureScope;
import app.layout.measure.Placeable;

import app.list.SingleRegionListFactory;

import app.math.FloatMath;

import app.node.LayoutNodeBase;

import app.paint.DrawStyle;
import app.paint.DrawStyleDefaults;

import app.semantics.AccessibilityAction;
import app.semantics.SemanticsActions;
import app.semantics.SemanticsProperties;
import app.semantics.SemanticsPropertyKey;
import app.semantics.SemanticsPropertyReceiver;
import app.semantics.SemanticsUtils;

import app.text.multiparagraph.RnsRnode;

import app.text.style.TextDirection;

import app.ui.text.ParagraphIntrinsics;

import app.ui.unit.ConstraintsHelper;
import app.ui.unit.Density;
import app.ui.unit.LayoutDirection;

import app.util4.CompareUtils;

import app.validation.AnnotatedText;
import app.validation.ParagraphHandle;
import app.validation.ParagraphLayout;
import app.validation.SosState;
import app.validation.ValidationState;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TextLayoutNode extends LayoutNodeBase implements MeasureNode, DrawNode, IntrinsicSizeNode {
    /**
     * First and last baselines, created on the first measure that lays out a fresh paragraph and
     * reused afterwards; measure requires this map to be non-null when it returns.
     */
    public Map alignmentLines;
    /**
     * When non-null and showing with its own cache, that cache replaces layoutCache for every
     * pass; its original text is also exposed to semantics.
     */
    public TextSubstitution textSubstitution;
    /**
     * Created lazily in applySemantics with selector 0, then reused.
     */
    public SemanticsCallback semanticsCallback;
    public String text;
    public ValidationState style;
    public FontFamilyResolver fontFamilyResolver;
    /**
     * ensureLayoutCache creates this only when it is null, so an existing cache keeps the values
     * it was built with.
     */
    public TextLayoutCache layoutCache;
    public int maxLines;
    public boolean softWrap;
    public int overflow;
    public int minLines;

    /**
     * updateConstraints is always called with the current density before the cache is handed out,
     * so measure and intrinsic queries see this pass's density.
     */
    public final TextLayoutCache getLayoutCacheFor(Density density) {
        TextSubstitution textSubstitution = this.textSubstitution;
        // A substitution that exists but is not showing, or is showing without a cache, falls
        // through to the node's own cache.
        if (textSubstitution != null && textSubstitution.isShowing) {
            TextLayoutCache textLayoutCache = textSubstitution.layoutCache;
            if (textLayoutCache != null) {
                textLayoutCache.updateConstraints(density);
                return textLayoutCache;
            }
        }
        TextLayoutCache ensureLayoutCache = ensureLayoutCache();
        ensureLayoutCache.updateConstraints(density);
        return ensureLayoutCache;
    }

    public final TextLayoutCache ensureLayoutCache() {
        if (this.layoutCache == null) {
            this.layoutCache = new TextLayoutCache(this.text, this.style, this.fontFamilyResolver, this.maxLines, this.softWrap, this.overflow, this.minLines);
        }
        TextLayoutCache textLayoutCache = this.layoutCache;
        Intrinsics.checkNotNull(textLayoutCache);
        return textLayoutCache;
    }

    @Override
    public final void draw(DrawScope drawScope) {
        // Nothing is drawn while the node is detached.
        if (this.isAttached) {
            TextLayoutCache layoutCacheFor = getLayoutCacheFor(drawScope);
            ParagraphLayout paragraphLayout = layoutCacheFor.paragraph;
            // draw needs a paragraph already laid out into this cache; without one it throws,
            // printing the node's cache and substitution.
            if (paragraphLayout == null) {
                String str = "no paragraph (layoutCache=" + this.layoutCache + ", textSubstitution=" + this.textSubstitution + ")";
                throw new IllegalArgumentException(str.toString());
            }
            DrawCanvas nativeCanvas = drawScope.canvasDrawScope.drawContext.getCanvas();
            boolean z = layoutCacheFor.hasVisualOverflow;
            if (z) {
                // layoutSize packs width into the high 32 bits and height into the low 32 bits; a
                // 200 by 48 size clips to the rectangle 0,0 to 200,48.
                long j = layoutCacheFor.layoutSize;
                // The save is paired with the restore in finally, so the clip is removed even if
                // painting throws.
                nativeCanvas.save();
                nativeCanvas.clipRect(0.0f, 0.0f, (int) (j >> 32), (int) (j & 4294967295L), 1);
            }
            try {
                SosState sosState = this.style.state;
                TextDirection textDirection = sosState.textDirection;
                TextDirection textDirection2 = textDirection == null ? TextDirection.Content : textDirection;
                Shadow shadow = sosState.shadow;
                Shadow shadow2 = shadow == null ? Shadow.None : shadow;
                DrawStyle drawStyle = sosState.drawStyle;
                DrawStyle drawStyle2 = drawStyle == null ? DrawStyleDefaults.Fill : drawStyle;
                Brush brush = sosState.paint.brush();
                // A style brush takes priority and is painted with the style's alpha; a solid
                // colour is used only when there is no brush.
                if (brush != null) {
                    paragraphLayout.paint(nativeCanvas, brush, this.style.state.paint.alpha(), shadow2, textDirection2, drawStyle2);
                } else {
                    long j2 = Color.Unspecified;
                    // The colour starts as Color.Unspecified. When that equals 16, the style
                    // colour is used, unless it also equals 16, in which case black is used.
                    if (j2 == 16) {
                        j2 = this.style.color() != 16 ? this.style.color() : Color.Black;
                    }
                    paragraphLayout.paintWithColor(nativeCanvas, j2, shadow2, textDirection2, drawStyle2);
                }
            } finally {
                if (z) {
                    nativeCanvas.restore();
                }
            }
        }
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        SemanticsCallback semanticsCallback = this.semanticsCallback;
        if (semanticsCallback == null) {
            semanticsCallback = new SemanticsCallback(this, 0);
            this.semanticsCallback = semanticsCallback;
        }
        // The node's own text is always published; a substitution's text goes under OriginalText
        // below.
        AnnotatedText anotatedString = new AnnotatedText(this.text, null, 6);
        SemanticsKeyEntry[] semanticsKeyEntryArr = SemanticsUtils.keys;
        semanticsPropertyReceiver.set(SemanticsProperties.Text, SingleRegionListFactory.of(anotatedString));
        TextSubstitution textSubstitution = this.textSubstitution;
        // Substitution properties are set only when a substitution exists, so nodes without one
        // expose neither IsShowingTextSubstitution nor OriginalText.
        if (textSubstitution != null) {
            boolean z = textSubstitution.isShowing;
            SemanticsPropertyKey semanticsPropertyKey = SemanticsProperties.IsShowingTextSubstitution;
            SemanticsKeyEntry semanticsKeyEntry = SemanticsUtils.keys[15];
            semanticsPropertyKey.set(semanticsPropertyReceiver, z);
            AnnotatedText anotatedString2 = new AnnotatedText(textSubstitution.originalText, null, 6);
            SemanticsPropertyKey semanticsPropertyKey2 = SemanticsProperties.OriginalText;
            SemanticsKeyEntry semanticsKeyEntry2 = SemanticsUtils.keys[14];
            semanticsPropertyKey2.set(semanticsPropertyReceiver, anotatedString2);
        }
        // Each action wraps a callback on this node with a different selector: 1 for the layout
        // result, 2 to show a substitution, and a SemanticsAction with 3 to clear it.
        semanticsPropertyReceiver.set(SemanticsActions.GetTextLayoutResult, new AccessibilityAction(null, new SemanticsCallback(this, 1)));
        semanticsPropertyReceiver.set(SemanticsActions.ShowTextSubstitution, new AccessibilityAction(null, new SemanticsCallback(this, 2)));
        semanticsPropertyReceiver.set(SemanticsActions.ClearTextSubstitution, new AccessibilityAction(null, new SemanticsAction(this, 3)));
        SemanticsUtils.apply(semanticsPropertyReceiver, semanticsCallback);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, long j) {
        // Fetched once, so the reuse test, the relayout and the size bookkeeping below all act on
        // the same cache.
        TextLayoutCache layoutCacheFor = getLayoutCacheFor(measureScope);
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        // With a minimum of more than one line, the cached paragraph result is rebuilt for this
        // direction and style and stored back, and the incoming constraints are replaced by its
        // fitLines result.
        if (layoutCacheFor.minLines > 1) {
            ParagraphResult paragraphResult = layoutCacheFor.paragraphResult;
            ValidationState validationState = layoutCacheFor.style;
            Density density = layoutCacheFor.density;
            Intrinsics.checkNotNull(density);
            j = (layoutCacheFor.paragraphResult = CompareUtils.createResult(paragraphResult, layoutDirection, validationState, density, layoutCacheFor.fontFamilyResolver)).fitLines(layoutCacheFor.minLines, j);
        }
        ParagraphLayout paragraphLayout = layoutCacheFor.paragraph;
        ParagraphHandle paragraphHandle;
        boolean z;
        // The existing paragraph is reused only if paragraphHandle.consume() is false, the
        // direction is unchanged, and either the constraints are identical or the min and max
        // widths match, max height still fits the paragraph and no line limit was exceeded.
        if (paragraphLayout != null && (paragraphHandle = layoutCacheFor.paragraphHandle) != null && !paragraphHandle.consume() && layoutDirection == layoutCacheFor.layoutDirection
                && (ConstraintsHelper.equalsConstraints(j, layoutCacheFor.lastConstraints) || ConstraintsHelper.minWidthOf(j) == ConstraintsHelper.minWidthOf(layoutCacheFor.lastConstraints) && ConstraintsHelper.maxWidthOf(j) == ConstraintsHelper.maxWidthOf(layoutCacheFor.lastConstraints) && !(ConstraintsHelper.maxHeightOf(j) < paragraphLayout.height()) && !((RnsRnode) paragraphLayout.multiParagraph).didExceedMaxLines)) {
            // Compatible but different constraints only recompute the size and overflow flag for
            // the kept paragraph; identical constraints leave both untouched.
            if (!ConstraintsHelper.equalsConstraints(j, layoutCacheFor.lastConstraints)) {
                ParagraphLayout paragraphLayout2 = layoutCacheFor.paragraph;
                Intrinsics.checkNotNull(paragraphLayout2);
                // Width is the smaller of the max intrinsic width and the laid-out width, so short
                // text in a wide box reports only its text width. For example, intrinsic 80, width
                // 300 and height 21 give 80 by 21 before the constraints clamp it.
                long constrainedSize = CloseUtils.constrainSize(j, PermissionUtil.packInts(FloatMath.roundToInt(Math.min(((ParagraphIntrinsics) paragraphLayout2.paragraphIntrinsics).getMaxIntrinsicWidth(), paragraphLayout2.width())), FloatMath.roundToInt(paragraphLayout2.height())));
                layoutCacheFor.layoutSize = constrainedSize;
                // Overflow is recorded only when the cache's overflow mode is not 3 and the
                // clamped width or height falls below the paragraph's; draw uses this flag to
                // decide whether to clip.
                layoutCacheFor.hasVisualOverflow = layoutCacheFor.overflow != 3 && (((int) (constrainedSize >> 32)) < paragraphLayout2.width() || ((int) (constrainedSize & 4294967295L)) < paragraphLayout2.height());
                layoutCacheFor.lastConstraints = j;
            }
            // false marks that no new paragraph was laid out, so the baselines and the layer are
            // left as they were.
            z = false;
        } else {
            // When any reuse condition fails, a fresh paragraph is laid out, and the constraints,
            // size, overflow flag and paragraph are stored together so draw sees a consistent
            // cache.
            ParagraphLayout layoutParagraph = layoutCacheFor.layoutParagraph(j, layoutDirection);
            layoutCacheFor.lastConstraints = j;
            long constrainedSize2 = CloseUtils.constrainSize(j, PermissionUtil.packInts(FloatMath.roundToInt(layoutParagraph.width()), FloatMath.roundToInt(layoutParagraph.height())));
            layoutCacheFor.layoutSize = constrainedSize2;
            layoutCacheFor.hasVisualOverflow = layoutCacheFor.overflow != 3 && (((int) (constrainedSize2 >> 32)) < layoutParagraph.width() || ((int) (constrainedSize2 & 4294967295L)) < layoutParagraph.height());
            layoutCacheFor.paragraph = layoutParagraph;
            z = true;
        }
        ParagraphHandle paragraphHandle2 = layoutCacheFor.paragraphHandle;
        // consume() runs here after both branches; the reuse test above treats a true result from
        // it as a reason to relayout.
        if (paragraphHandle2 != null) {
            paragraphHandle2.consume();
        }
        ParagraphLayout paragraphLayout3 = layoutCacheFor.paragraph;
        Intrinsics.checkNotNull(paragraphLayout3);
        long layoutSize = layoutCacheFor.layoutSize;
        // Only a fresh paragraph invalidates the drawing layer and recomputes the baselines.
        if (z) {
            NodeChain.requireCoordinator(this, 2).invalidateLayer();
            Map map = this.alignmentLines;
            if (map == null) {
                map = new LinkedHashMap(2);
            }
            AlignmentLine alignmentLine = AlignmentLines.FirstBaseline;
            RnsRnode rnsRnode = (RnsRnode) paragraphLayout3.multiParagraph;
            map.put(alignmentLine, Math.round(rnsRnode.getLineBaseline(0)));
            map.put(AlignmentLines.LastBaseline, Math.round(rnsRnode.getLineBaseline(rnsRnode.lineCount - 1)));
            this.alignmentLines = map;
        }
        // Unpack the width from the high 32 bits and the height from the low 32 bits of the stored
        // layout size.
        int i3 = (int) (layoutSize >> 32);
        int i4 = (int) (layoutSize & 4294967295L);
        // The child's minimum width is min(width, 262142), and its maximum width is the same,
        // except that an unbounded width keeps Integer.MAX_VALUE as the maximum.
        int min = Math.min(i3, 262142);
        int i5 = Integer.MAX_VALUE;
        int i6;
        if (i3 == Integer.MAX_VALUE) {
            i6 = Integer.MAX_VALUE;
        } else {
            i6 = Math.min(i3, 262142);
        }
        int clampedInt = CloseUtils.toClampedInt(i6 == Integer.MAX_VALUE ? min : i6);
        // Both height bounds equal the smaller of the clamped value and the layout height, except
        // that an unbounded height leaves the maximum at Integer.MAX_VALUE.
        int i7 = i4 != Integer.MAX_VALUE ? Math.min(clampedInt, i4) : i5;
        Placeable placeable = intrinsicMeasurable.measure(CloseUtils.createConstraints(min, i6, Math.min(clampedInt, i4), i7));
        Map map2 = this.alignmentLines;
        // This is set once any pass has taken the relayout branch, and a first pass with no
        // paragraph in the cache always does.
        Intrinsics.checkNotNull(map2);
        // Reports the unclamped layout size with the baseline map and places the child through a
        // placement block with selector 1.
        return measureScope.layout(i3, i4, map2, new PlacementBlock(placeable, 1));
    }

    @Override
    public final int minIntrinsicHeight(LayoutScope layoutScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        // Min and max intrinsic heights both come from the cache's intrinsicHeight for the given
        // width, so the two are always equal.
        return getLayoutCacheFor(layoutScope).intrinsicHeight(i, layoutScope.getLayoutDirection());
    }

    @Override
    public final int maxIntrinsicHeight(LayoutScope layoutScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return getLayoutCacheFor(layoutScope).intrinsicHeight(i, layoutScope.getLayoutDirection());
    }

    @Override
    public final int minIntrinsicWidth(LayoutScope layoutScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return FloatMath.roundToInt(getLayoutCacheFor(layoutScope).intrinsics(layoutScope.getLayoutDirection()).getMinIntrinsicWidth());
    }

    @Override
    public final int maxIntrinsicWidth(LayoutScope layoutScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return FloatMath.roundToInt(getLayoutCacheFor(layoutScope).intrinsics(layoutScope.getLayoutDirection()).getMaxIntrinsicWidth());
    }
}

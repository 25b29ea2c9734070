/*
 * Lays out a chart above a list of entries inside a BoxWithConstraints, sizing the chart from the
 * width the box offers. invoke reads the scope's constraints and converts a bounded maximum width
 * to dp. It takes 45% of that width and clamps the result between 200 and 360 dp. It then emits a
 * column layout node that stacks children from the top, centred horizontally. Inside it go the
 * topology graph at the clamped width and the entries list, weighted to fill what remains. When
 * the flags show nothing changed and the composer allows skipping, the whole body is skipped.
 */
package app.ui2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import java.util.Map;

import app.compose.function.Function3;
import app.check.Intrinsics;
import app.directory.AppScaffold;
import app.helpers.BitUtils;
import app.kotlin.unit.Unit;
import app.layout.Arrangements;
import app.layout.BoxConstraintsScope;
import app.layout.ColumnLayout;
import app.layout.MeasurePolicy;
import app.runtime.Composer;
import app.runtime.CompositionContext;
import app.runtime.ComposerSetters;
import app.runtime.LongState;
import app.node.ComposeModifierNode;
import app.node.ComposeUiNode;
import app.node.ComposeUiNodeFields;
import app.node.ConstructorFactory;
import app.ui.AlignmentKey;
import app.ui.Modifier;
import app.ui.ModifierChain;
import app.ui.ModifierCompanion;
import app.unit.Constraints;
import app.unit.Dp;

/**
 * Captures the topology, the two maps, the label flag, the node count and the theme colour, so
 * BoxWithConstraints can call invoke with its scope, the composer and the change flags.
 */
public final class BoxWithConstraintsContent implements Function3 {
    public final Topology chart;
    public final Map entries;
    public final Map lookup;
    public final boolean showLabels;
    public final int nodeCount;
    public final LongState themeColor;

    public BoxWithConstraintsContent(Topology topology, Map map, Map map2, boolean z, int i, LongState longState) {
        this.chart = topology;
        this.entries = map;
        this.lookup = map2;
        this.showLabels = z;
        this.nodeCount = i;
        this.themeColor = longState;
    }

    @Override // app.compose.function.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxConstraintsScope boxConstraintsScope = (BoxConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxConstraintsScope, "$this$BoxWithConstraints");
        // If the caller left the scope bits (6) clear, the composer is asked whether the scope
        // changed, and 4 (changed) or 2 (unchanged) is added. The body is skipped only when the
        // flags masked with 19 equal 18 and the composer reports it is skipping.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(boxConstraintsScope) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long j = boxConstraintsScope.constraints;
            float f;
            // An unbounded width yields positive infinity, which the clamp below brings down to
            // 360 dp.
            if (Constraints.hasBoundedWidth(j)) {
                f = boxConstraintsScope.density.toDp(Constraints.maxWidth(j));
            } else {
                f = Float.POSITIVE_INFINITY;
            }
            // Chart width: 45% of the available width, kept between 200 and 360 dp
            Dp chartWidth = new Dp(f * 0.45f);
            Dp minWidth = new Dp(200);
            Dp maxWidth = new Dp(360);
            // With the constant bounds 200 and 360 this check never throws; it only guards against
            // a minimum above the maximum.
            if (minWidth.compareTo(maxWidth) > 0) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maxWidth
                        + " is less than minimum " + minWidth + ".");
            }
            // For example, 600 dp available gives 270 dp, which is kept; 400 dp gives 180, which
            // is raised to 200; 1000 dp gives 450, which is cut to 360.
            if (chartWidth.compareTo(minWidth) < 0) {
                chartWidth = minWidth;
            } else if (chartWidth.compareTo(maxWidth) > 0) {
                chartWidth = maxWidth;
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            X.p_2 fillElement = c_2.c;
            MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, AlignmentKey.Center, composer, 0);
            int currentCompoundKeyHash = composer.compoundKeyHash;
            CompositionContext compositionContext = composer.compositionContext();
            Modifier materializeModifier = ModifierChain.materializeModifier(composer, fillElement);
            ComposeUiNode.Companion.getClass();
            ConstructorFactory constructorFactory = ComposeUiNodeFields.Constructor;
            // The node is created on first composition and reused on recomposition. The setters
            // that follow apply the measure policy, context, key hash and modifier, and the
            // closing endGroup(true) ends this node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructorFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, ComposeUiNodeFields.SetMeasurePolicy, measurePolicy);
            ComposerSetters.set(composer, ComposeUiNodeFields.SetCompositionContext, compositionContext);
            ComposeModifierNode composeModifierNode = ComposeUiNodeFields.SetCompositeKeyHash;
            // The composite key hash is written only on insertion or when the remembered hash
            // differs from the current one, so an unchanged recomposition skips the write.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompoundKeyHash))) {
                BitUtils.applyCompositeKeyHash(currentCompoundKeyHash, composer, currentCompoundKeyHash, composeModifierNode);
            }
            ComposerSetters.set(composer, ComposeUiNodeFields.SetModifier, materializeModifier);
            float f1 = 16;
            Modifier chartModifier = (Modifier) c_2.f(c_2.d(b_2.j(companion, f1, 12, f1, 0.0f, 8), 1.0f), chartWidth.value);
            Topology chart = this.chart;
            AppScaffold.TopologyGraph(chart, chartModifier, composer, 0);
            // Only whether the entries map is empty reaches the list; the lookup map is passed
            // whole.
            boolean hasEntries = !this.entries.isEmpty();
            long color = this.themeColor.getLongValue();
            if (!(1.0f > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // Weight 1 with fill set gives the entries list the column height left after the
            // chart.
            LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
            AppScaffold.TopologyEntries(chart, hasEntries, this.lookup, this.showLabels, this.nodeCount, color, element, composer, 0);
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}

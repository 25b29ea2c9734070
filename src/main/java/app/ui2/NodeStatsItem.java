/*
 * Draws one lazy-list item: a full-width rounded card showing three stats side by side. The stats
 * are the heard count out of all nodes, the number of links in the topology, and the average SNR.
 * invoke follows the Compose layout-node pattern: it skips when allowed; otherwise it builds the
 * modifier chain and emits a row node with a spaced, vertically centred measure policy. It then
 * sets the node's properties, emits three equally weighted StatRow children and closes the node.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.Arrays;

import app.check.Intrinsics;
import app.compose.function.Function3;
import app.directory.AppScaffold;
import app.kotlin.unit.Unit;
import corner.CornerSizeKt;
import decor.BorderModifiers;
import helpers.BitUtils;
import layout.Arrangement;
import layout.HorizontalArrangement;
import layout.MeasurePolicy;
import layout.RowMeasure;
import layout.RowScopeInstance;
import layout.SpacedArrangement;
import lazy.LazyItemScope;
import node.ComposeUiNode;
import node.ComposeUiNodeFields;
import node.ConstructorFactory;
import node.NodeSetter;
import runtime.Composer;
import runtime.ComposerSetters;
import runtime.CompositionContext;
import theme.AppColors;
import ui.AlignmentKey;
import ui.Modifier;
import ui.ModifierChain;
import ui.ModifierCompanion;

public final class NodeStatsItem implements Function3 {
    public final int heardCount;
    public final ArrayList heardNodes;
    public final Topology linkGraph;
    /**
     * A null value means no average is available, and the card shows "-" for it.
     */
    public final Double averageSnr;

    public NodeStatsItem(int i, ArrayList arrayList, Topology topology, Double d) {
        this.heardCount = i;
        this.heardNodes = arrayList;
        this.linkGraph = topology;
        this.averageSnr = d;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Skips only when the change flags masked with 17 equal 16 and the composer permits
        // skipping. Example: flags 16 while skipping jumps to the group end; flags 17 always
        // redraws.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifierFillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
            long surfaceColor = AppColors.surface;
            // The same radius-8 rounded shape serves both the inner call with the surface colour
            // and the 1-unit outline, so the border follows the card's corners.
            float cornerRadius = 8;
            Modifier modifierBordered = BorderModifiers.border(
                    androidx.compose.foundation.a.a(modifierFillWidth, surfaceColor, CornerSizeKt.roundedShape(cornerRadius)),
                    1, AppColors.outline, CornerSizeKt.roundedShape(cornerRadius));
            // 12 is used both in the call below and as the gap between the stat columns.
            float spacing = 12;
            Modifier modifierPadded = androidx.compose.foundation.layout.b_2.g(modifierBordered, spacing, 10);
            HorizontalArrangement startArrangement = Arrangement.start;
            MeasurePolicy measurePolicy = RowMeasure.rowMeasurePolicy(new SpacedArrangement(spacing), AlignmentKey.centerVertically, composer, 6);
            int compositeKeyHash = composer.compositeKeyHash;
            CompositionContext compositionContextM = composer.currentCompositionLocalMap();
            Modifier modifierC = ModifierChain.materialize(composer, modifierPadded);
            ComposeUiNode.Companion.getClass();
            ConstructorFactory constructorFactory = ComposeUiNodeFields.constructor;
            // startReusableNode must be matched by composer.end(true) at the end of this branch.
            // On first composition a node is created; on later ones the existing node is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructorFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, ComposeUiNodeFields.setMeasurePolicy, measurePolicy);
            ComposerSetters.set(composer, ComposeUiNodeFields.setResolvedCompositionLocals, compositionContextM);
            NodeSetter compositeKeyHashSetter = ComposeUiNodeFields.setCompositeKeyHash;
            // The key hash is written only on insert or when it differs from the remembered value,
            // which avoids a needless update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                BitUtils.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, compositeKeyHashSetter);
            }
            ComposerSetters.set(composer, ComposeUiNodeFields.setModifier, modifierC);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The first stat reads, for example, "3 of 7" when heardCount is 3 and heardNodes
            // holds 7 entries.
            int size = heardNodes.size();
            // Each StatRow gets weight 1 with fill, so the three share the row's width equally.
            AppScaffold.StatRow("Heard in 15 min", heardCount + " of " + size, rowScope.weight(modifierCompanion, 1.0f, true), composer, 6);
            AppScaffold.StatRow("Links", String.valueOf(linkGraph.links.size()), rowScope.weight(modifierCompanion, 1.0f, true), composer, 6);
            // String.format uses the default locale, so the decimal mark can differ. For example,
            // 6.04 becomes "6.0 dB".
            String strFormat = averageSnr != null ? String.format("%.1f dB", Arrays.copyOf(new Object[]{averageSnr.doubleValue()}, 1)) : "-";
            AppScaffold.StatRow("Average SNR, heard directly", strFormat, rowScope.weight(modifierCompanion, 1.0f, true), composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

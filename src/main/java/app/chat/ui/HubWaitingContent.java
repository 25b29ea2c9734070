/*
 * Composes the waiting-for-the-Hub panel. It is a column spaced by 12 that holds a vertically
 * centered row with an accent-colored circular progress indicator and a status text built from
 * seconds, followed by a muted explanation text. Column and row nodes are opened with startNode,
 * created on first insertion or reused afterwards, and given measure policy, locals, key hash and
 * modifier. They are closed with end in reverse order. When no input changed and the composer may
 * skip, the whole group is skipped.
 */
package app.chat.ui;

import app.theme.Palette;
import app.ui2.StringBuilderUtils;

import helpers.SyntheticHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.SpacedArrangement;

import material.ProgressIndicators;
import material.Texts;
import material.TypographyLocals;
import material.TypographySet;

import node.NodeFactory;
import node.NodeSetter;
import node.UiNodeOps;

import runtime.ComposeContext;
import runtime.LocalMap;
import runtime.NodeUpdater;
import runtime.StaticLocal;

import styles.TextAppearance;

import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.VerticalAlignment;

public final class HubWaitingContent implements Function2 {
    /**
     * Elapsed waiting time; it only feeds the status text, together with the fixed prefix and an "
     * s" suffix.
     */
    public final long seconds;

    public HubWaitingContent(long seconds) {
        this.seconds = seconds;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        // The low two bits of the change mask equal 2 when no input changed. Together with
        // isSkipping, this keeps the previous output, and nothing is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            // Shared by the column and the row, so both space their children by the same 12 units.
            float spacing = 12;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Column holding the progress row and the explanation text.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.of(new SpacedArrangement(spacing), Alignments.start, composer, 6);
            int columnKeyHash = composer.keyHash;
            LocalMap columnLocals = composer.localMap();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
            NodeFactory factory = UiNodeOps.constructor;
            composer.startNode();
            // On first composition the node is created; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.reuseNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = UiNodeOps.setLocals;
            NodeUpdater.set(composer, setLocals, columnLocals);
            NodeSetter setKeyHash = UiNodeOps.setKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids a redundant node update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                SyntheticHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.setModifier;
            NodeUpdater.set(composer, setModifier, columnModifier);
            // Row with the spinner and the waiting time.
            VerticalAlignment rowAlignment = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.of(new SpacedArrangement(spacing), rowAlignment, composer, 54);
            int rowKeyHash = composer.keyHash;
            LocalMap rowLocals = composer.localMap();
            UiModifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, setLocals, rowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                SyntheticHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, rowModifier);
            ProgressIndicators.circular(androidx.compose.foundation.layout.c_2.l(modifier, 20), Palette.accent, 2, 0L, 0, composer, 438, 24);
            // The status is rebuilt on each composition from the current seconds value.
            StringBuilder builder = new StringBuilder("Waiting for the Hub, ");
            String status = StringBuilderUtils.appendLong(this.seconds, " s", builder);
            StaticLocal typographyLocal = TypographyLocals.local;
            Texts.text(status, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typographyLocal)).bodyMedium, composer, 0, 0, 65534);
            // Closes the row opened second. This must come before the column's end so the node
            // nesting stays balanced.
            composer.end(true);
            // The explanation uses the smaller body style and the muted color, and sits below the
            // row.
            TextAppearance explanationStyle = ((TypographySet) composer.consume(typographyLocal)).bodySmall;
            Texts.text("The Hub gives this phone its new password once all its servers accept it. That usually takes about a minute. You can leave this screen; the phone keeps asking.",
                    null, Palette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, explanationStyle, composer, 390, 0, 65530);
            // Closes the column opened first.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}

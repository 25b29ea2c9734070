/*
 * Composes a vertical list of selectable rows: one column node, then, for each (index, label)
 * pair, a full-width, clipped, clickable row holding the label as text. The row whose pair index
 * equals selectedIndex gets the selected background and text colour, while every other row is
 * transparent with muted text. Clicking a row runs a remembered ContactSelectCallback built from
 * onSelect and that row's index.
 */
package app.ui2;

import java.util.List;

import app.kotlin.unit.Pair;
import app.kotlin.unit.Unit;
import draw.Clipping;
import app.compose.function.Function1;
import app.compose.function.SuspendFunction2;
import app.compose.function.Thunk;
import graphics.Colors;
import graphics.Shapes;
import helpers.ComposeHelpers;
import app.check.Intrinsics;
import layout.Arrangements;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.HorizontalArrangement;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.SpacedBy;
import app.ui.FieldKey;
import app.ui.FieldScope;
import app.ui.SettingsField;
import node.ComposeModifierNode;
import node.ComposeUiNode;
import node.ComposeUiNodeFields;
import node.ConstructorFactory;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerSetters;
import runtime.CompositionLocalMap;
import corner.CornerSizeKt;
import support.ModifierSupport;
import theme.AppColors;
import ui.AlignmentKey;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

public final class ContactPickerContent implements SuspendFunction2 {
    public final List contacts;
    public final int selectedIndex;
    public final Function1 onSelect;

    public ContactPickerContent(List list, int i, Function1 function1) {
        this.contacts = list;
        this.selectedIndex = i;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer3 = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The whole group is skipped when the low two bits of the changed flags equal 2 and the
        // composer is skipping. For example, flags 6 (binary 110) has low bits 10 and can skip,
        // but flags 7 cannot.
        if ((intValue & 3) == 2 && composer3.skipping()) {
            composer3.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier f = ModifierSupport.applyState(modifierCompanion, ModifierSupport.rememberState(composer3));
            HorizontalArrangement arrangement = Arrangements.start;
            // Rows are stacked top to bottom with SpacedBy(2) between them and aligned to the
            // start edge.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedBy(2), AlignmentKey.start, composer3, 6);
            int currentHash = composer3.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer3.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer3, f);
            ComposeUiNode.Companion.getClass();
            ConstructorFactory constructorFactory = ComposeUiNodeFields.constructor;
            composer3.startNode();
            // A node is created only while inserting, on first composition. On recomposition the
            // existing node is reused, and only its properties are set again below.
            if (composer3.inserting) {
                composer3.createNode(constructorFactory);
            } else {
                composer3.useNode();
            }
            ComposerSetters.set(composer3, ComposeUiNodeFields.setMeasurePolicy, columnPolicy);
            ComposerSetters.set(composer3, ComposeUiNodeFields.setResolvedLocals, currentCompositionLocalMap);
            ComposeModifierNode composeModifierNode = ComposeUiNodeFields.setCompositeKeyHash;
            // The composite key hash is written only when inserting or when the stored value
            // differs from the current hash, so an unchanged node skips the write.
            if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), currentHash)) {
                ComposeHelpers.setCompositeKeyHash(currentHash, composer3, currentHash, composeModifierNode);
            }
            ComposerSetters.set(composer3, ComposeUiNodeFields.setModifier, materialized);
            // This keyed replace group wraps the whole loop and is closed by the endGroup(false)
            // after the loop, before the column node itself ends.
            composer3.startReplaceGroup(354626253);
            // Elements must be Pairs whose first is a Number and whose second is a String, or the
            // casts below throw. An empty list gives an empty column.
            List<Pair> list = (List<Pair>) contacts;
            for (Pair pair : list) {
                int intValue2 = ((Number) pair.first).intValue();
                String str = (String) pair.second;
                // Selection compares the pair's own index, not its list position: with contacts
                // [(5,"A"),(9,"B")] and selectedIndex 9, only "B" is highlighted. If several pairs
                // carry the selected index, every one of those rows is highlighted.
                boolean z = intValue2 == selectedIndex;
                Modifier f2 = androidx.compose.foundation.a.a(Clipping.clip(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 48, 0.0f, 2), CornerSizeKt.roundedShape(6)), z ? AppColors.selectedBackground : Colors.transparent, Shapes.rectangle);
                composer3.startReplaceGroup(590375105);
                // The click callback is rebuilt only when onSelect or this row's index changed, or
                // when nothing is remembered yet; otherwise the same object is reused across
                // recompositions. Its small group is closed right after the read.
                boolean changed = composer3.changed(onSelect) | composer3.changed(intValue2);
                Object remembered = composer3.rememberedValue();
                if (changed || remembered == ComposerCompanion.EMPTY) {
                    remembered = new ContactSelectCallback(onSelect, intValue2);
                    composer3.updateRememberedValue(remembered);
                }
                Thunk onClick = (Thunk) remembered;
                composer3.endGroup(false);
                Modifier h = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a.d(f2, false, null, onClick, 7), 12, 0.0f, 2);
                VerticalAlignment verticalAlignment = AlignmentKey.centerVertically;
                // Each row centres its content vertically, and its node is created or reused the
                // same way as the column's.
                RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer3, 48);
                int currentHash2 = composer3.compoundKeyHash;
                CompositionLocalMap currentCompositionLocalMap2 = composer3.currentCompositionLocalMap();
                Modifier materializedRow = ComposedModifierKt.materializeModifier(composer3, h);
                ComposeUiNode.Companion.getClass();
                ConstructorFactory constructorFactory2 = ComposeUiNodeFields.constructor;
                composer3.startNode();
                if (composer3.inserting) {
                    composer3.createNode(constructorFactory2);
                } else {
                    composer3.useNode();
                }
                ComposerSetters.set(composer3, ComposeUiNodeFields.setMeasurePolicy, rowPolicy);
                ComposerSetters.set(composer3, ComposeUiNodeFields.setResolvedLocals, currentCompositionLocalMap2);
                ComposeModifierNode composeModifierNode2 = ComposeUiNodeFields.setCompositeKeyHash;
                if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), currentHash2)) {
                    ComposeHelpers.setCompositeKeyHash(currentHash2, composer3, currentHash2, composeModifierNode2);
                }
                ComposerSetters.set(composer3, ComposeUiNodeFields.setModifier, materializedRow);
                // Text colour follows the same choice as the background: selectedText for a
                // selected row, mutedText otherwise, with bodyStyle read from the FieldKey local.
                SettingsField.text(str, null, z ? AppColors.selectedText : AppColors.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) composer3.consume(FieldKey.instance)).bodyStyle, composer3, 0, 0, 65530);
                // This ends the row's node. The two endGroup calls after the loop then close the
                // loop group and the column node, in reverse order of opening.
                composer3.endGroup(true);
            }
            composer3.endGroup(false);
            composer3.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}

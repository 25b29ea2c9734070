/*
 * Groups several composable bodies that share one integer state, chosen by mode. Mode 0 draws a
 * full-width button with a click action remembered once. Mode 1 lays out a column holding a
 * header, a row of elevation-preset cards and a summary line. Modes 2 and 3 show labels computed
 * from the state's value. Any other mode shows a region name looked up from that value. Every
 * branch first tests the changed argument against mask 0x11 together with composer.B(), and when
 * both hold it calls composer.O() and draws nothing else.
 */
package app.ui2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import java.util.List;

import app.actions.IntStateAction;
import app.ble.RegionCode;
import app.border.BorderUtils;
import app.check.Intrinsics;
import app.compose.KeyHashes;
import app.compose.function.Function0;
import app.compose.function.Function3;
import app.graphics.ColorUtils;
import app.graphics.GraphicsUtils;
import app.kotlin.unit.Unit;
import app.layout.Arrangements;
import app.layout.ColumnMeasurePolicy;
import app.layout.ColumnPolicies;
import app.layout.PaddingValues;
import app.layout.RowMeasurePolicy;
import app.layout.RowPolicies;
import app.layout.SpacedArrangement;
import app.layout.VerticalArrangement;
import app.modifier.Alignments;
import app.modifier.HorizontalAlignment;
import app.modifier.Modifier;
import app.modifier.ModifierChain;
import app.modifier.ModifierCompanion;
import app.node.ComposeUiNode;
import app.node.ComposeUiNodeFields;
import app.node.ConstructorFactory;
import app.node.NodeSetter;
import app.runtime.Composer;
import app.runtime.ComposerCompanion;
import app.runtime.ComposerSetters;
import app.runtime.CompositionLocalKey;
import app.runtime.CompositionLocalMap;
import app.runtime.EmptyValue;
import app.runtime.MutableIntState;
import app.shape.RoundedShapes;
import app.strings.StringUtils;
import app.text.TextStyle;
import app.text.font.FontWeight;
import app.theme.AppColors;
import app.theme.AppFonts;
import app.ui.ButtonKt;
import app.ui.ButtonStyles;
import app.ui.FieldKey;
import app.ui.SettingsField;
import app.ui.ValidationState;
import app.widgets.IndexedAction;
import app.widgets.UiHelpers;

public final class RegionPanel implements Function3 {
    /**
     * Picks the branch in invoke; 0 to 3 have their own cases and every other value takes the
     * region-name branch.
     */
    public final int mode;
    public final MutableIntState regionCode;

    public RegionPanel(MutableIntState regionCode, int mode) {
        this.mode = mode;
        this.regionCode = regionCode;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        EmptyValue empty = ComposerCompanion.Empty;
        ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        MutableIntState state = regionCode;
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // The skip test holds only when, of bits 0 and 4 of changed, bit 4 alone is
                    // set (value 16) and composer.B() is true.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.O();
                    } else {
                        composer.T(148670135);
                        Object remembered = composer.K();
                        // Nothing keys this slot, so the IntStateAction is built only the first
                        // time, while the slot still holds Empty, and is reused afterwards.
                        if (remembered == empty) {
                            remembered = new IntStateAction(state, 10);
                            composer.d0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        Modifier buttonModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(baseModifier,
                                1.0F), 48, 0.0F, 2), 0.0F, 4, 1);
                        PaddingValues contentPadding = ButtonStyles.contentPadding;
                        ButtonKt.b(onClick, buttonModifier, false, null, ButtonStyles.colors(AppColors.surface, AppColors.buttonText, composer, 12), null, null, null, RegionPanelContent.buttonContent, composer,
                                805306422, 492);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) != 16 || !composer.B()) {
                        VerticalArrangement defaultArrangement = Arrangements.top;
                        // The same 6 spacing is used between the column's children and between the
                        // preset cards in the row.
                        float spacing = 6;
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.column(new SpacedArrangement(spacing), Alignments.start, composer, 6);
                        int columnKeyHash = composer.P;
                        CompositionLocalMap columnLocals = composer.m();
                        Modifier columnModifier = ModifierChain.materialize(composer, baseModifier);
                        ComposeUiNode.Companion.getClass();
                        ConstructorFactory constructor = ComposeUiNodeFields.constructor;
                        composer.X();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        NodeSetter setMeasurePolicy = ComposeUiNodeFields.setMeasurePolicy;
                        // Each layout node below receives its setters in the same order: measure
                        // policy, composition locals, key hash, then modifier. The key hash is
                        // written only when composer.O is set or the stored value differs from the
                        // current one.
                        ComposerSetters.set(composer, setMeasurePolicy, columnPolicy);
                        NodeSetter setLocalMap = ComposeUiNodeFields.setLocalMap;
                        ComposerSetters.set(composer, setLocalMap, columnLocals);
                        NodeSetter setKeyHash = ComposeUiNodeFields.setKeyHash;
                        if (composer.O || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                            KeyHashes.update(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        NodeSetter setModifier = ComposeUiNodeFields.setModifier;
                        ComposerSetters.set(composer, setModifier, columnModifier);
                        // The header, preset captions and summary each take their text style from
                        // the ValidationState read through FieldKey.local.
                        TextStyle headerStyle = ((ValidationState) composer.k(FieldKey.local)).headerStyle;
                        SettingsField.text("Your surroundings", null, AppColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headerStyle,
                                composer, 390, 0, 65530);
                        SpacedArrangement rowSpacing = new SpacedArrangement(spacing);
                        Modifier rowModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F);
                        RowMeasurePolicy rowPolicy = RowPolicies.row(rowSpacing, Alignments.top, composer, 6);
                        int rowKeyHash = composer.P;
                        CompositionLocalMap rowLocals = composer.m();
                        Modifier rowMaterialized = ModifierChain.materialize(composer, rowModifier);
                        composer.X();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        ComposerSetters.set(composer, setMeasurePolicy, rowPolicy);
                        ComposerSetters.set(composer, setLocalMap, rowLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                            KeyHashes.update(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        ComposerSetters.set(composer, setModifier, rowMaterialized);
                        composer.T(-2013697958);
                        // One card is drawn per entry of PredictionConstants.PRESETS, in list
                        // order.
                        for (ElevPreset preset : (List<ElevPreset>) PredictionConstants.PRESETS) {
                            int selected;
                            // A card counts as selected when its value equals state.h(). If
                            // several presets shared a value, all of them would be highlighted.
                            if (state.h() == preset.value) {
                                selected = 1;
                            } else {
                                selected = 0;
                            }
                            HorizontalAlignment centered = Alignments.centerHorizontally;
                            if (!(1.0F > 0.0)) {
                                String message = org.bouncycastle.jcajce.provider.symmetric.a.c("invalid weight ", 1.0F,
                                        "; must be greater than zero");
                                throw new IllegalArgumentException(message.toString());
                            }
                            // Each card gets weight 1.0, so the cards split the row's width
                            // equally. The ternary caps the weight at Float.MAX_VALUE.
                            LayoutWeightElement weight = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F
                                    : Float.MAX_VALUE, true);
                            float corner = 8;
                            // A selected card gets an accent background at alpha 0.18 and an
                            // accent border at alpha 0.5. Other cards use the surface background
                            // and the outline border. The background clip and the border both use
                            // the same 8 corner radius.
                            Modifier cardModifier = BorderUtils.border(androidx.compose.foundation.a.a(UiHelpers.clip(weight, RoundedShapes.rounded(corner)),
                                    selected != 0 ? ColorUtils.withAlpha(0.18F, AppColors.accent) : AppColors.surface, GraphicsUtils.rectangleShape), 1,
                                    selected != 0 ? ColorUtils.withAlpha(0.5F, AppColors.accent) : AppColors.outline, RoundedShapes.rounded(corner));
                            composer.T(-1532837523);
                            boolean presetChanged = composer.f(preset);
                            Object remembered = composer.K();
                            // The select action is rebuilt when composer.f(preset) is true or the
                            // slot is empty, so each card keeps an action bound to its own preset.
                            if (presetChanged || remembered == empty) {
                                remembered = new IndexedAction(18, preset, state);
                                composer.d0(remembered);
                            }
                            Function0 onSelect = (Function0) remembered;
                            composer.p(false);
                            Modifier cellModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a.d(cardModifier,
                                    false, null, onSelect, 7), 0.0F, corner, 1);
                            ColumnMeasurePolicy cellPolicy = ColumnPolicies.column(Arrangements.center, centered, composer, 48);
                            int cellKeyHash = composer.P;
                            CompositionLocalMap cellLocals = composer.m();
                            Modifier cellMaterialized = ModifierChain.materialize(composer, cellModifier);
                            ComposeUiNode.Companion.getClass();
                            ConstructorFactory cellConstructor = ComposeUiNodeFields.constructor;
                            composer.X();
                            if (composer.O) {
                                composer.l(cellConstructor);
                            } else {
                                composer.g0();
                            }
                            ComposerSetters.set(composer, ComposeUiNodeFields.setMeasurePolicy, cellPolicy);
                            ComposerSetters.set(composer, ComposeUiNodeFields.setLocalMap, cellLocals);
                            NodeSetter cellKeySetter = ComposeUiNodeFields.setKeyHash;
                            if (composer.O || !Intrinsics.areEqual(composer.K(), cellKeyHash)) {
                                KeyHashes.update(cellKeyHash, composer, cellKeyHash, cellKeySetter);
                            }
                            ComposerSetters.set(composer, ComposeUiNodeFields.setModifier, cellMaterialized);
                            // The preset value is followed by a degree sign; for example, a value
                            // of 10 reads "10°".
                            String degrees = StringUtils.concat(new StringBuilder(), preset.value, "\u00b0");
                            CompositionLocalKey typography = (CompositionLocalKey) (Object) FieldKey.local;
                            TextStyle valueStyle = ((ValidationState) composer.k(typography)).valueStyle;
                            FontWeight emphasis = AppFonts.emphasis;
                            SettingsField.text(degrees, null, selected != 0 ? AppColors.accent : AppColors.textPrimary, 0L, null, emphasis, 0L, null, 0L, 0, false, 0, 0,
                                    valueStyle, composer, 1572864, 0, 65466);
                            TextStyle captionStyle = ((ValidationState) composer.k(typography)).captionStyle;
                            // Both the value text and the caption switch to the accent colour on
                            // the selected card.
                            long captionColor = selected != 0 ? AppColors.accent : AppColors.textSecondary;
                            SettingsField.text(preset.label, null, captionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.p(true);
                        // Summary line for the currently selected preset
                        Iterator iterator = PredictionConstants.PRESETS.iterator();
                        Object candidate;
                        Object match;
                        // The loop keeps the first preset whose value equals state.h(). If the
                        // list runs out first, match is set to null.
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = candidate = iterator.next();
                        } while (((ElevPreset) candidate).value != state.h());
                        ElevPreset current = (ElevPreset) match;
                        // With no matching preset the prefix is "Custom". For example, state 25
                        // with no preset at 25 reads "Custom: counts the passes that climb above
                        // 25°."
                        String summary = (current != null ? current.desc : "Custom") + ": counts the passes that climb above " + state.h()
                                + "\u00b0.";
                        TextStyle hintStyle = ((ValidationState) composer.k(FieldKey.local)).hintStyle;
                        SettingsField.text(summary, null, AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 384, 0, 65530);
                        composer.p(true);
                        return unit;
                    }
                    composer.O();
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.O();
                    } else {
                        // Modes 2 and 3 differ only in which UiHelpers label function turns the
                        // state's value into text.
                        SettingsField.text(UiHelpers.primaryLabel(state.h()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                                0, 131070);
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.O();
                    } else {
                        SettingsField.text(UiHelpers.secondaryLabel(state.h()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                                0, 131070);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.O();
                    } else {
                        int code = state.h();
                        String label;
                        // Code 0 reads "Not set" and is never looked up in RegionCode.ALL.
                        if (code != 0) {
                            Iterator iterator = RegionCode.ALL.iterator();
                            Object candidate;
                            Object match;
                            do {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = candidate = iterator.next();
                            } while (((RegionCode) candidate).code != code);
                            RegionCode region = (RegionCode) match;
                            // The first region whose code matches supplies the label. A code found
                            // in no region gets a label built by TextConcat.prefix with "Region
                            // code " as the prefix.
                            label = region != null ? region.label : TextConcat.prefix(code, "Region code ");
                        } else {
                            label = "Not set";
                        }
                        SettingsField.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
        }
    }
}

/*
 * Composable bodies for the encryption settings screen, chosen by mode and sharing one set of
 * captured states. Mode 0 draws a text button whose click runs a ResetAndLaunchAction built from
 * the tiles object, the four states, the scope, context and settings. Mode 1 draws two switch
 * categories, the key field, two rows of three equal-weight key buttons, a launch button and a
 * caption. Each click handler is cached in the composer's remembered slot and rebuilt only when an
 * input it captures reports a change, so the same handler object survives recompositions.
 */
package app.ui2;

import android.content.Context;

import app.check.Intrinsics;
import app.compose.function.Function1;
import app.compose.function.SuspendFunction2;
import app.compose.function.Thunk;
import app.directory.CloseUtils;
import app.kotlin.unit.Unit;
import app.persistent.ComposableLambdas;
import app.store.PreferenceKeys;
import app.db.MBTilesInfo;
import app.ui.ButtonKt;
import app.ui.ButtonPalette;
import app.ui.ButtonStyles;
import app.ui.FieldColors;
import app.ui.FieldDefaults;
import app.ui.TextFields;
import app.ui.Texts;
import app.ui.TypeScale;
import app.ui.TypeScaleLocals;
import app.util3.AppColors;
import coroutines.CoroutineScope;
import helpers.ComposeHelpers;
import input.TextStyleSpec;
import launcher.FileLauncher;
import layout.Arrangements;
import layout.HorizontalArrangement;
import layout.Padding;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.RowScopeImpl;
import layout.SpacedArrangement;
import modifier.Alignments;
import modifier.ComposedModifiers;
import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.VerticalAlignment;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNodeSetters;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerSetters;
import runtime.EmptySlot;
import runtime.LocalKey;
import runtime.LocalsMap;
import runtime.MutableState;
import shared.StateContent;
import text.TypeStyle;
import transform.MaskTransform;
import transform.NoTransform;
import transform.VisualTransform;

public final class EncryptionSettingsContent implements SuspendFunction2 {
    // 0 draws the action button, 1 the encryption settings
    public final int mode;
    public final CoroutineScope scope;
    public final Context context;
    /**
     * Holds the MBTilesInfo in mode 0 and the FileLauncher in mode 1. Each branch of invoke casts
     * it back to the type its constructor stored, so a constructor and a mode must never be mixed.
     */
    public final Object keyHolder;
    public final PreferenceKeys settings;
    public final MutableState keyValue;
    public final MutableState encryptionEnabled;
    public final MutableState decryptFlag;
    public final MutableState keyVisible;

    /**
     * Mode-0 constructor. The tiles object goes into keyHolder for the reset handler.
     */
    public EncryptionSettingsContent(MBTilesInfo tiles, MutableState keyValue, MutableState encryptionEnabled, MutableState decryptFlag, MutableState keyVisible, CoroutineScope scope, Context context, PreferenceKeys settings) {
        mode = 0;
        this.scope = scope;
        this.context = context;
        keyHolder = tiles;
        this.settings = settings;
        this.keyValue = keyValue;
        this.encryptionEnabled = encryptionEnabled;
        this.decryptFlag = decryptFlag;
        this.keyVisible = keyVisible;
    }

    /**
     * Mode-1 constructor. The launcher goes into keyHolder for the launch button at the end of the
     * settings.
     */
    public EncryptionSettingsContent(MutableState keyValue, Context context, FileLauncher launcher, CoroutineScope scope, PreferenceKeys settings, MutableState encryptionEnabled, MutableState decryptFlag, MutableState keyVisible) {
        mode = 1;
        this.keyValue = keyValue;
        this.context = context;
        keyHolder = launcher;
        this.scope = scope;
        this.settings = settings;
        this.encryptionEnabled = encryptionEnabled;
        this.decryptFlag = decryptFlag;
        this.keyVisible = keyVisible;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        Object holder = keyHolder;
        // EMPTY is what rememberedValue returns before anything was stored. Comparing against it
        // detects the first composition of each cached handler below.
        EmptySlot empty = ComposerCompanion.EMPTY;
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // When the flags mark the inputs unchanged and the composer may skip, the body
                    // is skipped and its earlier output is kept.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-21031011);
                        // The | operators do not short-circuit, so every changed call runs on each
                        // pass and the composer records all four inputs. With || a later input
                        // would go unrecorded once an earlier one had changed.
                        boolean scopeOrContextChanged = composer.changedInstance(scope) | composer.changedInstance(context);
                        MBTilesInfo tiles = (MBTilesInfo) holder;
                        boolean tilesChanged = scopeOrContextChanged | composer.changed(tiles);
                        PreferenceKeys settings = this.settings;
                        boolean anyChanged = tilesChanged | composer.changedInstance(settings);
                        Object remembered = composer.rememberedValue();
                        if (anyChanged || remembered == empty) {
                            MutableState keyVisible = this.keyVisible;
                            MutableState keyValue = this.keyValue;
                            MutableState encryptionEnabled = this.encryptionEnabled;
                            CoroutineScope scope = this.scope;
                            Context context = this.context;
                            MutableState decryptFlag = this.decryptFlag;
                            // The four states are cast to the androidx MutableState type that
                            // ResetAndLaunchAction takes. The handler captures them together with
                            // the tiles, scope, context and settings.
                            remembered = new ResetAndLaunchAction(tiles, (androidx.compose.runtime.MutableState) keyValue, (androidx.compose.runtime.MutableState) encryptionEnabled, (androidx.compose.runtime.MutableState) decryptFlag, (androidx.compose.runtime.MutableState) keyVisible, scope, context, settings);
                            composer.updateRememberedValue(remembered);
                        }
                        Thunk onClick = (Thunk) remembered;
                        composer.end(false);
                        ButtonKt.textButton(onClick, null, false, null, null, null, ComposableSingletons3.actionLabel, composer, 805306368, 510);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        PreferenceKeys settings = this.settings;
                        MutableState encryptionEnabled = this.encryptionEnabled;
                        CoroutineScope scope = this.scope;
                        // Each switch row is a SwitchRowContent over the scope, the settings and
                        // one boolean state: variant 5 for the encryption flag and 6 for
                        // auto-decrypt. rememberLambda keeps each row lambda across recompositions
                        // under its fixed key.
                        CloseUtils.SettingsCategory("Encryption enabled", ComposableLambdas.rememberLambda(-994449772, new SwitchRowContent(scope, settings, encryptionEnabled, 5), composer), composer, 54);
                        // The second category sits in its own replace group, which is closed right
                        // after it.
                        composer.startReplaceGroup(-2098374255);
                        MutableState decryptFlag = this.decryptFlag;
                        CloseUtils.SettingsCategory("Auto-decrypt incoming SMS", ComposableLambdas.rememberLambda(1572030319, new SwitchRowContent(scope, settings, decryptFlag, 6), composer), composer, 54);
                        composer.end(false);
                        MutableState keyValue = this.keyValue;
                        // The field shows whatever string keyValue holds now. Its edits go back
                        // through the onValueChange built below, so the field and the state stay
                        // in step.
                        String value = (String) keyValue.getValue();
                        MutableState keyVisible = this.keyVisible;
                        // the key is shown in clear only while it is made visible
                        VisualTransform transform = ((Boolean) keyVisible.getValue()).booleanValue() ? NoTransform.NONE : new MaskTransform();
                        TextStyleSpec keyboardOptions = new TextStyleSpec(2, 0, 123);
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier fieldModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                        LocalKey typeScaleKey = TypeScaleLocals.LOCAL_TYPE_SCALE;
                        // The text style is read from the composition-local type scale. The
                        // caption at the end reads the same local for its caption style.
                        TypeStyle fieldStyle = ((TypeScale) composer.consume(typeScaleKey)).fieldStyle;
                        FieldDefaults fieldDefaults = FieldDefaults.INSTANCE;
                        long accent = AppColors.accent;
                        // The field colours are built from the accent pair. The same accent also
                        // colours the end button of the first row and the launch button.
                        FieldColors fieldColors = FieldDefaults.colors(accent, AppColors.accentText, composer);
                        composer.startReplaceGroup(-2098356550);
                        // The setter is rebuilt only when keyValue itself reports a change. It
                        // wraps that state as the field's onValueChange.
                        boolean keyChanged = composer.changed(keyValue);
                        Object setter = composer.rememberedValue();
                        if (keyChanged || setter == empty) {
                            setter = new app.chat.ui.StateSetterLambda(2, (L.b0_2) keyValue);
                            composer.updateRememberedValue(setter);
                        }
                        Function1 onValueChange = (Function1) setter;
                        composer.end(false);
                        // The transform chosen above masks the text unless keyVisible is true. The
                        // keyboard options, style, colours and setter are the ones built above.
                        TextFields.outlinedTextField(value, onValueChange, fieldModifier, false, false, fieldStyle, ComposableSingletons3.keyFieldLabel, null, null, null, null, false, transform, keyboardOptions, null,
                                true, 0, 0, null, fieldColors, composer, 1573248, 12779520, 4013976);
                        // first row of key buttons
                        Modifier keyRowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                        HorizontalArrangement arrangement = Arrangements.DEFAULT;
                        float gap = 8;
                        // Both rows place a gap of 8 between their buttons and share the same
                        // vertical row alignment.
                        SpacedArrangement spacing = new SpacedArrangement(gap);
                        VerticalAlignment rowAlignment = Alignments.ROW_ALIGNMENT;
                        // The row's measure policy is derived from the spacing and alignment. The
                        // second row builds its own policy the same way rather than reusing this
                        // one.
                        RowPolicy keyRowPolicy = RowPolicies.rowPolicy(spacing, rowAlignment, composer, 6);
                        // The compound key hash and the current locals are captured before the
                        // node starts, then written into it below.
                        int keyRowHash = composer.compoundKeyHash;
                        LocalsMap keyRowLocals = composer.currentLocals();
                        Modifier keyRowMaterialized = ComposedModifiers.materialize(composer, keyRowModifier);
                        NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                        // Emits the row's layout node. A fresh node is created from the factory
                        // while inserting; otherwise the existing node is reused. In both cases
                        // the measure policy, locals and modifier are set on it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        ComposerSetters.set(composer, setMeasurePolicy, keyRowPolicy);
                        NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
                        ComposerSetters.set(composer, setLocals, keyRowLocals);
                        NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                        // The key hash is written only on insert, or when the slot's stored value
                        // differs from the current hash. An unchanged hash therefore costs nothing
                        // on recomposition.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyRowHash)) {
                            ComposeHelpers.setKeyHash(keyRowHash, composer, keyRowHash, setKeyHash);
                        }
                        NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                        ComposerSetters.set(composer, setModifier, keyRowMaterialized);
                        // Everything emitted between the node start and composer.end(true) becomes
                        // the row's content, laid out by the row policy.
                        RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                        Padding contentPadding = ButtonStyles.contentPadding;
                        long neutral = AppColors.neutral;
                        ButtonPalette toggleColors = ButtonStyles.colors(neutral, 0L, composer, 14);
                        // Each of the three buttons takes weight 1 with fill, so they split the
                        // space left after the two gaps equally. For example, a row 300 wide
                        // leaves 300 − 2 × 8 = 284, about 94.7 for each button.
                        Modifier toggleModifier = rowScope.weight(modifierCompanion, 1.0F, true);
                        composer.startReplaceGroup(-283520322);
                        Object toggleAction = composer.rememberedValue();
                        // Built only on first composition, with no changed check. Unlike the other
                        // handlers, it is not rebuilt when keyVisible changes.
                        if (toggleAction == empty) {
                            toggleAction = new StateAction(20, keyVisible);
                            composer.updateRememberedValue(toggleAction);
                        }
                        Thunk onToggle = (Thunk) toggleAction;
                        composer.end(false);
                        ButtonKt.button(onToggle, toggleModifier, false, null, toggleColors, null, null, null,
                                ComposableLambdas.rememberLambda(-1889213200, new StateContent(12, keyVisible), composer), composer, 805306374, 492);
                        // The middle button uses the alert colour, unlike its neutral and accent
                        // neighbours.
                        ButtonPalette middleColors = ButtonStyles.colors(AppColors.alert, 0L, composer, 14);
                        Modifier middleModifier = rowScope.weight(modifierCompanion, 1.0F, true);
                        composer.startReplaceGroup(-283507594);
                        // Every changed call runs, with no short-circuiting, so the composer
                        // records the key state, scope, settings and context on each pass.
                        boolean middleInputsChanged = composer.changed(keyValue) | composer.changedInstance(scope) | composer.changedInstance(settings);
                        Context context = this.context;
                        boolean middleChanged = middleInputsChanged | composer.changedInstance(context);
                        Object middleAction = composer.rememberedValue();
                        if (middleChanged || middleAction == empty) {
                            // The middle and end buttons both build a KeyAction over the scope,
                            // context, keyValue and settings, but through different constructors;
                            // the end one passes variant 3.
                            middleAction = new KeyAction(scope, context, keyValue, settings);
                            composer.updateRememberedValue(middleAction);
                        }
                        Thunk onMiddle = (Thunk) middleAction;
                        composer.end(false);
                        ButtonKt.button(onMiddle, middleModifier, false, null, middleColors, null, null, null, ComposableSingletons3.keyMiddleLabel, composer, 805306368, 492);
                        ButtonPalette endColors = ButtonStyles.colors(accent, 0L, composer, 14);
                        Modifier endModifier = rowScope.weight(modifierCompanion, 1.0F, true);
                        composer.startReplaceGroup(-283487984);
                        // The end handler checks the same four inputs as the middle one, in
                        // another order. Each group keeps its own recorded values, so the two do
                        // not interfere.
                        boolean endChanged = composer.changedInstance(scope) | composer.changedInstance(settings) | composer.changed(keyValue) | composer.changedInstance(context);
                        Object endAction = composer.rememberedValue();
                        if (endChanged || endAction == empty) {
                            endAction = new KeyAction(scope, context, settings, keyValue, 3);
                            composer.updateRememberedValue(endAction);
                        }
                        Thunk onEnd = (Thunk) endAction;
                        composer.end(false);
                        ButtonKt.button(onEnd, endModifier, false, null, endColors, null, null, null, ComposableSingletons3.keyEndLabel, composer, 805306368, 492);
                        // Closes the first row's node with end(true), which pairs with
                        // startReusableNode. The replace groups inside are closed with end(false).
                        composer.end(true);
                        // second row of key buttons
                        Modifier toolRowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                        // The second row repeats the first row's node emission with its own
                        // policy, hash, locals and modifier. It reuses the factory, setters and
                        // row scope taken for the first row.
                        RowPolicy toolRowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(gap), rowAlignment, composer, 6);
                        int toolRowHash = composer.compoundKeyHash;
                        LocalsMap toolRowLocals = composer.currentLocals();
                        Modifier toolRowMaterialized = ComposedModifiers.materialize(composer, toolRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(composer, setMeasurePolicy, toolRowPolicy);
                        ComposerSetters.set(composer, setLocals, toolRowLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), toolRowHash)) {
                            ComposeHelpers.setKeyHash(toolRowHash, composer, toolRowHash, setKeyHash);
                        }
                        ComposerSetters.set(composer, setModifier, toolRowMaterialized);
                        ButtonPalette leftColors = ButtonStyles.colors(neutral, 0L, composer, 14);
                        Modifier leftModifier = rowScope.weight(modifierCompanion, 1.0F, true);
                        composer.startReplaceGroup(-283463223);
                        // The left and right handlers are KeyContextActions over the context and
                        // keyValue, variants 2 and 3. They do not capture the scope or settings,
                        // so changes to those leave them cached.
                        boolean leftChanged = composer.changed(keyValue) | composer.changedInstance(context);
                        Object leftAction = composer.rememberedValue();
                        if (leftChanged || leftAction == empty) {
                            leftAction = new KeyContextAction(context, keyValue, 2);
                            composer.updateRememberedValue(leftAction);
                        }
                        Thunk onLeft = (Thunk) leftAction;
                        composer.end(false);
                        ButtonKt.button(onLeft, leftModifier, false, null, leftColors, null, null, null, ComposableSingletons3.toolLeftLabel, composer, 805306368, 492);
                        ButtonPalette centerColors = ButtonStyles.colors(neutral, 0L, composer, 14);
                        Modifier centerModifier = rowScope.weight(modifierCompanion, 1.0F, true);
                        composer.startReplaceGroup(-283437541);
                        boolean centerChanged = composer.changedInstance(context) | composer.changed(keyValue) | composer.changedInstance(scope) | composer.changedInstance(settings);
                        Object centerAction = composer.rememberedValue();
                        if (centerChanged || centerAction == empty) {
                            // The centre handler uses yet another KeyAction constructor, with the
                            // context first, and is rebuilt if any of its four inputs changes.
                            centerAction = new KeyAction(context, scope, keyValue, settings);
                            composer.updateRememberedValue(centerAction);
                        }
                        Thunk onCenter = (Thunk) centerAction;
                        composer.end(false);
                        ButtonKt.button(onCenter, centerModifier, false, null, centerColors, null, null, null, ComposableSingletons3.toolCenterLabel, composer, 805306368, 492);
                        ButtonPalette rightColors = ButtonStyles.colors(neutral, 0L, composer, 14);
                        Modifier rightModifier = rowScope.weight(modifierCompanion, 1.0F, true);
                        composer.startReplaceGroup(-283401567);
                        boolean rightChanged = composer.changed(keyValue) | composer.changedInstance(context);
                        Object rightAction = composer.rememberedValue();
                        if (rightChanged || rightAction == empty) {
                            rightAction = new KeyContextAction(context, keyValue, 3);
                            composer.updateRememberedValue(rightAction);
                        }
                        Thunk onRight = (Thunk) rightAction;
                        composer.end(false);
                        ButtonKt.button(onRight, rightModifier, false, null, rightColors, null, null, null, ComposableSingletons3.toolRightLabel, composer, 805306368, 492);
                        // Closes the second row's node. Both rows must be closed before the launch
                        // button, or it would be placed inside the row.
                        composer.end(true);
                        ButtonPalette launchColors = ButtonStyles.colors(accent, 0L, composer, 14);
                        Modifier launchModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                        composer.startReplaceGroup(-2098175294);
                        // The launch handler is keyed on the context and on the launcher cast back
                        // from keyHolder, which only the mode-1 constructor fills with a
                        // FileLauncher.
                        boolean contextChanged = composer.changedInstance(context);
                        FileLauncher launcher = (FileLauncher) holder;
                        boolean launchChanged = contextChanged | composer.changedInstance(launcher);
                        Object launchAction = composer.rememberedValue();
                        if (launchChanged || launchAction == empty) {
                            launchAction = new LaunchAction(context, launcher, 2);
                            composer.updateRememberedValue(launchAction);
                        }
                        Thunk onLaunch = (Thunk) launchAction;
                        composer.end(false);
                        ButtonKt.button(onLaunch, launchModifier, false, null, launchColors, null, null, null, ComposableSingletons3.launchLabel, composer, 805306416, 492);
                        // The caption under the buttons uses the muted colour and the type scale's
                        // caption style, read from the same local as the field style.
                        TypeStyle captionStyle = ((TypeScale) composer.consume(typeScaleKey)).captionStyle;
                        Texts.text("Fallback key \u2014 used when no per-conversation key is set. To sync with Hub: go to Hub dashboard > Devices > select device > Generate Key, then scan the QR code or paste the 64-char hex key.",
                                null, AppColors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 390, 0, 65530);
                    }
                    return unit;
                }
        }
    }
}

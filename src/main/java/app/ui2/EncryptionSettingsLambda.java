/*
 * Composes one settings control chosen by index. Cases 0, 3, 4, 5 and the default read a Boolean
 * from the shared state and pass it, with a remembered ToggleDispatcher callback, to
 * androidx.compose.material3.a.a. Cases 1 and 2 instead emit a layout node holding selectable
 * chips that are compared against a String state. Every callback is cached in the composer's slot
 * table and rebuilt only when the view model or preference keys change. Each startReplaceableGroup
 * is closed by endGroup(false) before the control is drawn, and each node opened by startNode is
 * closed by endGroup(true) after its chips.
 */
package app.ui2;

import app.check.Intrinsics;
import app.compose.function.Function1;
import app.compose.function.Function2;
import app.compose.function.Thunk;
import app.compose.node.NodeUpdates;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerCompanion;
import app.compose.runtime.ComposerSetters;
import app.compose.runtime.CompositionContext;
import app.compose.runtime.EmptyMarker;
import app.compose.runtime.MutableState;
import app.compose.runtime.State;
import app.compose.saveable.SaverFactories;
import app.compose.saveable.SaverFactory;
import app.compose.saveable.ScopeFactory;
import app.compose.saveable.ScopeHolder;
import app.compose.saveable.ScopeInitializer;
import app.compose.ui.AlignmentKey;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierChain;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.node.ComposeUiNode;
import app.compose.ui.node.ComposeUiNodeFields;
import app.compose.ui.node.ConstructorFactory;
import app.compose.ui.node.HashSetter;
import app.graphics.Colors;
import app.kotlin.unit.Pair;
import app.kotlin.unit.Unit;
import app.persistent.ComposableLambdaHolder;
import app.persistent.SnapshotUtils;
import app.store.PreferenceKeys;
import app.theme.AppColors;
import app.ui.ButtonKt;
import app.ui.ChipKt;
import app.ui.SwitchDefaults;
import app.util.RegionListFactory;
import app.util3.NavHostHelper;
import java.util.List;

// Composable settings rows; the index selects which row is composed.
public final class EncryptionSettingsLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 5 have their own cases, and any other value falls to the
     * default toggle, which dispatches ToggleDispatcher index 17.
     */
    public final int index;
    /**
     * Passed into every callback this class builds, and used as a remember key, so a new view
     * model instance forces fresh callbacks.
     */
    public final X2.w_2 viewModel;
    /**
     * Second remember key and callback argument, handled the same way as viewModel.
     */
    public final PreferenceKeys callbacks;
    /**
     * The branch decides the type this state must hold: Boolean for the toggle cases, and String
     * for cases 1 and 2. The casts in invoke throw ClassCastException if the state holds anything
     * else.
     */
    public final MutableState selectedState;

    /**
     * The index comes last in the argument list but is stored first; callers must pass it in this
     * position.
     */
    public EncryptionSettingsLambda(X2.w_2 viewModel, PreferenceKeys callbacks, MutableState selectedState, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Unit value = Unit.INSTANCE;
        // Compared by identity with rememberedValue() to detect a slot that has never been
        // written, so the first composition always builds the callback.
        EmptyMarker empty = ComposerCompanion.EMPTY;
        PreferenceKeys keys = callbacks;
        X2.w_2 viewModelRef = viewModel;
        State stateRef = selectedState;
        switch (index) {
            case 0: {
                Composer composer0 = (Composer) p1;
                // Skips only when the low two bits of p2 equal 2 and the composer reports it may
                // skip. For example, p2 = 6 gives 6 & 3 = 2, so the branch skips if
                // composer0.skipping() is true; p2 = 7 gives 3, so it always composes.
                if ((((Number) p2).intValue() & 3) == 2 && composer0.skipping()) {
                    composer0.skipToGroupEnd();
                } else {
                    boolean booleanValue = ((Boolean) stateRef.getValue()).booleanValue();
                    // The replaceable group brackets the remember step, so the slot read by
                    // rememberedValue stays aligned with the slot written on earlier passes.
                    composer0.startReplaceableGroup(-283146376);
                    boolean key1 = composer0.changed(viewModelRef);
                    boolean key2 = composer0.changed(keys);
                    Object target = composer0.rememberedValue();
                    // The non-short-circuit | makes both changed() calls run every time, keeping
                    // the number of slots consumed the same on each recomposition. The callback is
                    // rebuilt if either key changed or the slot is still empty.
                    if (key1 | key2 || target == empty) {
                        target = new ToggleDispatcher(viewModelRef, keys, 0);
                        composer0.updateRememberedValue(target);
                    }
                    Function1 onCheckedChange = (Function1) target;
                    composer0.endGroup(false);
                    // Receives the current Boolean, the cached callback and a tint remembered from
                    // AppColors.primary, with 0 and 92 as the trailing integer arguments.
                    androidx.compose.material3.a.a(booleanValue, onCheckedChange, null, false,
                            ButtonKt.rememberTint(AppColors.primary, composer0), composer0, 0, 92);
                }
                return value;
            }
            case 1: {
                Composer composer2 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    SaverFactory saverFactory = SaverFactories.DEFAULT;
                    ScopeInitializer initializer = new ScopeInitializer(8);
                    // Builds the scope holder with center alignment; it is later written into the
                    // node's density field.
                    ScopeHolder scopeHolder = ScopeFactory.create(initializer, AlignmentKey.Center, composer2, 6);
                    // The key hash and composition context are captured before startNode, so they
                    // describe this call site rather than the new node.
                    int hash = composer2.compoundKeyHash;
                    CompositionContext context = composer2.compositionContext();
                    Modifier materialized = ModifierChain.materialize(composer2, modifierCompanion);
                    ComposeUiNode.constructor.getClass();
                    ConstructorFactory constructorFactory = ComposeUiNodeFields.constructor;
                    composer2.startNode();
                    // On first insertion a new node is created from the factory; on recomposition
                    // the existing node is reused, and the setters below only update it.
                    if (composer2.inserting) {
                        composer2.createNode(constructorFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerSetters.set(composer2, ComposeUiNodeFields.density, scopeHolder);
                    ComposerSetters.set(composer2, ComposeUiNodeFields.compositionContext, context);
                    HashSetter hashSetter = ComposeUiNodeFields.update;
                    // The composite key hash is written only when the node is new, or when the
                    // remembered value differs from the current hash, which avoids rewriting it on
                    // every pass.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), hash)) {
                        NodeUpdates.setCompositeKeyHash(hash, composer2, hash, hashSetter);
                    }
                    ComposerSetters.set(composer2, ComposeUiNodeFields.modifier, materialized);

                    String stateValue = (String) stateRef.getValue();
                    // A chip is selected only when the state string equals its literal exactly;
                    // any other value leaves all three chips unselected.
                    boolean autoSelected = Intrinsics.areEqual(stateValue, "auto");
                    composer2.startReplaceableGroup(-25584779);
                    boolean k1 = composer2.changed(viewModelRef);
                    boolean k2 = composer2.changed(keys);
                    Object target4 = composer2.rememberedValue();
                    if (k1 | k2 || target4 == empty) {
                        // SelectionHandler indices 2, 3 and 4 tell the three chips' click actions
                        // apart; each sits in its own replaceable group with a distinct key.
                        target4 = new SelectionHandler(viewModelRef, keys, 2);
                        composer2.updateRememberedValue(target4);
                    }
                    Thunk onAutoClick = (Thunk) target4;
                    composer2.endGroup(false);
                    ComposableLambdaHolder autoLabel = KeyAgreement2.rowIcon1;
                    float switchSize = SwitchDefaults.switchSize;
                    // The chip colors use AppColors.primary copied at 0.2 alpha; the label comes
                    // from a fixed holder in KeyAgreement2.
                    ChipKt.selectableChip(autoSelected, onAutoClick, autoLabel, null, false, null, null,
                            SwitchDefaults.colors(0L, Colors.copy(0.2F, AppColors.primary), 0L, composer2, 3967),
                            null, null, composer2, 384, 3832);

                    String stateValueAgain = (String) stateRef.getValue();
                    // Same pattern as the first chip, but compared against the second literal and
                    // dispatching SelectionHandler index 3.
                    boolean nineSix = Intrinsics.areEqual(stateValueAgain, "9603");
                    composer2.startReplaceableGroup(-25566859);
                    boolean k3 = composer2.changed(viewModelRef);
                    boolean k4 = composer2.changed(keys);
                    Object target5 = composer2.rememberedValue();
                    if (k3 | k4 || target5 == empty) {
                        target5 = new SelectionHandler(viewModelRef, keys, 3);
                        composer2.updateRememberedValue(target5);
                    }
                    Thunk onNineSixClick = (Thunk) target5;
                    composer2.endGroup(false);
                    ChipKt.selectableChip(nineSix, onNineSixClick, KeyAgreement2.rowIcon2, null, false, null, null,
                            SwitchDefaults.colors(0L, Colors.copy(0.2F, AppColors.primary), 0L, composer2, 3967),
                            null, null, composer2, 384, 3832);

                    String stateValueAgain2 = (String) stateRef.getValue();
                    // The third chip follows the same pattern, dispatching SelectionHandler index
                    // 4.
                    boolean nineSevenZero = Intrinsics.areEqual(stateValueAgain2, "9704");
                    composer2.startReplaceableGroup(-25548939);
                    boolean k5 = composer2.changed(viewModelRef);
                    boolean k6 = composer2.changed(keys);
                    Object target6 = composer2.rememberedValue();
                    if (k5 | k6 || target6 == empty) {
                        target6 = new SelectionHandler(viewModelRef, keys, 4);
                        composer2.updateRememberedValue(target6);
                    }
                    Thunk onNineSevenZeroClick = (Thunk) target6;
                    composer2.endGroup(false);
                    ChipKt.selectableChip(nineSevenZero, onNineSevenZeroClick, KeyAgreement2.rowIcon3, null, false, null, null,
                            SwitchDefaults.colors(0L, Colors.copy(0.2F, AppColors.primary), 0L, composer2, 3967),
                            null, null, composer2, 384, 3832);

                    // Closes the node opened at startNode; true marks it as a node group rather
                    // than a plain replaceable group.
                    composer2.endGroup(true);
                }
                return value;
            }
            case 2: {
                Composer composer1 = (Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((3 & flags) == 2 && composer1.skipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    // Unlike case 1, this node is styled with a modifier from NavHostHelper
                    // instead of the bare companion.
                    Modifier modifier = NavHostHelper.applyStyle(modifierCompanion, NavHostHelper.rememberStyle(composer1));
                    SaverFactory saverFactory = SaverFactories.DEFAULT;
                    ScopeInitializer initializer = new ScopeInitializer(8);
                    ScopeHolder scopeHolder = ScopeFactory.create(initializer, AlignmentKey.Center, composer1, 6);
                    int hash = composer1.compoundKeyHash;
                    CompositionContext context = composer1.compositionContext();
                    Modifier materialized = ModifierChain.materialize(composer1, modifier);
                    ComposeUiNode.constructor.getClass();
                    ConstructorFactory constructorFactory = ComposeUiNodeFields.constructor;
                    composer1.startNode();
                    if (composer1.inserting) {
                        composer1.createNode(constructorFactory);
                    } else {
                        composer1.useNode();
                    }
                    ComposerSetters.set(composer1, ComposeUiNodeFields.density, scopeHolder);
                    ComposerSetters.set(composer1, ComposeUiNodeFields.compositionContext, context);
                    HashSetter hashSetter = ComposeUiNodeFields.update;
                    if (composer1.inserting || !Intrinsics.areEqual(composer1.rememberedValue(), hash)) {
                        NodeUpdates.setCompositeKeyHash(hash, composer1, hash, hashSetter);
                    }
                    ComposerSetters.set(composer1, ComposeUiNodeFields.modifier, materialized);
                    // The outer group wraps the loop, so the inner groups created per option stay
                    // nested under one key; it is closed by the first endGroup after the loop.
                    composer1.startReplaceableGroup(-25493325);
                    // Stored value paired with its display label
                    List<Pair> options = (List<Pair>) RegionListFactory.listOf(new Pair[]{
                            new Pair("", "Not set"),
                            new Pair("plain", "Plain"),
                            new Pair("sealed", "Encrypted"),
                            new Pair("legacy", "Encrypted (old)")
                    });
                    // Each option yields one chip, selected when the state equals the option's
                    // stored value. For a state of "sealed", only the third chip is selected, and
                    // it is labelled "Encrypted".
                    for (Pair option : options) {
                        String first = (String) option.first;
                        String second = (String) option.second;
                        String currentValue = (String) stateRef.getValue();
                        boolean selected = Intrinsics.areEqual(currentValue, first);
                        composer1.startReplaceableGroup(1713964123);
                        boolean k1 = composer1.changed(viewModelRef);
                        boolean k2 = composer1.changed(keys);
                        // Including the option value as a key keeps each chip's callback bound to
                        // its own value, because all iterations share the same group key.
                        boolean k3 = composer1.changedObject(first);
                        Object target3 = composer1.rememberedValue();
                        if (k1 | k2 | k3 || target3 == empty) {
                            // OptionLambda receives the option's stored value, so a click acts on
                            // that specific value.
                            target3 = new OptionLambda(viewModelRef, keys, first, 2);
                            composer1.updateRememberedValue(target3);
                        }
                        Thunk onClick = (Thunk) target3;
                        composer1.endGroup(false);
                        // The label is a remembered composable lambda built from the display text,
                        // so each chip shows the second element of its pair.
                        ComposableLambdaHolder label = SnapshotUtils.rememberLambda(1048471893, new BundledSource(second, 18), composer1);
                        float switchSize = SwitchDefaults.switchSize;
                        ChipKt.selectableChip(selected, onClick, label, null, false, null, null,
                                SwitchDefaults.colors(0L, Colors.copy(0.2F, AppColors.primary), 0L, composer1, 3967),
                                null, null, composer1, 384, 3832);
                    }
                    // Closes the loop's outer group before the node group.
                    composer1.endGroup(false);
                    // Closes the node begun by startNode.
                    composer1.endGroup(true);
                }
                return value;
            }
            case 3: {
                Composer composer3 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer3.skipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Same toggle pattern as case 0; only the group key and ToggleDispatcher index
                    // 13 differ.
                    boolean flag = ((Boolean) stateRef.getValue()).booleanValue();
                    composer3.startReplaceableGroup(-284504125);
                    boolean k1 = composer3.changed(viewModelRef);
                    boolean k2 = composer3.changed(keys);
                    Object target = composer3.rememberedValue();
                    if (k1 | k2 || target == empty) {
                        target = new ToggleDispatcher(viewModelRef, keys, 13);
                        composer3.updateRememberedValue(target);
                    }
                    Function1 onCheckedChange = (Function1) target;
                    composer3.endGroup(false);
                    androidx.compose.material3.a.a(flag, onCheckedChange, null, false,
                            ButtonKt.rememberTint(AppColors.primary, composer3), composer3, 0, 92);
                }
                return value;
            }
            case 4: {
                Composer composer4 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer4.skipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Toggle using ToggleDispatcher index 14.
                    boolean flag = ((Boolean) stateRef.getValue()).booleanValue();
                    composer4.startReplaceableGroup(-280103619);
                    boolean k1 = composer4.changed(viewModelRef);
                    boolean k2 = composer4.changed(keys);
                    Object target = composer4.rememberedValue();
                    if (k1 | k2 || target == empty) {
                        target = new ToggleDispatcher(viewModelRef, keys, 14);
                        composer4.updateRememberedValue(target);
                    }
                    Function1 onCheckedChange = (Function1) target;
                    composer4.endGroup(false);
                    androidx.compose.material3.a.a(flag, onCheckedChange, null, false,
                            ButtonKt.rememberTint(AppColors.primary, composer4), composer4, 0, 92);
                }
                return value;
            }
            case 5: {
                Composer composer5 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer5.skipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Toggle using ToggleDispatcher index 16.
                    boolean flag = ((Boolean) stateRef.getValue()).booleanValue();
                    composer5.startReplaceableGroup(-283575490);
                    boolean k1 = composer5.changed(viewModelRef);
                    boolean k2 = composer5.changed(keys);
                    Object target = composer5.rememberedValue();
                    if (k1 | k2 || target == empty) {
                        target = new ToggleDispatcher(viewModelRef, keys, 16);
                        composer5.updateRememberedValue(target);
                    }
                    Function1 onCheckedChange = (Function1) target;
                    composer5.endGroup(false);
                    androidx.compose.material3.a.a(flag, onCheckedChange, null, false,
                            ButtonKt.rememberTint(AppColors.primary, composer5), composer5, 0, 92);
                }
                return value;
            }
            default: {
                Composer composer6 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer6.skipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Reached for every index outside 0 to 5; it uses ToggleDispatcher index 17.
                    boolean booleanValue = ((Boolean) stateRef.getValue()).booleanValue();
                    composer6.startReplaceableGroup(-283561189);
                    boolean k1 = composer6.changed(viewModelRef);
                    boolean k2 = composer6.changed(keys);
                    Object target = composer6.rememberedValue();
                    if (k1 | k2 || target == empty) {
                        target = new ToggleDispatcher(viewModelRef, keys, 17);
                        composer6.updateRememberedValue(target);
                    }
                    Function1 onCheckedChange = (Function1) target;
                    composer6.endGroup(false);
                    androidx.compose.material3.a.a(booleanValue, onCheckedChange, null, false,
                            ButtonKt.rememberTint(AppColors.primary, composer6), composer6, 0, 92);
                }
                return value;
            }
        }
    }
}

/*
 * Draws four provisioning screen pieces as composable lambdas, choosing one by mode. The three
 * generic fields change meaning per mode. Mode 0 draws a filled button that runs a remembered
 * provisioning action. Mode 1 draws a column showing a contact-card QR bitmap and caption, or a
 * notice when there is no identity. Mode 2 draws a text button. Any other mode lists mail apps as
 * clickable rows. Every branch runs only when the composer is not skipping the group, and its
 * start calls must be balanced by end calls in the same order.
 */
package app.chat.ui;

import app.talvedex.ProvisionRequest;
import app.check.Intrinsics;
import app.compose.function.SuspendFunction2;
import app.compose.function.Thunk;
import app.debug.report.MailApp;
import app.directory.ByteUtils;
import app.directory.HubTask;
import app.directory.RangeUtils;
import app.gateway.ActionLambda;
import app.graphics.BitmapImage;
import app.graphics.Colors;
import app.identity.Identity;
import app.kotlin.unit.Unit;
import app.layout.Arrangements;
import app.layout.ColumnMeasurePolicy;
import app.layout.ColumnPolicies;
import app.layout.RowMeasurePolicy;
import app.layout.RowPolicies;
import app.layout.Spacer;
import app.modifier.AlignmentKey;
import app.modifier.HorizontalAlign;
import app.modifier.Modifier;
import app.modifier.ModifierChain;
import app.modifier.ModifierCompanion;
import app.modifier.VerticalAlign;
import app.node.ComposeModifierNode;
import app.node.ComposeUiNode;
import app.node.ComposeUiNodeFields;
import app.node.ConstructorFactory;
import app.persistent.SnapshotUtils;
import app.runtime.Composer;
import app.runtime.ComposerCompanion;
import app.runtime.ComposerKey;
import app.runtime.ComposerSetters;
import app.runtime.CompositionLocalValues;
import app.runtime.MutableState;
import app.text.FontWeights;
import app.theme.AppColors;
import app.ui.ButtonColorFactory;
import app.ui.Buttons;
import app.ui.FieldKey;
import app.ui.FieldScope;
import app.ui.Labels;
import app.ui.screens.ListContentLambda;
import app.ui2.DeliveryResult;
import app.ui2.MailAppChoice;
import app.util.BitUtils;
import app.util2.ImageUtils;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import corner.CornerShapes;

public final class ProvisioningContent implements SuspendFunction2 {
    /**
     * In mode 0 this holds a Context, in mode 1 a MutableState of Bitmap, in mode 2 a
     * DeliveryResult, and in the default mode a Context.
     */
    public final Object context;
    /**
     * In mode 0 this holds a ProvisionRequest, in mode 1 a nullable Identity, in mode 2 a String,
     * and in the default mode a MailAppChoice.
     */
    public final Object data;
    public final int mode;
    /**
     * In modes 0 and 2 this holds a Thunk. In mode 1 it holds a MutableState of String read as the
     * title, and in the default mode a MutableState handed to each row's HubTask.
     */
    public final Object onDone;

    public ProvisioningContent(Object data, Object context, Object onDone, int mode) {
        this.mode = mode;
        this.data = data;
        this.context = context;
        this.onDone = onDone;
    }

    public ProvisioningContent(Thunk onDone, String data, DeliveryResult context) {
        // This overload always builds the mode 2 text button, so callers cannot pass a mismatched
        // mode for these argument types.
        this.mode = 2;
        this.onDone = onDone;
        this.data = data;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        ComposerKey emptyKey = ComposerCompanion.empty;
        Unit unit = Unit.INSTANCE;
        Object onDoneValue = this.onDone;
        Object contextValue = this.context;
        Object dataValue = this.data;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerObject;
                int flags = ((Number) changedFlags).intValue();
                // The body is skipped only when the low two bits of the changed flags equal 2 and
                // the composer reports it is skipping. In that case skipToGroupEnd keeps the
                // composer's group position in step.
                if ((flags & 3) != 2 || !composer.isSkipping()) {
                    composer.startReplaceGroup(1578361099);
                    boolean requestChanged = composer.changed((ProvisionRequest) dataValue);
                    // The three change checks are combined with the non-short-circuit OR. This way
                    // each argument's comparison is still recorded even after an earlier one
                    // reported a change.
                    boolean contextChanged = requestChanged | composer.changedInstance((Context) contextValue);
                    boolean invalid = contextChanged | composer.changed((Thunk) onDoneValue);
                    Object remembered = composer.rememberedValue();
                    // The ActionLambda is rebuilt only when the request, context or callback
                    // changed, or when nothing has been remembered yet. Otherwise the same Thunk
                    // instance is reused across recompositions.
                    if (invalid || remembered == emptyKey) {
                        remembered = new ActionLambda((ProvisionRequest) dataValue, (Context) contextValue, (Thunk) onDoneValue, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Thunk thunk = (Thunk) remembered;
                    // This closes the replace group opened above before the button is emitted, so
                    // the remembered slot belongs to that group alone.
                    composer.end(false);
                    Buttons.filledButton(thunk, null, false, null, ButtonColorFactory.colors(AppColors.accent, 0L, composer, 14), null, null, null, ProvisioningComposables.provisionButtonLabel, composer, 805306368, 494);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerObject;
                int flags2 = ((Number) changedFlags).intValue();
                if ((flags2 & 3) != 2 || !composer2.isSkipping()) {
                    HorizontalAlign horizontalAlign = AlignmentKey.cardColumnAlignment;
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, horizontalAlign, composer2, 48);
                    int keyHash = composer2.compoundKeyHash;
                    CompositionLocalValues localValues = composer2.currentLocalMap();
                    Modifier materialized = ModifierChain.materialize(composer2, fullWidth);
                    ComposeUiNode.Companion.getClass();
                    ConstructorFactory constructorFactory = ComposeUiNodeFields.constructor;
                    // Node emission order matters. Start the reusable node, then create it on
                    // first insertion or reuse the existing one, then apply the measure policy,
                    // locals, key hash and modifier. A matching end(true) closes the node after
                    // its children.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructorFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerSetters.update(composer2, ComposeUiNodeFields.setMeasurePolicy, columnPolicy);
                    ComposerSetters.update(composer2, ComposeUiNodeFields.setLocalValues, localValues);
                    ComposeModifierNode keyHashSetter = ComposeUiNodeFields.setCompositeKeyHash;
                    // The composite key hash is written only on insertion or when the value stored
                    // in the slot differs from the current hash. This avoids a redundant update on
                    // every recomposition.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
                        BitUtils.applyKeyHash(keyHash, composer2, keyHash, keyHashSetter);
                    }
                    ComposerSetters.update(composer2, ComposeUiNodeFields.setModifier, materialized);
                    Identity identity = (Identity) dataValue;
                    // Each branch gets its own replace group with a distinct key. Switching
                    // between having and lacking an identity therefore replaces the content
                    // instead of reusing mismatched slots.
                    if (identity != null) {
                        composer2.startReplaceGroup(681032109);
                        Bitmap bitmap = (Bitmap) ((MutableState) contextValue).getValue();
                        composer2.startReplaceGroup(-670767645);
                        // With no bitmap in the state yet, nothing is drawn in this inner group,
                        // while the title and caption below still appear.
                        if (bitmap != null) {
                            BitmapImage image = new BitmapImage(bitmap);
                            Modifier sized = androidx.compose.foundation.layout.c_2.l(modifierCompanion, 260);
                            long background = Colors.imageBackground;
                            ImageUtils.composeBitmapImage(image, "This phone's contact card as a QR code", androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a.a(sized, background, CornerShapes.allCorners(8)), 8), null, composer2, 48, 248);
                        }
                        composer2.end(false);
                        // The title string is read from the MutableState held in onDone, so a
                        // change to that state recomposes this text.
                        Labels.text((String) ((MutableState) onDoneValue).getValue(), androidx.compose.foundation.layout.b_2.j(modifierCompanion, 0, 12, 0, 0, 13), 0L, RangeUtils.sp(18), null, FontWeights.titleWeight, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) composer2.consume(FieldKey.local)).headline, composer2, 3120, 0, 65460);
                        Labels.text("Read this out to whoever scans it.", null, AppColors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) composer2.consume(FieldKey.local)).caption, composer2, 390, 0, 65530);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(680761138);
                        // This notice is shown when the identity is null.
                        Labels.text("The gateway has not started yet, so this phone has no key to sign a card with.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) composer2.consume(FieldKey.local)).body, composer2, 6, 0, 65534);
                        composer2.end(false);
                    }
                    // Closes the column node opened by startReusableNode, after all its children.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) composerObject;
                int flags3 = ((Number) changedFlags).intValue();
                if ((flags3 & 3) != 2 || !composer3.isSkipping()) {
                    // The label lambda is remembered under a fixed key and captures the String
                    // data and DeliveryResult context. The button runs the onDone Thunk.
                    Buttons.textButton((Thunk) onDoneValue, null, false, null, null, null, SnapshotUtils.rememberLambda(1765254069, new ListContentLambda(1, (String) dataValue, (DeliveryResult) contextValue), composer3), composer3, 805306368, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer4 = (Composer) composerObject;
                int flags4 = ((Number) changedFlags).intValue();
                if ((flags4 & 3) != 2 || !composer4.isSkipping()) {
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
                    ColumnMeasurePolicy columnPolicy2 = ColumnPolicies.columnMeasurePolicy(Arrangements.top, AlignmentKey.listColumnAlignment, composer4, 0);
                    int keyHash2 = composer4.compoundKeyHash;
                    CompositionLocalValues localValues2 = composer4.currentLocalMap();
                    // The outer column materializes the bare ModifierCompanion, so it gets no
                    // added modifier of its own.
                    Modifier materialized2 = ModifierChain.materialize(composer4, modifierCompanion2);
                    ComposeUiNode.Companion.getClass();
                    ConstructorFactory constructorFactory2 = ComposeUiNodeFields.constructor;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructorFactory2);
                    } else {
                        composer4.useNode();
                    }
                    ComposerSetters.update(composer4, ComposeUiNodeFields.setMeasurePolicy, columnPolicy2);
                    ComposerSetters.update(composer4, ComposeUiNodeFields.setLocalValues, localValues2);
                    ComposeModifierNode keyHashSetter2 = ComposeUiNodeFields.setCompositeKeyHash;
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(keyHash2))) {
                        BitUtils.applyKeyHash(keyHash2, composer4, keyHash2, keyHashSetter2);
                    }
                    ComposerSetters.update(composer4, ComposeUiNodeFields.setModifier, materialized2);
                    Labels.text("Pick the mail app you are signed in to.", null, AppColors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) composer4.consume(FieldKey.local)).caption, composer4, 390, 0, 65530);
                    Spacer.emit(composer4, androidx.compose.foundation.layout.c_2.f(modifierCompanion2, 8));
                    // This replace group wraps the whole list, so the number of rows can change
                    // between compositions. It is closed by the end(false) after the loop.
                    composer4.startReplaceGroup(679721207);
                    MailAppChoice layoutBundle = (MailAppChoice) dataValue;
                    // An empty apps list leaves only the caption and spacer. Each entry produces
                    // one clickable row.
                    for (MailApp reportEntry : (List<MailApp>) layoutBundle.apps) {
                        Modifier rowWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion2, 1.0f);
                        composer4.startReplaceGroup(488519103);
                        // Each row's click handler is keyed on the context, the entry and the
                        // whole MailAppChoice. A HubTask is rebuilt only when one of these changes
                        // or the slot is empty.
                        boolean entryInvalid = composer4.changedInstance((Context) contextValue) | composer4.changed(reportEntry) | composer4.changedInstance(layoutBundle);
                        Object remembered2 = composer4.rememberedValue();
                        if (entryInvalid || remembered2 == emptyKey) {
                            HubTask hubTask = new HubTask((Context) contextValue, reportEntry, layoutBundle, (MutableState) onDoneValue, 14);
                            composer4.updateRememberedValue(hubTask);
                            remembered2 = hubTask;
                        }
                        Thunk onEntryClick = (Thunk) remembered2;
                        composer4.end(false);
                        // The remembered HubTask becomes the click callback passed into this
                        // modifier chain for the row.
                        Modifier clickableRow = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a.d(rowWidth, false, null, onEntryClick, 7), 0, 12, 1);
                        VerticalAlign verticalAlign = AlignmentKey.rowAlignment;
                        RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlign, composer4, 48);
                        int keyHash3 = composer4.compoundKeyHash;
                        CompositionLocalValues localValues3 = composer4.currentLocalMap();
                        Modifier materialized3 = ModifierChain.materialize(composer4, clickableRow);
                        ComposeUiNode.Companion.getClass();
                        ConstructorFactory constructorFactory3 = ComposeUiNodeFields.constructor;
                        composer4.startReusableNode();
                        if (composer4.inserting) {
                            composer4.createNode(constructorFactory3);
                        } else {
                            composer4.useNode();
                        }
                        ComposerSetters.update(composer4, ComposeUiNodeFields.setMeasurePolicy, rowPolicy);
                        ComposerSetters.update(composer4, ComposeUiNodeFields.setLocalValues, localValues3);
                        ComposeModifierNode keyHashSetter3 = ComposeUiNodeFields.setCompositeKeyHash;
                        if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(keyHash3))) {
                            BitUtils.applyKeyHash(keyHash3, composer4, keyHash3, keyHashSetter3);
                        }
                        ComposerSetters.update(composer4, ComposeUiNodeFields.setModifier, materialized3);
                        ByteUtils.entryIcon(reportEntry.icon, composer4, 0);
                        Spacer.emit(composer4, androidx.compose.foundation.layout.c_2.p(16));
                        Labels.text(reportEntry.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) composer4.consume(FieldKey.local)).label, composer4, 0, 0, 65534);
                        // Closes this entry's row node. The two ends after the loop close the list
                        // group and then the column node.
                        composer4.end(true);
                    }
                    composer4.end(false);
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }
}

/*
 * Renders the network settings tab as composable content in one of two layouts that share a single
 * set of fields. Variant 0 shows one mesh channel: its name, a description of its role, an
 * optional MQTT send and receive line, and an edit button. Variant 1 shows the WiFi switch and,
 * only while WiFi is on, the network-name and password fields. Every click or edit handler is
 * stored with the composer's remembered-value slots and rebuilt only when its input changes. Each
 * conditional block is wrapped in a replace group so the composer's slot layout stays aligned when
 * the block appears or disappears.
 */
package app.ui2;

import app.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import app.ble.MeshChannel;
import app.chat.ui.ThemeLambda;
import app.collections.CollectionUtils;
import app.collections.ListUtils;
import app.directory.ActionDispatcher;
import app.directory.AppScaffold;
import app.layout.Spacer;
import app.persistent.ComposableLambdaHolder;
import app.persistent.SnapshotUtils;
import app.theme.AppColors;
import app.ui.ButtonKt;
import app.ui.FieldKey;
import app.ui.FieldScope;
import app.ui.SettingsField;
import app.ui.SwitchComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkSettingsContent implements Function2 {
    /**
     * 0 or 1, fixed by the constructor, and decides how the untyped fields below are cast inside
     * invoke.
     */
    public final int variant;
    /**
     * Holds a MeshChannel in variant 0 and the SSID MutableState in variant 1.
     */
    public final Object nodeState;
    /**
     * A header string in variant 0, and the password MutableState in variant 1.
     */
    public final Object title;
    /**
     * A body string in variant 0, and the show-password MutableState in variant 1.
     */
    public final Object subtitle;
    public final boolean enabled;
    /**
     * In variant 0 this is the state handed to the edit action; in variant 1 it is the WiFi-on
     * flag.
     */
    public final MutableState wifiState;

    /**
     * Builds the channel-card variant. header and body are only shown for channels whose role is
     * not 0.
     */
    public NetworkSettingsContent(final MeshChannel channel, final String header, final String body, final boolean enabled, final MutableState actionState) {
        this.variant = 0;
        this.nodeState = channel;
        this.title = header;
        this.subtitle = body;
        this.enabled = enabled;
        this.wifiState = actionState;
    }

    /**
     * Builds the WiFi variant, storing the three text and toggle states in the fields that variant
     * 0 uses for other things.
     */
    public NetworkSettingsContent(final boolean enabled, final MutableState wifiOnState, final MutableState ssidState, final MutableState passwordState, final MutableState showPasswordState) {
        this.variant = 1;
        this.enabled = enabled;
        this.wifiState = wifiOnState;
        this.nodeState = ssidState;
        this.title = passwordState;
        this.subtitle = showPasswordState;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        switch (this.variant) {
            case 0: {
                final Composer composer2 = (Composer) composer;
                final int dirty = ((Number) changed).intValue();
                // Under the Compose convention, the low two bits of the changed flags equal to 2
                // mean no input changed, so the whole body is skipped while the composer allows
                // it.
                if ((((dirty & 3) == 2) && composer2.getSkipping()) ? true : false) {
                    composer2.skipToGroupEnd();
                }
                else {
                    final MeshChannel channel;
                    channel = (MeshChannel) this.nodeState;
                    String headerText;
                    // A blank channel name falls back on the role: role 1 shows "Default name",
                    // any other role shows "No name".
                    if (((CharSequence) channel.name).length() == 0) {
                        final int role;
                        role = channel.role;
                        if (role == 1) {
                            headerText = "Default name";
                        }
                        else {
                            headerText = "No name";
                        }
                    }
                    else {
                        headerText = (String) channel.name;
                    }
                    SettingsField.render(headerText, null, AppColors.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) composer2.consume(FieldKey.LocalFieldScope)).nameState, composer2, 384, 0, 65530);
                    final String header;
                    // Role 0 always reads "<label>. Not in use."; for example, role 2 reads
                    // "<label>. A group channel beside the main one.", and unknown roles also end
                    // in "Not in use.".
                    if (channel.role == 0) {
                        header = TextHelpers.concatThree(AppScaffold.channelLabel(channel.role), ". ", "Not in use.");
                    }
                    else {
                        final String s;
                        if (channel.role == 1) {
                            s = "Every node on this mesh shares it.";
                        }
                        else if (channel.role == 2) {
                            s = "A group channel beside the main one.";
                        }
                        else {
                            s = "Not in use.";
                        }
                        header = TextHelpers.concatThree(AppScaffold.channelLabel(channel.role), ". ", s);
                    }
                    // Only role 0 uses the primary color for its description; every other role,
                    // known or not, uses the secondary color.
                    SettingsField.render(header, null, (channel.role == 0) ? AppColors.primaryColor : AppColors.secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) composer2.consume(FieldKey.LocalFieldScope)).detailState, composer2, 0, 0, 65530);
                    // The group wraps the role-dependent block so that adding or removing its
                    // children does not shift the slots of the button that follows.
                    composer2.startReplaceGroup(-2114876068);
                    Modifier.Companion companion = Modifier.Companion;
                    if (channel.role != 0) {
                        Spacer.apply(composer2, SizeKt.height(companion, 4));
                        SettingsField.render((String) this.title, null, AppColors.secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) composer2.consume(FieldKey.LocalFieldScope)).hintState, composer2, 384, 0, 65530);
                        AppScaffold.bodyText((String) this.subtitle, composer2, 0);
                        final boolean send = channel.uplinkEnabled;
                        final boolean receive = channel.downlinkEnabled;
                        // The MQTT line appears only when at least one direction is on.
                        // listOfNotNull drops the null for an off direction, so send only gives
                        // "Send to MQTT" and both give "Send to MQTT, Receive from MQTT".
                        if (send || receive) {
                            Spacer.apply(composer2, SizeKt.height(companion, 4));
                            SettingsField.render(CollectionUtils.joinToString(ListUtils.listOfNotNull(new String[]{send ? "Send to MQTT" : null, receive ? "Receive from MQTT" : null}), ", ", null, null, null, 62), null, AppColors.secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) composer2.consume(FieldKey.LocalFieldScope)).detailState, composer2, 384, 0, 65530);
                        }
                    }
                    composer2.endReplaceGroup();
                    Spacer.apply(composer2, SizeKt.height(companion, 8));
                    Modifier buttonModifier;
                    // Full-width button given a height bound of 48 through heightIn.
                    buttonModifier = SizeKt.heightIn(SizeKt.fillMaxWidth(companion, 1.0F), 48, 0.0F, 2);
                    composer2.startReplaceGroup(-2114845948);
                    final boolean invalid;
                    // A different channel makes the remembered click handler stale, so a new
                    // ActionDispatcher is built for the new channel. Otherwise the one from an
                    // earlier composition is reused.
                    invalid = (composer2.changed(channel)) ? true : false;
                    Object onClick;
                    onClick = composer2.rememberedValue();
                    if (invalid || (onClick == Composer.Companion.getEmpty())) {
                        onClick = new ActionDispatcher(21, channel, this.wifiState);
                        composer2.updateRememberedValue(onClick);
                    }
                    composer2.endReplaceGroup();
                    ComposableLambdaHolder editLabel;
                    editLabel = NetworkTabStyles.editButton;
                    // Clicks are accepted only when the enabled flag passed at construction is
                    // true.
                    ButtonKt.Button((Function0) onClick, buttonModifier, this.enabled, null, null, null, null, editLabel, composer2, 805306416, 504);
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer3 = (Composer) composer;
                final int dirty2 = ((Number) changed).intValue();
                if ((((dirty2 & 3) == 2) && composer3.getSkipping()) ? true : false) {
                    composer3.skipToGroupEnd();
                }
                else {
                    final MutableState wifiOn = this.wifiState;
                    // The switch shows the value read at this point, and the fields below are
                    // gated on a fresh read of the same state.
                    final boolean wifiEnabled = (Boolean) wifiOn.getValue();
                    composer3.startReplaceGroup(-1224375800);
                    // Each setter is rebuilt only when its state object itself is replaced or when
                    // nothing has been remembered yet; the Empty sentinel marks that first
                    // composition.
                    final boolean wifiChanged = composer3.changedInstance(wifiOn);
                    Object wifiSetter = composer3.rememberedValue();
                    final Object empty = Composer.Companion.getEmpty();
                    if (wifiChanged || wifiSetter == empty) {
                        wifiSetter = new StateSetter(2, (L.b0_2) wifiOn);
                        composer3.updateRememberedValue(wifiSetter);
                    }
                    composer3.endReplaceGroup();
                    AppScaffold.switchRow("WiFi on", wifiEnabled, "Lets the node reach the internet, for MQTT, when a network is in range.", this.enabled, (Function1) wifiSetter, composer3, 390, 0);
                    // The SSID and password fields are emitted only while WiFi is on. Turning it
                    // off removes them from the composition, but their states keep the typed text.
                    if (((Boolean) wifiOn.getValue()).booleanValue()) {
                        final Modifier.Companion companion2 = Modifier.Companion;
                        Spacer.apply(composer3, SizeKt.height(companion2, 8));
                        // The SSID text field edits this state directly through a remembered
                        // StateSetter.
                        final MutableState ssidState = (MutableState) this.nodeState;
                        final String ssid = (String) ssidState.getValue();
                        Intrinsics.checkNotNullExpressionValue((Object) ssid, "access$NetworkTabContent$lambda$175(...)");
                        final Modifier fieldMod = SizeKt.fillMaxWidth(companion2, 1.0F);
                        composer3.startReplaceGroup(-1224368818);
                        final boolean ssidChanged = composer3.changedInstance(ssidState);
                        Object ssidSetter = composer3.rememberedValue();
                        if (ssidChanged || ssidSetter == empty) {
                            ssidSetter = new StateSetter(3, (L.b0_2) ssidState);
                            composer3.updateRememberedValue(ssidSetter);
                        }
                        composer3.endReplaceGroup();
                        final ComposableLambdaHolder ssidLabel = NetworkTabStyles.networkNameLabel;
                        SwitchComponent.TextField(ssid, (Function1) ssidSetter, fieldMod, this.enabled, false, null, ssidLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer3, 1573248, 12582912, 8257456);
                        Spacer.apply(composer3, SizeKt.height(companion2, 8));
                        final MutableState passwordState = (MutableState) this.title;
                        final String password = (String) passwordState.getValue();
                        Intrinsics.checkNotNullExpressionValue((Object) password, "access$NetworkTabContent$lambda$178(...)");
                        final MutableState showPasswordState = (MutableState) this.subtitle;
                        // While the show-password state is true the password is drawn as typed;
                        // otherwise a PasswordVisualTransformation masks it.
                        final VisualTransformation pskVt = ((Boolean) showPasswordState.getValue()).booleanValue() ? VisualTransformation.Companion.getNone() : new PasswordVisualTransformation();
                        final KeyboardOptions keyboardOptions = I.M3Tail.keyboardOptions(7, 0, 123);
                        final Modifier passwordMod = SizeKt.fillMaxWidth(companion2, 1.0F);
                        composer3.startReplaceGroup(-1224356051);
                        final boolean passwordChanged = composer3.changedInstance(passwordState);
                        Object passwordSetter = composer3.rememberedValue();
                        if (passwordChanged || passwordSetter == empty) {
                            passwordSetter = new StateSetter(4, (L.b0_2) passwordState);
                            composer3.updateRememberedValue(passwordSetter);
                        }
                        composer3.endReplaceGroup();
                        final ComposableLambdaHolder passwordLabel = NetworkTabStyles.passwordLabel;
                        // Visibility toggle for the trailing slot, built from a ThemeLambda bound
                        // to the show-password state, so pressing it flips the masking chosen
                        // above.
                        final ComposableLambdaHolder visibilityToggle = SnapshotUtils.rememberPrefetchState(-1863561445, new ThemeLambda(15, (L.b0_2) (Object) showPasswordState), composer3);
                        SwitchComponent.TextField(password, (Function1) passwordSetter, passwordMod, this.enabled, false, null, passwordLabel, null, null, visibilityToggle, null, false, pskVt, keyboardOptions, null, true, 0, 0, null, null, composer3, 806879616, 12779520, 8207792);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

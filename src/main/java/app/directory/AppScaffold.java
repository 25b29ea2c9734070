package app.directory;

import android.os.CancellationSignal;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * The non-composable members of a merged helper class: the Room coroutine calls the generated
 * DAOs make (suspending one-shot queries and writes, observable queries), and a few plain library
 * helpers (radix check, durations, stream reading, clipping). Its composable members (the screen
 * rows, headers and dialogs that take a Composer and $changed flags) live with the screens.
 *
 * <p>The DAOs name the same library types under several compile-time names (the continuation as
 * C2.d_2 and its sub-names, the flow as a3.f_2, flow.Flow or app.flow.DataStream, the modifier as
 * X.p_2 or other names); after the build rewrites those names they are all the one library type,
 * so the helpers that return them are generic in the return type.
 */
public final class AppScaffold {
    private AppScaffold() {
    }

    // ---- Room: suspending writes, run in a transaction of their own ----
    // (the continuation comes typed C2.d_2 or kotlin.coroutines.Continuation: one class after Remap)

    /** Runs a write off the main thread inside a transaction (CoroutinesRoom.execute, true). */
    public static Object execute(RoomDatabase db, Callable callable, Object continuation) {
        return CoroutinesRoom.execute(db, true, callable, (Continuation) continuation);
    }

    /** Same as {@link #execute}: a write inside its own transaction. */
    public static Object executeWrite(RoomDatabase db, Callable callable, Object continuation) {
        return CoroutinesRoom.execute(db, true, callable, (Continuation) continuation);
    }

    /** Same as {@link #execute}: a write inside its own transaction. */
    public static Object executeInTransaction(RoomDatabase db, Callable callable, Object continuation) {
        return CoroutinesRoom.execute(db, true, callable, (Continuation) continuation);
    }

    /** Same as {@link #execute}: a write inside its own transaction. */
    public static Object performTransaction(RoomDatabase db, Callable callable, Object continuation) {
        return CoroutinesRoom.execute(db, true, callable, (Continuation) continuation);
    }

    // ---- Room: suspending one-shot queries, cancelled with the coroutine ----

    /**
     * Runs a query off the main thread, outside a transaction; cancelling the coroutine cancels
     * the query through the signal (CoroutinesRoom.execute with a CancellationSignal).
     */
    public static Object executeQuery(RoomDatabase db, CancellationSignal signal, Callable callable,
            Object continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, (Continuation) continuation);
    }

    /** Same as {@link #executeQuery}. */
    public static Object executeWithSignal(RoomDatabase db, CancellationSignal signal, Callable callable,
            Object continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, (Continuation) continuation);
    }

    /** Same as {@link #executeQuery}: a single query with a signal, no transaction of its own. */
    public static Object performTransactionWithSignal(RoomDatabase db, CancellationSignal signal,
            Callable callable, Object continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, (Continuation) continuation);
    }

    // ---- Room: observable queries ----

    /**
     * A Flow that runs the query now and again whenever one of the tables changes
     * (CoroutinesRoom.createFlow, outside a transaction). The result is the library Flow, typed
     * as the caller's name for it.
     */
    @SuppressWarnings("unchecked")
    public static <F> F createFlow(RoomDatabase db, String[] tableNames, Callable callable) {
        return (F) CoroutinesRoom.createFlow(db, false, tableNames, callable);
    }

    /** Same as {@link #createFlow}. */
    @SuppressWarnings("unchecked")
    public static <F> F createQueryFlow(RoomDatabase db, String[] tableNames, Callable callable) {
        return (F) CoroutinesRoom.createFlow(db, false, tableNames, callable);
    }

    // ---- plain library helpers ----

    /** Checks that radix is a valid radix for number conversion (2..36) and returns it. */
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    /** The Duration of value in unit, as the packed long of kotlin.time.Duration. */
    public static long durationOf(int value, W2.c_2 unit) {
        return kotlin.time.DurationKt.toDuration(value, (kotlin.time.DurationUnit) (Object) unit);
    }

    /** Reads the rest of the stream into a byte array (Kotlin InputStream.readBytes()). */
    public static byte[] readBytes(InputStream stream) throws IOException {
        return kotlin.io.ByteStreamsKt.readBytes(stream);
    }

    /** Clips the content to the shape (Compose Modifier.clip); typed as the caller's Modifier name. */
    @SuppressWarnings("unchecked")
    public static <M> M clip(Object modifier, Object shape) {
        return (M) ClipKt.clip((Modifier) modifier, (Shape) shape);
    }

    /** Clips the content to the layout bounds (Compose Modifier.clipToBounds). */
    @SuppressWarnings("unchecked")
    public static <M> M clipToBounds(Object modifier) {
        return (M) ClipKt.clipToBounds((Modifier) modifier);
    }

    /** The number a MessagePack int carries, or null for any other value (nil, string...). */
    public static Long asLong(LxmfFieldValue value) {
        return value instanceof IntValue ? ((IntValue) value).value : null;
    }

    /** Same as {@link #asLong}. */
    public static Long toLongOrNull(LxmfFieldValue value) {
        return asLong(value);
    }

    // ---- Compose and time helpers of app.util2.TalrofenUtils ----

    /** rememberSaveable(inputs, saver, key = null, init) of Compose; the value survives saved-state recreation. */
    @SuppressWarnings("unchecked")
    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, app.runtime.Composer composer, int changed,
            int defaults) {
        return androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs,
                (androidx.compose.runtime.saveable.Saver<Object, ? extends Object>) saver, null,
                (kotlin.jvm.functions.Function0<Object>) init, (androidx.compose.runtime.Composer) (Object) composer, changed, defaults);
    }

    /** IntOffset(x, y), packed into a long (Compose IntOffset's packing: x high, y low). */
    public static long pack(int x, int y) {
        return (long) x << 32 | y & 0xffffffffL;
    }

    /** The packed Offset rounded to a packed IntOffset (Compose Offset.round()). */
    public static long wrap(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
        return (long) x << 32 | y & 0xffffffffL;
    }

    /** The Duration of value in unit, as the packed long of kotlin.time.Duration. */
    public static long toDuration(int value, app.time.DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(value, (kotlin.time.DurationUnit) (Object) unit);
    }

    /** One provider credential row (app.ui2.CredentialRow), as CallbackDispatcher draws it. */
    public static void CredentialRow(net.talrofen.android.data.ProviderCredential credential, L2.a onClick, L.p_2 composer, int changed) {
        app.ui2.CallbackViewsKt.CredentialRow(credential, (kotlin.jvm.functions.Function0) (Object) onClick, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /** The mesh topology view (app.ui2.TopologyView), as CallbackDispatcher draws it. */
    public static void TopologyView(app.ui2.Topology topology, X.p_2 modifier, L.p_2 composer, int changed) {
        app.ui2.CallbackViewsKt.TopologyView(topology, (androidx.compose.ui.Modifier) (Object) modifier, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /** The Meshtastic modem preset name of a preset code (0 Long Fast .. 8 Short Turbo). */
    public static String presetName(int preset) {
        switch (preset) {
            case 0: return "Long Fast";
            case 1: return "Long Slow";
            case 2: return "Very Long Slow";
            case 3: return "Medium Slow";
            case 4: return "Medium Fast";
            case 5: return "Short Slow";
            case 6: return "Short Fast";
            case 7: return "Long Moderate";
            case 8: return "Short Turbo";
            default: return "Preset " + preset;
        }
    }

    /** The preset button's label for a preset code; see {@link #presetName}. */
    public static String settingsLabel(int preset) {
        return presetName(preset);
    }

    /**
     * One provider credential card, as CredentialItemContent draws it: the credential row
     * (app.ui2.CredentialRow); a tap runs onClick (a Function0 at run time, e.g. ActionCallback).
     */
    public static void CredentialCard(net.talrofen.android.data.ProviderCredential credential, app.compose.function.Thunk onClick,
            app.runtime.Composer composer, int changed) {
        app.ui2.CallbackViewsKt.CredentialRow(credential, (kotlin.jvm.functions.Function0) (Object) onClick, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    // ---- chat/sky screens (app.chat.ui.ChatPanelsKt) ----

    /** A title line, as ActionLambda redraws it. */
    public static void titleText(String text, X.p_2 modifier, L.p_2 composer, int changed) {
        app.chat.ui.ChatPanelsKt.TitleTextPanel(text, (androidx.compose.ui.Modifier) (Object) modifier, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** A label and value on one line, dimmed when not enabled (ConfigHandler). */
    public static void labelValueRow(String name, String value, boolean enabled, L.p_2 composer, int changed, int defaults) {
        app.chat.ui.ChatPanelsKt.LabelValuePanel(name, value, (defaults & 4) != 0 || enabled, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** An icon row with label and subtitle; a tap runs action (SignalPanelContent). color is unused. */
    public static void infoRow(k0.e_2 icon, String label, String subtitle, L2.a action, long tint, e0.w_2 color,
            L.p_2 composer, int changed, int defaults) {
        app.chat.ui.ChatPanelsKt.InfoRowPanel((androidx.compose.ui.graphics.vector.ImageVector) (Object) icon, label,
                (defaults & 4) != 0 ? null : subtitle, (defaults & 8) != 0 ? null : (kotlin.jvm.functions.Function0) (Object) action,
                (defaults & 16) != 0 ? 16L : tint, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** One mesh node with its link signal and actions (ToggleHandler). */
    public static void meshNodePanel(app.ble.MeshNodeInfo node, app.ble.MeshLinkSignal signal, boolean expanded,
            kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onMessage, kotlin.jvm.functions.Function0 onClose,
            L.p_2 composer, int changed) {
        app.chat.ui.ChatPanelsKt.MeshNodePanel(node, signal, expanded, onClick, onMessage, onClose, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** A title with a subtitle (SkyActionLambda default). */
    public static void TitleSubtitle(String title, String subtitle, X.p_2 modifier, L.p_2 composer, int changed) {
        app.chat.ui.ChatPanelsKt.TitleSubtitlePanel(title, subtitle, (androidx.compose.ui.Modifier) (Object) modifier, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** A scored entry: title, subtitle and its score (SkyActionLambda 11). */
    public static void ScoredItemRow(String title, String subtitle, app.ui2.ScoredItem item, L.p_2 composer, int changed) {
        app.chat.ui.ChatPanelsKt.TitleSubtitlePanel(title, subtitle == null ? item.toString() : subtitle + " · " + item,
                androidx.compose.ui.Modifier.Companion, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** A title bar: title (tap runs onClick), navigation and actions slots (ContentLambda 0). */
    public static void titleBar(String title, L2.a onClick, L2.f_2 nav, L2.f_2 actions, L.p_2 composer, int changed) {
        app.chat.ui.ChatPanelsKt.TitleBarPanel(title, (kotlin.jvm.functions.Function0) (Object) onClick,
                (kotlin.jvm.functions.Function3) (Object) nav, (kotlin.jvm.functions.Function3) (Object) actions, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** A screen model as one text line (ComposeAction 3). */
    public static void modelPanel(app.model.ScreenModel model, app.runtime.Composer composer, int changed) {
        app.chat.ui.ChatPanelsKt.ValueTextPanel(model, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    // ---- ui2 screens (app.ui2.BagViews, app.components.CommonUi); composer and lambdas under any of their names ----

    private static void styled(String text, int kind, Object composer) {
        app.ui2.BagViews.StyledText(text, kind, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** A description under a setting (MeshSettingsContent). */
    public static void Description(String text, Object composer, int changed) {
        styled(text, app.ui2.TextKinds.HINT, composer);
    }

    /** A hint line (ModeDispatchLambda). */
    public static void HintText(String text, Object composer, int changed) {
        styled(text, app.ui2.TextKinds.HINT, composer);
    }

    /** A help line (SettingsContent, SliderContent). */
    public static void HelpText(String text, Object composer, int changed) {
        styled(text, app.ui2.TextKinds.HINT, composer);
    }

    /** A hint line (NodePairingContent, RadioScreenLambda). */
    public static void hint(String text, Object composer, int changed) {
        styled(text, app.ui2.TextKinds.HINT, composer);
    }

    /** An explanatory text (NameEditorContent). */
    public static void infoText(String text, Object composer, int changed) {
        styled(text, app.ui2.TextKinds.HINT, composer);
    }

    /**
     * The notice a settings body shows instead of its fields when they can't be changed
     * (NameEditorContent); only while hintVisible. Its wording is not in the code: a plain "Read only".
     */
    public static void readOnlyNotice(int changed, Object composer, boolean hintVisible) {
        if (hintVisible) {
            styled("Read only", app.ui2.TextKinds.HINT, composer);
        }
    }

    /** Body text (NetworkSettingsContent, ToggleContent). */
    public static void bodyText(String text, Object composer, int changed) {
        styled(text, app.ui2.TextKinds.BODY, composer);
    }

    /** A text (RadioConfigAction kind 1). */
    public static void show(String text, Object composer, int changed) {
        styled(text, app.ui2.TextKinds.BODY, composer);
    }

    /** A label (ModeDispatchLambda). */
    public static void TextLabel(String text, Object composer, int changed) {
        styled(text, app.ui2.TextKinds.LABEL, composer);
    }

    /** A section header (ModeDispatchLambda). */
    public static void SectionHeader(String text, Object composer, int changed) {
        styled(text, app.ui2.TextKinds.HEADER, composer);
    }

    /** An error line in the given colour (MeshSettingsContent). */
    public static void ErrorText(String text, long color, Object composer, int changed) {
        app.ui2.BagViews.ColoredText(text, color, (androidx.compose.runtime.Composer) composer, 0);
    }

    /**
     * A labelled switch (label, checked, description, enabled, onCheckedChange); defaults bit 4:
     * no description (MeshSettingsContent).
     */
    public static void SwitchRow(String label, boolean checked, String description, boolean enabled, Object onCheckedChange,
            Object composer, int changed, int defaults) {
        app.components.CommonUi.SwitchRow(label, checked, description, enabled, (kotlin.jvm.functions.Function1) onCheckedChange,
                (androidx.compose.runtime.Composer) composer, 0, defaults & 4);
    }

    /** The same labelled switch (NetworkSettingsContent, RadioScreenLambda). */
    public static void switchRow(String label, boolean checked, String description, boolean enabled, Object onCheckedChange,
            Object composer, int changed, int defaults) {
        SwitchRow(label, checked, description, enabled, onCheckedChange, composer, changed, defaults);
    }

    /** The same labelled switch (SettingsContent). */
    public static void SettingToggle(String label, boolean checked, String description, boolean enabled, Object onCheckedChange,
            Object composer, int changed, int defaults) {
        SwitchRow(label, checked, description, enabled, onCheckedChange, composer, changed, defaults);
    }

    /** The name of a mesh channel role (Meshtastic Channel.Role: 0 DISABLED, 1 PRIMARY, 2 SECONDARY). */
    public static String channelLabel(int role) {
        switch (role) {
            case 0:
                return "Disabled";
            case 1:
                return "Primary";
            case 2:
                return "Secondary";
            default:
                return "Role " + role;
        }
    }

    /**
     * Sends the edited channel next to the radio as an admin set_channel (its index and role, and
     * its settings with the form's name, PSK, uplink and downlink), addressed to nodeNum as
     * RadioSaveAction's network save is, through onSend; then the toast, then onDone
     * (RadioSaveAction kind 1). previous, the channel as it was, is not sent.
     */
    public static void sendChannelMessage(Object onSend, long nodeNum, android.content.Context context, Object onDone,
            app.ble.MeshChannel previous, app.ble.MeshChannel next) {
        com.google.protobuf.t_2 settings = next.settings != null ? next.settings.s() : app.device.ChannelSettings.newBuilder();
        settings.c();
        app.device.ChannelSettings.setName((app.device.ChannelSettings) settings.d, next.name);
        app.device.ChannelSettings.setPsk((app.device.ChannelSettings) settings.d, new com.google.protobuf.h_2(next.psk));
        app.device.ChannelSettings.setUplinkEnabled((app.device.ChannelSettings) settings.d, next.uplinkEnabled);
        app.device.ChannelSettings.setDownlinkEnabled((app.device.ChannelSettings) settings.d, next.downlinkEnabled);
        com.google.protobuf.t_2 channel = app.device.Channel.newBuilder();
        channel.c();
        app.device.Channel.setIndex((app.device.Channel) channel.d, next.index);
        app.device.Channel.setRole((app.device.Channel) channel.d, next.role);
        app.device.Channel.setSettings((app.device.Channel) channel.d, (app.device.ChannelSettings) settings.a());
        com.google.protobuf.t_2 admin = app.device.AdminMessage.newBuilder();
        admin.c();
        app.device.AdminMessage.setChannel((app.device.AdminMessage) admin.d, (app.device.Channel) channel.a());
        ((kotlin.jvm.functions.Function1) onSend).invoke(app.proto.MeshProtoCodec.buildAdminMessage(nodeNum, nodeNum, (app.device.AdminMessage) admin.a()));
        android.widget.Toast.makeText(context, "Sent to the radio. It restarts to apply the change.", 1).show();
        ((kotlin.jvm.functions.Function0) onDone).invoke();
    }

    /** The same send of a changed channel, as ChangeDetector applies a change that needs no confirming. */
    public static void refresh(Object onSend, long nodeNum, android.content.Context context, Object onDone,
            app.ble.MeshChannel previous, app.ble.MeshChannel next) {
        sendChannelMessage(onSend, nodeNum, context, onDone, previous, next);
    }

    /** One statistic of a row of them, its value over its label (app.ui2.StatRow), as NodeStatsItem draws it. */
    public static void StatRow(String label, String value, Object modifier, Object composer, int changed) {
        app.ui2.ScreenRowsKt.StatRow(label, value, (androidx.compose.ui.Modifier) modifier, (androidx.compose.runtime.Composer) composer, 0);
    }

    // ---- screen rows drawn by app.ui2.ScreenRowsKt (the composer and functions come typed by the
    // callers' names for them, so they are taken as Object) ----

    /** A short explanatory line under a setting (ClockSyncContent). */
    public static void InfoText(String text, Object composer, int changed) {
        app.ui2.ScreenRowsKt.InfoText(text, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** A title with a value line under it, muted when disabled (LabeledValueContent's composable). */
    public static void labeledValue(String title, String subtitle, boolean enabled, Object composer, int changed,
            int defaults) {
        app.ui2.ScreenRowsKt.LabeledValue(title, subtitle, enabled, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** A dialog to pick one of the items; onChange gets the picked index (ItemListContent's composable). */
    public static void ChoiceDialog(String title, java.util.List items, int index, Object onChange, Object onDismiss,
            Object composer, int changed) {
        app.ui2.ScreenRowsKt.ChoiceDialog(title, items, index, (kotlin.jvm.functions.Function1) onChange,
                (kotlin.jvm.functions.Function0) onDismiss, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** One hearing of the link history, with the two nodes' names (HistoryRowContent). */
    public static void hearingRow(String hearer, String heard, app.ui2.Hearing hearing, Object composer, int changed) {
        app.ui2.ScreenRowsKt.HearingRow(hearer, heard, hearing, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** A label with the caller's composable content beside it (ContentLambda kind 2). */
    public static void infoRow(String label, Object content, Object composer, int changed) {
        app.ui2.ScreenRowsKt.LabeledContent(label, (kotlin.jvm.functions.Function2) content,
                (androidx.compose.runtime.Composer) composer, 0);
    }

    /**
     * A screen opened from a tab: back button, title, optional actions, then the content
     * (app.ui.screens.SubScreen), as NavRouteContent and SectionRoute draw it.
     */
    public static void SubScreen(String title, L2.a onBack, Object actions, T.a content, L.p_2 composer, int changed) {
        app.ui.screens.RootBarsKt.SubScreen(title, (kotlin.jvm.functions.Function0) (Object) onBack,
                (kotlin.jvm.functions.Function3) actions, (kotlin.jvm.functions.Function3) (Object) content, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /** The same screen frame (app.ui.screens.SubScreen), as NavigationRouteContent draws it. */
    public static void screen(String title, L2.a onBack, Object actions, T.a content, L.p_2 composer, int changed) {
        SubScreen(title, onBack, actions, content, composer, changed);
    }

    /** A short note of a list (AlertButtonContent), as {@link #InfoText}. */
    public static void note(String text, Object composer, int changed) {
        app.ui2.ScreenRowsKt.InfoText(text, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** The title of a section of a list (AlertButtonContent). */
    public static void header(String text, Object composer, int changed) {
        app.ui2.ScreenRowsKt.SectionTitle(text, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** The room after a list's last item (AlertButtonContent's last LazyColumn item). */
    public static void emptyItem(int changed, Object composer) {
        app.ui2.ScreenRowsKt.ListEndSpacer((androidx.compose.runtime.Composer) composer, 0);
    }

    /**
     * A section header that opens and closes (title, expanded, subtitle, enabled,
     * onExpandedChange); defaults bit 4: no subtitle (TitledSectionLambda).
     */
    public static void TitledSection(String title, boolean expanded, String subtitle, boolean enabled, Object onExpandedChange,
            Object composer, int changed, int defaults) {
        app.ui2.BagViews.ExpandableHeader(title, expanded, (defaults & 4) != 0 ? null : subtitle, enabled,
                (kotlin.jvm.functions.Function1) onExpandedChange, (androidx.compose.runtime.Composer) composer, 0);
    }

    /**
     * A label and value row of a node's details (DeliveryDetailsLambda), mono in a fixed-width font;
     * defaults bit 4 leaves the proportional font.
     */
    public static void infoRow(String label, String value, boolean mono, Object composer, int changed, int defaults) {
        app.ui2.ScreenRowsKt.DetailRow(label, value, 0L, (defaults & 4) == 0 && mono,
                (androidx.compose.runtime.Composer) composer, 0);
    }

    /** A checkbox showing the given state (BoolContent's other kind). */
    public static void checkRow(int changed, Object composer, boolean checked) {
        app.ui2.ScreenRowsKt.StateCheckbox(checked, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** A switch showing the given state (BooleanOptionContent kind 0), as ListItemComposable.switchRow. */
    public static void booleanOption(int changed, Object composer, boolean checked) {
        app.ui2.ListItemComposable.switchRow(changed, composer, checked);
    }

    /** A checkbox showing the given state (BooleanOptionContent's other kind), as {@link #checkRow}. */
    public static void booleanOptionAlt(int changed, Object composer, boolean checked) {
        checkRow(changed, composer, checked);
    }

    /** The "radio-config" screen (app.ui2.RadioSettingsScreen: RadioSettingsContent's states and body). */
    public static void MeshRadioContent(L2.a onBack, L.p_2 composer, int changed) {
        app.ui2.RadioSettingsScreenKt.RadioSettingsScreen((androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}

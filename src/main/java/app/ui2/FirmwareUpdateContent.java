/*
 * Shows the firmware-update panel for one node: two info rows for the node's version and the
 * build, then a section chosen by the status in stateFlow. In the Idle.ready status with no image
 * in firmwareState, it shows the published-firmware lookup from publishedState. With a chosen
 * ImageData it shows that file's details and send buttons instead, followed in both cases by any
 * errorMessage and a usage hint. Idle.pending, Working, Done and Failed each get their own text,
 * progress element or buttons, and any other status throws NoMatchException. Click handlers are
 * cached through composer.K and composer.d0 and rebuilt only when their inputs change.
 */
package app.ui2;

import android.content.Context;

import app.ble.ByteFormat;
import app.ble.Done;
import app.ble.Failed;
import app.ble.FirmwareUpdater;
import app.ble.ImageData;
import app.ble.MeshDeviceMetadata;
import app.ble.Idle;
import app.ble.Working;
import app.directory.ActionDispatcher;
import app.directory.CloseUtils;
import app.error.NoMatchException;
import app.gateway.ActionLambda;
import app.welrora.delivery.BackgroundTask;
import app.welrora.delivery.StatsSupplier;
import app.orbit.ActionRunner;
import app.text.StringJoin;
import app.theme.AppColors;

public final class FirmwareUpdateContent implements L2.e_2 {
    public final MeshDeviceMetadata node;
    public final String buildName;
    public final L2.e_2 onUpdate;
    public final L2.a placeholder;
    public final d.h_2 fileLauncher;
    public final boolean connected;
    public final Context context;
    public final L.b0_2 connectedState;
    public final L.b0_2 stateFlow;
    public final L.b0_2 firmwareState;
    public final L.b0_2 publishedState;
    public final L.b0_2 errorMessage;

    public FirmwareUpdateContent(MeshDeviceMetadata node, String buildName, L2.e_2 onUpdate, L2.a placeholder,
            d.h_2 fileLauncher, boolean connected, Context context, L.b0_2 connectedState, L.b0_2 stateFlow,
            L.b0_2 firmwareState, L.b0_2 publishedState, L.b0_2 errorMessage) {
        this.node = node;
        this.buildName = buildName;
        this.onUpdate = onUpdate;
        this.placeholder = placeholder;
        this.fileLauncher = fileLauncher;
        this.connected = connected;
        this.context = context;
        this.connectedState = connectedState;
        this.stateFlow = stateFlow;
        this.firmwareState = firmwareState;
        this.publishedState = publishedState;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        L.p_2 composer = (L.p_2) o;
        if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            // A null node, or a version for which V2.i_2.J1 returns true, both show "unknown", so
            // the row never receives a null value.
            MeshDeviceMetadata node = this.node;
            String nodeVersion;
            if (node != null) {
                nodeVersion = node.firmwareVersion;
                if (V2.i_2.J1(nodeVersion)) {
                    nodeVersion = null;
                }
                if (nodeVersion == null) {
                    nodeVersion = "unknown";
                }
            } else {
                nodeVersion = "unknown";
            }
            CloseUtils.infoRow("On the node", nodeVersion, 0L, composer, 6, 4);
            String buildName = this.buildName;
            CloseUtils.infoRow("Build", V2.i_2.J1(buildName) ? "unknown" : buildName, 0L, composer, 6, 4);
            // This status picks exactly one branch, tested in order: Idle.ready, Idle.pending,
            // Working, Done, then Failed. Anything else throws NoMatchException after closing the
            // group it opened.
            app.ble.StatusBase updateState = (app.ble.StatusBase) stateFlow.getValue();
            boolean idle = M2.k_2.a(updateState, Idle.ready);
            // Each cache check below builds a new handler when the value read through composer.K
            // is this marker, which is the case before anything was stored.
            L.V_2 empty = L.l_2.a;
            X.m_2 modifier = X.m_2.a;
            L.b0_2 firmwareState = this.firmwareState;
            Context context = this.context;
            if (idle) {
                // Each branch in this method opens with composer.T and closes with
                // composer.p(false) on every path, including just before a throw. A new branch
                // must keep that pairing.
                composer.T(-640957426);
                ImageData imageData = (ImageData) firmwareState.getValue();
                if (imageData == null) {
                    // No file chosen yet: show the published-firmware lookup
                    composer.T(-640975468);
                    L.Y0_2 publishedState = this.publishedState;
                    MapScreenDefaults published = (MapScreenDefaults) publishedState.getValue();
                    NoDownloadState checking = NoDownloadState.INSTANCE_B;
                    // While the lookup is pending (NoDownloadState.INSTANCE_B), a status line and
                    // a full-width I.u2_2.c element are shown.
                    if (M2.k_2.a(published, checking)) {
                        composer.T(-640938144);
                        // Text calls take their style from the l field of the value read via
                        // composer.k(I.I3_2.a). Colors come from AppColors: textPrimary for
                        // progress, accent for success, error for failures and textMuted for
                        // notes.
                        F0.K_2 style = ((I.H3_2) composer.k(I.I3_2.a)).l;
                        I.B3_2.b("Asking for the published firmware...", null, AppColors.textPrimary, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, style, composer, 390, 0, 65530);
                        I.u2_2.c(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                        composer.p(false);
                    } else if (published instanceof Downloading) {
                        composer.T(-640558704);
                        // The fraction becomes a whole percent by truncation: 0.457 gives 45, and
                        // 0.999 still gives 99; only a fraction of 1.0 shows 100.
                        String text = StringFormatter.concatWithNumber("Downloading the firmware: ",
                                (int) (((Downloading) published).fraction * 100), " %");
                        F0.K_2 style = ((I.H3_2) composer.k(I.I3_2.a)).l;
                        I.B3_2.b(text, null, AppColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style,
                                composer, 384, 0, 65530);
                        composer.T(-2098864809);
                        boolean changed = composer.f(published);
                        Object remembered = composer.K();
                        // The BackgroundTask holding this Downloading value is rebuilt only when
                        // composer.f(published) reports a change or nothing has been stored yet.
                        if (changed || remembered == empty) {
                            remembered = new BackgroundTask((Downloading) published, 13);
                            composer.d0(remembered);
                        }
                        L2.a progress = (L2.a) remembered;
                        composer.p(false);
                        I.u2_2.b(progress, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 0L, 0L, 0, 0.0F, null,
                                composer, 48);
                        composer.p(false);
                    } else if (published instanceof AvailableItem) {
                        composer.T(-640124704);
                        // An available release shows its manifest version and an accent-colored
                        // full-width button. The button's ActionDispatcher holds onUpdate and this
                        // AvailableItem and is rebuilt when either of them changes.
                        CloseUtils.infoRow("Available", ((AvailableItem) published).manifest.version, 0L, composer, 6, 4);
                        s.X_2 contentPadding = I.q_2.a;
                        I.p_2 colors = I.q_2.a(AppColors.accent, 0L, composer, 14);
                        X.p_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                        composer.T(-2098853903);
                        L2.e_2 onUpdate = this.onUpdate;
                        boolean changed = composer.f(onUpdate) | composer.f(published);
                        Object remembered = composer.K();
                        if (changed || remembered == empty) {
                            remembered = new ActionDispatcher(26, onUpdate, (AvailableItem) published);
                            composer.d0(remembered);
                        }
                        L2.a onClick = (L2.a) remembered;
                        composer.p(false);
                        I.f1.b(onClick, fillWidth, false, null, colors, null, null, null,
                                T.f_2.b(-2023485361, new LabelContent((AvailableItem) published, 5), composer), composer,
                                805306416, 492);
                        composer.p(false);
                    } else if (published instanceof UpToDateStatus) {
                        composer.T(-639383804);
                        // An up-to-date result and a refused lookup each show only a line of text:
                        // accent color for the running version, error color for the refusal
                        // reason.
                        String text = StringFormatter.joinThree("The node already runs the published firmware (",
                                ((UpToDateStatus) published).version, ").");
                        F0.K_2 style = ((I.H3_2) composer.k(I.I3_2.a)).l;
                        I.B3_2.b(text, null, AppColors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style,
                                composer, 384, 0, 65530);
                        composer.p(false);
                    } else if (published instanceof Refused) {
                        composer.T(-639110663);
                        String reason = ((Refused) published).reason;
                        F0.K_2 style = ((I.H3_2) composer.k(I.I3_2.a)).l;
                        I.B3_2.b(reason, null, AppColors.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style,
                                composer, 384, 0, 65530);
                        composer.p(false);
                    } else {
                        // Any published value other than the five kinds handled above must be
                        // NoDownloadState.INSTANCE_A, which renders nothing here; any other value
                        // throws NoMatchException.
                        if (!M2.k_2.a(published, NoDownloadState.INSTANCE_A)) {
                            composer.T(-2098886284);
                            composer.p(false);
                            throw new NoMatchException(0);
                        }
                        composer.T(-638899305);
                        composer.p(false);
                    }
                    // The action buttons are hidden while a lookup or download is running
                    if (!M2.k_2.a((MapScreenDefaults) publishedState.getValue(), checking)
                            && !((MapScreenDefaults) publishedState.getValue() instanceof Downloading)) {
                        X.p_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                        // The first button runs placeholder exactly as given. The second runs a
                        // LaunchAction on fileLauncher, rebuilt when composer.h(fileLauncher)
                        // reports a change.
                        T.a checkLabel = new T.a(1671939884, ButtonLabelContent2.CHECK_FOR_UPDATE, false);
                        I.f1.g(placeholder, fillWidth, false, null, null, null, null, checkLabel, composer, 805306416, 508);
                        composer.T(-2098804560);
                        d.h_2 fileLauncher = this.fileLauncher;
                        boolean changed = composer.h(fileLauncher);
                        Object remembered = composer.K();
                        if (changed || remembered == empty) {
                            remembered = new LaunchAction(fileLauncher, 4);
                            composer.d0(remembered);
                        }
                        L2.a onPick = (L2.a) remembered;
                        composer.p(false);
                        I.f1.g(onPick, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), false, null, null, null,
                                null, new T.a(-1827562269, ButtonLabelContent2.UPDATE_FROM_FILE, false), composer, 805306416, 508);
                    }
                    composer.p(false);
                } else {
                    composer.T(-638045596);
                    String fileName = imageData.fileName;
                    // A file name for which V2.i_2.J1 returns true is shown as "unnamed".
                    CloseUtils.infoRow("New firmware", V2.i_2.J1(fileName) ? "unnamed" : fileName, 0L, composer, 6, 4);
                    // The size is whole units of 1024 bytes, found by integer division: 1,536,000
                    // bytes gives 1500, and a file under 1024 bytes shows 0.
                    int sizeKb = imageData.bytes.length / 1024;
                    ByteFormat hexFormat = new ByteFormat(3);
                    CloseUtils.infoRow("Size", StringJoin.join(" KB, SHA-256 ", sizeKb,
                            V2.i_2.c2(8, y2.k_2.s(imageData.hash, "", hexFormat, 30))), 0L, composer, 6, 4);
                    // When connected is true, the button sends the image through
                    // ActionDispatcher(27, context, imageData). Otherwise an ActionLambda that
                    // also holds connectedState is used, under the SEND_TO_UPDATER label and
                    // followed by a note about nodes waiting in their updater.
                    if (connected) {
                        composer.T(-637855194);
                        s.X_2 contentPadding = I.q_2.a;
                        I.p_2 colors = I.q_2.a(AppColors.accent, 0L, composer, 14);
                        X.p_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                        composer.T(-2098783389);
                        boolean changed = composer.h(context) | composer.h(imageData);
                        Object remembered = composer.K();
                        if (changed || remembered == empty) {
                            remembered = new ActionDispatcher(27, context, imageData);
                            composer.d0(remembered);
                        }
                        L2.a onClick = (L2.a) remembered;
                        composer.p(false);
                        I.f1.b(onClick, fillWidth, false, null, colors, null, null, null, new T.a(987130419, ButtonLabelContent2.UPDATE_NODE_NOW, false),
                                composer, 805306416, 492);
                        composer.p(false);
                    } else {
                        composer.T(-637014660);
                        s.X_2 contentPadding = I.q_2.a;
                        I.p_2 colors = I.q_2.a(AppColors.accent, 0L, composer, 14);
                        X.p_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                        composer.T(-2098752870);
                        boolean contextChanged = composer.h(context);
                        L.b0_2 connectedState = this.connectedState;
                        // connectedState joins the change check because the ActionLambda holds it
                        // along with context and imageData.
                        boolean changed = contextChanged | composer.f(connectedState) | composer.h(imageData);
                        Object remembered = composer.K();
                        if (changed || remembered == empty) {
                            remembered = new ActionLambda(context, imageData, connectedState, 15);
                            composer.d0(remembered);
                        }
                        L2.a onClick = (L2.a) remembered;
                        composer.p(false);
                        I.f1.b(onClick, fillWidth, false, null, colors, null, null, null,
                                new T.a(1346444796, ButtonLabelContent2.SEND_TO_UPDATER, false), composer, 805306416, 492);
                        F0.K_2 style = ((I.H3_2) composer.k(I.I3_2.a)).l;
                        I.B3_2.b("The node is not connected. If an update stopped and the node waits in its updater, send it the same file that update started with.",
                                null, AppColors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer,
                                390, 0, 65530);
                        composer.p(false);
                    }
                    composer.T(-2098709446);
                    Object remembered = composer.K();
                    // StateResetAction(18, firmwareState) is built only when the stored value is
                    // the empty marker. Later passes reuse that first instance, because
                    // firmwareState is not part of any change check.
                    if (remembered == empty) {
                        remembered = new StateResetAction(18, firmwareState);
                        composer.d0(remembered);
                    }
                    L2.a onClear = (L2.a) remembered;
                    composer.p(false);
                    I.f1.g(onClear, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), false, null, null, null, null,
                            new T.a(1925690074, ButtonLabelContent2.CHOOSE_ANOTHER_FILE, false), composer, 805306422, 508);
                    composer.p(false);
                }
                // The error line sits after the imageData branch inside the idle section, so it
                // appears under both the lookup view and the chosen-file view whenever
                // errorMessage holds text.
                String error = (String) errorMessage.getValue();
                composer.T(-2098700862);
                if (error != null) {
                    F0.K_2 style = ((I.H3_2) composer.k(I.I3_2.a)).l;
                    I.B3_2.b(error, null, AppColors.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer,
                            384, 0, 65530);
                }
                composer.p(false);
                // buildName is inserted into the expected file name; a build named "x", for
                // example, yields firmware-x-<version>.bin.
                String hint = "Check for update asks GitHub for the published Beaconet release for this node's build. A file: pick firmware-"
                        + buildName
                        + "-<version>.bin (not the .factory.bin). The node restarts twice; keep the phone close. A few minutes.";
                F0.K_2 style = ((I.H3_2) composer.k(I.I3_2.a)).l;
                I.B3_2.b(hint, null, AppColors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 384,
                        0, 65530);
                composer.p(false);
            } else if (M2.k_2.a(updateState, Idle.pending)) {
                composer.T(-634515223);
                F0.K_2 style = ((I.H3_2) composer.k(I.I3_2.a)).l;
                I.B3_2.b("Asking the node to get ready...", null, AppColors.textPrimary, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, style, composer, 390, 0, 65530);
                I.u2_2.c(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                composer.p(false);
            } else if (updateState instanceof Working) {
                composer.T(-634148586);
                Working working = (Working) updateState;
                String text = working.text;
                F0.K_2 style = ((I.H3_2) composer.k(I.I3_2.a)).l;
                I.B3_2.b(text, null, AppColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer,
                        384, 0, 65530);
                // A null fraction selects I.u2_2.c. A non-null fraction selects I.u2_2.b, fed by a
                // BackgroundTask that holds the Float and is rebuilt when composer.f reports that
                // the value changed.
                Float progress = working.fraction;
                if (progress == null) {
                    composer.T(-633965469);
                    I.u2_2.c(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                    composer.p(false);
                } else {
                    composer.T(-633810159);
                    composer.T(-2098652562);
                    boolean changed = composer.f(progress);
                    Object remembered = composer.K();
                    if (changed || remembered == empty) {
                        remembered = new BackgroundTask(progress, 14);
                        composer.d0(remembered);
                    }
                    L2.a progressValue = (L2.a) remembered;
                    composer.p(false);
                    I.u2_2.b(progressValue, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 0L, 0L, 0, 0.0F, null,
                            composer, 48);
                    composer.p(false);
                }
                composer.p(false);
            } else if (updateState instanceof Done) {
                composer.T(-633524091);
                // Done shows "Updated to " followed by the version and a period. Its one button
                // uses a StateResetAction(19, firmwareState) that is built once and then reused.
                String text = StringFormatter.joinThree("Updated to ", ((Done) updateState).version, ".");
                F0.K_2 style = ((I.H3_2) composer.k(I.I3_2.a)).l;
                I.B3_2.b(text, null, AppColors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 384, 0,
                        65530);
                composer.T(-2098640785);
                Object remembered = composer.K();
                if (remembered == empty) {
                    remembered = new StateResetAction(19, firmwareState);
                    composer.d0(remembered);
                }
                L2.a onDone = (L2.a) remembered;
                composer.p(false);
                I.f1.g(onDone, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), false, null, null, null, null,
                        new T.a(354951517, ButtonLabelContent2.DONE, false), composer, 805306422, 508);
                composer.p(false);
            } else {
                // Failed is the last status kind accepted here.
                if (!(updateState instanceof Failed)) {
                    composer.T(-2098886147);
                    composer.p(false);
                    throw new NoMatchException(0);
                }
                composer.T(-632964355);
                Failed failed = (Failed) updateState;
                String reason = failed.reason;
                F0.K_2 style = ((I.H3_2) composer.k(I.I3_2.a)).l;
                I.B3_2.b(reason, null, AppColors.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 384,
                        0, 65530);
                composer.T(-2098624691);
                // Retry is only offered while the updater still holds the image of the failed attempt
                if (failed.canRetry) {
                    FirmwareUpdater updater = FirmwareUpdater.INSTANCE;
                    // The retry button needs both failed.canRetry and a non-null
                    // FirmwareUpdater2.pendingImage. If either check fails, only the reason text
                    // and one of the two buttons below are shown.
                    if (app.ble.FirmwareUpdater2.pendingImage != null) {
                        s.X_2 contentPadding = I.q_2.a;
                        I.p_2 colors = I.q_2.a(AppColors.accent, 0L, composer, 14);
                        X.p_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                        composer.T(-2098620028);
                        boolean changed = composer.h(context);
                        Object remembered = composer.K();
                        if (changed || remembered == empty) {
                            // ActionRunner(context, 4) is rebuilt only when composer.h reports a
                            // change in context.
                            remembered = new ActionRunner(context, 4);
                            composer.d0(remembered);
                        }
                        L2.a onRetry = (L2.a) remembered;
                        composer.p(false);
                        I.f1.b(onRetry, fillWidth, false, null, colors, null, null, null, new T.a(1476563157, ButtonLabelContent2.RETRY_SAME_FILE, false),
                                composer, 805306416, 492);
                    }
                }
                composer.p(false);
                // inUpdater picks the follow-up button. True offers CHOOSE_FILE_AGAIN with
                // StateResetAction(17, firmwareState); false offers CLOSE with StatsSupplier(10).
                // Both handlers are built once and then reused.
                if (failed.inUpdater) {
                    composer.T(-632084141);
                    composer.T(-2098594705);
                    Object remembered = composer.K();
                    if (remembered == empty) {
                        remembered = new StateResetAction(17, firmwareState);
                        composer.d0(remembered);
                    }
                    L2.a onBack = (L2.a) remembered;
                    composer.p(false);
                    I.f1.g(onBack, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), false, null, null, null, null,
                            new T.a(42488334, ButtonLabelContent2.CHOOSE_FILE_AGAIN, false), composer, 805306422, 508);
                    composer.p(false);
                } else {
                    composer.T(-631632254);
                    composer.T(-2098583584);
                    Object remembered = composer.K();
                    if (remembered == empty) {
                        remembered = new StatsSupplier(10);
                        composer.d0(remembered);
                    }
                    L2.a onDismiss = (L2.a) remembered;
                    composer.p(false);
                    I.f1.g(onDismiss, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), false, null, null, null,
                            null, new T.a(-1085674793, ButtonLabelContent2.CLOSE, false), composer, 805306422, 508);
                    composer.p(false);
                }
                composer.p(false);
            }
        }
        return x2.n_2.a;
    }
}

/*
 * Runs one of four save or check actions on a no-argument call, chosen by the selector each
 * constructor fixes. The fields are shared slots whose meaning changes with the selector. owner is
 * the view model, the save callback, the scope or the preference keys. subject and extra hold the
 * kit and scope, the channel and role state, the two strings, or the scope and context. Each
 * branch reads its states when it is called, so it sees edits made after the action was built.
 */
package app.ui2;

import android.content.Context;
import android.widget.Toast;

import app.ble.MeshChannel;
import app.kit.KitConfig;
import app.store.PreferenceKeys;
import app.tak.TakBridge;
import app.viewmodel.TalroFenViewModel;
import net.talrofen.android.service.GatewayService;

/* Shared click handler; variant picks kit token save, channel save, firmware check or TAK settings save. */
public final class TakSettingsAction implements L2.a {
    /**
     * Set only by the constructors: 0 for the kit token, 1 for the channel, 2 for the firmware
     * check and 3 for the TAK settings.
     */
    public final int variant;
    public final Object subject;
    public final Object extra;
    public final Object owner;
    public final L.b0_2 firstState;
    public final L.b0_2 secondState;
    public final L.b0_2 thirdState;

    public TakSettingsAction(L.b0_2 firstState, L.b0_2 secondState, L.b0_2 thirdState, X2.w_2 scope, Context context,
            PreferenceKeys viewModel) {
        variant = 3;
        this.subject = scope;
        this.extra = context;
        this.owner = viewModel;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    public TakSettingsAction(L2.c_2 onSave, MeshChannel channel, L.b0_2 nameState, L.g0_2 roleState,
            L.b0_2 uplinkState, L.b0_2 downlinkState) {
        variant = 1;
        this.owner = onSave;
        this.subject = channel;
        this.firstState = nameState;
        this.extra = roleState;
        this.secondState = uplinkState;
        this.thirdState = downlinkState;
    }

    public TakSettingsAction(X2.w_2 scope, L.b0_2 firstState, L.b0_2 secondState, L.b0_2 statusState, String first,
            String second) {
        variant = 2;
        this.owner = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = statusState;
        this.subject = first;
        this.extra = second;
    }

    public TakSettingsAction(TalroFenViewModel viewModel, KitConfig kit, c3.c_2 scope, L.b0_2 tokenState,
            L.b0_2 secondState, L.b0_2 thirdState) {
        variant = 0;
        this.owner = viewModel;
        this.subject = kit;
        this.extra = scope;
        this.firstState = tokenState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    KitConfig kit = (KitConfig) this.subject;
                    String kitId = kit.id;
                    String value = (String) this.firstState.getValue();
                    TalroFenViewModel viewModel = (TalroFenViewModel) this.owner;
                    M2.k_2.f(value, "token");
                    String token = V2.i_2.e2(value).toString();
                    // An empty token clears the stored one
                    if (token.length() == 0) {
                        // The key joins the fixed prefix with the kit id, so a kit id of "k1" uses
                        // "kit_api_token:k1". In either case the reload below still runs.
                        viewModel.getSettings().remove("kit_api_token:".concat(kitId));
                    } else {
                        viewModel.getSettings().set("kit_api_token:".concat(kitId), token);
                    }
                    // The reload task receives the view model, the kit and the second and third
                    // states. It is passed to X2.y_2.q with the scope kept in extra and the flag
                    // 3.
                    ReloadKitTask task = new ReloadKitTask(viewModel, kit, secondState, this.thirdState, null);
                    X2.y_2.q((c3.c_2) extra, null, task, 3);
                    return x2.n_2.a;
                }
            case 1:
                {
                    String name = V2.i_2.e2((String) this.firstState.getValue()).toString();
                    MeshChannel channel = (MeshChannel) this.subject;
                    // The channel at index 0 keeps its current role
                    int role = channel.index == 0 ? channel.role : ((L.g0_2) extra).h();
                    boolean uplink = (Boolean) secondState.getValue();
                    boolean downlink = (Boolean) this.thirdState.getValue();
                    M2.k_2.f(name, "name");
                    byte[] psk = channel.psk;
                    // Index, psk and settings are copied from the existing channel. Only name,
                    // role, uplink and downlink come from the form, and the new object goes to the
                    // save callback.
                    MeshChannel updated = new MeshChannel(channel.index, name, role, psk, uplink, downlink,
                            channel.settings);
                    ((L2.c_2) this.owner).invoke(updated);
                    return x2.n_2.a;
                }
            case 2:
                {
                    // Both states are cleared and the status is set to NoDownloadState.INSTANCE_B
                    // before the check task is built, so values from an earlier check do not
                    // remain beside the new request.
                    this.firstState.setValue(null);
                    secondState.setValue(null);
                    NoDownloadState checking = NoDownloadState.INSTANCE_B;
                    L.b0_2 statusState = this.thirdState;
                    statusState.setValue(checking);
                    CheckFirmwareTask task = new CheckFirmwareTask((String) this.subject, (String) extra, statusState, null);
                    X2.y_2.q((X2.w_2) this.owner, null, task, 3);
                    return x2.n_2.a;
                }
            default:
                {
                    SaveTakSettingsTask task = new SaveTakSettingsTask((PreferenceKeys) this.owner, this.firstState, null);
                    X2.y_2.q((X2.w_2) this.subject, null, task, 3);
                    // When GatewayService.takBridge is set, the bridge flags are written directly
                    // from the two switch states. With no bridge, only the save task above acts on
                    // the settings.
                    TakBridge bridge = GatewayService.takBridge;
                    if (bridge != null) {
                        boolean enabled = (Boolean) secondState.getValue();
                        boolean forwardPositions = (Boolean) this.thirdState.getValue();
                        bridge.enabled = enabled;
                        bridge.forwardPositions = forwardPositions;
                    }
                    // The toast is shown on every call with duration 0, the short duration,
                    // whether or not a bridge exists.
                    Toast.makeText((Context) extra, "TAK settings saved", 0).show();
                    return x2.n_2.a;
                }
        }
    }
}

/*
 * Resumable state for GatewayService.syncConfig, with several string fields and an enabled flag
 * beside the control fields. invokeSuspend puts the resumed value into lastResult and marks
 * labelState. It then calls syncConfig with this frame first, followed by null and false, and
 * returns what syncConfig returns.
 */
package app.gateway;

import net.talrofen.android.service.GatewayService;

public final class ConfigSyncContinuation extends E2.c_2 {
    public final GatewayService service;

    public GatewayService activeService;
    public String address;
    public Object lastResult;
    public String name;
    public String value;
    public boolean enabled;
    public String key;
    public int labelState;

    public ConfigSyncContinuation(GatewayService gatewayService, E2.c_2 completion) {
        super(completion);
        this.service = gatewayService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // flag the frame as resumed before re-entering the suspend function
        this.labelState |= Integer.MIN_VALUE;
        GatewayCompanion companion = GatewayService.Companion;
        return this.service.syncConfig(this, null, false);
    }
}

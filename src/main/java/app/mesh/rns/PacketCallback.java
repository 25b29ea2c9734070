/*
 * A PacketListener whose kind chooses where received bytes go, with payload used as the string tag
 * in both cases. Kind 0 launches a SendPacketLambda on the target LinkScheduler's scope. Any other
 * kind launches a StoreBytesAction on the GatewayService's scope, using the static scheduler.
 */
package app.mesh.rns;

import app.gateway.StoreBytesAction;

import net.talrofen.android.service.GatewayService;

public final class PacketCallback implements PacketListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public PacketCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public void receive(String str, byte[] bArr) {
        switch (this.kind) {
            case 0:
                LinkScheduler linkScheduler = (LinkScheduler) this.target;
                X2.y_2.q(linkScheduler.scope, null, new SendPacketLambda(linkScheduler, (String) this.payload, bArr, null), 3);
                return;
            default:
                LinkScheduler scheduler = GatewayService.linkScheduler;
                // When no scheduler is set yet, the packet is dropped without any error.
                if (scheduler != null) {
                    GatewayService service = (GatewayService) this.target;
                    X2.y_2.q(service.serviceScope, null, new StoreBytesAction(scheduler, (String) this.payload, bArr, null), 3);
                    return;
                }
                return;
        }
    }
}

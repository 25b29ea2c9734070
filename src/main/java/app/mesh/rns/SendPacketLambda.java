/*
 * Coroutine body that sends one tagged packet through LinkScheduler.sendTagged. create copies the
 * scheduler, tag and bytes into a fresh instance bound to the given continuation. invoke runs that
 * instance's body at once and returns unit, so the send happens without suspending.
 */
package app.mesh.rns;

public final class SendPacketLambda extends E2.j_2 implements L2.e_2 {
    public final LinkScheduler service;
    public final String tag;
    public final byte[] data;

    public SendPacketLambda(LinkScheduler linkScheduler, String str, byte[] bArr, C2.d_2 continuation) {
        super(2, continuation);
        this.service = linkScheduler;
        this.tag = str;
        this.data = bArr;
    }

    @Override
    public final C2.d_2 create(Object obj, C2.d_2 continuation) {
        String str = this.tag;
        byte[] bArr = this.data;
        return new SendPacketLambda(this.service, str, bArr, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SendPacketLambda lambda = (SendPacketLambda) create((X2.w_2) obj, (C2.d_2) continuation);
        x2.n_2 unit = x2.n_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.support.E.G(obj);
        String str = this.tag;
        byte[] bArr = this.data;
        this.service.sendTagged(str, bArr);
        return x2.n_2.a;
    }
}

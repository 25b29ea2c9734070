/*
 * Renders one of two previews of an attachment's bytes, chosen by variant. Variant 0 builds a
 * button whose click action is a VoiceNoteClickAction over the bytes. Any other value decodes the
 * bytes into a Bitmap and shows it with the text "The photo to send". Both branches skip their
 * work and only call composer.O() when the low two bits of the changed argument equal 2 and
 * composer.B() returns true.
 */
package app.chat.ui;

import I.f1;

import app.actions.VoiceNoteClickAction;
import app.voice.VoiceNotePlayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class AttachmentPreview implements L2.e_2 {

    public final int variant;

    /**
     * Raw attachment bytes. Variant 0 hands them to the click action, and every other variant
     * decodes them as an image.
     */
    public final byte[] data;

    public AttachmentPreview(byte[] data, int variant) {
        this.variant = variant;
        this.data = data;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                L.p_2 composer = (L.p_2) composerObj;
                int changedFlags = ((Number) changedObj).intValue();
                if ((changedFlags & 3) != 2 || !composer.B()) {
                    Context context = (Context) composer.k((L.Z0_2) (Object) AndroidCompositionLocals_androidKt.getLocalContext());
                    // playback comes from VoiceNotePlayer.state and is handed to both the click
                    // action and the button's icon content, so the two are built from the same
                    // value.
                    L.b0_2 playback = L.d_2.y(VoiceNotePlayer.state, composer);
                    composer.T(2027690245);
                    boolean changed = composer.f(playback) | composer.h(context);
                    byte[] bytes = this.data;
                    boolean anyChanged = changed | composer.h(bytes);
                    Object remembered = composer.K();
                    // A new VoiceNoteClickAction is created and passed to composer.d0 only when
                    // composer.f or composer.h returns true for playback, context or bytes, or
                    // when composer.K() returned L.l_2.a. Otherwise the object from K() is reused.
                    if (anyChanged || remembered == L.l_2.a) {
                        remembered = new VoiceNoteClickAction(context, bytes, playback, 2);
                        composer.d0(remembered);
                    }
                    L2.a onClick = (L2.a) remembered;
                    composer.p(false);
                    // The button's content wraps a StateIconContent built from variant 2 and the
                    // same playback value the click action received.
                    f1.e(onClick, androidx.compose.foundation.layout.c_2.l(X.m_2.a, 32), false, null,
                            T.f_2.b(-1173624216, new StateIconContent(2, playback), composer), composer, 196656, 28);
                } else {
                    composer.O();
                }
                return x2.n_2.a;
            default:
                L.p_2 composer2 = (L.p_2) composerObj;
                int changedFlags2 = ((Number) changedObj).intValue();
                if ((changedFlags2 & 3) != 2 || !composer2.B()) {
                    composer2.T(2027707009);
                    byte[] bArr = this.data;
                    boolean dataChanged = composer2.f(bArr);
                    Object cached = composer2.K();
                    if (dataChanged || cached == L.l_2.a) {
                        // Decoding runs only when composer2.f returns true for the array or K()
                        // returned L.l_2.a, so the same bytes are not decoded on every pass.
                        cached = BitmapFactory.decodeByteArray(bArr, 0, bArr.length);
                        composer2.d0(cached);
                    }
                    Bitmap bitmap = (Bitmap) cached;
                    composer2.p(false);
                    // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, and
                    // in that case nothing is drawn.
                    if (bitmap != null) {
                        b2.a.e(new e0.h_2(bitmap), "The photo to send", I3.O_2.h0(androidx.compose.foundation.layout.c_2.l(X.m_2.a, 32), x.e_2.a(4)), u0.i_2.a, composer2, 24624, 232);
                    }
                } else {
                    composer2.O();
                }
                return x2.n_2.a;
        }
    }
}

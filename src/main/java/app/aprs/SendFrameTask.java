/*
 * Writes one payload to a KissConnection's socket as a KISS data frame, as the coroutine body
 * behind KissConnection.sendFrame. invokeSuspend does nothing unless the state is Connected and a
 * socket is present. Otherwise it builds FEND, the data command byte 0, the escaped payload and a
 * closing FEND in memory, then writes and flushes it with one call. An IOException is rethrown
 * unchecked, so it reaches the caller of sendFrame.
 */
package app.aprs;

import X2.w_2;

import app.support.E;

import C2.d_2;

import app.kotlin.unit.n_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.Socket;

public final class SendFrameTask extends E2.j_2 implements L2.e_2 {
    public final KissConnection connection;
    public final byte[] frame;

    public SendFrameTask(KissConnection connection, byte[] frame, d_2 continuation) {
        super(2, continuation);
        this.connection = connection;
        this.frame = frame;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        return new SendFrameTask(this.connection, this.frame, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SendFrameTask) create((w_2) scope, (d_2) continuation)).invokeSuspend(n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        E.G(result);
        try {
            KissConnection kissConnection = this.connection;
            Socket socket;
            // Both checks are needed: the state can be Connected only after ConnectTask stored the
            // socket, and a stored socket may already be in Error.
            if (kissConnection.stateFlow.getValue() == ConnectionStatus.Connected && (socket = kissConnection.socket) != null) {
                byte[] frame = this.frame;
                // The +10 is only an initial capacity; escaped bytes take two output bytes and the
                // buffer grows as needed.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(frame.length + 10);
                // FEND followed by the data frame command byte
                byteArrayOutputStream.write(192);
                byteArrayOutputStream.write(0);
                for (byte b : frame) {
                    // FEND inside the payload becomes FESC TFEND. For example, payload {0x41,
                    // 0xC0} is sent as C0 00 41 DB DC C0.
                    if (b == -64) {
                        byteArrayOutputStream.write(219);
                        byteArrayOutputStream.write(220);
                    } else if (b == -37) {
                        byteArrayOutputStream.write(219);
                        byteArrayOutputStream.write(221);
                    } else {
                        byteArrayOutputStream.write(b & 255);
                    }
                }
                byteArrayOutputStream.write(192);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                M2.k_2.e(byteArray, "toByteArray(...)");
                // The whole frame is written in one call, so a frame's bytes are never split
                // across separate write calls from this task.
                socket.getOutputStream().write(byteArray);
                socket.getOutputStream().flush();
            }
            return n_2.a;
        } catch (IOException e) {
            // Written as throw so the compiler treats this as the end of the method; the helper
            // itself throws the original exception.
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generic types are erased at runtime, so this cast performs no check and the original
        // checked exception is thrown unchanged.
        throw (T) thrown;
    }
}

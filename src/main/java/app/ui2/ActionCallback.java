/*
 * Packs five small deferred actions into one class. The variant number set at construction picks
 * which one invoke runs, and the two untyped fields hold that action's operands. Variants 0 to 3
 * push a captured value into a state holder or a callback and return Unit. The two-argument
 * constructor fixes variant 4, which runs an HTTP/2 read loop and hands this same object to every
 * nextFrame call.
 */
package app.ui2;

import java.io.IOException;

import app.ble.LongOption;
import app.compose.function.Function0;
import app.compose.function.Function1;
import app.compose.function.Thunk;
import app.http.Util;
import app.http2.Http2Connection;
import app.http2.Http2Reader;
import app.kotlin.unit.Unit;
import app.runtime.MutableState;
import app.store.ConversationSummary;
import net.talrofen.android.data.NodePosition;
import net.talrofen.android.data.ProviderCredential;

public final class ActionCallback implements Function0, Thunk {
    /**
     * Only 0 to 3 have their own branches; every other value, not just 4, falls into the HTTP/2
     * branch of invoke.
     */
    public final int variant;
    public final Object first;
    public final Object second;

    public ActionCallback(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * The connection goes into second and the reader into first, which is the order the casts in
     * the default branch expect.
     */
    public ActionCallback(Http2Connection connection, Http2Reader reader) {
        variant = 4;
        this.second = connection;
        this.first = reader;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                ((MutableState) this.second).setValue((ProviderCredential) this.first);
                return Unit.INSTANCE;
            case 1:
                {
                    ((Function1) this.first).invoke((NodePosition) this.second);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // The callback gets the summary's sender string, not the summary object.
                    String id = ((ConversationSummary) this.second).sender;
                    ((Function1) this.first).invoke(id);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Long value = ((LongOption) this.first).value;
                    ((MutableState) this.second).setValue(value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reads frames until the stream ends, then closes the connection with the matching codes
                    Http2Connection connection = (Http2Connection) this.second;
                    Http2Reader reader = (Http2Reader) this.first;
                    try {
                        // The first read passes true and must return true. A false result is
                        // turned into an IOException so that a missing preface leaves through the
                        // same handler as a failed read.
                        if (!reader.nextFrame(true, this)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }
                        // The loop body is empty because all the work is done by nextFrame.
                        // Reading stops at the first false result.
                        while (reader.nextFrame(false, this)) {}
                    } catch (IOException e) {
                        connection.b(2, 2, e);
                        Util.closeQuietly(reader);
                        return Unit.INSTANCE;
                    } catch (Throwable e) {
                        connection.b(3, 3, null);
                        Util.closeQuietly(reader);
                        throw e;
                    }
                    // A clean end of stream reports (1, 9). The reader is closed on each of the
                    // three exit paths.
                    connection.b(1, 9, null);
                    Util.closeQuietly(reader);
                    return Unit.INSTANCE;
                }
        }
    }
}

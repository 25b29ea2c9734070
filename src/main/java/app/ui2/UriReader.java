/*
 * Coroutine body that reads every byte behind a content Uri through the context's ContentResolver
 * and returns them as a byte array. It returns null when the resolver gives no stream or when any
 * Exception occurs. Callers therefore get a null result instead of an exception.
 */
package app.ui2;

import android.content.Context;
import android.net.Uri;

import app.directory.AppScaffold;
import app.directory.CloseUtils;

import java.io.InputStream;

public final class UriReader extends E2.j_2 implements L2.e_2 {
    public final Context context;
    public final Uri uri;

    public UriReader(Context context, Uri uri, C2.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final C2.d_2 create(Object value, C2.d_2 continuation) {
        return new UriReader(this.context, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        UriReader reader = (UriReader) create((X2.w_2) scope, (C2.d_2) continuation);
        // Unlike a fire-and-forget call, the body's result, either the bytes or null, is returned
        // to the caller.
        return reader.invokeSuspend(x2.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.support.E.G(result);
        try {
            InputStream stream = this.context.getContentResolver().openInputStream(this.uri);
            if (stream == null) {
                return null;
            }
            byte[] bytes;
            try {
                bytes = AppScaffold.readBytes(stream);
            } catch (Throwable e) {
                // Close the stream while keeping the original failure
                CloseUtils.closeSuppressed(stream, e);
                // A rethrown Exception is caught by the outer handler and becomes null; an Error
                // still propagates.
                throw e;
            }
            // On the success path the stream is closed explicitly. An IOException from close also
            // lands in the outer catch and yields null.
            stream.close();
            return bytes;
        } catch (Exception e) {
            return null;
        }
    }
}

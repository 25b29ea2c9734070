package app.deflate;

import java.io.IOException;

/** Told when an asynchronous call fails (call is the failed call, when known). */
public interface DeflateCallback {
    void onFailure(IOException e, Object call);
}

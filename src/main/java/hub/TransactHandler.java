package hub;

import android.os.Bundle;

/**
 * Receives a transaction by code; true if it was handled.
 */
public interface TransactHandler {
    boolean onTransact(int code, int flags, Bundle bundle);
}

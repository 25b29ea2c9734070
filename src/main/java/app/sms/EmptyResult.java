/*
 * Z_2 result with no data, shared through the single INSTANCE.
 */
package app.sms;

import I3.Z_2;

public final class EmptyResult extends Z_2 {
    public static final EmptyResult INSTANCE = new EmptyResult();

    public EmptyResult() {
        super(0);
    }
}

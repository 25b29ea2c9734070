/*
 * A SyncOutcome variant with no data; use INSTANCE, because equality is identity.
 */
package app.directory2;

import app.util2.SyncOutcome;

public final class Idle extends SyncOutcome {

    public static final Idle INSTANCE = new Idle();
}

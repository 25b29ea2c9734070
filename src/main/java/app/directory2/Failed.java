/*
 * A SyncOutcome variant that carries only a message string. Equality, hash code and text depend on
 * the message alone, and a null message is refused at construction, so hashCode never meets null.
 */
package app.directory2;

import app.util2.SyncOutcome;

import kotlin.jvm.internal.Intrinsics;

public final class Failed extends SyncOutcome {

    public final String message;

    public Failed(String message) {
        super();
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failed)) {
            return false;
        }
        Failed that = (Failed) other;
        return Intrinsics.areEqual(this.message, that.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Failed(message=");
        builder.append(this.message);
        return builder.append(")").toString();
    }
}

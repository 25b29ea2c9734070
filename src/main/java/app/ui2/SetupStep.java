/*
 * An immutable value describing one setup step: a title, detail text, a done flag and a route. It
 * has field-by-field equality, a matching hash and a Step(...) text form.
 */
package app.ui2;

import app.check.Intrinsics;
import app.bits.BitUtils;
import app.talrofen.util.HashUtils;

public final class SetupStep {

    public final String title;
    public final String detail;
    public final boolean done;
    public final String route;

    public SetupStep(String title, String detail, boolean done, String route) {
        this.title = title;
        this.detail = detail;
        this.done = done;
        this.route = route;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetupStep)) {
            return false;
        }
        SetupStep setupStep = (SetupStep) obj;
        // All four fields must match; done is compared with == and the three strings through
        // areEqual.
        return Intrinsics.areEqual(this.title, setupStep.title) && Intrinsics.areEqual(this.detail, setupStep.detail) && this.done == setupStep.done && Intrinsics.areEqual(this.route, setupStep.route);
    }

    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal steps get equal hashes. Title
        // and route are dereferenced directly here, so both must be non-null.
        return this.route.hashCode() + BitUtils.hashBoolean(HashUtils.hashString(this.title.hashCode() * 31, 31, this.detail), 31, this.done);
    }

    @Override
    public final String toString() {
        // The text opens with Step( rather than the class name, followed by each field as
        // name=value, separated by commas.
        StringBuilder sb = new StringBuilder("Step(title=");
        sb.append(this.title);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", done=");
        sb.append(this.done);
        sb.append(", route=");
        return TextHelpers.appendTwo(sb, this.route, ")");
    }
}

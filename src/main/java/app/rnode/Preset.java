/*
 * Value type pairing a RadioParams with an id, label and description, with equality, hashing and
 * text built from all four fields.
 */
package app.rnode;

import app.talrofen.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Preset {
    public final String description;
    public final String id;
    public final String label;
    public final RadioParams params;

    public Preset(String id, String label, String description, RadioParams params) {
        this.id = id;
        this.label = label;
        this.description = description;
        this.params = params;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preset)) {
            return false;
        }
        Preset preset = (Preset) obj;
        // Fields compare null-safely through Intrinsics.areEqual, so two presets are equal only
        // when id, label, description and params all match.
        return Intrinsics.areEqual(this.id, preset.id) && Intrinsics.areEqual(this.label, preset.label) && Intrinsics.areEqual(this.description, preset.description) && Intrinsics.areEqual(this.params, preset.params);
    }

    @Override
    public final int hashCode() {
        // Folds id, label and description with multiplier 31 through HashUtils.combine and adds
        // the params hash, covering the same four fields equals compares.
        return this.params.hashCode() + HashUtils.combine(HashUtils.combine(this.id.hashCode() * 31, 31, this.label), 31, this.description);
    }

    @Override
    public final String toString() {
        return "Preset(id=" + this.id + ", label=" + this.label + ", description=" + this.description + ", params=" + this.params + ")";
    }
}

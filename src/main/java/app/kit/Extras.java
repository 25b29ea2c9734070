/*
 * Creates an ExtrasBase that copies another instance's map entries; the no-argument form copies
 * from EmptyExtras.EMPTY.
 */
package app.kit;

import java.util.LinkedHashMap;

import extras.ExtrasBase;

public final class Extras extends ExtrasBase {

    public Extras() {
        this(EmptyExtras.EMPTY);
    }

    public Extras(ExtrasBase initialExtras) {
        super(1);
        ((LinkedHashMap) this.map).putAll((LinkedHashMap) initialExtras.map);
    }
}

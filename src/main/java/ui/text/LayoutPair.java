/*
 * Immutable pairing of a j0_2 layout with H_2 metrics.
 */
package ui.text;

import A.H_2;

import L.j0_2;

public final class LayoutPair {
    public final j0_2 layout;
    public final H_2 metrics;

    public LayoutPair(j0_2 layout, H_2 metrics) {
        this.layout = layout;
        this.metrics = metrics;
    }
}

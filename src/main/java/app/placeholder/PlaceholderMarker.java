/*
 * Empty final class that implements g_2 and adds no state.
 */
package app.placeholder;

import M1.g_2;

public final class PlaceholderMarker implements g_2 {
}

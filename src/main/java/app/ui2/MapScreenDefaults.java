/*
 * Empty abstract class with no members; it cannot be instantiated.
 */
package app.ui2;

public abstract class MapScreenDefaults {
}

/*
 * Fills a table once, at class load, indexed by the event enum's ordinal so a switch can branch on
 * it. Unmapped events keep 0.
 */
package app.chat.ui;

// Switch indices for lifecycle events: ON_RESUME maps to 1, ON_PAUSE to 2.
public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$n_2;

    static {
        int[] indices = new int[androidx.lifecycle.n_2.values().length];
        try {
            // Catching NoSuchFieldError lets the table still build if this constant is absent at
            // run time.
            indices[androidx.lifecycle.n_2.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[androidx.lifecycle.n_2.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$n_2 = indices;
    }
}

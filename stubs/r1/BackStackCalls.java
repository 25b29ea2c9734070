// Hands on to NavBackStackEntry.getLifecycle() for its private lifecycle field.
package r1;

import androidx.navigation.NavBackStackEntry;

public final class BackStackCalls {
    private BackStackCalls() {
    }

    /** Read of field y (_lifecycle): the entry's lifecycle. */
    public static androidx.lifecycle.v_2 lifecycle(h_2 entry) {
        return (androidx.lifecycle.v_2) (Object) ((NavBackStackEntry) (Object) entry).getLifecycle();
    }
}

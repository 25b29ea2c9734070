// Hands on to androidx.activity.OnBackPressedCallback: an enabled callback that passes itself to a
// Function1 (as OnBackPressedDispatcher.addCallback(owner, onBackPressed) builds it).
package app.support;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function1;

public final class D extends OnBackPressedCallback {
    private final Function1<Object, ?> onBackPressed;

    @SuppressWarnings("unchecked")
    public D(Object onBackPressed) {
        super(true);
        this.onBackPressed = (Function1<Object, ?>) onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        onBackPressed.invoke(this);
    }
}

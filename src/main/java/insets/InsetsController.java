package insets;

import android.view.View;

/**
 * Window insets controller of a view (API 30 and later); kind tells which holder made it.
 */
public class InsetsController {
    public final int kind;
    public View view;

    public InsetsController(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}

/*
 * Click handler that moves text between the system clipboard and a shared text state, chosen by
 * mode. Pasting reads the clipboard into the state. Copying writes the state's current string out.
 * Each direction that does anything confirms with a short toast.
 */
package app.ui2;

import android.content.Context;
import android.widget.Toast;

import app.compose.function.Thunk;
import app.kotlin.unit.Unit;
import platform.ClipboardHost;
import platform.ClipboardSource;
import runtime.MutableState;
import text.ClipEntry;

public final class ClipboardAction implements Thunk {
    // 0 pastes from the clipboard, anything else copies to it
    public final int mode;
    public final ClipboardSource clipboard;
    public final Context context;
    public final MutableState clipText;

    public ClipboardAction(ClipboardSource clipboard, Context context, MutableState clipText, int mode) {
        this.mode = mode;
        this.clipboard = clipboard;
        this.context = context;
        this.clipText = clipText;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    // A null clip and a clip with null text both become the empty string. An empty
                    // clipboard therefore leaves the state untouched and shows no toast.
                    ClipEntry clip = ((ClipboardHost) clipboard).getText();
                    String text;
                    if (clip == null || (text = clip.text) == null) {
                        text = "";
                    }
                    if (text.length() > 0) {
                        clipText.setValue(text);
                        Toast.makeText(context, "Pasted from clipboard", 0).show();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The state's value is cast to String, so a value of any other type fails here
                    // with a ClassCastException.
                    ClipEntry clip = text.ClipEntries.of((String) clipText.getValue());
                    ((ClipboardHost) clipboard).setText(clip);
                    Toast.makeText(context, "Copied to clipboard", 0).show();
                    return Unit.INSTANCE;
                }
        }
    }
}

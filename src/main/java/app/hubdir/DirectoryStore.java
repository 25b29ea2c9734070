package app.hubdir;

import app.directory2.DirectoryState;
import app.util.AppUtils;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONObject;

/**
 * The Hub directory this phone holds (a DirectoryState: the pinned key and tenant, the contacts and
 * groups, the last refusal), kept in state for its readers and written to file on each change.
 * update runs one state step (the directory update, a checkedAt stamp, a key pin) at a time.
 */
public final class DirectoryStore {
    public final MutableStateFlow state;
    private final File file;

    /** Loads the directory held in file; a missing or unreadable file starts empty. */
    public DirectoryStore(File file) {
        this.file = file;
        DirectoryState held = null;
        if (file.isFile()) {
            try {
                held = AppUtils.parseTenantState(new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
            } catch (Exception e) {
                Log.w("TalroFen", "Hub directory: " + file + " unreadable, starting empty: " + e.getMessage());
            }
        }
        this.state = StateFlowKt.MutableStateFlow(held != null ? held : new DirectoryState(15, "", "", "", ""));
    }

    /** Applies step (DirectoryState to DirectoryState) to the held directory and keeps the result. */
    public synchronized void update(Function1 step) {
        DirectoryState before = (DirectoryState) state.getValue();
        DirectoryState after = (DirectoryState) step.invoke(before);
        if (after.equals(before)) {
            return;
        }
        write(after);
        state.setValue(after);
    }

    private void write(DirectoryState directory) {
        File parent = file.getParentFile();
        File temp = new File(parent, file.getName() + ".tmp");
        try {
            if (parent != null) {
                parent.mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(temp)) {
                out.write(directory.toJson().toString().getBytes(StandardCharsets.UTF_8));
                out.getFD().sync();
            }
            if (!temp.renameTo(file)) {
                throw new IOException("cannot replace " + file);
            }
        } catch (Exception e) {
            Log.w("TalroFen", "Hub directory not saved: " + e.getMessage());
        }
    }
}

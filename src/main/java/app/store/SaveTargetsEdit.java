/*
 * DataStore edit block that turns a list of TargetEntry objects into a JSON array string and
 * stores it under TARGETS_KEY. invoke asks create for a copy holding the MutablePreferences and
 * then runs invokeSuspend on that copy.
 */
package app.store;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util3.SharedUtils;
import target.TargetEntry;

public final class SaveTargetsEdit extends E2.j_2 implements L2.e_2 {
    public Object prefs;
    public final ArrayList targets;

    public SaveTargetsEdit(ArrayList arrayList, C2.d_2 continuation) {
        super(2, continuation);
        this.targets = arrayList;
    }

    @Override
    public final C2.d_2 create(Object obj, C2.d_2 continuation) {
        SaveTargetsEdit copy = new SaveTargetsEdit(this.targets, continuation);
        copy.prefs = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SaveTargetsEdit) create((MutablePreferences) p1, (C2.d_2) p2)).invokeSuspend(x2.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            SharedUtils.rethrowIfFailure(obj);
            MutablePreferences preferences = (MutablePreferences) this.prefs;
            Preferences.Key key = PreferenceKeys.TARGETS_KEY;
            ArrayList arrayList = this.targets;
            JSONArray arr = new JSONArray();
            // Each entry becomes an object with id, name and url, in list order; an empty list
            // stores "[]".
            for (Object item : arrayList) {
                // Every element must be a TargetEntry, or this cast throws before anything is
                // stored.
                TargetEntry t = (TargetEntry) item;
                JSONObject put = new JSONObject().put("id", t.id).put("name", t.name).put("url", t.url);
                arr.put(put);
            }
            String str = arr.toString();
            // Reached only after every entry is serialized, so a failure midway leaves the stored
            // value unchanged; otherwise the whole list replaces the old value as one string.
            preferences.set(key, str);
            return x2.n_2.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked JSON exceptions on without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

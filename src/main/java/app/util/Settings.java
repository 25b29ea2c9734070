package app.util;

import android.content.SharedPreferences;

import app.mesh.rns.MeshInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The RNS stack's settings: stored values (ratchets and their time, kept in the given
 * preferences) and the interfaces the transport sends on, read from the stack's core (a
 * NodeCore, which sets {@link #core} when it is built over these settings).
 */
public final class Settings {
    private final SharedPreferences prefs;
    /** The NodeCore these settings belong to; null until the core is built. */
    public volatile Object core;

    public Settings(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The stored value for key, or null. */
    public String get(String key) {
        return prefs.getString(key, null);
    }

    /** Stores value under key (null removes it). */
    public void set(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        editor.apply();
    }

    private Map interfaces() {
        Object c = this.core;
        Function0 source = c instanceof app.directory.NodeCore ? ((app.directory.NodeCore) c).interfaceProvider : null;
        if (source == null) {
            return java.util.Collections.emptyMap();
        }
        Object map = source.invoke();
        return map instanceof Map ? (Map) map : java.util.Collections.emptyMap();
    }

    /** The ids of the interfaces currently attached, in the provider's order. */
    public List<String> interfaceIds() {
        List<String> ids = new ArrayList<>();
        for (Object key : interfaces().keySet()) {
            ids.add(String.valueOf(key));
        }
        return ids;
    }

    /** The MTU the interface reports, or 0 when the interface is unknown. */
    public int interfaceMtu(String ifaceId) {
        Object iface = interfaces().get(ifaceId);
        if (iface instanceof MeshInterface) {
            return ((MeshInterface) iface).getMtu();
        }
        return 0;
    }
}

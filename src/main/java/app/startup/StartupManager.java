package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import app.util4.AppUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Finds startup components named in a metadata bundle and creates each one once, after its
 * dependencies.
 */
public final class StartupManager {
    /**
     * Volatile so the double-checked lock in getInstance never hands out a half-built instance.
     */
    public static volatile StartupManager instance;
    public static final Object lock = new Object();
    public final Context context;
    public final HashSet<Class<?>> pendingClasses;
    public final HashMap<Class<?>, Object> instances = new HashMap<>();

    public StartupManager(Context context) {
        // Holds the application context so the singleton does not keep an activity alive.
        this.context = context.getApplicationContext();
        this.pendingClasses = new HashSet<>();
    }

    public final void discoverComponents(Bundle bundle) {
        Class<?> componentClass;
        // String resource that marks startup components in the metadata bundle
        String string = this.context.getString(2131427330);
        if (bundle != null) {
            try {
                HashSet<Class<?>> hashSet = new HashSet<>();
                for (String str : bundle.keySet()) {
                    // A key is a class name whose value must equal the marker string; classes that
                    // are not StartupComponent are skipped.
                    if (string.equals(bundle.getString(str, null)) && StartupComponent.class.isAssignableFrom(componentClass = Class.forName(str))) {
                        this.pendingClasses.add(componentClass);
                    }
                }
                Iterator<Class<?>> it = this.pendingClasses.iterator();
                while (it.hasNext()) {
                    // All top-level builds share one in-progress set; components already built
                    // come back from the cache.
                    initializeComponent(it.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public static StartupManager getInstance(Context context) {
        // Only the first caller's context is used; later contexts are ignored.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StartupManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Builds cls after its dependencies and caches the result; set holds the chain currently being
     * built.
     */
    public final Object initializeComponent(Class<?> cls, HashSet<Class<?>> set) {
        boolean tracing = AppUtils.isTraceEnabled();
        try {
            if (tracing) {
                AppUtils.beginTraceSection(cls.getSimpleName());
            }
            // A class already in the chain means a dependency cycle.
            if (set.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            if (this.instances.containsKey(cls)) {
                return this.instances.get(cls);
            }
            set.add(cls);
            try {
                // Each component needs a no-argument constructor.
                StartupComponent component = (StartupComponent) cls.getDeclaredConstructor(null).newInstance(null);
                List<Class<?>> dependencies = component.dependencies();
                if (!dependencies.isEmpty()) {
                    for (Class<?> dependency : dependencies) {
                        if (!this.instances.containsKey(dependency)) {
                            initializeComponent(dependency, set);
                        }
                    }
                }
                Object created = component.create(this.context);
                // Leaves the chain only after create succeeds, then is cached for every later
                // request.
                set.remove(cls);
                this.instances.put(cls, created);
                return created;
            } catch (Throwable th) {
                // Any failure is wrapped again at each level, including cycle errors thrown by
                // nested builds.
                throw new StartupException(th);
            }
        } finally {
            Trace.endSection();
        }
    }
}

package app.startup;

import android.content.Context;

import java.util.List;

/** A component that StartupManager creates once, after the components it depends on. */
public interface StartupComponent<T> {
    /** Creates the component with the application context. */
    T create(Context context);

    /** The component classes that must be created before this one. */
    List<Class<?>> dependencies();
}

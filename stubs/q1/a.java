// Hands on to ViewModelProvider.NewInstanceFactory.instance (the factory of owners without a default one).
package q1;

import androidx.lifecycle.ViewModelProvider;

public final class a {
    /** ViewModelProvider.NewInstanceFactory.Companion.getInstance() */
    public static final ViewModelProvider.Factory a = ViewModelProvider.NewInstanceFactory.Companion.getInstance();

    private a() {
    }
}

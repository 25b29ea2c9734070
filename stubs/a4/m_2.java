// Compile-time name for androidx.lifecycle.ViewModelProvider (build/aliases/statusutils.txt).
package a4;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public class m_2 {
    public m_2(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
    }

    /** get(modelClass) for a KClass (redirected to ViewModelProviders.get) */
    public native androidx.lifecycle.ViewModel p(kotlin.reflect.KClass<?> modelClass);
}

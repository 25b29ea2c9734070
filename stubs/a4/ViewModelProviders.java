// Hands on to ViewModelProvider.get(Class) for a Kotlin class (the library's get(KClass) is an inline extension).
package a4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelProviders {
    private ViewModelProviders() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ViewModel get(m_2 provider, kotlin.reflect.KClass<?> modelClass) {
        Class c = kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass);
        return ((ViewModelProvider) (Object) provider).get(c);
    }
}

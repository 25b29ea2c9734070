// Compile-time name for androidx.lifecycle.HasDefaultViewModelProviderFactory (build/aliases/statusutils.txt).
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface j_2 {
    /** getDefaultViewModelProviderFactory */
    ViewModelProvider.Factory c();

    /** getDefaultViewModelCreationExtras */
    CreationExtras d();
}

// Compile-time name for androidx.lifecycle.viewmodel.CreationExtras (build/aliases/dataholder.txt).
package internal;

/** Extras handed to a ViewModel factory. */
public abstract class CreationExtras extends androidx.lifecycle.viewmodel.CreationExtras {
}

// Compile-time name for androidx.lifecycle.ViewModelProvider$Factory (build/aliases/dataholder.txt).
package androidx.lifecycle;

/** Factory that makes ViewModels. */
public interface V_2 extends ViewModelProvider.Factory {
}

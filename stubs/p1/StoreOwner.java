// Compile-time name for androidx.lifecycle.ViewModelStoreOwner (build/aliases/statusutils.txt).
package p1;

public interface StoreOwner {
    /** getViewModelStore */
    androidx.lifecycle.ViewModelStore e();
}

package app.activityresult;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * The launcher rememberActivityLauncher hands out: it launches through the registration that the
 * holder keeps (made and replaced by the composition's effect), so it stays valid when that changes.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FileLauncher extends ActivityResultLauncher {
    private final ActivityResultLauncherHolder holder;

    public FileLauncher(ResultStore holder) {
        this.holder = (ActivityResultLauncherHolder) (Object) holder;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        holder.launch(input, options);
    }

    @Override
    public void unregister() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberActivityLauncher");
    }

    @Override
    public ActivityResultContract getContract() {
        ActivityResultLauncher launcher = holder.getLauncher();
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        return launcher.getContract();
    }
}

// The activity-result contracts the code builds by kind (a merged class) handing on to activity's
// ActivityResultContracts: kind 2 is GetContent (a file by MIME type, its Uri as result); the flag
// is not used by it.
package g;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract contract;

    public a(int kind, boolean flag) {
        if (kind != 2) throw new IllegalArgumentException("contract kind " + kind);
        contract = new ActivityResultContracts.GetContent();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}

// Compile-time name for androidx.activity.result.contract.ActivityResultContract (build/aliases/chatui.txt).
package contract;

import android.content.Intent;

public abstract class ResultContract {
    /** parseResult(resultCode, intent), arguments in the code's order (redirected to contract.ResultContracts.parse) */
    public final native Object parse(Intent intent, int resultCode);
}

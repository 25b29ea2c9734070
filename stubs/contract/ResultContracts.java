// Hands on to ActivityResultContract.parseResult, called by the code with its arguments swapped.
package contract;

import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;

public final class ResultContracts {
    private ResultContracts() {
    }

    /** contract.parseResult(resultCode, intent). */
    public static Object parse(ResultContract contract, Intent intent, int resultCode) {
        return ((ActivityResultContract<?, ?>) (Object) contract).parseResult(resultCode, intent);
    }
}

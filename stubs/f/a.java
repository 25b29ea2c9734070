// Compile-time name for androidx.activity.result.ActivityResult (build/aliases/asn1.txt).
package f;

import android.content.Intent;

public abstract class a implements android.os.Parcelable {
    /** resultCode (private): read through f.ActivityResults.resultCode */
    public int c;
    /** data (private): read through f.ActivityResults.data */
    public Intent d;
}

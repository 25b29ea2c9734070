// Compile-time name for androidx.activity.result.PickVisualMediaRequest (build/aliases/ui2-lists.txt).
package f;

/** A photo picker request; the code sets its media type as the field a. */
public final class h_2 {
    public h_2() {
    }

    /** mediaType (internal setter): a write is redirected to f.PickRequests.setMediaType */
    public Object a;
}

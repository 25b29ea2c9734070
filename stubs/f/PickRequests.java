// Hands on to PickVisualMediaRequest's internal mediaType setter (setMediaType$activity_release).
package f;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

public final class PickRequests {
    private PickRequests() {
    }

    /** request.mediaType = type */
    public static void setMediaType(h_2 request, Object type) {
        ((PickVisualMediaRequest) (Object) request).setMediaType$activity_release(
                (ActivityResultContracts.PickVisualMedia.VisualMediaType) type);
    }
}

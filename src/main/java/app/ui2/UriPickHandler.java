/*
 * Callback for a picked Uri: a non-null Uri is bundled with the overwrite flag, label, context and
 * the success and failure holders into a FileLoader, which is passed with the scope to X2.y_2.q; a
 * null Uri just returns Unit.
 */
package app.ui2;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class UriPickHandler implements Function1 {
   public final CoroutineScope scope;
   public final boolean overwrite;
   public final String label;
   public final Context context;
   public final L.b0_2 onSuccess;
   public final L.b0_2 onFailure;

   public UriPickHandler(CoroutineScope scope, boolean overwrite, String label, Context context, L.b0_2 onSuccess, L.b0_2 onFailure) {
      this.scope = scope;
      this.overwrite = overwrite;
      this.label = label;
      this.context = context;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
   }

   @Override
   public final Object invoke(Object value) {
      Uri uri = (Uri)value;
      if (uri != null) {
         String label = this.label;
         L.b0_2 onSuccess = this.onSuccess;
         L.b0_2 onFailure = this.onFailure;
         boolean overwrite = this.overwrite;
         Context context = this.context;
         // Each pick builds a new FileLoader in which only the Uri changes between picks, and the
         // trailing null fills its last constructor parameter.
         FileLoader loader = new FileLoader(overwrite, label, context, uri, onSuccess, onFailure, null);
         X2.y_2.q((X2.w_2) (Object) this.scope, null, loader, 3);
      }

      return Unit.INSTANCE;
   }
}

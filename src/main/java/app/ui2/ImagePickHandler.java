/*
 * Takes the Uri chosen by a picker and, when it is non-null, builds an ImportMapFile from the
 * context, the four state holders, the Uri, the scope and the repository and passes it with the
 * scope to X2.y_2.q; a null Uri does nothing but return Unit.
 */
package app.ui2;

import android.content.Context;
import android.net.Uri;

import app.store.PreferenceKeys;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ImagePickHandler implements Function1 {
   public final CoroutineScope scope;
   public final Context context;
   public final L.b0_2 titleState;
   public final L.b0_2 subtitleState;
   public final L.b0_2 flagState;
   public final L.b0_2 enabledState;
   public final PreferenceKeys repository;

   public ImagePickHandler(L.b0_2 titleState, L.b0_2 subtitleState, L.b0_2 flagState, L.b0_2 enabledState, CoroutineScope scope, Context context, PreferenceKeys repository) {
      this.scope = scope;
      this.context = context;
      this.titleState = titleState;
      this.subtitleState = subtitleState;
      this.flagState = flagState;
      this.enabledState = enabledState;
      this.repository = repository;
   }

   @Override
   public final Object invoke(Object value) {
      Uri uri = (Uri)value;
      if (uri != null) {
         CoroutineScope scope = this.scope;
         // The scope goes both to X2.y_2.q and into ImportMapFile, and the trailing null fills
         // ImportMapFile's last constructor parameter.
         X2.y_2.q((X2.w_2) scope, null, new ImportMapFile(this.context, this.titleState, uri, this.subtitleState, scope, this.flagState, this.enabledState, this.repository, null), 3);
      }

      return Unit.INSTANCE;
   }
}

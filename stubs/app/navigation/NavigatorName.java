// Compile-time name for androidx.navigation.Navigator$Name (build/aliases/talrofenutils.txt).
package app.navigation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NavigatorName {
    String value();
}

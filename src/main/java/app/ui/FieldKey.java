package app.ui;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition local the settings screens read their {@link FieldScope} from: a view of the
 * current material3 typography (LocalTypography), so a MaterialTheme above sets it. The screens
 * name it in several ways; all are this one local.
 */
public final class FieldKey {
    public static final ProvidableCompositionLocal<FieldScope> local = CompositionLocalKt
            .compositionLocalWithComputedDefaultOf(scope -> new FieldScope(scope.getCurrentValue(TypographyKt.getLocalTypography())));
    public static final ProvidableCompositionLocal<FieldScope> LOCAL = local;
    public static final ProvidableCompositionLocal<FieldScope> CURRENT = local;
    public static final ProvidableCompositionLocal<FieldScope> KEY = local;
    public static final ProvidableCompositionLocal<FieldScope> instance = local;
    public static final ProvidableCompositionLocal<FieldScope> LocalFieldScope = local;

    private FieldKey() {
    }
}

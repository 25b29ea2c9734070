// Compile-time name for androidx.compose.ui.layout.RemeasurementModifier (build/aliases/statusutils.txt).
package t;

public interface RemeasurementModifierName extends X.p_2 {
}

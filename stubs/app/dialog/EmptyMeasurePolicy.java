// Compile-time name for androidx.compose.ui.layout.MeasurePolicy (build/aliases/talrofenutils.txt); INSTANCE is the
// measure policy of Compose's Image (no children, the minimum constraints), handed on by EmptyMeasurePolicyCalls.
package app.dialog;

public interface EmptyMeasurePolicy extends app.measure.MeasurePolicy {
    /** Image's measure policy. */
    EmptyMeasurePolicy INSTANCE = null;
}

package s;

// Compile-time name for androidx.compose.ui.layout.MeasurePolicy (build/aliases/compose-ui.txt).
public interface t_2 extends d0_2, u0.F, layout.RowPolicy, layout.RowMeasurePolicy, layout.ColumnMeasurePolicy,
        layout.MeasurePolicy, app.layout.ColumnPolicy, app.layout.ColumnMeasurePolicy, app.layout.RowMeasurePolicy,
        app.layout.RowPolicy, app.layout.MeasurePolicy, app.policy.LayoutPolicy {
}

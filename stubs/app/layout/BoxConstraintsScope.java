package app.layout;

// Compile-time name for androidx.compose.foundation.layout.BoxWithConstraintsScope (build/aliases/compose-ui.txt).
// Its two fields, as the code reads them (BoxWithConstraintsScopeImpl's), are redirected to
// app.layout.BoxScopeCalls (build/aliases/left-out-runtime.txt).
public abstract class BoxConstraintsScope {
    /** redirected: getConstraints-msEJaDk() */
    public long constraints;
    /** redirected: the scope's density */
    public app.unit.Density density;
}

package app.labels;

/** The password field's trailing button (kind 20): shows or hides the password, flipping the state. */
public final class VisibilityIcon implements L2.e_2 {
    public final int kind;
    public final L.b0_2 state;

    public VisibilityIcon(int kind, L.b0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        app.ui2.GatewaySettingsSectionKt.PasswordVisibilityButton((androidx.compose.runtime.MutableState) (Object) this.state,
                (androidx.compose.runtime.Composer) composer, 0);
        return x2.n_2.a;
    }
}

/*
 * Holds the sixteen values of one form-field layout and, when invoked with a composer, passes all
 * of them unchanged to FormFieldsRenderer.render in constructor order. The second argument is only
 * unboxed; render gets L.d_2.c0(102239233) as its last argument instead. The flags constructor
 * argument is not kept.
 */
package app.ui2;

public final class FormFieldsContent implements L2.e_2 {

    public final String errorMessage;

    public final String hint;

    public final boolean isError;

    public final boolean isReadOnly;
    public final L2.a onLeadingClick;
    public final L2.a onTrailingClick;

    public final L2.c_2 onValueChange;

    public final String placeholder;

    public final boolean showDivider;

    public final boolean showIcon;

    public final String text;

    public final double trailingIcon;

    public final L2.c_2 validationError;

    public final L2.c_2 onHintChange;

    public final L2.c_2 onErrorMessageChange;

    public final L2.c_2 onPlaceholderChange;

    /**
     * The parameters match render's order one to one. Swapping two of the same type, such as the
     * String or L2.c_2 ones, would still compile but would wire the wrong value into the field.
     */
    public FormFieldsContent(boolean showDivider, boolean showIcon, String text, L2.c_2 onValueChange, boolean isReadOnly, double trailingIcon, L2.c_2 validationError, String hint, L2.c_2 onHintChange, boolean isError, String errorMessage, L2.c_2 onErrorMessageChange, String placeholder, L2.c_2 onPlaceholderChange, L2.a onLeadingClick, L2.a onTrailingClick, int flags) {
        this.showDivider = showDivider;
        this.showIcon = showIcon;
        this.text = text;
        this.onValueChange = onValueChange;
        this.isReadOnly = isReadOnly;
        this.trailingIcon = trailingIcon;
        this.validationError = validationError;
        this.hint = hint;
        this.onHintChange = onHintChange;
        this.isError = isError;
        this.errorMessage = errorMessage;
        this.onErrorMessageChange = onErrorMessageChange;
        this.placeholder = placeholder;
        this.onPlaceholderChange = onPlaceholderChange;
        this.onLeadingClick = onLeadingClick;
        this.onTrailingClick = onTrailingClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        int changed = L.d_2.c0(102239233);
        // Nothing is cached between calls, so each invocation reads the current field values; the
        // instance itself never changes after construction.
        FormFieldsRenderer.render(this.showDivider, this.showIcon, this.text, this.onValueChange, this.isReadOnly, this.trailingIcon, this.validationError, this.hint, this.onHintChange, this.isError, this.errorMessage, this.onErrorMessageChange, this.placeholder, this.onPlaceholderChange, this.onLeadingClick, this.onTrailingClick, composer, changed);
        return x2.n_2.a;
    }
}

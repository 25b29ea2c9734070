/*
 * Fills an exposed dropdown menu box with an editable field and the menu anchored to it. The
 * displayed text is selectedText, or formatter's result for it when a formatter is set and returns
 * non-null. The field is anchored by a modifier built from the receiver's focus, gesture and
 * enablement fields. An input handler and a dismiss action are created once and kept in the
 * composer. selectedState is the shared flag: it is read as the expanded value, can be changed by
 * the trailing ThemeLambda and the StateResetAction, and is handed to DropdownItemsContent, which
 * lists options.
 */
package app.ui2;

import app.chat.ui.ThemeLambda;
import app.util.SelectionLambda;
import java.util.List;

public final class SendTargetDropdown implements L2.f_2 {
    /**
     * Optional mapper used for the displayed text and also passed to DropdownItemsContent for the
     * options.
     */
    public final L2.c_2 formatter;
    public final String selectedText;
    public final String label;
    public final boolean enabled;
    public final String placeholder;
    /**
     * Boolean state read as the menu's expanded flag, and shared with ThemeLambda,
     * StateResetAction and DropdownItemsContent.
     */
    public final L.b0_2 selectedState;
    public final List options;
    public final L2.c_2 onOptionSelected;

    public SendTargetDropdown(L2.c_2 formatter, String selectedText, String label,
                              boolean enabled, String placeholder, L.b0_2 selectedState,
                              List options, L2.c_2 onOptionSelected) {
        this.formatter = formatter;
        this.selectedText = selectedText;
        this.label = label;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.selectedState = selectedState;
        this.options = options;
        this.onOptionSelected = onOptionSelected;
    }

    @Override
    public final Object invoke(Object $this$ExposedDropdownMenuBox, Object $composer, Object $changed) {
        I.w0_2 $this$PrimaryEditable = (I.w0_2) $this$ExposedDropdownMenuBox;
        L.p_2 $composer_ = (L.p_2) $composer;
        int $changed_ = ((Number) $changed).intValue();
        M2.k_2.f($this$PrimaryEditable, "$this$ExposedDropdownMenuBox");
        // When the low two bits are unset they are filled from the composer's check on the
        // receiver, 4 if it reports true and 2 otherwise, with bit 8 choosing between f and h.
        if ((($changed_ & 6) == 0)) {
            $changed_ |= (((($changed_ & 8) == 0) ? $composer_.f($this$PrimaryEditable) : $composer_.h($this$PrimaryEditable)) ? 4 : 2);
        }
        // The body is skipped only when ($changed & 19) equals 18 and B() is true; for example 2
        // from the step above plus 16 gives 18.
        if (((($changed_ & 19) != 18) || !$composer_.B())) {
            L2.c_2 fmt = formatter;
            String sel = selectedText;
            // For example, a formatter that returns null leaves selectedText unchanged, while one
            // that returns "Mesh" for "mesh" shows "Mesh".
            if (fmt != null) {
                String result = (String) fmt.invoke(sel);
                if (result != null) {
                    sel = result;
                }
            }
            $composer_.T(-201919286);
            // A label slot is built only for a non-null label; otherwise null is passed to the
            // field.
            T.a labelLambda = label != null
                    ? T.f_2.b(-1141171403, new BundledSource(label, 15), $composer_)
                    : null;
            $composer_.p(false);

            // Anchor modifier for the menu: focus, tap handling and semantics of the text field.
            X.m_2 modifierCompanion = X.m_2.a;
            X.p_2 fieldMod = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
            X.p_2 anchorMod = androidx.compose.ui.focus.a.a(fieldMod,
                    $this$PrimaryEditable.a);
            boolean anchorEnabled = $this$PrimaryEditable.b;
            // The same anchorGesture instance feeds both gestureMod and SelectionLambda, so both
            // take their enablement from the receiver's b field.
            I.v0_2 anchorGesture = new I.v0_2(0, $this$PrimaryEditable.g, $this$PrimaryEditable.h, anchorEnabled);
            X.p_2 gestureMod = q0.y_2.a(modifierCompanion, anchorGesture, new I.z0_2(anchorGesture, null));
            X.p_2 final_mod = anchorMod.i(D0.k_2.a(gestureMod, false,
                    new SelectionLambda(anchorEnabled, $this$PrimaryEditable.c, $this$PrimaryEditable.d,
                            $this$PrimaryEditable.e, anchorGesture, $this$PrimaryEditable.f)));

            I.v3_2 menuColors = ResolverHolder.rememberMenuColors($composer_);
            $composer_.T(-201926226);
            // Created and stored with d0 only when K() returns the L.l_2.a marker, so later
            // compositions reuse the same HubPasswordContinuation(13).
            Object lazyValue = $composer_.K();
            L.V_2 emptyKey = L.l_2.a;
            if ((lazyValue == emptyKey)) {
                lazyValue = new HubPasswordContinuation(13);
                $composer_.d0(lazyValue);
            }
            L2.c_2 inputHandler = (L2.c_2) lazyValue;
            $composer_.p(false);
            I.h2_2.a(sel, inputHandler, final_mod,
                    false, true, null,
                    T.f_2.b(-1638429175, new BundledSource(placeholder, 16), $composer_),
                    null, null,
                    T.f_2.b(1875196838, new ThemeLambda(16, selectedState), $composer_),
                    labelLambda,
                    enabled, null, null, null,
                    false, 0, 0, null, menuColors,
                    $composer_, 806903856, 0, 4181416);

            // Read after the field is emitted; a null value in selectedState would throw when
            // unboxed.
            boolean expanded = (Boolean) selectedState.getValue();
            $composer_.T(-201907808);
            Object dismissValue = $composer_.K();
            // The same once-only caching applies to the dismiss action, which is bound to
            // selectedState.
            if (dismissValue == emptyKey) {
                dismissValue = new StateResetAction(1, selectedState);
                $composer_.d0(dismissValue);
            }
            L2.a onDismiss = (L2.a) dismissValue;
            $composer_.p(false);
            // The last argument moves bits of $changed_ up by three and masks them with 112, then
            // adds 6; for example a value of 4 gives 32 plus 6, which is 38.
            $this$PrimaryEditable.a(expanded, onDismiss, null, null,
                    false, null, 0L, 0.0f, 0.0f,
                    T.f_2.b(-2068847699, new DropdownItemsContent(options,
                            onOptionSelected, formatter, selectedState), $composer_),
                    $composer_, 48, ((($changed_ << 3) & 112) | 6));
        } else {
            $composer_.O();
        }
        return x2.n_2.a;
    }
}

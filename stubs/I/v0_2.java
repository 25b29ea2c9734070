// material3's menuAnchor click action (kind 0: sets the anchor type state to PrimaryEditable and calls
// onExpandedChange(!expanded)): hands on to the real lambda (see I.DropdownScopes).
package I;

import kotlin.jvm.functions.Function0;

public final class v0_2 implements Function0<Object> {
    private final Function0<?> action;

    public v0_2(int kind, Object anchorTypeState, Object onExpandedChange, boolean expanded) {
        if (kind != 0) throw new IllegalArgumentException("kind " + kind);
        action = (Function0<?>) DropdownScopes.make("ExposedDropdownMenuBox$scope$1$1$menuAnchor$1", anchorTypeState,
                DropdownScopes.PRIMARY_EDITABLE, onExpandedChange, expanded);
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}

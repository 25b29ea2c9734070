// material3's menuAnchor semantics block (role, state and click action of the anchor): hands on to
// the real lambda (ExposedDropdownMenu_androidKt$expandable$2, see I.DropdownScopes).
package app.util;

import I.DropdownScopes;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SelectionLambda implements Function1<Object, Object> {
    private final Function1 block;

    public SelectionLambda(boolean expanded, String expandedDescription, String collapsedDescription,
            String toggleDescription, Object onExpandedChange, Object keyboardController) {
        block = (Function1) DropdownScopes.make("expandable$2", DropdownScopes.PRIMARY_EDITABLE, expanded,
                expandedDescription, collapsedDescription, toggleDescription, onExpandedChange, keyboardController);
    }

    @Override
    public Object invoke(Object receiver) {
        return block.invoke(receiver);
    }
}

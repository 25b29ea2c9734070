// material3's menuAnchor pointer input block (a tap calls the click action): hands on to the real
// suspend lambda (ExposedDropdownMenu_androidKt$expandable$1, see I.DropdownScopes).
package I;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class z0_2 implements Function2<Object, Object, Object> {
    private final Function2 block;

    public z0_2(Object onExpandedChange, Object continuation) {
        block = (Function2) DropdownScopes.make("expandable$1", DropdownScopes.PRIMARY_EDITABLE, onExpandedChange,
                continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return block.invoke(scope, continuation);
    }
}

/*
 * Turns the edit form's state holders into an AccessRuleEntity and hands it to the save callback.
 * invoke first sets the enabled state to true. It then returns without saving when the source
 * input is blank, or when a forward rule has no usable forward target. Otherwise it starts from
 * the existing rule or a fresh ingress rule, parses the numeric inputs with fallbacks, merges the
 * keyword into the rule's JSON filters and passes a copy carrying the new values to onSave. Any
 * throwable is rethrown unchanged through sneakyThrow.
 */
package app.ui2;

import net.talrofen.android.data.AccessRuleEntity;

import org.json.JSONObject;

import app.check.Intrinsics;
import app.compose.function.Function1;
import app.compose.function.Thunk;
import app.kotlin.unit.Unit;
import runtime.MutableIntState;
import runtime.MutableState;
import text.NumberParser;
import text.StringUtils;

public final class SaveAccessRuleAction implements Thunk {
    public final AccessRuleEntity $rule;
    public final Function1 $onSave;
    public final MutableState $enabled$delegate;
    public final MutableState $direction$delegate;
    public final MutableState $forwardTo$delegate;
    public final MutableState $target$delegate;
    public final MutableState $sourceInput$delegate;
    public final MutableState $priorityInput$delegate;
    public final MutableState $flagInput$delegate;
    public final MutableState $keywordInput$delegate;
    public final MutableState $destinationInput$delegate;
    public final MutableState $extraInput$delegate;
    public final MutableIntState $limiter$delegate;
    public final MutableState $minValueInput$delegate;
    public final MutableState $maxValueInput$delegate;

    public SaveAccessRuleAction(AccessRuleEntity accessRuleEntity, Function1 function1, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableIntState mutableIntState, MutableState mutableState11, MutableState mutableState12) {
        this.$rule = accessRuleEntity;
        this.$onSave = function1;
        this.$enabled$delegate = mutableState;
        this.$direction$delegate = mutableState2;
        this.$forwardTo$delegate = mutableState3;
        this.$target$delegate = mutableState4;
        this.$sourceInput$delegate = mutableState5;
        this.$priorityInput$delegate = mutableState6;
        this.$flagInput$delegate = mutableState7;
        this.$keywordInput$delegate = mutableState8;
        this.$destinationInput$delegate = mutableState9;
        this.$extraInput$delegate = mutableState10;
        this.$limiter$delegate = mutableIntState;
        this.$minValueInput$delegate = mutableState11;
        this.$maxValueInput$delegate = mutableState12;
    }

    @Override
    public final Object invoke() {
        try {
            ResolverHolder firmwareResult = ResolverHolder.INSTANCE;
            // Set before any check, so the enabled state is true even when nothing is saved.
            this.$enabled$delegate.setValue(Boolean.TRUE);
            // Blocks saving a forward rule that has no target or that forwards to its own target.
            // Example: target "A" with forwardTo "A" gives z true, and invoke returns without
            // calling onSave.
            boolean z = Intrinsics.areEqual((String) this.$direction$delegate.getValue(), "forward") && (StringUtils.isBlank((String) this.$forwardTo$delegate.getValue()) || Intrinsics.areEqual((String) this.$forwardTo$delegate.getValue(), (String) this.$target$delegate.getValue()));
            if (!StringUtils.isBlank((String) this.$sourceInput$delegate.getValue()) && !z) {
                AccessRuleEntity rule = this.$rule;
                // A brand-new rule starts as an ingress rule for the current target and the
                // trimmed source; the copy below then overwrites these values.
                AccessRuleEntity accessRuleEntity = rule == null
                        ? new AccessRuleEntity((String) this.$target$delegate.getValue(), "ingress", 0, StringUtils.trim((String) this.$sourceInput$delegate.getValue()).toString(), false, null, null, null, null, null, null, null, 0, 0, 0, 262121)
                        : rule;
                String str = (String) this.$target$delegate.getValue();
                Integer numParseIntOrNull = NumberParser.parseIntOrNull((String) this.$priorityInput$delegate.getValue());
                // A non-numeric priority falls back to 10: "5" gives 5, while "abc" or a blank
                // input gives 10.
                int iIntValue = numParseIntOrNull != null ? numParseIntOrNull.intValue() : 10;
                String string = StringUtils.trim((String) this.$sourceInput$delegate.getValue()).toString();
                boolean zBooleanValue2 = ((Boolean) this.$flagInput$delegate.getValue()).booleanValue();
                String strDirection = (String) this.$direction$delegate.getValue();
                // The forward target is kept only for forward rules; any other direction stores an
                // empty string.
                String strElse = Intrinsics.areEqual((String) this.$direction$delegate.getValue(), "forward") ? (String) this.$forwardTo$delegate.getValue() : "";
                // Filters come only from an existing rule. A new rule starts with none, so its
                // JSON holds just the keyword.
                String filters = rule != null ? rule.filters : null;
                String str2 = (String) this.$keywordInput$delegate.getValue();
                String strTrim = filters != null ? StringUtils.trim(filters).toString() : null;
                String strElse2 = strTrim != null ? strTrim : "";
                // Merge the keyword into the rule's JSON filters; unparsable filters are kept as they are.
                JSONObject jSONObject;
                if (strElse2.length() == 0) {
                    jSONObject = new JSONObject();
                } else {
                    jSONObject = null;
                    try {
                        // A parse failure is swallowed and leaves jSONObject null, which selects
                        // the branch below.
                        jSONObject = new JSONObject(strElse2);
                    } catch (Exception unused) {
                    }
                }
                // When the old filters don't parse, a non-blank keyword replaces them with an
                // object holding only that keyword. A blank keyword leaves the old text as stored.
                if (jSONObject == null) {
                    if (!StringUtils.isBlank(str2)) {
                        strElse2 = new JSONObject().put("keyword", str2).toString();
                        Intrinsics.checkNotNullExpressionValue(strElse2, "toString(...)");
                    }
                } else {
                    // Other keys in the parsed filters survive; only keyword is set or dropped.
                    if (StringUtils.isBlank(str2)) {
                        jSONObject.remove("keyword");
                    } else {
                        jSONObject.put("keyword", str2);
                    }
                    // Example: filters {"keyword":"x"} with a blank keyword leave an empty object,
                    // which is stored as "{}".
                    if (jSONObject.length() == 0) {
                        strElse2 = "{}";
                    } else {
                        strElse2 = jSONObject.toString();
                        Intrinsics.checkNotNullExpressionValue(strElse2, "toString(...)");
                    }
                }
                String string2 = StringUtils.trim((String) this.$destinationInput$delegate.getValue()).toString();
                // Blank destination and extra inputs are stored as null rather than as empty text.
                if (StringUtils.isBlank(string2)) {
                    string2 = null;
                }
                String string3 = StringUtils.trim((String) this.$extraInput$delegate.getValue()).toString();
                int limiter = this.$limiter$delegate.getIntValue();
                Integer numParseIntOrNull2 = NumberParser.parseIntOrNull((String) this.$minValueInput$delegate.getValue());
                // Unparsable min and max inputs both fall back to 0.
                int minValue = numParseIntOrNull2 != null ? numParseIntOrNull2.intValue() : 0;
                Integer numParseIntOrNull3 = NumberParser.parseIntOrNull((String) this.$maxValueInput$delegate.getValue());
                AccessRuleEntity accessRuleEntityCopy = AccessRuleEntity.copy(accessRuleEntity, str, iIntValue, string, zBooleanValue2, strDirection, strElse, strElse2, string2, StringUtils.isBlank(string3) ? null : string3, limiter, minValue, numParseIntOrNull3 != null ? numParseIntOrNull3.intValue() : 0, 202757);
                this.$onSave.invoke(accessRuleEntityCopy);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves invoke as it is, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSON errors) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return value is never produced. It only lets the caller write
        // throw, so the compiler treats the catch branch as ending there.
        throw (T) thrown;
    }
}

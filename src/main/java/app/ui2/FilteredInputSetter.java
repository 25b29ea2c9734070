/*
 * Filters the new text of an input field and stores the result in the shared MutableState, with
 * $variant fixing which filter applies. Cases 0 to 28 each apply one rule: keep only digits, keep
 * digits plus a few separators, upper-case the text, cap its length through StringUtils.limit, or
 * pass it through untouched. Any other variant also passes the text through. Every branch writes
 * $state exactly once and returns Unit, so the field holds whatever the filter produced rather
 * than what was typed.
 */
package app.ui2;

import java.util.Locale;

import app.check.Intrinsics;
import app.compose.function.Function1;
import app.kotlin.unit.Unit;
import app.runtime.MutableState;
import app.text.StringUtils;


/**
 * One instance serves one field; the switch runs on every call, but the same $variant always
 * selects the same rule.
 */
public final class FilteredInputSetter implements Function1 {
    /**
     * Fixed at construction; values outside 0 to 28 fall to the default branch, which stores the
     * input as it is.
     */
    public final int $variant;
    /**
     * The caller's state that the field reads back; each call overwrites it with the filtered
     * text, even when nothing changed.
     */
    public final MutableState $state;

    public FilteredInputSetter(int i, MutableState mutableState) {
        this.$variant = i;
        this.$state = mutableState;
    }

    @Override // app.compose.function.Function1
    public final Object invoke(Object obj) {
        switch (this.$variant) {
            case 0:
                String str = (String) obj;
                StringBuilder checkedBuilder = TextHelpers.checkedBuilder(str, "it");
                // Character.isDigit accepts any Unicode decimal digit, not only ASCII 0 to 9, so
                // full-width or Arabic-Indic digits pass this filter too.
                for (char c : str.toCharArray()) {
                    if (Character.isDigit(c)) {
                        checkedBuilder.append(c);
                    }
                }
                // Example: "12a-3 4" keeps "1234", which is then handed to StringUtils.limit with
                // 6.
                String limited = StringUtils.limit(6, checkedBuilder.toString());
                InputPatterns pattern0 = InputPatterns.INSTANCE;
                this.$state.setValue(limited);
                return Unit.INSTANCE;
            // Cases 1 to 5, 7, 16, 18, 23 to 27 and the default only check that the input is
            // non-null and store it unchanged.
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                InputPatterns pattern1 = InputPatterns.INSTANCE;
                this.$state.setValue(str2);
                return Unit.INSTANCE;
            case 2:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                InputPatterns pattern2 = InputPatterns.INSTANCE;
                this.$state.setValue(str3);
                return Unit.INSTANCE;
            case 3:
                String text3 = (String) obj;
                Intrinsics.checkNotNullParameter(text3, "it");
                InputPatterns pattern3 = InputPatterns.INSTANCE;
                this.$state.setValue(text3);
                return Unit.INSTANCE;
            case 4:
                String text4 = (String) obj;
                Intrinsics.checkNotNullParameter(text4, "it");
                InputPatterns pattern4 = InputPatterns.INSTANCE;
                this.$state.setValue(text4);
                return Unit.INSTANCE;
            case 5:
                String text5 = (String) obj;
                Intrinsics.checkNotNullParameter(text5, "it");
                this.$state.setValue(text5);
                return Unit.INSTANCE;
            case 6:
                String text6 = (String) obj;
                StringBuilder checkedBuilder2 = TextHelpers.checkedBuilder(text6, "it");
                for (char c2 : text6.toCharArray()) {
                    if (Character.isDigit(c2)) {
                        checkedBuilder2.append(c2);
                    }
                }
                // Same digit filter as case 0, but handed to the limit with 5.
                this.$state.setValue(StringUtils.limit(5, checkedBuilder2.toString()));
                return Unit.INSTANCE;
            case 7:
                String text7 = (String) obj;
                Intrinsics.checkNotNullParameter(text7, "it");
                this.$state.setValue(text7);
                return Unit.INSTANCE;
            case 8:
                String text8 = (String) obj;
                StringBuilder checkedBuilder3 = TextHelpers.checkedBuilder(text8, "it");
                for (char c3 : text8.toCharArray()) {
                    if (Character.isDigit(c3)) {
                        checkedBuilder3.append(c3);
                    }
                }
                // Identical to case 6.
                this.$state.setValue(StringUtils.limit(5, checkedBuilder3.toString()));
                return Unit.INSTANCE;
            case 9:
                String text9 = (String) obj;
                StringBuilder checkedBuilder4 = TextHelpers.checkedBuilder(text9, "it");
                for (char c4 : text9.toCharArray()) {
                    // A hyphen is kept anywhere and any number of times, so "-1-2x3" becomes
                    // "-1-23".
                    if (Character.isDigit(c4) || c4 == '-') {
                        checkedBuilder4.append(c4);
                    }
                }
                // Only the final string is limited, so hyphens count toward the 6 just as digits
                // do.
                this.$state.setValue(StringUtils.limit(6, checkedBuilder4.toString()));
                return Unit.INSTANCE;
            case 10:
                String text10 = (String) obj;
                StringBuilder checkedBuilder5 = TextHelpers.checkedBuilder(text10, "it");
                for (char c5 : text10.toCharArray()) {
                    if (Character.isDigit(c5)) {
                        checkedBuilder5.append(c5);
                    }
                }
                // Digits only, limit 4; case 28 repeats this rule.
                this.$state.setValue(StringUtils.limit(4, checkedBuilder5.toString()));
                return Unit.INSTANCE;
            case 11:
                String text11 = (String) obj;
                StringBuilder checkedBuilder6 = TextHelpers.checkedBuilder(text11, "it");
                for (char c6 : text11.toCharArray()) {
                    if (Character.isDigit(c6)) {
                        checkedBuilder6.append(c6);
                    }
                }
                // Digits only, limit 3.
                this.$state.setValue(StringUtils.limit(3, checkedBuilder6.toString()));
                return Unit.INSTANCE;
            case 12:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                // Locale.ROOT keeps upper-casing independent of the device locale, so an 'i'
                // becomes 'I' even under a Turkish locale.
                String upperCase = str4.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                // No characters are removed here; only the case changes before the limit of 6.
                this.$state.setValue(StringUtils.limit(6, upperCase));
                return Unit.INSTANCE;
            case 13:
                String text13 = (String) obj;
                StringBuilder checkedBuilder7 = TextHelpers.checkedBuilder(text13, "it");
                for (char c7 : text13.toCharArray()) {
                    if (Character.isDigit(c7)) {
                        checkedBuilder7.append(c7);
                    }
                }
                // Digits only, limit 2; case 17 applies the same rule.
                this.$state.setValue(StringUtils.limit(2, checkedBuilder7.toString()));
                return Unit.INSTANCE;
            case 14:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "it");
                String upperCase2 = str5.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
                // Upper-cased like case 12, but with a limit of 10.
                this.$state.setValue(StringUtils.limit(10, upperCase2));
                return Unit.INSTANCE;
            case 15:
                String text15 = (String) obj;
                Intrinsics.checkNotNullParameter(text15, "it");
                // Any character is accepted; only the limit of 40 applies.
                this.$state.setValue(StringUtils.limit(40, text15));
                return Unit.INSTANCE;
            case 16:
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(str6, "it");
                this.$state.setValue(str6);
                return Unit.INSTANCE;
            case 17:
                String text17 = (String) obj;
                StringBuilder checkedBuilder8 = TextHelpers.checkedBuilder(text17, "it");
                for (char c8 : text17.toCharArray()) {
                    if (Character.isDigit(c8)) {
                        checkedBuilder8.append(c8);
                    }
                }
                // Same as case 13.
                this.$state.setValue(StringUtils.limit(2, checkedBuilder8.toString()));
                return Unit.INSTANCE;
            case 18:
                String text18 = (String) obj;
                Intrinsics.checkNotNullParameter(text18, "it");
                this.$state.setValue(text18);
                return Unit.INSTANCE;
            case 19:
                String text19 = (String) obj;
                StringBuilder checkedBuilder9 = TextHelpers.checkedBuilder(text19, "it");
                for (char c9 : text19.toCharArray()) {
                    if (Character.isDigit(c9)) {
                        checkedBuilder9.append(c9);
                    }
                }
                // Same rule as cases 6 and 8.
                this.$state.setValue(StringUtils.limit(5, checkedBuilder9.toString()));
                return Unit.INSTANCE;
            case 20:
                String text20 = (String) obj;
                StringBuilder checkedBuilder10 = TextHelpers.checkedBuilder(text20, "it");
                for (char c10 : text20.toCharArray()) {
                    // Commas and dots are kept without checking how many there are or where they
                    // sit, so "1,2.3.4 kg" becomes "1,2.3.4".
                    if (Character.isDigit(c10) || c10 == ',' || c10 == '.') {
                        checkedBuilder10.append(c10);
                    }
                }
                // Separators count toward the 12 along with the digits.
                this.$state.setValue(StringUtils.limit(12, checkedBuilder10.toString()));
                return Unit.INSTANCE;
            case 21:
                String str7 = (String) obj;
                Intrinsics.checkNotNullParameter(str7, "it");
                String upperCase3 = str7.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase3, "toUpperCase(...)");
                // The prefix is added after StringUtils.limit runs on the upper-cased text, so it
                // does not count toward the 17.
                this.$state.setValue("ble:".concat(StringUtils.limit(17, upperCase3)));
                return Unit.INSTANCE;
            case 22:
                String text22 = (String) obj;
                StringBuilder checkedBuilder11 = TextHelpers.checkedBuilder(text22, "it");
                for (char c11 : text22.toCharArray()) {
                    // Digits and commas only; for example "1, 2;3" becomes "1,23".
                    if (Character.isDigit(c11) || c11 == ',') {
                        checkedBuilder11.append(c11);
                    }
                }
                // Commas count toward the 40 just as digits do.
                this.$state.setValue(StringUtils.limit(40, checkedBuilder11.toString()));
                return Unit.INSTANCE;
            case 23:
                String text23 = (String) obj;
                Intrinsics.checkNotNullParameter(text23, "it");
                this.$state.setValue(text23);
                return Unit.INSTANCE;
            case 24:
                String text24 = (String) obj;
                Intrinsics.checkNotNullParameter(text24, "it");
                this.$state.setValue(text24);
                return Unit.INSTANCE;
            case 25:
                String text25 = (String) obj;
                Intrinsics.checkNotNullParameter(text25, "it");
                this.$state.setValue(text25);
                return Unit.INSTANCE;
            case 26:
                String text26 = (String) obj;
                Intrinsics.checkNotNullParameter(text26, "it");
                this.$state.setValue(text26);
                return Unit.INSTANCE;
            case 27:
                String text27 = (String) obj;
                Intrinsics.checkNotNullParameter(text27, "it");
                this.$state.setValue(text27);
                return Unit.INSTANCE;
            case 28:
                String text28 = (String) obj;
                StringBuilder checkedBuilder12 = TextHelpers.checkedBuilder(text28, "it");
                for (char c12 : text28.toCharArray()) {
                    if (Character.isDigit(c12)) {
                        checkedBuilder12.append(c12);
                    }
                }
                // Digits only, limit 4, the same as case 10.
                this.$state.setValue(StringUtils.limit(4, checkedBuilder12.toString()));
                return Unit.INSTANCE;
            default:
                String str8 = (String) obj;
                Intrinsics.checkNotNullParameter(str8, "it");
                // Fallback for any variant without its own case: the text is stored as typed.
                this.$state.setValue(str8);
                return Unit.INSTANCE;
        }
    }
}

/*
 * One callback type serves many inputs: the kind fixed at construction picks a branch that casts
 * the incoming value, sometimes reshapes it, and writes it into the single state holder through
 * setValue. Text inputs either pass through or are filtered to digits, then sent with a per-branch
 * number to V2.i_2.c2. Boolean, entity, status and Long inputs are stored directly, and every
 * branch returns the same x2.n_2.a value.
 */
package app.ui2;

import net.talrofen.android.data.AccessRuleEntity;
import net.talrofen.android.data.MessageDeliveryEntity;

public final class StateSetter implements L2.c_2 {
    /**
     * Branch selector: 0 to 28 have their own cases. Any other value, negative ones included, runs
     * default, which behaves exactly like 28.
     */
    public final int kind;
    public final L.b0_2 state;

    public StateSetter(int kind, L.b0_2 mutableState) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        x2.n_2 unit = x2.n_2.a;
        L.b0_2 mutableState = this.state;
        switch (this.kind) {
            case 0: {
                // Cases 0, 1, 3 and 4 differ only in the number given with the text to V2.i_2.c2:
                // 39, 4, 32 and 64 respectively.
                String it = (String) obj;
                M2.k_2.f(it, "it");
                mutableState.setValue(V2.i_2.c2(39, it));
                return unit;
            }
            case 1: {
                String it = (String) obj;
                M2.k_2.f(it, "it");
                mutableState.setValue(V2.i_2.c2(4, it));
                return unit;
            }
            // In Boolean cases 2, 5, 6, 8 and 11, the getClass call throws NullPointerException on
            // a null input, so setValue never receives null in these branches.
            case 2:
                ((Boolean) obj).getClass();
                mutableState.setValue((Boolean) obj);
                return unit;
            case 3: {
                String it = (String) obj;
                M2.k_2.f(it, "it");
                mutableState.setValue(V2.i_2.c2(32, it));
                return unit;
            }
            case 4: {
                String it = (String) obj;
                M2.k_2.f(it, "it");
                mutableState.setValue(V2.i_2.c2(64, it));
                return unit;
            }
            case 5:
                ((Boolean) obj).getClass();
                mutableState.setValue((Boolean) obj);
                return unit;
            case 6:
                ((Boolean) obj).getClass();
                mutableState.setValue((Boolean) obj);
                return unit;
            case 7: {
                // Keeps only characters that Character.isDigit accepts, so "12a-3" gives "123".
                // That test also passes non-ASCII digits such as Arabic-Indic ones, which are kept
                // as they are.
                String it = (String) obj;
                StringBuilder digits = TextHelpers.checkedBuilder(it, "v");
                for (int i = 0; i < it.length(); i++) {
                    char ch = it.charAt(i);
                    if (Character.isDigit(ch)) {
                        digits.append(ch);
                    }
                }
                // Cases 7, 9 and 10 share this digit filter and then pass 5, 2 and 1 respectively
                // to V2.i_2.c2.
                mutableState.setValue(V2.i_2.c2(5, digits.toString()));
                return unit;
            }
            case 8:
                ((Boolean) obj).getClass();
                mutableState.setValue((Boolean) obj);
                return unit;
            case 9: {
                String it = (String) obj;
                StringBuilder digits = TextHelpers.checkedBuilder(it, "v");
                for (int i = 0; i < it.length(); i++) {
                    char ch = it.charAt(i);
                    if (Character.isDigit(ch)) {
                        digits.append(ch);
                    }
                }
                mutableState.setValue(V2.i_2.c2(2, digits.toString()));
                return unit;
            }
            case 10: {
                String it = (String) obj;
                StringBuilder digits = TextHelpers.checkedBuilder(it, "v");
                for (int i = 0; i < it.length(); i++) {
                    char ch = it.charAt(i);
                    if (Character.isDigit(ch)) {
                        digits.append(ch);
                    }
                }
                mutableState.setValue(V2.i_2.c2(1, digits.toString()));
                return unit;
            }
            case 11:
                ((Boolean) obj).getClass();
                mutableState.setValue((Boolean) obj);
                return unit;
            case 12: {
                // Cases 12 to 17 store the AccessRuleEntity itself, unchanged; their bodies are
                // identical and only the kind chosen by the caller differs.
                AccessRuleEntity it = (AccessRuleEntity) obj;
                M2.k_2.f(it, "it");
                mutableState.setValue(it);
                return unit;
            }
            case 13: {
                AccessRuleEntity it = (AccessRuleEntity) obj;
                M2.k_2.f(it, "it");
                mutableState.setValue(it);
                return unit;
            }
            case 14: {
                AccessRuleEntity it = (AccessRuleEntity) obj;
                M2.k_2.f(it, "it");
                mutableState.setValue(it);
                return unit;
            }
            case 15: {
                AccessRuleEntity it = (AccessRuleEntity) obj;
                M2.k_2.f(it, "it");
                mutableState.setValue(it);
                return unit;
            }
            case 16: {
                AccessRuleEntity it = (AccessRuleEntity) obj;
                M2.k_2.f(it, "it");
                mutableState.setValue(it);
                return unit;
            }
            case 17: {
                AccessRuleEntity it = (AccessRuleEntity) obj;
                M2.k_2.f(it, "it");
                mutableState.setValue(it);
                return unit;
            }
            case 18: {
                MessageDeliveryEntity it = (MessageDeliveryEntity) obj;
                M2.k_2.f(it, "it");
                // Cases 18 and 19 store only the entity's status field, not the
                // MessageDeliveryEntity itself.
                mutableState.setValue(it.status);
                return unit;
            }
            case 19: {
                MessageDeliveryEntity it = (MessageDeliveryEntity) obj;
                M2.k_2.f(it, "it");
                mutableState.setValue(it.status);
                return unit;
            }
            case 20: {
                MessageDeliveryStatus it = (MessageDeliveryStatus) obj;
                M2.k_2.f(it, "it");
                mutableState.setValue(it);
                return unit;
            }
            case 21:
                ((Boolean) obj).getClass();
                // Toggles the current value and ignores what was passed, so a holder at true with
                // input true becomes false. The holder must already contain a non-null Boolean, or
                // unboxing throws.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 22:
                // Cases 22 and 23 only cast, with no further call on the input, so a null input
                // reaches setValue as null.
                mutableState.setValue((Long) obj);
                return unit;
            case 23:
                mutableState.setValue((MessageDeliveryStatus) obj);
                return unit;
            case 24: {
                String it = (String) obj;
                M2.k_2.f(it, "it");
                // read only so that ResolverHolder is initialised
                ResolverHolder firmwareResult = ResolverHolder.INSTANCE;
                // Cases 24 to 28 and default all do this read before setValue. Cases 24 to 27
                // store their input unchanged.
                mutableState.setValue(it);
                return unit;
            }
            case 25: {
                String it = (String) obj;
                M2.k_2.f(it, "it");
                ResolverHolder firmwareResult = ResolverHolder.INSTANCE;
                mutableState.setValue(it);
                return unit;
            }
            case 26: {
                String it = (String) obj;
                M2.k_2.f(it, "it");
                ResolverHolder firmwareResult = ResolverHolder.INSTANCE;
                mutableState.setValue(it);
                return unit;
            }
            case 27: {
                ((Boolean) obj).getClass();
                ResolverHolder firmwareResult = ResolverHolder.INSTANCE;
                mutableState.setValue((Boolean) obj);
                return unit;
            }
            case 28: {
                String it = (String) obj;
                StringBuilder digits = TextHelpers.checkedBuilder(it, "it");
                for (int i = 0; i < it.length(); i++) {
                    char ch = it.charAt(i);
                    if (Character.isDigit(ch)) {
                        digits.append(ch);
                    }
                }
                // Case 28 and default filter to digits and pass 6 to V2.i_2.c2, so "v1.2.3"
                // becomes "123" before that call.
                String value = V2.i_2.c2(6, digits.toString());
                ResolverHolder firmwareResult = ResolverHolder.INSTANCE;
                mutableState.setValue(value);
                return unit;
            }
            default: {
                String it = (String) obj;
                StringBuilder digits = TextHelpers.checkedBuilder(it, "it");
                for (int i = 0; i < it.length(); i++) {
                    char ch = it.charAt(i);
                    if (Character.isDigit(ch)) {
                        digits.append(ch);
                    }
                }
                String value = V2.i_2.c2(6, digits.toString());
                ResolverHolder firmwareResult = ResolverHolder.INSTANCE;
                // Because default duplicates 28, an unknown kind behaves like 28 and raises no
                // error.
                mutableState.setValue(value);
                return unit;
            }
        }
    }
}

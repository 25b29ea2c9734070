/*
 * Takes a single value from a callback and, for most targets, stores it in the output holder.
 * Target 0 toggles a Float, and target 1 forwards text to a callback that the holder contains.
 * Target 23 fills a list scope from the holder's List. Targets 25, 26 and the default pass text
 * through V2.i_2.c2 before storing it, and the rest store the value as given. Each branch returns
 * the same unit object.
 */
package app.chat.ui;

import app.ui2.IndexedItemLambda;
import app.ui2.ListLambda;
import app.ui2.MessageDeliveryStatus;
import app.ui2.MessageListItemLambda;
import app.ui2.StringBuilderUtils;
import net.talrofen.android.data.MessageDeliveryEntity;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Set;

/** Applies the lambda argument to {@code output}; {@code target} selects the variant. */
public final class StateSetterLambda implements L2.c_2 {
    /**
     * Holds whatever the chosen branch stores. For target 1 it must hold an L2.c_2 callback and
     * for target 23 a List, because those branches read it instead of writing it.
     */
    public final L.b0_2 output;
    public final int target;

    public StateSetterLambda(int target, L.b0_2 output) {
        this.target = target;
        this.output = output;
    }

    @Override
    public Object invoke(Object value) {
        x2.n_2 result = x2.n_2.a;
        switch (target) {
            case 0:
            {
                d0.c_2 offset = (d0.c_2) value;
                SimpleDateFormat simpleDateFormat = SignalUi.timeFormat;
                L.b0_2 mutableState = this.output;
                // This toggles. A null state becomes the Float from d0.c_2.e(offset.a_2), and any
                // non-null state, whatever its number, is reset to null.
                mutableState.setValue(mutableState.getValue() == null ? Float.valueOf(d0.c_2.e(offset.a_2)) : null);
                return result;
            }
            case 1:
            {
                String text = (String) value;
                // Forwards only when text is non-null and V2.i_2.J1(text) returns false. The
                // holder is read at this moment, so whichever callback it holds now is the one
                // called.
                if (text != null && !V2.i_2.J1(text)) {
                    ((L2.c_2) this.output.getValue()).invoke(text);
                }
                return result;
            }
            case 2:
            {
                String it = (String) value;
                // Before storing, the String goes through M2.k_2.f with the name "it". Targets 6,
                // 7, 9, 10, 11 and 16 to 22 repeat this branch exactly, target 8 uses the name
                // "id", and target 15 passes a Set.
                M2.k_2.f(it, "it");
                this.output.setValue(it);
                return result;
            }
            case 3:
            {
                MessageDeliveryEntity it = (MessageDeliveryEntity) value;
                M2.k_2.f(it, "it");
                // Only the entity's id is stored, not the entity itself.
                this.output.setValue(it.id);
                return result;
            }
            case 4:
            {
                // Nothing unboxes the value here, so a null Long, or a null MessageDeliveryStatus
                // in target 5, is stored as null.
                this.output.setValue((Long) value);
                return result;
            }
            case 5:
            {
                this.output.setValue((MessageDeliveryStatus) value);
                return result;
            }
            case 6:
            {
                String it = (String) value;
                M2.k_2.f(it, "it");
                this.output.setValue(it);
                return result;
            }
            case 7:
            {
                String it = (String) value;
                M2.k_2.f(it, "it");
                this.output.setValue(it);
                return result;
            }
            case 8:
            {
                String id = (String) value;
                M2.k_2.f(id, "id");
                this.output.setValue(id);
                return result;
            }
            case 9:
            {
                String it = (String) value;
                M2.k_2.f(it, "it");
                this.output.setValue(it);
                return result;
            }
            case 10:
            {
                String it = (String) value;
                M2.k_2.f(it, "it");
                this.output.setValue(it);
                return result;
            }
            case 11:
            {
                String it = (String) value;
                M2.k_2.f(it, "it");
                this.output.setValue(it);
                return result;
            }
            case 12:
            {
                ((Boolean) value).booleanValue();
                this.output.setValue((Boolean) value);
                return result;
            }
            case 13:
            {
                ((Boolean) value).booleanValue();
                this.output.setValue((Boolean) value);
                return result;
            }
            case 14:
            {
                ((Boolean) value).booleanValue();
                this.output.setValue((Boolean) value);
                return result;
            }
            case 15:
            {
                Set it = (Set) value;
                M2.k_2.f(it, "it");
                this.output.setValue(it);
                return result;
            }
            case 16:
            {
                String it = (String) value;
                M2.k_2.f(it, "it");
                this.output.setValue(it);
                return result;
            }
            case 17:
            {
                String it = (String) value;
                M2.k_2.f(it, "it");
                this.output.setValue(it);
                return result;
            }
            case 18:
            {
                String it = (String) value;
                M2.k_2.f(it, "it");
                this.output.setValue(it);
                return result;
            }
            case 19:
            {
                String it = (String) value;
                M2.k_2.f(it, "it");
                this.output.setValue(it);
                return result;
            }
            case 20:
            {
                String it = (String) value;
                M2.k_2.f(it, "it");
                this.output.setValue(it);
                return result;
            }
            case 21:
            {
                String it = (String) value;
                M2.k_2.f(it, "it");
                this.output.setValue(it);
                return result;
            }
            case 22:
            {
                String it = (String) value;
                M2.k_2.f(it, "it");
                this.output.setValue(it);
                return result;
            }
            case 23:
            {
                t.f_2 listScope = (t.f_2) value;
                M2.k_2.f(listScope, "$this$LazyColumn");
                // The holder's List is read once per call; if that value is null, size() throws
                // NullPointerException.
                List messages = (List) this.output.getValue();
                C2.b_2 block = new C2.b_2(19);
                int size = messages.size();
                ListLambda keyList = new ListLambda(1, block, messages);
                IndexedItemLambda emptyContent = new IndexedItemLambda(8, messages);
                MessageListItemLambda itemLambda = new MessageListItemLambda(2, messages);
                // listScope.b receives the item count and three lambdas that each capture the same
                // messages list. ListLambda also takes the C2.b_2 block, and the item lambda is
                // wrapped in T.a with a fixed key.
                listScope.b(size, keyList, emptyContent, new T.a(-1091073711, itemLambda, true));
                return result;
            }
            case 24:
            {
                ((Boolean) value).booleanValue();
                this.output.setValue((Boolean) value);
                return result;
            }
            case 25:
            {
                String text = (String) value;
                StringBuilder openSpace = StringBuilderUtils.checkedBuilder(text, "v");
                int length = text.length();
                // Keeps only the characters Character.isDigit accepts, which include non-ASCII
                // Unicode digits as well as 0 to 9. For example, "12a-34" contributes "1234".
                for (int index = 0; index < length; index++) {
                    char ch = text.charAt(index);
                    if (Character.isDigit(ch)) openSpace.append(ch);
                }
                // The digit string and 6 go to V2.i_2.c2, and its result, not the raw text, is
                // stored.
                this.output.setValue(V2.i_2.c2(6, openSpace.toString()));
                return result;
            }
            case 26:
            {
                String it = (String) value;
                M2.k_2.f(it, "it");
                // No digit filtering happens here; the whole text goes to V2.i_2.c2 together with
                // 11.
                this.output.setValue(V2.i_2.c2(11, it));
                return result;
            }
            case 27:
            {
                ((Boolean) value).booleanValue();
                this.output.setValue((Boolean) value);
                return result;
            }
            case 28:
            {
                ((Boolean) value).booleanValue();
                this.output.setValue((Boolean) value);
                return result;
            }
            default:
            {
                String text = (String) value;
                StringBuilder openSpace = StringBuilderUtils.checkedBuilder(text, "v");
                int length = text.length();
                for (int index = 0; index < length; index++) {
                    char ch = text.charAt(index);
                    if (Character.isDigit(ch)) openSpace.append(ch);
                }
                // Same filtering as target 25, but with 4 passed to V2.i_2.c2. Any target not
                // matched above lands here and must supply a String.
                this.output.setValue(V2.i_2.c2(4, openSpace.toString()));
                return result;
            }
        }
    }
}

/*
 * Renders either one item of a message list or one navigation entry, depending on which
 * constructor set switchIndex. In the list form, items is the message list, state holds all
 * attachments, and argument is a string handed to CloseUtils.MessageItem. In the navigation form,
 * items is the U.g_2 holder, state holds a Boolean, and argument is a state whose value is a list
 * of entries. Every call returns x2.n_2.a.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import app.directory.CloseUtils;
import net.talrofen.android.data.Message;
import net.talrofen.android.data.MessageAttachmentEntity;

public final class MessageItemContent extends M2.l_2 implements L2.g_2 {
    public final int switchIndex;
    public final Object items;
    public final L.b0_2 state;
    public final Object argument;

    public MessageItemContent(List list, String str, L.b0_2 mutableState) {
        super(4);
        this.switchIndex = 0;
        this.items = list;
        this.argument = str;
        this.state = mutableState;
    }

    public MessageItemContent(U.g_2 holder, L.b0_2 mutableState, L.Y0_2 state) {
        super(4);
        this.switchIndex = 1;
        this.items = holder;
        this.state = mutableState;
        this.argument = state;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.switchIndex) {
            case 0:
                t.b_2 lazyItemScope = (t.b_2) obj;
                int i = ((Number) obj2).intValue();
                L.p_2 composer = (L.p_2) obj3;
                int flags = ((Number) obj4).intValue();
                // Bits missing from the incoming flags are filled from composer checks: 4 or 2 for
                // the scope, and 32 or 16 for the index. For example, incoming 128 with both
                // checks false gives 146, so with composer.B() true the item is skipped.
                if ((flags & 6) == 0) {
                    flags |= composer.f(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.d(i) ? 32 : 16;
                }
                int $dirty2 = flags;
                if (($dirty2 & 147) == 146 && composer.B()) {
                    composer.O();
                } else {
                    Message msg = (Message) ((List) this.items).get(i);
                    composer.T(535823266);
                    Object object$iv = this.state.getValue();
                    Iterable $this$filter$iv = (List) object$iv;
                    ArrayList destination$iv$iv = new ArrayList();
                    // Each item scans the whole attachment list and keeps, in order, only those
                    // whose messageId equals this message's id; a message with no attachments gets
                    // an empty list.
                    for (Object element$iv$iv : $this$filter$iv) {
                        MessageAttachmentEntity it = (MessageAttachmentEntity) element$iv$iv;
                        if (it.messageId == msg.id) {
                            destination$iv$iv.add(element$iv$iv);
                        }
                    }
                    CloseUtils.MessageItem(msg, (String) this.argument, destination$iv$iv, composer, 0);
                    composer.p(false);
                }
                return x2.n_2.a;
            default:
                m.h_2 $this$NavHost = (m.h_2) obj;
                r1.h_2 entry = (r1.h_2) obj2;
                L.p_2 composer2 = (L.p_2) obj3;
                // Only when the flag is false is the incoming entry swapped for a match from the
                // argument list; with no match, it becomes null.
                if (!((Boolean) this.state.getValue()).booleanValue()) {
                    // Use the last visible entry equal to the target.
                    List entries = (List) ((L.Y0_2) this.argument).getValue();
                    // The reverse walk from size stops at the first hit, so earlier duplicates are
                    // never reached.
                    ListIterator it2 = entries.listIterator(entries.size());
                    Object match = null;
                    while (it2.hasPrevious()) {
                        Object candidate = it2.previous();
                        if (M2.k_2.a(entry, (r1.h_2) candidate)) {
                            match = candidate;
                            break;
                        }
                    }
                    entry = (r1.h_2) match;
                }
                // A null entry draws nothing.
                if (entry != null) {
                    // The entry and the NavHost scope are wrapped in C.B0_2 variant 16 under a
                    // fixed key and passed with the holder to app.support.E.f.
                    T.a compose = T.f_2.b(-1263531443, new C.B0_2(16, entry, $this$NavHost), composer2);
                    app.support.E.f(entry, (U.g_2) this.items, compose, composer2, 384);
                }
                return x2.n_2.a;
        }
    }
}

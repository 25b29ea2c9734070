/*
 * Holds three untyped arguments and a variant number, and when invoked with a composer object and
 * an integer, casts the stored arguments to the types one of thirteen UI functions expects and
 * calls it. Variants 0 through 11 each name one target, and any other value falls to
 * AppScaffold.TitleSubtitle. Which stored field feeds which parameter differs from case to case.
 * Callers must therefore fill the slots that the chosen case reads; a mismatch shows up only as a
 * ClassCastException when invoke runs.
 */
package app.chat.ui;

import app.directory.AppScaffold;
import app.directory.ByteUtils;
import app.directory.CloseUtils;
import app.directory.RangeUtils;
import app.dispatch.GeofenceZone;
import app.ui2.DeliveryActionsKt;
import app.ui2.GeofenceZones;
import app.ui2.ItemGroups;
import app.ui2.MessageDeliveryStatus;
import app.ui2.ScoredItem;
import app.ui2.SosReach;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import net.talrofen.android.data.AppDatabase;
import net.talrofen.android.data.Message;

import java.util.List;

public final class SkyActionLambda implements Function2 {
    /**
     * Selects the case in invoke; values outside 0 to 11, including negatives, run the default
     * branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public SkyActionLambda(Object first, Object second, Object third, int mask, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fills the same fields as the first constructor, but takes first and second in the other
     * order; the trailing boolean is what makes this overload distinct from the first.
     */
    public SkyActionLambda(Object second, Object first, Object third, int mask, int variant, boolean swapped) {
        this.variant = variant;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Typed overload for callers whose first slot is a String and whose second slot is a
     * Function0; it fills the same three fields as the other constructors.
     */
    public SkyActionLambda(String first, Object third, Function0 second, int mask, int variant) {
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // The first argument must be the composer object and the second an Integer, otherwise a
        // ClassCastException is thrown before any case runs; the Integer's value is read but does
        // not affect which call is made.
        L.p_2 composer = (L.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                int c0 = L.d_2.c0(385);
                CloseUtils.LabeledActions((String) this.first, (Function0) this.second, (Function0) this.third, composer, c0);
                return Unit.INSTANCE;
            case 1:
                int c01 = L.d_2.c0(49);
                Function0 onSelect = (Function0) this.second;
                Function1 onItem = (Function1) this.third;
                ItemGroups.ItemList((List) this.first, onSelect, onItem, composer, c01);
                return Unit.INSTANCE;
            case 2:
                int c02 = L.d_2.c0(433);
                Function1 onItem2 = (Function1) this.second;
                X.p_2 modifier = (X.p_2) this.third;
                DeliveryActionsKt.DeliveryList((List) this.first, onItem2, modifier, composer, c02);
                return Unit.INSTANCE;
            case 3:
                int c03 = L.d_2.c0(1);
                Function0 firstAction = (Function0) this.second;
                Function0 secondAction = (Function0) this.third;
                DeliveryActionsKt.DeliveryStatusActions((MessageDeliveryStatus) this.first, firstAction, secondAction, composer, c03);
                return Unit.INSTANCE;
            case 4:
                int c04 = L.d_2.c0(1);
                Function0 firstAction2 = (Function0) this.second;
                Function0 secondAction2 = (Function0) this.third;
                GeofenceZones.ZoneItem((GeofenceZone) this.first, firstAction2, secondAction2, composer, c04);
                return Unit.INSTANCE;
            case 5:
                int c05 = L.d_2.c0(49);
                // ConversationScreen takes third before second, so in this variant third must hold
                // an AppDatabase and second a Function0.
                CloseUtils.ConversationScreen((String) this.first, (AppDatabase) this.third, (Function0) this.second, composer, c05);
                return Unit.INSTANCE;
            case 6:
                int c06 = L.d_2.c0(1);
                List list = (List) this.third;
                // Here second holds the Message and first the String, the reverse of the order
                // most other cases read.
                CloseUtils.MessageBubble((Message) this.second, (String) this.first, list, composer, c06);
                return Unit.INSTANCE;
            case 7:
                int c07 = L.d_2.c0(433);
                // Like variant 6, this reads second before first: second must be a k0.e_2 and both
                // first and third must be Strings.
                RangeUtils.IconInfoRow((k0.e_2) this.second, (String) this.first, (String) this.third, composer, c07);
                return Unit.INSTANCE;
            case 8:
                int c08 = L.d_2.c0(1);
                Function1 firstHandler = (Function1) this.first;
                Function1 secondHandler = (Function1) this.third;
                // InputPanel receives second as a Function0 first, followed by first and third as
                // its two Function1 handlers.
                ByteUtils.InputPanel((Function0) this.second, firstHandler, secondHandler, composer, c08);
                return Unit.INSTANCE;
            case 9:
                int c09 = L.d_2.c0(1);
                CloseUtils.LabelValueRow((String) this.first, (String) this.third, (Function0) this.second, composer, c09);
                return Unit.INSTANCE;
            case 10:
                int c010 = L.d_2.c0(49);
                RangeUtils.SosReachCard((SosReach) this.first, (Function0) this.second, (Function0) this.third, composer, c010);
                return Unit.INSTANCE;
            case 11:
                int c011 = L.d_2.c0(1);
                AppScaffold.ScoredItemRow((String) this.first, (String) this.second, (ScoredItem) this.third, composer, c011);
                return Unit.INSTANCE;
            // Any variant not listed above ends here; third must then be an X.p_2 or null, or the
            // cast throws.
            default:
                int c012 = L.d_2.c0(7);
                AppScaffold.TitleSubtitle((String) this.first, (String) this.second, (X.p_2) this.third, composer, c012);
                return Unit.INSTANCE;
        }
    }
}

package app.ui2;

import androidx.compose.runtime.Composer;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import net.talrofen.android.data.Message;

/**
 * Group and list composables (a merged class: only the members written so far), as the Java
 * lambdas call them. Composer and lambda arguments come under the callers' many names for the
 * library types, so they are taken as Object and cast.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ItemGroups {
    /** Read by callers only to initialise this class; they use no element. */
    public static final List items = Collections.emptyList();
    /** Read by callers only to initialise this class; they use no element. */
    public static final List groups = Collections.emptyList();
    /** Read by callers only to initialise this class; they use no element. */
    public static final List defaults = Collections.emptyList();
    /** Read by callers only to initialise this class; they use no element. */
    public static final Set defaultGroups = Collections.emptySet();

    private ItemGroups() {
    }

    private static Composer c(Object composer) {
        return (Composer) composer;
    }

    /** One item row: the tag with its code (RadioActionRunner kind 0). */
    public static void itemGroupRow(String tag, int code, long id, Object composer, int changed) {
        BagViews.ValueRow(tag, String.valueOf(code), 0L, true, c(composer), 0);
    }

    /** The detail line of an item: the tag with its id (RadioActionRunner, other kinds). */
    public static void itemGroupDetail(String tag, int code, long id, Object composer, int changed) {
        BagViews.ValueRow(tag, String.valueOf(id), 0L, true, c(composer), 0);
    }

    /** One message (app.ui2.MessageRow), as MessageActionLambda kind 0 draws it. */
    public static void render(Message message, Object composer, int changed) {
        ListRowsKt.MessageRow(message, c(composer), 0);
    }

    /** A titled group of options; tapping one hands it to onSelect (TitledOptionsContent). */
    public static void showItemGroup(String title, List options, float spacing, float padding, long color, Object onSelect,
            Object composer, int changed) {
        BagViews.OptionGroup(title, options, spacing, padding, color, (kotlin.jvm.functions.Function1) onSelect, c(composer), 0);
    }

    /** The home tab (HomeScreensKt.HomeTab), as RouteContent kind 0 draws it; navigate opens a route. */
    public static void content(Object navigate, Object composer, int changed) {
        HomeScreensKt.HomeTab((kotlin.jvm.functions.Function1) navigate, c(composer), 0);
    }

    /**
     * A signal history chart (QuickViews.SignalChart): the samples between the top and bottom
     * bounds, labelled by axisLabel (DiagnosticsButtonsLambda kinds 3 and 4).
     */
    public static void signalChart(String title, List samples, float top, float bottom, long color, Object axisLabel,
            Object composer, int changed) {
        QuickViews.SignalChart(title, samples, top, bottom, color, (kotlin.jvm.functions.Function1) axisLabel, c(composer), 0);
    }

    /** The header of the home dashboard's "signals" section (HomeScreensKt.SignalsHeader), ScreenLambda2 kind 5. */
    public static void GroupsItem(Object navigate, Object composer, int changed) {
        HomeScreensKt.SignalsHeader((kotlin.jvm.functions.Function1) navigate, c(composer), 0);
    }

    /**
     * A list of items to pick one from (SkyActionLambda 1), drawn as ScreenRowsKt.ChoiceDialog
     * titled "Choose": a tap hands the picked item to onItem, Cancel runs onDismiss.
     */
    public static void ItemList(List items, Object onDismiss, Object onItem, Object composer, int changed) {
        kotlin.jvm.functions.Function1 pick = (kotlin.jvm.functions.Function1) onItem;
        ScreenRowsKt.ChoiceDialog("Choose", items, -1, index -> {
                    pick.invoke(items.get(index));
                    return kotlin.Unit.INSTANCE;
                },
                (kotlin.jvm.functions.Function0) onDismiss, c(composer), 0);
    }
}

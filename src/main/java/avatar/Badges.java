package avatar;

import app.ui.screens.SendFrameTask;

/**
 * The badge of a sender or target in a filter chip (app.ui2.ContentSwitcher): its shown label and
 * the colour of its dot, the same as the dialogs' sender dots (app.ui.screens.SendFrameTask), so a
 * sender keeps one name and one colour everywhere.
 */
public final class Badges {
    private Badges() {
    }

    /** The shown label: a hex hash by its first 8 digits, any other name as it is. */
    public static String label(String name) {
        return SendFrameTask.displayName(name);
    }

    /** The dot colour (a Compose Color value), fixed by the name. */
    public static long color(String name) {
        return SendFrameTask.colorForSender(name);
    }
}

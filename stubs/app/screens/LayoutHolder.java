// Compile-time name for app.ui2.MailAppChoice (build/aliases/hubtask.txt): layout is its draft.
package app.screens;

public final class LayoutHolder {
    public app.layout.Placement layout;
}

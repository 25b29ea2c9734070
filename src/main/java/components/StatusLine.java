package components;

/** One line of status text, as a dialog shows it (DialogContentLambda kind 8 draws text). */
public final class StatusLine {
    public final String text;

    public StatusLine(String text) {
        this.text = text;
    }
}

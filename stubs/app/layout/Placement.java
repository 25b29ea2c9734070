// Compile-time name for app.mail.MailDraft (build/aliases/w19-hubtask.txt).
package app.layout;

public final class Placement {
}

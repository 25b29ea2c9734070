// Compile-time name for app.mail.MailDraft (build/aliases/hubtask.txt).
package app.layout;

public final class Placement {
}

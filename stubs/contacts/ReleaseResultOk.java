// Compile-time name for app.store.Accepted (build/aliases/sos-contacts.txt), as ContactPickResultHandler names it.
package contacts;

public final class ReleaseResultOk extends app.util3.NavHostHelper {
}

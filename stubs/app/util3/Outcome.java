// Compile-time name for app.util3.NavHostHelper (build/aliases/sos-contacts.txt), the contact check's result as SaveItemsTask names it.
package app.util3;

public class Outcome extends NavHostHelper {
}

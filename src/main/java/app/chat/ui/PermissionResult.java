/*
 * Three outcomes of a permission request, declared in this order.
 */
package app.chat.ui;

public enum PermissionResult {
    Granted,
    AskAgain,
    GoToSettings
}

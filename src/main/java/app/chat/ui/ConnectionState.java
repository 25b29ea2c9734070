/*
 * Four connection statuses; their declaration order fixes each ordinal, with Working first.
 */
package app.chat.ui;

public enum ConnectionState {
    Working,
    Trying,
    Off,
    Failed;
}

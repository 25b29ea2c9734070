/*
 * Names the two request kinds that PaidKey distinguishes.
 */
package app.directory;

public enum RequestKind {
    ANNOUNCE,
    PATH_REQUEST
}

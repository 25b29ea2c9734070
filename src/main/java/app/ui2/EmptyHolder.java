/*
 * Declares a final class with no fields or methods, so it carries no state.
 */
package app.ui2;

public final class EmptyHolder {}

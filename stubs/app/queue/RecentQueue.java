// A first-in first-out list like kotlin.collections.ArrayDeque; hands on to y2.j_2 (as collections.RecentQueue).
package app.queue;

public final class RecentQueue<E> extends y2.j_2<E> {
}

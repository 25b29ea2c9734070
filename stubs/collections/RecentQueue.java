// A first-in first-out list like kotlin.collections.ArrayDeque; see y2.j_2 (size is a public field).
package collections;

public final class RecentQueue<E> extends y2.j_2<E> {
}

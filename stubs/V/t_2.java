// Compile-time name for androidx.compose.runtime.snapshots.SnapshotStateList (build/aliases/statusutils.txt).
package V;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class t_2 implements List<Object> {
    public t_2() {
    }

    public native int size();
    public native boolean isEmpty();
    public native boolean contains(Object o);
    public native Iterator<Object> iterator();
    public native Object[] toArray();
    public native <A> A[] toArray(A[] a);
    public native boolean add(Object e);
    public native boolean remove(Object o);
    public native boolean containsAll(Collection<?> c);
    public native boolean addAll(Collection<? extends Object> c);
    public native boolean addAll(int index, Collection<? extends Object> c);
    public native boolean removeAll(Collection<?> c);
    public native boolean retainAll(Collection<?> c);
    public native void clear();
    public native Object get(int index);
    public native Object set(int index, Object element);
    public native void add(int index, Object element);
    public native Object remove(int index);
    public native int indexOf(Object o);
    public native int lastIndexOf(Object o);
    public native ListIterator<Object> listIterator();
    public native ListIterator<Object> listIterator(int index);
    public native List<Object> subList(int fromIndex, int toIndex);
}

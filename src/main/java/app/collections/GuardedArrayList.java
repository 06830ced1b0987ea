/*
 * Wraps ArrayList so that each overridden mutator first calls the subclass's ensureMutable hook
 * and only then delegates to ArrayList. If the hook throws, the delegate call never runs and the
 * list is left unchanged. The overrides are final, so a subclass cannot skip the check on these
 * methods.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;

public abstract class GuardedArrayList<E> extends ArrayList<E> {
   /**
    * A negative capacity makes the ArrayList constructor throw IllegalArgumentException.
    */
   public GuardedArrayList(int initialCapacity) {
       super(initialCapacity);
   }

    @Override
    public final boolean add(E e) {
        ensureMutable();
        return super.add(e);
    }

    @Override
    public final boolean addAll(Collection<? extends E> c) {
        ensureMutable();
        return super.addAll(c);
    }

    @Override
    public final void clear() {
        // The hook runs even when the list is already empty.
        ensureMutable();
        super.clear();
    }

    @Override
    public final E remove(int index) {
        ensureMutable();
        return super.remove(index);
    }

    @Override
    public final boolean removeAll(Collection<?> c) {
        ensureMutable();
        return super.removeAll(c);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        super.removeRange(fromIndex, toIndex);
    }

    @Override
    public final boolean retainAll(Collection<?> c) {
        ensureMutable();
        return super.retainAll(c);
    }

    @Override
    public final E set(int index, E element) {
        ensureMutable();
        return super.set(index, element);
    }

    @Override
    public final void add(int index, E element) {
        ensureMutable();
        super.add(index, element);
    }

    @Override
    public final boolean addAll(int index, Collection<? extends E> c) {
        ensureMutable();
        return super.addAll(index, c);
    }

    @Override
    public final boolean remove(Object o) {
        // The hook runs before the lookup, so it is called even when o is absent and false is
        // returned.
        ensureMutable();
        return super.remove(o);
    }

    // Invoked before every modifying operation on the list.
    public abstract void ensureMutable();
}

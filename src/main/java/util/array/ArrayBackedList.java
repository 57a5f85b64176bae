/*
 * Presents an array as a fixed-size, random-access List: get and size read the array directly,
 * contains matches with null-safe equals, and set, add and remove stay with AbstractList, which
 * throws UnsupportedOperationException.
 */
package util.array;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * 使用数组做为后备的不可变、可随机访问的集合对象.
 */
public final class ArrayBackedList<T> extends AbstractList<T> implements RandomAccess {
    public final T[] items;

    public ArrayBackedList(T[] items) {
        this.items = items;
    }

    @Override
    public boolean contains(Object o) {
        // Matches by equals(), consistent with indexOf.
        for (T e : items) {
            if (o == null ? e == null : o.equals(e)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public T get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}

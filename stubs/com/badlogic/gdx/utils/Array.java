// Stand-in for libGDX's Array: a list that grows.
package com.badlogic.gdx.utils;

import java.util.Arrays;

public class Array<T> {
    private Object[] items;
    public int size;

    public Array(int capacity) {
        items = new Object[capacity];
    }

    public void add(T item) {
        if (size == items.length) {
            items = Arrays.copyOf(items, Math.max(8, size * 2));
        }
        items[size++] = item;
    }

    @SuppressWarnings("unchecked")
    public T get(int index) {
        // An index past size may give null; libGDX throws.
        return (T) items[index];
    }
}

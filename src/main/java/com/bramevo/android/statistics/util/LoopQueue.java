package com.bramevo.android.statistics.util;

/**
 * A ring buffer of fixed capacity: once full, a push drops the oldest item. Callers lock it
 * themselves.
 */
public class LoopQueue {
    public final Object[] items;
    public int head = 0;
    public int size = 0;

    public LoopQueue(int capacity) {
        items = new Object[capacity];
    }

    public void push(Object item) {
        items[(head + size) % items.length] = item;
        if (size < items.length) {
            size++;
        } else {
            head = (head + 1) % items.length;
        }
    }

    /**
     * Takes up to count items, oldest first.
     */
    public Object[] pop(int count) {
        int n = Math.min(count, size);
        Object[] out = new Object[n];
        for (int i = 0; i < n; i++) {
            out[i] = items[head];
            items[head] = null;
            head = (head + 1) % items.length;
        }
        size -= n;
        return out;
    }

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }
}

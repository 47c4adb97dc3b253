package com.bramevo.android.statistics.util;

/**
 * A runnable that names the thread it runs on for as long as it runs.
 */
public abstract class NamedRunnable implements Runnable {
    public final String name;

    public NamedRunnable(String name) {
        this.name = name;
    }

    @Override
    public final void run() {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName(name);
        try {
            execute();
        } finally {
            thread.setName(oldName);
        }
    }

    public abstract void execute();
}

package com.bramevo.android.framework.pool;

/** A named piece of background work; its thread carries the name while it runs. */
public abstract class ThreadExecutor implements Runnable {

    private final String name;

    public ThreadExecutor(String name) {
        this.name = name;
    }

    public abstract void execute();

    @Override
    public void run() {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        if (name != null) {
            thread.setName(name);
        }
        try {
            execute();
        } finally {
            thread.setName(oldName);
        }
    }
}

package com.bramevo.android.framework.init;

/**
 * One start-up step of the application. It runs on the main thread unless runInThread says
 * otherwise; InitTaskManager runs the steps in the order they were listed.
 */
public abstract class InitTask {

    private final String name;

    public InitTask(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** True to run on the start-up background thread instead of the main thread. */
    public boolean runInThread() {
        return false;
    }

    public abstract void onExecute();
}

// Stands in for the Pangle SDK's executor task: a Runnable that carries a name.
package com.bytedance.sdk.component.executor.task;

public abstract class NamedRunnable implements Runnable {
    private final String name;

    public NamedRunnable(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

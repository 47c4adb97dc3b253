package com.bramevo.android.core.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bramevo.android.core.net.IRequestHost;

/** The request host of a page (activity or fragment): active until the page is destroyed. */
public class ActivityFragmentActive implements IRequestHost {

    private final LifecycleOwner owner;

    public ActivityFragmentActive(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public boolean isActive() {
        return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED);
    }
}

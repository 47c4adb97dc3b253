package com.bramevo.android.framework.ui.mvp;

import java.util.List;

/**
 * Hands a presenter's data to the fragment method that takes it, by type. A fragment's dispatcher
 * is the class named like the fragment with "_MVP" after it.
 */
public interface MvpDispatcher {

    void dispatchDataToUI(MvpFragment fragment, String interfaceUrl, List data);
}

package com.bramevo.android.module.base.ui;

import android.view.View;

/**
 * A floating window over other apps that shows the view its callback builds.
 */
public interface IFloatWindow {

    void showFloatwindow();

    void hideFloatWindow();

    void release();

    void setFloatShowingWhenBackground(boolean showWhenBackground);

    void updatePosition();

    void updatePosition(int bottomOffset);

    interface IFloatWindowCallback {

        View createView();

        void onClicked();
    }
}

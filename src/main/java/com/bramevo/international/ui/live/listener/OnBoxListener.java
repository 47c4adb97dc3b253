package com.bramevo.international.ui.live.listener;

/** Hears the treasure box bar: its progress filled, clicks on its parts, and its timers ending. */
public interface OnBoxListener {
    void onProgressSuccess();

    void onBoxClickListener();

    void onClickMaxListener();

    void onClickSeniorMaxListener();

    void onClickOpenListener();

    void onClickStartListener();

    void onSeniorTimerEndListener();

    void onTimerEndListener(boolean receiveOrOpen);
}

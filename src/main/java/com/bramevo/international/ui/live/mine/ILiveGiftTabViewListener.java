/*
 * Callback that a tab view uses to report the tab index just selected.
 */
package com.bramevo.international.ui.live.mine;

public interface ILiveGiftTabViewListener {
    void onItemSelect(int position);
}

package com.bramevo.android.core.utils.skin.listener;

/** A view that redraws itself from the current skin. */
public interface BluedSkinSupportable {

    void applySkin();
}

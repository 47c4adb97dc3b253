package com.bramevo.international.ui.nearby.bizview.pudding;

import android.animation.AnimatorListenerAdapter;

/** An animator listener whose callbacks do nothing unless overridden. */
public class OnAnimatorListener extends AnimatorListenerAdapter {
}

package com.bramevo.international.ui.live.model;

import android.animation.Animator;
import android.view.View;
import java.io.Serializable;

/**
 * How a treasure box part flies into the box: the views it flies from, its picture and timing.
 */
public class BoxViewModel implements Serializable {
    public int liveType;
    public View[] targetView;
    public Animator.AnimatorListener onAnimatorListener;
    public String apngPath;
    public int staticImg;
    public int duration;
    public float[][] animatorNumber;
}

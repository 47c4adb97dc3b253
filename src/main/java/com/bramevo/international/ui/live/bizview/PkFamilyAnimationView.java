package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.international.R;
import com.opensource.svgaplayer.SVGAImageView;

import butterknife.ButterKnife;

/**
 * The family PK's opening animation: the two families' emblems and names on either side of the
 * SVGA effect (view_pk_family_animation, bound by ButterKnife).
 */
public class PkFamilyAnimationView extends FrameLayout {
    public View ll_root_right;
    public View ll_root_left;
    public View root_view;
    public ImageView header_left;
    public ImageView header_right;
    public TextView tv_left;
    public TextView tv_right;
    public SVGAImageView svg_view;

    public PkFamilyAnimationView(Context context) {
        this(context, null);
    }

    public PkFamilyAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_pk_family_animation, this, true);
        ButterKnife.bind(this, this);
    }
}

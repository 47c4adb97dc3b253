package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.databinding.ViewSpinachGiftBinding;

/**
 * One prize of a game or offer: the gift's picture (or, for an avatar pendant, the avatar with the
 * pendant), its count, name and how long it lasts; each part can be hidden on its own.
 */
public class AutoGiftView extends FrameLayout {
    private final ViewSpinachGiftBinding binding;
    private int giftCount;

    public AutoGiftView(Context context) {
        this(context, null);
    }

    public AutoGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewSpinachGiftBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public ImageView getGiftView() {
        return binding.ivGift;
    }

    public ShapeTextView getGiftTimeView() {
        return binding.tvGiftTime;
    }

    public LiveHeaderPendantView getNewPendantView() {
        return binding.ivNewPendant;
    }

    /** Shows the gift picture and hides the pendant. */
    public void showGift() {
        binding.ivGift.setVisibility(View.VISIBLE);
        binding.layoutPendant.setVisibility(View.GONE);
    }

    /** Shows the avatar pendant and hides the gift picture. */
    public void showNewPendant() {
        binding.ivGift.setVisibility(View.GONE);
        binding.layoutPendant.setVisibility(View.VISIBLE);
        binding.ivNewPendant.setVisibility(View.VISIBLE);
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int count) {
        giftCount = count;
        binding.tvGiftCount.setVisibility(View.VISIBLE);
        binding.tvGiftCount.setText("x" + count);
    }

    public void setGiftCountGone() {
        binding.tvGiftCount.setVisibility(View.GONE);
    }

    public String getGiftName() {
        return binding.tvGiftName.getText().toString();
    }

    public void setGiftName(String name) {
        binding.tvGiftName.setVisibility(View.VISIBLE);
        binding.tvGiftName.setText(name);
    }

    public void setGiftNameGone() {
        binding.tvGiftName.setVisibility(View.GONE);
    }

    public String getGiftTime() {
        return binding.tvGiftTime.getText().toString();
    }

    public void setGiftTime(String time) {
        binding.flGiftTime.setVisibility(View.VISIBLE);
        binding.tvGiftTime.setVisibility(View.VISIBLE);
        binding.tvGiftTime.setText(time);
    }

    public void setGiftTimeGone() {
        binding.flGiftTime.setVisibility(View.GONE);
    }
}

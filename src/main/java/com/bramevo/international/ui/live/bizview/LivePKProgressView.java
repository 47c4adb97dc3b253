package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bramevo.international.R;
import com.bramevo.international.databinding.ViewLivePkProgressBinding;

/**
 * The PK score bar: this side's score on the start, the opponent's on the end, the start part as
 * wide as this side's share of both scores (half each while both are 0), the PK type's mark
 * (pk_type 1: strength, else popularity) and each side's buff sign.
 */
public class LivePKProgressView extends FrameLayout {

    private final ViewLivePkProgressBinding binding;
    private float selfScore;
    private float opponentScore;

    public LivePKProgressView(Context context) {
        this(context, null);
    }

    public LivePKProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewLivePkProgressBinding.inflate(LayoutInflater.from(context), this, true);
        reset();
    }

    /** Shows the two scores: friendScore is the opponent's, myScore this side's. */
    public void refreshProgress(float friendScore, float myScore) {
        opponentScore = Math.max(0, friendScore);
        selfScore = Math.max(0, myScore);
        binding.tvStartView.setText(String.valueOf((long) selfScore));
        binding.tvEndView.setText(String.valueOf((long) opponentScore));
        layoutProgress();
    }

    public void reset() {
        refreshProgress(0, 0);
        setSelfBuffVisible(GONE);
        setOpponentBuffVisible(GONE);
    }

    public void dismiss() {
        reset();
        setVisibility(GONE);
    }

    public void setIcon(int pkType) {
        binding.imgMarkView.setImageResource(pkType == 1 ? R.drawable.icon_live_pk_vs_strength : R.drawable.icon_live_pk_vs_popularity);
    }

    public void setSelfBuffVisible(int visibility) {
        binding.imgStartView.setVisibility(visibility);
    }

    public void setOpponentBuffVisible(int visibility) {
        binding.imgEndView.setVisibility(visibility);
    }

    /** This side's share of both scores, 0.5 while neither has any. */
    float selfShare() {
        float total = selfScore + opponentScore;
        return total <= 0 ? 0.5f : selfScore / total;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutProgress();
    }

    private void layoutProgress() {
        int width = getWidth();
        if (width <= 0) {
            return;
        }
        ViewGroup.LayoutParams lp = binding.progressView.getLayoutParams();
        lp.width = Math.round(width * selfShare());
        binding.progressView.setLayoutParams(lp);
    }
}

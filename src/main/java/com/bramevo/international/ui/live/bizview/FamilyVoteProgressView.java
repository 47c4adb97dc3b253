package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The bar of a family vote on the family manager page: the share of one side's votes
 * (setMax: all votes, setProgress: that side's).
 */
public class FamilyVoteProgressView extends ProgressBar {

    public FamilyVoteProgressView(Context context) {
        this(context, null);
    }

    public FamilyVoteProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}

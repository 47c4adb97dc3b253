/*
 * Builds in code a vertical, centred pair of texts: the difficulty's name and a "recommended"
 * label that starts hidden. Selection works across siblings. Selecting one first clears every
 * DifficultyView in the same parent, then marks this one. The selected state shows as opacity:
 * full when selected, 0.6 otherwise.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramevo.international.R;

/**
 * One difficulty a live task can be taken at: its name (level 1 easy, 2 normal, 3 hard), the
 * server's id for it and a "recommended" mark. Selecting one clears the other difficulties beside
 * it; setUnSelected clears them all.
 */
public class DifficultyView extends LinearLayout {

    private final TextView levelText;
    private final TextView recommendText;
    private int difficultyId;
    private int difficultyLevel;

    public DifficultyView(Context context) {
        this(context, null);
    }

    public DifficultyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        levelText = new TextView(context);
        levelText.setTextColor(Color.BLACK);
        recommendText = new TextView(context);
        recommendText.setText(R.string.live_task_difficulty_recommend);
        // The colour is given as ARGB, so the leading FF makes the label fully opaque.
        recommendText.setTextColor(Color.parseColor("#FFFF9F00"));
        recommendText.setVisibility(View.GONE);
        addView(levelText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(recommendText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Levels 1 to 3 get their names. Any other level shows its number as text, so level 4 shows
     * "4".
     */
    public void setDifficultyLevel(int level) {
        difficultyLevel = level;
        switch (level) {
            case 1:
                levelText.setText(R.string.live_task_difficulty_1);
                break;
            case 2:
                levelText.setText(R.string.live_task_difficulty_2);
                break;
            case 3:
                levelText.setText(R.string.live_task_difficulty_3);
                break;
            default:
                levelText.setText(String.valueOf(level));
                break;
        }
    }

    public int getDifficultyLevel() {
        return difficultyLevel;
    }

    public void setDifficultyId(int id) {
        difficultyId = id;
    }

    public int getDifficultyId() {
        return difficultyId;
    }

    /**
     * Only the value 1 shows the label; any other value hides it.
     */
    public void setDifficultyRecommend(int recommend) {
        recommendText.setVisibility(recommend == 1 ? View.VISIBLE : View.GONE);
    }

    /** Selects this difficulty and clears the others beside it. */
    public void setSelected() {
        clearGroup();
        setSelected(true);
    }

    /** Clears every difficulty beside this one, and this one. */
    public void setUnSelected() {
        clearGroup();
    }

    private void clearGroup() {
        // Without a ViewGroup parent, only this view is cleared.
        if (getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (child instanceof DifficultyView) {
                    child.setSelected(false);
                }
            }
        }
        // This covers the case with no parent. With a parent, this view was already cleared in the
        // loop, since it is one of the children.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setAlpha(selected ? 1f : 0.6f);
    }
}

/*
 * Shows a user's anchor-level medal in a bottom pop-up sheet: the score, level name and icon, a
 * progress bar toward the next level, and which privilege slots are lit. The constructor inflates
 * the layout through createView and hands it to PopMenuFromBottom. setData, or setUserInfo which
 * feeds it from two profile entities, fills the cached views. show and dismiss then drive the
 * menu. The uid stored by setData also gates the help link in onClick, so setData must run before
 * that link does anything.
 */
package com.bramevo.international.ui.profile.bizview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.international.R;
import com.bramevo.international.customview.PopMenuFromBottom;
import com.bramevo.international.http.H5Url;
import com.bramevo.international.ui.live.bizview.LevelProgressBar;
import com.bramevo.international.ui.profile.model.BasicUserInfoEntity;
import com.bramevo.international.ui.profile.model.LivesUserInfoEntity;
import com.bramevo.international.ui.profile.util.UserLiveUtil;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.international.utils.FormatUtils;

public class MedalDetailSheet implements View.OnClickListener {
    public Context context;
    public PopMenuFromBottom popMenu;
    public View contentView;
    public TextView levelNameText;
    public TextView endLevelText;
    public TextView startLevelText;
    public TextView numberText;
    /**
     * Set only by setData; while it is null or empty, taps on the help entry are ignored.
     */
    public String uid;
    public ImageView levelIcon;
    public LevelProgressBar progressBar;

    public MedalDetailSheet(Context context) {
        this.context = context;
        popMenu = new PopMenuFromBottom(context, createView());
    }

    /**
     * Inflated with a null parent, so the layout's root layout params are not applied here; the
     * menu that receives the view decides its placement. It also caches every view setData writes
     * to, so it must run before setData, which the constructor ensures.
     */
    public final View createView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_medal_detail, null, false);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swallows clicks on the sheet itself
            }
        });
        levelNameText = contentView.findViewById(R.id.tv_anchor_level_name);
        levelIcon = contentView.findViewById(R.id.layout_medal_detail_level_icon);
        numberText = contentView.findViewById(R.id.layout_medal_detail_number);
        progressBar = contentView.findViewById(R.id.layout_medal_detail_progress);
        startLevelText = contentView.findViewById(R.id.layout_medal_detail_start);
        endLevelText = contentView.findViewById(R.id.layout_medal_detail_end);
        // Close and help both route to this object's onClick, which tells them apart by view id.
        contentView.findViewById(R.id.iv_close).setOnClickListener(this);
        contentView.findViewById(R.id.layout_medal_detail_qa).setOnClickListener(this);
        return contentView;
    }

    public void dismiss() {
        popMenu.dismissMenu();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.layout_medal_detail_qa:
                // No uid yet means setData has not run, so the help tap does nothing.
                if (TextUtils.isEmpty(uid)) {
                    return;
                }
                WebViewShowInfoFragment.show(context,H5Url.get(28));
                break;
        }
    }

    /**
     * A score that is missing or cannot be parsed as a number is shown as 0 instead of failing. For example,
     * "1234.5" is shown as the formatted value of 1234.5f.
     */
    public void setData(IRequestHost requestHost, String uid, String avatarUrl, String nameStr, String vbadge, int level, int progress, String score) {
        this.uid = uid;
        float scoreNumber = StringUtils.StringToFloat(score, 0);
        numberText.setText(FormatUtils.format(scoreNumber) + "");
        levelNameText.setText(UserLiveUtil.getLevelName(level));
        levelIcon.setImageResource(UserLiveUtil.getUserLiveLevelIconId(level));
        // Maps the level to how many of the first eight privilege slots are lit. For example,
        // level 15 fails the 16 check but passes 14, giving 5, so slots 0 to 4 are selected. Level
        // 0 or below keeps 0 and lights none.
        int priviledgeCount = 0;
        if(level >= 26){
            priviledgeCount = 8;
        } else if(level >= 21){
            priviledgeCount = 7;
        } else if(level >= 16){
            priviledgeCount = 6;
        } else if(level >= 14){
            priviledgeCount = 5;
        } else if(level >= 11){
            priviledgeCount = 4;
        } else if(level >= 8){
            priviledgeCount = 3;
        } else if(level >= 3){
            priviledgeCount = 2;
        } else if(level >= 1){
            priviledgeCount = 1;
        }
        for (int i = 0; i < 8; i++) {
            // Slot ids are resolved by name (layout_medal_detail_privileges_0 to _7) at run time;
            // a name with no matching view gives null and is skipped.
            View priviledgeView = contentView.findViewById(context.getResources().getIdentifier("layout_medal_detail_privileges_" + i, "id", context.getPackageName()));
            if(priviledgeView != null){
                priviledgeView.setSelected(i < priviledgeCount);
            }
        }
        // Slot 8 has its own rule, lit from level 5 up regardless of priviledgeCount.
        if(level >= 5){
            contentView.findViewById(R.id.layout_medal_detail_privileges_8).setSelected(true);
        } else {
            contentView.findViewById(R.id.layout_medal_detail_privileges_8).setSelected(false);
        }
        progressBar.setLevel(level, progress, true);
        // Single-digit levels get a leading zero: level 3 shows LV.03 to LV.04, and level 9 shows
        // LV.09 to LV.10. Level 30 ends in Max, and any other level from 10 up shows plain
        // numbers, such as LV.12 to LV.13.
        if (level < 10) {
            startLevelText.setText("LV.0" + level);
            endLevelText.setText(level + 1 < 10 ? "LV.0" + (level + 1) : "LV." + (level + 1));
        } else if (level == 30) {
            startLevelText.setText("LV." + level);
            endLevelText.setText("Max ");
        } else {
            startLevelText.setText("LV." + level);
            endLevelText.setText("LV." + (level + 1));
        }
    }

    /**
     * Adapts the two profile entities to setData, taking uid from the basic info and the anchor
     * level, percent and score from the live info. Both entities must be non-null because their
     * fields are read directly.
     */
    public void setUserInfo(IRequestHost requestHost, LivesUserInfoEntity liveUserInfo, BasicUserInfoEntity infoEntity) {
        setData(requestHost, infoEntity.uid, infoEntity.avatar, infoEntity.name, infoEntity.vbadge, liveUserInfo.anchor_level, liveUserInfo.anchor_level_percent, liveUserInfo.anchor_score);
    }

    public void show() {
        popMenu.showMenu();
    }
}

/*
 * Runs a strip of at most three message rows that slide across the screen horizontally. addDM
 * queues a message, and showNextDM moves the oldest queued message into the first free slot,
 * either by appending a row or by filling a slot that holds null. Each bound row is measured and
 * then slid by startScrollAnimation. When the slide ends, the slot is set to null, redrawn hidden,
 * and the queue is drained again. pendingMessages, the data list and animationCount are shared by
 * these calls, and addDM and showNextDM are synchronized on the adapter.
 */
package com.bramevo.international.ui.live.liveForMsg.data;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.utils.MsgPackHelper;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.framework.view.shape.ShapeRelativeLayout;
import com.bramevo.android.module.ui.util.UiUtils;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveUserCard;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.util.LiveInvisibleManager;
import com.bramevo.international.ui.profile.util.UserLiveUtil;
import com.bramevo.international.ui.vip.util.VipConfigManager;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DMAdapter extends BaseQuickAdapter<ChattingModel, BaseViewHolder> {

    public int screenWidth;
    public IRequestHost host;
    /**
     * Messages waiting for a free slot, oldest first. addDM creates the list on first use, and
     * release empties it.
     */
    public List pendingMessages;
    /**
     * Number of slots showNextDM fills. A message that arrives while all three slots hold non-null
     * models stays queued until an animation ends.
     */
    public static final int MAX_COUNT = 3;
    /**
     * Divisors for the scroll duration, taken in turn through animationCount. A larger factor
     * gives a shorter duration for the same distance.
     */
    public final int[] durationFactors = {12, 9, 12, 9, 9};
    /**
     * Incremented before each animation is built and never reset, so the first animation uses
     * index 1 (factor 9), the second index 2 (factor 12), and so on.
     */
    public int animationCount = 0;
    public boolean disableProfileClick;
    public boolean isRtl;

    /**
     * Starts with an empty data list. The screen width is the portrait width, and the RTL flag is
     * read once here, so both stay fixed for the adapter's lifetime.
     */
    public DMAdapter(IRequestHost host, boolean disableProfileClick) {
        super(R.layout.item_live_dm, new ArrayList());
        this.host = host;
        this.disableProfileClick = disableProfileClick;
        screenWidth = AppInfo.screenWidthForPortrait;
        isRtl = UiUtils.isRtl();
    }

    /**
     * Static entry point that the animation end listener uses to place the next queued message
     * into the freed slot.
     */
    public static void showNextFromAnimation(DMAdapter dmAdapter) {
        dmAdapter.showNextDM();
    }

    /**
     * Scans slots 0 to 2 and places only the head of the queue, then stops. It appends when the
     * slot index is past the data size and replaces when the slot holds null. For example, data
     * [a, null, c] with queue [d] becomes [a, d, c], and data [a] becomes [a, d]. If every slot
     * holds a model, nothing moves.
     */
    private synchronized void showNextDM() {
        if (pendingMessages == null || pendingMessages.size() == 0) {
            return;
        }
        for (int i = 0; i < MAX_COUNT; i++) {
            if (getData().size() <= i) {
                addData((ChattingModel) pendingMessages.remove(0));
                break;
            }
            if (getData().get(i) == null) {
                setData(i, (ChattingModel) pendingMessages.remove(0));
                break;
            }
        }
    }

    @Override
    public void convert(BaseViewHolder holder, ChattingModel model) {
        // Null marks a freed slot. The row is kept but made invisible, so the other rows keep
        // their positions.
        if (model == null) {
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        ImageView iv_fire = holder.getView(R.id.iv_fire);
        ImageView iv_super_fire = holder.getView(R.id.iv_super_fire);

        int isShowIdentity = 2;
        LiveInvisibleManager.loadAvatar(model, ivAvatar, isShowIdentity);

        int fcLevel = 0;
        int fcBadgeHidden = 0;
        int isInFanClub = 0;
        int showFireKit = 0;
        int isOpenPrivilege = 0;
        boolean isFire = false;
        boolean isFanClub = false;
        int hideStatus = 0;
        // Without msgMapExtra every value keeps its default, so isFire and isFanClub both stay
        // false.
        if (model.msgMapExtra != null) {
            fcLevel = MsgPackHelper.getIntValue(model.msgMapExtra, "fan_club_level");
            fcBadgeHidden = MsgPackHelper.getIntValue(model.msgMapExtra, "fan_club_badge_hidden");
            isInFanClub = MsgPackHelper.getIntValue(model.msgMapExtra, "in_fan_club");
            showFireKit = MsgPackHelper.getIntValue(model.msgMapExtra, "show_fire_kit");
            isOpenPrivilege = MsgPackHelper.getIntValue(model.msgMapExtra, "is_open_privilege");
            hideStatus = MsgPackHelper.getIntValue(model.msgMapExtra, "private_club_hide_status");
            // isFire holds when privilege is off, or when privilege is on, the hide status is 0
            // and the room is a private club. The fan club badge additionally needs membership and
            // a badge not marked hidden.
            isFire = (isOpenPrivilege == 0 || (isOpenPrivilege == 1 && hideStatus == 0 && LiveRoomInfoManager.getInstance().isPrivateClub));
            isFanClub = (isInFanClub == 1 && fcBadgeHidden != 1 && isFire);
        }

        /*
         vip
         */
        int vip_grade = model.ofromVipGrade;
        holder.setGone(R.id.iv_VIP, model.ofromHideVipLook == 0 && vip_grade < 3);
        Integer vipResId = VipConfigManager.get().getVipRankMark(
                F,
                model.ofromVipGrade,
                model.ofromVipExpLvl,
                false);
        // When there is no rank mark for this grade and experience level, the VIP icon is hidden
        // whatever the condition above decided.
        if (vipResId != null) {
            holder.setImageResource(R.id.iv_VIP, vipResId);
        } else {
            holder.setGone(R.id.iv_VIP, false);
        }
        String level = "";
        // The level is capped at 45 and padded to two digits, so 7 becomes "07" and 60 becomes
        // "45". The capped value also selects the badge icon.
        if (fcLevel > 45) {
            fcLevel = 45;
        }
        if(fcLevel < 10) {
            level = "0" + fcLevel;
        }
        else {
            level = fcLevel + "";
        }

        int fcIcon = UserLiveUtil.getUserLiveFanClubIconId(fcLevel);
        holder.setImageResource(R.id.iv_content_fan_club_badge, fcIcon);
        holder.setText(R.id.tv_content_fan_club_level, level);
        holder.setGone(R.id.fl_fan_club, isFanClub);

        holder.setGone(R.id.iv_fire, showFireKit == 1);
        holder.setGone(R.id.iv_super_fire, showFireKit == 2);
        String strFire = "";
        if (showFireKit == 1) {
            strFire = "apng/live_entrance_effect_fire.png";
        }
        if (showFireKit == 2) {
            strFire = "apng/icon_live_dm_super_fire.png";
        }
        // Both fire views load the same asset path, and a kit value other than 1 or 2 loads an
        // empty path. Which view appears comes from the two setGone calls above, keyed on kit
        // values 1 and 2.
        ImageLoader.assets(host, strFire).apng(holder.getLayoutPosition()).loop(-1).into(iv_fire);
        ImageLoader.assets(host, strFire).apng(holder.getLayoutPosition()).loop(-1).into(iv_super_fire);

        ShapeRelativeLayout relativeLayout = holder.getView(R.id.sr_bg);
        ShapeModel shapeModel = relativeLayout.getShapeModel();

        int roomWealthLevel = LiveInvisibleManager.getRichLevel(model, 2);
        holder.setGone(R.id.iv_wealth, roomWealthLevel == 0 ? false : true);
        ImageView iv_wealth = holder.getView(R.id.iv_wealth);
        ImageLoader.url(host, model.fromRichBadgeIconSmall).into(iv_wealth);

        int danmuCommentBubbleType = 0;
        if (model.msgMapExtra != null) {
            danmuCommentBubbleType = MsgPackHelper.getIntValue(model.msgMapExtra, "danmu_comment_bubble_type");
        }

        // The bubble type picks the gradient colors. Types 5 and 6 use different start and end
        // colors, and any other value, such as 0 or 4, falls to the default.
        switch (danmuCommentBubbleType) {
            case 1:
                shapeModel.startColor = F.getResources().getColor(R.color.color_99DF67DB);
                shapeModel.endColor = F.getResources().getColor(R.color.color_99DF67DB);
                break;
            case 2:
                shapeModel.startColor = F.getResources().getColor(R.color.color_99E17157);
                shapeModel.endColor = F.getResources().getColor(R.color.color_99E17157);
                break;
            case 3:
                shapeModel.startColor = F.getResources().getColor(R.color.color_99D39B28);
                shapeModel.endColor = F.getResources().getColor(R.color.color_99D39B28);
                break;
            case 5:
                shapeModel.startColor = F.getResources().getColor(R.color.color_C9B6801A);
                shapeModel.endColor = F.getResources().getColor(R.color.color_C99F7014);
                break;
            case 6:
                shapeModel.startColor = F.getResources().getColor(R.color.color_C96483B2);
                shapeModel.endColor = F.getResources().getColor(R.color.color_C9456699);
                break;
            default:
                shapeModel.startColor = F.getResources().getColor(R.color.color_59000000);
                shapeModel.endColor = F.getResources().getColor(R.color.color_59000000);
                break;
        }
        // This check runs after the switch, so when isFire is false this single color replaces
        // whatever the bubble type chose.
        if (!isFire) {
            shapeModel.startColor = F.getResources().getColor(R.color.color_59361A9A);
            shapeModel.endColor = F.getResources().getColor(R.color.color_59361A9A);
        }
        relativeLayout.setShapeModel(shapeModel);

        String nickName = LiveInvisibleManager.getNickName(model, isShowIdentity);
        holder.setText(R.id.tv_name, nickName);
        holder.setText(R.id.tv_content, model.msgContent);

        // 内容宽度按文字测量宽度加上内边距设置
        TextView pTv = holder.getView(R.id.tv_content);
        String content = model.msgContent != null ? model.msgContent : "";
        float textPaintWidth = pTv.getPaint().measureText(content);
        ConstraintLayout.LayoutParams pTvParam = (ConstraintLayout.LayoutParams) holder.getView(R.id.tv_content).getLayoutParams();
        pTvParam.width = (int) textPaintWidth + pTv.getPaddingStart() + pTv.getPaddingEnd();
        holder.getView(R.id.tv_content).setLayoutParams(pTvParam);

        // Measures the whole row with unspecified bounds so that getMeasuredWidth reflects the new
        // content width before startScrollAnimation reads it, without waiting for a layout pass.
        holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        startScrollAnimation(holder);

        // The card gets the true uid and treats the sender as invisible when isInvisible returns
        // 1. disableProfileClick is passed inverted. Nothing opens when no live room fragment is
        // registered.
        holder.itemView.setOnClickListener(v -> {
            int isInvisible = LiveInvisibleManager.isInvisible(model, 3);
            int hideStatus1 = MsgPackHelper.getIntValue(model.msgMapExtra, "private_club_hide_status", 0);

            if (LiveRoomInfoManager.getFragment() != null) {
                LiveUserCard.show(
                        LiveRoomInfoManager.getFragment().getChildFragmentManager(),
                        LiveInvisibleManager.getTrueUid(model),
                        isInvisible == 1,
                        model.fromNickName,
                        !disableProfileClick,
                        LiveProtos.Status.LIKE_AREA,
                        "",
                        "",
                        0L,
                        "",
                        false,
                        hideStatus1);
            }
        });
    }

    /**
     * Slides the row from one screen width past the start edge to its own width past the far edge:
     * in LTR from +screenWidth to -width, mirrored in RTL. The duration is (screenWidth + width) /
     * factor * 30 in integer math. With a screen width of 1080, a row width of 420 and factor 9,
     * that is 1500 / 9 = 166, times 30 = 4980 ms.
     */
    public final void startScrollAnimation(BaseViewHolder holder) {
        animationCount++;
        float start = isRtl ? -screenWidth : screenWidth;
        float end = isRtl ? holder.itemView.getMeasuredWidth() : -holder.itemView.getMeasuredWidth();
        Animator showAnimator = ObjectAnimator.ofFloat(holder.itemView, "translationX", start, end);
        showAnimator.setInterpolator(new LinearInterpolator());
        showAnimator.setDuration((screenWidth + holder.itemView.getMeasuredWidth()) / durationFactors[animationCount % durationFactors.length] * 30).start();
        showAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Reads the holder's position at the end of the animation. A NO_POSITION value or
                // an index past the data size skips the clearing step.
                final int position = holder.getLayoutPosition();
                if (position != RecyclerView.NO_POSITION && position < getData().size()) {
                    // The slot is set to null instead of being removed so the other rows don't
                    // shift. The notified position is offset by the header count, and the rebind
                    // hides the row.
                    getData().set(position, null);
                    notifyItemChanged(position + getHeaderLayoutCount());
                }
                // Runs even when clearing was skipped, so a queued message can still take any slot
                // that is already free.
                showNextFromAnimation(DMAdapter.this);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Appends the message to the queue and tries to place it at once. It stays queued if all slots
     * are busy.
     */
    public synchronized void addDM(ChattingModel model) {
        if (pendingMessages == null) {
            pendingMessages = new ArrayList();
        }
        pendingMessages.add(model);
        showNextDM();
    }

    /**
     * Empties the queue, so animations that end later find nothing to place. Running animations
     * are not cancelled here, and host becomes null.
     */
    public void release() {
        if (pendingMessages != null) {
            pendingMessages.clear();
        }
        host = null;
    }
}

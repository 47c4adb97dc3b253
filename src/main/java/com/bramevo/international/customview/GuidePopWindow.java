/*
 * Shows a full-screen first-run guide popup for one feature, choosing its layout from a tag
 * string. isShowGuide asks the guide preferences whether the tag is due, records it and calls
 * show. After a 200 ms delay posted through SafeUIRunnable, show re-checks its inputs and the
 * fragment, builds the popup and centres it over viewRoot. It then reports the tag to
 * NewGuideTracker and, for the four animated layouts, starts the animation. Tapping the popup
 * dismisses it and forwards the tap to the caller's listener.
 */
package com.bramevo.international.customview;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.ui.SafeUIRunnable;
import com.bramevo.android.framework.utils.CommonTools;
import com.bramevo.international.R;
import com.bramevo.international.log.tracker.NewGuideTracker;
import com.bramevo.international.ui.welcome.util.WelcomePreferencesUtils;
import com.bramevo.international.utils.GuideAniUtils;

public class GuidePopWindow extends PopupWindow {

    public View contentView;
    public Fragment fragment;
    public String fromTag;

    public View guideAniRoot;
    public LottieAnimationView lottieView;
    public TextView textShow;
    public TextView textGuide;
    public TextView gotItButton;

    /**
     * Each tag is "from_tag" plus a suffix, e.g. FROM_TAG_ALBUM is "from_tag_album"; these fields
     * are not final, so reassigning one changes which tag every check below matches.
     */
    public static String FROM_TAG ="from_tag";
    public static String FROM_TAG_ALBUM = FROM_TAG + "_album";//相册
    public static String FROM_TAG_VISIT = FROM_TAG + "_visit";//访客tag
    public static String FROM_TAG_NEARBY_FILTER = FROM_TAG + "_nearby_filter";//附近人过滤器
    public static String FROM_TAG_CHAT_EXTEND = FROM_TAG + "_chat_extend";//聊天扩展栏
    public static String FROM_TAG_PROFILE_STEP1 = FROM_TAG + "_profile_step1";//个人页增强 step1
    public static String FROM_TAG_PROFILE_STEP2 = FROM_TAG + "_profile_step2";//个人页增强 step2

    public GuidePopWindow(Fragment fragment, String fromTag, View.OnClickListener onClickListener) {
        super();
        // A null fragment or an empty tag leaves the popup with no content. A tag matching none of
        // the six constants does the same below, since contentView stays null and all setup is
        // skipped.
        if (fragment == null || TextUtils.isEmpty(fromTag)) {
            return;
        }
        this.fragment = fragment;
        this.fromTag = fromTag;
        if (contentView == null) {
            // Each tag maps to its own layout; album and visit are the two that show never
            // animates.
            if (FROM_TAG_ALBUM.equals(fromTag)) {
                contentView = LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.include_guide_album, null);
            } else if (FROM_TAG_VISIT.equals(fromTag)) {
                contentView = LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.include_guide_visit, null);
            } else if (FROM_TAG_NEARBY_FILTER.equals(fromTag)) {
                contentView = LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.include_ani_guide_filter, null);
            } else if (FROM_TAG_CHAT_EXTEND.equals(fromTag)) {
                contentView = LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.include_ani_chat_extend, null);
            } else if (FROM_TAG_PROFILE_STEP1.equals(fromTag)) {
                contentView = LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.include_ani_profile_step1, null);
            } else if (FROM_TAG_PROFILE_STEP2.equals(fromTag)) {
                contentView = LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.include_ani_profile_step2, null);
            }
        }
        if (contentView == null) {
            return;
        }
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the fragment is no longer usable the tap is ignored entirely: the popup stays
                // up and the listener is not called.
                if (!CommonTools.isFragmentAviable(GuidePopWindow.this.fragment)) {
                    return;
                }
                if (isShowing()) {
                    dismiss();
                }
                // The listener receives contentView, because the click is registered on that root
                // view.
                if (onClickListener != null)
                    onClickListener.onClick(view);
            }
        });
        // Child views are looked up before the content is attached; startAnimation relies on these
        // fields.
        initViews();
        // 设置弹出窗体的View
        setOutsideTouchable(true);
        setContentView(contentView);
        // 设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        setFocusable(true);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        setAnimationStyle(R.style.Dialog_Anim_alpha);
    }


    /**
     * 自由决策是否显示新手引导
     */
    public static boolean isShowGuide(String fromTag, Fragment fragment, IRequestHost iRequestHost, View viewRoot, View.OnClickListener onClickListener) {
        // 判断是否显示引导
        if (WelcomePreferencesUtils.isShowGuide(fromTag)) {
            // 记录首次写
            WelcomePreferencesUtils.setNEW_GUIDE_SHOW_ALL(fromTag);
            //显示新手引导
            show(fragment, iRequestHost, viewRoot, fromTag, onClickListener);
            // Returns true once the show is scheduled, not once it is visible; the preference is
            // written first, so the guide counts as shown even if show later gives up.
            return true;
        }
        return false;
    }


    public static void show(Fragment fragment, IRequestHost iRequestHost, View viewRoot, String fromTag, View.OnClickListener onClickListener) {
        // The checks run when the task fires, after the 200 ms delay, so the fragment's state is
        // judged at display time rather than at call time.
        SafeUIRunnable.postDelay(iRequestHost, new Runnable() {
            @Override
            public void run() {
                try {
                    if (fragment == null || viewRoot == null || TextUtils.isEmpty(fromTag)) {
                        return;
                    }
                    if (!CommonTools.isFragmentAviable(fragment)) {
                        return;
                    }
                    GuidePopWindow guidePopWindow = new GuidePopWindow(fragment, fromTag, onClickListener);
                    guidePopWindow.showAtLocation(viewRoot, Gravity.CENTER, 0, 0);
                    //上报引导显示的埋点
                    NewGuideTracker.trackGuideTag(fromTag);
                    //相关引导的动画触发
                    if (FROM_TAG_NEARBY_FILTER.equals(fromTag) || FROM_TAG_CHAT_EXTEND.equals(fromTag)
                            || FROM_TAG_PROFILE_STEP1.equals(fromTag) || FROM_TAG_PROFILE_STEP2.equals(fromTag)) {
                        triggerAnimation(guidePopWindow);
                    }
                } catch (Exception e) {
                    // Any exception while building or showing the popup is only printed, so a
                    // failed guide shows nothing and the caller is not told.
                    e.printStackTrace();
                }
            }
        }, 200L);
    }

    /**
     * An id missing from the chosen layout leaves its field null; startAnimation skips null text
     * views when hiding them.
     */
    public final void initViews() {
        if (contentView == null) {
            return;
        }
        guideAniRoot = contentView.findViewById(R.id.guide_ani_root);
        lottieView = (LottieAnimationView) contentView.findViewById(R.id.lt_guide);
        textShow = (TextView) contentView.findViewById(R.id.guide_text_show);
        textGuide = (TextView) contentView.findViewById(R.id.guide_text);
        gotItButton = (TextView) contentView.findViewById(R.id.guide_got_it);
    }


    public static void triggerAnimation(GuidePopWindow popWindow) {
        popWindow.startAnimation();
    }

    /**
     * 动画启动
     */
    public final void startAnimation() {
        // The three text views are hidden first and then passed, with the Lottie view, to
        // GuideAniUtils for the animation.
        if (textShow != null) {
            textShow.setVisibility(View.GONE);
        }
        if (textGuide != null) {
            textGuide.setVisibility(View.GONE);
        }
        if (gotItButton != null) {
            gotItButton.setVisibility(View.GONE);
        }
        GuideAniUtils.getInstance().startAniLottie(lottieView, textShow, textGuide, gotItButton);
    }

}

/*
 * Binds the fragment_vip_pay_bean layout, whose root is a LinearLayout, to fourteen typed child
 * views: two product lists with their retry images, the avatar, nickname, bean count and
 * membership status texts, the title bar, tips, and the policy and agreement links. Data moves one
 * way: inflate creates the tree, bind looks each view up by id in a fixed order and passes the
 * results to the constructor, and callers only read the final fields. bind stops with a
 * NullPointerException at the first id it cannot find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;

/**
 * 蓝豆支付
 */
public final class FragmentVipPayBeanBinding implements ViewBinding {
    // 根布局
    public final LinearLayout rootLayout;
    // bluedx商品列表
    @NonNull
    public final BluedRecyclerView bluedxRecyclerView;
    // 头像
    @NonNull
    public final ImageView imgAvatar;
    // bluedx商品重试
    @NonNull
    public final ImageView imgBluedxRetry;
    // 会员商品重试
    @NonNull
    public final ImageView imgVipRetry;
    // 标题布局
    @NonNull
    public final RelativeLayout titleView;
    // 蓝豆个数
    @NonNull
    public final TextView tvBeanCount;
    // 用户昵称
    @NonNull
    public final TextView tvNickname;
    // 隐私政策
    @NonNull
    public final TextView tvPrivacyPolicy;
    // 提示
    @NonNull
    public final TextView tvTipsContent;
    // 标题
    @NonNull
    public final TextView tvTitleCenter;
    // 左侧标题
    @NonNull
    public final TextView tvTitleStart;
    // 用户协议
    @NonNull
    public final TextView tvUserAgreement;
    // 会员状态
    @NonNull
    public final TextView tvVipStatus;
    // 会员商品列表
    @NonNull
    public final BluedRecyclerView vipRecyclerView;


    /**
     * Takes the root first and the fourteen child views in the same order bind finds them. Nothing
     * is checked, so a direct caller must pass views from one inflated tree.
     */
    public FragmentVipPayBeanBinding(LinearLayout rootLayout,
                                        @NonNull BluedRecyclerView bluedxRecyclerView,
                                        @NonNull ImageView imgAvatar,
                                        @NonNull ImageView imgBluedxRetry,
                                        @NonNull ImageView imgVipRetry,
                                        @NonNull RelativeLayout titleView,
                                        @NonNull TextView tvBeanCount,
                                        @NonNull TextView tvNickname,
                                        @NonNull TextView tvPrivacyPolicy,
                                        @NonNull TextView tvTipsContent,
                                        @NonNull TextView tvTitleCenter,
                                        @NonNull TextView tvTitleStart,
                                        @NonNull TextView tvUserAgreement,
                                        @NonNull TextView tvVipStatus,
                                        @NonNull BluedRecyclerView vipRecyclerView) {
        // Each field is final and set exactly once here, so the binding never points at views from
        // a later inflation; a new tree needs a new binding.
        this.rootLayout = rootLayout;
        this.bluedxRecyclerView = bluedxRecyclerView;
        this.imgAvatar = imgAvatar;
        this.imgBluedxRetry = imgBluedxRetry;
        this.imgVipRetry = imgVipRetry;
        this.titleView = titleView;
        this.tvBeanCount = tvBeanCount;
        this.tvNickname = tvNickname;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTipsContent = tvTipsContent;
        this.tvTitleCenter = tvTitleCenter;
        this.tvTitleStart = tvTitleStart;
        this.tvUserAgreement = tvUserAgreement;
        this.tvVipStatus = tvVipStatus;
        this.vipRecyclerView = vipRecyclerView;
    }

    @NonNull
    public static FragmentVipPayBeanBinding bind(@NonNull View rootView) {
        // The lookups run in the order of the constructor's parameters, and each one starts only
        // once every earlier view was found. If both bluedx_recycler_view and img_avatar were
        // absent, the search stops at the first, so only R.id.bluedx_recycler_view is reported.
        int id = R.id.bluedx_recycler_view;
        BluedRecyclerView bluedx_recycler_view = ViewBindings.findChildViewById(rootView, id);
        if (bluedx_recycler_view != null) {
            id = R.id.img_avatar;
            ImageView img_avatar = ViewBindings.findChildViewById(rootView, id);
            if (img_avatar != null) {
                id = R.id.img_bluedx_retry;
                ImageView img_bluedx_retry = ViewBindings.findChildViewById(rootView, id);
                if (img_bluedx_retry != null) {
                    id = R.id.img_vip_retry;
                    ImageView img_vip_retry = ViewBindings.findChildViewById(rootView, id);
                    if (img_vip_retry != null) {
                        id = R.id.title_view;
                        RelativeLayout title_view = ViewBindings.findChildViewById(rootView, id);
                        if (title_view != null) {
                            id = R.id.tv_bean_count;
                            TextView tv_bean_count = ViewBindings.findChildViewById(rootView, id);
                            if (tv_bean_count != null) {
                                id = R.id.tv_nickname;
                                TextView tv_nickname = ViewBindings.findChildViewById(rootView, id);
                                if (tv_nickname != null) {
                                    id = R.id.tv_privacy_policy;
                                    TextView tv_privacy_policy = ViewBindings.findChildViewById(rootView, id);
                                    if (tv_privacy_policy != null) {
                                        id = R.id.tv_tips_content;
                                        TextView tv_tips_content = ViewBindings.findChildViewById(rootView, id);
                                        if (tv_tips_content != null) {
                                            id = R.id.tv_title_center;
                                            TextView tv_title_center = ViewBindings.findChildViewById(rootView, id);
                                            if (tv_title_center != null) {
                                                id = R.id.tv_title_start;
                                                TextView tv_title_start = ViewBindings.findChildViewById(rootView, id);
                                                if (tv_title_start != null) {
                                                    id = R.id.tv_user_agreement;
                                                    TextView tv_user_agreement = ViewBindings.findChildViewById(rootView, id);
                                                    if (tv_user_agreement != null) {
                                                        id = R.id.tv_vip_status;
                                                        TextView tv_vip_status = ViewBindings.findChildViewById(rootView, id);
                                                        if (tv_vip_status != null) {
                                                            id = R.id.vip_recycler_view;
                                                            BluedRecyclerView vip_recycler_view = ViewBindings.findChildViewById(rootView, id);
                                                            if (vip_recycler_view != null) {
                                                                // Thirteen of the fourteen child arguments share
                                                                // just three types (two BluedRecyclerView, three
                                                                // ImageView, eight TextView). Swapping two
                                                                // neighbours here, such as tv_title_center and
                                                                // tv_title_start, would still compile but bind each
                                                                // field to the other view.
                                                                return new FragmentVipPayBeanBinding((LinearLayout) rootView, bluedx_recycler_view, img_avatar, img_bluedx_retry, img_vip_retry, title_view, tv_bean_count, tv_nickname, tv_privacy_policy, tv_tips_content, tv_title_center, tv_title_start, tv_user_agreement, tv_vip_status, vip_recycler_view);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still holds that lookup's id, and
        // getResourceName turns it into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentVipPayBeanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // detached; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVipPayBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToRoot) {
        // parent is passed only so the inflater can build layout params for the root from it.
        // Attaching is left to the explicit addView below, which runs before bind, so a bind
        // failure still leaves the root inside parent.
        View root = inflater.inflate(R.layout.fragment_vip_pay_bean, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        // bind searches below root rather than through parent, so it finds the same views whether
        // or not root was just attached.
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind cast from rootView, that is, the view inflate
        // produced or the view handed to bind.
        return rootLayout;
    }
}

/*
 * Binds the fragment_vip_pay_child_new layout, rooted in a ConstraintLayout, to twenty-four typed
 * child views. These cover the header and background, a scroll container, the price list and
 * single-price card, banner texts, the pay button with its amount and countdown, a progress bar
 * and a privilege view. inflate produces the tree and calls bind; bind checks each id in the order
 * the constructor declares its parameters, and the constructor stores the results in final fields.
 * Callers reach the views only through those fields and getRoot, and a missing view ends bind with
 * a NullPointerException naming its id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.CountDownTextView;
import com.bramevo.android.module.ui.view.gesture.GradationNestScrollView;
import com.bramevo.international.R;
import com.bramevo.international.ui.vip.bizview.pay.VipPayPrivilegeView;

/**
 * 会员支付页面
 */
public final class FragmentVipPayChildNewBinding implements ViewBinding {
    // 根布局
    public final ConstraintLayout rootLayout;
    // 阴影背景
    @NonNull
    public final ShapeFrameLayout bgShadow;
    // body布局
    @NonNull
    public final RelativeLayout bodyView;
    // 支付按钮
    @NonNull
    public final LinearLayout btnPay;
    // 倒计时
    @NonNull
    public final CountDownTextView countDownView;
    // 菜单请求数据重试
    @NonNull
    public final ImageView imgMenuRetry;
    // 背景图
    @NonNull
    public final ImageView imgTopBgView;
    // 会员特权view
    @NonNull
    public final VipPayPrivilegeView privilegeView;
    // progress
    @NonNull
    public final ProgressBar progressBar;
    // 购买布局
    @NonNull
    public final ConstraintLayout rootBuy;
    // 顶部布局
    @NonNull
    public final LinearLayout rootHeader;
    // 顶部背景
    @NonNull
    public final ConstraintLayout rootTopBgView;
    // 商品列表
    @NonNull
    public final RecyclerView rvPrice;
    // 外层scrollView布局
    @NonNull
    public final GradationNestScrollView scrollView;
    // 单个价格
    @NonNull
    public final ShapeConstraintLayout singlePrice;
    // banner提示
    @NonNull
    public final TextView tvBannerTips;
    // banner标题
    @NonNull
    public final TextView tvBannerTitle;
    // 月数
    @NonNull
    public final TextView tvMonths;
    // 月数文案
    @NonNull
    public final TextView tvMonthsContent;
    // 更多
    @NonNull
    public final ShapeTextView tvMore;
    /**
     * Refers to the ShapeTextView with id tv_offset; like every other field here it is final and
     * assigned once in the constructor.
     */
    @NonNull
    public final ShapeTextView tvOffset;
    // 支付
    @NonNull
    public final TextView tvPay;
    // 支付价格
    @NonNull
    public final TextView tvPayCount;
    // 每月金额
    @NonNull
    public final ShapeTextView tvPerMonth;
    // tips
    @NonNull
    public final TextView tvTipsPrice;


    /**
     * Receives the root first and then the twenty-four child views in the same order bind looks
     * them up. No argument is checked, so a direct caller must supply views from one inflated
     * tree.
     */
    public FragmentVipPayChildNewBinding(ConstraintLayout rootLayout,
                                            @NonNull ShapeFrameLayout bgShadow, @NonNull RelativeLayout bodyView,
                                            @NonNull LinearLayout btnPay,
                                            @NonNull CountDownTextView countDownView,
                                            @NonNull ImageView imgMenuRetry, @NonNull ImageView imgTopBgView,
                                            @NonNull VipPayPrivilegeView privilegeView,
                                            @NonNull ProgressBar progressBar,
                                            @NonNull ConstraintLayout rootBuy,
                                            @NonNull LinearLayout rootHeader,
                                            @NonNull ConstraintLayout rootTopBgView,
                                            @NonNull RecyclerView rvPrice,
                                            @NonNull GradationNestScrollView scrollView,
                                            @NonNull ShapeConstraintLayout singlePrice,
                                            @NonNull TextView tvBannerTips, @NonNull TextView tvBannerTitle,
                                            @NonNull TextView tvMonths,
                                            @NonNull TextView tvMonthsContent,
                                            @NonNull ShapeTextView tvMore,
                                            @NonNull ShapeTextView tvOffset,
                                            @NonNull TextView tvPay, @NonNull TextView tvPayCount,
                                            @NonNull ShapeTextView tvPerMonth,
                                            @NonNull TextView tvTipsPrice) {
        // Each assignment copies one argument into its same-named final field. The fields are
        // never reassigned, so the binding always refers to the tree it was built with.
        this.rootLayout = rootLayout;
        this.bgShadow = bgShadow;
        this.bodyView = bodyView;
        this.btnPay = btnPay;
        this.countDownView = countDownView;
        this.imgMenuRetry = imgMenuRetry;
        this.imgTopBgView = imgTopBgView;
        this.privilegeView = privilegeView;
        this.progressBar = progressBar;
        this.rootBuy = rootBuy;
        this.rootHeader = rootHeader;
        this.rootTopBgView = rootTopBgView;
        this.rvPrice = rvPrice;
        this.scrollView = scrollView;
        this.singlePrice = singlePrice;
        this.tvBannerTips = tvBannerTips;
        this.tvBannerTitle = tvBannerTitle;
        this.tvMonths = tvMonths;
        this.tvMonthsContent = tvMonthsContent;
        this.tvMore = tvMore;
        this.tvOffset = tvOffset;
        this.tvPay = tvPay;
        this.tvPayCount = tvPayCount;
        this.tvPerMonth = tvPerMonth;
        this.tvTipsPrice = tvTipsPrice;
    }

    @NonNull
    public static FragmentVipPayChildNewBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so it always holds the id of the most recent
        // search. The nested ifs make each lookup depend on all earlier ones: with body_view
        // absent, control drops straight to the throw with id equal to R.id.body_view, without
        // looking for btn_pay or any later view.
        int id = R.id.bg_shadow;
        ShapeFrameLayout bg_shadow = ViewBindings.findChildViewById(rootView, id);
        if (bg_shadow != null) {
            id = R.id.body_view;
            RelativeLayout body_view = ViewBindings.findChildViewById(rootView, id);
            if (body_view != null) {
                id = R.id.btn_pay;
                LinearLayout btn_pay = ViewBindings.findChildViewById(rootView, id);
                if (btn_pay != null) {
                    id = R.id.count_down_view;
                    CountDownTextView count_down_view = ViewBindings.findChildViewById(rootView, id);
                    if (count_down_view != null) {
                        id = R.id.img_menu_retry;
                        ImageView img_menu_retry = ViewBindings.findChildViewById(rootView, id);
                        if (img_menu_retry != null) {
                            id = R.id.img_top_bg_view;
                            ImageView img_top_bg_view = ViewBindings.findChildViewById(rootView, id);
                            if (img_top_bg_view != null) {
                                id = R.id.privilege_view;
                                // The generic lookup returns whatever type the variable declares.
                                // If the view with this id is not a VipPayPrivilegeView, the
                                // assignment throws ClassCastException rather than yielding null.
                                VipPayPrivilegeView privilege_view = ViewBindings.findChildViewById(rootView, id);
                                if (privilege_view != null) {
                                    id = R.id.progress_bar;
                                    ProgressBar progress_bar = ViewBindings.findChildViewById(rootView, id);
                                    if (progress_bar != null) {
                                        id = R.id.root_buy;
                                        ConstraintLayout root_buy = ViewBindings.findChildViewById(rootView, id);
                                        if (root_buy != null) {
                                            id = R.id.root_header;
                                            LinearLayout root_header = ViewBindings.findChildViewById(rootView, id);
                                            if (root_header != null) {
                                                id = R.id.root_top_bg_view;
                                                ConstraintLayout root_top_bg_view = ViewBindings.findChildViewById(rootView, id);
                                                if (root_top_bg_view != null) {
                                                    id = R.id.rv_price;
                                                    // Declared as the plain androidx RecyclerView, so
                                                    // any RecyclerView subclass in the layout passes
                                                    // this check, unlike the BluedRecyclerView lookups
                                                    // in the other two bindings.
                                                    RecyclerView rv_price = ViewBindings.findChildViewById(rootView, id);
                                                    if (rv_price != null) {
                                                        id = R.id.scroll_view;
                                                        GradationNestScrollView scroll_view = ViewBindings.findChildViewById(rootView, id);
                                                        if (scroll_view != null) {
                                                            id = R.id.single_price;
                                                            // Looked up as ShapeConstraintLayout, a different
                                                            // declared type from the ConstraintLayout lookups
                                                            // for root_buy and root_top_bg_view. Each check
                                                            // accepts only its own declared class or a subclass.
                                                            ShapeConstraintLayout single_price = ViewBindings.findChildViewById(rootView, id);
                                                            if (single_price != null) {
                                                                id = R.id.tv_banner_tips;
                                                                TextView tv_banner_tips = ViewBindings.findChildViewById(rootView, id);
                                                                if (tv_banner_tips != null) {
                                                                    id = R.id.tv_banner_title;
                                                                    TextView tv_banner_title = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tv_banner_title != null) {
                                                                        id = R.id.tv_months;
                                                                        TextView tv_months = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tv_months != null) {
                                                                            id = R.id.tv_months_content;
                                                                            TextView tv_months_content = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tv_months_content != null) {
                                                                                id = R.id.tv_more;
                                                                                // tv_more, tv_offset and tv_per_month are the three
                                                                                // ShapeTextView lookups; the remaining seven text
                                                                                // views are looked up as plain TextView.
                                                                                ShapeTextView tv_more = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tv_more != null) {
                                                                                    id = R.id.tv_offset;
                                                                                    ShapeTextView tv_offset = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tv_offset != null) {
                                                                                        id = R.id.tv_pay;
                                                                                        TextView tv_pay = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tv_pay != null) {
                                                                                            id = R.id.tv_pay_count;
                                                                                            TextView tv_pay_count = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tv_pay_count != null) {
                                                                                                id = R.id.tv_per_month;
                                                                                                ShapeTextView tv_per_month = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tv_per_month != null) {
                                                                                                    id = R.id.tv_tips_price;
                                                                                                    TextView tv_tips_price = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tv_tips_price != null) {
                                                                                                        // The cast fails with ClassCastException if the
                                                                                                        // layout's root is not a ConstraintLayout. Several
                                                                                                        // arguments share a type: seven TextView, three
                                                                                                        // ShapeTextView, and three ConstraintLayout values
                                                                                                        // counting the cast root. Swapping two of a kind,
                                                                                                        // say tv_pay and tv_pay_count, would compile yet
                                                                                                        // bind each field to the other view, so the order
                                                                                                        // must follow the constructor exactly.
                                                                                                        return new FragmentVipPayChildNewBinding((ConstraintLayout) rootView, bg_shadow, body_view, btn_pay, count_down_view, img_menu_retry, img_top_bg_view, privilege_view, progress_bar, root_buy, root_header, root_top_bg_view, rv_price, scroll_view, single_price, tv_banner_tips, tv_banner_title, tv_months, tv_months_content, tv_more, tv_offset, tv_pay, tv_pay_count, tv_per_month, tv_tips_price);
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
        // Reached only when one of the nested checks found null. id holds the id of that lookup,
        // and getResourceName turns it into the full resource name for the message, so the
        // exception identifies the first missing view and nothing after it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentVipPayChildNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent: the root gets no parent-derived layout params
        // and is not attached, so the caller has to place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVipPayChildNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // parent is passed with attachToRoot forced to false, so the inflater can derive layout
        // params for the root from parent without adding it; whether to add it is decided by the
        // flag below instead.
        View root = inflater.inflate(R.layout.fragment_vip_pay_child_new, parent, false);
        if (attachToRoot) {
            // The root is added to parent before bind runs, so if bind throws, the view already
            // added stays in parent with no binding returned for it.
            parent.addView(root);
        }
        // bind searches below root itself, so it works the same whether or not root was just
        // attached to parent.
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the root stored at construction; after bind that is the same object as the
        // rootView it was given, typed as ConstraintLayout.
        return rootLayout;
    }
}

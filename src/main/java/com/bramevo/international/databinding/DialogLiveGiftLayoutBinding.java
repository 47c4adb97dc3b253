/*
 * Binds the views of the dialog_live_gift_layout layout, whose ConstraintLayout root holds twenty
 * child views that bind looks up, mostly custom gift panel widgets, plus frRoot, which is the root
 * itself. Callers get an instance through either inflate overload, which creates the view tree and
 * hands it to bind, or call bind on an existing tree. bind resolves the children one by one in a
 * fixed order. It then either returns a binding holding all of them or throws, naming the first ID
 * it could not find. Fields are final and public, so callers read the views directly and cannot
 * swap them after construction.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.pag.PAGAnimImageView;
import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.android.module.ui.view.layout.bubble.SupperBubbleLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.MoneyBeansBubbleView;
import com.bramevo.international.ui.live.gift.bizview.GiftAnchorListView;
import com.bramevo.international.ui.live.gift.bizview.GiftCountAnimTextView;
import com.bramevo.international.ui.live.gift.bizview.GiftCountListView;
import com.bramevo.international.ui.live.gift.bizview.GiftHeaderView;
import com.bramevo.international.ui.live.gift.bizview.GiftIconAnimImageView;
import com.bramevo.international.ui.live.gift.bizview.GiftPagerTabLayout;
import com.bramevo.international.ui.live.gift.bizview.LiveGiftBottomBtnView;

public final class DialogLiveGiftLayoutBinding implements ViewBinding {
    /**
     * This is the root of the inflated tree; getRoot returns it, and it is also stored in frRoot.
     */
    public final ConstraintLayout root;

    @NonNull
    public final LiveGiftBottomBtnView bottomView;

    @NonNull
    public final GiftCountListView countListView;

    @NonNull
    public final LinearLayout errorView;

    /**
     * This is not a child lookup: bind assigns the root view itself here, so frRoot and root
     * always refer to the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout frRoot;

    @NonNull
    public final GiftAnchorListView giftAnchorListView;

    @NonNull
    public final GiftHeaderView giftHeaderView;

    @NonNull
    public final GiftPagerTabLayout giftTabView;

    @NonNull
    public final GiftIconAnimImageView imAnimGift;

    @NonNull
    public final ImageView imBack;

    @NonNull
    public final ShapeTextView imBagPoint;

    @NonNull
    public final PAGAnimImageView imCombo;

    @NonNull
    public final FrameLayout imToolsBagIcon;

    @NonNull
    public final AppCompatTextView layoutMedalDetailNumber;

    @NonNull
    public final ShapeLinearLayout llBgView;

    @NonNull
    public final RadiusCardView llPanelRoot;

    @NonNull
    public final MoneyBeansBubbleView moneyBeansBubbleView;

    @NonNull
    public final SupperBubbleLayout paintGuideView;

    @NonNull
    public final FrameLayout sendGiftLayout;

    @NonNull
    public final ImageView topBanner;

    @NonNull
    public final GiftCountAnimTextView tvAnimCount;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Takes the root and then the twenty-one views in the order bind passes them. Several
     * parameters share a type (two ImageViews, two FrameLayouts, two ConstraintLayouts), so
     * swapping arguments of equal type would compile and silently bind the wrong views.
     */
    public DialogLiveGiftLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LiveGiftBottomBtnView bottomView, @NonNull GiftCountListView countListView,
            @NonNull LinearLayout errorView, @NonNull ConstraintLayout frRoot,
            @NonNull GiftAnchorListView giftAnchorListView, @NonNull GiftHeaderView giftHeaderView,
            @NonNull GiftPagerTabLayout giftTabView, @NonNull GiftIconAnimImageView imAnimGift,
            @NonNull ImageView imBack, @NonNull ShapeTextView imBagPoint,
            @NonNull PAGAnimImageView imCombo, @NonNull FrameLayout imToolsBagIcon,
            @NonNull AppCompatTextView layoutMedalDetailNumber, @NonNull ShapeLinearLayout llBgView,
            @NonNull RadiusCardView llPanelRoot,
            @NonNull MoneyBeansBubbleView moneyBeansBubbleView,
            @NonNull SupperBubbleLayout paintGuideView, @NonNull FrameLayout sendGiftLayout,
            @NonNull ImageView topBanner, @NonNull GiftCountAnimTextView tvAnimCount,
            @NonNull ViewPager2 viewPager) {
        // No argument is checked here: the @NonNull annotations are not enforced at run time, so a
        // direct caller passing null gets a binding with a null field.
        this.root = rootView;
        this.bottomView = bottomView;
        this.countListView = countListView;
        this.errorView = errorView;
        this.frRoot = frRoot;
        this.giftAnchorListView = giftAnchorListView;
        this.giftHeaderView = giftHeaderView;
        this.giftTabView = giftTabView;
        this.imAnimGift = imAnimGift;
        this.imBack = imBack;
        this.imBagPoint = imBagPoint;
        this.imCombo = imCombo;
        this.imToolsBagIcon = imToolsBagIcon;
        this.layoutMedalDetailNumber = layoutMedalDetailNumber;
        this.llBgView = llBgView;
        this.llPanelRoot = llPanelRoot;
        this.moneyBeansBubbleView = moneyBeansBubbleView;
        this.paintGuideView = paintGuideView;
        this.sendGiftLayout = sendGiftLayout;
        this.topBanner = topBanner;
        this.tvAnimCount = tvAnimCount;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object as frRoot, which lets code written against ViewBinding reach the
        // tree's root.
        return root;
    }

    @NonNull
    public static DialogLiveGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root has no container; the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; attaching is done below only on request, and a true
        // attachToParent with a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_live_gift_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveGiftLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before the lookup so that, on a break, id names the view that
        // was missing. Only the first missing ID is reported, because the block is left at that
        // point.
        missingId: {
            id = R.id.bottom_view;
            // findChildViewById is generic, so the result is typed by the variable it is assigned
            // to; a view of another class under this ID fails with a ClassCastException rather
            // than a break.
            LiveGiftBottomBtnView bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.count_list_view;
            GiftCountListView countListView = ViewBindings.findChildViewById(rootView, id);
            if (countListView == null) {
                break missingId;
            }

            // Every view here is required: bind has no optional lookups, so a layout variant
            // lacking any one of these IDs cannot be bound.
            id = R.id.error_view;
            LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            // The root is cast here, between the error_view and gift_anchor_list_view lookups, so
            // a root that is not a ConstraintLayout throws ClassCastException before the remaining
            // IDs are checked. No ID is recorded for this step because it cannot be missing.
            ConstraintLayout frRoot = (ConstraintLayout) rootView;

            id = R.id.gift_anchor_list_view;
            GiftAnchorListView giftAnchorListView = ViewBindings.findChildViewById(rootView, id);
            if (giftAnchorListView == null) {
                break missingId;
            }

            id = R.id.gift_header_view;
            GiftHeaderView giftHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (giftHeaderView == null) {
                break missingId;
            }

            id = R.id.gift_tab_view;
            GiftPagerTabLayout giftTabView = ViewBindings.findChildViewById(rootView, id);
            if (giftTabView == null) {
                break missingId;
            }

            id = R.id.im_anim_gift;
            GiftIconAnimImageView imAnimGift = ViewBindings.findChildViewById(rootView, id);
            if (imAnimGift == null) {
                break missingId;
            }

            id = R.id.im_back;
            ImageView imBack = ViewBindings.findChildViewById(rootView, id);
            if (imBack == null) {
                break missingId;
            }

            id = R.id.im_bag_point;
            ShapeTextView imBagPoint = ViewBindings.findChildViewById(rootView, id);
            if (imBagPoint == null) {
                break missingId;
            }

            id = R.id.im_combo;
            PAGAnimImageView imCombo = ViewBindings.findChildViewById(rootView, id);
            if (imCombo == null) {
                break missingId;
            }

            id = R.id.im_tools_bag_icon;
            FrameLayout imToolsBagIcon = ViewBindings.findChildViewById(rootView, id);
            if (imToolsBagIcon == null) {
                break missingId;
            }

            id = R.id.layout_medal_detail_number;
            AppCompatTextView layoutMedalDetailNumber = ViewBindings.findChildViewById(rootView, id);
            if (layoutMedalDetailNumber == null) {
                break missingId;
            }

            id = R.id.ll_bg_view;
            ShapeLinearLayout llBgView = ViewBindings.findChildViewById(rootView, id);
            if (llBgView == null) {
                break missingId;
            }

            id = R.id.ll_panel_root;
            RadiusCardView llPanelRoot = ViewBindings.findChildViewById(rootView, id);
            if (llPanelRoot == null) {
                break missingId;
            }

            id = R.id.money_beans_bubble_view;
            MoneyBeansBubbleView moneyBeansBubbleView = ViewBindings.findChildViewById(rootView, id);
            if (moneyBeansBubbleView == null) {
                break missingId;
            }

            id = R.id.paint_guide_view;
            SupperBubbleLayout paintGuideView = ViewBindings.findChildViewById(rootView, id);
            if (paintGuideView == null) {
                break missingId;
            }

            id = R.id.send_gift_layout;
            FrameLayout sendGiftLayout = ViewBindings.findChildViewById(rootView, id);
            if (sendGiftLayout == null) {
                break missingId;
            }

            id = R.id.top_banner;
            ImageView topBanner = ViewBindings.findChildViewById(rootView, id);
            if (topBanner == null) {
                break missingId;
            }

            id = R.id.tv_anim_count;
            GiftCountAnimTextView tvAnimCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAnimCount == null) {
                break missingId;
            }

            // This is the last check: reaching the return below means all twenty child lookups
            // succeeded.
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // This cast repeats the one made for frRoot and cannot fail at this point, since that
            // earlier cast already passed.
            return new DialogLiveGiftLayoutBinding((ConstraintLayout) rootView, bottomView,
                    countListView, errorView, frRoot, giftAnchorListView, giftHeaderView,
                    giftTabView, imAnimGift, imBack, imBagPoint, imCombo, imToolsBagIcon,
                    layoutMedalDetailNumber, llBgView, llPanelRoot, moneyBeansBubbleView,
                    paintGuideView, sendGiftLayout, topBanner, tvAnimCount, viewPager);
        }
        // Reached only through a break; getResourceName expands id to a package:type/entry name,
        // such as one ending in id/view_pager when only the pager is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views of the dialog_voice_gift_layout resource, so callers reach each
 * child through a final field instead of looking it up themselves. Both inflate overloads inflate
 * the layout and pass the new root to bind. bind searches for every required child by ID in a
 * fixed order, and only when all of them are found does it build the binding through the
 * constructor. Otherwise it throws a NullPointerException naming the first ID it could not find.
 * The root view itself is not searched for: bind casts it to ConstraintLayout and stores it in two
 * fields, rootView and frRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.pag.PAGAnimImageView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.layout.bubble.SupperBubbleLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.MoneyBeansBubbleView;
import com.bramevo.international.ui.live.gift.bizview.GiftCountAnimTextView;
import com.bramevo.international.ui.live.gift.bizview.GiftIconAnimImageView;
import com.bramevo.international.ui.live.gift.bizview.GiftPagerTabLayout;
import com.bramevo.international.ui.voice.gift.VoiceGiftBottomBtnView;
import com.bramevo.international.ui.voice.gift.VoiceGiftCountListView;
import com.bramevo.international.ui.voice.rich_host_system.biz_view.MarqueTextView;
import com.bramevo.international.ui.voice.rich_host_system.biz_view.RoundGradientProgressView;

/**
 * Holds one final reference per required view. Because it implements ViewBinding, code written
 * against any binding can still get the root through getRoot without knowing this class's fields.
 */
public final class DialogVoiceGiftLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns. bind passes the same cast root
     * object here and as frRoot, so on any instance bind creates, rootView and frRoot are the same
     * reference. It is the only field without the NonNull annotation.
     */
    public final ConstraintLayout rootView;

    /**
     * Found by R.id.bottom_view under the root. bind builds the binding only after every child
     * lookup has returned non-null, so on an instance that comes from bind no child field is null.
     * The public constructor does not check this.
     */
    @NonNull
    public final VoiceGiftBottomBtnView bottomView;

    @NonNull
    public final VoiceGiftCountListView countListView;

    @NonNull
    public final LinearLayout errorView;

    /**
     * Not found through a child search. bind casts the root view itself and stores it here,
     * because ViewBindings.findChildViewById looks only among the root's children and their
     * descendants and would never match the root.
     */
    @NonNull
    public final ConstraintLayout frRoot;

    @NonNull
    public final GiftPagerTabLayout giftTabView;

    /**
     * headerAnchorListLayout and headerAnchorListOnlyAvatarLayout are two distinct views with two
     * distinct IDs. bind requires both, so the layout must declare both even if only one is used
     * at a time.
     */
    @NonNull
    public final ConstraintLayout headerAnchorListLayout;

    @NonNull
    public final ConstraintLayout headerAnchorListOnlyAvatarLayout;

    @NonNull
    public final GiftIconAnimImageView imAnimGift;

    @NonNull
    public final RtlImageView imBack;

    @NonNull
    public final ImageView imBadgeRich;

    @NonNull
    public final ImageView imBadgeWealth;

    @NonNull
    public final ShapeTextView imBagPoint;

    @NonNull
    public final PAGAnimImageView imCombo;

    @NonNull
    public final RtlImageView imRichJump;

    @NonNull
    public final FrameLayout imToolsBagIcon;

    @NonNull
    public final ImageView ivBagsHelper;

    @NonNull
    public final ImageView ivGiftWallHelper;

    @NonNull
    public final RtlImageView ivGiftWallRight;

    @NonNull
    public final ImageView ivToolsHelper;

    @NonNull
    public final AppCompatTextView layoutMedalDetailNumber;

    @NonNull
    public final ShapeLinearLayout llBgView;

    @NonNull
    public final MoneyBeansBubbleView moneyBeansBubbleView;

    @NonNull
    public final SupperBubbleLayout paintGuideView;

    /**
     * bind attaches no adapter and sets no data here or on recyclerAnchorOnlyAvatar. Code that
     * uses either list must set its adapter itself.
     */
    @NonNull
    public final RecyclerView recyclerAnchor;

    @NonNull
    public final RecyclerView recyclerAnchorOnlyAvatar;

    /**
     * These five ConstraintLayout fields named root...Layout are ordinary children found by ID.
     * Despite the prefix, they are distinct from rootView and frRoot.
     */
    @NonNull
    public final ConstraintLayout rootBagsLayout;

    @NonNull
    public final ConstraintLayout rootGiftWallLayout;

    @NonNull
    public final ConstraintLayout rootRichLayout;

    @NonNull
    public final ConstraintLayout rootToolsLayout;

    @NonNull
    public final ConstraintLayout rootWealthLayout;

    @NonNull
    public final ImageView topBanner;

    @NonNull
    public final GiftCountAnimTextView tvAnimCount;

    /**
     * Five MarqueTextView fields share one type. bind and the constructor pass them in the order
     * bags, gift wall, rich, tools, wealth, and the compiler cannot catch two of them being
     * swapped.
     */
    @NonNull
    public final MarqueTextView tvBagsTips;

    @NonNull
    public final MarqueTextView tvGiftWallTips;

    @NonNull
    public final MarqueTextView tvRichTips;

    @NonNull
    public final ShapeTextView tvSelectAll;

    @NonNull
    public final MarqueTextView tvToolsTips;

    @NonNull
    public final MarqueTextView tvWealthTips;

    /**
     * bind sets no adapter on the ViewPager2 and does not link it to giftTabView. Pairing the
     * pager with the tab view is left to the code that uses this binding.
     */
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final RoundGradientProgressView wealthProgressBar;

    /**
     * Copies each argument into its field and nothing more. The order of the parameters matters:
     * eight are ConstraintLayout, six are plain ImageView, three are RtlImageView and five are
     * MarqueTextView. Swapping two parameters of the same type still compiles but binds the wrong
     * view, so the call in bind must follow this exact order.
     */
    public DialogVoiceGiftLayoutBinding(ConstraintLayout rootView, VoiceGiftBottomBtnView bottomView,
            VoiceGiftCountListView countListView, LinearLayout errorView, ConstraintLayout frRoot,
            GiftPagerTabLayout giftTabView, ConstraintLayout headerAnchorListLayout,
            ConstraintLayout headerAnchorListOnlyAvatarLayout, GiftIconAnimImageView imAnimGift,
            RtlImageView imBack, ImageView imBadgeRich, ImageView imBadgeWealth, ShapeTextView imBagPoint,
            PAGAnimImageView imCombo, RtlImageView imRichJump, FrameLayout imToolsBagIcon, ImageView ivBagsHelper,
            ImageView ivGiftWallHelper, RtlImageView ivGiftWallRight, ImageView ivToolsHelper,
            AppCompatTextView layoutMedalDetailNumber, ShapeLinearLayout llBgView,
            MoneyBeansBubbleView moneyBeansBubbleView, SupperBubbleLayout paintGuideView,
            RecyclerView recyclerAnchor, RecyclerView recyclerAnchorOnlyAvatar,
            ConstraintLayout rootBagsLayout, ConstraintLayout rootGiftWallLayout,
            ConstraintLayout rootRichLayout, ConstraintLayout rootToolsLayout,
            ConstraintLayout rootWealthLayout, ImageView topBanner, GiftCountAnimTextView tvAnimCount,
            MarqueTextView tvBagsTips, MarqueTextView tvGiftWallTips, MarqueTextView tvRichTips,
            ShapeTextView tvSelectAll, MarqueTextView tvToolsTips, MarqueTextView tvWealthTips,
            ViewPager2 viewPager, RoundGradientProgressView wealthProgressBar) {
        // No null checks, casts or view setup happen during these assignments. A caller that
        // builds an instance directly, without bind, takes on the guarantee that each view is
        // present and of the right type.
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.countListView = countListView;
        this.errorView = errorView;
        this.frRoot = frRoot;
        this.giftTabView = giftTabView;
        this.headerAnchorListLayout = headerAnchorListLayout;
        this.headerAnchorListOnlyAvatarLayout = headerAnchorListOnlyAvatarLayout;
        this.imAnimGift = imAnimGift;
        this.imBack = imBack;
        this.imBadgeRich = imBadgeRich;
        this.imBadgeWealth = imBadgeWealth;
        this.imBagPoint = imBagPoint;
        this.imCombo = imCombo;
        this.imRichJump = imRichJump;
        this.imToolsBagIcon = imToolsBagIcon;
        this.ivBagsHelper = ivBagsHelper;
        this.ivGiftWallHelper = ivGiftWallHelper;
        this.ivGiftWallRight = ivGiftWallRight;
        this.ivToolsHelper = ivToolsHelper;
        this.layoutMedalDetailNumber = layoutMedalDetailNumber;
        this.llBgView = llBgView;
        this.moneyBeansBubbleView = moneyBeansBubbleView;
        this.paintGuideView = paintGuideView;
        this.recyclerAnchor = recyclerAnchor;
        this.recyclerAnchorOnlyAvatar = recyclerAnchorOnlyAvatar;
        this.rootBagsLayout = rootBagsLayout;
        this.rootGiftWallLayout = rootGiftWallLayout;
        this.rootRichLayout = rootRichLayout;
        this.rootToolsLayout = rootToolsLayout;
        this.rootWealthLayout = rootWealthLayout;
        this.topBanner = topBanner;
        this.tvAnimCount = tvAnimCount;
        this.tvBagsTips = tvBagsTips;
        this.tvGiftWallTips = tvGiftWallTips;
        this.tvRichTips = tvRichTips;
        this.tvSelectAll = tvSelectAll;
        this.tvToolsTips = tvToolsTips;
        this.tvWealthTips = tvWealthTips;
        this.viewPager = viewPager;
        this.wealthProgressBar = wealthProgressBar;
    }

    /**
     * Returns the root that bind received, which is the view LayoutInflater produced. The caller
     * puts this view into a dialog or a parent; the other fields all point inside it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false. With no container, the inflater has nothing from which to
     * build layout parameters for the root, so the root's layout_ attributes are not applied until
     * the view is added somewhere.
     */
    @NonNull
    public static DialogVoiceGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and then binds it. When attachToParent is true, the root is already a
     * child of parent before the lookups run.
     */
    @NonNull
    public static DialogVoiceGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, even when the caller asks to attach. With true,
        // LayoutInflater returns the parent instead of the inflated root, and bind would then cast
        // the parent. Passing a non-null parent with false still lets the inflater build layout
        // parameters for the root from that parent.
        View root = inflater.inflate(R.layout.dialog_voice_gift_layout, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly. With false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any addView, but the child lookups only search within root, so the
        // result is the same whether or not the root was attached.
        return bind(root);
    }

    /**
     * Looks up each required child in turn. Each lookup runs only when every earlier one
     * succeeded, and the order follows the field names alphabetically. When every view is found,
     * the binding is returned. When any lookup fails, control drops out of all the enclosing
     * blocks and reaches the throw at the end. If several views are missing, only the
     * alphabetically first one is reported, not the first one in the layout.
     */
    @NonNull
    public static DialogVoiceGiftLayoutBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup currently being tried. This is what lets the throw
        // at the end name the view that was not found, without keeping track of which block
        // failed.
        int id = R.id.bottom_view;
        // findChildViewById is generic, and its return type is inferred from this variable. If a
        // view with this ID exists but has another class, the assignment fails with a
        // ClassCastException instead of taking the missing-view path.
        VoiceGiftBottomBtnView bottomView = ViewBindings.findChildViewById(rootView, id);
        if (bottomView != null) {
            id = R.id.count_list_view;
            VoiceGiftCountListView countListView = ViewBindings.findChildViewById(rootView, id);
            if (countListView != null) {
                id = R.id.error_view;
                // Example: if bottom_view and count_list_view are found but error_view is not,
                // this test fails and every enclosing block is skipped. id still holds
                // R.id.error_view when control reaches the throw, so the message names error_view.
                LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
                if (errorView != null) {
                    // The cast does not change id. If the layout's root is not a ConstraintLayout,
                    // the cast fails with a ClassCastException. The cast runs only after the first
                    // three lookups succeed, so a missing bottom_view is still reported as a
                    // missing view first.
                    ConstraintLayout frRoot = (ConstraintLayout) rootView;
                    id = R.id.gift_tab_view;
                    GiftPagerTabLayout giftTabView = ViewBindings.findChildViewById(rootView, id);
                    if (giftTabView != null) {
                        id = R.id.header_anchor_list_layout;
                        ConstraintLayout headerAnchorListLayout = ViewBindings.findChildViewById(rootView, id);
                        if (headerAnchorListLayout != null) {
                            id = R.id.header_anchor_list_only_avatar_layout;
                            // Both header layouts are required on their own terms. A layout
                            // variant selected by resource qualifiers that lacks either ID makes
                            // bind throw for that configuration only.
                            ConstraintLayout headerAnchorListOnlyAvatarLayout = ViewBindings.findChildViewById(rootView, id);
                            if (headerAnchorListOnlyAvatarLayout != null) {
                                id = R.id.im_anim_gift;
                                GiftIconAnimImageView imAnimGift = ViewBindings.findChildViewById(rootView, id);
                                if (imAnimGift != null) {
                                    id = R.id.im_back;
                                    RtlImageView imBack = ViewBindings.findChildViewById(rootView, id);
                                    if (imBack != null) {
                                        id = R.id.im_badge_rich;
                                        ImageView imBadgeRich = ViewBindings.findChildViewById(rootView, id);
                                        if (imBadgeRich != null) {
                                            id = R.id.im_badge_wealth;
                                            ImageView imBadgeWealth = ViewBindings.findChildViewById(rootView, id);
                                            if (imBadgeWealth != null) {
                                                id = R.id.im_bag_point;
                                                ShapeTextView imBagPoint = ViewBindings.findChildViewById(rootView, id);
                                                if (imBagPoint != null) {
                                                    id = R.id.im_combo;
                                                    // The lookup does not depend on the view's own type.
                                                    // Any View subclass stored under im_combo must be a
                                                    // PAGAnimImageView, or the assignment fails as
                                                    // described above.
                                                    PAGAnimImageView imCombo = ViewBindings.findChildViewById(rootView, id);
                                                    if (imCombo != null) {
                                                        id = R.id.im_rich_jump;
                                                        RtlImageView imRichJump = ViewBindings.findChildViewById(rootView, id);
                                                        if (imRichJump != null) {
                                                            id = R.id.im_tools_bag_icon;
                                                            FrameLayout imToolsBagIcon = ViewBindings.findChildViewById(rootView, id);
                                                            if (imToolsBagIcon != null) {
                                                                id = R.id.iv_bags_helper;
                                                                ImageView ivBagsHelper = ViewBindings.findChildViewById(rootView, id);
                                                                if (ivBagsHelper != null) {
                                                                    id = R.id.iv_gift_wall_helper;
                                                                    ImageView ivGiftWallHelper = ViewBindings.findChildViewById(rootView, id);
                                                                    if (ivGiftWallHelper != null) {
                                                                        id = R.id.iv_gift_wall_right;
                                                                        RtlImageView ivGiftWallRight = ViewBindings.findChildViewById(rootView, id);
                                                                        if (ivGiftWallRight != null) {
                                                                            id = R.id.iv_tools_helper;
                                                                            ImageView ivToolsHelper = ViewBindings.findChildViewById(rootView, id);
                                                                            if (ivToolsHelper != null) {
                                                                                id = R.id.layout_medal_detail_number;
                                                                                AppCompatTextView layoutMedalDetailNumber = ViewBindings.findChildViewById(rootView, id);
                                                                                if (layoutMedalDetailNumber != null) {
                                                                                    id = R.id.ll_bg_view;
                                                                                    ShapeLinearLayout llBgView = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (llBgView != null) {
                                                                                        id = R.id.money_beans_bubble_view;
                                                                                        MoneyBeansBubbleView moneyBeansBubbleView = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (moneyBeansBubbleView != null) {
                                                                                            id = R.id.paint_guide_view;
                                                                                            SupperBubbleLayout paintGuideView = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (paintGuideView != null) {
                                                                                                id = R.id.recycler_anchor;
                                                                                                RecyclerView recyclerAnchor = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (recyclerAnchor != null) {
                                                                                                    id = R.id.recycler_anchor_only_avatar;
                                                                                                    // Both RecyclerView IDs must exist in every layout
                                                                                                    // variant. The list that is left out of a variant is
                                                                                                    // the one the exception message names.
                                                                                                    RecyclerView recyclerAnchorOnlyAvatar = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (recyclerAnchorOnlyAvatar != null) {
                                                                                                        id = R.id.root_bags_layout;
                                                                                                        ConstraintLayout rootBagsLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (rootBagsLayout != null) {
                                                                                                            id = R.id.root_gift_wall_layout;
                                                                                                            ConstraintLayout rootGiftWallLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (rootGiftWallLayout != null) {
                                                                                                                id = R.id.root_rich_layout;
                                                                                                                ConstraintLayout rootRichLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (rootRichLayout != null) {
                                                                                                                    id = R.id.root_tools_layout;
                                                                                                                    ConstraintLayout rootToolsLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (rootToolsLayout != null) {
                                                                                                                        id = R.id.root_wealth_layout;
                                                                                                                        // This is the last of the five root...Layout
                                                                                                                        // lookups. A failure here still reports
                                                                                                                        // root_wealth_layout, even though the four
                                                                                                                        // ConstraintLayout lookups before it succeeded.
                                                                                                                        ConstraintLayout rootWealthLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (rootWealthLayout != null) {
                                                                                                                            id = R.id.top_banner;
                                                                                                                            ImageView topBanner = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (topBanner != null) {
                                                                                                                                id = R.id.tv_anim_count;
                                                                                                                                GiftCountAnimTextView tvAnimCount = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvAnimCount != null) {
                                                                                                                                    id = R.id.tv_bags_tips;
                                                                                                                                    MarqueTextView tvBagsTips = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvBagsTips != null) {
                                                                                                                                        id = R.id.tv_gift_wall_tips;
                                                                                                                                        MarqueTextView tvGiftWallTips = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvGiftWallTips != null) {
                                                                                                                                            id = R.id.tv_rich_tips;
                                                                                                                                            MarqueTextView tvRichTips = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tvRichTips != null) {
                                                                                                                                                id = R.id.tv_select_all;
                                                                                                                                                ShapeTextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvSelectAll != null) {
                                                                                                                                                    id = R.id.tv_tools_tips;
                                                                                                                                                    MarqueTextView tvToolsTips = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvToolsTips != null) {
                                                                                                                                                        id = R.id.tv_wealth_tips;
                                                                                                                                                        // This is the last MarqueTextView lookup. All five
                                                                                                                                                        // tip views must be present, because none of the
                                                                                                                                                        // lookups is optional.
                                                                                                                                                        MarqueTextView tvWealthTips = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (tvWealthTips != null) {
                                                                                                                                                            id = R.id.view_pager;
                                                                                                                                                            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (viewPager != null) {
                                                                                                                                                                id = R.id.wealth_progress_bar;
                                                                                                                                                                // This is the last required lookup. Only when it
                                                                                                                                                                // succeeds does bind build the binding; any earlier
                                                                                                                                                                // failure never reaches this point.
                                                                                                                                                                RoundGradientProgressView wealthProgressBar = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (wealthProgressBar != null) {
                                                                                                                                                                    // frRoot is passed twice, first as rootView and then
                                                                                                                                                                    // as frRoot, which is why the two fields refer to
                                                                                                                                                                    // the same object. The remaining arguments follow
                                                                                                                                                                    // the constructor's parameter order one for one.
                                                                                                                                                                    return new DialogVoiceGiftLayoutBinding(frRoot, bottomView, countListView, errorView, frRoot, giftTabView, headerAnchorListLayout, headerAnchorListOnlyAvatarLayout, imAnimGift, imBack, imBadgeRich, imBadgeWealth, imBagPoint, imCombo, imRichJump, imToolsBagIcon, ivBagsHelper, ivGiftWallHelper, ivGiftWallRight, ivToolsHelper, layoutMedalDetailNumber, llBgView, moneyBeansBubbleView, paintGuideView, recyclerAnchor, recyclerAnchorOnlyAvatar, rootBagsLayout, rootGiftWallLayout, rootRichLayout, rootToolsLayout, rootWealthLayout, topBanner, tvAnimCount, tvBagsTips, tvGiftWallTips, tvRichTips, tvSelectAll, tvToolsTips, tvWealthTips, viewPager, wealthProgressBar);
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
        // Reached only when a lookup returned null. getResourceName turns the last tried ID into
        // its full name, in the form package:type/entry, which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException rather than returning null. Callers of bind or inflate
        // therefore never get a partial binding: they either receive every view or get this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

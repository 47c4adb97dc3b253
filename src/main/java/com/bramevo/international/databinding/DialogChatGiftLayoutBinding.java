/*
 * Holds typed references to the views of the chat gift dialog layout, so callers can reach them
 * without repeating id lookups. An instance comes from inflate, which builds
 * R.layout.dialog_chat_gift_layout and can attach it to a parent, or from bind when the view tree
 * already exists. Both paths end in bind. bind looks up each required id beneath the root and
 * casts each result to its declared type. Only when every lookup succeeds does it pass the views
 * to the constructor in a fixed positional order, and getRoot later hands back the outer
 * FrameLayout that bind received.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.pag.PAGAnimImageView;
import com.bramevo.android.module.ui.view.layout.bubble.SupperBubbleLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.gift.view.ChatGiftBottomBtnView;
import com.bramevo.international.ui.chat.gift.view.ChatGiftCountListView;
import com.bramevo.international.ui.chat.gift.view.ChatGiftPagerTabLayout;
import com.bramevo.international.ui.live.bizview.MoneyBeansBubbleView;
import com.bramevo.international.ui.live.gift.bizview.GiftCountAnimTextView;
import com.bramevo.international.ui.live.gift.bizview.GiftIconAnimImageView;
import com.bramevo.international.ui.voice.rich_host_system.biz_view.MarqueTextView;

/**
 * Implements ViewBinding so code that handles bindings generically can call getRoot without
 * knowing this layout. The class is final and all fields are final, so after construction the set
 * of view references cannot change. Only the views themselves stay mutable through their own
 * methods.
 */
public final class DialogChatGiftLayoutBinding implements ViewBinding {
    public final FrameLayout rootView;
    @NonNull
    public final ChatGiftBottomBtnView bottomView;
    @NonNull
    public final ChatGiftCountListView countListView;
    @NonNull
    public final LinearLayout errorView;
    /**
     * Refers to the same FrameLayout object as rootView, because bind passes its root frame for
     * both constructor slots. Changing padding, visibility or children through frRoot therefore
     * changes rootView too.
     */
    @NonNull
    public final FrameLayout frRoot;
    @NonNull
    public final ChatGiftPagerTabLayout giftTabView;
    @NonNull
    public final ConstraintLayout headerAnchorListLayout;
    @NonNull
    public final GiftIconAnimImageView imAnimGift;
    @NonNull
    public final ImageView imBack;
    @NonNull
    public final ImageView imBadgeHero;
    @NonNull
    public final ImageView imBadgeWealth;
    /**
     * Although the name begins with "im", the field is typed ShapeTextView and not an image view.
     * bind casts the view with id im_bag_point to that type, so the layout entry must be a
     * ShapeTextView or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final ShapeTextView imBagPoint;
    @NonNull
    public final PAGAnimImageView imCombo;
    @NonNull
    public final ImageView imHeroJump;
    /**
     * Typed as a FrameLayout container rather than an ImageView. Code that wants an image here
     * must reach into its children.
     */
    @NonNull
    public final FrameLayout imToolsBagIcon;
    @NonNull
    public final ImageView ivBagsHelper;
    @NonNull
    public final ImageView ivGiftWallHelper;
    @NonNull
    public final ImageView ivGiftWallRight;
    @NonNull
    public final ImageView ivToolsHelper;
    @NonNull
    public final AppCompatTextView layoutMedalDetailNumber;
    /**
     * line1 and line2 are typed as plain View because bind assigns the lookup result without any
     * cast. Any widget type under ids line_1 and line_2 is therefore accepted, but only View
     * methods are available on these fields.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final ShapeLinearLayout llBgView;
    @NonNull
    public final MoneyBeansBubbleView moneyBeansBubbleView;
    @NonNull
    public final SupperBubbleLayout paintGuideView;
    @NonNull
    public final RecyclerView recyclerAnchor;
    @NonNull
    public final ConstraintLayout rootBagsLayout;
    @NonNull
    public final ConstraintLayout rootGiftWallLayout;
    @NonNull
    public final ConstraintLayout rootHeroLayout;
    @NonNull
    public final ConstraintLayout rootToolsLayout;
    @NonNull
    public final ConstraintLayout rootWealthLayout;
    @NonNull
    public final GiftCountAnimTextView tvAnimCount;
    @NonNull
    public final MarqueTextView tvBagsTips;
    @NonNull
    public final MarqueTextView tvGiftWallTips;
    @NonNull
    public final MarqueTextView tvHeroTips;
    @NonNull
    public final ShapeFrameLayout tvSelectAll;
    @NonNull
    public final TextView tvSentAllTips;
    @NonNull
    public final MarqueTextView tvToolsTips;
    @NonNull
    public final MarqueTextView tvWealthTips;
    /**
     * Last field in both declaration order and constructor order. view_pager is also the final
     * lookup in bind, so a layout missing only this id still runs every other lookup before the
     * throw.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Takes every view positionally, and bind must pass them in exactly this order. Several
     * parameters share a type: eight ImageView, six ConstraintLayout, five MarqueTextView, three
     * FrameLayout and two View. Swapping two same-typed arguments still compiles, but fields then
     * point at the wrong views, for example imBadgeHero showing the wealth badge. Any new field
     * needs a matching parameter here, an assignment below and an argument in bind's call, all at
     * the same position.
     */
    public DialogChatGiftLayoutBinding(FrameLayout frameLayout, ChatGiftBottomBtnView chatGiftBottomBtnView, ChatGiftCountListView chatGiftCountListView, LinearLayout linearLayout, FrameLayout frameLayout2, ChatGiftPagerTabLayout chatGiftPagerTabLayout, ConstraintLayout constraintLayout, GiftIconAnimImageView giftIconAnimImageView, ImageView imageView, ImageView imageView2, ImageView imageView3, ShapeTextView shapeTextView, PAGAnimImageView pAGAnimImageView, ImageView imageView4, FrameLayout frameLayout3, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, AppCompatTextView appCompatTextView, View view, View view2, ShapeLinearLayout shapeLinearLayout, MoneyBeansBubbleView moneyBeansBubbleView2, SupperBubbleLayout supperBubbleLayout, RecyclerView recyclerView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, GiftCountAnimTextView giftCountAnimTextView, MarqueTextView marqueTextView, MarqueTextView marqueTextView2, MarqueTextView marqueTextView3, ShapeFrameLayout shapeFrameLayout, TextView textView, MarqueTextView marqueTextView4, MarqueTextView marqueTextView5, ViewPager2 viewPager2) {
        // The first parameter becomes rootView, which getRoot returns. bind passes the same frame
        // again as the fifth parameter, which lands in frRoot.
        this.rootView = frameLayout;
        this.bottomView = chatGiftBottomBtnView;
        this.countListView = chatGiftCountListView;
        this.errorView = linearLayout;
        // frameLayout2 here is the fifth parameter, not the local of the same name in bind. In
        // bind, frameLayout2 is the im_tools_bag_icon container, which arrives here as
        // frameLayout3.
        this.frRoot = frameLayout2;
        this.giftTabView = chatGiftPagerTabLayout;
        this.headerAnchorListLayout = constraintLayout;
        this.imAnimGift = giftIconAnimImageView;
        this.imBack = imageView;
        this.imBadgeHero = imageView2;
        this.imBadgeWealth = imageView3;
        this.imBagPoint = shapeTextView;
        this.imCombo = pAGAnimImageView;
        this.imHeroJump = imageView4;
        // frameLayout3 is the im_tools_bag_icon container. Within this constructor it is the third
        // FrameLayout parameter, after the root and the frRoot duplicate.
        this.imToolsBagIcon = frameLayout3;
        this.ivBagsHelper = imageView5;
        this.ivGiftWallHelper = imageView6;
        this.ivGiftWallRight = imageView7;
        this.ivToolsHelper = imageView8;
        this.layoutMedalDetailNumber = appCompatTextView;
        // The two untyped divider views arrive as view and view2. In bind they come from
        // findChildViewById and findChildViewById2 for ids line_1 and line_2, in that order.
        this.line1 = view;
        this.line2 = view2;
        this.llBgView = shapeLinearLayout;
        // The parameter carries a trailing 2 so it does not clash with the field name
        // moneyBeansBubbleView. It is still the single MoneyBeansBubbleView that bind found.
        this.moneyBeansBubbleView = moneyBeansBubbleView2;
        this.paintGuideView = supperBubbleLayout;
        this.recyclerAnchor = recyclerView;
        this.rootBagsLayout = constraintLayout2;
        this.rootGiftWallLayout = constraintLayout3;
        this.rootHeroLayout = constraintLayout4;
        this.rootToolsLayout = constraintLayout5;
        this.rootWealthLayout = constraintLayout6;
        this.tvAnimCount = giftCountAnimTextView;
        // The five MarqueTextView parameters map in this order: bags tips, gift wall tips, hero
        // tips, then tools tips and wealth tips after tvSelectAll and tvSentAllTips. bind passes
        // them in the same interleaved order.
        this.tvBagsTips = marqueTextView;
        this.tvGiftWallTips = marqueTextView2;
        this.tvHeroTips = marqueTextView3;
        this.tvSelectAll = shapeFrameLayout;
        this.tvSentAllTips = textView;
        this.tvToolsTips = marqueTextView4;
        this.tvWealthTips = marqueTextView5;
        this.viewPager = viewPager2;
    }

    /**
     * Shorthand for inflating without a parent. The layout root's own layout parameters are not
     * resolved against any container, and the caller must add getRoot to a hierarchy itself, for
     * example as a dialog's content view.
     */
    @NonNull
    public static DialogChatGiftLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing a null parent with attach set to false keeps the three-argument overload from
        // dereferencing the parent.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The boolean decides whether the inflated root is added to viewGroup. When it is true,
     * viewGroup must be non-null, since the parent is dereferenced with no check and a null would
     * raise NullPointerException before any binding is made.
     */
    @NonNull
    public static DialogChatGiftLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false, even when the caller asked to attach. This way
        // LayoutInflater returns the layout's own root rather than the parent. With true it would
        // return viewGroup, and bind would then search the parent and cast it to FrameLayout. The
        // parent is still used to build layout parameters for the root.
        View inflate = layoutInflater.inflate(R.layout.dialog_chat_gift_layout, viewGroup, false);
        // Attaching happens here, separately from inflation, so the inflated root can be both
        // added to the parent and used as the binding root. It is appended as the last child of
        // viewGroup.
        if (z) {
            viewGroup.addView(inflate);
        }
        // The same bind path serves freshly inflated views and views created elsewhere. A layout
        // resource missing a required id fails here with the same exception either way.
        return bind(inflate);
    }

    /**
     * Builds a binding from an existing tree whose root must be a FrameLayout holding every
     * required id below it. Lookups run in a fixed order and stop at the first failure. If
     * bottom_view and count_list_view are found but error_view is not, i still holds
     * R.id.error_view when control reaches the throw, and the message names that id. A view of the
     * wrong class under a known id throws ClassCastException at its cast instead.
     */
    @NonNull
    public static DialogChatGiftLayoutBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up. The throw at the end reads it to report
        // which view was missing, so each lookup must set i before calling findChildViewById.
        int i = R.id.bottom_view;
        // ViewBindings.findChildViewById searches beneath the given root and returns null when no
        // descendant has the id. Every null result here is treated as fatal, so each of these
        // views is required by this binding.
        ChatGiftBottomBtnView chatGiftBottomBtnView = (ChatGiftBottomBtnView) ViewBindings.findChildViewById(view, i);
        if (chatGiftBottomBtnView != null) {
            i = R.id.count_list_view;
            ChatGiftCountListView chatGiftCountListView = (ChatGiftCountListView) ViewBindings.findChildViewById(view, i);
            if (chatGiftCountListView != null) {
                i = R.id.error_view;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    // The root is cast only after the first three lookups have passed, so a
                    // missing bottom_view is reported before a non-FrameLayout root could raise
                    // ClassCastException. No id lookup exists for frRoot; that slot reuses this
                    // root.
                    FrameLayout frameLayout = (FrameLayout) view;
                    i = R.id.gift_tab_view;
                    ChatGiftPagerTabLayout chatGiftPagerTabLayout = (ChatGiftPagerTabLayout) ViewBindings.findChildViewById(view, i);
                    if (chatGiftPagerTabLayout != null) {
                        i = R.id.header_anchor_list_layout;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                        if (constraintLayout != null) {
                            i = R.id.im_anim_gift;
                            GiftIconAnimImageView giftIconAnimImageView = (GiftIconAnimImageView) ViewBindings.findChildViewById(view, i);
                            if (giftIconAnimImageView != null) {
                                i = R.id.im_back;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView != null) {
                                    i = R.id.im_badge_hero;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView2 != null) {
                                        i = R.id.im_badge_wealth;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (imageView3 != null) {
                                            i = R.id.im_bag_point;
                                            ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, i);
                                            if (shapeTextView != null) {
                                                i = R.id.im_combo;
                                                PAGAnimImageView pAGAnimImageView = (PAGAnimImageView) ViewBindings.findChildViewById(view, i);
                                                if (pAGAnimImageView != null) {
                                                    i = R.id.im_hero_jump;
                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                    if (imageView4 != null) {
                                                        i = R.id.im_tools_bag_icon;
                                                        // This frameLayout2 is the tools bag icon container,
                                                        // unrelated to the root. It is passed as the
                                                        // fifteenth constructor argument, which the
                                                        // constructor names frameLayout3.
                                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                        if (frameLayout2 != null) {
                                                            i = R.id.iv_bags_helper;
                                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                            if (imageView5 != null) {
                                                                i = R.id.iv_gift_wall_helper;
                                                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                if (imageView6 != null) {
                                                                    i = R.id.iv_gift_wall_right;
                                                                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                    if (imageView7 != null) {
                                                                        i = R.id.iv_tools_helper;
                                                                        ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                        if (imageView8 != null) {
                                                                            i = R.id.layout_medal_detail_number;
                                                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                            if (appCompatTextView != null) {
                                                                                i = R.id.line_1;
                                                                                // No cast, so any view class under line_1 is
                                                                                // accepted. The generic local name is tied to line1
                                                                                // only by its position in the constructor call.
                                                                                View findChildViewById = ViewBindings.findChildViewById(view, i);
                                                                                if (findChildViewById != null) {
                                                                                    i = R.id.line_2;
                                                                                    // Same as line_1: any view class under line_2 is
                                                                                    // accepted, and it reaches the field line2 through
                                                                                    // its second position among the plain View
                                                                                    // arguments.
                                                                                    View findChildViewById2 = ViewBindings.findChildViewById(view, i);
                                                                                    if (findChildViewById2 != null) {
                                                                                        i = R.id.ll_bg_view;
                                                                                        ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                        if (shapeLinearLayout != null) {
                                                                                            i = R.id.money_beans_bubble_view;
                                                                                            // Named with a trailing 2 to match the constructor
                                                                                            // parameter. It is the only MoneyBeansBubbleView
                                                                                            // looked up, under id money_beans_bubble_view.
                                                                                            MoneyBeansBubbleView moneyBeansBubbleView2 = (MoneyBeansBubbleView) ViewBindings.findChildViewById(view, i);
                                                                                            if (moneyBeansBubbleView2 != null) {
                                                                                                i = R.id.paint_guide_view;
                                                                                                SupperBubbleLayout supperBubbleLayout = (SupperBubbleLayout) ViewBindings.findChildViewById(view, i);
                                                                                                if (supperBubbleLayout != null) {
                                                                                                // From here the nesting continues at the same
                                                                                                // indentation, but each check still sits inside the
                                                                                                // previous one. A null at any step skips straight
                                                                                                // past all remaining lookups to the throw.
                                                                                                i = R.id.recycler_anchor;
                                                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                                                                if (recyclerView != null) {
                                                                                                i = R.id.root_bags_layout;
                                                                                                // The five root_* ConstraintLayouts (bags, gift
                                                                                                // wall, hero, tools, wealth) are looked up in this
                                                                                                // order and passed in the same order. They become
                                                                                                // constraintLayout2 to constraintLayout6 in the
                                                                                                // constructor, after header_anchor_list_layout took
                                                                                                // constraintLayout.
                                                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                                if (constraintLayout2 != null) {
                                                                                                i = R.id.root_gift_wall_layout;
                                                                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                                if (constraintLayout3 != null) {
                                                                                                i = R.id.root_hero_layout;
                                                                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                                if (constraintLayout4 != null) {
                                                                                                i = R.id.root_tools_layout;
                                                                                                ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                                if (constraintLayout5 != null) {
                                                                                                i = R.id.root_wealth_layout;
                                                                                                ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                                if (constraintLayout6 != null) {
                                                                                                i = R.id.tv_anim_count;
                                                                                                GiftCountAnimTextView giftCountAnimTextView = (GiftCountAnimTextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (giftCountAnimTextView != null) {
                                                                                                i = R.id.tv_bags_tips;
                                                                                                // The five MarqueTextView ids are looked up in
                                                                                                // alphabetical order of their resource names.
                                                                                                // tv_select_all and tv_sent_all_tips fall between
                                                                                                // tv_hero_tips and tv_tools_tips, which is why the
                                                                                                // constructor interleaves them.
                                                                                                MarqueTextView marqueTextView = (MarqueTextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (marqueTextView != null) {
                                                                                                i = R.id.tv_gift_wall_tips;
                                                                                                MarqueTextView marqueTextView2 = (MarqueTextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (marqueTextView2 != null) {
                                                                                                i = R.id.tv_hero_tips;
                                                                                                MarqueTextView marqueTextView3 = (MarqueTextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (marqueTextView3 != null) {
                                                                                                i = R.id.tv_select_all;
                                                                                                // tv_select_all is cast to ShapeFrameLayout, a
                                                                                                // container, despite its text-style name. A TextView
                                                                                                // placed under this id in the layout would fail the
                                                                                                // cast.
                                                                                                ShapeFrameLayout shapeFrameLayout = (ShapeFrameLayout) ViewBindings.findChildViewById(view, i);
                                                                                                if (shapeFrameLayout != null) {
                                                                                                i = R.id.tv_sent_all_tips;
                                                                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (textView != null) {
                                                                                                i = R.id.tv_tools_tips;
                                                                                                MarqueTextView marqueTextView4 = (MarqueTextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (marqueTextView4 != null) {
                                                                                                i = R.id.tv_wealth_tips;
                                                                                                MarqueTextView marqueTextView5 = (MarqueTextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (marqueTextView5 != null) {
                                                                                                i = R.id.view_pager;
                                                                                                // view_pager is the last required id. Reaching its
                                                                                                // non-null branch means all 38 lookups succeeded.
                                                                                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
                                                                                                if (viewPager2 != null) {
                                                                                                    // The root frameLayout appears twice, as the first
                                                                                                    // and fifth arguments, filling both rootView and
                                                                                                    // frRoot. Every other argument is a distinct local
                                                                                                    // from the lookups above, in the exact order the
                                                                                                    // constructor declares.
                                                                                                    return new DialogChatGiftLayoutBinding(frameLayout, chatGiftBottomBtnView, chatGiftCountListView, linearLayout, frameLayout, chatGiftPagerTabLayout, constraintLayout, giftIconAnimImageView, imageView, imageView2, imageView3, shapeTextView, pAGAnimImageView, imageView4, frameLayout2, imageView5, imageView6, imageView7, imageView8, appCompatTextView, findChildViewById, findChildViewById2, shapeLinearLayout, moneyBeansBubbleView2, supperBubbleLayout, recyclerView, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, giftCountAnimTextView, marqueTextView, marqueTextView2, marqueTextView3, shapeFrameLayout, textView, marqueTextView4, marqueTextView5, viewPager2);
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
        // Reached only when some lookup returned null, because the success branch returns above.
        // getResourceName turns the numeric id in i into its package:type/entry name for the
        // message. Although no reference was dereferenced, the failure is reported as
        // NullPointerException, so callers catching it should expect that type for a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Satisfies ViewBinding.getRoot with the narrower FrameLayout return type. Callers can use
     * FrameLayout methods on the root without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same object as frRoot, and the same view bind received or inflate created.
        // After inflate with attach set to true, this root is already a child of the given parent.
        return this.rootView;
    }
}

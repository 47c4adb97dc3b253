/*
 * Turns the inflated dialog_voice_crowd_funding layout into one object holding typed references to
 * its root and sixty-one child views, so callers read fields instead of repeating id lookups.
 * Control always flows one way: either inflate overload ends in bind, and bind looks up every
 * child by id and passes all of them to the constructor. No state is shared between instances;
 * each binding owns only the references it was built with. Construction fails fast: the first
 * child id that cannot be found stops the lookups and raises an exception naming that id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.layout.bubble.SupperBubbleLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.BluedProgressView;

/**
 * Immutable holder of views: every field is public and final, set once in the constructor, so a
 * binding always reflects the view tree it was bound to. To point at a new tree, call inflate or
 * bind again rather than reusing an old instance. Adding a view to the layout needs a new field, a
 * constructor parameter and a lookup in bind, all kept in the same order.
 */
public final class DialogVoiceCrowdFundingBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept as the concrete layout type so callers can use its extra
     * methods without casting; getRoot hands back this same reference.
     */
    @NonNull
    public final ShapeConstraintLayout rootView;

    /**
     * Barrier found under R.id.barrier; it is a layout helper and takes up no drawn area, but bind
     * still requires it, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Barrier barrier;

    /**
     * Container found under R.id.empty_layout; holds the ivEmpty and tvReload views only if the
     * layout file nests them there, which this class does not check.
     */
    @NonNull
    public final ConstraintLayout emptyLayout;

    /**
     * The flCountBg views come in One, Three, Two order here because fields follow alphabetical id
     * order, not the numeric suffix; always pick a view by its name, never by its position in the
     * field list.
     */
    @NonNull
    public final FrameLayout flCountBgOne;

    @NonNull
    public final FrameLayout flCountBgThree;

    @NonNull
    public final FrameLayout flCountBgTwo;

    /**
     * Two views of the bubble layout type, bound from gift_time_bubble_one and
     * gift_time_bubble_two; unlike the box views there is no Three variant.
     */
    @NonNull
    public final SupperBubbleLayout giftTimeBubbleOne;

    @NonNull
    public final SupperBubbleLayout giftTimeBubbleTwo;

    @NonNull
    public final ImageView ivBottomBg;

    /**
     * Box background images for the three suffixes, again listed One, Three, Two; each has a
     * matching ivBoxComplete, ivBox, ivBoxText, tvBoxProgress, tvCount and tvLevel view with the
     * same suffix.
     */
    @NonNull
    public final ImageView ivBoxBgOne;

    @NonNull
    public final ImageView ivBoxBgThree;

    @NonNull
    public final ImageView ivBoxBgTwo;

    @NonNull
    public final ImageView ivBoxCompleteOne;

    @NonNull
    public final ImageView ivBoxCompleteThree;

    @NonNull
    public final ImageView ivBoxCompleteTwo;

    @NonNull
    public final ImageView ivBoxOne;

    @NonNull
    public final ImageView ivBoxTextOne;

    @NonNull
    public final ImageView ivBoxTextThree;

    @NonNull
    public final ImageView ivBoxTextTwo;

    @NonNull
    public final ImageView ivBoxThree;

    @NonNull
    public final ImageView ivBoxTwo;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final ImageView ivGiftBgOne;

    @NonNull
    public final ImageView ivGiftBgTwo;

    /**
     * Gift views exist only for One and Two, paired with ivGiftBg, tvGiftName, tvGiftTime and
     * giftTimeBubble views of the same suffix.
     */
    @NonNull
    public final ImageView ivGiftOne;

    @NonNull
    public final ImageView ivGiftTwo;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final ImageView ivHelper;

    @NonNull
    public final ImageView ivPowerMax;

    @NonNull
    public final ImageView ivPowerMin;

    @NonNull
    public final ImageView ivProgressBeans;

    @NonNull
    public final ImageView ivProgressCard;

    /**
     * Bound from iv_right_1 and iv_right_2; these use digits, not words, as suffixes, so code that
     * builds names from the One/Two pattern will not match them.
     */
    @NonNull
    public final ImageView ivRight1;

    @NonNull
    public final ImageView ivRight2;

    @NonNull
    public final ConstraintLayout layoutMain;

    @NonNull
    public final ConstraintLayout llProgress;

    @NonNull
    public final SupperBubbleLayout progressBubble;

    @NonNull
    public final ImageView progressIcon;

    @NonNull
    public final ImageView progressLight;

    /**
     * The custom progress view type from R.id.progress_view; this class only stores the reference
     * and sets no value on it.
     */
    @NonNull
    public final BluedProgressView progressView;

    /**
     * Scrolling container bound from R.id.scroll_view; bind finds it like any other child, so
     * views inside it are reached directly through their own fields.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvBoxProgressOne;

    @NonNull
    public final TextView tvBoxProgressThree;

    @NonNull
    public final TextView tvBoxProgressTwo;

    @NonNull
    public final TextView tvCountOne;

    @NonNull
    public final TextView tvCountThree;

    @NonNull
    public final TextView tvCountTwo;

    @NonNull
    public final ShapeTextView tvGiftNameOne;

    @NonNull
    public final ShapeTextView tvGiftNameTwo;

    @NonNull
    public final TextView tvGiftTimeOne;

    @NonNull
    public final TextView tvGiftTimeTwo;

    @NonNull
    public final TextView tvLevelOne;

    @NonNull
    public final TextView tvLevelThree;

    @NonNull
    public final TextView tvLevelTwo;

    @NonNull
    public final TextView tvPowerMax;

    @NonNull
    public final TextView tvPowerMin;

    @NonNull
    public final TextView tvProgressBeans;

    @NonNull
    public final TextView tvProgressCard;

    /**
     * Bound as the shape text view type, not a plain TextView; the lookup in bind assigns to that
     * type, so the layout must declare a view of that class under R.id.tv_reload.
     */
    @NonNull
    public final ShapeTextView tvReload;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    public DialogVoiceCrowdFundingBinding(@NonNull ShapeConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull ConstraintLayout emptyLayout, @NonNull FrameLayout flCountBgOne,
            @NonNull FrameLayout flCountBgThree, @NonNull FrameLayout flCountBgTwo,
            @NonNull SupperBubbleLayout giftTimeBubbleOne, @NonNull SupperBubbleLayout giftTimeBubbleTwo,
            @NonNull ImageView ivBottomBg, @NonNull ImageView ivBoxBgOne, @NonNull ImageView ivBoxBgThree,
            @NonNull ImageView ivBoxBgTwo, @NonNull ImageView ivBoxCompleteOne, @NonNull ImageView ivBoxCompleteThree,
            @NonNull ImageView ivBoxCompleteTwo, @NonNull ImageView ivBoxOne, @NonNull ImageView ivBoxTextOne,
            @NonNull ImageView ivBoxTextThree, @NonNull ImageView ivBoxTextTwo, @NonNull ImageView ivBoxThree,
            @NonNull ImageView ivBoxTwo, @NonNull ImageView ivEmpty, @NonNull ImageView ivGiftBgOne,
            @NonNull ImageView ivGiftBgTwo, @NonNull ImageView ivGiftOne, @NonNull ImageView ivGiftTwo,
            @NonNull ImageView ivHeader, @NonNull ImageView ivHelper, @NonNull ImageView ivPowerMax,
            @NonNull ImageView ivPowerMin, @NonNull ImageView ivProgressBeans, @NonNull ImageView ivProgressCard,
            @NonNull ImageView ivRight1, @NonNull ImageView ivRight2, @NonNull ConstraintLayout layoutMain,
            @NonNull ConstraintLayout llProgress, @NonNull SupperBubbleLayout progressBubble,
            @NonNull ImageView progressIcon, @NonNull ImageView progressLight,
            @NonNull BluedProgressView progressView, @NonNull NestedScrollView scrollView,
            @NonNull TextView tvBoxProgressOne, @NonNull TextView tvBoxProgressThree, @NonNull TextView tvBoxProgressTwo,
            @NonNull TextView tvCountOne, @NonNull TextView tvCountThree, @NonNull TextView tvCountTwo,
            @NonNull ShapeTextView tvGiftNameOne, @NonNull ShapeTextView tvGiftNameTwo,
            @NonNull TextView tvGiftTimeOne, @NonNull TextView tvGiftTimeTwo, @NonNull TextView tvLevelOne,
            @NonNull TextView tvLevelThree, @NonNull TextView tvLevelTwo, @NonNull TextView tvPowerMax,
            @NonNull TextView tvPowerMin, @NonNull TextView tvProgressBeans, @NonNull TextView tvProgressCard,
            @NonNull ShapeTextView tvReload, @NonNull TextView tvReward, @NonNull TextView tvTips,
            @NonNull TextView tvTitle) {
        // Plain stores, one per parameter; since the fields are final these are the only writes
        // they ever receive.
        this.rootView = rootView;
        this.barrier = barrier;
        this.emptyLayout = emptyLayout;
        this.flCountBgOne = flCountBgOne;
        this.flCountBgThree = flCountBgThree;
        this.flCountBgTwo = flCountBgTwo;
        this.giftTimeBubbleOne = giftTimeBubbleOne;
        this.giftTimeBubbleTwo = giftTimeBubbleTwo;
        this.ivBottomBg = ivBottomBg;
        this.ivBoxBgOne = ivBoxBgOne;
        this.ivBoxBgThree = ivBoxBgThree;
        this.ivBoxBgTwo = ivBoxBgTwo;
        this.ivBoxCompleteOne = ivBoxCompleteOne;
        this.ivBoxCompleteThree = ivBoxCompleteThree;
        this.ivBoxCompleteTwo = ivBoxCompleteTwo;
        this.ivBoxOne = ivBoxOne;
        this.ivBoxTextOne = ivBoxTextOne;
        this.ivBoxTextThree = ivBoxTextThree;
        this.ivBoxTextTwo = ivBoxTextTwo;
        this.ivBoxThree = ivBoxThree;
        this.ivBoxTwo = ivBoxTwo;
        this.ivEmpty = ivEmpty;
        this.ivGiftBgOne = ivGiftBgOne;
        this.ivGiftBgTwo = ivGiftBgTwo;
        this.ivGiftOne = ivGiftOne;
        this.ivGiftTwo = ivGiftTwo;
        this.ivHeader = ivHeader;
        this.ivHelper = ivHelper;
        this.ivPowerMax = ivPowerMax;
        this.ivPowerMin = ivPowerMin;
        this.ivProgressBeans = ivProgressBeans;
        this.ivProgressCard = ivProgressCard;
        this.ivRight1 = ivRight1;
        this.ivRight2 = ivRight2;
        this.layoutMain = layoutMain;
        this.llProgress = llProgress;
        this.progressBubble = progressBubble;
        this.progressIcon = progressIcon;
        this.progressLight = progressLight;
        this.progressView = progressView;
        this.scrollView = scrollView;
        this.tvBoxProgressOne = tvBoxProgressOne;
        this.tvBoxProgressThree = tvBoxProgressThree;
        this.tvBoxProgressTwo = tvBoxProgressTwo;
        this.tvCountOne = tvCountOne;
        this.tvCountThree = tvCountThree;
        this.tvCountTwo = tvCountTwo;
        this.tvGiftNameOne = tvGiftNameOne;
        this.tvGiftNameTwo = tvGiftNameTwo;
        this.tvGiftTimeOne = tvGiftTimeOne;
        this.tvGiftTimeTwo = tvGiftTimeTwo;
        this.tvLevelOne = tvLevelOne;
        this.tvLevelThree = tvLevelThree;
        this.tvLevelTwo = tvLevelTwo;
        this.tvPowerMax = tvPowerMax;
        this.tvPowerMin = tvPowerMin;
        this.tvProgressBeans = tvProgressBeans;
        this.tvProgressCard = tvProgressCard;
        this.tvReload = tvReload;
        this.tvReward = tvReward;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    /**
     * Satisfies ViewBinding, narrowing the return type to the concrete root class; the value is
     * the same reference stored by the constructor, never a copy or a new view.
     */
    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching; with no parent, layout attributes on the
     * root that depend on a parent's LayoutParams are not applied until the caller adds the root
     * somewhere.
     */
    @NonNull
    public static DialogVoiceCrowdFundingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, so the addView branch in the
        // three-argument overload is never reached from here.
        return inflate(inflater, null, false);
    }

    /**
     * Full inflate path: inflate the layout, optionally add its root to parent, then bind it.
     * Precondition: parent must not be null when attachToParent is true, because the root is added
     * by calling parent.addView directly.
     */
    @NonNull
    public static DialogVoiceCrowdFundingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to LayoutInflater even when attaching is requested: with true,
        // LayoutInflater returns parent rather than the layout root, and bind would then search
        // the wrong tree and fail its root cast. A non-null parent here still supplies the
        // LayoutParams for the root.
        View root = inflater.inflate(R.layout.dialog_voice_crowd_funding, parent, false);
        // Attaching by hand after inflation keeps root as the layout's own top view, so bind
        // receives the right object in both cases. For example, inflate(inflater, container, true)
        // adds root to container and still returns a binding whose getRoot is that root, not
        // container.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any addView, so the view tree is already attached if the caller
        // asked for that when bind runs.
        return bind(root);
    }

    /**
     * Looks up each of the sixty-one children below rootView by id and builds the binding from
     * them; rootView must be the root of this layout. A root of another class causes a
     * ClassCastException at the final cast, and a missing child causes a NullPointerException that
     * names the id.
     */
    @NonNull
    public static DialogVoiceCrowdFundingBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; it is written before each search so that after a
        // break it still names the view that was not found.
        int id;
        // Labeled block used as an early exit: any failed lookup breaks out of it, skipping the
        // return and falling through to the throw below. Only the first missing id is reported,
        // even if several are absent.
        missingId: {
            // Lookups run in the same alphabetical id order as the fields, so if both barrier and
            // tv_title were missing, the error would name barrier.
            id = R.id.barrier;
            // ViewBindings.findChildViewById searches the views under rootView and returns null on
            // no match; the generic return lets each result be assigned to its declared type
            // without an explicit cast.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            // A null here means the layout has no view with this id below the root, for example an
            // alternate layout variant that left it out; the break hands control straight to the
            // throw.
            if (barrier == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.fl_count_bg_one;
            FrameLayout flCountBgOne = ViewBindings.findChildViewById(rootView, id);
            if (flCountBgOne == null) {
                break missingId;
            }

            id = R.id.fl_count_bg_three;
            FrameLayout flCountBgThree = ViewBindings.findChildViewById(rootView, id);
            if (flCountBgThree == null) {
                break missingId;
            }

            id = R.id.fl_count_bg_two;
            FrameLayout flCountBgTwo = ViewBindings.findChildViewById(rootView, id);
            if (flCountBgTwo == null) {
                break missingId;
            }

            id = R.id.gift_time_bubble_one;
            SupperBubbleLayout giftTimeBubbleOne = ViewBindings.findChildViewById(rootView, id);
            if (giftTimeBubbleOne == null) {
                break missingId;
            }

            id = R.id.gift_time_bubble_two;
            SupperBubbleLayout giftTimeBubbleTwo = ViewBindings.findChildViewById(rootView, id);
            if (giftTimeBubbleTwo == null) {
                break missingId;
            }

            id = R.id.iv_bottom_bg;
            ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomBg == null) {
                break missingId;
            }

            id = R.id.iv_box_bg_one;
            ImageView ivBoxBgOne = ViewBindings.findChildViewById(rootView, id);
            if (ivBoxBgOne == null) {
                break missingId;
            }

            id = R.id.iv_box_bg_three;
            ImageView ivBoxBgThree = ViewBindings.findChildViewById(rootView, id);
            if (ivBoxBgThree == null) {
                break missingId;
            }

            id = R.id.iv_box_bg_two;
            ImageView ivBoxBgTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivBoxBgTwo == null) {
                break missingId;
            }

            id = R.id.iv_box_complete_one;
            ImageView ivBoxCompleteOne = ViewBindings.findChildViewById(rootView, id);
            if (ivBoxCompleteOne == null) {
                break missingId;
            }

            id = R.id.iv_box_complete_three;
            ImageView ivBoxCompleteThree = ViewBindings.findChildViewById(rootView, id);
            if (ivBoxCompleteThree == null) {
                break missingId;
            }

            id = R.id.iv_box_complete_two;
            ImageView ivBoxCompleteTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivBoxCompleteTwo == null) {
                break missingId;
            }

            id = R.id.iv_box_one;
            ImageView ivBoxOne = ViewBindings.findChildViewById(rootView, id);
            if (ivBoxOne == null) {
                break missingId;
            }

            id = R.id.iv_box_text_one;
            ImageView ivBoxTextOne = ViewBindings.findChildViewById(rootView, id);
            if (ivBoxTextOne == null) {
                break missingId;
            }

            id = R.id.iv_box_text_three;
            ImageView ivBoxTextThree = ViewBindings.findChildViewById(rootView, id);
            if (ivBoxTextThree == null) {
                break missingId;
            }

            id = R.id.iv_box_text_two;
            ImageView ivBoxTextTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivBoxTextTwo == null) {
                break missingId;
            }

            id = R.id.iv_box_three;
            ImageView ivBoxThree = ViewBindings.findChildViewById(rootView, id);
            if (ivBoxThree == null) {
                break missingId;
            }

            id = R.id.iv_box_two;
            ImageView ivBoxTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivBoxTwo == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.iv_gift_bg_one;
            ImageView ivGiftBgOne = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftBgOne == null) {
                break missingId;
            }

            id = R.id.iv_gift_bg_two;
            ImageView ivGiftBgTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftBgTwo == null) {
                break missingId;
            }

            id = R.id.iv_gift_one;
            ImageView ivGiftOne = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftOne == null) {
                break missingId;
            }

            id = R.id.iv_gift_two;
            ImageView ivGiftTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftTwo == null) {
                break missingId;
            }

            id = R.id.iv_header;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.iv_helper;
            ImageView ivHelper = ViewBindings.findChildViewById(rootView, id);
            if (ivHelper == null) {
                break missingId;
            }

            id = R.id.iv_power_max;
            ImageView ivPowerMax = ViewBindings.findChildViewById(rootView, id);
            if (ivPowerMax == null) {
                break missingId;
            }

            id = R.id.iv_power_min;
            ImageView ivPowerMin = ViewBindings.findChildViewById(rootView, id);
            if (ivPowerMin == null) {
                break missingId;
            }

            id = R.id.iv_progress_beans;
            ImageView ivProgressBeans = ViewBindings.findChildViewById(rootView, id);
            if (ivProgressBeans == null) {
                break missingId;
            }

            id = R.id.iv_progress_card;
            ImageView ivProgressCard = ViewBindings.findChildViewById(rootView, id);
            if (ivProgressCard == null) {
                break missingId;
            }

            id = R.id.iv_right_1;
            ImageView ivRight1 = ViewBindings.findChildViewById(rootView, id);
            if (ivRight1 == null) {
                break missingId;
            }

            id = R.id.iv_right_2;
            ImageView ivRight2 = ViewBindings.findChildViewById(rootView, id);
            if (ivRight2 == null) {
                break missingId;
            }

            // Container views such as layout_main and ll_progress are looked up by id like leaf
            // views; finding one does not by itself prove that the views bound later sit inside
            // it.
            id = R.id.layout_main;
            ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
            if (layoutMain == null) {
                break missingId;
            }

            id = R.id.ll_progress;
            ConstraintLayout llProgress = ViewBindings.findChildViewById(rootView, id);
            if (llProgress == null) {
                break missingId;
            }

            id = R.id.progress_bubble;
            SupperBubbleLayout progressBubble = ViewBindings.findChildViewById(rootView, id);
            if (progressBubble == null) {
                break missingId;
            }

            id = R.id.progress_icon;
            ImageView progressIcon = ViewBindings.findChildViewById(rootView, id);
            if (progressIcon == null) {
                break missingId;
            }

            id = R.id.progress_light;
            ImageView progressLight = ViewBindings.findChildViewById(rootView, id);
            if (progressLight == null) {
                break missingId;
            }

            // The custom view type must match the class declared in the layout file, or this
            // assignment fails with a ClassCastException rather than through the missingId path.
            id = R.id.progress_view;
            BluedProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_box_progress_one;
            TextView tvBoxProgressOne = ViewBindings.findChildViewById(rootView, id);
            if (tvBoxProgressOne == null) {
                break missingId;
            }

            id = R.id.tv_box_progress_three;
            TextView tvBoxProgressThree = ViewBindings.findChildViewById(rootView, id);
            if (tvBoxProgressThree == null) {
                break missingId;
            }

            id = R.id.tv_box_progress_two;
            TextView tvBoxProgressTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvBoxProgressTwo == null) {
                break missingId;
            }

            id = R.id.tv_count_one;
            TextView tvCountOne = ViewBindings.findChildViewById(rootView, id);
            if (tvCountOne == null) {
                break missingId;
            }

            id = R.id.tv_count_three;
            TextView tvCountThree = ViewBindings.findChildViewById(rootView, id);
            if (tvCountThree == null) {
                break missingId;
            }

            id = R.id.tv_count_two;
            TextView tvCountTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvCountTwo == null) {
                break missingId;
            }

            id = R.id.tv_gift_name_one;
            ShapeTextView tvGiftNameOne = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftNameOne == null) {
                break missingId;
            }

            id = R.id.tv_gift_name_two;
            ShapeTextView tvGiftNameTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftNameTwo == null) {
                break missingId;
            }

            id = R.id.tv_gift_time_one;
            TextView tvGiftTimeOne = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftTimeOne == null) {
                break missingId;
            }

            id = R.id.tv_gift_time_two;
            TextView tvGiftTimeTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftTimeTwo == null) {
                break missingId;
            }

            id = R.id.tv_level_one;
            TextView tvLevelOne = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelOne == null) {
                break missingId;
            }

            id = R.id.tv_level_three;
            TextView tvLevelThree = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelThree == null) {
                break missingId;
            }

            id = R.id.tv_level_two;
            TextView tvLevelTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelTwo == null) {
                break missingId;
            }

            id = R.id.tv_power_max;
            TextView tvPowerMax = ViewBindings.findChildViewById(rootView, id);
            if (tvPowerMax == null) {
                break missingId;
            }

            id = R.id.tv_power_min;
            TextView tvPowerMin = ViewBindings.findChildViewById(rootView, id);
            if (tvPowerMin == null) {
                break missingId;
            }

            id = R.id.tv_progress_beans;
            TextView tvProgressBeans = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressBeans == null) {
                break missingId;
            }

            id = R.id.tv_progress_card;
            TextView tvProgressCard = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressCard == null) {
                break missingId;
            }

            id = R.id.tv_reload;
            ShapeTextView tvReload = ViewBindings.findChildViewById(rootView, id);
            if (tvReload == null) {
                break missingId;
            }

            id = R.id.tv_reward;
            TextView tvReward = ViewBindings.findChildViewById(rootView, id);
            if (tvReward == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Last of the sixty-one lookups; reaching the return below means every id was found
            // and no local here is null.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast to the root layout type is only reached after all lookups succeed, so a
            // wrong root class shows up after the search, not as the first error.
            return new DialogVoiceCrowdFundingBinding((ShapeConstraintLayout) rootView, barrier, emptyLayout,
                    flCountBgOne, flCountBgThree, flCountBgTwo, giftTimeBubbleOne, giftTimeBubbleTwo, ivBottomBg,
                    ivBoxBgOne, ivBoxBgThree, ivBoxBgTwo, ivBoxCompleteOne, ivBoxCompleteThree, ivBoxCompleteTwo,
                    ivBoxOne, ivBoxTextOne, ivBoxTextThree, ivBoxTextTwo, ivBoxThree, ivBoxTwo, ivEmpty, ivGiftBgOne,
                    ivGiftBgTwo, ivGiftOne, ivGiftTwo, ivHeader, ivHelper, ivPowerMax, ivPowerMin, ivProgressBeans,
                    ivProgressCard, ivRight1, ivRight2, layoutMain, llProgress, progressBubble, progressIcon,
                    progressLight, progressView, scrollView, tvBoxProgressOne, tvBoxProgressThree, tvBoxProgressTwo,
                    tvCountOne, tvCountThree, tvCountTwo, tvGiftNameOne, tvGiftNameTwo, tvGiftTimeOne, tvGiftTimeTwo,
                    tvLevelOne, tvLevelThree, tvLevelTwo, tvPowerMax, tvPowerMin, tvProgressBeans, tvProgressCard,
                    tvReload, tvReward, tvTips, tvTitle);
        }
        // Runs only after a break out of missingId; getResourceName turns the numeric id into its
        // full resource name, so the message reads like "Missing required view with ID: " followed
        // by the package, the type "id" and the entry name such as tv_title.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Holds typed references to the views of the item_spinach_game layout, so callers can reach them
 * without doing their own id lookups. A binding comes either from bind, which walks a view tree
 * and looks up each required id in turn, or from inflate, which first inflates the layout into a
 * caller-supplied parent and then binds that parent. bind passes every view it finds to the
 * constructor, which only stores them, and getRoot returns the view the lookups started from. If
 * any id is not found, no binding is created and a NullPointerException names the first missing
 * resource. So each view field of a binding made by bind refers to a view that was present in the
 * tree.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.layout.bubble.SupperBubbleLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;
import com.bramevo.international.ui.live.bizview.TriangleBorderView;

/**
 * Implements ViewBinding, whose contract here is only getRoot. An instance holds nothing but final
 * references fixed at construction, so it stays tied to the one tree it was built from; a newly
 * inflated tree needs a new binding from bind.
 */
public final class ItemSpinachGameBinding implements ViewBinding {
    public final View rootView;
    /**
     * A ConstraintLayout Group: setting its visibility also sets the visibility of every view
     * whose id it references in the layout, so one call shows or hides that whole set. Which views
     * it covers is decided by the layout file, not by this class, so changing that membership
     * needs no change here.
     */
    @NonNull
    public final Group failGroup;
    /**
     * The card fields come numbered 1 to 3, plus a Mystical variant, each in an End and a Start
     * form. Each one is looked up on its own in bind, so renaming or removing any single one of
     * these ids in the layout makes bind throw for the whole binding, not just for that card.
     */
    @NonNull
    public final FrameLayout flEndCard1;
    @NonNull
    public final FrameLayout flEndCard2;
    @NonNull
    public final FrameLayout flEndCard3;
    /**
     * Typed as a plain FrameLayout. Any FrameLayout subclass declared in the layout under this id
     * still satisfies the assignment in bind, but callers see only the FrameLayout API through
     * this field.
     */
    @NonNull
    public final FrameLayout flEndCardMystical;
    /**
     * Declared as ShapeFrameLayout. The view the layout declares under this id must be an instance
     * of that class or a subclass; otherwise the typed assignment in bind throws
     * ClassCastException before the missing-view check is reached.
     */
    @NonNull
    public final ShapeFrameLayout flEndChooseAvatarBg;
    @NonNull
    public final FrameLayout flStartCard1;
    /**
     * Unlike flStartCard1, flStartCard3 and the End cards, this one is a ShapeFrameLayout. Code
     * that treats the Start cards alike can only rely on the shared FrameLayout API, and changing
     * the class in the layout requires matching changes to this field, the constructor parameter
     * and the lookup in bind.
     */
    @NonNull
    public final ShapeFrameLayout flStartCard2;
    @NonNull
    public final FrameLayout flStartCard3;
    @NonNull
    public final FrameLayout flStartCardMystical;
    @NonNull
    public final ShapeFrameLayout flStartChooseAvatarBg;
    /**
     * Typed TriangleBorderView, like its Stroke partner, the Start pair and the tbvDecrypted pair.
     * bind assigns the found view to this type, so the layout must declare that class or a
     * subclass under this id, or bind fails with ClassCastException instead of the missing-view
     * message.
     */
    @NonNull
    public final TriangleBorderView gameEndLayout;
    /**
     * A separate view with its own id from gameEndLayout, so bind requires both to exist. Code
     * that changes one does not touch the other unless it does so explicitly.
     */
    @NonNull
    public final TriangleBorderView gameEndLayoutStroke;
    /**
     * A ShapeFrameLayout with no End or Start counterpart. It is one of several ShapeFrameLayout
     * fields, so swapping it with another in the constructor call would still compile; only the
     * argument order keeps them apart.
     */
    @NonNull
    public final ShapeFrameLayout gameLayout;
    @NonNull
    public final TriangleBorderView gameStartLayout;
    @NonNull
    public final TriangleBorderView gameStartLayoutStroke;
    /**
     * Has a Start twin, groupCountStartLayout. The End and Start forms are independent views, so
     * code that updates one side must update the other side separately.
     */
    @NonNull
    public final ShapeFrameLayout groupCountEndLayout;
    @NonNull
    public final ShapeFrameLayout groupCountStartLayout;
    /**
     * Another Group with the same visibility behaviour as failGroup. A Group is not drawn, but
     * bind still requires it, so leaving it out of the layout fails the whole binding.
     */
    @NonNull
    public final Group groupGame;
    /**
     * A distinct Group from groupGame with its own id. Which of the two covers which views is set
     * only in the layout, so code that toggles them should check the layout's referenced ids.
     */
    @NonNull
    public final Group groupGameLayout;
    /**
     * A ConstraintLayout Guideline is a positioning aid that other views are constrained to and
     * that draws nothing. Holding a reference mainly allows moving it at runtime through its
     * begin, end or percent setters, which shifts every view constrained to it.
     */
    @NonNull
    public final Guideline guideline;
    /**
     * Paired by name with integralStartLayout. Both are ShapeFrameLayouts, and their text goes in
     * the separate tvEndIntegral and tvStartIntegral fields rather than being reachable through
     * these containers' fields.
     */
    @NonNull
    public final ShapeFrameLayout integralEndLayout;
    @NonNull
    public final ShapeFrameLayout integralStartLayout;
    /**
     * A separate ImageView from tvCountDown and tvCountDownTitle. The three are found
     * independently, so hiding one does not hide the others unless a Group in the layout ties them
     * together.
     */
    @NonNull
    public final ImageView ivCountDown;
    @NonNull
    public final ImageView ivEndCard1;
    @NonNull
    public final ImageView ivEndCard2;
    @NonNull
    public final ImageView ivEndCard3;
    @NonNull
    public final ImageView ivEndCardMystical;
    /**
     * An ImageView, not a text view, despite Text in its name. It only offers the ImageView API.
     */
    @NonNull
    public final ImageView ivEndCardMysticalText;
    @NonNull
    public final ImageView ivEndGameGroup;
    @NonNull
    public final ImageView ivEndGameGroupShadow;
    @NonNull
    public final ImageView ivEndLock;
    @NonNull
    public final ImageView ivEndMystical;
    @NonNull
    public final ImageView ivEndMysticalBg;
    /**
     * The Top fields run 1 to 3 for both End and Start. Each index is its own ImageView with its
     * own id, so code that walks them by index has to list the fields itself, because the binding
     * offers no array.
     */
    @NonNull
    public final ImageView ivEndTop1;
    @NonNull
    public final ImageView ivEndTop2;
    @NonNull
    public final ImageView ivEndTop3;
    /**
     * Paired by name with tvFail. Both are separate views with separate ids, and whether failGroup
     * covers them is decided by the layout, not here.
     */
    @NonNull
    public final ImageView ivFail;
    @NonNull
    public final ImageView ivGameBg;
    @NonNull
    public final ImageView ivGameEndLayoutShadow;
    /**
     * A plain ImageView with no End or Start variant. Like every field, it is final and set once,
     * so it stays the same view object for the life of this binding.
     */
    @NonNull
    public final ImageView ivGameHelper;
    @NonNull
    public final ImageView ivGameStartLayoutShadow;
    @NonNull
    public final ImageView ivGameTitle;
    @NonNull
    public final ImageView ivLock;
    @NonNull
    public final ImageView ivLockTimeBg;
    /**
     * One of two share-related fields, with shareHint. They are independent views, and any
     * relation between them, such as the hint's placement, comes from the layout or the caller.
     */
    @NonNull
    public final ImageView ivShare;
    /**
     * Mirrors ivEndCard1 on the Start side. Both are plain ImageViews, unlike their Start
     * container flStartCard2, whose type differs from its siblings.
     */
    @NonNull
    public final ImageView ivStartCard1;
    @NonNull
    public final ImageView ivStartCard2;
    @NonNull
    public final ImageView ivStartCard3;
    @NonNull
    public final ImageView ivStartCardMystical;
    @NonNull
    public final ImageView ivStartCardMysticalText;
    @NonNull
    public final ImageView ivStartGameGroup;
    @NonNull
    public final ImageView ivStartGameGroupShadow;
    @NonNull
    public final ImageView ivStartLock;
    @NonNull
    public final ImageView ivStartMystical;
    @NonNull
    public final ImageView ivStartMysticalBg;
    @NonNull
    public final ImageView ivStartTop1;
    @NonNull
    public final ImageView ivStartTop2;
    @NonNull
    public final ImageView ivStartTop3;
    @NonNull
    public final ImageView ivVs;
    /**
     * Declared as plain View, like lineStart. Any class the layout uses under this id satisfies
     * the lookup, so the layout can change that class without touching this file, but callers get
     * only the View API.
     */
    @NonNull
    public final View lineEnd;
    @NonNull
    public final View lineStart;
    /**
     * A Group with the same visibility behaviour as failGroup. Showing it does not by itself hide
     * failGroup or lockGroup; callers switching between these sets must change each Group.
     */
    @NonNull
    public final Group loadingGroup;
    /**
     * A Group with the same visibility behaviour as failGroup. It is independent of the ivLock,
     * ivStartLock and ivEndLock fields, so whether those views follow it depends on the layout's
     * referenced ids.
     */
    @NonNull
    public final Group lockGroup;
    /**
     * A standard ProgressBar. Whether it is determinate or indeterminate comes from the layout
     * attributes, not from this class.
     */
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Typed as SupperBubbleLayout, spelled as the class is named. The layout's view under this id
     * must be that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SupperBubbleLayout shareHint;
    /**
     * One of four LiveSvgImageView fields, with svgStartCardMystical, svgaEnd and svgaStart.
     * Because they share a type, the constructor cannot tell them apart by type, so their argument
     * order in bind is what keeps each one on the right field.
     */
    @NonNull
    public final LiveSvgImageView svgEndCardMystical;
    @NonNull
    public final LiveSvgImageView svgStartCardMystical;
    /**
     * A LiveSvgImageView like svgEndCardMystical but with its own id. The svga and svg prefixes
     * name separate views, and bind requires all four.
     */
    @NonNull
    public final LiveSvgImageView svgaEnd;
    @NonNull
    public final LiveSvgImageView svgaStart;
    /**
     * A TriangleBorderView, paired with tvDecryptedEnd by name. They are separate views with
     * separate ids, so styling one leaves the other unchanged.
     */
    @NonNull
    public final TriangleBorderView tbvDecryptedEnd;
    @NonNull
    public final TriangleBorderView tbvDecryptedStart;
    /**
     * A ShapeTextView rather than a plain TextView. It must match the layout's class under this
     * id, and it sits next to tvCountDownTitle, which is a plain TextView.
     */
    @NonNull
    public final ShapeTextView tvCountDown;
    @NonNull
    public final TextView tvCountDownTitle;
    /**
     * Typed AppCompatTextView, like tvDecryptedStart and tvGameTitle, while most other text fields
     * are plain TextView. The layout's view under this id must therefore be an AppCompatTextView
     * instance for the assignment in bind to succeed.
     */
    @NonNull
    public final AppCompatTextView tvDecryptedEnd;
    @NonNull
    public final AppCompatTextView tvDecryptedStart;
    @NonNull
    public final TextView tvEndCard1;
    @NonNull
    public final TextView tvEndCard2;
    @NonNull
    public final TextView tvEndCard3;
    /**
     * A ShapeTextView, like tvStartChooseGroup and tvCountDown. These three are the only
     * ShapeTextView fields, so those are the only neighbouring constructor arguments where a type
     * mix-up could go unnoticed.
     */
    @NonNull
    public final ShapeTextView tvEndChooseGroup;
    @NonNull
    public final TextView tvEndGameChoose;
    @NonNull
    public final TextView tvEndGroupCount;
    @NonNull
    public final TextView tvEndIntegral;
    /**
     * A plain TextView that is separate from ivFail. Setting its text does not change its
     * visibility, which may also be controlled through failGroup if the layout lists it there.
     */
    @NonNull
    public final TextView tvFail;
    @NonNull
    public final TextView tvGameSecondTitle;
    /**
     * An AppCompatTextView that sits beside the ImageView ivGameTitle and the TextView
     * tvGameSecondTitle. The three have different types and ids, and each is found separately in
     * bind.
     */
    @NonNull
    public final AppCompatTextView tvGameTitle;
    @NonNull
    public final TextView tvLoading;
    @NonNull
    public final TextView tvLoadingHint;
    @NonNull
    public final TextView tvLockHint;
    /**
     * A plain TextView beside ivLockTimeBg and tvLockHint. Each is its own field, so code that
     * updates the time text leaves the hint and background as they were.
     */
    @NonNull
    public final TextView tvLockTime;
    /**
     * Mirrors tvEndCard1 on the Start side. The numbered card text fields match the numbered
     * ImageView and FrameLayout card fields only by name; nothing in this class links them.
     */
    @NonNull
    public final TextView tvStartCard1;
    @NonNull
    public final TextView tvStartCard2;
    @NonNull
    public final TextView tvStartCard3;
    @NonNull
    public final ShapeTextView tvStartChooseGroup;
    @NonNull
    public final TextView tvStartGameChoose;
    @NonNull
    public final TextView tvStartGroupCount;
    /**
     * The last field in this list. Fields, constructor parameters and lookups in bind all follow
     * the same alphabetical order of their id names, which helps when adding a view to all three.
     */
    @NonNull
    public final TextView tvStartIntegral;

    public ItemSpinachGameBinding(@NonNull View rootView, @NonNull Group failGroup,
            @NonNull FrameLayout flEndCard1, @NonNull FrameLayout flEndCard2,
            @NonNull FrameLayout flEndCard3, @NonNull FrameLayout flEndCardMystical,
            @NonNull ShapeFrameLayout flEndChooseAvatarBg, @NonNull FrameLayout flStartCard1,
            @NonNull ShapeFrameLayout flStartCard2, @NonNull FrameLayout flStartCard3,
            @NonNull FrameLayout flStartCardMystical, @NonNull ShapeFrameLayout flStartChooseAvatarBg,
            @NonNull TriangleBorderView gameEndLayout, @NonNull TriangleBorderView gameEndLayoutStroke,
            @NonNull ShapeFrameLayout gameLayout, @NonNull TriangleBorderView gameStartLayout,
            @NonNull TriangleBorderView gameStartLayoutStroke, @NonNull ShapeFrameLayout groupCountEndLayout,
            @NonNull ShapeFrameLayout groupCountStartLayout, @NonNull Group groupGame,
            @NonNull Group groupGameLayout, @NonNull Guideline guideline,
            @NonNull ShapeFrameLayout integralEndLayout, @NonNull ShapeFrameLayout integralStartLayout,
            @NonNull ImageView ivCountDown, @NonNull ImageView ivEndCard1, @NonNull ImageView ivEndCard2,
            @NonNull ImageView ivEndCard3, @NonNull ImageView ivEndCardMystical,
            @NonNull ImageView ivEndCardMysticalText, @NonNull ImageView ivEndGameGroup,
            @NonNull ImageView ivEndGameGroupShadow, @NonNull ImageView ivEndLock,
            @NonNull ImageView ivEndMystical, @NonNull ImageView ivEndMysticalBg,
            @NonNull ImageView ivEndTop1, @NonNull ImageView ivEndTop2, @NonNull ImageView ivEndTop3,
            @NonNull ImageView ivFail, @NonNull ImageView ivGameBg,
            @NonNull ImageView ivGameEndLayoutShadow, @NonNull ImageView ivGameHelper,
            @NonNull ImageView ivGameStartLayoutShadow, @NonNull ImageView ivGameTitle,
            @NonNull ImageView ivLock, @NonNull ImageView ivLockTimeBg, @NonNull ImageView ivShare,
            @NonNull ImageView ivStartCard1, @NonNull ImageView ivStartCard2, @NonNull ImageView ivStartCard3,
            @NonNull ImageView ivStartCardMystical, @NonNull ImageView ivStartCardMysticalText,
            @NonNull ImageView ivStartGameGroup, @NonNull ImageView ivStartGameGroupShadow,
            @NonNull ImageView ivStartLock, @NonNull ImageView ivStartMystical,
            @NonNull ImageView ivStartMysticalBg, @NonNull ImageView ivStartTop1,
            @NonNull ImageView ivStartTop2, @NonNull ImageView ivStartTop3, @NonNull ImageView ivVs,
            @NonNull View lineEnd, @NonNull View lineStart, @NonNull Group loadingGroup,
            @NonNull Group lockGroup, @NonNull ProgressBar progressBar,
            @NonNull SupperBubbleLayout shareHint, @NonNull LiveSvgImageView svgEndCardMystical,
            @NonNull LiveSvgImageView svgStartCardMystical, @NonNull LiveSvgImageView svgaEnd,
            @NonNull LiveSvgImageView svgaStart, @NonNull TriangleBorderView tbvDecryptedEnd,
            @NonNull TriangleBorderView tbvDecryptedStart, @NonNull ShapeTextView tvCountDown,
            @NonNull TextView tvCountDownTitle, @NonNull AppCompatTextView tvDecryptedEnd,
            @NonNull AppCompatTextView tvDecryptedStart, @NonNull TextView tvEndCard1,
            @NonNull TextView tvEndCard2, @NonNull TextView tvEndCard3,
            @NonNull ShapeTextView tvEndChooseGroup, @NonNull TextView tvEndGameChoose,
            @NonNull TextView tvEndGroupCount, @NonNull TextView tvEndIntegral, @NonNull TextView tvFail,
            @NonNull TextView tvGameSecondTitle, @NonNull AppCompatTextView tvGameTitle,
            @NonNull TextView tvLoading, @NonNull TextView tvLoadingHint, @NonNull TextView tvLockHint,
            @NonNull TextView tvLockTime, @NonNull TextView tvStartCard1, @NonNull TextView tvStartCard2,
            @NonNull TextView tvStartCard3, @NonNull ShapeTextView tvStartChooseGroup,
            @NonNull TextView tvStartGameChoose, @NonNull TextView tvStartGroupCount,
            @NonNull TextView tvStartIntegral) {
        // Each assignment is an independent store of a reference, so their order has no effect.
        // The views are shared with the tree, not copied, so changes through these fields show on
        // screen.
        this.rootView = rootView;
        this.failGroup = failGroup;
        this.flEndCard1 = flEndCard1;
        this.flEndCard2 = flEndCard2;
        this.flEndCard3 = flEndCard3;
        this.flEndCardMystical = flEndCardMystical;
        this.flEndChooseAvatarBg = flEndChooseAvatarBg;
        this.flStartCard1 = flStartCard1;
        this.flStartCard2 = flStartCard2;
        this.flStartCard3 = flStartCard3;
        this.flStartCardMystical = flStartCardMystical;
        this.flStartChooseAvatarBg = flStartChooseAvatarBg;
        this.gameEndLayout = gameEndLayout;
        this.gameEndLayoutStroke = gameEndLayoutStroke;
        this.gameLayout = gameLayout;
        this.gameStartLayout = gameStartLayout;
        this.gameStartLayoutStroke = gameStartLayoutStroke;
        this.groupCountEndLayout = groupCountEndLayout;
        this.groupCountStartLayout = groupCountStartLayout;
        this.groupGame = groupGame;
        this.groupGameLayout = groupGameLayout;
        this.guideline = guideline;
        this.integralEndLayout = integralEndLayout;
        this.integralStartLayout = integralStartLayout;
        this.ivCountDown = ivCountDown;
        this.ivEndCard1 = ivEndCard1;
        this.ivEndCard2 = ivEndCard2;
        this.ivEndCard3 = ivEndCard3;
        this.ivEndCardMystical = ivEndCardMystical;
        this.ivEndCardMysticalText = ivEndCardMysticalText;
        this.ivEndGameGroup = ivEndGameGroup;
        this.ivEndGameGroupShadow = ivEndGameGroupShadow;
        this.ivEndLock = ivEndLock;
        this.ivEndMystical = ivEndMystical;
        this.ivEndMysticalBg = ivEndMysticalBg;
        this.ivEndTop1 = ivEndTop1;
        this.ivEndTop2 = ivEndTop2;
        this.ivEndTop3 = ivEndTop3;
        this.ivFail = ivFail;
        this.ivGameBg = ivGameBg;
        this.ivGameEndLayoutShadow = ivGameEndLayoutShadow;
        this.ivGameHelper = ivGameHelper;
        this.ivGameStartLayoutShadow = ivGameStartLayoutShadow;
        this.ivGameTitle = ivGameTitle;
        this.ivLock = ivLock;
        this.ivLockTimeBg = ivLockTimeBg;
        this.ivShare = ivShare;
        this.ivStartCard1 = ivStartCard1;
        this.ivStartCard2 = ivStartCard2;
        this.ivStartCard3 = ivStartCard3;
        this.ivStartCardMystical = ivStartCardMystical;
        this.ivStartCardMysticalText = ivStartCardMysticalText;
        this.ivStartGameGroup = ivStartGameGroup;
        this.ivStartGameGroupShadow = ivStartGameGroupShadow;
        this.ivStartLock = ivStartLock;
        this.ivStartMystical = ivStartMystical;
        this.ivStartMysticalBg = ivStartMysticalBg;
        this.ivStartTop1 = ivStartTop1;
        this.ivStartTop2 = ivStartTop2;
        this.ivStartTop3 = ivStartTop3;
        this.ivVs = ivVs;
        this.lineEnd = lineEnd;
        this.lineStart = lineStart;
        this.loadingGroup = loadingGroup;
        this.lockGroup = lockGroup;
        this.progressBar = progressBar;
        this.shareHint = shareHint;
        this.svgEndCardMystical = svgEndCardMystical;
        this.svgStartCardMystical = svgStartCardMystical;
        this.svgaEnd = svgaEnd;
        this.svgaStart = svgaStart;
        this.tbvDecryptedEnd = tbvDecryptedEnd;
        this.tbvDecryptedStart = tbvDecryptedStart;
        this.tvCountDown = tvCountDown;
        this.tvCountDownTitle = tvCountDownTitle;
        this.tvDecryptedEnd = tvDecryptedEnd;
        this.tvDecryptedStart = tvDecryptedStart;
        this.tvEndCard1 = tvEndCard1;
        this.tvEndCard2 = tvEndCard2;
        this.tvEndCard3 = tvEndCard3;
        this.tvEndChooseGroup = tvEndChooseGroup;
        this.tvEndGameChoose = tvEndGameChoose;
        this.tvEndGroupCount = tvEndGroupCount;
        this.tvEndIntegral = tvEndIntegral;
        this.tvFail = tvFail;
        this.tvGameSecondTitle = tvGameSecondTitle;
        this.tvGameTitle = tvGameTitle;
        this.tvLoading = tvLoading;
        this.tvLoadingHint = tvLoadingHint;
        this.tvLockHint = tvLockHint;
        this.tvLockTime = tvLockTime;
        this.tvStartCard1 = tvStartCard1;
        this.tvStartCard2 = tvStartCard2;
        this.tvStartCard3 = tvStartCard3;
        this.tvStartChooseGroup = tvStartChooseGroup;
        this.tvStartGameChoose = tvStartGameChoose;
        this.tvStartGroupCount = tvStartGroupCount;
        this.tvStartIntegral = tvStartIntegral;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view bind started from. After inflate this is the caller's parent, which may
        // also hold views that are not from this layout, so acting on getRoot() affects those
        // views as well.
        return rootView;
    }

    /**
     * The two-argument form has no attachToRoot flag: the layout is always added into parent, and
     * the binding is built over parent itself rather than over a separate inflated root.
     */
    @NonNull
    public static ItemSpinachGameBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The @NonNull mark is not enforced at run time, so this explicit check turns a null
        // parent into a NullPointerException named "parent" before anything is inflated. Without
        // it, the layout would be inflated unattached, and bind(null) would later fail with a less
        // clear cause.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, LayoutInflater.inflate(int, ViewGroup) attaches the inflated views
        // to parent and returns parent, so the return value is not needed. Calling inflate twice
        // on the same parent adds a second copy, and the lookups in bind then return whichever
        // matching view they reach first.
        inflater.inflate(R.layout.item_spinach_game, parent);
        // Binding parent rather than an inflated child means each id is searched among all of
        // parent's descendants. A view already in parent with one of these ids can therefore be
        // picked up in place of the layout's own view.
        return ItemSpinachGameBinding.bind(parent);
    }

    @NonNull
    public static ItemSpinachGameBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. It is written before each lookup, so when a lookup fails
        // and the block is left it still names the view that was not found, which the error path
        // reports.
        int id;
        // A labelled block used as a single failure exit. Each null result breaks out to the error
        // path below, and the return inside the block runs only when every lookup has succeeded.
        // The lookups run in alphabetical order of the id names, so when several views are missing
        // the message names the first in that order and the later ones are never tried.
        missingId: {
            id = R.id.fail_group;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself, and returns null when rootView is not a ViewGroup.
            // An id placed on rootView itself, or a non-ViewGroup passed as rootView, therefore
            // leads to the error path on this first lookup.
            Group failGroup = ViewBindings.findChildViewById(rootView, id);
            if (failGroup == null) {
                break missingId;
            }

            id = R.id.fl_end_card_1;
            // The End card lookups run 1, 2, 3 and then the Mystical one. If card 2 is missing,
            // the message names its id, and cards 3 and later are not checked.
            FrameLayout flEndCard1 = ViewBindings.findChildViewById(rootView, id);
            if (flEndCard1 == null) {
                break missingId;
            }

            id = R.id.fl_end_card_2;
            FrameLayout flEndCard2 = ViewBindings.findChildViewById(rootView, id);
            if (flEndCard2 == null) {
                break missingId;
            }

            id = R.id.fl_end_card_3;
            FrameLayout flEndCard3 = ViewBindings.findChildViewById(rootView, id);
            if (flEndCard3 == null) {
                break missingId;
            }

            id = R.id.fl_end_card_mystical;
            FrameLayout flEndCardMystical = ViewBindings.findChildViewById(rootView, id);
            if (flEndCardMystical == null) {
                break missingId;
            }

            id = R.id.fl_end_choose_avatar_bg;
            ShapeFrameLayout flEndChooseAvatarBg = ViewBindings.findChildViewById(rootView, id);
            if (flEndChooseAvatarBg == null) {
                break missingId;
            }

            id = R.id.fl_start_card_1;
            FrameLayout flStartCard1 = ViewBindings.findChildViewById(rootView, id);
            if (flStartCard1 == null) {
                break missingId;
            }

            id = R.id.fl_start_card_2;
            // The found view is assigned to ShapeFrameLayout through the generic return type of
            // findChildViewById. If the layout holds a plain FrameLayout under this id, this line
            // throws ClassCastException rather than taking the missing-view path, even though the
            // other Start cards accept a FrameLayout.
            ShapeFrameLayout flStartCard2 = ViewBindings.findChildViewById(rootView, id);
            if (flStartCard2 == null) {
                break missingId;
            }

            id = R.id.fl_start_card_3;
            FrameLayout flStartCard3 = ViewBindings.findChildViewById(rootView, id);
            if (flStartCard3 == null) {
                break missingId;
            }

            id = R.id.fl_start_card_mystical;
            FrameLayout flStartCardMystical = ViewBindings.findChildViewById(rootView, id);
            if (flStartCardMystical == null) {
                break missingId;
            }

            id = R.id.fl_start_choose_avatar_bg;
            ShapeFrameLayout flStartChooseAvatarBg = ViewBindings.findChildViewById(rootView, id);
            if (flStartChooseAvatarBg == null) {
                break missingId;
            }

            id = R.id.game_end_layout;
            // The same unchecked assignment applies to every TriangleBorderView lookup. A wrong
            // class under any of these ids fails here with ClassCastException, not with the
            // missing-id message built at the end.
            TriangleBorderView gameEndLayout = ViewBindings.findChildViewById(rootView, id);
            if (gameEndLayout == null) {
                break missingId;
            }

            id = R.id.game_end_layout_stroke;
            TriangleBorderView gameEndLayoutStroke = ViewBindings.findChildViewById(rootView, id);
            if (gameEndLayoutStroke == null) {
                break missingId;
            }

            id = R.id.game_layout;
            ShapeFrameLayout gameLayout = ViewBindings.findChildViewById(rootView, id);
            if (gameLayout == null) {
                break missingId;
            }

            id = R.id.game_start_layout;
            TriangleBorderView gameStartLayout = ViewBindings.findChildViewById(rootView, id);
            if (gameStartLayout == null) {
                break missingId;
            }

            id = R.id.game_start_layout_stroke;
            TriangleBorderView gameStartLayoutStroke = ViewBindings.findChildViewById(rootView, id);
            if (gameStartLayoutStroke == null) {
                break missingId;
            }

            id = R.id.group_count_end_layout;
            ShapeFrameLayout groupCountEndLayout = ViewBindings.findChildViewById(rootView, id);
            if (groupCountEndLayout == null) {
                break missingId;
            }

            id = R.id.group_count_start_layout;
            ShapeFrameLayout groupCountStartLayout = ViewBindings.findChildViewById(rootView, id);
            if (groupCountStartLayout == null) {
                break missingId;
            }

            id = R.id.group_game;
            // Groups are found by id like any other view. A Group left out of the layout stops the
            // binding even though it draws nothing.
            Group groupGame = ViewBindings.findChildViewById(rootView, id);
            if (groupGame == null) {
                break missingId;
            }

            id = R.id.group_game_layout;
            Group groupGameLayout = ViewBindings.findChildViewById(rootView, id);
            if (groupGameLayout == null) {
                break missingId;
            }

            id = R.id.guideline;
            // The Guideline is required like every other view. Removing it from the layout, even
            // if nothing in code uses this field, makes bind throw.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.integral_end_layout;
            ShapeFrameLayout integralEndLayout = ViewBindings.findChildViewById(rootView, id);
            if (integralEndLayout == null) {
                break missingId;
            }

            id = R.id.integral_start_layout;
            ShapeFrameLayout integralStartLayout = ViewBindings.findChildViewById(rootView, id);
            if (integralStartLayout == null) {
                break missingId;
            }

            id = R.id.iv_count_down;
            // Only a null result takes the break. A view that is present but hidden or gone still
            // counts as found, so visibility never affects whether bind succeeds.
            ImageView ivCountDown = ViewBindings.findChildViewById(rootView, id);
            if (ivCountDown == null) {
                break missingId;
            }

            id = R.id.iv_end_card_1;
            ImageView ivEndCard1 = ViewBindings.findChildViewById(rootView, id);
            if (ivEndCard1 == null) {
                break missingId;
            }

            id = R.id.iv_end_card_2;
            ImageView ivEndCard2 = ViewBindings.findChildViewById(rootView, id);
            if (ivEndCard2 == null) {
                break missingId;
            }

            id = R.id.iv_end_card_3;
            ImageView ivEndCard3 = ViewBindings.findChildViewById(rootView, id);
            if (ivEndCard3 == null) {
                break missingId;
            }

            id = R.id.iv_end_card_mystical;
            ImageView ivEndCardMystical = ViewBindings.findChildViewById(rootView, id);
            if (ivEndCardMystical == null) {
                break missingId;
            }

            id = R.id.iv_end_card_mystical_text;
            ImageView ivEndCardMysticalText = ViewBindings.findChildViewById(rootView, id);
            if (ivEndCardMysticalText == null) {
                break missingId;
            }

            id = R.id.iv_end_game_group;
            ImageView ivEndGameGroup = ViewBindings.findChildViewById(rootView, id);
            if (ivEndGameGroup == null) {
                break missingId;
            }

            id = R.id.iv_end_game_group_shadow;
            ImageView ivEndGameGroupShadow = ViewBindings.findChildViewById(rootView, id);
            if (ivEndGameGroupShadow == null) {
                break missingId;
            }

            id = R.id.iv_end_lock;
            ImageView ivEndLock = ViewBindings.findChildViewById(rootView, id);
            if (ivEndLock == null) {
                break missingId;
            }

            id = R.id.iv_end_mystical;
            ImageView ivEndMystical = ViewBindings.findChildViewById(rootView, id);
            if (ivEndMystical == null) {
                break missingId;
            }

            id = R.id.iv_end_mystical_bg;
            ImageView ivEndMysticalBg = ViewBindings.findChildViewById(rootView, id);
            if (ivEndMysticalBg == null) {
                break missingId;
            }

            id = R.id.iv_end_top_1;
            ImageView ivEndTop1 = ViewBindings.findChildViewById(rootView, id);
            if (ivEndTop1 == null) {
                break missingId;
            }

            id = R.id.iv_end_top_2;
            ImageView ivEndTop2 = ViewBindings.findChildViewById(rootView, id);
            if (ivEndTop2 == null) {
                break missingId;
            }

            id = R.id.iv_end_top_3;
            ImageView ivEndTop3 = ViewBindings.findChildViewById(rootView, id);
            if (ivEndTop3 == null) {
                break missingId;
            }

            id = R.id.iv_fail;
            ImageView ivFail = ViewBindings.findChildViewById(rootView, id);
            if (ivFail == null) {
                break missingId;
            }

            id = R.id.iv_game_bg;
            ImageView ivGameBg = ViewBindings.findChildViewById(rootView, id);
            if (ivGameBg == null) {
                break missingId;
            }

            id = R.id.iv_game_end_layout_shadow;
            ImageView ivGameEndLayoutShadow = ViewBindings.findChildViewById(rootView, id);
            if (ivGameEndLayoutShadow == null) {
                break missingId;
            }

            id = R.id.iv_game_helper;
            ImageView ivGameHelper = ViewBindings.findChildViewById(rootView, id);
            if (ivGameHelper == null) {
                break missingId;
            }

            id = R.id.iv_game_start_layout_shadow;
            ImageView ivGameStartLayoutShadow = ViewBindings.findChildViewById(rootView, id);
            if (ivGameStartLayoutShadow == null) {
                break missingId;
            }

            id = R.id.iv_game_title;
            ImageView ivGameTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivGameTitle == null) {
                break missingId;
            }

            id = R.id.iv_lock;
            ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.iv_lock_time_bg;
            ImageView ivLockTimeBg = ViewBindings.findChildViewById(rootView, id);
            if (ivLockTimeBg == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_start_card_1;
            ImageView ivStartCard1 = ViewBindings.findChildViewById(rootView, id);
            if (ivStartCard1 == null) {
                break missingId;
            }

            id = R.id.iv_start_card_2;
            ImageView ivStartCard2 = ViewBindings.findChildViewById(rootView, id);
            if (ivStartCard2 == null) {
                break missingId;
            }

            id = R.id.iv_start_card_3;
            ImageView ivStartCard3 = ViewBindings.findChildViewById(rootView, id);
            if (ivStartCard3 == null) {
                break missingId;
            }

            id = R.id.iv_start_card_mystical;
            ImageView ivStartCardMystical = ViewBindings.findChildViewById(rootView, id);
            if (ivStartCardMystical == null) {
                break missingId;
            }

            id = R.id.iv_start_card_mystical_text;
            ImageView ivStartCardMysticalText = ViewBindings.findChildViewById(rootView, id);
            if (ivStartCardMysticalText == null) {
                break missingId;
            }

            id = R.id.iv_start_game_group;
            ImageView ivStartGameGroup = ViewBindings.findChildViewById(rootView, id);
            if (ivStartGameGroup == null) {
                break missingId;
            }

            id = R.id.iv_start_game_group_shadow;
            ImageView ivStartGameGroupShadow = ViewBindings.findChildViewById(rootView, id);
            if (ivStartGameGroupShadow == null) {
                break missingId;
            }

            id = R.id.iv_start_lock;
            ImageView ivStartLock = ViewBindings.findChildViewById(rootView, id);
            if (ivStartLock == null) {
                break missingId;
            }

            id = R.id.iv_start_mystical;
            ImageView ivStartMystical = ViewBindings.findChildViewById(rootView, id);
            if (ivStartMystical == null) {
                break missingId;
            }

            id = R.id.iv_start_mystical_bg;
            ImageView ivStartMysticalBg = ViewBindings.findChildViewById(rootView, id);
            if (ivStartMysticalBg == null) {
                break missingId;
            }

            id = R.id.iv_start_top_1;
            ImageView ivStartTop1 = ViewBindings.findChildViewById(rootView, id);
            if (ivStartTop1 == null) {
                break missingId;
            }

            id = R.id.iv_start_top_2;
            ImageView ivStartTop2 = ViewBindings.findChildViewById(rootView, id);
            if (ivStartTop2 == null) {
                break missingId;
            }

            id = R.id.iv_start_top_3;
            ImageView ivStartTop3 = ViewBindings.findChildViewById(rootView, id);
            if (ivStartTop3 == null) {
                break missingId;
            }

            id = R.id.iv_vs;
            ImageView ivVs = ViewBindings.findChildViewById(rootView, id);
            if (ivVs == null) {
                break missingId;
            }

            id = R.id.line_end;
            // The plain View type accepts any class, so this lookup, like the one for lineStart,
            // can only fail because the view is absent, never because of its type.
            View lineEnd = ViewBindings.findChildViewById(rootView, id);
            if (lineEnd == null) {
                break missingId;
            }

            id = R.id.line_start;
            View lineStart = ViewBindings.findChildViewById(rootView, id);
            if (lineStart == null) {
                break missingId;
            }

            id = R.id.loading_group;
            Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
            if (loadingGroup == null) {
                break missingId;
            }

            id = R.id.lock_group;
            Group lockGroup = ViewBindings.findChildViewById(rootView, id);
            if (lockGroup == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            // If the layout holds a ProgressBar subclass under this id, the assignment still
            // succeeds, because it only needs an instance of ProgressBar.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.share_hint;
            // Assigned to SupperBubbleLayout; a view of another class under this id throws
            // ClassCastException on this line.
            SupperBubbleLayout shareHint = ViewBindings.findChildViewById(rootView, id);
            if (shareHint == null) {
                break missingId;
            }

            id = R.id.svg_end_card_mystical;
            LiveSvgImageView svgEndCardMystical = ViewBindings.findChildViewById(rootView, id);
            if (svgEndCardMystical == null) {
                break missingId;
            }

            id = R.id.svg_start_card_mystical;
            LiveSvgImageView svgStartCardMystical = ViewBindings.findChildViewById(rootView, id);
            if (svgStartCardMystical == null) {
                break missingId;
            }

            id = R.id.svga_end;
            // svga_end comes after svg_start_card_mystical in the lookup order because the
            // underscore sorts before the letter a, so this pair is checked after both svg card
            // views.
            LiveSvgImageView svgaEnd = ViewBindings.findChildViewById(rootView, id);
            if (svgaEnd == null) {
                break missingId;
            }

            id = R.id.svga_start;
            LiveSvgImageView svgaStart = ViewBindings.findChildViewById(rootView, id);
            if (svgaStart == null) {
                break missingId;
            }

            id = R.id.tbv_decrypted_end;
            TriangleBorderView tbvDecryptedEnd = ViewBindings.findChildViewById(rootView, id);
            if (tbvDecryptedEnd == null) {
                break missingId;
            }

            id = R.id.tbv_decrypted_start;
            TriangleBorderView tbvDecryptedStart = ViewBindings.findChildViewById(rootView, id);
            if (tbvDecryptedStart == null) {
                break missingId;
            }

            id = R.id.tv_count_down;
            // A ShapeTextView is required here, while tv_count_down_title just below accepts any
            // TextView. A class change in the layout affects only whichever of the two is
            // tightened.
            ShapeTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDown == null) {
                break missingId;
            }

            id = R.id.tv_count_down_title;
            TextView tvCountDownTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDownTitle == null) {
                break missingId;
            }

            id = R.id.tv_decrypted_end;
            AppCompatTextView tvDecryptedEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvDecryptedEnd == null) {
                break missingId;
            }

            id = R.id.tv_decrypted_start;
            AppCompatTextView tvDecryptedStart = ViewBindings.findChildViewById(rootView, id);
            if (tvDecryptedStart == null) {
                break missingId;
            }

            id = R.id.tv_end_card_1;
            TextView tvEndCard1 = ViewBindings.findChildViewById(rootView, id);
            if (tvEndCard1 == null) {
                break missingId;
            }

            id = R.id.tv_end_card_2;
            TextView tvEndCard2 = ViewBindings.findChildViewById(rootView, id);
            if (tvEndCard2 == null) {
                break missingId;
            }

            id = R.id.tv_end_card_3;
            TextView tvEndCard3 = ViewBindings.findChildViewById(rootView, id);
            if (tvEndCard3 == null) {
                break missingId;
            }

            id = R.id.tv_end_choose_group;
            ShapeTextView tvEndChooseGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvEndChooseGroup == null) {
                break missingId;
            }

            id = R.id.tv_end_game_choose;
            TextView tvEndGameChoose = ViewBindings.findChildViewById(rootView, id);
            if (tvEndGameChoose == null) {
                break missingId;
            }

            id = R.id.tv_end_group_count;
            TextView tvEndGroupCount = ViewBindings.findChildViewById(rootView, id);
            if (tvEndGroupCount == null) {
                break missingId;
            }

            id = R.id.tv_end_integral;
            TextView tvEndIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvEndIntegral == null) {
                break missingId;
            }

            id = R.id.tv_fail;
            TextView tvFail = ViewBindings.findChildViewById(rootView, id);
            if (tvFail == null) {
                break missingId;
            }

            id = R.id.tv_game_second_title;
            TextView tvGameSecondTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGameSecondTitle == null) {
                break missingId;
            }

            id = R.id.tv_game_title;
            AppCompatTextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGameTitle == null) {
                break missingId;
            }

            id = R.id.tv_loading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            id = R.id.tv_loading_hint;
            TextView tvLoadingHint = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingHint == null) {
                break missingId;
            }

            id = R.id.tv_lock_hint;
            TextView tvLockHint = ViewBindings.findChildViewById(rootView, id);
            if (tvLockHint == null) {
                break missingId;
            }

            id = R.id.tv_lock_time;
            TextView tvLockTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLockTime == null) {
                break missingId;
            }

            id = R.id.tv_start_card_1;
            TextView tvStartCard1 = ViewBindings.findChildViewById(rootView, id);
            if (tvStartCard1 == null) {
                break missingId;
            }

            id = R.id.tv_start_card_2;
            TextView tvStartCard2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStartCard2 == null) {
                break missingId;
            }

            id = R.id.tv_start_card_3;
            TextView tvStartCard3 = ViewBindings.findChildViewById(rootView, id);
            if (tvStartCard3 == null) {
                break missingId;
            }

            id = R.id.tv_start_choose_group;
            ShapeTextView tvStartChooseGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvStartChooseGroup == null) {
                break missingId;
            }

            id = R.id.tv_start_game_choose;
            TextView tvStartGameChoose = ViewBindings.findChildViewById(rootView, id);
            if (tvStartGameChoose == null) {
                break missingId;
            }

            id = R.id.tv_start_group_count;
            TextView tvStartGroupCount = ViewBindings.findChildViewById(rootView, id);
            if (tvStartGroupCount == null) {
                break missingId;
            }

            id = R.id.tv_start_integral;
            // The last lookup. Only after it succeeds does control reach the constructor call, so
            // a binding is never built from a partial set of views.
            TextView tvStartIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvStartIntegral == null) {
                break missingId;
            }

            // Reached only when every lookup above found a view. The arguments follow the
            // constructor's parameter order, which matches the lookup order. Many adjacent
            // arguments share a type, so a reordering would still compile and silently cross two
            // fields.
            return new ItemSpinachGameBinding(rootView, failGroup, flEndCard1, flEndCard2,
                    flEndCard3, flEndCardMystical, flEndChooseAvatarBg, flStartCard1, flStartCard2,
                    flStartCard3, flStartCardMystical, flStartChooseAvatarBg, gameEndLayout,
                    gameEndLayoutStroke, gameLayout, gameStartLayout, gameStartLayoutStroke,
                    groupCountEndLayout, groupCountStartLayout, groupGame, groupGameLayout,
                    guideline, integralEndLayout, integralStartLayout, ivCountDown, ivEndCard1,
                    ivEndCard2, ivEndCard3, ivEndCardMystical, ivEndCardMysticalText,
                    ivEndGameGroup, ivEndGameGroupShadow, ivEndLock, ivEndMystical, ivEndMysticalBg,
                    ivEndTop1, ivEndTop2, ivEndTop3, ivFail, ivGameBg, ivGameEndLayoutShadow,
                    ivGameHelper, ivGameStartLayoutShadow, ivGameTitle, ivLock, ivLockTimeBg,
                    ivShare, ivStartCard1, ivStartCard2, ivStartCard3, ivStartCardMystical,
                    ivStartCardMysticalText, ivStartGameGroup, ivStartGameGroupShadow, ivStartLock,
                    ivStartMystical, ivStartMysticalBg, ivStartTop1, ivStartTop2, ivStartTop3,
                    ivVs, lineEnd, lineStart, loadingGroup, lockGroup, progressBar, shareHint,
                    svgEndCardMystical, svgStartCardMystical, svgaEnd, svgaStart, tbvDecryptedEnd,
                    tbvDecryptedStart, tvCountDown, tvCountDownTitle, tvDecryptedEnd,
                    tvDecryptedStart, tvEndCard1, tvEndCard2, tvEndCard3, tvEndChooseGroup,
                    tvEndGameChoose, tvEndGroupCount, tvEndIntegral, tvFail, tvGameSecondTitle,
                    tvGameTitle, tvLoading, tvLoadingHint, tvLockHint, tvLockTime, tvStartCard1,
                    tvStartCard2, tvStartCard3, tvStartChooseGroup, tvStartGameChoose,
                    tvStartGroupCount, tvStartIntegral);
        }
        // Reached only through a break, so id holds the first id whose lookup returned null.
        // getResourceName turns it into the package:type/entry form for the message. If rootView
        // itself was null, the first lookup fails and this call is where the NullPointerException
        // actually arises.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no binding object exists after a failure, so callers never get a
        // partly filled binding and have nothing to clean up. The exception type is
        // NullPointerException even though the cause is a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of the audio room layout, so callers reach them through
 * fields instead of repeated id lookups. Both inflate overloads inflate fragment_audio_room and
 * pass the root to bind. bind looks up each required id under that root in a fixed order, and it
 * builds the binding only when every lookup returns a view. The first id that cannot be found
 * stops the search and becomes the resource name in a NullPointerException. The root must be a
 * VoiceChatRoomLayout; it is stored twice, as rootView and as keyboardLinearLayout, and no
 * reference changes after the constructor runs.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.pag.PAGAnimImageView;
import com.bramevo.android.module.svgaplayer.SVGAImageView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.android.module.ui.view.layout.bubble.SupperBubbleLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveGiftHornView;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;
import com.bramevo.international.ui.live.bizview.LiveWebViewActionView;
import com.bramevo.international.ui.live.gift.animation.LiveAnimationView;
import com.bramevo.international.ui.voice.bizView.VoiceBoxProgress;
import com.bramevo.international.ui.voice.bizView.VoiceChatRoomLayout;
import com.bramevo.international.ui.voice.bizView.VoiceOffPartyListView;
import com.bramevo.international.ui.voice.bizView.VoiceOnPartyListView;
import com.bramevo.international.ui.voice.bizView.VoiceRoomHeaderView;
import com.bramevo.international.ui.voice.bizView.VoiceTopMarkView;
import com.bramevo.international.ui.voice.chat_room.anchor_seat.VoiceRoomSeatListView;
import com.bramevo.international.ui.voice.pk.bizView.VoicePKEnterView;
import com.bramevo.international.ui.voice.rich_host_system.biz_view.MarqueTextView;

/**
 * Every field is public and final and is set once by the constructor, so a binding is a fixed
 * snapshot of one inflated hierarchy. Instances are built through inflate or bind, which check
 * that each child exists before calling the constructor; the constructor checks nothing itself.
 */
public final class FragmentAudioRoomBinding implements ViewBinding {
    /**
     * The NonNull annotations state a contract that bind enforces. bind returns a binding only
     * after each lookup has produced a view, so reading any of these fields needs no null check,
     * provided the object came from bind.
     */
    @NonNull
    public final LiveWebViewActionView actionWebView;
    /**
     * Declared as plain View, so only View methods are available through this field without a
     * cast. The same holds for offPartyListViewBlank and viewGameTopMargin.
     */
    @NonNull
    public final View applyMicClickV;
    @NonNull
    public final ShapeConstraintLayout applyMicLayout;
    /**
     * Barrier fields such as this one, audioBoxLine and iconBarrier hold ConstraintLayout helpers.
     * A Barrier is still a view in the hierarchy, so bind finds and requires it like any other
     * view, and removing one from the layout makes bind fail.
     */
    @NonNull
    public final Barrier audioBottomV;
    @NonNull
    public final Barrier audioBoxLine;
    @NonNull
    public final PAGAnimImageView boxGuidePag;
    @NonNull
    public final RtlImageView boxImView;
    /**
     * Each Copy field refers to its own view under its own id; it is not an alias of the field
     * above it. Changing boxImView leaves boxImViewCopy untouched, and both must exist for bind to
     * succeed.
     */
    @NonNull
    public final RtlImageView boxImViewCopy;
    @NonNull
    public final VoiceBoxProgress boxProgress;
    @NonNull
    public final VoiceBoxProgress boxProgressCopy;
    @NonNull
    public final ConstraintLayout boxRootView;
    @NonNull
    public final ConstraintLayout boxRootViewCopy;
    @NonNull
    public final ConstraintLayout familyAssembleView;
    @NonNull
    public final FrameLayout familyCallEffectContainer;
    @NonNull
    public final FrameLayout flEffect;
    @NonNull
    public final FrameLayout flInputMsg;
    @NonNull
    public final ConstraintLayout frGameProgress;
    @NonNull
    public final ShapeFrameLayout frGameRoot;
    @NonNull
    public final ConstraintLayout frGameTips;
    @NonNull
    public final ProgressBar gameProgressView;
    /**
     * Three fields are RecyclerViews: this one, rvApplyMicAvatar and rvMsg. The binding only holds
     * them and gives them no adapter or layout manager, so all of that setup is left to whoever
     * uses the binding.
     */
    @NonNull
    public final RecyclerView giftBannerRecyclerView;
    @NonNull
    public final SupperBubbleLayout giftGuideView;
    @NonNull
    public final LiveGiftHornView hornView;
    @NonNull
    public final Barrier iconBarrier;
    @NonNull
    public final ImageView imApply;
    @NonNull
    public final ImageView imApplyBg;
    @NonNull
    public final ImageView imBgm;
    @NonNull
    public final ImageView imCountHeader;
    @NonNull
    public final ImageView imIconLock;
    @NonNull
    public final ImageView imPkTime;
    @NonNull
    public final ShapeFrameLayout imPkTimeRoot;
    @NonNull
    public final ShapeFrameLayout imPoint;
    @NonNull
    public final ImageView imgPkEnterArrow;
    /**
     * Unlike every other field, this one is a nested binding and not a view. bind finds the view
     * with id input_msg and wraps it with IncludeAudioInputChatMsgBinding.bind, so the views
     * inside it are reached as fields of inputMsg.
     */
    @NonNull
    public final IncludeAudioInputChatMsgBinding inputMsg;
    @NonNull
    public final ImageView ivAr;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivFamilyIcon;
    @NonNull
    public final ImageView ivGameProgressBg;
    @NonNull
    public final ImageView ivGameProgressIcon;
    @NonNull
    public final ImageView ivGameTipsBg;
    @NonNull
    public final ImageView ivGift;
    /**
     * ivMic, ivMsg, boxImView and boxImViewCopy are the four RtlImageView fields. The other image
     * fields are plain ImageView, so methods specific to RtlImageView are available only through
     * these four.
     */
    @NonNull
    public final RtlImageView ivMic;
    @NonNull
    public final RtlImageView ivMsg;
    @NonNull
    public final ImageView ivPartyLoading;
    /**
     * Typed as FrameLayout, not as an image view, so callers get ViewGroup methods here, and
     * whatever class sits under iv_setting must be a FrameLayout or a subclass of it.
     */
    @NonNull
    public final FrameLayout ivSetting;
    /**
     * Not looked up by id: bind casts the root itself into this field. When built by bind, it is
     * the same object as rootView and as getRoot(), so a change made through one is seen through
     * the others.
     */
    @NonNull
    public final VoiceChatRoomLayout keyboardLinearLayout;
    @NonNull
    public final LiveAnimationView liveAnimationBox;
    @NonNull
    public final LiveAnimationView liveAnimationLayout;
    @NonNull
    public final SVGAImageView liveGiftSvg;
    /**
     * Typed as ShapeConstraintLayout even though it carries the ll prefix. The declared type, not
     * the name, decides which methods callers can use and which class bind accepts under
     * ll_follow_count_root.
     */
    @NonNull
    public final ShapeConstraintLayout llFollowCountRoot;
    @NonNull
    public final ShapeLinearLayout llPartyCountDown;
    @NonNull
    public final ShapeLinearLayout llPartyLoadingTips;
    @NonNull
    public final LinearLayout llScrollInner;
    @NonNull
    public final ProgressBar loadingPb;
    @NonNull
    public final ShapeConstraintLayout lookRoomRoot;
    @NonNull
    public final PAGAnimImageView moreViewPag;
    @NonNull
    public final VoiceOffPartyListView offPartyListView;
    @NonNull
    public final View offPartyListViewBlank;
    @NonNull
    public final VoiceOnPartyListView onPartyListView;
    @NonNull
    public final PAGAnimImageView pagGameHatStart;
    /**
     * Top of the inflated hierarchy, and the value getRoot returns. It is the only field without
     * NonNull, but bind always passes the root it was given, after a cast that has already
     * succeeded.
     */
    public final VoiceChatRoomLayout rootView;
    @NonNull
    public final FrameLayout rightTopViewsRoot;
    @NonNull
    public final VoiceRoomHeaderView roomHeaderView;
    @NonNull
    public final RecyclerView rvApplyMicAvatar;
    @NonNull
    public final RecyclerView rvMsg;
    @NonNull
    public final NestedScrollView scrollActionView;
    @NonNull
    public final VoiceRoomSeatListView seatListView;
    @NonNull
    public final ShapeTextView skipNewMsg;
    /**
     * svgBgm, svgFamilyAssembleAnim and svgPk are declared as LiveSvgImageView, while liveGiftSvg
     * is declared as SVGAImageView. Code that handles them together should go by each field's
     * declared type.
     */
    @NonNull
    public final LiveSvgImageView svgBgm;
    @NonNull
    public final LiveSvgImageView svgFamilyAssembleAnim;
    @NonNull
    public final LiveSvgImageView svgPk;
    @NonNull
    public final ConstraintLayout svgPkRoot;
    @NonNull
    public final VoiceTopMarkView topMarkView;
    @NonNull
    public final MarqueTextView tvApply;
    @NonNull
    public final ShapeTextView tvBoxCenterCount;
    @NonNull
    public final ShapeTextView tvBoxCenterCountCopy;
    @NonNull
    public final ShapeTextView tvBoxCenterGet;
    @NonNull
    public final ShapeTextView tvBoxCenterGetCopy;
    @NonNull
    public final ShapeTextView tvBoxEnd;
    @NonNull
    public final ShapeTextView tvBoxEndCopy;
    @NonNull
    public final TextView tvCountDown;
    @NonNull
    public final TextView tvCountDownParty;
    @NonNull
    public final TextView tvCountDownPartyNoChange;
    /**
     * tvApply, tvCountDownPartyTips, tvFamilyTips and tvFollowCountDownTips are the four
     * MarqueTextView fields. The other text fields use TextView, AppCompatTextView, RtlTextView or
     * ShapeTextView.
     */
    @NonNull
    public final MarqueTextView tvCountDownPartyTips;
    @NonNull
    public final TextView tvCountTitle;
    @NonNull
    public final MarqueTextView tvFamilyTips;
    @NonNull
    public final AppCompatTextView tvFamilyTitle;
    @NonNull
    public final ShapeTextView tvFollowCountBtn;
    @NonNull
    public final RtlTextView tvFollowCountDown;
    @NonNull
    public final MarqueTextView tvFollowCountDownTips;
    @NonNull
    public final TextView tvGameProgressTips;
    @NonNull
    public final TextView tvGameProgressTitle;
    @NonNull
    public final TextView tvGameTipsContent;
    @NonNull
    public final AppCompatTextView tvGiftGuide;
    @NonNull
    public final TextView tvPartyEnd1;
    @NonNull
    public final TextView tvPartyEnd2;
    @NonNull
    public final ShapeTextView tvPkTips;
    @NonNull
    public final ConstraintLayout userApplyView;
    @NonNull
    public final View viewGameTopMargin;
    /**
     * Field names follow the layout ids in camel case; bind maps voice_gift_container_layout_id to
     * voiceGiftContainerLayoutId, for example. Renaming an id in the layout therefore also means
     * renaming the field, the constructor parameter and the lookup here.
     */
    @NonNull
    public final FrameLayout voiceGiftContainerLayoutId;
    @NonNull
    public final TextView voiceHatTime;
    @NonNull
    public final FrameLayout voiceHatTimeRoot;
    @NonNull
    public final VoicePKEnterView voicePkEnterView;

    /**
     * Copies each argument into its field without checks; the NonNull guarantee comes from bind,
     * not from here. Parameters of one type come in long runs; for example, six ShapeTextView
     * parameters run from tvBoxCenterCount to tvBoxEndCopy. Swapping two such arguments still
     * compiles but binds the wrong views, so the argument list in bind must keep exactly this
     * order.
     */
    public FragmentAudioRoomBinding(@NonNull VoiceChatRoomLayout rootView, @NonNull LiveWebViewActionView actionWebView, @NonNull View applyMicClickV, @NonNull ShapeConstraintLayout applyMicLayout, @NonNull Barrier audioBottomV, @NonNull Barrier audioBoxLine, @NonNull PAGAnimImageView boxGuidePag, @NonNull RtlImageView boxImView, @NonNull RtlImageView boxImViewCopy, @NonNull VoiceBoxProgress boxProgress, @NonNull VoiceBoxProgress boxProgressCopy, @NonNull ConstraintLayout boxRootView, @NonNull ConstraintLayout boxRootViewCopy, @NonNull ConstraintLayout familyAssembleView, @NonNull FrameLayout familyCallEffectContainer, @NonNull FrameLayout flEffect, @NonNull FrameLayout flInputMsg, @NonNull ConstraintLayout frGameProgress, @NonNull ShapeFrameLayout frGameRoot, @NonNull ConstraintLayout frGameTips, @NonNull ProgressBar gameProgressView, @NonNull RecyclerView giftBannerRecyclerView, @NonNull SupperBubbleLayout giftGuideView, @NonNull LiveGiftHornView hornView, @NonNull Barrier iconBarrier, @NonNull ImageView imApply, @NonNull ImageView imApplyBg, @NonNull ImageView imBgm, @NonNull ImageView imCountHeader, @NonNull ImageView imIconLock, @NonNull ImageView imPkTime, @NonNull ShapeFrameLayout imPkTimeRoot, @NonNull ShapeFrameLayout imPoint, @NonNull ImageView imgPkEnterArrow, @NonNull IncludeAudioInputChatMsgBinding inputMsg, @NonNull ImageView ivAr, @NonNull ImageView ivBg, @NonNull ImageView ivFamilyIcon, @NonNull ImageView ivGameProgressBg, @NonNull ImageView ivGameProgressIcon, @NonNull ImageView ivGameTipsBg, @NonNull ImageView ivGift, @NonNull RtlImageView ivMic, @NonNull RtlImageView ivMsg, @NonNull ImageView ivPartyLoading, @NonNull FrameLayout ivSetting, @NonNull VoiceChatRoomLayout keyboardLinearLayout, @NonNull LiveAnimationView liveAnimationBox, @NonNull LiveAnimationView liveAnimationLayout, @NonNull SVGAImageView liveGiftSvg, @NonNull ShapeConstraintLayout llFollowCountRoot, @NonNull ShapeLinearLayout llPartyCountDown, @NonNull ShapeLinearLayout llPartyLoadingTips, @NonNull LinearLayout llScrollInner, @NonNull ProgressBar loadingPb, @NonNull ShapeConstraintLayout lookRoomRoot, @NonNull PAGAnimImageView moreViewPag, @NonNull VoiceOffPartyListView offPartyListView, @NonNull View offPartyListViewBlank, @NonNull VoiceOnPartyListView onPartyListView, @NonNull PAGAnimImageView pagGameHatStart, @NonNull FrameLayout rightTopViewsRoot, @NonNull VoiceRoomHeaderView roomHeaderView, @NonNull RecyclerView rvApplyMicAvatar, @NonNull RecyclerView rvMsg, @NonNull NestedScrollView scrollActionView, @NonNull VoiceRoomSeatListView seatListView, @NonNull ShapeTextView skipNewMsg, @NonNull LiveSvgImageView svgBgm, @NonNull LiveSvgImageView svgFamilyAssembleAnim, @NonNull LiveSvgImageView svgPk, @NonNull ConstraintLayout svgPkRoot, @NonNull VoiceTopMarkView topMarkView, @NonNull MarqueTextView tvApply, @NonNull ShapeTextView tvBoxCenterCount, @NonNull ShapeTextView tvBoxCenterCountCopy, @NonNull ShapeTextView tvBoxCenterGet, @NonNull ShapeTextView tvBoxCenterGetCopy, @NonNull ShapeTextView tvBoxEnd, @NonNull ShapeTextView tvBoxEndCopy, @NonNull TextView tvCountDown, @NonNull TextView tvCountDownParty, @NonNull TextView tvCountDownPartyNoChange, @NonNull MarqueTextView tvCountDownPartyTips, @NonNull TextView tvCountTitle, @NonNull MarqueTextView tvFamilyTips, @NonNull AppCompatTextView tvFamilyTitle, @NonNull ShapeTextView tvFollowCountBtn, @NonNull RtlTextView tvFollowCountDown, @NonNull MarqueTextView tvFollowCountDownTips, @NonNull TextView tvGameProgressTips, @NonNull TextView tvGameProgressTitle, @NonNull TextView tvGameTipsContent, @NonNull AppCompatTextView tvGiftGuide, @NonNull TextView tvPartyEnd1, @NonNull TextView tvPartyEnd2, @NonNull ShapeTextView tvPkTips, @NonNull ConstraintLayout userApplyView, @NonNull View viewGameTopMargin, @NonNull FrameLayout voiceGiftContainerLayoutId, @NonNull TextView voiceHatTime, @NonNull FrameLayout voiceHatTimeRoot, @NonNull VoicePKEnterView voicePkEnterView) {
        // rootView is assigned first. When bind builds the object, keyboardLinearLayout further
        // down receives the same reference.
        this.rootView = rootView;
        this.actionWebView = actionWebView;
        this.applyMicClickV = applyMicClickV;
        this.applyMicLayout = applyMicLayout;
        this.audioBottomV = audioBottomV;
        this.audioBoxLine = audioBoxLine;
        this.boxGuidePag = boxGuidePag;
        this.boxImView = boxImView;
        this.boxImViewCopy = boxImViewCopy;
        this.boxProgress = boxProgress;
        this.boxProgressCopy = boxProgressCopy;
        this.boxRootView = boxRootView;
        this.boxRootViewCopy = boxRootViewCopy;
        this.familyAssembleView = familyAssembleView;
        this.familyCallEffectContainer = familyCallEffectContainer;
        this.flEffect = flEffect;
        this.flInputMsg = flInputMsg;
        this.frGameProgress = frGameProgress;
        this.frGameRoot = frGameRoot;
        this.frGameTips = frGameTips;
        this.gameProgressView = gameProgressView;
        this.giftBannerRecyclerView = giftBannerRecyclerView;
        this.giftGuideView = giftGuideView;
        this.hornView = hornView;
        this.iconBarrier = iconBarrier;
        this.imApply = imApply;
        this.imApplyBg = imApplyBg;
        this.imBgm = imBgm;
        this.imCountHeader = imCountHeader;
        this.imIconLock = imIconLock;
        this.imPkTime = imPkTime;
        this.imPkTimeRoot = imPkTimeRoot;
        this.imPoint = imPoint;
        this.imgPkEnterArrow = imgPkEnterArrow;
        // Stores the nested binding itself; its own root is the view found under input_msg, not
        // this binding's root.
        this.inputMsg = inputMsg;
        this.ivAr = ivAr;
        this.ivBg = ivBg;
        this.ivFamilyIcon = ivFamilyIcon;
        this.ivGameProgressBg = ivGameProgressBg;
        this.ivGameProgressIcon = ivGameProgressIcon;
        this.ivGameTipsBg = ivGameTipsBg;
        this.ivGift = ivGift;
        this.ivMic = ivMic;
        this.ivMsg = ivMsg;
        this.ivPartyLoading = ivPartyLoading;
        this.ivSetting = ivSetting;
        this.keyboardLinearLayout = keyboardLinearLayout;
        this.liveAnimationBox = liveAnimationBox;
        this.liveAnimationLayout = liveAnimationLayout;
        this.liveGiftSvg = liveGiftSvg;
        this.llFollowCountRoot = llFollowCountRoot;
        this.llPartyCountDown = llPartyCountDown;
        this.llPartyLoadingTips = llPartyLoadingTips;
        this.llScrollInner = llScrollInner;
        this.loadingPb = loadingPb;
        this.lookRoomRoot = lookRoomRoot;
        this.moreViewPag = moreViewPag;
        this.offPartyListView = offPartyListView;
        this.offPartyListViewBlank = offPartyListViewBlank;
        this.onPartyListView = onPartyListView;
        this.pagGameHatStart = pagGameHatStart;
        this.rightTopViewsRoot = rightTopViewsRoot;
        this.roomHeaderView = roomHeaderView;
        this.rvApplyMicAvatar = rvApplyMicAvatar;
        this.rvMsg = rvMsg;
        this.scrollActionView = scrollActionView;
        this.seatListView = seatListView;
        this.skipNewMsg = skipNewMsg;
        this.svgBgm = svgBgm;
        this.svgFamilyAssembleAnim = svgFamilyAssembleAnim;
        this.svgPk = svgPk;
        this.svgPkRoot = svgPkRoot;
        this.topMarkView = topMarkView;
        this.tvApply = tvApply;
        this.tvBoxCenterCount = tvBoxCenterCount;
        this.tvBoxCenterCountCopy = tvBoxCenterCountCopy;
        this.tvBoxCenterGet = tvBoxCenterGet;
        this.tvBoxCenterGetCopy = tvBoxCenterGetCopy;
        this.tvBoxEnd = tvBoxEnd;
        this.tvBoxEndCopy = tvBoxEndCopy;
        this.tvCountDown = tvCountDown;
        this.tvCountDownParty = tvCountDownParty;
        this.tvCountDownPartyNoChange = tvCountDownPartyNoChange;
        this.tvCountDownPartyTips = tvCountDownPartyTips;
        this.tvCountTitle = tvCountTitle;
        this.tvFamilyTips = tvFamilyTips;
        this.tvFamilyTitle = tvFamilyTitle;
        this.tvFollowCountBtn = tvFollowCountBtn;
        this.tvFollowCountDown = tvFollowCountDown;
        this.tvFollowCountDownTips = tvFollowCountDownTips;
        this.tvGameProgressTips = tvGameProgressTips;
        this.tvGameProgressTitle = tvGameProgressTitle;
        this.tvGameTipsContent = tvGameTipsContent;
        this.tvGiftGuide = tvGiftGuide;
        this.tvPartyEnd1 = tvPartyEnd1;
        this.tvPartyEnd2 = tvPartyEnd2;
        this.tvPkTips = tvPkTips;
        this.userApplyView = userApplyView;
        this.viewGameTopMargin = viewGameTopMargin;
        this.voiceGiftContainerLayoutId = voiceGiftContainerLayoutId;
        this.voiceHatTime = voiceHatTime;
        this.voiceHatTimeRoot = voiceHatTimeRoot;
        this.voicePkEnterView = voicePkEnterView;
    }

    /**
     * Narrows ViewBinding's View return type to VoiceChatRoomLayout, so callers can use that
     * type's methods without a cast.
     */
    @NonNull
    @Override
    public VoiceChatRoomLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The layout params of the layout's root
     * element are not built at inflation, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentAudioRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes attachToParent as false, so the null parent is never dereferenced in the overload
        // below.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, attaches the root to parent only when asked, and binds. If attachToParent is true,
     * parent must be non-null, since parent.addView is called on it directly. If parent is given
     * with false, the inflater still builds the root's layout params from parent, but the root is
     * left detached.
     */
    @NonNull
    public static FragmentAudioRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always false here. With true the inflater would return parent instead of the layout
        // root, and bind would then search for ids under the wrong view.
        View root = inflater.inflate(R.layout.fragment_audio_room, parent, false);
        if (attachToParent) {
            // Adds the root as parent's last child. The layout params made from parent during
            // inflation are used, because the root already has them.
            parent.addView(root);
        }
        // bind runs after addView. If a lookup fails, the exception is thrown while the root is
        // already attached to parent.
        return bind(root);
    }

    /**
     * Builds the binding from an existing hierarchy, or throws. The int id is declared outside the
     * labeled block so that it survives a break. Each step sets id before searching, so at a break
     * id names exactly the view that was not found. Falling through to the return yields the
     * binding; a break leads to the exception at the bottom. For example, if rv_msg is absent but
     * every earlier id is present, id holds R.id.rv_msg when the block is left.
     */
    @NonNull
    public static FragmentAudioRoomBinding bind(@NonNull View rootView) {
        // Declared here and not inside the block, because the error path after the block reads the
        // last id tried.
        int id;
        // A labeled block, not a loop. break missingId jumps past the return straight to the error
        // path, so every null check shares one exit without nesting.
        missingId: {
            // Setting id before the lookup, not after it, is what lets the error message name this
            // view if it is missing.
            id = R.id.action_web_view;
            // findChildViewById searches the descendants of the root but never the root itself,
            // and it returns the view cast to the declared type. A view of an incompatible class
            // under this id throws ClassCastException at this assignment, not the missing-id
            // error. If rootView is not a ViewGroup, every lookup returns null, so this first step
            // reports action_web_view as missing.
            LiveWebViewActionView actionWebView = ViewBindings.findChildViewById(rootView, id);
            // Null means no descendant has this id. The break skips all later lookups, so only the
            // first missing id in this order is reported, even when several are absent.
            if (actionWebView == null) {
                break missingId;
            }

            // Requested as plain View, so a view of any class under this id is accepted, and this
            // step cannot throw ClassCastException.
            id = R.id.apply_mic_click_v;
            View applyMicClickV = ViewBindings.findChildViewById(rootView, id);
            if (applyMicClickV == null) {
                break missingId;
            }

            // Each step makes the same three moves: set id, look the view up, break on null.
            // Adding a view to the binding means adding such a step, plus a field, a constructor
            // parameter and an argument at the return, all in matching order.
            id = R.id.apply_mic_layout;
            ShapeConstraintLayout applyMicLayout = ViewBindings.findChildViewById(rootView, id);
            if (applyMicLayout == null) {
                break missingId;
            }

            // A Barrier is a view in the hierarchy, so it must be present under its id like any
            // widget; a layout that drops it fails here.
            id = R.id.audio_bottom_v;
            Barrier audioBottomV = ViewBindings.findChildViewById(rootView, id);
            if (audioBottomV == null) {
                break missingId;
            }

            id = R.id.audio_box_line;
            Barrier audioBoxLine = ViewBindings.findChildViewById(rootView, id);
            if (audioBoxLine == null) {
                break missingId;
            }

            id = R.id.box_guide_pag;
            PAGAnimImageView boxGuidePag = ViewBindings.findChildViewById(rootView, id);
            if (boxGuidePag == null) {
                break missingId;
            }

            id = R.id.box_im_view;
            RtlImageView boxImView = ViewBindings.findChildViewById(rootView, id);
            if (boxImView == null) {
                break missingId;
            }

            // box_im_view_copy is a separate id from box_im_view and is checked on its own. If one
            // is present and the other absent, bind still fails.
            id = R.id.box_im_view_copy;
            RtlImageView boxImViewCopy = ViewBindings.findChildViewById(rootView, id);
            if (boxImViewCopy == null) {
                break missingId;
            }

            id = R.id.box_progress;
            VoiceBoxProgress boxProgress = ViewBindings.findChildViewById(rootView, id);
            if (boxProgress == null) {
                break missingId;
            }

            id = R.id.box_progress_copy;
            VoiceBoxProgress boxProgressCopy = ViewBindings.findChildViewById(rootView, id);
            if (boxProgressCopy == null) {
                break missingId;
            }

            id = R.id.box_root_view;
            ConstraintLayout boxRootView = ViewBindings.findChildViewById(rootView, id);
            if (boxRootView == null) {
                break missingId;
            }

            id = R.id.box_root_view_copy;
            ConstraintLayout boxRootViewCopy = ViewBindings.findChildViewById(rootView, id);
            if (boxRootViewCopy == null) {
                break missingId;
            }

            // Each call searches the children of the root again, one subtree after another. The
            // cost of bind therefore grows with the number of ids times the size of the hierarchy.
            id = R.id.family_assemble_view;
            ConstraintLayout familyAssembleView = ViewBindings.findChildViewById(rootView, id);
            if (familyAssembleView == null) {
                break missingId;
            }

            // If two descendants share this id, the search stops at the first match in child
            // order, so only that view is bound and the other is ignored.
            id = R.id.family_call_effect_container;
            FrameLayout familyCallEffectContainer = ViewBindings.findChildViewById(rootView, id);
            if (familyCallEffectContainer == null) {
                break missingId;
            }

            id = R.id.fl_effect;
            FrameLayout flEffect = ViewBindings.findChildViewById(rootView, id);
            if (flEffect == null) {
                break missingId;
            }

            id = R.id.fl_input_msg;
            FrameLayout flInputMsg = ViewBindings.findChildViewById(rootView, id);
            if (flInputMsg == null) {
                break missingId;
            }

            id = R.id.fr_game_progress;
            ConstraintLayout frGameProgress = ViewBindings.findChildViewById(rootView, id);
            if (frGameProgress == null) {
                break missingId;
            }

            id = R.id.fr_game_root;
            ShapeFrameLayout frGameRoot = ViewBindings.findChildViewById(rootView, id);
            if (frGameRoot == null) {
                break missingId;
            }

            id = R.id.fr_game_tips;
            ConstraintLayout frGameTips = ViewBindings.findChildViewById(rootView, id);
            if (frGameTips == null) {
                break missingId;
            }

            id = R.id.game_progress_view;
            ProgressBar gameProgressView = ViewBindings.findChildViewById(rootView, id);
            if (gameProgressView == null) {
                break missingId;
            }

            id = R.id.gift_banner_recycler_view;
            RecyclerView giftBannerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (giftBannerRecyclerView == null) {
                break missingId;
            }

            id = R.id.gift_guide_view;
            SupperBubbleLayout giftGuideView = ViewBindings.findChildViewById(rootView, id);
            if (giftGuideView == null) {
                break missingId;
            }

            id = R.id.horn_view;
            LiveGiftHornView hornView = ViewBindings.findChildViewById(rootView, id);
            if (hornView == null) {
                break missingId;
            }

            id = R.id.icon_barrier;
            Barrier iconBarrier = ViewBindings.findChildViewById(rootView, id);
            if (iconBarrier == null) {
                break missingId;
            }

            id = R.id.im_apply;
            ImageView imApply = ViewBindings.findChildViewById(rootView, id);
            if (imApply == null) {
                break missingId;
            }

            id = R.id.im_apply_bg;
            ImageView imApplyBg = ViewBindings.findChildViewById(rootView, id);
            if (imApplyBg == null) {
                break missingId;
            }

            id = R.id.im_bgm;
            ImageView imBgm = ViewBindings.findChildViewById(rootView, id);
            if (imBgm == null) {
                break missingId;
            }

            id = R.id.im_count_header;
            ImageView imCountHeader = ViewBindings.findChildViewById(rootView, id);
            if (imCountHeader == null) {
                break missingId;
            }

            id = R.id.im_icon_lock;
            ImageView imIconLock = ViewBindings.findChildViewById(rootView, id);
            if (imIconLock == null) {
                break missingId;
            }

            id = R.id.im_pk_time;
            ImageView imPkTime = ViewBindings.findChildViewById(rootView, id);
            if (imPkTime == null) {
                break missingId;
            }

            id = R.id.im_pk_time_root;
            ShapeFrameLayout imPkTimeRoot = ViewBindings.findChildViewById(rootView, id);
            if (imPkTimeRoot == null) {
                break missingId;
            }

            id = R.id.im_point;
            ShapeFrameLayout imPoint = ViewBindings.findChildViewById(rootView, id);
            if (imPoint == null) {
                break missingId;
            }

            id = R.id.img_pk_enter_arrow;
            ImageView imgPkEnterArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgPkEnterArrow == null) {
                break missingId;
            }

            id = R.id.input_msg;
            // Only View is needed here, because the view is handed to the nested binding next
            // rather than used directly.
            View inputMsgView = ViewBindings.findChildViewById(rootView, id);
            if (inputMsgView == null) {
                break missingId;
            }
            // Only a null from findChildViewById breaks to missingId. Anything the nested bind
            // throws passes straight out of this method, with that call's own message and not the
            // one built below.
            IncludeAudioInputChatMsgBinding inputMsg = IncludeAudioInputChatMsgBinding.bind(inputMsgView);

            id = R.id.iv_ar;
            ImageView ivAr = ViewBindings.findChildViewById(rootView, id);
            if (ivAr == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_family_icon;
            ImageView ivFamilyIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFamilyIcon == null) {
                break missingId;
            }

            id = R.id.iv_game_progress_bg;
            ImageView ivGameProgressBg = ViewBindings.findChildViewById(rootView, id);
            if (ivGameProgressBg == null) {
                break missingId;
            }

            id = R.id.iv_game_progress_icon;
            ImageView ivGameProgressIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGameProgressIcon == null) {
                break missingId;
            }

            id = R.id.iv_game_tips_bg;
            ImageView ivGameTipsBg = ViewBindings.findChildViewById(rootView, id);
            if (ivGameTipsBg == null) {
                break missingId;
            }

            id = R.id.iv_gift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.iv_mic;
            RtlImageView ivMic = ViewBindings.findChildViewById(rootView, id);
            if (ivMic == null) {
                break missingId;
            }

            id = R.id.iv_msg;
            RtlImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
            if (ivMsg == null) {
                break missingId;
            }

            id = R.id.iv_party_loading;
            ImageView ivPartyLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivPartyLoading == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            FrameLayout ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            // No lookup is made, because findChildViewById never returns the root itself; the root
            // is cast directly. If rootView is not a VoiceChatRoomLayout, a ClassCastException is
            // thrown here, after all earlier lookups have succeeded, and not as a missing-id
            // error.
            VoiceChatRoomLayout keyboardLinearLayout = (VoiceChatRoomLayout) rootView;

            id = R.id.live_animation_box;
            LiveAnimationView liveAnimationBox = ViewBindings.findChildViewById(rootView, id);
            if (liveAnimationBox == null) {
                break missingId;
            }

            id = R.id.live_animation_layout;
            LiveAnimationView liveAnimationLayout = ViewBindings.findChildViewById(rootView, id);
            if (liveAnimationLayout == null) {
                break missingId;
            }

            id = R.id.live_gift_svg;
            SVGAImageView liveGiftSvg = ViewBindings.findChildViewById(rootView, id);
            if (liveGiftSvg == null) {
                break missingId;
            }

            id = R.id.ll_follow_count_root;
            ShapeConstraintLayout llFollowCountRoot = ViewBindings.findChildViewById(rootView, id);
            if (llFollowCountRoot == null) {
                break missingId;
            }

            id = R.id.ll_party_count_down;
            ShapeLinearLayout llPartyCountDown = ViewBindings.findChildViewById(rootView, id);
            if (llPartyCountDown == null) {
                break missingId;
            }

            id = R.id.ll_party_loading_tips;
            ShapeLinearLayout llPartyLoadingTips = ViewBindings.findChildViewById(rootView, id);
            if (llPartyLoadingTips == null) {
                break missingId;
            }

            id = R.id.ll_scroll_inner;
            LinearLayout llScrollInner = ViewBindings.findChildViewById(rootView, id);
            if (llScrollInner == null) {
                break missingId;
            }

            id = R.id.loading_pb;
            ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
            if (loadingPb == null) {
                break missingId;
            }

            id = R.id.look_room_root;
            ShapeConstraintLayout lookRoomRoot = ViewBindings.findChildViewById(rootView, id);
            if (lookRoomRoot == null) {
                break missingId;
            }

            id = R.id.more_view_pag;
            PAGAnimImageView moreViewPag = ViewBindings.findChildViewById(rootView, id);
            if (moreViewPag == null) {
                break missingId;
            }

            id = R.id.off_party_list_view;
            VoiceOffPartyListView offPartyListView = ViewBindings.findChildViewById(rootView, id);
            if (offPartyListView == null) {
                break missingId;
            }

            id = R.id.off_party_list_view_blank;
            View offPartyListViewBlank = ViewBindings.findChildViewById(rootView, id);
            if (offPartyListViewBlank == null) {
                break missingId;
            }

            id = R.id.on_party_list_view;
            VoiceOnPartyListView onPartyListView = ViewBindings.findChildViewById(rootView, id);
            if (onPartyListView == null) {
                break missingId;
            }

            id = R.id.pag_game_hat_start;
            PAGAnimImageView pagGameHatStart = ViewBindings.findChildViewById(rootView, id);
            if (pagGameHatStart == null) {
                break missingId;
            }

            id = R.id.right_top_views_root;
            FrameLayout rightTopViewsRoot = ViewBindings.findChildViewById(rootView, id);
            if (rightTopViewsRoot == null) {
                break missingId;
            }

            id = R.id.room_header_view;
            VoiceRoomHeaderView roomHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (roomHeaderView == null) {
                break missingId;
            }

            id = R.id.rv_apply_mic_avatar;
            RecyclerView rvApplyMicAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rvApplyMicAvatar == null) {
                break missingId;
            }

            // bind only finds views. It sets no listener, adapter, text or visibility, so every
            // view is returned in the state the inflater left it.
            id = R.id.rv_msg;
            RecyclerView rvMsg = ViewBindings.findChildViewById(rootView, id);
            if (rvMsg == null) {
                break missingId;
            }

            // scroll_action_view and ll_scroll_inner are separate lookups from the children of the
            // root. bind checks only that each exists somewhere under the root, not how they are
            // nested.
            id = R.id.scroll_action_view;
            NestedScrollView scrollActionView = ViewBindings.findChildViewById(rootView, id);
            if (scrollActionView == null) {
                break missingId;
            }

            id = R.id.seat_list_view;
            VoiceRoomSeatListView seatListView = ViewBindings.findChildViewById(rootView, id);
            if (seatListView == null) {
                break missingId;
            }

            id = R.id.skip_new_msg;
            ShapeTextView skipNewMsg = ViewBindings.findChildViewById(rootView, id);
            if (skipNewMsg == null) {
                break missingId;
            }

            id = R.id.svg_bgm;
            LiveSvgImageView svgBgm = ViewBindings.findChildViewById(rootView, id);
            if (svgBgm == null) {
                break missingId;
            }

            id = R.id.svg_family_assemble_anim;
            LiveSvgImageView svgFamilyAssembleAnim = ViewBindings.findChildViewById(rootView, id);
            if (svgFamilyAssembleAnim == null) {
                break missingId;
            }

            id = R.id.svg_pk;
            LiveSvgImageView svgPk = ViewBindings.findChildViewById(rootView, id);
            if (svgPk == null) {
                break missingId;
            }

            id = R.id.svg_pk_root;
            ConstraintLayout svgPkRoot = ViewBindings.findChildViewById(rootView, id);
            if (svgPkRoot == null) {
                break missingId;
            }

            id = R.id.top_mark_view;
            VoiceTopMarkView topMarkView = ViewBindings.findChildViewById(rootView, id);
            if (topMarkView == null) {
                break missingId;
            }

            id = R.id.tv_apply;
            MarqueTextView tvApply = ViewBindings.findChildViewById(rootView, id);
            if (tvApply == null) {
                break missingId;
            }

            id = R.id.tv_box_center_count;
            ShapeTextView tvBoxCenterCount = ViewBindings.findChildViewById(rootView, id);
            if (tvBoxCenterCount == null) {
                break missingId;
            }

            // Each Copy id is its own step. A layout that keeps tv_box_center_count but loses
            // tv_box_center_count_copy fails at this point.
            id = R.id.tv_box_center_count_copy;
            ShapeTextView tvBoxCenterCountCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvBoxCenterCountCopy == null) {
                break missingId;
            }

            id = R.id.tv_box_center_get;
            ShapeTextView tvBoxCenterGet = ViewBindings.findChildViewById(rootView, id);
            if (tvBoxCenterGet == null) {
                break missingId;
            }

            id = R.id.tv_box_center_get_copy;
            ShapeTextView tvBoxCenterGetCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvBoxCenterGetCopy == null) {
                break missingId;
            }

            id = R.id.tv_box_end;
            ShapeTextView tvBoxEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvBoxEnd == null) {
                break missingId;
            }

            id = R.id.tv_box_end_copy;
            ShapeTextView tvBoxEndCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvBoxEndCopy == null) {
                break missingId;
            }

            id = R.id.tv_count_down;
            TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDown == null) {
                break missingId;
            }

            id = R.id.tv_count_down_party;
            TextView tvCountDownParty = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDownParty == null) {
                break missingId;
            }

            // tv_count_down_party_no_change is a different id from tv_count_down_party above, and
            // both are required.
            id = R.id.tv_count_down_party_no_change;
            TextView tvCountDownPartyNoChange = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDownPartyNoChange == null) {
                break missingId;
            }

            id = R.id.tv_count_down_party_tips;
            MarqueTextView tvCountDownPartyTips = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDownPartyTips == null) {
                break missingId;
            }

            id = R.id.tv_count_title;
            TextView tvCountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCountTitle == null) {
                break missingId;
            }

            id = R.id.tv_family_tips;
            MarqueTextView tvFamilyTips = ViewBindings.findChildViewById(rootView, id);
            if (tvFamilyTips == null) {
                break missingId;
            }

            id = R.id.tv_family_title;
            AppCompatTextView tvFamilyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFamilyTitle == null) {
                break missingId;
            }

            id = R.id.tv_follow_count_btn;
            ShapeTextView tvFollowCountBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowCountBtn == null) {
                break missingId;
            }

            id = R.id.tv_follow_count_down;
            RtlTextView tvFollowCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowCountDown == null) {
                break missingId;
            }

            id = R.id.tv_follow_count_down_tips;
            MarqueTextView tvFollowCountDownTips = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowCountDownTips == null) {
                break missingId;
            }

            id = R.id.tv_game_progress_tips;
            TextView tvGameProgressTips = ViewBindings.findChildViewById(rootView, id);
            if (tvGameProgressTips == null) {
                break missingId;
            }

            id = R.id.tv_game_progress_title;
            TextView tvGameProgressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGameProgressTitle == null) {
                break missingId;
            }

            id = R.id.tv_game_tips_content;
            TextView tvGameTipsContent = ViewBindings.findChildViewById(rootView, id);
            if (tvGameTipsContent == null) {
                break missingId;
            }

            id = R.id.tv_gift_guide;
            AppCompatTextView tvGiftGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftGuide == null) {
                break missingId;
            }

            id = R.id.tv_party_end_1;
            TextView tvPartyEnd1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPartyEnd1 == null) {
                break missingId;
            }

            id = R.id.tv_party_end_2;
            TextView tvPartyEnd2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPartyEnd2 == null) {
                break missingId;
            }

            id = R.id.tv_pk_tips;
            ShapeTextView tvPkTips = ViewBindings.findChildViewById(rootView, id);
            if (tvPkTips == null) {
                break missingId;
            }

            id = R.id.user_apply_view;
            ConstraintLayout userApplyView = ViewBindings.findChildViewById(rootView, id);
            if (userApplyView == null) {
                break missingId;
            }

            id = R.id.view_game_top_margin;
            View viewGameTopMargin = ViewBindings.findChildViewById(rootView, id);
            if (viewGameTopMargin == null) {
                break missingId;
            }

            id = R.id.voice_gift_container_layout_id;
            FrameLayout voiceGiftContainerLayoutId = ViewBindings.findChildViewById(rootView, id);
            if (voiceGiftContainerLayoutId == null) {
                break missingId;
            }

            id = R.id.voice_hat_time;
            TextView voiceHatTime = ViewBindings.findChildViewById(rootView, id);
            if (voiceHatTime == null) {
                break missingId;
            }

            id = R.id.voice_hat_time_root;
            FrameLayout voiceHatTimeRoot = ViewBindings.findChildViewById(rootView, id);
            if (voiceHatTimeRoot == null) {
                break missingId;
            }

            // Last lookup. Passing this check means every required id above was found.
            id = R.id.voice_pk_enter_view;
            VoicePKEnterView voicePkEnterView = ViewBindings.findChildViewById(rootView, id);
            if (voicePkEnterView == null) {
                break missingId;
            }

            // Arguments must line up with the constructor's parameter order. The root is cast
            // again here; this cast cannot fail, because the same cast already succeeded for
            // keyboardLinearLayout.
            return new FragmentAudioRoomBinding((VoiceChatRoomLayout) rootView, actionWebView,
                    applyMicClickV, applyMicLayout, audioBottomV, audioBoxLine, boxGuidePag,
                    boxImView, boxImViewCopy, boxProgress, boxProgressCopy, boxRootView,
                    boxRootViewCopy, familyAssembleView, familyCallEffectContainer, flEffect,
                    flInputMsg, frGameProgress, frGameRoot, frGameTips, gameProgressView,
                    giftBannerRecyclerView, giftGuideView, hornView, iconBarrier, imApply,
                    imApplyBg, imBgm, imCountHeader, imIconLock, imPkTime, imPkTimeRoot, imPoint,
                    imgPkEnterArrow, inputMsg, ivAr, ivBg, ivFamilyIcon, ivGameProgressBg,
                    ivGameProgressIcon, ivGameTipsBg, ivGift, ivMic, ivMsg, ivPartyLoading,
                    ivSetting, keyboardLinearLayout, liveAnimationBox, liveAnimationLayout,
                    liveGiftSvg, llFollowCountRoot, llPartyCountDown, llPartyLoadingTips,
                    llScrollInner, loadingPb, lookRoomRoot, moreViewPag, offPartyListView,
                    offPartyListViewBlank, onPartyListView, pagGameHatStart, rightTopViewsRoot,
                    roomHeaderView, rvApplyMicAvatar, rvMsg, scrollActionView, seatListView,
                    skipNewMsg, svgBgm, svgFamilyAssembleAnim, svgPk, svgPkRoot, topMarkView,
                    tvApply, tvBoxCenterCount, tvBoxCenterCountCopy, tvBoxCenterGet,
                    tvBoxCenterGetCopy, tvBoxEnd, tvBoxEndCopy, tvCountDown, tvCountDownParty,
                    tvCountDownPartyNoChange, tvCountDownPartyTips, tvCountTitle, tvFamilyTips,
                    tvFamilyTitle, tvFollowCountBtn, tvFollowCountDown, tvFollowCountDownTips,
                    tvGameProgressTips, tvGameProgressTitle, tvGameTipsContent, tvGiftGuide,
                    tvPartyEnd1, tvPartyEnd2, tvPkTips, userApplyView, viewGameTopMargin,
                    voiceGiftContainerLayoutId, voiceHatTime, voiceHatTimeRoot, voicePkEnterView);
        }
        // Reached only through a break, so id is the id that failed. getResourceName turns it into
        // package:type/entry form, ending in id/rv_msg for example, so the message names the view
        // instead of printing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers of bind, and of both inflate overloads
        // through it, never get a partly filled binding. The message is the fixed prefix followed
        // by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

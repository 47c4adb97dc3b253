/*
 * Holds typed references to the views of the dialog_voice_room_setting layout, so callers reach
 * each view without repeated lookups. There are two ways in: either inflate method inflates the
 * layout and hands its root to bind, or a caller passes an already inflated tree to bind directly.
 * bind looks up every required child by id and then passes them all to the constructor, which only
 * stores them in final fields. A bound instance never changes after construction. If any required
 * id is absent under the root, bind throws instead of returning a partly filled binding, so any
 * instance returned from bind has every field set.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

/**
 * The root is a ShapeFrameLayout, which is why getRoot narrows the ViewBinding return type. Each
 * public field matches one view id in the layout, named by turning the id into camel case, for
 * example iv_share_1 becomes ivShare1 and ll_game_caiquan becomes llGameCaiquan.
 */
public final class DialogVoiceRoomSettingBinding implements ViewBinding {
    /**
     * Same object as alphaBg: bind passes the one cast root for both parameters, so anything done
     * through either field acts on the same view.
     */
    @NonNull
    public final ShapeFrameLayout rootView;
    @NonNull
    public final ShapeFrameLayout alphaBg;
    @NonNull
    public final LinearLayout bgRoot;
    @NonNull
    public final NestedScrollView bodyView;
    @NonNull
    public final Flow flow;
    @NonNull
    public final RecyclerView gameRecyclerView;
    @NonNull
    public final ShapeFrameLayout imAnimationSetting;
    @NonNull
    public final ImageView imGameLion;
    @NonNull
    public final ImageView imGameLudo;
    @NonNull
    public final ImageView imGameMahjong;
    @NonNull
    public final ImageView imHotPick;
    @NonNull
    public final ShapeFrameLayout imHotPickPoint;
    @NonNull
    public final ImageView imInvisibleRich;
    @NonNull
    public final ImageView imLockHero;
    @NonNull
    public final ShapeFrameLayout imPoint;
    @NonNull
    public final ImageView ivBgm;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivFreeMike;
    @NonNull
    public final ImageView ivInvisible;
    @NonNull
    public final ImageView ivLockRoom;
    @NonNull
    public final ImageView ivRoomAnimationSetting;
    @NonNull
    public final ImageView ivRoomManager;
    @NonNull
    public final ImageView ivRoomMuteAll;
    @NonNull
    public final ImageView ivSeatSet;
    @NonNull
    public final ImageView ivShare1;
    @NonNull
    public final ImageView ivSpeaker;
    @NonNull
    public final LinearLayout llBgm;
    @NonNull
    public final LinearLayout llCover;
    @NonNull
    public final LinearLayout llDayTask;
    @NonNull
    public final LinearLayout llFreeMike;
    @NonNull
    public final LinearLayout llGameCaiquan;
    @NonNull
    public final LinearLayout llGameContainer;
    @NonNull
    public final LinearLayout llGameDice;
    @NonNull
    public final LinearLayout llGameHat;
    @NonNull
    public final LinearLayout llGameLion;
    @NonNull
    public final LinearLayout llGameLudo;
    @NonNull
    public final LinearLayout llGameMahjong;
    @NonNull
    public final LinearLayout llHotPick;
    /**
     * Typed as ConstraintLayout despite the ll prefix shared with the LinearLayout fields, so the
     * layout element with id ll_invisible must be a ConstraintLayout or subclass for bind to
     * succeed.
     */
    @NonNull
    public final ConstraintLayout llInvisible;
    @NonNull
    public final ConstraintLayout llLockRoom;
    @NonNull
    public final LinearLayout llRallyCall;
    @NonNull
    public final LinearLayout llRoomAnimationSetting;
    @NonNull
    public final LinearLayout llRoomManager;
    @NonNull
    public final LinearLayout llRoomMuteAll;
    @NonNull
    public final LinearLayout llSeatSet;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final LinearLayout llSpeaker;
    @NonNull
    public final ShapeFrameLayout pointInvisible;
    @NonNull
    public final ShapeFrameLayout roomManagerPoint;
    @NonNull
    public final AppCompatTextView tvBgm;
    @NonNull
    public final AppCompatTextView tvCover;
    @NonNull
    public final AppCompatTextView tvFreeMike;
    @NonNull
    public final AppCompatTextView tvGameLion;
    @NonNull
    public final AppCompatTextView tvGameLudo;
    @NonNull
    public final AppCompatTextView tvGameMahjong;
    /**
     * A plain TextView, unlike the other tv fields, so any TextView subclass in the layout
     * satisfies this lookup.
     */
    @NonNull
    public final TextView tvGameTitle;
    @NonNull
    public final AppCompatTextView tvHotPick;
    @NonNull
    public final AppCompatTextView tvInvisible;
    @NonNull
    public final AppCompatTextView tvLockRoom;
    @NonNull
    public final AppCompatTextView tvRoomAnimationSetting;
    @NonNull
    public final AppCompatTextView tvRoomManager;
    @NonNull
    public final AppCompatTextView tvRoomMuteAll;
    @NonNull
    public final AppCompatTextView tvSeatSet;
    @NonNull
    public final AppCompatTextView tvShare;
    @NonNull
    public final AppCompatTextView tvSpeaker;

    /**
     * Many parameters share a type, so swapping two ImageView or LinearLayout arguments at a call
     * site still compiles but wires fields to the wrong views; the argument list in bind must stay
     * in exactly this order.
     */
    public DialogVoiceRoomSettingBinding(@NonNull ShapeFrameLayout rootView, @NonNull ShapeFrameLayout alphaBg, @NonNull LinearLayout bgRoot, @NonNull NestedScrollView bodyView, @NonNull Flow flow, @NonNull RecyclerView gameRecyclerView, @NonNull ShapeFrameLayout imAnimationSetting, @NonNull ImageView imGameLion, @NonNull ImageView imGameLudo, @NonNull ImageView imGameMahjong, @NonNull ImageView imHotPick, @NonNull ShapeFrameLayout imHotPickPoint, @NonNull ImageView imInvisibleRich, @NonNull ImageView imLockHero, @NonNull ShapeFrameLayout imPoint, @NonNull ImageView ivBgm, @NonNull ImageView ivCover, @NonNull ImageView ivFreeMike, @NonNull ImageView ivInvisible, @NonNull ImageView ivLockRoom, @NonNull ImageView ivRoomAnimationSetting, @NonNull ImageView ivRoomManager, @NonNull ImageView ivRoomMuteAll, @NonNull ImageView ivSeatSet, @NonNull ImageView ivShare1, @NonNull ImageView ivSpeaker, @NonNull LinearLayout llBgm, @NonNull LinearLayout llCover, @NonNull LinearLayout llDayTask, @NonNull LinearLayout llFreeMike, @NonNull LinearLayout llGameCaiquan, @NonNull LinearLayout llGameContainer, @NonNull LinearLayout llGameDice, @NonNull LinearLayout llGameHat, @NonNull LinearLayout llGameLion, @NonNull LinearLayout llGameLudo, @NonNull LinearLayout llGameMahjong, @NonNull LinearLayout llHotPick, @NonNull ConstraintLayout llInvisible, @NonNull ConstraintLayout llLockRoom, @NonNull LinearLayout llRallyCall, @NonNull LinearLayout llRoomAnimationSetting, @NonNull LinearLayout llRoomManager, @NonNull LinearLayout llRoomMuteAll, @NonNull LinearLayout llSeatSet, @NonNull LinearLayout llShare, @NonNull LinearLayout llSpeaker, @NonNull ShapeFrameLayout pointInvisible, @NonNull ShapeFrameLayout roomManagerPoint, @NonNull AppCompatTextView tvBgm, @NonNull AppCompatTextView tvCover, @NonNull AppCompatTextView tvFreeMike, @NonNull AppCompatTextView tvGameLion, @NonNull AppCompatTextView tvGameLudo, @NonNull AppCompatTextView tvGameMahjong, @NonNull TextView tvGameTitle, @NonNull AppCompatTextView tvHotPick, @NonNull AppCompatTextView tvInvisible, @NonNull AppCompatTextView tvLockRoom, @NonNull AppCompatTextView tvRoomAnimationSetting, @NonNull AppCompatTextView tvRoomManager, @NonNull AppCompatTextView tvRoomMuteAll, @NonNull AppCompatTextView tvSeatSet, @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvSpeaker) {
        // Plain assignments with no checks: a direct caller passing null breaks the non-null
        // contract that bind otherwise guarantees, and nothing here catches it.
        this.rootView = rootView;
        this.alphaBg = alphaBg;
        this.bgRoot = bgRoot;
        this.bodyView = bodyView;
        this.flow = flow;
        this.gameRecyclerView = gameRecyclerView;
        this.imAnimationSetting = imAnimationSetting;
        this.imGameLion = imGameLion;
        this.imGameLudo = imGameLudo;
        this.imGameMahjong = imGameMahjong;
        this.imHotPick = imHotPick;
        this.imHotPickPoint = imHotPickPoint;
        this.imInvisibleRich = imInvisibleRich;
        this.imLockHero = imLockHero;
        this.imPoint = imPoint;
        this.ivBgm = ivBgm;
        this.ivCover = ivCover;
        this.ivFreeMike = ivFreeMike;
        this.ivInvisible = ivInvisible;
        this.ivLockRoom = ivLockRoom;
        this.ivRoomAnimationSetting = ivRoomAnimationSetting;
        this.ivRoomManager = ivRoomManager;
        this.ivRoomMuteAll = ivRoomMuteAll;
        this.ivSeatSet = ivSeatSet;
        this.ivShare1 = ivShare1;
        this.ivSpeaker = ivSpeaker;
        this.llBgm = llBgm;
        this.llCover = llCover;
        this.llDayTask = llDayTask;
        this.llFreeMike = llFreeMike;
        this.llGameCaiquan = llGameCaiquan;
        this.llGameContainer = llGameContainer;
        this.llGameDice = llGameDice;
        this.llGameHat = llGameHat;
        this.llGameLion = llGameLion;
        this.llGameLudo = llGameLudo;
        this.llGameMahjong = llGameMahjong;
        this.llHotPick = llHotPick;
        this.llInvisible = llInvisible;
        this.llLockRoom = llLockRoom;
        this.llRallyCall = llRallyCall;
        this.llRoomAnimationSetting = llRoomAnimationSetting;
        this.llRoomManager = llRoomManager;
        this.llRoomMuteAll = llRoomMuteAll;
        this.llSeatSet = llSeatSet;
        this.llShare = llShare;
        this.llSpeaker = llSpeaker;
        this.pointInvisible = pointInvisible;
        this.roomManagerPoint = roomManagerPoint;
        this.tvBgm = tvBgm;
        this.tvCover = tvCover;
        this.tvFreeMike = tvFreeMike;
        this.tvGameLion = tvGameLion;
        this.tvGameLudo = tvGameLudo;
        this.tvGameMahjong = tvGameMahjong;
        this.tvGameTitle = tvGameTitle;
        this.tvHotPick = tvHotPick;
        this.tvInvisible = tvInvisible;
        this.tvLockRoom = tvLockRoom;
        this.tvRoomAnimationSetting = tvRoomAnimationSetting;
        this.tvRoomManager = tvRoomManager;
        this.tvRoomMuteAll = tvRoomMuteAll;
        this.tvSeatSet = tvSeatSet;
        this.tvShare = tvShare;
        this.tvSpeaker = tvSpeaker;
    }
/**
 * Binds an already inflated view tree. rootView must be a ShapeFrameLayout, otherwise the cast
 * below throws ClassCastException before any lookup runs. Each lookup searches the root's children
 * and their descendants, not the root itself, and takes the first view found with that id.
 */
@NonNull
public static DialogVoiceRoomSettingBinding bind(@NonNull View rootView) {
// The root view itself also serves as the alpha background
ShapeFrameLayout alphaBg = (ShapeFrameLayout) rootView;
// Holds the id currently being looked up. It is declared outside the labeled block so that, after
// a break, the code below still knows which lookup failed and can name it in the exception.
int id;
// Every lookup follows the same pattern: set id, find the view, and break out of this block on
// null. Breaking skips the return, so control falls through to the throw after the block. The
// order is alphabetical by id, which decides which view is reported when several are absent: if
// both flow and tv_share are missing, only flow is named.
missingId: {
id = R.id.bg_root;
// The generic lookup result is assigned to a typed local, so a view with this id but of an
// unrelated class fails with ClassCastException here rather than yielding null; the same holds for
// every lookup below.
LinearLayout bgRoot = ViewBindings.findChildViewById(rootView, id);
if (bgRoot == null) {
break missingId;
}

id = R.id.body_view;
NestedScrollView bodyView = ViewBindings.findChildViewById(rootView, id);
if (bodyView == null) {
break missingId;
}

id = R.id.flow;
// Flow is a ConstraintLayout helper but is itself a View, so it is found and checked like any
// other child.
Flow flow = ViewBindings.findChildViewById(rootView, id);
if (flow == null) {
break missingId;
}

id = R.id.game_recycler_view;
// Only the RecyclerView itself is bound; nothing in this class sets an adapter or layout manager
// on it.
RecyclerView gameRecyclerView = ViewBindings.findChildViewById(rootView, id);
if (gameRecyclerView == null) {
break missingId;
}

id = R.id.im_animation_setting;
ShapeFrameLayout imAnimationSetting = ViewBindings.findChildViewById(rootView, id);
if (imAnimationSetting == null) {
break missingId;
}

id = R.id.im_game_lion;
ImageView imGameLion = ViewBindings.findChildViewById(rootView, id);
if (imGameLion == null) {
break missingId;
}

id = R.id.im_game_ludo;
ImageView imGameLudo = ViewBindings.findChildViewById(rootView, id);
if (imGameLudo == null) {
break missingId;
}

id = R.id.im_game_mahjong;
ImageView imGameMahjong = ViewBindings.findChildViewById(rootView, id);
if (imGameMahjong == null) {
break missingId;
}

id = R.id.im_hot_pick;
ImageView imHotPick = ViewBindings.findChildViewById(rootView, id);
if (imHotPick == null) {
break missingId;
}

id = R.id.im_hot_pick_point;
ShapeFrameLayout imHotPickPoint = ViewBindings.findChildViewById(rootView, id);
if (imHotPickPoint == null) {
break missingId;
}

id = R.id.im_invisible_rich;
ImageView imInvisibleRich = ViewBindings.findChildViewById(rootView, id);
if (imInvisibleRich == null) {
break missingId;
}

id = R.id.im_lock_hero;
ImageView imLockHero = ViewBindings.findChildViewById(rootView, id);
if (imLockHero == null) {
break missingId;
}

id = R.id.im_point;
ShapeFrameLayout imPoint = ViewBindings.findChildViewById(rootView, id);
if (imPoint == null) {
break missingId;
}

id = R.id.iv_bgm;
ImageView ivBgm = ViewBindings.findChildViewById(rootView, id);
if (ivBgm == null) {
break missingId;
}

id = R.id.iv_cover;
ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
if (ivCover == null) {
break missingId;
}

id = R.id.iv_free_mike;
ImageView ivFreeMike = ViewBindings.findChildViewById(rootView, id);
if (ivFreeMike == null) {
break missingId;
}

id = R.id.iv_invisible;
ImageView ivInvisible = ViewBindings.findChildViewById(rootView, id);
if (ivInvisible == null) {
break missingId;
}

id = R.id.iv_lock_room;
ImageView ivLockRoom = ViewBindings.findChildViewById(rootView, id);
if (ivLockRoom == null) {
break missingId;
}

id = R.id.iv_room_animation_setting;
ImageView ivRoomAnimationSetting = ViewBindings.findChildViewById(rootView, id);
if (ivRoomAnimationSetting == null) {
break missingId;
}

id = R.id.iv_room_manager;
ImageView ivRoomManager = ViewBindings.findChildViewById(rootView, id);
if (ivRoomManager == null) {
break missingId;
}

id = R.id.iv_room_mute_all;
ImageView ivRoomMuteAll = ViewBindings.findChildViewById(rootView, id);
if (ivRoomMuteAll == null) {
break missingId;
}

id = R.id.iv_seat_set;
ImageView ivSeatSet = ViewBindings.findChildViewById(rootView, id);
if (ivSeatSet == null) {
break missingId;
}

id = R.id.iv_share_1;
ImageView ivShare1 = ViewBindings.findChildViewById(rootView, id);
if (ivShare1 == null) {
break missingId;
}

id = R.id.iv_speaker;
ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
if (ivSpeaker == null) {
break missingId;
}

id = R.id.ll_bgm;
LinearLayout llBgm = ViewBindings.findChildViewById(rootView, id);
if (llBgm == null) {
break missingId;
}

id = R.id.ll_cover;
LinearLayout llCover = ViewBindings.findChildViewById(rootView, id);
if (llCover == null) {
break missingId;
}

id = R.id.ll_day_task;
LinearLayout llDayTask = ViewBindings.findChildViewById(rootView, id);
if (llDayTask == null) {
break missingId;
}

id = R.id.ll_free_mike;
LinearLayout llFreeMike = ViewBindings.findChildViewById(rootView, id);
if (llFreeMike == null) {
break missingId;
}

id = R.id.ll_game_caiquan;
LinearLayout llGameCaiquan = ViewBindings.findChildViewById(rootView, id);
if (llGameCaiquan == null) {
break missingId;
}

id = R.id.ll_game_container;
LinearLayout llGameContainer = ViewBindings.findChildViewById(rootView, id);
if (llGameContainer == null) {
break missingId;
}

id = R.id.ll_game_dice;
LinearLayout llGameDice = ViewBindings.findChildViewById(rootView, id);
if (llGameDice == null) {
break missingId;
}

id = R.id.ll_game_hat;
LinearLayout llGameHat = ViewBindings.findChildViewById(rootView, id);
if (llGameHat == null) {
break missingId;
}

id = R.id.ll_game_lion;
LinearLayout llGameLion = ViewBindings.findChildViewById(rootView, id);
if (llGameLion == null) {
break missingId;
}

id = R.id.ll_game_ludo;
LinearLayout llGameLudo = ViewBindings.findChildViewById(rootView, id);
if (llGameLudo == null) {
break missingId;
}

id = R.id.ll_game_mahjong;
LinearLayout llGameMahjong = ViewBindings.findChildViewById(rootView, id);
if (llGameMahjong == null) {
break missingId;
}

id = R.id.ll_hot_pick;
LinearLayout llHotPick = ViewBindings.findChildViewById(rootView, id);
if (llHotPick == null) {
break missingId;
}

id = R.id.ll_invisible;
// Looked up as ConstraintLayout, matching the field type, even though neighbouring ll ids are
// LinearLayouts.
ConstraintLayout llInvisible = ViewBindings.findChildViewById(rootView, id);
if (llInvisible == null) {
break missingId;
}

id = R.id.ll_lock_room;
ConstraintLayout llLockRoom = ViewBindings.findChildViewById(rootView, id);
if (llLockRoom == null) {
break missingId;
}

id = R.id.ll_rally_call;
LinearLayout llRallyCall = ViewBindings.findChildViewById(rootView, id);
if (llRallyCall == null) {
break missingId;
}

id = R.id.ll_room_animation_setting;
LinearLayout llRoomAnimationSetting = ViewBindings.findChildViewById(rootView, id);
if (llRoomAnimationSetting == null) {
break missingId;
}

id = R.id.ll_room_manager;
LinearLayout llRoomManager = ViewBindings.findChildViewById(rootView, id);
if (llRoomManager == null) {
break missingId;
}

id = R.id.ll_room_mute_all;
LinearLayout llRoomMuteAll = ViewBindings.findChildViewById(rootView, id);
if (llRoomMuteAll == null) {
break missingId;
}

id = R.id.ll_seat_set;
LinearLayout llSeatSet = ViewBindings.findChildViewById(rootView, id);
if (llSeatSet == null) {
break missingId;
}

id = R.id.ll_share;
LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
if (llShare == null) {
break missingId;
}

id = R.id.ll_speaker;
LinearLayout llSpeaker = ViewBindings.findChildViewById(rootView, id);
if (llSpeaker == null) {
break missingId;
}

id = R.id.point_invisible;
ShapeFrameLayout pointInvisible = ViewBindings.findChildViewById(rootView, id);
if (pointInvisible == null) {
break missingId;
}

id = R.id.room_manager_point;
ShapeFrameLayout roomManagerPoint = ViewBindings.findChildViewById(rootView, id);
if (roomManagerPoint == null) {
break missingId;
}

id = R.id.tv_bgm;
AppCompatTextView tvBgm = ViewBindings.findChildViewById(rootView, id);
if (tvBgm == null) {
break missingId;
}

id = R.id.tv_cover;
AppCompatTextView tvCover = ViewBindings.findChildViewById(rootView, id);
if (tvCover == null) {
break missingId;
}

id = R.id.tv_free_mike;
AppCompatTextView tvFreeMike = ViewBindings.findChildViewById(rootView, id);
if (tvFreeMike == null) {
break missingId;
}

id = R.id.tv_game_lion;
AppCompatTextView tvGameLion = ViewBindings.findChildViewById(rootView, id);
if (tvGameLion == null) {
break missingId;
}

id = R.id.tv_game_ludo;
AppCompatTextView tvGameLudo = ViewBindings.findChildViewById(rootView, id);
if (tvGameLudo == null) {
break missingId;
}

id = R.id.tv_game_mahjong;
AppCompatTextView tvGameMahjong = ViewBindings.findChildViewById(rootView, id);
if (tvGameMahjong == null) {
break missingId;
}

id = R.id.tv_game_title;
TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
if (tvGameTitle == null) {
break missingId;
}

id = R.id.tv_hot_pick;
AppCompatTextView tvHotPick = ViewBindings.findChildViewById(rootView, id);
if (tvHotPick == null) {
break missingId;
}

id = R.id.tv_invisible;
AppCompatTextView tvInvisible = ViewBindings.findChildViewById(rootView, id);
if (tvInvisible == null) {
break missingId;
}

id = R.id.tv_lock_room;
AppCompatTextView tvLockRoom = ViewBindings.findChildViewById(rootView, id);
if (tvLockRoom == null) {
break missingId;
}

id = R.id.tv_room_animation_setting;
AppCompatTextView tvRoomAnimationSetting = ViewBindings.findChildViewById(rootView, id);
if (tvRoomAnimationSetting == null) {
break missingId;
}

id = R.id.tv_room_manager;
AppCompatTextView tvRoomManager = ViewBindings.findChildViewById(rootView, id);
if (tvRoomManager == null) {
break missingId;
}

id = R.id.tv_room_mute_all;
AppCompatTextView tvRoomMuteAll = ViewBindings.findChildViewById(rootView, id);
if (tvRoomMuteAll == null) {
break missingId;
}

id = R.id.tv_seat_set;
AppCompatTextView tvSeatSet = ViewBindings.findChildViewById(rootView, id);
if (tvSeatSet == null) {
break missingId;
}

id = R.id.tv_share;
AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
if (tvShare == null) {
break missingId;
}

// Last required lookup; when it succeeds, control reaches the return below, which is still inside
// the labeled block.
id = R.id.tv_speaker;
AppCompatTextView tvSpeaker = ViewBindings.findChildViewById(rootView, id);
if (tvSpeaker == null) {
break missingId;
}

// Reached only when every lookup returned non-null. alphaBg is passed twice, filling both the
// rootView and alphaBg fields with the same view; the remaining arguments must stay in constructor
// order.
return new DialogVoiceRoomSettingBinding(alphaBg, alphaBg, bgRoot, bodyView,
flow, gameRecyclerView, imAnimationSetting, imGameLion, imGameLudo, imGameMahjong,
imHotPick, imHotPickPoint, imInvisibleRich, imLockHero, imPoint, ivBgm, ivCover,
ivFreeMike, ivInvisible, ivLockRoom, ivRoomAnimationSetting, ivRoomManager,
ivRoomMuteAll, ivSeatSet, ivShare1, ivSpeaker, llBgm, llCover, llDayTask, llFreeMike,
llGameCaiquan, llGameContainer, llGameDice, llGameHat, llGameLion, llGameLudo,
llGameMahjong, llHotPick, llInvisible, llLockRoom, llRallyCall, llRoomAnimationSetting,
llRoomManager, llRoomMuteAll, llSeatSet, llShare, llSpeaker, pointInvisible,
roomManagerPoint, tvBgm, tvCover, tvFreeMike, tvGameLion, tvGameLudo, tvGameMahjong,
tvGameTitle, tvHotPick, tvInvisible, tvLockRoom, tvRoomAnimationSetting, tvRoomManager,
tvRoomMuteAll, tvSeatSet, tvShare, tvSpeaker);
}
// Reached only through a break, with id still holding the failed lookup's id. getResourceName
// turns it into the full name of the form package:id/entry, so a missing body_view produces a
// message ending in id/body_view.
String missingId = rootView.getResources().getResourceName(id);
// NullPointerException is the failure signal, so a caller wrapping bind or inflate sees one
// exception naming the first missing view rather than getting a half built binding.
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

/**
 * Convenience form with no parent: the root is inflated unattached and without a parent to build
 * layout params from, so LayoutInflater ignores the root element's layout_ attributes. The caller
 * places the returned root itself, for example as a dialog's content view.
 */
@NonNull
public static DialogVoiceRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

/**
 * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
 * non-null, because addView is called on it directly.
 */
@NonNull
public static DialogVoiceRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Always passes false here, even when attachToParent is true. A non-null parent still supplies
// LayoutParams for the root. With false, inflate returns the layout's own root rather than the
// parent, and bind needs that root because it casts it to ShapeFrameLayout.
View root = inflater.inflate(R.layout.dialog_voice_room_setting, parent, false);
if (attachToParent) {
// Adds the root as the parent's last child before bind runs, so if bind then throws on a missing
// id, the view stays attached to parent.
parent.addView(root);
}
// All required-view checks happen in bind; a layout missing an id fails here with bind's
// NullPointerException, after the root has already been inflated.
return bind(root);
}

    /**
     * Returns the ShapeFrameLayout that bind cast from the root, the same instance as alphaBg; the
     * narrowed return type saves callers a cast.
     */
    @Override
    @NonNull
    public ShapeFrameLayout getRoot() {
        return rootView;
    }
}

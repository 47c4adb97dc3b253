/*
 * Binds a FamilyHeaderViewHolder to its header view and undoes that binding. The constructor looks
 * up each required view in source by id, casts it and stores it in the matching holder field. For
 * the twelve avatar views it also sets a click listener: the three large avatars call
 * onAvatarClick and the nine small ones call onFansAvatarClick, each passing the clicked view.
 * References to those twelve views are kept here so unbind can remove the listeners after it
 * clears the holder's fields. unbind works once; target being null marks the binding as already
 * cleared.
 */
package com.bramevo.international.ui.live.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;

public class FamilyHeaderViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which nulls it first and uses that null to reject a
     * second call.
     */
    public FamilyHeaderViewHolder target;

    /**
     * These clickable views are held here as well as in the holder because unbind nulls the holder
     * fields before it detaches these listeners.
     */
    public View avatarCenterView;
    public View avatarLeftView;
    public View avatarRightView;
    public View avatarPlayingCenter1View;
    public View avatarPlayingCenter2View;
    public View avatarPlayingCenter3View;
    public View avatarPlayingLeft1View;
    public View avatarPlayingLeft2View;
    public View avatarPlayingLeft3View;
    public View avatarPlayingRight1View;
    public View avatarPlayingRight2View;
    public View avatarPlayingRight3View;

    /**
     * Must run on the main thread since it touches views and sets listeners. Each find call throws
     * an IllegalStateException when source has no view with the id or the view has another type.
     * The quoted text names the field, and the method where there is one, so the message points at
     * the binding that failed.
     */
    @UiThread
    public FamilyHeaderViewHolder_ViewBinding(FamilyHeaderViewHolder target, View source) {
        this.target = target;

        // Plain display views need no listener, so they are found and cast in one step.
        target.bgView = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'bgView'", ImageView.class);
        target.mBgCenterView = Utils.findRequiredViewAsType(source, R.id.iv_bg_center, "field 'mBgCenterView'", ImageView.class);
        target.mRankBgCenter = Utils.findRequiredViewAsType(source, R.id.iv_rank_bg_center, "field 'mRankBgCenter'", ImageView.class);
        target.mRankCenter = Utils.findRequiredViewAsType(source, R.id.iv_rank_center, "field 'mRankCenter'", ImageView.class);
        // Clickable views are first found untyped, so the same View can be cast for the holder
        // field, stored here and given a listener.
        View avatarCenter = Utils.findRequiredView(source, R.id.iv_avatar_center, "field 'mAvatarCenter' and method 'onAvatarClick'");
        target.mAvatarCenter = Utils.castView(avatarCenter, R.id.iv_avatar_center, "field 'mAvatarCenter'", ImageView.class);
        this.avatarCenterView = avatarCenter;
        // The debouncing listener drops clicks that arrive while an earlier one from any such
        // listener is still pending on the main thread, so a fast double tap calls the handler
        // once.
        avatarCenter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The clicked view is passed on because the handler picks the slot from its id.
                target.onAvatarClick(view);
            }
        });
        target.mNameCenter = Utils.findRequiredViewAsType(source, R.id.tv_name_center, "field 'mNameCenter'", TextView.class);
        target.mCoinsCenter = Utils.findRequiredViewAsType(source, R.id.tv_coins_center, "field 'mCoinsCenter'", TextView.class);

        // All three small center avatars go to onFansAvatarClick, which maps any of them to slot
        // 0.
        View avatarPlayingCenter1 = Utils.findRequiredView(source, R.id.iv_avatar_playing_center_1, "field 'mAvatarPlayingCenter1' and method 'onFansAvatarClick'");
        target.mAvatarPlayingCenter1 = Utils.castView(avatarPlayingCenter1, R.id.iv_avatar_playing_center_1, "field 'mAvatarPlayingCenter1'", ImageView.class);
        this.avatarPlayingCenter1View = avatarPlayingCenter1;
        avatarPlayingCenter1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onFansAvatarClick(view);
            }
        });

        View avatarPlayingCenter2 = Utils.findRequiredView(source, R.id.iv_avatar_playing_center_2, "field 'mAvatarPlayingCenter2' and method 'onFansAvatarClick'");
        target.mAvatarPlayingCenter2 = Utils.castView(avatarPlayingCenter2, R.id.iv_avatar_playing_center_2, "field 'mAvatarPlayingCenter2'", ImageView.class);
        this.avatarPlayingCenter2View = avatarPlayingCenter2;
        avatarPlayingCenter2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onFansAvatarClick(view);
            }
        });

        View avatarPlayingCenter3 = Utils.findRequiredView(source, R.id.iv_avatar_playing_center_3, "field 'mAvatarPlayingCenter3' and method 'onFansAvatarClick'");
        target.mAvatarPlayingCenter3 = Utils.castView(avatarPlayingCenter3, R.id.iv_avatar_playing_center_3, "field 'mAvatarPlayingCenter3'", ImageView.class);
        this.avatarPlayingCenter3View = avatarPlayingCenter3;
        avatarPlayingCenter3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onFansAvatarClick(view);
            }
        });

        // The left slot repeats the center pattern; its avatars lead to slot 1 in the holder's
        // handlers.
        target.mBgLeftView = Utils.findRequiredViewAsType(source, R.id.iv_bg_left, "field 'mBgLeftView'", ImageView.class);
        target.mRankBgLeft = Utils.findRequiredViewAsType(source, R.id.iv_rank_bg_left, "field 'mRankBgLeft'", ImageView.class);
        target.mRankLeft = Utils.findRequiredViewAsType(source, R.id.iv_rank_left, "field 'mRankLeft'", ImageView.class);
        View avatarLeft = Utils.findRequiredView(source, R.id.iv_avatar_left, "field 'mAvatarLeft' and method 'onAvatarClick'");
        target.mAvatarLeft = Utils.castView(avatarLeft, R.id.iv_avatar_left, "field 'mAvatarLeft'", ImageView.class);
        this.avatarLeftView = avatarLeft;
        avatarLeft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAvatarClick(view);
            }
        });

        target.mNameLeft = Utils.findRequiredViewAsType(source, R.id.tv_name_left, "field 'mNameLeft'", TextView.class);
        target.mCoinsLeft = Utils.findRequiredViewAsType(source, R.id.tv_coins_left, "field 'mCoinsLeft'", TextView.class);

        View avatarPlayingLeft1 = Utils.findRequiredView(source, R.id.iv_avatar_playing_left_1, "field 'mAvatarPlayingLeft1' and method 'onFansAvatarClick'");
        target.mAvatarPlayingLeft1 = Utils.castView(avatarPlayingLeft1, R.id.iv_avatar_playing_left_1, "field 'mAvatarPlayingLeft1'", ImageView.class);
        this.avatarPlayingLeft1View = avatarPlayingLeft1;
        avatarPlayingLeft1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onFansAvatarClick(view);
            }
        });

        View avatarPlayingLeft2 = Utils.findRequiredView(source, R.id.iv_avatar_playing_left_2, "field 'mAvatarPlayingLeft2' and method 'onFansAvatarClick'");
        target.mAvatarPlayingLeft2 = Utils.castView(avatarPlayingLeft2, R.id.iv_avatar_playing_left_2, "field 'mAvatarPlayingLeft2'", ImageView.class);
        this.avatarPlayingLeft2View = avatarPlayingLeft2;
        avatarPlayingLeft2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onFansAvatarClick(view);
            }
        });

        View avatarPlayingLeft3 = Utils.findRequiredView(source, R.id.iv_avatar_playing_left_3, "field 'mAvatarPlayingLeft3' and method 'onFansAvatarClick'");
        target.mAvatarPlayingLeft3 = Utils.castView(avatarPlayingLeft3, R.id.iv_avatar_playing_left_3, "field 'mAvatarPlayingLeft3'", ImageView.class);
        this.avatarPlayingLeft3View = avatarPlayingLeft3;
        avatarPlayingLeft3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onFansAvatarClick(view);
            }
        });

        // Coin icons for all three slots are bound together here. Each lookup stands alone, so the
        // order of these groups does not change the result.
        target.mCoinsImgLeft = Utils.findRequiredViewAsType(source, R.id.iv_coins_left, "field 'mCoinsImgLeft'", ImageView.class);
        target.mCoinsImgCenter = Utils.findRequiredViewAsType(source, R.id.iv_coins_center, "field 'mCoinsImgCenter'", ImageView.class);
        target.mCoinsImgRight = Utils.findRequiredViewAsType(source, R.id.iv_coins_right, "field 'mCoinsImgRight'", ImageView.class);

        // The right slot, which is slot 2 in the handlers, is bound the same way.
        target.mBgRightView = Utils.findRequiredViewAsType(source, R.id.iv_bg_right, "field 'mBgRightView'", ImageView.class);
        target.mRankBgRight = Utils.findRequiredViewAsType(source, R.id.iv_rank_bg_right, "field 'mRankBgRight'", ImageView.class);
        target.mRankRight = Utils.findRequiredViewAsType(source, R.id.iv_rank_right, "field 'mRankRight'", ImageView.class);
        View avatarRight = Utils.findRequiredView(source, R.id.iv_avatar_right, "field 'mAvatarRight' and method 'onAvatarClick'");
        target.mAvatarRight = Utils.castView(avatarRight, R.id.iv_avatar_right, "field 'mAvatarRight'", ImageView.class);
        this.avatarRightView = avatarRight;
        avatarRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAvatarClick(view);
            }
        });
        target.mNameRight = Utils.findRequiredViewAsType(source, R.id.tv_name_right, "field 'mNameRight'", TextView.class);
        target.mCoinsRight = Utils.findRequiredViewAsType(source, R.id.tv_coins_right, "field 'mCoinsRight'", TextView.class);

        View avatarPlayingRight1 = Utils.findRequiredView(source, R.id.iv_avatar_playing_right_1, "field 'mAvatarPlayingRight1' and method 'onFansAvatarClick'");
        target.mAvatarPlayingRight1 = Utils.castView(avatarPlayingRight1, R.id.iv_avatar_playing_right_1, "field 'mAvatarPlayingRight1'", ImageView.class);
        this.avatarPlayingRight1View = avatarPlayingRight1;
        avatarPlayingRight1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onFansAvatarClick(view);
            }
        });

        View avatarPlayingRight2 = Utils.findRequiredView(source, R.id.iv_avatar_playing_right_2, "field 'mAvatarPlayingRight2' and method 'onFansAvatarClick'");
        target.mAvatarPlayingRight2 = Utils.castView(avatarPlayingRight2, R.id.iv_avatar_playing_right_2, "field 'mAvatarPlayingRight2'", ImageView.class);
        this.avatarPlayingRight2View = avatarPlayingRight2;
        avatarPlayingRight2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onFansAvatarClick(view);
            }
        });

        View avatarPlayingRight3 = Utils.findRequiredView(source, R.id.iv_avatar_playing_right_3, "field 'mAvatarPlayingRight3' and method 'onFansAvatarClick'");
        target.mAvatarPlayingRight3 = Utils.castView(avatarPlayingRight3, R.id.iv_avatar_playing_right_3, "field 'mAvatarPlayingRight3'", ImageView.class);
        this.avatarPlayingRight3View = avatarPlayingRight3;
        avatarPlayingRight3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onFansAvatarClick(view);
            }
        });
    }

    /**
     * Subclasses that override this must call it too, or the holder fields and listeners stay set.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The field is copied and cleared before any other work, so a second call fails at the
        // check instead of touching nulled fields. FamilyHeaderViewHolder.unbind nulls its
        // Unbinder after calling it, so that path never reaches this throw.
        FamilyHeaderViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every bound view field of the holder is nulled, so the holder no longer reaches the view
        // tree through them. Holder code that reads these fields later sees null, while headerData
        // is left as it was.
        target.bgView = null;
        target.mBgCenterView = null;
        target.mRankBgCenter = null;
        target.mRankCenter = null;
        target.mAvatarCenter = null;
        target.mNameCenter = null;
        target.mCoinsCenter = null;
        target.mAvatarPlayingCenter1 = null;
        target.mAvatarPlayingCenter2 = null;
        target.mAvatarPlayingCenter3 = null;

        target.mBgLeftView = null;
        target.mRankBgLeft = null;
        target.mRankLeft = null;
        target.mAvatarLeft = null;
        target.mNameLeft = null;
        target.mCoinsLeft = null;
        target.mAvatarPlayingLeft1 = null;
        target.mAvatarPlayingLeft2 = null;
        target.mAvatarPlayingLeft3 = null;
        target.mCoinsImgLeft = null;
        target.mCoinsImgCenter = null;
        target.mCoinsImgRight = null;

        target.mBgRightView = null;
        target.mRankBgRight = null;
        target.mRankRight = null;
        target.mAvatarRight = null;
        target.mNameRight = null;
        target.mCoinsRight = null;
        target.mAvatarPlayingRight1 = null;
        target.mAvatarPlayingRight2 = null;
        target.mAvatarPlayingRight3 = null;

        // Each listener is an inner class that captures target, so clearing it drops the view's
        // path back to the holder; the view reference kept here is then nulled as well.
        avatarCenterView.setOnClickListener(null);
        avatarCenterView = null;

        avatarPlayingCenter1View.setOnClickListener(null);
        avatarPlayingCenter1View = null;
        avatarPlayingCenter2View.setOnClickListener(null);
        avatarPlayingCenter2View = null;
        avatarPlayingCenter3View.setOnClickListener(null);
        avatarPlayingCenter3View = null;

        avatarLeftView.setOnClickListener(null);
        avatarLeftView = null;

        avatarPlayingLeft1View.setOnClickListener(null);
        avatarPlayingLeft1View = null;
        avatarPlayingLeft2View.setOnClickListener(null);
        avatarPlayingLeft2View = null;
        avatarPlayingLeft3View.setOnClickListener(null);
        avatarPlayingLeft3View = null;

        avatarRightView.setOnClickListener(null);
        avatarRightView = null;

        // After this last group all twelve listeners are gone and the binding holds neither views
        // nor the holder.
        avatarPlayingRight1View.setOnClickListener(null);
        avatarPlayingRight1View = null;
        avatarPlayingRight2View.setOnClickListener(null);
        avatarPlayingRight2View = null;
        avatarPlayingRight3View.setOnClickListener(null);
        avatarPlayingRight3View = null;
    }
}

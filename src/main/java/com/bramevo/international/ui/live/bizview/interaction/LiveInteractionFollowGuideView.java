/*
 * Shows a card that invites a viewer to follow the room's anchor. initView inflates the layout
 * once and wires the follow button, which asks the fragment to follow the anchor and then hides
 * the card. startShowAnim fills in the anchor's name and avatar, slides the card in from the left
 * and schedules hideRunnable. hideView cancels both the pending hide and the slide. onReleaseView
 * hides the card and drops the fragment and the click listener, so initView must run again before
 * the card can work.
 */
package com.bramevo.international.ui.live.bizview.interaction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.international.databinding.ViewLiveInteractionFollowGuideBinding;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.model.LiveRoomAnchorModel;

/**
 * The card that asks a new viewer to follow the anchor (view_live_interaction_follow_guide): it
 * slides in with the anchor's avatar and name, follows on a tap of its button, and hides itself
 * after a while.
 */
public class LiveInteractionFollowGuideView extends FrameLayout {
    /**
     * The card stays 8000 ms after a show starts; the slide takes 300 ms.
     */
    public static final long SHOW_TIME = 8000;
    public static final long ANIM_TIME = 300;

    public ViewLiveInteractionFollowGuideBinding binding;
    public PlayingOnliveFragment fragment;
    /**
     * A single runnable instance lets removeCallbacks cancel exactly the pending hide.
     */
    public final Runnable hideRunnable = this::hideView;

    public LiveInteractionFollowGuideView(Context context) {
        this(context, null);
    }

    public LiveInteractionFollowGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void initView(PlayingOnliveFragment fragment) {
        this.fragment = fragment;
        // Inflation happens once; later calls only rebind the fragment and the click listener.
        if (binding == null) {
            binding = ViewLiveInteractionFollowGuideBinding.inflate(LayoutInflater.from(getContext()), this, true);
        }
        binding.tvFollow.setOnClickListener(v -> {
            LiveRoomAnchorModel anchor = LiveRoomInfoManager.getAnchorInfo();
            // The fragment is read at click time, so after onReleaseView a click only hides the
            // card.
            if (this.fragment != null && anchor != null) {
                this.fragment.followAnchorAndRefresh(anchor.uid);
            }
            hideView();
        });
    }

    /** Shows the card for the room's anchor; it hides again after SHOW_TIME. */
    public void startShowAnim() {
        LiveRoomAnchorModel anchor = LiveRoomInfoManager.getAnchorInfo();
        // Nothing shows before initView, without a fragment or without anchor info.
        if (binding == null || fragment == null || anchor == null) {
            return;
        }
        binding.tvUserName.setText(anchor.name);
        ImageLoader.url(fragment.getFragmentActive(), anchor.avatar).circle().into(binding.imgUserAvatar);
        // An earlier pending hide is removed, so a repeated show gets the full SHOW_TIME again.
        removeCallbacks(hideRunnable);
        setVisibility(VISIBLE);
        // The card starts one screen width to the left and slides to 0.
        setTranslationX(-getResources().getDisplayMetrics().widthPixels);
        animate().translationX(0).setDuration(ANIM_TIME).start();
        postDelayed(hideRunnable, SHOW_TIME);
    }

    public final void hideView() {
        removeCallbacks(hideRunnable);
        animate().cancel();
        // The offset is reset, so the next show starts from a known position.
        setTranslationX(0);
        setVisibility(GONE);
    }

    public void onReleaseView() {
        hideView();
        fragment = null;
        if (binding != null) {
            binding.tvFollow.setOnClickListener(null);
        }
    }
}

/*
 * Maps the fragment_audio_home layout onto typed fields, so callers reach its nine child views
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind resolves each required id in a fixed order and either returns a fully populated instance or
 * throws, naming the first id it could not find. Every field is final, so one instance describes
 * one view tree for its whole life.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;
import com.bramevo.international.ui.voice.bizView.LiveVoiceTopRecommendUserView;
import com.bramevo.international.ui.voice.bizView.VerticalAnimBannerLayout;
import com.bramevo.international.ui.voice.bizView.VoiceHomeLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * 语音社交首页 viewbinding类
 */
public final class FragmentAudioHomeBinding implements ViewBinding {
    /**
     * Layout root as cast by bind; getRoot returns this same object, narrowed to VoiceHomeLayout
     * so callers need no cast.
     */
    public final VoiceHomeLayout rootView;

    public final @NonNull AppBarLayout appBar;

    public final @NonNull LinearLayout audioTabRoot;

    public final @NonNull PageSlidingTabLayout audioTabView;

    /**
     * Second PageSlidingTabLayout, bound to R.id.audio_tab_view_2. It is a separate view from
     * audioTabView, and both must exist in the layout.
     */
    public final @NonNull PageSlidingTabLayout audioTabView2;

    public final @NonNull RtlViewPager audioViewPager;

    public final @NonNull CoordinatorLayout coordinator;

    public final @NonNull ImageView imInVoice;

    public final @NonNull VerticalAnimBannerLayout rankView;

    public final @NonNull LiveVoiceTopRecommendUserView topOnlineUser;

    /**
     * Stores the references as given, with no checks of its own; bind is the path that confirms
     * each one was found under the same root.
     */
    public FragmentAudioHomeBinding(@NonNull VoiceHomeLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull LinearLayout audioTabRoot, @NonNull PageSlidingTabLayout audioTabView,
            @NonNull PageSlidingTabLayout audioTabView2, @NonNull RtlViewPager audioViewPager,
            @NonNull CoordinatorLayout coordinator, @NonNull ImageView imInVoice,
            @NonNull VerticalAnimBannerLayout rankView,
            @NonNull LiveVoiceTopRecommendUserView topOnlineUser) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.audioTabRoot = audioTabRoot;
        this.audioTabView = audioTabView;
        this.audioTabView2 = audioTabView2;
        this.audioViewPager = audioViewPager;
        this.coordinator = coordinator;
        this.imInVoice = imInVoice;
        this.rankView = rankView;
        this.topOnlineUser = topOnlineUser;
    }

    @Override
    public @NonNull VoiceHomeLayout getRoot() {
        return rootView;
    }

    public static @NonNull FragmentAudioHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    public static @NonNull FragmentAudioHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params suited to that container, while
        // false makes inflate return the layout's own root rather than parent, which is the view
        // bind expects.
        View root = inflater.inflate(R.layout.fragment_audio_home, parent, false);
        if (attachToParent) {
            // Attaching happens only after inflation; when attachToParent is true, parent has to
            // be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull FragmentAudioHomeBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Labeled block: a failed lookup breaks out to the exception below, and only a full set of
        // successes reaches the return inside.
        missingId: {
            id = R.id.app_bar;
            // findChildViewById looks below rootView for the id and returns null when nothing
            // matches; that null is the only failure checked here.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.audio_tab_root;
            LinearLayout audioTabRoot = ViewBindings.findChildViewById(rootView, id);
            if (audioTabRoot == null) {
                break missingId;
            }

            id = R.id.audio_tab_view;
            PageSlidingTabLayout audioTabView = ViewBindings.findChildViewById(rootView, id);
            if (audioTabView == null) {
                break missingId;
            }

            id = R.id.audio_tab_view_2;
            PageSlidingTabLayout audioTabView2 = ViewBindings.findChildViewById(rootView, id);
            if (audioTabView2 == null) {
                break missingId;
            }

            id = R.id.audio_view_pager;
            RtlViewPager audioViewPager = ViewBindings.findChildViewById(rootView, id);
            if (audioViewPager == null) {
                break missingId;
            }

            id = R.id.coordinator;
            CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.im_in_voice;
            ImageView imInVoice = ViewBindings.findChildViewById(rootView, id);
            if (imInVoice == null) {
                break missingId;
            }

            id = R.id.rank_view;
            VerticalAnimBannerLayout rankView = ViewBindings.findChildViewById(rootView, id);
            if (rankView == null) {
                break missingId;
            }

            id = R.id.top_online_user;
            LiveVoiceTopRecommendUserView topOnlineUser = ViewBindings.findChildViewById(rootView, id);
            if (topOnlineUser == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a VoiceHomeLayout, even
            // when every child id was found.
            return new FragmentAudioHomeBinding((VoiceHomeLayout) rootView, appBar, audioTabRoot,
                    audioTabView, audioTabView2, audioViewPager, coordinator, imInVoice, rankView,
                    topOnlineUser);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so a missing
        // top_online_user is reported by that name rather than by a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

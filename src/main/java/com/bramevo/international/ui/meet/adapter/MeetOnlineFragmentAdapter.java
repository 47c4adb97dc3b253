/*
 * Supplies the pages of a fragment pager: the page count follows the titles array, and each
 * position gets a fragment chosen from two preference flags, flash video open and chat room open.
 * Position 0 gets flash chat when that flag is on, the audio stub when only the chat room is on,
 * and a feed that asks for a refresh when neither is on. Position 1 fills the next slot, position
 * 2 is always the feed, and any higher position gets flash chat. The flags are read when a page is
 * first created, and the pager's FragmentManager keeps created pages.
 */
package com.bramevo.international.ui.meet.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bramevo.android.module.flashvideo.utils.FlashChatPreferencesUtils;
import com.bramevo.international.ui.feed.fragment.FeedMainFragment;
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils;
import com.bramevo.international.ui.meet.fragment.OnLineFlashChatFragment;
import com.bramevo.international.ui.meet.fragment.OnlineAudioStubFragment;

public class MeetOnlineFragmentAdapter extends FragmentPagerAdapter {

    public String[] titles;

    public MeetOnlineFragmentAdapter(FragmentManager fragmentManager,
                                     String[] titles) {
        super(fragmentManager);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null titles array gives zero pages rather than a NullPointerException.
        return titles != null ? titles.length : 0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;

        // Flag values are compared only with 1 and 0, so at position 0 any other value, including
        // both flags on, falls to the final branch and shows flash chat.
        if (position == 0) {
            if (FlashChatPreferencesUtils.getIsOpenFlashVideo() == 1 && BluedConfigPreferencesUtils.getChatRoomIsOpen() == 0) {
                fragment = new OnLineFlashChatFragment();
            } else if (FlashChatPreferencesUtils.getIsOpenFlashVideo() == 0 && BluedConfigPreferencesUtils.getChatRoomIsOpen() == 1) {
                fragment = new OnlineAudioStubFragment();
            }else if (FlashChatPreferencesUtils.getIsOpenFlashVideo() == 0 && BluedConfigPreferencesUtils.getChatRoomIsOpen() == 0) {
                fragment = new FeedMainFragment();
                Bundle bundle = new Bundle();
                // Only this position-0 feed gets the refresh argument; the feeds built at
                // positions 1 and 2 get no arguments.
                bundle.putBoolean("FEED_NEED_REFRESH", true);
                fragment.setArguments(bundle);
            } else {
                //双开
                fragment = new OnLineFlashChatFragment();
            }
        }else if (position == 1){
            // Exactly one flag on puts the feed second; otherwise the audio stub comes second, so
            // with both flags on the pages run flash chat, audio stub, feed.
            if (FlashChatPreferencesUtils.getIsOpenFlashVideo() == 1 && BluedConfigPreferencesUtils.getChatRoomIsOpen() == 0) {
                fragment = new FeedMainFragment();
            } else if (FlashChatPreferencesUtils.getIsOpenFlashVideo() == 0 && BluedConfigPreferencesUtils.getChatRoomIsOpen() == 1) {
                fragment = new FeedMainFragment();
            }else {
                fragment = new OnlineAudioStubFragment();
            }
        } else if (position == 2) {
            fragment = new FeedMainFragment();
        } else {
            // Positions below 0 or above 2 land here.
            fragment = new OnLineFlashChatFragment();
        }

        return fragment;
    }

}

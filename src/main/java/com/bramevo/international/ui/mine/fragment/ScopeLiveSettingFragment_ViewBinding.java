/*
 * Binds the live-setting screen's four checkboxes and four rows into ScopeLiveSettingFragment,
 * sending each row tap to onViewClicked. Every id is required: a missing view or a wrong type
 * makes ButterKnife's Utils throw an IllegalStateException that names the field. Each row is also
 * kept here so unbind can detach its listener after the fragment's fields are cleared, and unbind
 * works only once.
 */
package com.bramevo.international.ui.mine.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;

public class ScopeLiveSettingFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null value is how a repeated unbind is
     * detected.
     */
    public ScopeLiveSettingFragment target;

    /**
     * Each row is stored apart from the fragment field, so its listener can still be removed after
     * the fragment fields are nulled.
     */
    public View viewHosts;
    public View viewFriends;
    public View viewFanClub;
    public View viewClose;

    @UiThread
    public ScopeLiveSettingFragment_ViewBinding(final ScopeLiveSettingFragment target, View source) {
        this.target = target;

        View view;
        // The checkboxes get no click listener here; their changes are handled by the listeners
        // the fragment sets in initView.
        target.liveNotifyHostsCb = Utils.findRequiredViewAsType(source, R.id.live_notify_hosts_cb, "field 'liveNotifyHostsCb'", CheckBox.class);
        // One lookup serves both the field and the listener, and the message names both so a
        // missing row reports which binding failed.
        view = Utils.findRequiredView(source, R.id.live_notify_hosts, "field 'liveNotifyHosts' and method 'onViewClicked'");
        target.liveNotifyHosts = Utils.castView(view, R.id.live_notify_hosts, "field 'liveNotifyHosts'", LinearLayout.class);
        viewHosts = view;
        // All four rows share onViewClicked, which tells them apart by view id. The debouncing
        // listener drops taps that arrive while an earlier one is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.liveNotifyFriendsCb = Utils.findRequiredViewAsType(source, R.id.live_notify_friends_cb, "field 'liveNotifyFriendsCb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.live_notify_friends, "field 'liveNotifyFriends' and method 'onViewClicked'");
        target.liveNotifyFriends = Utils.castView(view, R.id.live_notify_friends, "field 'liveNotifyFriends'", LinearLayout.class);
        viewFriends = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.liveNotifyFanCb = Utils.findRequiredViewAsType(source, R.id.live_notify_fan_cb, "field 'liveNotifyFanCb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.live_notify_fan_club, "field 'liveNotifyFanClub' and method 'onViewClicked'");
        target.liveNotifyFanClub = Utils.castView(view, R.id.live_notify_fan_club, "field 'liveNotifyFanClub'", LinearLayout.class);
        viewFanClub = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.liveNotifyCloseCb = Utils.findRequiredViewAsType(source, R.id.live_notify_close_cb, "field 'liveNotifyCloseCb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.live_notify_close, "field 'liveNotifyClose' and method 'onViewClicked'");
        target.liveNotifyClose = Utils.castView(view, R.id.live_notify_close, "field 'liveNotifyClose'", LinearLayout.class);
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScopeLiveSettingFragment target = this.target;
        // target is cleared before the fields, so a second unbind call throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.liveNotifyHostsCb = null;
        target.liveNotifyHosts = null;
        target.liveNotifyFriendsCb = null;
        target.liveNotifyFriends = null;
        target.liveNotifyFanCb = null;
        target.liveNotifyFanClub = null;
        target.liveNotifyCloseCb = null;
        target.liveNotifyClose = null;

        // Detaching the listeners drops each row's reference to the fragment through its anonymous
        // listener.
        viewHosts.setOnClickListener(null);
        viewHosts = null;
        viewFriends.setOnClickListener(null);
        viewFriends = null;
        viewFanClub.setOnClickListener(null);
        viewFanClub = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}

/*
 * Shows a bottom fan-club panel for a live room that switches between a not-created, a not-joined
 * and a created layout based on the fan info status. Below it is a two-tab pager of privileges and
 * ranking. showDialog builds the panel with a click listener and puts the room id and session id
 * in the arguments. On first inflate, onCreateView creates the presenter, reads the arguments,
 * binds the views and asks for fan info half a second later. Results come back through
 * freshFansInfo, which stores the status and picks the layout. A "live_fan_club_refresh" bus event
 * repeats the request, and button taps go to the listener with the last status.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.ActivityFragmentActive;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.contact.LiveFansRecordingAddedContract;
import com.bramevo.international.ui.live.fragment.LiveFansLevelPrivilegeFragment;
import com.bramevo.international.ui.live.fragment.LiveFansPlayingRankFragment;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.model.FansExtra;
import com.bramevo.international.ui.live.model.FansModel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.model.LiveRoomUserModel;
import com.bramevo.international.ui.live.presenter.LiveFansRecordingAddedPresenter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * Serves as the presenter's view. Fan info arrives through freshFansInfo, while the list, loading
 * and error callbacks are left empty.
 */
@SuppressLint("ValidFragment")
public class LiveFansPlayingDialogFragment extends BaseDialogFragment implements View.OnClickListener,
        LiveFansRecordingAddedContract.View {

    public static final String TAG = LiveFansPlayingDialogFragment.class.getSimpleName();

    public ViewPager viewPager;
    public PageSlidingTabLayout tabLayout;
    public LiveFansLevelPrivilegeFragment privilegeFragment;
    public LiveFansPlayingRankFragment rankFragment;
    public MyAdapter adapter;

    public ImageView titleBgView; //标题背景
    public TextView nameText; //粉丝团名称
    public TextView countText; // 粉丝团人数
    public ImageView rightStarsView; //标题右边星星
    public ImageView leftStarsView; // 标题左边星星

    public LinearLayout createdLayout; //已建群Layout
    public RelativeLayout noCreatedLayout; //未建群Layout
    public FrameLayout noAddFansLayout; //建群未加入Layout

    public ImageView helperView; // 帮助
    public TextView hintText; //提示
    public Button commitButton; //未建群确定按钮
    public TextView moreText; // 更多粉丝特权

    public Button giveGiftButton; //加入&送礼按钮
    public ImageView sendLeftView; //左星星
    public ImageView sendRightView; //右星星
    public ImageView sendTopView; //顶部箭头

    public LiveFansRecordingAddedPresenter presenter;
    public Dialog dialog;
    public String liveId; //房间ID
    /**
     * Last status passed to freshFansInfo. It stays 0 until the first result arrives and is the
     * value handed to onGiveGiftClick.
     */
    public int status; //是否建群加群
    public String sessionId;

    public View rootView;

    public LiveFansPlayingDialogFragment() {
    }

    private void initData() {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // Missing keys default to an empty string, which the check below treats the same as a
            // missing id.
            liveId = bundle.getString("lid", "");
            sessionId = bundle.getString("sessionid", "");
        }
        // Without a live id the dialog dismisses itself right away, because fan info cannot be
        // requested; without a listener (recreated by the system) its buttons could do nothing.
        if (TextUtils.isEmpty(liveId) || giveGiftClickListener == null) {
            dismiss();
        }
    }

    /**
     * Must run after initData, because the ranking page is built with sessionId. Both page
     * fragments are created before the adapter is set, because getItem returns these exact
     * instances.
     */
    private void initViews(View rootView) {
        titleBgView = rootView.findViewById(R.id.iv_frans_name_bg);
        nameText = rootView.findViewById(R.id.tv_frans_name);
        countText = rootView.findViewById(R.id.tv_count);
        rightStarsView = rootView.findViewById(R.id.iv_right_stars);
        leftStarsView = rootView.findViewById(R.id.iv_left_stars);

        createdLayout = rootView.findViewById(R.id.ll_created);
        noCreatedLayout = rootView.findViewById(R.id.rl_no_created);
        noAddFansLayout = rootView.findViewById(R.id.ll_no_add_frans);

        helperView = rootView.findViewById(R.id.iv_helper);
        helperView.setOnClickListener(this);
        hintText = rootView.findViewById(R.id.tv_hint);
        commitButton = rootView.findViewById(R.id.btn_commit);
        moreText = rootView.findViewById(R.id.tv_more);
        moreText.setOnClickListener(this);

        giveGiftButton = rootView.findViewById(R.id.btn_give_gift);
        sendLeftView = rootView.findViewById(R.id.iv_send_left);
        sendRightView = rootView.findViewById(R.id.iv_send_right);
        sendTopView = rootView.findViewById(R.id.iv_send_top);

        viewPager = rootView.findViewById(R.id.invitation_live_viewpager);
        tabLayout = rootView.findViewById(R.id.title_vp_indicator);
        privilegeFragment = new LiveFansLevelPrivilegeFragment();
        rankFragment = LiveFansPlayingRankFragment.showDialog(getFragmentManager(), sessionId);
        adapter = new MyAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps both pages created while the other is shown, so
        // the privilege page still exists for the delayed setData in freshFansInfo.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        tabLayout.setViewPager(viewPager);
    }

    /**
     * The listener is passed through a constructor argument, not the Bundle. After the system
     * recreates the fragment with the empty constructor, giveGiftClickListener is null and the
     * dialog closes itself (initData); the room's fan club button opens it again.
     */
    public static LiveFansPlayingDialogFragment showDialog(FragmentManager fragmentManager, String liveId, String sessionId, OnGiveGiftClickListener listener) {
        LiveFansPlayingDialogFragment youTubeDialogFragment = new LiveFansPlayingDialogFragment(listener);
        Bundle bundle = new Bundle();
        bundle.putString("lid", liveId);
        bundle.putString("sessionid", sessionId);
        youTubeDialogFragment.setArguments(bundle);
        youTubeDialogFragment.show(fragmentManager, "dialog");
        return youTubeDialogFragment;
    }

    @Override
    public void freshFansInfo(FansExtra fansExtra) {
        // Results arriving after the fragment is detached are dropped here, since views and
        // resources are no longer reachable.
        if (!isAdded()) {
            return;
        }
        // Layout changes are posted to the UI handler so they run on the main thread whichever
        // thread calls this method. The show methods check isAdded again because the post runs
        // later.
        AppInfo.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                status = fansExtra.status;
                // Status 0 and 1 show the not-created layout, 2 and 3 the not-joined layout, and 4
                // the created layout. Any other value leaves the current layout unchanged.
                switch (fansExtra.status) {
                    case 0://未开启
                    case 1://未建
                        showNotCreatedState(fansExtra.status);
                        break;
                    case 2:
                    case 3://未加
                        showNotAddedState(fansExtra);
                        break;
                    case 4:
                        showCreatedState(fansExtra);
                        // The privilege page gets the fan data 500 ms after the created layout is
                        // shown.
                        AppInfo.getUIHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                privilegeFragment.setData(fansExtra);
                            }
                        }, 500);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void freshData(List<FansModel> moreModelList) {
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    public void showNoDataOrErrorViews(int code) {

    }

    @Override
    public ActivityFragmentActive getActive() {
        return getFragmentActive();
    }

    /**
     * Shows only the created layout, plus the help icon. A null fansExtra still switches layouts
     * but leaves the name and count as they were, and a null name keeps the previous name text.
     */
    public final void showCreatedState(FansExtra fansExtra) {
        if (!isAdded()) {
            return;
        }
        setTitleStyle(true);
        helperView.setVisibility(View.VISIBLE);
        if (fansExtra != null) {
            String fansName = fansExtra.name;
            if (fansName != null) {
                nameText.setText(fansName);
            }
            countText.setText(fansExtra.count + "");
        }

        createdLayout.setVisibility(View.VISIBLE);
        noCreatedLayout.setVisibility(View.GONE);
        noAddFansLayout.setVisibility(View.GONE);
    }


    public final void showNotCreatedState(int status) {
        if (!isAdded()) {
            return;
        }
        setTitleStyle(false);
        // The name slot shows a fixed placeholder string in this state, and setTitleStyle(false)
        // has already hidden the count.
        nameText.setText(getString(R.string.live_fan_cant_created_empty));
        noCreatedLayout.setVisibility(View.VISIBLE);
        createdLayout.setVisibility(View.GONE);
        noAddFansLayout.setVisibility(View.GONE);
        String hint = "";
        // Status 0 and 1 each have their own hint; any other value sets an empty hint.
        switch (status) {
            case 0:
                hint = getString(R.string.live_fan_not_eight);
                break;
            case 1:
                hint = getString(R.string.live_fan_not_created_hint);
                break;
        }
        hintText.setText(hint);
        // The confirm button gets its listener only here, so it does nothing until this state has
        // been shown once.
        commitButton.setOnClickListener(this);
    }

    public final void showNotAddedState(FansExtra fansExtra) {
        if (!isAdded()) {
            return;
        }
        setTitleStyle(true);

        if (fansExtra != null) {
            String fansName = fansExtra.name;
            if (fansName != null) {
                nameText.setText(fansName);
            }
            countText.setText(fansExtra.count + "");
            // Status 2 labels the button for sending a gift and shows the arrow above it. Status 3
            // labels it for joining now and hides the arrow. Both cases call onGiveGiftClick,
            // which receives the stored status.
            if (fansExtra.status == 2) {
                giveGiftButton.setText(getResources().getString(R.string.live_fan_send_gift));
                sendTopView.setVisibility(View.VISIBLE);
            } else {
                giveGiftButton.setText(getResources().getString(R.string.live_fan_join_now));
                sendTopView.setVisibility(View.GONE);
            }
            // The gift button listener is set only when fansExtra is non-null.
            giveGiftButton.setOnClickListener(this);
        }
        noAddFansLayout.setVisibility(View.VISIBLE);
        createdLayout.setVisibility(View.GONE);
        noCreatedLayout.setVisibility(View.GONE);
    }

    /**
     * 设置创建，未创建状态
     */
    public final void setTitleStyle(boolean created) {
        // Every title element switches between its created and not-created look based on the
        // single flag; the count is visible only when created is true.
        if (!isAdded()) {
            return;
        }
        titleBgView.setImageResource(created ? R.drawable.icon_live_playing_fans_dialog_title_bg : R.drawable.icon_live_playing_fans_dialog_title_bg_no_created);
        countText.setVisibility(created ? View.VISIBLE : View.GONE);
        nameText.setTextColor(getResources().getColor(created ? R.color.live_fans_playing_dialog_title : R.color.live_fans_playing_dialog_title_none));
        rightStarsView.setImageResource(created ? R.drawable.icon_live_frans_dialog_title_right_stars : R.drawable.icon_live_fans_dialog_title_right_stars_none);
        leftStarsView.setImageResource(created ? R.drawable.icon_live_frans_dialog_title_left_stars : R.drawable.icon_live_fans_dialog_title_left_stars_none);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit:
                dismissAllowingStateLoss();
                break;
            case R.id.btn_give_gift: //点击加入粉丝团，送礼物
                // The click is logged with the current room id and the anchor uid, parsed to a
                // long with 0 as the fallback. An empty uid becomes "0", and a missing anchor
                // gives an empty string. Logging is skipped when there is no room data, but the
                // listener is still called.
                LiveRoomData dal = LiveRoomInfoManager.getLiveRoomData();
                if (dal != null) {
                    LiveRoomUserModel anchorInfo = dal.anchor_info;
                    String uid;
                    if (anchorInfo != null) {
                        uid = anchorInfo.uid;
                        if (TextUtils.isEmpty(uid)) {
                            uid = "0";
                        }
                    } else {
                        uid = "";
                    }
                    ProtoLiveUtils.pushFanClubSendGiftBtnClick(LiveRoomInfoManager.getInstance().getLid(),
                            StringUtils.StringToLong(uid, 0L), "live_room", LiveProtos.Event.LIVE_FANS_SEND_CLICK);
                }
                if (giveGiftClickListener != null) {
                    giveGiftClickListener.onGiveGiftClick(v, status);
                    return;
                }
                break;
            case R.id.tv_more: //更多粉丝等级特权
                if (giveGiftClickListener != null) {
                    giveGiftClickListener.onMorePriviegeClick(v);
                    return;
                }
                break;
            case R.id.iv_helper:
                // The help icon closes the panel first and then reports a privilege click. The
                // "more" link reports the same click but leaves the panel open.
                dismissAllowingStateLoss();
                if (giveGiftClickListener != null) {
                    giveGiftClickListener.onMorePriviegeClick(v);
                    return;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The observer is tied to this fragment's lifecycle through observe(this, ...). Each event
        // asks for fan info again through refresh.
        LiveEventBus.get("live_fan_club_refresh", String.class).observe(this, s -> postSafeRunOnUiThread(this::refresh));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_live_invitation, null);
        UiUtils.dip2px(getContext(), 304);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Window window = dialog.getWindow();
        dialog.setContentView(view, lp);
        WindowManager.LayoutParams params = window.getAttributes();
        // Anchored to the bottom, full width, with height wrapping the content, a transparent
        // background and no dimming behind it.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setDimAmount(0.0f);
        window.setAttributes(params);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            presenter = new LiveFansRecordingAddedPresenter(this);
            rootView = inflater.inflate(R.layout.dialog_live_playing_frans, container, false);
            initData();
            initViews(rootView);
            // Fan info is requested 500 ms after the first inflate; the result arrives through
            // freshFansInfo.
            AppInfo.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.requestFansInfo(liveId);
                }
            }, 500);
        } else {
            // A view can have only one parent, so a reused rootView is detached from its old
            // container before it is returned.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Set only through the listener constructor. Each click path checks it for null before calling
     * it.
     */
    public OnGiveGiftClickListener giveGiftClickListener;

    public LiveFansPlayingDialogFragment(OnGiveGiftClickListener giveGiftClickListener) {
        this.giveGiftClickListener = giveGiftClickListener;
    }

    /**
     * onGiveGiftClick receives the status last stored by freshFansInfo. onMorePriviegeClick is
     * called from both the "more" link and the help icon.
     */
    public interface OnGiveGiftClickListener {
        void onGiveGiftClick(View v, int status);

        void onMorePriviegeClick(View v);
    }

    /**
     * Serves a fixed set of two pages: position 0 is privilegeFragment and any other position is
     * rankFragment. titleResIds must keep the same order, and getCount matches its two entries.
     */
    public class MyAdapter extends FragmentPagerAdapter {
        public int[] titleResIds = {R.string.live_fan_privileges, R.string.live_fan_ranking};

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(titleResIds[position]);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return privilegeFragment;
            }
            return rankFragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }

    /**
     * Asks for fan info again for the same room. It needs the presenter that onCreateView creates,
     * so it must not run before that.
     */
    public void refresh() {
        presenter.requestFansInfo(liveId);
    }

}

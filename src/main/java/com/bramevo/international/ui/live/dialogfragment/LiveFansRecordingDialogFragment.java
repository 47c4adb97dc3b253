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
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.contact.LiveFansRecordingAddedContract;
import com.bramevo.international.ui.live.fragment.LiveFansLevelPrivilegeFragment;
import com.bramevo.international.ui.live.fragment.LiveFansPlayingRankFragment;
import com.bramevo.international.ui.live.model.FansExtra;
import com.bramevo.international.ui.live.model.FansModel;
import com.bramevo.international.ui.live.presenter.LiveFansRecordingAddedPresenter;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * The host's fan club in the live room (the audience's side is LiveFansPlayingDialogFragment):
 * the club's name and member count once it is created, else why it cannot be created yet, and
 * the privilege and ranking pages. The help icon hands over to the room (the fan club rules).
 */
@SuppressLint("ValidFragment")
public class LiveFansRecordingDialogFragment extends BaseDialogFragment implements View.OnClickListener,
        LiveFansRecordingAddedContract.View {

    public ViewPager viewPager;
    public PageSlidingTabLayout tabLayout;
    public LiveFansLevelPrivilegeFragment privilegeFragment;
    public LiveFansPlayingRankFragment rankFragment;

    public ImageView titleBgView;
    public TextView nameText;
    public TextView countText;
    public ImageView rightStarsView;
    public ImageView leftStarsView;

    public LinearLayout createdLayout;
    public RelativeLayout noCreatedLayout;
    public FrameLayout noAddFansLayout;

    public ImageView helperView;
    public TextView hintText;
    public Button commitButton;

    public LiveFansRecordingAddedPresenter presenter;
    public Dialog dialog;
    public String liveId;
    public String sessionId;
    public View rootView;
    public OnRelationshipChangedListener relationshipChangedListener;

    public LiveFansRecordingDialogFragment() {
    }

    public LiveFansRecordingDialogFragment(OnRelationshipChangedListener listener) {
        this.relationshipChangedListener = listener;
    }

    public static LiveFansRecordingDialogFragment showDialog(FragmentManager fragmentManager, String liveId, String sessionId, OnRelationshipChangedListener listener) {
        LiveFansRecordingDialogFragment fragment = new LiveFansRecordingDialogFragment(listener);
        Bundle bundle = new Bundle();
        bundle.putString("lid", liveId);
        bundle.putString("sessionid", sessionId);
        fragment.setArguments(bundle);
        fragment.show(fragmentManager, "dialog");
        return fragment;
    }

    private void initData() {
        if (getArguments() != null) {
            liveId = getArguments().getString("lid", "");
            sessionId = getArguments().getString("sessionid", "");
        }
        if (TextUtils.isEmpty(liveId)) {
            dismiss();
        }
    }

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
        commitButton.setOnClickListener(this);
        rootView.findViewById(R.id.tv_more).setVisibility(View.GONE);

        viewPager = rootView.findViewById(R.id.invitation_live_viewpager);
        tabLayout = rootView.findViewById(R.id.title_vp_indicator);
        privilegeFragment = new LiveFansLevelPrivilegeFragment();
        rankFragment = LiveFansPlayingRankFragment.showDialog(getFragmentManager(), sessionId);
        MyAdapter adapter = new MyAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(adapter.getCount());
        tabLayout.setViewPager(viewPager);
    }

    /** 0 (not open) and 1 (not created) show why there is no club yet; any other state is the created club. */
    @Override
    public void freshFansInfo(FansExtra fansExtra) {
        if (!isAdded()) {
            return;
        }
        AppInfo.getUIHandler().post(() -> {
            if (!isAdded()) {
                return;
            }
            if (fansExtra.status == 0 || fansExtra.status == 1) {
                showNotCreatedState(fansExtra.status);
            } else {
                showCreatedState(fansExtra);
                AppInfo.getUIHandler().postDelayed(() -> privilegeFragment.setData(fansExtra), 500);
            }
        });
    }

    public final void showCreatedState(FansExtra fansExtra) {
        setTitleStyle(true);
        helperView.setVisibility(View.VISIBLE);
        if (fansExtra.name != null) {
            nameText.setText(fansExtra.name);
        }
        countText.setText(fansExtra.count + "");
        createdLayout.setVisibility(View.VISIBLE);
        noCreatedLayout.setVisibility(View.GONE);
        noAddFansLayout.setVisibility(View.GONE);
    }

    public final void showNotCreatedState(int status) {
        setTitleStyle(false);
        nameText.setText(getString(R.string.live_fan_cant_created_empty));
        hintText.setText(getString(status == 0 ? R.string.live_fan_not_eight : R.string.live_fan_not_created_hint));
        noCreatedLayout.setVisibility(View.VISIBLE);
        createdLayout.setVisibility(View.GONE);
        noAddFansLayout.setVisibility(View.GONE);
    }

    public final void setTitleStyle(boolean created) {
        titleBgView.setImageResource(created ? R.drawable.icon_live_playing_fans_dialog_title_bg : R.drawable.icon_live_playing_fans_dialog_title_bg_no_created);
        countText.setVisibility(created ? View.VISIBLE : View.GONE);
        nameText.setTextColor(getResources().getColor(created ? R.color.live_fans_playing_dialog_title : R.color.live_fans_playing_dialog_title_none));
        rightStarsView.setImageResource(created ? R.drawable.icon_live_frans_dialog_title_right_stars : R.drawable.icon_live_fans_dialog_title_right_stars_none);
        leftStarsView.setImageResource(created ? R.drawable.icon_live_frans_dialog_title_left_stars : R.drawable.icon_live_fans_dialog_title_left_stars_none);
    }

    @Override
    public void freshData(List<FansModel> list) {
    }

    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void dismissLoadingDialog() {
    }

    @Override
    public void showNoDataOrErrorViews(int type) {
    }

    @Override
    public ActivityFragmentActive getActive() {
        return getFragmentActive();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_commit) {
            dismissAllowingStateLoss();
        } else if (id == R.id.iv_helper) {
            dismissAllowingStateLoss();
            if (relationshipChangedListener != null) {
                relationshipChangedListener.onHelperClick();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiveEventBus.get("live_fan_club_refresh", String.class).observe(this, s -> postSafeRunOnUiThread(this::refresh));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setDimAmount(0.0f);
        window.setAttributes(params);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            presenter = new LiveFansRecordingAddedPresenter(this);
            rootView = inflater.inflate(R.layout.dialog_live_playing_frans, container, false);
            initData();
            initViews(rootView);
            presenter.requestFansInfo(liveId);
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    public void refresh() {
        presenter.requestFansInfo(liveId);
    }

    public interface OnRelationshipChangedListener {
        void onRelationshipChanged(BaseQuickAdapter adapter, View view, int position);

        void onHelperClick();
    }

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
            return position == 0 ? privilegeFragment : rankFragment;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}

/*
 * Shows a family's profile and lets the user apply to join it. Data arrives through showDataToUI:
 * the join-info action fills in the details through showFamilyInfo, and the join-state action sets
 * up the apply button through updateCommitState. Tapping apply with the guidelines box checked
 * logs an event, disables the button and asks the presenter to join. The outcome returns as a
 * "live_family_join_success" LiveEventBus event, observed from onInitData and handled by
 * onJoinResult. familyModel keeps the last family shown, so a tap on the leader can open the
 * leader's profile.
 */
package com.bramevo.international.ui.live.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.model.FamilyExtra;
import com.bramevo.international.ui.live.model.FamilyModel;
import com.bramevo.international.ui.live.presenter.LiveJoinFamilyPresenter;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.jaeger.library.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

@SuppressLint({"NonConstantResourceId"})
public class LiveJoinFamilyFragment extends MvpFragment<LiveJoinFamilyPresenter> {
    @BindView(R.id.tv_agreement)
    public TextView mAgreementView;

    @BindView(R.id.iv_avatar)
    public ImageView mAvatarView;

    @BindView(R.id.check_box)
    public CheckBox mCheckBox;

    @BindView(R.id.tv_commit_hint)
    public TextView mCommitHitView;

    @BindView(R.id.tv_commit)
    public ShapeTextView mCommitView;

    @BindView(R.id.tv_count)
    public TextView mCountView;

    @BindView(R.id.join_group)
    public Group mJoinGroup;

    @BindView(R.id.iv_leader_avatar)
    public ImageView mLeaderAvatarView;

    @BindView(R.id.tv_leader_level)
    public TextView mLeaderLevelView;

    @BindView(R.id.tv_leader_name)
    public TextView mLeaderNameView;

    @BindView(R.id.iv_leader)
    public ImageView mLeaderView;

    @BindView(R.id.tv_level)
    public TextView mLevelView;

    @BindView(R.id.fl_loading)
    public FrameLayout mLoadingLayout;

    @BindView(R.id.tv_manifesto_title)
    public TextView mManifestoTitleView;

    @BindView(R.id.tv_manifesto)
    public TextView mManifestoView;

    @BindView(R.id.tv_name)
    public TextView mNameView;

    @BindView(R.id.tv_power_all)
    public TextView mPowerAllView;

    @BindView(R.id.tv_power_month)
    public TextView mPowerMonthView;

    @BindView(R.id.title)
    public CommonTopTitleBar mTitleView;

    // Set by showFamilyInfo and null until family info arrives; onViewClick checks it before
    // opening the leader profile.
    public FamilyModel familyModel;

    // Any delivered value, true or false, shows the applied toast and moves to state 2. Only null
    // returns to state 1, which makes the button clickable again after the tap disabled it.
    private void onJoinResult(Boolean joinResult) {
        if (joinResult != null) {
            ToastManager.showToast(R.string.bd_live_family_info_apply_toast);
            updateCommitState(2);
        } else {
            updateCommitState(1);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onRecycleView() {
        super.onRecycleView();
    }

    public void disableLoadMore() {}

    public void dismissDataLoading(String dispatchAction, boolean success) {
        super.dismissDataLoading(dispatchAction, success);
    }

    public void enableLoadMore() {}

    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({2131367209, 2131367047, 2131364093, 2131367610})
    public void onViewClick(View view) {
        // Applying needs the guidelines box checked; otherwise only a toast appears and the button
        // stays clickable.
        if (view.getId() == R.id.tv_commit) {
            if (this.mCheckBox.isChecked()) {
                ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_FAMILY_DETAIL_APPLY_CLICK, String.valueOf(getPresenter().getFamilyId()));
                // Disabled here to block repeat taps; updateCommitState sets clickability again
                // when the join result or a new state arrives.
                this.mCommitView.setClickable(false);
                getPresenter().joinFamily();
            } else {
                ToastManager.showToast(R.string.bd_live_family_info_applyfailed_toast);
            }
        } else if (view.getId() == R.id.tv_agreement) {
            LiveFamilyCreateAgreementFragment.show(this, null);
        } else if ((view.getId() == R.id.iv_leader_avatar || view.getId() == R.id.tv_leader_name) && this.familyModel != null && this.familyModel.leader_info != null && getContext() != null) {
            ProfileFragment.showFromUid(getContext(), this.familyModel.leader_info.uid, 120);
        }
    }

    @SuppressLint({"SetTextI18n"})
    public void showFamilyInfo(FamilyModel familyModel) {
        // A null model leaves the loading overlay showing and the views unchanged.
        if (familyModel == null)
            return;
        this.familyModel = familyModel;
        this.mLoadingLayout.setVisibility(View.GONE);
        ImageLoader.url(getFragmentActive(), familyModel.avatar).placeholder(R.drawable.icon_live_family_default).circle().into(this.mAvatarView);
        this.mNameView.setText(familyModel.name);
        // Shows the member count over the limit; for example, 12 members with a limit of 50 gives
        // "12/50".
        this.mCountView.setText(familyModel.member_count + "/" + familyModel.person_limit);
        this.mPowerMonthView.setText(String.valueOf(familyModel.month_power));
        this.mPowerAllView.setText(String.valueOf(familyModel.power));
        // An empty manifesto hides both its title and its body; the text below is set either way.
        if (TextUtils.isEmpty(familyModel.manifesto)) {
            this.mManifestoTitleView.setVisibility(View.GONE);
            this.mManifestoView.setVisibility(View.GONE);
        }
        this.mManifestoView.setText(familyModel.manifesto);
        this.mLevelView.setText(getString(R.string.bd_live_family_info_id) + ":" + familyModel.id_name);
        // Leader views are filled only when leader info is present; otherwise they keep whatever
        // they showed before.
        if (familyModel.leader_info != null) {
            ImageLoader.url(getFragmentActive(), familyModel.leader_info.avatar).placeholder(R.drawable.user_bg_round_black).circle().into(this.mLeaderAvatarView);
            ImageLoader.res(getFragmentActive(), R.drawable.icon_live_join_family_leader).into(this.mLeaderView);
            this.mLeaderNameView.setText(familyModel.leader_info.name);
            // For example, anchor_level 7 shows as "LV.7".
            this.mLeaderLevelView.setText("LV." + familyModel.leader_info.anchor_level);
        }
    }

    public void showDataToUI(String dispatchAction, List data) {
        super.showDataToUI(dispatchAction, data);
        // Both actions are checked on their own, and each uses only the first list element; a null
        // or empty list changes nothing.
        if ("DATA_LIVE_FAMILY_JOIN_INFO".equals(dispatchAction)) {
            List<FamilyModel> list = (List)TypeUtils.cast(data);
            if (list != null && !list.isEmpty())
                showFamilyInfo(list.get(0));
        }
        if ("DATA_LIVE_FAMILY_JOIN_STATE".equals(dispatchAction)) {
            List<FamilyExtra> list = (List)TypeUtils.cast(data);
            if (list != null && !list.isEmpty()) {
                FamilyExtra familyExtra = list.get(0);
                // apply_enable is passed as is as the state code that updateCommitState
                // interprets.
                if (familyExtra != null)
                    updateCommitState(familyExtra.apply_enable);
            }
        }
    }

    @Override
    public void onInitData() {
        super.onInitData();
        StatusBarUtil.setColor(getLifecycleActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
        // Observing with this fragment as the lifecycle owner ties the join-result subscription to
        // the fragment's lifecycle.
        LiveEventBus.get("live_family_join_success", Boolean.class).observe(this, this::onJoinResult);
    }

    @Override
    @SuppressLint({"InflateParams"})
    public void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        this.mTitleView.setLeftClickListener(this::onBackClick);
        this.mTitleView.setCenterText(R.string.bd_live_family_info);
        String linkName = getString(R.string.bd_live_family_info_guidelines_read_name);
        // The guidelines text is formatted with the link name inserted, and that name is then
        // found again so it can be colored.
        SpannableString spannableString = new SpannableString(String.format(getString(R.string.bd_live_family_info_guidelines_read), new Object[] { linkName }));
        int linkStart = spannableString.toString().indexOf(linkName);
        // Colors from linkStart up to linkStart plus the name's length; for example, a name of 8
        // characters found at index 10 colors characters 10 through 17.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_1F6AEB)), linkStart, linkName.length() + linkStart, 17);
        this.mAgreementView.setText((CharSequence)spannableString);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_join_family;
    }

    // 1 means the user may apply, 2 means an application is pending; other values explain why applying is not possible.
    public final void updateCommitState(int state) {
        // Any state, even one with no matching case, reveals the join group.
        this.mJoinGroup.setVisibility(View.VISIBLE);
        ShapeModel shapeModel = this.mCommitView.getShapeModel();
        String hintText = "";
        // States with no case below, such as 0 or anything above 7, leave the hint empty.
        switch (state) {
            case 1:
                hintText = getString(R.string.bd_live_family_info_tip);
                break;
            case 2:
                hintText = getString(R.string.bd_live_family_info_applied);
                break;
            case 3:
                hintText = getString(R.string.bd_live_family_info_applied_failed1);
                break;
            case 4:
                hintText = getString(R.string.bd_live_family_info_applied_failed2);
                break;
            case 5:
                hintText = getString(R.string.bd_live_family_info_applied_failed4);
                break;
            case 6:
                hintText = getString(R.string.bd_live_family_info_applied_failed3);
                break;
            case 7:
                hintText = getString(R.string.bd_live_family_info_applied_error);
                break;
        }
        this.mCommitHitView.setText(hintText);
        boolean clickable = false;
        // Only state 1 makes the button clickable with the blue gradient and white text; every
        // other state greys it out.
        if (state == 1)
            clickable = true;
        this.mCommitView.setClickable(clickable);
        shapeModel.startColor = getResources().getColor(clickable ? R.color.color_3457F9 : R.color.color_3D3D40);
        shapeModel.endColor = getResources().getColor(clickable ? R.color.color_78B4FF : R.color.color_3D3D40);
        this.mCommitView.setShapeModel(shapeModel);
        this.mCommitView.setTextColor(getResources().getColor(clickable ? R.color.colorWhite : R.color.color_5EFFFFFF));
        // State 2 shows the applied label; all other states show the apply label.
        this.mCommitView.setText(state == 2 ? R.string.bd_live_family_info_appliedButton : R.string.bd_live_family_info_applyButton);
    }

    public static void show(Context context, Bundle bundle) {
        TerminalActivity.showFragment(context, LiveJoinFamilyFragment.class, bundle);
    }
}

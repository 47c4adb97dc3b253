/*
 * Shows a family's member list under a header card for the leader, and sets the bottom buttons
 * (invite, exit, challenge the leader) from the viewer's role and the server's flags. Data comes
 * in two ways: showDataToUI handles the member list and the extra payload, and named callbacks
 * such as onRemoveCrew, onPKLeader and onExitFamily are invoked by the dispatcher for action
 * results. User actions go out through confirmation dialogs to the presenter. initViews must run
 * before any data arrives, because it creates crewAdapter and headerHolder. Those data handlers
 * use both fields without null checks.
 */
package com.bramevo.international.ui.live.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.bramevo.international.ui.feed.bizview.FeedLinearLayoutManager;
import com.bramevo.international.ui.live.adapter.LiveFamilyCrewAdapter;
import com.bramevo.international.ui.live.dialogfragment.DoodleShareDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveFamilyExitDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveFamilyNoticeDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveFamilyRemoveMemberDialogFragment;
import com.bramevo.international.ui.live.model.FamilyCollectionExtra;
import com.bramevo.international.ui.live.model.FamilyCrewModel;
import com.bramevo.international.ui.live.model.FamilyModel;
import com.bramevo.international.ui.live.model.LiveInvitationRankEntity;
import com.bramevo.international.ui.live.presenter.LiveFamilyCrewPresenter;
import com.bramevo.international.ui.live.util.FamilyOperateErrorUtils;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.listener.OnItemDragListener;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the drag listener interface, but every drag callback here is empty.
 */
@SuppressLint("NonConstantResourceId")
public class LiveFamilyCrewFragment extends MvpFragment<LiveFamilyCrewPresenter> implements OnItemDragListener {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.title)
    public CommonTopTitleBar mTitleView;
    @BindView(R.id.tv_exit_btn)
    public ShapeTextView mExitView;
    @BindView(R.id.tv_invite_btn)
    public TextView mInviteView;
    @BindView(R.id.tv_pk_leader)
    public ShapeTextView mPkLeaderView;
    @BindView(R.id.fl_pk_leader)
    public ShapeFrameLayout mPkLeaderLayout;
    @BindView(R.id.tv_hint)
    public TextView mBottomHintView;


    /**
     * Created in initViews and null until then. Its data is replaced wholesale by showDataToUI and
     * trimmed by onRemoveCrew.
     */
    public LiveFamilyCrewAdapter crewAdapter;

    /**
     * Held so that a second tap does not stack another copy of a dialog while one is showing, and
     * so that result callbacks can dismiss it.
     */
    public LiveFamilyRemoveMemberDialogFragment removeMemberDialog;
    public LiveFamilyNoticeDialogFragment noticeDialog;


    /**
     * Opens this screen inside TerminalActivity with no arguments, using request code 10001 for
     * the result.
     */
    public static void show(Context context){
        TerminalActivity.showFragmentForResult(context, LiveFamilyCrewFragment.class, null,10001);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_family_record;
    }

    @Override
    public void onFragmentReady() {
        super.onFragmentReady();

    }

    @Override
    public void setStatusBarColor() {
        super.setStatusBarColor();
        // Runs after the base call, so this dark color is the last one applied to the status bar.
        StatusBarUtil.setColor(getLifecycleActivity(), getResources().getColor(R.color.color_0F0F0F),0);
    }

    /**
     * Built in initViews. Its views receive the leader's avatar, badge, name and level when the
     * extra payload arrives.
     */
    public HeaderViewHolder headerHolder;

    @SuppressLint("InflateParams")
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mTitleView.setCenterText(R.string.bd_live_family_crew_member);
        mTitleView.setLeftClickListener(this::onBackClick);
        // Inflated without a parent because the adapter attaches it as a list header, not as part
        // of this layout.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_family_crew,null);
        headerHolder = new HeaderViewHolder(headerView,this::onLeaderAvatarClick);
        final FamilyModel familyModel = getPresenter().getFamilyModel();
        // Falls back to an empty string when no family model or leader info has been loaded yet.
        // The adapter gets this value only once, here at creation.
        String leaderUid = "";
        if(familyModel != null && familyModel.leader_info != null){
            leaderUid = familyModel.leader_info.uid;
        }
        crewAdapter = new LiveFamilyCrewAdapter(getFragmentActive(),leaderUid);
        crewAdapter.addHeaderView(headerHolder.headerView);
        recyclerView.setLayoutManager(new FeedLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        recyclerView.setAdapter(crewAdapter);
        // Child clicks inside rows go to onCrewChildClick, which tells the remove button and the
        // avatar apart by view id.
        crewAdapter.setOnItemChildClickListener((adapter, view, position) -> onCrewChildClick(adapter,view,position));

    }

    private void onBackClick(View view){
        finish();
    }

    private void onLeaderAvatarClick(View view){
        final FamilyModel familyModel = getPresenter().getFamilyModel();
        if(familyModel != null && familyModel.leader_info != null && getContext()!= null){
            ProfileFragment.showFromUid(getContext(),familyModel.leader_info.uid, 124);
        }
    }


    /**
     * Handles two child ids. R.id.right opens the remove-member confirmation, and R.id.iv_avatar
     * opens that member's profile. Both cases look the row up in the adapter's data, and the size
     * check skips a position beyond the current list, for example after a row has been removed.
     */
    private void onCrewChildClick(BaseQuickAdapter adapter , View view , int position){
        if(view.getId() == R.id.right){
            List<FamilyCrewModel> list = crewAdapter.getData();
            if(list.size() > position){
                FamilyCrewModel dataItem = list.get(position);
                if(dataItem != null && dataItem.user_info != null){
                    // A new dialog is created only when none exists or the previous one is no
                    // longer showing, so a quick double tap does not stack two confirmations.
                    if(removeMemberDialog == null || removeMemberDialog.getDialog() == null || !removeMemberDialog.getDialog().isShowing()){
                        // The lambda captures this row's dataItem, so the reason confirmed in the
                        // dialog always applies to the member who was tapped.
                        removeMemberDialog = new LiveFamilyRemoveMemberDialogFragment((reason) -> {
                            expelCrewMember(dataItem,reason);
                        });
                        Bundle bundle = new Bundle();
                        // The dialog reads the member's info from its arguments under the key
                        // "user_info", so the info must be Serializable.
                        bundle.putSerializable("user_info", dataItem.user_info);
                        removeMemberDialog.setArguments(bundle);
                        removeMemberDialog.show(getChildFragmentManager(), LiveFamilyRemoveMemberDialogFragment.class.getSimpleName());
                    }

                }
            }
        }else  if(view.getId() == R.id.iv_avatar){
            List<FamilyCrewModel> list = crewAdapter.getData();
            if(list.size() > position){
                FamilyCrewModel dataItem = list.get(position);
                if(dataItem != null && dataItem.user_info != null){
                    ProfileFragment.showFromUid(getContext(),dataItem.user_info.uid, 124);
                }
            }
        }
    }
    private void expelCrewMember(FamilyCrewModel item, String reason){
        // Sends the fixed value 16 and the member's uid to the presenter. The result comes back
        // through the dispatcher to onRemoveCrew or onRemoveCrewError.
        getPresenter().expelMember(16,item.user_info.uid);
    }

    /**
     * None of the drag callbacks act on the list.
     */
    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

    }

    /**
     * Both load-more hooks are empty, because the member list arrives in one piece through
     * setNewData.
     */
    @Override
    public void enableLoadMore() {

    }

    @Override
    public void disableLoadMore() {

    }

    @Override
    public void showDataToUI(String interfaceUrl, List dataList) {
        super.showDataToUI(interfaceUrl, dataList);
        if("DATA_LIVE_FAMILY_CREW".equals(interfaceUrl)){
            // TypeUtils.cast performs an unchecked cast, so the element type is only confirmed
            // when rows are later read as FamilyCrewModel.
            List<FamilyCrewModel> list = TypeUtils.cast(dataList);
            crewAdapter.setNewData(list);
        }
        if("DATA_LIVE_FAMILY_CREW_EXTRA".equals(interfaceUrl)){
            FamilyCollectionExtra extra = TypeUtils.cast(dataList.get(0));
            if(extra.leader_info != null){
                // The avatar is cropped to a circle, and the placeholder shows until the image
                // loads.
                ImageLoader.url(getFragmentActive(), extra.leader_info.avatar).circle().placeholder(R.drawable.user_bg_round_black).into(headerHolder.mLeaderImageView);
                ImageLoader.res(getFragmentActive(),R.drawable.icon_live_family_commander).into(headerHolder.mHintView);
                headerHolder.mLeaderNameView.setText(extra.leader_info.name);
                // The level is shown with a prefix; an anchor_level of 12 becomes "LV.12".
                headerHolder.mLeaderLevelView.setText("LV." + extra.leader_info.anchor_level);
            }
            // The buttons are updated even when leader_info is missing, since they depend only on
            // the role and flag fields.
            updateButtonsByExtra(extra);

       }
    }

    /**
     * Role 1 enables right swipe on rows and shows only the invite button. Any other role shows
     * the hint text and the exit button, and sets the challenge and exit buttons from three flags.
     * Each flag counts as true only when it equals exactly 1. For example, role 2 with
     * leave_family_btn=1, challenge_leader_btn=0 and challenge_leader_enable=1 shows both buttons:
     * the challenge button is greyed and not clickable, and the exit button is active.
     */
    public final void updateButtonsByExtra(FamilyCollectionExtra extra){
        if(extra == null){
            return;
        }

        if(extra.role == 1){
            crewAdapter.setCanRightSwipe(true);
            mBottomHintView.setVisibility(View.GONE);
            mInviteView.setVisibility(View.VISIBLE);
            mPkLeaderLayout.setVisibility(View.GONE);
            mPkLeaderView.setVisibility(View.GONE);
            mExitView.setVisibility(View.GONE);
        }else{
            crewAdapter.setCanRightSwipe(false);
            mBottomHintView.setVisibility(View.VISIBLE);
            String text = getString(R.string.bd_live_family_crew_member_exit_time) + "\n" + getString(R.string.bd_live_family_crew_member_exit_time2);
            mBottomHintView.setText(text);
            mExitView.setVisibility(View.VISIBLE);
            mInviteView.setVisibility(View.GONE);

            boolean exitEnable = extra.leave_family_btn  == 1;
            boolean pkEnable = extra.challenge_leader_btn == 1;
            boolean pkVisible = extra.challenge_leader_enable == 1;
            if(pkVisible){
                mPkLeaderLayout.setVisibility(View.VISIBLE);
                mPkLeaderView.setVisibility(View.VISIBLE);
                // When the challenge button is visible, the exit button's start is moved to the
                // vertical guide line so that both fit on one row.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mExitView.getLayoutParams();
                layoutParams.startToStart = R.id.vertical_guide_line;
                mExitView.setLayoutParams(layoutParams);
            }else{
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mExitView.getLayoutParams();
                // In ConstraintLayout, 0 is the parent id, so the exit button's start goes back to
                // the parent's start edge.
                layoutParams.startToStart = 0;
                mExitView.setLayoutParams(layoutParams);
            }

            // The enabled and disabled looks come only from these color swaps. The setClickable
            // calls below are what actually stop a disabled button from responding.
            ShapeModel pkLayoutShape = mPkLeaderLayout.getShapeModel();
            pkLayoutShape.textStartColor = getResources().getColor(pkEnable? R.color.color_f35c39 : R.color.color_5EFFFFFF);
            pkLayoutShape.textEndColor = getResources().getColor(pkEnable? R.color.color_f35c39 : R.color.color_5EFFFFFF);
            pkLayoutShape.startColor = getResources().getColor(pkEnable? R.color.color_3457F9 : R.color.color_3d3d40);
            pkLayoutShape.endColor = getResources().getColor(pkEnable? R.color.color_78B4FF : R.color.color_3d3d40);
            mPkLeaderLayout.setShapeModel(pkLayoutShape);
            ShapeModel pkViewShape = mPkLeaderView.getShapeModel();
            pkViewShape.textStartColor = getResources().getColor(pkEnable? R.color.colorWhite : R.color.color_5EFFFFFF  );
            pkViewShape.textEndColor = getResources().getColor(pkEnable? R.color.colorWhite : R.color.color_5EFFFFFF);
            pkViewShape.startColor = getResources().getColor(pkEnable? R.color.color_0F0F0F : R.color.color_3d3d40);
            pkViewShape.endColor = getResources().getColor(pkEnable? R.color.color_0F0F0F : R.color.color_3d3d40);
            mPkLeaderView.setShapeModel(pkViewShape);
            mPkLeaderLayout.setClickable(pkEnable);
            mPkLeaderView.setClickable(pkEnable);
            // exit btn
            ShapeModel exitView = mExitView.getShapeModel();
            exitView.textStartColor = getResources().getColor(exitEnable? R.color.color_f35c39 : R.color.color_5EFFFFFF );
            exitView.textEndColor = getResources().getColor(exitEnable? R.color.color_f35c39 : R.color.color_5EFFFFFF );
            exitView.startColor = getResources().getColor(exitEnable? R.color.color_0f0f0f : R.color.color_3d3d40);
            exitView.endColor = getResources().getColor(exitEnable? R.color.color_0f0f0f : R.color.color_3d3d40);
            exitView.strokeColor = getResources().getColor(exitEnable? R.color.color_f35c39 : R.color.color_3d3d40);
            mExitView.setShapeModel(exitView);
            mExitView.setClickable(exitEnable);

        }
    }

    /**
     * Unlike the other overload, this forwards the caller's bundle and passes no request code.
     */
    public static void show(Context context, Bundle bundle){
        TerminalActivity.showFragmentForResult(context, LiveFamilyCrewFragment.class, bundle);
    }

    @Override
    public void dismissDataLoading(String interfaceUrl,boolean isSuccess) {
        super.dismissDataLoading(interfaceUrl, isSuccess);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * The fast double-click check runs per view id before any dialog opens, so rapid taps open at
     * most one dialog from this method.
     */
    @OnClick({
            R.id.fl_pk_leader,R.id.tv_invite_btn,R.id.tv_exit_btn,R.id.tv_pk_leader
    })
    public void onViewClick(View view){
        if(ClickUtils.isFastDoubleClick(view.getId())){
            return;
        }
        switch (view.getId()){
            case R.id.tv_exit_btn:
                LiveFamilyExitDialogFragment exitDialogFragment = new LiveFamilyExitDialogFragment(new LiveFamilyExitDialogFragment.OnExitListener(){
                    @Override
                    public void onExitListener() {
                        // Only the dialog's confirmation triggers the exit request, and success is
                        // handled in onExitFamily.
                        getPresenter().exitFamily();
                    }
                });
                exitDialogFragment.show(getChildFragmentManager(), "");
                break;
            case R.id.fl_pk_leader:
            case R.id.tv_pk_leader:
                // Uses the same guard as the remove dialog, reusing the field so that onPKLeader
                // and onPKLeaderError can dismiss it.
                if(noticeDialog == null || noticeDialog.getDialog() == null || !noticeDialog.getDialog().isShowing()){
                    noticeDialog = new LiveFamilyNoticeDialogFragment(new LiveFamilyNoticeDialogFragment.OnPaySuccessListener() {
                        @Override
                        public void onPaySuccessListener() {

                        }

                        @Override
                        public void onPkLeaderListener() {
                            final FamilyModel familyModel = getPresenter().getFamilyModel();
                            if(familyModel != null && familyModel.leader_info != null){
                                getPresenter().sendVote(3,familyModel.leader_info.uid);
                            }
                        }
                    });
                    Bundle bundle = new Bundle();
                    // The dialog reads "code" from its arguments, and here it is "pk_leader".
                    bundle.putString("code","pk_leader");
                    noticeDialog.setArguments(bundle);
                    noticeDialog.show(getChildFragmentManager(),"");
                }
                break;
            case R.id.tv_invite_btn:
                // The share dialog starts with an empty list, and the users picked there are
                // passed to inviteCrewMembers.
                List<LiveInvitationRankEntity> userList = new ArrayList<>();
                DoodleShareDialogFragment.showDialog(getChildFragmentManager(), userList, this::inviteCrewMembers);
                break;
        }
    }

    /**
     * Joins the chosen uids with commas and no trailing separator: uids 7, 9 and 12 become
     * "7,9,12", and an empty selection gives "". The result is passed to the presenter with the
     * fixed values 4 and 0L.
     */
    private void inviteCrewMembers(List<LiveInvitationRankEntity> datas){
        StringBuilder builder = new StringBuilder();
        for(int i = 0;i < datas.size();i++){
            LiveInvitationRankEntity entity = datas.get(i);
            builder.append(entity.uid);
            if(i != datas.size() -1){
                builder.append(",");
            }
        }
        getPresenter().handleInvate(4,builder.toString(),0L);

    }

    /**
     * Called for the PK result key. dismissAllowingStateLoss does not throw if the fragment's
     * state has already been saved.
     */
    public void onPKLeader(String result){
        if(noticeDialog != null){
            noticeDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * The error path only closes the notice dialog, and the code is not shown to the user here.
     */
    public void onPKLeaderError(Integer code){
        if(noticeDialog != null){
            noticeDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Closes the confirmation, then searches the adapter rows for the uid. The loop does not stop
     * at the first match, so if a uid appears twice the last row is removed. If no row matches,
     * the list is left unchanged.
     */
    public void onRemoveCrew(String uid){
        if(removeMemberDialog != null){
            removeMemberDialog.dismissAllowingStateLoss();
        }

        int index = -1;
        List<FamilyCrewModel> datas = crewAdapter.getData();
        for(int i = 0;i < datas.size();i++){
            FamilyCrewModel entity = datas.get(i);
            if(entity.user_info.uid.equals(uid)){
                index = i;
            }
        }
        if(index != -1){
            crewAdapter.remove(index);
        }
    }

    /**
     * The error code and this fragment's child manager are handed to FamilyOperateErrorUtils,
     * which takes care of any user-facing message.
     */
    public void onRemoveCrewError(Integer code){
        FamilyOperateErrorUtils.onErrorCorde(code,getChildFragmentManager());
    }


    /**
     * The Boolean is not consulted. Every call clears the stored family id, broadcasts
     * "clear_family_create" when an activity is attached, and closes the screen.
     */
    public void onExitFamily(Boolean result){
        LivePreferencesUtils.setFamilyId(0L);
        if(getLifecycleActivity() != null){
            getLifecycleActivity().sendBroadcast(new Intent("clear_family_create"));
        }
        finish();
    }



    /**
     * Holds the header's four views and forwards avatar taps to the listener given at
     * construction. unbind releases the listener, the view and the binding.
     */
    public static class HeaderViewHolder{

        public View.OnClickListener clickListener;
        @BindView(R.id.iv_family_leader_avatar)
        public ImageView mLeaderImageView;
        @BindView(R.id.iv_hint)
        public ImageView mHintView;
        @BindView(R.id.tv_leader_name)
        public TextView mLeaderNameView;
        @BindView(R.id.tv_leader_level)
        public TextView mLeaderLevelView;

        public View headerView;
        public Unbinder unbinder;

        public HeaderViewHolder(View view ,View.OnClickListener clickListener){
            headerView = view;
            this.clickListener = clickListener;
            // Binding fills the four view fields and connects the avatar to clickAvatar. The
            // listener is read at tap time, so its assignment above only has to happen before the
            // first tap.
            unbinder = ButterKnife.bind(this,headerView);
        }

        @OnClick(R.id.iv_family_leader_avatar)
        public void clickAvatar(View view){
            if(clickListener != null){
                clickListener.onClick(view);
            }
        }


        /**
         * The unbinder is nulled after use, so a repeated call skips it instead of triggering the
         * "Bindings already cleared" exception.
         */
        public void unbind(){
            if(clickListener != null){
                clickListener = null;
            }
            if(headerView != null){
                headerView = null;
            }
            if(unbinder != null){
                unbinder.unbind();
                unbinder = null;
            }
        }

    }
}

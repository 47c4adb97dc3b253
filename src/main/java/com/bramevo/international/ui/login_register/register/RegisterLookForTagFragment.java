/*
 * Registration step that lets the user pick tags from a list and moves on once at least one is
 * picked. setData supplies fromType, source and the user entity. onInitView sets up a vertical
 * RecyclerView with a TaglookForAdapter and calls the presenter's getLookingFor, and lookforList
 * replaces the adapter's rows with the given tags. Tapping a row toggles its id in selectedTagIds
 * and enables the next button only while that list is non-empty. Next copies those ids into the
 * entity's tags, records an event and calls the switch callback.
 */
package com.bramevo.international.ui.login_register.register;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.view.pulltorefresh.PullToRefreshRecyclerView;
import com.bramevo.das.login.LoginAndRegisterProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLRUtils;
import com.bramevo.international.ui.login_register.adapter.TaglookForAdapter;
import com.bramevo.international.ui.login_register.model.RegisterUserInfoEntity;
import com.bramevo.international.ui.login_register.presenter.MobileOrEmailRegisterPresenter;
import com.bramevo.international.ui.profile.model.UserTag;
import com.bramevo.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class RegisterLookForTagFragment extends MvpFragment<MobileOrEmailRegisterPresenter> {
  public TaglookForAdapter adapter;

  public int fromType;

  public RecyclerView recyclerView;

  public String source;

  public SwitchViewPagerCallback switchCallback;

  @BindView(R.id.tv_to_next)
  public TextView tv_to_next;

  /**
   * Holds ids in tap order with no duplicates, since toggleTagSelection adds an id only when it is
   * absent.
   */
  public ArrayList<String> selectedTagIds = new ArrayList<>();

  public ArrayList<UserTag> userTags = new ArrayList<>();

  @BindView(R.id.rv_wrapper)
  public PullToRefreshRecyclerView mRecyclerViewWrapper;

  public RegisterUserInfoEntity userInfo;

  public Activity activity;

  /**
   * Example: tapping A then B gives [A, B] and enables next; tapping A and B again empties the
   * list and disables it. chooseable is set to mirror membership, and only the tapped row is
   * redrawn.
   */
  private void toggleTagSelection(BaseQuickAdapter quickAdapter, View view, int position) {
    UserTag userTag = this.adapter.getItem(position);
    if (this.selectedTagIds.contains(userTag.id)) {
      userTag.chooseable = false;
      this.selectedTagIds.remove(userTag.id);
    } else {
      userTag.chooseable = true;
      this.selectedTagIds.add(userTag.id);
    }
    if (this.selectedTagIds.size() > 0) {
      this.tv_to_next.setEnabled(true);
    } else {
      this.tv_to_next.setEnabled(false);
    }
    this.adapter.notifyItemChanged(position);
  }

  @Override
  public void refreshUIData() {
    super.refreshUIData();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_register_look_for_tag;
  }

  public final void switchToNext() {
    if (this.switchCallback != null)
      this.switchCallback.onSwitchNextCallback();
  }

  /**
   * Replaces all rows. The adapter is created in onInitView, so this works only after that has
   * run.
   */
  public void lookforList(List<UserTag> list) {
    this.adapter.setNewData(list);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // 4 is the back key
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      SwitchViewPagerCallback switchViewPagerCallback = this.switchCallback;
      if (switchViewPagerCallback != null)
        switchViewPagerCallback.onSwitchPreCallback();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @OnClick(2131368124)
  public void onViewClicked(View view) {
    if (ClickUtils.isFastDoubleClick(view.getId()))
      return;
    if (view.getId() != R.id.tv_to_next)
      return;
    if (this.userInfo == null)
      return;

    if (this.fromType != 0)
      ProtoLRUtils.lrClickTrack(38);
    // An empty selection leaves the entity's existing tags unchanged, and so does a null tags
    // list.
    if (this.selectedTagIds != null && this.selectedTagIds.size() > 0 && this.userInfo.tags != null) {
      this.userInfo.tags.clear();
      this.userInfo.tags.addAll(this.selectedTagIds);
    }
    getPresenter().addDataBuryingPoint(LoginAndRegisterProtos.Event.UNIFY_REGISTER_LOOKING_FOR_PAGE_NEXT_CLICK, this.userInfo);
    switchToNext();
  }

  public void setData(int fromType, String source, RegisterUserInfoEntity entity) {
    this.fromType = fromType;
    this.source = source;
    this.userInfo = entity;
  }

  public void setSwitchViewPagerCallback(SwitchViewPagerCallback callback) {
    this.switchCallback = callback;
  }

  @Override
  public void onCreateConfigured() {
    super.onCreateConfigured();
    this.activity = getLifecycleActivity();
  }

  @Override
  public void onInitView(@Nullable Bundle bundle) {
    super.onInitView(bundle);
    getPresenter().getLookingFor();
    this.mRecyclerViewWrapper.setRefreshEnabled(false);
    this.recyclerView = this.mRecyclerViewWrapper.getRefreshableView();
    this.recyclerView.setHasFixedSize(true);
    this.recyclerView.setNestedScrollingEnabled(false);
    // Orientation 1 is vertical, and the layout is not reversed.
    this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
    this.adapter = new TaglookForAdapter(getFragmentActive());
    this.recyclerView.setAdapter(this.adapter);
    this.adapter.setOnItemClickListener((quickAdapter, view, position) -> toggleTagSelection(quickAdapter, view, position));
    if (this.fromType == 0)
      ProtoLRUtils.lrClickTrack(57);
    if (getPresenter() != null && this.userInfo != null)
      getPresenter().setRegTypeCode(this.userInfo.reg_type);
  }
}

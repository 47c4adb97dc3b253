/*
 * Shows the nearby-groups screen: a pull-to-refresh list of groups with a header row of category
 * buttons, a title bar with search and a pop-up menu, and a join-group flow.
 * GroupNearbyRecommendPresenter loads pages when toLogic is called and reports back through
 * requestPageData, while GroupInfoPresenter decides whether joining needs a written reason. The
 * list adapter calls requestJoinGroup, which stores the target group in groupId and groupBean;
 * onPresenterResult then joins directly or collects a reason first, and gotoGroupChat updates the
 * stored row and opens the chat. The fragment also scrolls to the top when the "find" home tab is
 * clicked, and it posts the deepest scrolled list position when it is destroyed.
 */
package com.bramevo.international.ui.group.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.view.pulltorefresh.RenrenPullToRefreshListView;
import com.bramevo.international.R;
import com.bramevo.international.customview.PopMenu;
import com.bramevo.international.log.CommonTracker;
import com.bramevo.international.ui.group.GroupSearchFragment;
import com.bramevo.international.ui.group.GroupUtils;
import com.bramevo.international.ui.group.MyGroupListsFragment;
import com.bramevo.international.ui.group.adapter.GroupFindListAdapter;
import com.bramevo.international.ui.group.contract.GroupInfoContact;
import com.bramevo.international.ui.group.contract.GroupNearbyRecommendContract;
import com.bramevo.international.ui.group.model.GroupNearbyBean;
import com.bramevo.international.ui.group.presenter.GroupInfoPresenter;
import com.bramevo.international.ui.group.presenter.GroupNearbyRecommendPresenter;
import com.bramevo.international.ui.home.HomeTabClick;
import com.bramevo.international.ui.qr_scan.CaptureActivity;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.DialogUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

/**
 * @Description: 群组附近群
 */

public class GroupNearbyRecommendFragment extends BaseFragment implements GroupInfoContact.View,
        GroupNearbyRecommendContract.View, View.OnClickListener, HomeTabClick.TabClickListener {

    /**
     * Created once in onCreateView; it loads list pages and sends join requests.
     */
    public GroupNearbyRecommendContract.Presenter recommendPresenter;

    public View rootView;
    public Activity activity;
    public LayoutInflater layoutInflater;

    /**
     * 1-based page counter: set to 1 on pull-down refresh and increased before each load-more
     * request.
     */
    public int page = 1;
    public int size = 10;
    /**
     * Id of the group from the latest join request; 0 means none yet, and both join paths skip the
     * request in that case.
     */
    public int groupId = 0;

    //type header
    public View headView;

    public RenrenPullToRefreshListView pullRefresh;
    public ListView listView;
    public GroupFindListAdapter groupNearbyListAdapter;
    public Dialog loadingDialog;
    public AlertDialog submitDialog;
    public GroupInfoPresenter groupInfoPresenter;
    /**
     * Row of the latest join request, kept so gotoGroupChat can update the member flags and count
     * shown in the list.
     */
    public GroupNearbyBean groupBean;

    //menu
    public PopMenu popMenu;
    public View titleView;
    /**
     * Highest value of first visible position plus visible count seen since the last refresh, used
     * for the show log in onDestroy.
     */
    public int maxVisibleItem;
    public ProgressBar mProgressBar;

    /**
     * Static accessors used from the anonymous and inner listener classes to read or write this
     * instance's state.
     */
    public static int getGroupId(GroupNearbyRecommendFragment fragment) {
        return fragment.groupId;
    }

    public static GroupNearbyRecommendContract.Presenter getRecommendPresenter(GroupNearbyRecommendFragment fragment) {
        return fragment.recommendPresenter;
    }

    public static int getMaxVisibleItem(GroupNearbyRecommendFragment fragment) {
        return fragment.maxVisibleItem;
    }

    public static int setMaxVisibleItem(GroupNearbyRecommendFragment fragment, int count) {
        return fragment.maxVisibleItem = count;
    }

    public static Activity getHostActivity(GroupNearbyRecommendFragment fragment) {
        return fragment.activity;
    }

    public static PopMenu getPopMenu(GroupNearbyRecommendFragment fragment) {
        return fragment.popMenu;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getLifecycleActivity();
        if (rootView == null) {
            StatusBarUtil.setColor(activity, ContextCompat.getColor(activity, R.color.common_black), 0);
            // Both presenters get this fragment as their view and are built only on first
            // inflation, together with the cached rootView.
            recommendPresenter = new GroupNearbyRecommendPresenter(activity, getFragmentActive(), this);
            groupInfoPresenter = new GroupInfoPresenter(activity, getFragmentActive(), this);
            layoutInflater = LayoutInflater.from(activity);
            // The steps run in order: initPopMenu and initHeadView use layoutInflater, initView
            // adds headView to the list, and initData runs last so results have an adapter to land
            // in.
            rootView = layoutInflater.inflate(R.layout.group_nearby_recommend_main, null);
            initTitle();
            initPopMenu();
            initHeadView();
            initView();
            initData();
        } else {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }

    public final void initData() {
        // Starts the first page load; page is still 1 here.
        recommendPresenter.toLogic();
    }

    public final void initTitle() {
        titleView = rootView.findViewById(R.id.root_title);
        rootView.findViewById(R.id.img_left).setOnClickListener(this);
        rootView.findViewById(R.id.img_right_search).setOnClickListener(this);
        rootView.findViewById(R.id.img_right_filter).setOnClickListener(this);
    }

    public final void initPopMenu() {
        View view = layoutInflater.inflate(R.layout.group_main_menu, null);
        popMenu = new PopMenu(activity, view);
        // A colour value of 0 is fully transparent, so only the inflated menu layout's own
        // background shows.
        popMenu.getContentView().setBackgroundColor(0);
        view.findViewById(R.id.create_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //create group
                //打点事件
                CommonTracker.postServiceLog("create_a_group");
                // Tracks the tap, runs the group-permission check with empty start and finish
                // callbacks, then closes the menu.
                GroupUtils.getInstance().checkGroupPermission(getHostActivity(GroupNearbyRecommendFragment.this), getFragmentActive(), new GroupUtils.CheckGroupPermissionListener() {
                    @Override
                    public void onCheckStart() {

                    }

                    @Override
                    public void onCheckFinish() {

                    }
                });
                getPopMenu(GroupNearbyRecommendFragment.this).dismissMenu();
            }
        });
        view.findViewById(R.id.my_group_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //我的群组
                Bundle bundle = new Bundle();
                // Opens the current user's group list, identified by the user id from UserInfo.
                bundle.putString("uid", UserInfo.getInstance().getUserId());
                bundle.putInt("from_code", 25);
                TerminalActivity.showFragment(getLifecycleActivity(), MyGroupListsFragment.class, bundle);
                getPopMenu(GroupNearbyRecommendFragment.this).dismissMenu();
            }
        });
        view.findViewById(R.id.qr_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //二维码
                getLifecycleActivity().startActivity(new Intent(getLifecycleActivity(), CaptureActivity.class));
                getPopMenu(GroupNearbyRecommendFragment.this).dismissMenu();
            }
        });
    }

    /**
     * Each of the eight category buttons routes to onClick, which maps it to a category id.
     */
    public final void initHeadView() {
        headView = layoutInflater.inflate(R.layout.group_nearby_type_headview, null);
        headView.findViewById(R.id.gt_img_social).setOnClickListener(this);
        headView.findViewById(R.id.gt_img_gym).setOnClickListener(this);
        headView.findViewById(R.id.gt_img_food).setOnClickListener(this);
        headView.findViewById(R.id.gt_img_fashion).setOnClickListener(this);
        headView.findViewById(R.id.gt_img_game).setOnClickListener(this);
        headView.findViewById(R.id.gt_img_film).setOnClickListener(this);
        headView.findViewById(R.id.gt_img_career).setOnClickListener(this);
        headView.findViewById(R.id.gt_img_others).setOnClickListener(this);
    }

    public final void initView() {
        loadingDialog = DialogUtils.getLoadingDialog(activity);
        pullRefresh = (RenrenPullToRefreshListView) rootView.findViewById(R.id.lv_group_pull_refresh);
        // Pull-down and load-more gestures drive page and maxVisibleItem through
        // MyPullDownListener.
        pullRefresh.setOnPullDownListener(new MyPullDownListener());
        pullRefresh.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

            }

            // firstVisibleItem is the first visible position and visibleItemCount the visible count,
            // so their sum is one past the last visible row; e.g. rows 0 to 5 visible gives 6. Only
            // growth is recorded.
            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int maxItem = getMaxVisibleItem(GroupNearbyRecommendFragment.this);
                int lastItem = firstVisibleItem + visibleItemCount;
                if (maxItem < lastItem) {
                    setMaxVisibleItem(GroupNearbyRecommendFragment.this, lastItem);
                }
            }
        });
        listView = pullRefresh.getRefreshableView();
        // The header is added before the adapter is set, an order that older ListView versions
        // require for addHeaderView.
        listView.addHeaderView(headView);
        groupNearbyListAdapter = new GroupFindListAdapter(activity, this);
        listView.setAdapter(groupNearbyListAdapter);
    }

    @Override
    public void showLoadingDialog() {
        DialogUtils.showDialog(loadingDialog);
    }

    @Override
    public void closeLoadingDialog() {
        DialogUtils.closeDialog(loadingDialog);
    }

    @Override
    public void gotoGroupChat() {
        // Nothing happens unless requestJoinGroup stored a row first. Marking the row as joined
        // and adding one to its member count updates the list without reloading it, before the
        // chat opens.
        if (groupBean != null) {
            groupBean.groups_in_members = 1;
            groupBean.groups_members_count = groupBean.groups_members_count + 1;
            groupNearbyListAdapter.updateGroupData(groupBean);
            GroupUtils.getInstance().startChat(activity, "" + groupBean.groups_gid, groupBean.groups_name, groupBean.groups_avatar, "0");
        }
    }

    /**
     * Pull-down resets paging and the scroll mark and reloads; load-more only increases page
     * before asking the presenter again.
     */
    public class MyPullDownListener implements RenrenPullToRefreshListView.OnPullDownListener {

        private MyPullDownListener() {
        }

        @Override
        public void onRefresh() {
            page = 1;
            setMaxVisibleItem(GroupNearbyRecommendFragment.this, 0);
            getRecommendPresenter(GroupNearbyRecommendFragment.this).toLogic();
        }

        @Override
        public void onMore() {
            page++;
            getRecommendPresenter(GroupNearbyRecommendFragment.this).toLogic();
        }
    }

    @Override
    public void onClick(View view) {
        // Category buttons post their own tracking tag and open the category screen with an id and
        // title: social 1, gym 2, food 3, fashion 4, game 5, film 6, career 7, others 0.
        switch (view.getId()) {
            case R.id.img_left:
                getLifecycleActivity().finish();
                break;
            case R.id.img_right_search:
                //搜索
                GroupSearchFragment.show(activity, 16);
                break;
            case R.id.img_right_filter:
                //popmenu
                popMenu.showMenu(titleView);
                break;
            case R.id.gt_img_social:
                CommonTracker.postServiceLog("groups_social");
                openGroupTypeList(1, activity.getResources().getString(R.string.group_type_social_meetup));
                break;
            case R.id.gt_img_gym:
                CommonTracker.postServiceLog("groups_gym");
                openGroupTypeList(2, activity.getResources().getString(R.string.group_type_gym_sports));
                break;
            case R.id.gt_img_food:
                CommonTracker.postServiceLog("groups_food");
                openGroupTypeList(3, activity.getResources().getString(R.string.group_type_food_drink));
                break;
            case R.id.gt_img_fashion:
                CommonTracker.postServiceLog("groups_fashion");
                openGroupTypeList(4, activity.getResources().getString(R.string.group_type_fashion_beauty));
                break;
            case R.id.gt_img_game:
                CommonTracker.postServiceLog("groups_game");
                openGroupTypeList(5, activity.getResources().getString(R.string.group_type_game_hobbies));
                break;
            case R.id.gt_img_film:
                CommonTracker.postServiceLog("groups_film");
                openGroupTypeList(6, activity.getResources().getString(R.string.group_type_film_music));
                break;
            case R.id.gt_img_career:
                CommonTracker.postServiceLog("groups_career");
                openGroupTypeList(7, activity.getResources().getString(R.string.group_type_career_industry));
                break;
            case R.id.gt_img_others:
                CommonTracker.postServiceLog("groups_others");
                openGroupTypeList(0, activity.getResources().getString(R.string.group_type_others));
                break;
        }
    }

    public final void openGroupTypeList(int groupType, String name) {
        // The id and name become the arguments that GroupListMainFromTypeFragment reads back in
        // its initData.
        GroupListMainFromTypeFragment.show(activity, groupType, name);
    }


    @Override
    public void onFragmentFinish() {
        getLifecycleActivity().finish();
    }

    public void requestPageData(List<GroupNearbyBean> headData, List<GroupNearbyBean> listData, boolean isFirstPage) {
        // For the first page the data is set with the true flag and the adapter is set on the list
        // again; later pages pass false.
        if (isFirstPage) {
            groupNearbyListAdapter.setGroupsData(headData, listData, true);
            listView.setAdapter(groupNearbyListAdapter);
        } else {
            groupNearbyListAdapter.setGroupsData(headData, listData, false);
        }

    }

    @Override
    public void requestJoinGroup(GroupNearbyBean groupBean) {
        // Both values are stored before the request, so the reply in onPresenterResult and the
        // chat step in gotoGroupChat act on this group.
        groupId = groupBean.groups_gid;
        this.groupBean = groupBean;
        //先查看是否需要提交表单
        groupInfoPresenter.requestGroupData(3, "" + groupId);
    }

    @Override
    public void onPresenterResult(int action, Object object) {
        // Only action 2 is handled: true means join at once with an empty reason, false means a
        // reason must be entered in a dialog with a limit of 90.
        switch (action) {
            case 2:
                if (object != null) {
                    boolean isShow = (boolean) GroupInfoContact.cast(object);
                    if (isShow) {
                        //直接请求加入群
                        if (groupId != 0) {
                            // Sends the stored id with an empty reason string.
                            recommendPresenter.requestJoinGroup("" + groupId, "");
                        }
                    } else {
                        //弹出申请理由输入框
                        if (submitDialog == null) {
                            // The dialog is built once and reused with show() afterwards, so its
                            // listener reads groupId at submit time and targets the group most
                            // recently requested.
                            submitDialog = GroupUtils.getInstance().getGroupSubmitDialog(activity, 90, new GroupUtils.GroupDialogSubmitListener() {
                                @Override
                                public void onSubmit(String content) {
                                    if (GroupNearbyRecommendFragment.getGroupId(GroupNearbyRecommendFragment.this) != 0) {
                                        GroupNearbyRecommendFragment.getRecommendPresenter(GroupNearbyRecommendFragment.this).requestJoinGroup("" + GroupNearbyRecommendFragment.getGroupId(GroupNearbyRecommendFragment.this), content);
                                    }
                                }
                            });
                        } else {
                            submitDialog.show();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onTabDoubleClick(String tag) {
        // A double click is handled the same way as a single click.
        onTabClick(tag);
    }

    @Override
    public void onTabClick(String tag) {
        // Only the "find" tab scrolls this list back to the top.
        if ("find".equals(tag)) {
            scrollToTop();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Registers for "find" tab clicks each time the fragment becomes visible; onDestroy
        // unregisters it.
        if (isVisibleToUser) {
            HomeTabClick.registerTabClickListener("find", this, this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (groupNearbyListAdapter != null) {
            //关闭页面，打点
            groupNearbyListAdapter.uploadShowLogs(maxVisibleItem - 2);
        }
        HomeTabClick.unregisterTabClickListener("find", this, this);
    }

    public final void scrollToTop() {
        if (listView != null) {
            // Jumps to the first row, the category header, then puts the pull-to-refresh view into
            // its refreshing state.
            listView.setSelection(0);
        }
        if (pullRefresh != null) {
            pullRefresh.setRefreshing();
        }
    }

}

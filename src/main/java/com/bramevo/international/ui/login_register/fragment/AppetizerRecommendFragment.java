/*
 * Shows a two-column grid of daily recommended users after login or registration, then sends the
 * user on to the home screen. onInitView logs a tracking event, starts the chat IM service, sets
 * up the title bar and grid, and asks for location permission. If permission is granted, a loading
 * dialog shows while the location is fetched. A successful fix asks the presenter for data, which
 * comes back through showDataToUI; "data_success" fills the grid and starts a looping say-hi
 * animation. A denied permission, a failed location or "data_error" all lead to toHome, which
 * opens the home activity with this fragment's arguments and finishes the host activity.
 */
package com.bramevo.international.ui.login_register.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bramevo.android.chat.BluedChat;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.permission.PermissionCallbacks;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.location.LocationService;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing;
import com.bramevo.das.client.explore.ExploreProtos;
import com.bramevo.international.R;
import com.bramevo.android.framework.permission.PermissionHelperUtils;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.log.protoTrack.PhotoExploreUtils;
import com.bramevo.international.log.protoTrack.ProtoLRUtils;
import com.bramevo.international.ui.login_register.LoginRegisterTools;
import com.bramevo.international.ui.login_register.adapter.AppetizerRecommendAdapter;
import com.bramevo.international.ui.login_register.presenter.AppetizerRecommendPresenter;
import com.bramevo.international.ui.nearby.model.DailyRecommendationsModle;
import com.bramevo.international.utils.DialogUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

/**
 * 每日推荐
 */
public class AppetizerRecommendFragment extends MvpFragment<AppetizerRecommendPresenter> implements AppetizerRecommendAdapter.OnSayHiClickListenering  {
    @BindView(R.id.title)
    CommonTopTitleNoTrans title;
    @BindView(R.id.rv_wrapper)
    RecyclerView mRecyclerView;

    private Context context;
    private Dialog loadingDialog;
    private AppetizerRecommendAdapter adapter;
    private ImageView sayHiAnimationView;

    /**
     * Plays the say-hi APNG from assets into the header icon. When a play ends, the runnable posts
     * itself to the UI handler again 2000 ms later, so the animation loops with a 2-second pause
     * until onDestroyView removes the pending post. It does nothing while sayHiAnimationView is
     * null, which is the case until showDataToUI has run.
     */
    Runnable animationRunnable = new Runnable() {
        @Override
        public void run() {
            if (sayHiAnimationView != null) {
                ImageLoader.assets(getFragmentActive(), "apng/say_hi.png")
                        .apng()
                        .setAnimationPlayStateListener(new ImageLoader.OnAnimationStateListener() {
                            @Override
                            public void onAnimationStart() {

                            }

                            @Override
                            public void onAnimationEnd() {
                                AppInfo.getUIHandler().postDelayed(animationRunnable,2 * 1000);
                            }
                        })
                        .into(sayHiAnimationView);
            }
        }
    };

    /**
     * Hosts this fragment in a TerminalActivity with the given arguments; toHome later passes
     * these same arguments on to the home screen.
     */
    public static void show(Context context, Bundle bundle) {
        TerminalActivity.showFragment(
                context,
                AppetizerRecommendFragment.class, bundle);
    }

    /**
     * Same as the other show but with null arguments, so toHome hands a null bundle to the home
     * screen.
     */
    public static void show(Context context) {
        TerminalActivity.showFragment(
                context,
                AppetizerRecommendFragment.class, null);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.appetizer_recommendations_fragment;
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity, kept as the Context for dialogs and header inflation; toHome casts it
        // to Activity to finish it.
        context = getLifecycleActivity();
    }

    @Override
    public void onDestroyView() {
        //stop animation
        if (sayHiAnimationView != null) {
            // Drops a post of animationRunnable that is still waiting, which stops the repost loop
            // started in showDataToUI.
            AppInfo.getUIHandler().removeCallbacks(animationRunnable);
        }
        super.onDestroyView();
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        ProtoLRUtils.lrClickTrack(32);
        // A single loading dialog: shown while the location runs, and closed before the refresh or
        // before leaving for home.
        loadingDialog = DialogUtils.getLoadingDialog(getLifecycleActivity());
        //开启消息连接
        BluedChat.getInstance().startIMService(getLifecycleActivity());
        //title
        title.setTitleColor(R.color.color_0F0F0F);
        title.setCenterText(R.string.appetizer_first_shot);
        title.setRightTextColor(R.color.color_1f6aeb);
        title.setRightTextSize(15);
        // Right title action: logs event 33. When the adapter's checkSayHi2 holds, a two-button
        // dialog asks for confirmation; its first listener goes home and its second does nothing.
        // When only checkSayHi1 holds, it goes home at once; otherwise the tap has no effect.
        title.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProtoLRUtils.lrClickTrack(33);
                if (adapter != null && adapter.checkSayHi2()){
                    CommonAlertDialog.showDialogWithTwo(context,
                            AppInfo.getAppContext().getResources().getString(R.string.appetizer_first_shot),
                            AppInfo.getAppContext().getResources().getString(R.string.appetizer_sure_you_say_hi),
                            AppInfo.getAppContext().getResources().getString(R.string.appetizer_no),
                            AppInfo.getAppContext().getResources().getString(R.string.appetizer_sure),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    toHome();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }, null,true);
                }else if (adapter.checkSayHi1() && !adapter.checkSayHi2()){
                    //直接进入首页
                    toHome();
                }
            }
        });
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setClipToPadding(false);
        mRecyclerView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // Two columns per row; the header added in showDataToUI sits ahead of the data items in
        // adapter positions.
        GridLayoutManager layoutManager = new GridLayoutManager(AppInfo.getAppContext(), 2);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new RecyclerViewSpacing(AppInfo.getAppContext(),10, 16, 0));
        // Passing this as the listener routes the adapter's sayHi callback to toHome.
        adapter = new AppetizerRecommendAdapter(context,getFragmentActive(),this);
        mRecyclerView.setAdapter(adapter);
        // On every scroll callback, logs an avatar exposure for each data item from index 0 to the
        // last visible one, so earlier items are logged again on each scroll. Example: last
        // visible position 5 gives max 4, and items 0 to 4 are logged if the list holds at least 5
        // entries.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int mFirstCompletelyVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // Subtracting 1 skips the header row, so max is the data index of the last visible
                // item; nothing is reported while max is below 0.
                int max = mFirstCompletelyVisibleItemPosition - 1;
                String logMessage = "mFirstCompletelyVisibleItemPosition  " + max;
                if (max < 0) {
                    return;
                }
                if (adapter == null) {
                    return;
                }
                List<DailyRecommendationsModle> data = adapter.getData();
                // Only reports when the data list holds at least max+1 items, so data.get(i) for i
                // <= max stays in range.
                if (data != null && data.size() > 0 && data.size() - 1 >= max) {
                    for (int i = 0; i <= max; i++) {
                        DailyRecommendationsModle modle = data.get(i);
                        // Entries with a null or empty uid are skipped; a uid that does not parse
                        // as a long is logged as 0.
                        if (modle != null && !StringUtils.isEmpty(modle.uid)) {
                            ProtoLRUtils.firstShotAvaterExposure(StringUtils.StringToLong(modle.uid,0L));
                        }
                    }
                }
            }
        });
        //请求定位
        requestLocation();
    }

    /**
     * Closes the loading dialog before leaving. When the adapter exists, checkSayHi2 is false and
     * arguments were given, it puts the "lr_to_home_tag" marker into those arguments. It then
     * opens the home activity with the bundle, which may be null, and finishes the host activity.
     */
    private void toHome() {
        DialogUtils.closeDialog(loadingDialog);
        Bundle bundle = getArguments();
        if (adapter != null){
            if (!adapter.checkSayHi2()){
                if (bundle == null){
                }else {
                    bundle.putString("lr_to_home_tag","lr_to_home_msg");
                }
            }
        }
        // Needs context from onCreate; it is cast to Activity just after this call.
        LoginRegisterTools.toHomeActivity(context,bundle);
        ((Activity)context).finish();
    }

    private void requestLocation() {
        // Each outcome of the permission check either starts locating or leaves for home.
        PermissionHelperUtils.checkLocation(new PermissionCallbacks() {
            @Override
            public void onPermissionsGranted() {
                // The dialog stays up until refreshData2 or toHome closes it.
                DialogUtils.showDialog(loadingDialog);
                LocationService.startLocation(AppetizerRecommendFragment.this, (errorCode, message, addres) -> onLocationResult(errorCode, message, addres));
            }

            @Override
            public void onPermissionsDenied(String[] deniedPermissions) {
                // Without location permission, the recommendations are skipped and the denial is
                // logged with reason NO_AUTHORITY.
                toHome();
                PhotoExploreUtils.pushLocationMessage(ExploreProtos.Event.EXPLORE_LOAD_GPS_REQUEST, ExploreProtos.FailReason.NO_AUTHORITY, "");
            }

            private void onLocationResult(int errorCode, String message, String addres) {
                // An errorCode of 0 counts as success and triggers the data request. Any other
                // code goes home and logs GPS_FAIL with a message such as "errorCode:3".
                if (errorCode == 0) {
                    refreshData2();
                    PhotoExploreUtils.pushLocationMessage(ExploreProtos.Event.EXPLORE_LOAD_GPS_REQUEST, null, "");
                } else {
                    toHome();
                    PhotoExploreUtils.pushLocationMessage(ExploreProtos.Event.EXPLORE_LOAD_GPS_REQUEST, ExploreProtos.FailReason.GPS_FAIL, "errorCode:" + errorCode);
                }
            }
        });
    }

    /**
     * Hides the loading dialog, then asks the presenter for data; the result arrives in
     * showDataToUI as a netTag.
     */
    private void refreshData2() {
        DialogUtils.closeDialog(loadingDialog);
        getPresenter().refreshData();
    }

    @Override
    public void sayHi() {
        toHome();
    }

    @Override
    public void showDataToUI(String netTag, List data) {
        super.showDataToUI(netTag, data);
        if (netTag.equals("data_success")) {
            title.setVisibility(View.VISIBLE);
            View headerView = LayoutInflater.from(context).inflate(R.layout.item_appetizer_recommendations_header, null);
            adapter.addHeaderView(headerView);
            adapter.setNewData(data);
            // Must be assigned before the post below, or animationRunnable would find a null view
            // and do nothing.
            sayHiAnimationView = headerView.findViewById(R.id.sayhi_icon_animation);
            AppInfo.getUIHandler().post(animationRunnable);
        } else if (netTag.equals("data_error")) {
            //error
            toHome();
        }
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Colours the status bar to match the title colour; the final 0 is the alpha passed to
        // StatusBarUtil.
        StatusBarUtil.setColor(getLifecycleActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
    }
}

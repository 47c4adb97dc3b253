/*
 * A bottom-sheet overlay that lists friends for a PK invitation, pages them from the server by
 * cursor, and lets the host invite one of them or toggle rejecting invitations. The constructor
 * inflates and wires the views. initData then supplies the LiveConnectionView, which provides the
 * fragment, the request host and the state listener. setRequestHost must create the adapter before
 * show runs, because show calls into it. show slides the content in and starts a load when the
 * animation ends. getData routes every page into the shared friendListResponse, which updates
 * cursor, hasMore and the rejection checkbox and picks the data or no-data view. dismiss slides
 * the content out, hides the whole view, then runs an optional callback that chains follow-up
 * views.
 */
package com.bramevo.international.ui.live.bizview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.view.pulltorefresh.RenrenPullToRefreshListView;
import com.bramevo.international.R;
import com.bramevo.international.model.BluedAlbum;
import com.bramevo.international.ui.live.adapter.LivePKInviteAdapter;
import com.bramevo.international.ui.live.listener.ILiveConnectionAnimListener;
import com.bramevo.international.ui.live.listener.ILiveConnectionStateListener;
import com.bramevo.international.ui.live.listener.OnPkViewListener;
import com.bramevo.international.ui.live.model.CountDownExtra;
import com.bramevo.international.ui.live.model.LiveFriendExtraModel;
import com.bramevo.international.ui.live.model.LiveFriendModel;
import com.bramevo.international.ui.live.model.LivePkInviteModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

import java.util.ArrayList;

/**
 * 主播视频pk 列表对话框
 */
public class LivePKFriendListView extends FrameLayout
        implements OnPkViewListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public final Context context;
    public View rootView;
    public View contentLayout;
    public TextView titleView;
    public LiveConnectionView connectionView;
    public ILiveConnectionStateListener stateListener;
    public LivePKInviteAdapter liveListAdapter;
    public RenrenPullToRefreshListView mListViewWrapper;
    public ListView mListView;
    public View noDataView;
    public View mLoadingView;
    public View errorView;
    public View fullScreenLoadingView;
    /**
     * Set from each list response; onUIFinish uses it to show or hide the wrapper's auto-load-more
     * footer.
     */
    public boolean hasMore = true;
    /**
     * Paging position sent with each list request. 0 means the first page; it is reset by
     * getData(true) and by a mode change, and replaced by the server's extra.cursor after each
     * response.
     */
    public int cursor = 0;
    /**
     * Only mode 4 fetches data, shows the localized title and makes row taps send invitations.
     */
    public int pkMode;

    public LivePKFriendListView(@NonNull Context context) {
        this(context, null);
    }

    public LivePKFriendListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LivePKFriendListView(@NonNull Context context,
                                @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
        initListView();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Returning true consumes every touch that reaches this view, so touches don't fall
        // through to the views behind the overlay.
        return true;
    }

    public CheckBox rejectionCheckBox;

    @Override
    public void initView() {
        // Passing this as root attaches the layout's children to this FrameLayout, so rootView is
        // this view itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.live_pk_friend_list, this);
        contentLayout = rootView.findViewById(R.id.content_layout);
        View offView = rootView.findViewById(R.id.live_pk_friend_list_layer);
        titleView = (TextView) rootView.findViewById(R.id.live_pk_friend_list_title);
        fullScreenLoadingView = rootView.findViewById(R.id.full_screen_loading_view);
        rejectionCheckBox = rootView.findViewById(R.id.cb_rejection_invitation);
        rejectionCheckBox.setOnCheckedChangeListener(this);
        offView.setOnClickListener(this);
        fullScreenLoadingView.setOnClickListener(this);
        rootView.findViewById(R.id.ll_title).setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // A title tap hides the PK center view, but only after the exit animation ends. A tap on
        // the dimmed layer just dismisses. The reload button refetches from the first page.
        switch (v.getId()) {
            case R.id.ll_title:
                dismiss(() -> {
                    hidePKCenterView();
                });
                break;
            case R.id.live_pk_friend_list_layer:
                dismiss();
                break;
            case R.id.tv_live_reload:
                getData(true);
                break;
        }
    }

    @Override
    public void initData(LiveConnectionView connectionView) {
        // The connection view also serves as the state listener for show and dismiss.
        // invitePkFriend, getData and rejectPkInvite do nothing until this view and its fragment
        // are set.
        this.connectionView = connectionView;
        stateListener = connectionView;
    }

    public final void initListView() {
        noDataView = rootView.findViewById(R.id.ll_nodata);
        errorView = rootView.findViewById(R.id.ll_error);
        mLoadingView = rootView.findViewById(R.id.pk_loading_view);
        TextView reLoad = contentLayout.findViewById(R.id.tv_live_reload);
        mListViewWrapper = rootView.findViewById(R.id.rptrlv_live_list);
        // Manual pull-to-refresh is off. show starts loads with setRefreshing(), and onMore
        // continues from the current cursor; both go through getData.
        mListViewWrapper.setRefreshEnabled(false);
        mListView = mListViewWrapper.getRefreshableView();
        mListViewWrapper.setOnPullDownListener(new RenrenPullToRefreshListView.OnPullDownListener() {

            @Override
            public void onRefresh() {
                getData(true);
            }

            @Override
            public void onMore() {
                getData(false);
            }
        });
        mListView.setDivider(null);
        // No divider and a transparent selector, so rows draw without separators or the default
        // press highlight.
        mListView.setSelector(new ColorDrawable(0));
        reLoad.setOnClickListener(this);
    }

    public void setRequestHost(IRequestHost requestHost) {
        // The adapter is built here rather than in the constructor because it needs the request
        // host. This must run before show, which calls liveListAdapter directly. Row clicks are
        // routed to onFriendClick.
        liveListAdapter = new LivePKInviteAdapter(context, requestHost, (item, position) ->
                onFriendClick(item, position));
        mListView.setAdapter(liveListAdapter);

    }

    private void onFriendClick(LiveFriendModel item, int position) {
        // Row taps send an invitation only in mode 4; in any other mode they do nothing.
        if (pkMode == 4) {
            invitePkFriend(item);
        }
    }

    public final void invitePkFriend(LiveFriendModel item) {
        // Nothing is sent without a connection view and fragment. The request uses the connection
        // view's PK mode, not this view's pkMode. The full-screen loader blocks input from start
        // to finish. On success the sheet slides out first, and only then does the invite view
        // open.
        if (connectionView != null && connectionView.mFragment != null) {
            LiveHttpUtils.getLivePkInviteFriend(item.uid,
                    connectionView.getPkMode(),
                    new BluedUIHttpResponse<BluedEntity<BluedAlbum, CountDownExtra>>(connectionView.mFragment.getFragmentActive()) {
                        @Override
                        public void onUIStart() {
                            super.onUIStart();
                            showFullScreenLoading();
                        }

                        @Override
                        public void onUIUpdate(BluedEntity<BluedAlbum, CountDownExtra> pkEntity) {
                            LivePKFriendListView.this.dismiss(() -> showInviteView(item, pkEntity));
                        }

                        @Override
                        public void onUIFinish() {
                            super.onUIFinish();
                            dismissFullScreenLoading();
                        }

                        private void showInviteView(LiveFriendModel item, BluedEntity<BluedAlbum,CountDownExtra> pkEntity) {
                            LivePkInviteModel liveInviteModel = new LivePkInviteModel();
                            // The friend's uid becomes the conference_id. The countdown comes from
                            // the response's extra.invite_countdown, and the invite view is opened
                            // in mode 4.
                            liveInviteModel.conference_id = item.uid;
                            liveInviteModel.name = item.name;
                            liveInviteModel.avatar = item.avatar;
                            liveInviteModel.countdown = pkEntity.extra.invite_countdown;
                            connectionView.showPKInviteView(LivePKFriendListView.this.getRequestHost(), liveInviteModel, 4);
                        }
                    }, connectionView.mFragment.getFragmentActive());
        }
    }

    private IRequestHost getRequestHost() {
        // Returns the fragment's active host, or null if the connection view or its fragment is
        // missing.
        return connectionView != null
                && connectionView.mFragment != null ? connectionView.mFragment.getFragmentActive() : null;
    }

    public void getData(boolean isRefresh) {
        // A refresh restarts from cursor 0, while a load-more keeps the last cursor. For example,
        // if the previous response returned extra.cursor 20, onMore requests from 20.
        if (isRefresh) {
            cursor = 0;
        }

        if (connectionView != null) {
            BaseFragment mFragment = connectionView.mFragment;
            if (mFragment != null) {
                // Only mode 4 issues a request; in other modes the list is left unchanged.
                switch (pkMode) {
                    case 4:
                        LiveHttpUtils.getLivePkFriendsList(cursor, friendListResponse,
                                connectionView.mFragment.getFragmentActive());
                        break;
                }
            }
        }
    }

    /**
     * A single response object serves every page request. Its callbacks read cursor, so in
     * onUIStart, cursor 0 means the first page and only the first page shows the loading view.
     */
    public BluedUIHttpResponse friendListResponse = new BluedUIHttpResponse<BluedEntity<LiveFriendModel, LiveFriendExtraModel>>() {
        boolean failed = false;

        @Override
        public boolean onUIFailure(int errorCode, String msg) {
            // The flag is remembered until onUIFinish so that a failed first-page request ends on
            // the no-data view. It is cleared there for the next request.
            failed = true;
            return super.onUIFailure(errorCode, msg);
        }

        @Override
        public void onUIStart() {
            super.onUIStart();
            if (cursor == 0) {
                showLoading();
            }
        }

        @Override
        public void onUIUpdate(BluedEntity<LiveFriendModel, LiveFriendExtraModel> bluedEntity) {
            // A null or empty page leaves the adapter untouched. Otherwise cursor 0 replaces the
            // rows and any later page appends them.
            if (bluedEntity != null && bluedEntity.data != null && bluedEntity.data.size() > 0) {
                if (mListView.getVisibility() == GONE) {
                    mListView.setVisibility(VISIBLE);
                }
                if (cursor == 0) {
                    liveListAdapter.setData(bluedEntity.data);
                } else {
                    liveListAdapter.addData(bluedEntity.data);
                }
            }

            hasMore = bluedEntity.hasMore();
            // The server's invited_status is stored in the field. When it is 1, the box is checked
            // with the listener detached, so this update does not fire rejectPkInvite. Any other
            // value leaves the box as it is.
            if (bluedEntity.extra != null && (invited_status = bluedEntity.extra.invited_status) == 1) {
                rejectionCheckBox.setOnCheckedChangeListener(null);
                rejectionCheckBox.setChecked(true);
                rejectionCheckBox.setOnCheckedChangeListener(LivePKFriendListView.this);
            }

            if (bluedEntity.extra != null) {
                // The cursor advances only after the rows are placed, because the setData/addData
                // choice above depends on the old cursor.
                cursor = bluedEntity.extra.cursor;
            }
        }

        @Override
        public void onUIFinish() {
            super.onUIFinish();
            // A failed first page or an empty adapter both end on the no-data view. The error view
            // is not used here.
            if (failed && cursor == 0) {
                showNodata();
            } else if (liveListAdapter.getCount() == 0) {
                showNodata();
            } else {
                showDataView();
            }
            // Both the load-more and the refresh indicators are completed, whichever one started
            // the request, so neither spinner is left running.
            if (hasMore) {
                mListViewWrapper.showAutoLoadMore();
            } else {
                mListViewWrapper.hideAutoLoadMore();
            }
            mListViewWrapper.onLoadMoreComplete();
            mListViewWrapper.onRefreshComplete();
            failed = false;

        }

    };
    /**
     * 0未拒绝pk请求 1 拒绝pk请求
     */
    public int invited_status;

    @Override
    public void show() {
        // The default show refreshes the data in mode 4.
        show(true, 4);
    }

    public void show(boolean isRefreshData, int pkMode) {
        // Switching modes resets paging, so the next fetch starts from the first page of the new
        // mode.
        if (this.pkMode != pkMode) {
            cursor = 0;
        }
        this.pkMode = pkMode;
        if (pkMode == 4) {
            titleView.setText(getResources().getString(R.string.live_pk_friends_live_now));
        } else {
            titleView.setText("连线");
        }

        // The adapter learns the mode before any data arrives; this needs setRequestHost to have
        // run first.
        liveListAdapter.setCurrentModel(pkMode);

        // Emptying the adapter behind the loading view keeps stale rows from the last open from
        // flashing while the new load runs.
        if (isRefreshData) {
            showLoading();
            if (liveListAdapter != null) {
                liveListAdapter.setData(new ArrayList<>());
            }
        }

        setVisibility(VISIBLE);
        contentLayout.setVisibility(VISIBLE);
        // clearAnimation cancels any exit animation still running, so the enter animation starts
        // from a known state.
        contentLayout.clearAnimation();

        Animation showAnim = AnimationUtils.loadAnimation(context, R.anim.push_bottom_in);
        contentLayout.startAnimation(showAnim);
        showAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Loading waits for the enter animation to end. Without a forced refresh, it
                // reloads only when nothing is shown: no error view, no no-data view and an empty
                // adapter.
                if (isRefreshData) {
                    mListViewWrapper.setRefreshing();
                } else if (errorView.getVisibility() != VISIBLE
                        && noDataView.getVisibility() != VISIBLE
                        && liveListAdapter.getCount() == 0) {
                    mListViewWrapper.setRefreshing();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // The listener is told right away, not after the animation ends.
        if (stateListener != null) {
            stateListener.onConnectionShow();
        }
    }

    @Override
    public boolean isShowing() {
        // Reads the whole view's visibility, which dismiss sets to GONE only after the exit
        // animation, so this stays true while the sheet slides out.
        return this.getVisibility() == View.VISIBLE;
    }

    @Override
    public void showLoading() {
        // While it is visible, the loading view routes taps to onClick, which has no case for its
        // id. Taps on it therefore do nothing instead of reaching the list beneath.
        mLoadingView.setOnClickListener(this);
        mLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoading() {
        mLoadingView.setOnClickListener(null);
        mLoadingView.setVisibility(GONE);
    }

    public void showFullScreenLoading() {
        fullScreenLoadingView.setVisibility(View.VISIBLE);
    }

    public void dismissFullScreenLoading() {
        fullScreenLoadingView.setVisibility(View.GONE);
    }

    /**
     * Each of these three state methods shows one panel (list, no data or error) and hides the
     * other two along with the loading view.
     */
    public void showDataView() {
        mListViewWrapper.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(GONE);
        errorView.setVisibility(GONE);
        noDataView.setVisibility(GONE);
    }

    public void showNodata() {
        noDataView.setVisibility(VISIBLE);
        errorView.setVisibility(GONE);
        mListViewWrapper.setVisibility(GONE);
        mLoadingView.setVisibility(GONE);
    }

    public void showError() {
        errorView.setVisibility(VISIBLE);
        mLoadingView.setVisibility(GONE);
        mListViewWrapper.setVisibility(GONE);
        noDataView.setVisibility(GONE);
    }

    @Override
    public void dismiss() {
        dismiss(null);
    }

    @Override
    public void dismiss(ILiveConnectionAnimListener animListener) {
        // The guard makes a second dismiss a no-op while the first is under way. The content is
        // set to GONE before animating, so it stays hidden when the animation ends.
        if (contentLayout.getVisibility() == GONE) {
            return;
        }
        contentLayout.setVisibility(GONE);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_out);
        contentLayout.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The whole overlay is hidden only after the exit animation, and then the caller's
                // follow-up callback runs.
                setVisibility(View.GONE);
                if (animListener != null) {
                    animListener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // The state listener hears of the dismiss at once, before the exit animation finishes.
        if (stateListener != null) {
            stateListener.onConnectionDismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the full-screen loader is up, so an invite or reject request in
        // flight isn't left without its sheet.
        if (!isShowFullScreenLoading()) {
            dismiss();
        }
    }

    public boolean isShowFullScreenLoading() {
        return fullScreenLoadingView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Every user toggle sends the reject request. Server-driven updates in onUIUpdate detach
        // this listener first, so they send nothing.
        rejectPkInvite();
    }

    public final void rejectPkInvite() {
        if (connectionView != null && connectionView.mFragment != null) {
            // Nothing is done with a successful response. The only visible effect is the
            // full-screen loader shown from start to finish of the call.
            LiveHttpUtils.setRejectLivePkInviteFriend(new BluedUIHttpResponse<BluedEntityA<Object>>(connectionView.mFragment.getFragmentActive()) {

                @Override
                public void onUIStart() {
                    super.onUIStart();
                    showFullScreenLoading();
                }

                @Override
                public void onUIUpdate(BluedEntityA<Object> objectBluedEntityA) {

                }

                @Override
                public void onUIFinish() {
                    super.onUIFinish();
                    dismissFullScreenLoading();
                }
            }, connectionView.mFragment.getFragmentActive());
        }
    }

    private void hidePKCenterView() {
        // Runs only as the title tap's post-animation callback and relies on initData having set
        // connectionView.
        connectionView.showPKCenterView(false);
    }
}

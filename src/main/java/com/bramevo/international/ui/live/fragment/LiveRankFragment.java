/*
 * Shows one page of a live-room ranking inside a pull-to-refresh ListView, plus a floating "self"
 * row pinned outside the list. LiveRankGuestPresenter receives the fragment arguments and this
 * view. It loads pages through requestRankListData and reports back through the
 * LiveRankGuestContact.View callbacks. Those callbacks include setRanksAdapter,
 * refreshDataComplete, showNoDataViews, showLastPageViews and setFloatSelfItem. Loading starts
 * from initData or setUserVisibleHint, depending on which sees the fragment visible first. The
 * loadState and loadStarted flags keep a visible page from being reloaded over again. The scroll
 * listener requests the next page near the bottom. It also hides the floating self row while the
 * user's own row is on screen.
 */
package com.bramevo.international.ui.live.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.view.pulltorefresh.RenrenPullToRefreshListView;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.adapter.LiveRankAdapter;
import com.bramevo.international.ui.live.contact.LiveRankGuestContact;
import com.bramevo.international.ui.live.model.BluedLiveRankListData;
import com.bramevo.international.ui.live.presenter.LiveRankGuestPresenter;
import com.bramevo.international.ui.live.util.LiveCenterImageSpan;
import com.bramevo.international.utils.FormatUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class LiveRankFragment extends BaseFragment implements LiveRankGuestContact.View {
    public ListView listView;
    public RenrenPullToRefreshListView refreshListView;
    public View noDataView;
    public int rankType;
    public boolean loadStarted = false;
    public boolean viewCreated = false;

    /**
     * Built while the fragment object is constructed, before onCreateView, and shared by every
     * later view callback.
     */
    public LiveRankGuestContact.Presenter presenter = new LiveRankGuestPresenter(getContext(), this);
    public ViewGroup rootView;
    public View selfView;
    public TextView rankNumberView;
    public ImageView headPicView;
    public ImageView verifyView;
    public TextView nameView;
    public TextView beansView;
    public View giftView;
    public String uid;
    public long liveId;
    public TextView beansTotalView;
    public TextView tipsView;
    public View beansIconView;
    public View firstPlaceView;
    public TextView firstPlaceTextView;
    public ImageView firstPlaceImageView;
    public ImageView secondPlaceImageView;
    public int fromSource;//1主播
    //数据加载状态，0，空数据。1非空数据-1未知
    public int loadState = -1;
    public boolean lastPageReached;//是否是最后一页
    /**
     * Stored here and also passed to the presenter. Both click handlers in setFloatSelfItem do
     * nothing while it is null.
     */
    public LiveRankAdapter.RankListClickedCallback rankClickedCallback;
    /**
     * Set by setFloatSelfItem and read by the scroll listener. The floating self row can only
     * appear when it is true.
     */
    public boolean hasSelfItem;
    /**
     * Called only the first time the root view is inflated. The presenter has already received the
     * same arguments in onCreateView.
     */
    private void initData() {
        if (getUserVisibleHint()) {
            if (!loadStarted) {
                startInitialRefresh();
            }
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            rankType = arguments.getInt("rank_type");
            uid = arguments.getString(LiveRankGuestPresenter.UID);
            liveId = arguments.getLong(LiveRankGuestPresenter.LID);
            fromSource = arguments.getInt(LiveRankGuestPresenter.FROM);//主播或者访客
        }
        if (fromSource ==1 && noDataView !=null){
            TextView tvRankNoData = noDataView.findViewById(R.id.tv_rank_no_data);
            if (tvRankNoData != null) {
                tvRankNoData.setText(R.string.bd_live_room_beansRanking_emptyForHost);
            }
        }

    }

    private void initView() {
        // Inflated with no parent. It is later handed to the refresh view as its empty view and
        // removed again once an adapter arrives.
        noDataView = LayoutInflater.from(getContext()).inflate(R.layout.live_guest_rank_liist_nodata, null);
        refreshListView = rootView.findViewById(R.id.fragment_live_guest_rank_list);
        selfView = rootView.findViewById(R.id.fr_self);
        rankNumberView = rootView.findViewById(R.id.item_live_rank_normal_place);
        headPicView = rootView.findViewById(R.id.item_live_rank_normal_headpic);
        giftView = rootView.findViewById(R.id.fr_to_gift);
        verifyView = rootView.findViewById(R.id.item_live_rank_normal_verify);
        nameView = rootView.findViewById(R.id.item_live_rank_normal_name);
        beansView = rootView.findViewById(R.id.item_live_rank_normal_beans);
        beansTotalView = rootView.findViewById(R.id.tv_beans);
        tipsView = rootView.findViewById(R.id.tv_tips);
        beansIconView = rootView.findViewById(R.id.im_beans);
        firstPlaceView = rootView.findViewById(R.id.fr_1);
        firstPlaceTextView = rootView.findViewById(R.id.tv_1);
        firstPlaceImageView = rootView.findViewById(R.id.im_first1);
        secondPlaceImageView = rootView.findViewById(R.id.im_2);
        selfView.setVisibility(View.GONE);
        listView = refreshListView.getRefreshableView();
        listView.setScrollBarSize(0);
        refreshListView.setOnPullDownListener(new RenrenPullToRefreshListView.OnPullDownListener() {
            public void onMore() {
            }

            public void onRefresh() {
                // A pull-down starts from the first page again, so the last-page flag is cleared
                // to let scrolling page again.
                lastPageReached = false;
                presenter.requestRankListData(false);
            }
        });
        // The observer is tied to this fragment's lifecycle. Every posted rank-click item reports
        // a contribution-up event, and the item itself is not used.
        LiveEventBus.get("KEY_EVENT_LIVE_RANK_CLICK_EVENT", BluedLiveRankListData.class).observe(this, new Observer<BluedLiveRankListData>() {
            @Override
            public void onChanged(BluedLiveRankListData bluedLiveRankListData) {
                reportContributionUp();
            }
        });
    }

    @Override
    public void appendDataComplete() {
        refreshListView.onLoadMoreComplete();
    }

    @Override
    public boolean isActivityListenerEnable() {
        return false;
    }

    @Override
    public Context getMContext() {
        return getContext();
    }

    @Override
    public IRequestHost getRequestHost() {
        return getFragmentActive();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // presenter.initData runs on every call, but the layout is inflated only once.
        viewCreated = true;
        presenter.initData(getArguments());
        if (this.rootView == null) {
            this.rootView = (ViewGroup) inflater.inflate(R.layout.fragment_live_guest_rank_list, container, false);
            initView();
            initData();
        } else if (this.rootView.getParent() != null) {
            ((ViewGroup) this.rootView.getParent()).removeView(this.rootView);
        }
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    public final void onDataStateChanged(boolean isEmpty) {
    }


    /**
     * Marks loading as begun so initData will not start it again, and hides the no-data view while
     * refreshing.
     */
    public final void startInitialRefresh() {
        loadStarted = true;
        refreshListView.setRefreshing();
        noDataView.setVisibility(View.GONE);
    }

    @Override
    public void refreshDataComplete() {
        refreshListView.onRefreshComplete();
        refreshListView.onLoadMoreComplete();
        // Marks data as loaded. After this, setUserVisibleHint no longer starts a refresh when the
        // page becomes visible.
        loadState = 1;
        onDataStateChanged(true);
    }

    public final void reportContributionUp() {
        // A uid that cannot be parsed is reported as 0.
        ProtoLiveUtils.liveRankEvent(StringUtils.StringToLong(uid, 0L), liveId, LiveProtos.Event.LIVE_CONTRIBUTION_UP_CLICK);
    }

    public void setCallback(LiveRankAdapter.RankListClickedCallback rankClickedCallback) {
        this.rankClickedCallback = rankClickedCallback;
        presenter.setCallback(rankClickedCallback);
    }

    @Override
    public void setFloatSelfItem(final BluedLiveRankListData item) {
        // A null item only clears hasSelfItem. The self row's views keep whatever they last
        // showed.
        if (item == null) {
            hasSelfItem = false;
            return;
        }else {
            hasSelfItem = true;
        }

        final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rankClickedCallback == null) {
                    return;
                }
                boolean isPrivileged = false;
                // A privilege uid counts only when it is non-empty and not "0". In that case the
                // callback gets the privilege uid and flag 1. Otherwise it gets the plain uid and
                // 0.
                if (!TextUtils.isEmpty(item.privilege_uid) && !item.privilege_uid.equals("0")) {
                    isPrivileged = true;
                }
                rankClickedCallback.onUserHeadClicked(isPrivileged ? item.privilege_uid : item.uid, isPrivileged ? 1 : 0, item.name);
            }
        };

        giftView.setVisibility(View.VISIBLE);
        giftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rankClickedCallback == null) {
                    return;
                }
                rankClickedCallback.onGiftClicked();

                reportContributionUp();
            }
        });
        // Any exception while building the tips text is swallowed. The tips view then keeps its
        // previous text and visibility, and the rank, avatar, name and beans code below still
        // runs.
        try {
            beansTotalView.setVisibility(View.GONE);
            beansIconView.setVisibility(View.GONE);
            String format = getString(R.string.bd_live_room_beansRanking_deviation_onRanking);

            String txt = String.format(format, item.beans_diff_val + "");
            // Ranks above 50, or 0, use the out-of-ranking wording. For example, rank 51 uses it
            // and rank 12 keeps the on-ranking wording.
            if(item.rank > 50 || item.rank == 0){
                format = getString(R.string.bd_live_room_beansRanking_deviation_outRanking);

                txt = String.format(format, item.beans_diff_val + "");
            }
            // The first place the difference appears in the formatted text. For example, with a
            // difference of 120 in "Need 120 more", numberIndex is 5. After the space is inserted,
            // the icon sits at 5 and the digits start at 6.
            int numberIndex = txt.indexOf(item.beans_diff_val + "");

            // a space is inserted before the number to carry the bean icon span
            txt = txt.substring(0, numberIndex) + " " + txt.substring(numberIndex);
            SpannableStringBuilder builder = new SpannableStringBuilder(txt);
            Drawable dr = getResources().getDrawable(R.drawable.live_rank_beans_small);
            dr.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());
            LiveCenterImageSpan span = new LiveCenterImageSpan(dr, DynamicDrawableSpan.ALIGN_BASELINE, 2, 2);
            // The span covers exactly the inserted space, at numberIndex to numberIndex+1, so the digits that
            // follow stay as text.
            builder.setSpan(span, numberIndex, numberIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tipsView.setText(builder);

            // The tip is shown only for a positive difference, although its text is always
            // rebuilt.
            if (item.beans_diff_val > 0) {
                tipsView.setVisibility(View.VISIBLE);
            } else {
                tipsView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        if (rankNumberView != null) {
            // A rank of 0 or less hides the number but keeps its space (INVISIBLE). Ranks above 50
            // show "50+", so 73 becomes "50+" and 7 stays "7".
            if (item.rank <= 0) {
                rankNumberView.setVisibility(View.INVISIBLE);
            } else {
                rankNumberView.getPaint().setFakeBoldText(true);
                rankNumberView.setText(item.rank > 50 ? "50+" : (item.rank + ""));
                rankNumberView.setVisibility(View.VISIBLE);
            }
        }

        if (null != headPicView) {
            ImageLoader.url(getRequestHost(), item.avatar).circle().placeholder(R.drawable.user_bg_round).into(headPicView);
            headPicView.setOnClickListener(clickListener);
        }

        if (null != nameView) {
            nameView.getPaint().setFakeBoldText(true);
            nameView.setText(item.name);
        }

        if (null != beansView) {
            beansView.setText(FormatUtils.formatPrice(item.beans + ""));
        }

        if (null != verifyView) {
            // Only the exact string "0" hides the badge. Any other value, including null, goes to
            // ResourceUtils.setVerifyImg.
            if ("0".equals(item.vbadge)) {
                verifyView.setVisibility(View.GONE);
                verifyView.setImageResource(R.drawable.v_personal_unverified);
            } else {
                verifyView.setVisibility(View.VISIBLE);
                ResourceUtils.setVerifyImg(verifyView, item.vbadge, "", 3);
            }
        }
    }

    @Override
    public void setRanksAdapter(ListAdapter adapter) {
        ((ViewGroup) refreshListView.getChildAt(1)).removeView(noDataView);
        refreshListView.onRefreshComplete();
        listView.setAdapter(adapter);
        bindScrollListener(adapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Starts a refresh only when the view exists and no outcome has been recorded yet
        // (loadState -1). Once data or an empty result has arrived, becoming visible again does
        // not reload.
        if (viewCreated && isVisibleToUser && loadState == -1) {
            startInitialRefresh();
        }
    }

    @Override
    public void showConnectionErrorViews(boolean showNoDataView) {
        // Only when the no-data view is requested is loadStarted cleared, so a later initData can
        // start loading again.
        if (showNoDataView) {
            loadStarted = false;
        }
        refreshListView.onRefreshComplete();
        refreshListView.setEmptyView(noDataView);
        loadState = 0;
    }

    @Override
    public void showLastPageViews() {
        refreshListView.hideAutoLoadMore();
        // Blocks further load-more requests from the scroll listener until a pull-down refresh
        // clears it.
        lastPageReached = true;
    }

    @Override
    public void showNoDataViews() {
        loadStarted = false;
        refreshListView.onRefreshComplete();
        refreshListView.setEmptyView(noDataView);
        loadState = 0;
        onDataStateChanged(true);
    }

    public final void bindScrollListener(ListAdapter adapter) {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires whenever the last visible row reaches the end of the data. lastPageReached
                // and ClickUtils.isFastDoubleClick keep it from sending a request on every scroll
                // callback.
                if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                    if (!lastPageReached && !ClickUtils.isFastDoubleClick()) {
                        refreshListView.showAutoLoadMore();
                        presenter.requestRankListData(true);
                    }
                }
                // Hides the floating self row while the user's own position is within the visible
                // window, shifted back by two rows. For example, with firstVisibleItem 10 and 8
                // visible rows, a self position of 9 to 15 hides it, while 16 shows it if
                // hasSelfItem is true.
                if(firstVisibleItem - 2 < presenter.getSelfPosition() && presenter.getSelfPosition() < firstVisibleItem + visibleItemCount -2){
                    selfView.setVisibility(View.GONE);
                }else{
                    selfView.setVisibility(hasSelfItem ? View.VISIBLE :View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }
        });
    }
}

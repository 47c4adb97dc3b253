/*
 * Shows a bottom dialog with two ranking pages, a current one and a recent one, where the user
 * picks an entry and then spends a kit on it. showDialog packs the arguments. The first
 * onCreateView reads them in initData and then builds the pager in initViews. Both pages and this
 * dialog share the static LiveUpLevelRankAdapter.choosedItems collection. Page switches,
 * "refresh_confirm_count" events and a successful request all recolor the commit button or refresh
 * both page adapters from that collection. The commit button runs useKit, which sends one request
 * for the first chosen entry. On success it updates kitModel, starts KitTimerManager and
 * dismisses, and onDestroy empties the shared selections.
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
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.customview.Default_SlidingTabLayout;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.adapter.LiveInvitationAdapter;
import com.bramevo.international.ui.live.adapter.LiveUpLevelRankAdapter;
import com.bramevo.international.ui.live.manager.KitTimerManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.model.BluedLiveRankListData;
import com.bramevo.international.ui.live.model.LiveKitModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

@SuppressLint("ValidFragment")
public class LiveQuickUpLevelDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Cached so that a later onCreateView returns the same view instead of inflating and wiring
     * everything again.
     */
    public View rootView;
    public MyAdapter pagerAdapter;
    public ViewPager viewPager;
    public Default_SlidingTabLayout tabLayout;
    public ShapeTextView commitButton;
    public FrameLayout progressLayout;

    /**
     * Created once in initViews and returned by MyAdapter.getItem. They must be assigned before
     * the pager asks for its pages, or getItem hands back null.
     */
    public LiveQuickUpLivelRecentRankFragment recentRankFragment;
    public LiveQuickUpLivelCurrentRankFragment currentRankFragment;

    public String userId;
    public long sessionId;
    public LiveKitModel kitModel;

    /**
     * UID and SESSIONID have the same values as the keys the page fragments read, so one bundle
     * serves this dialog and both pages.
     */
    public static final String UID = "uid";
    public static final String KIT_MODEL = "kit_model";
    public static final String SESSIONID = "session_id";

    /**
     * With no arguments, userId stays null, sessionId stays 0 and kitModel stays null. A null
     * kitModel makes useKit do nothing.
     */
    private void initData() {
        Bundle arg = getArguments();
        if (arg != null) {
            userId = arg.getString(UID);
            sessionId = arg.getLong(SESSIONID, 0);
            kitModel = (LiveKitModel) arg.getSerializable(KIT_MODEL);
        }
    }

    private void initViews(View view) {
        view.findViewById(R.id.iv_callback).setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        commitButton = view.findViewById(R.id.stv_commit);
        commitButton.setOnClickListener(this);
        progressLayout = view.findViewById(R.id.fl_progress);
        progressLayout.setVisibility(View.GONE);
        viewPager = view.findViewById(R.id.invitation_live_viewpager);
        tabLayout = view.findViewById(R.id.title_vp_indicator);
        // The child fragment manager makes the two page fragments belong to this dialog rather
        // than to the host activity.
        pagerAdapter = new MyAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count of 2, so both pages stay alive and notifyDataSetChanged
        // can reach both adapters.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Switching tabs drops every selection, so an entry picked on one page is never
                // submitted from the other page.
                LiveUpLevelRankAdapter.choosedItems.clear();
                updateCommitButton();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tabLayout.setViewPager(viewPager);
        // The same Bundle instance is given to both page fragments, so both read the same uid and
        // session id.
        Bundle bundle = new Bundle();
        bundle.putString(UID, userId);
        bundle.putLong(SESSIONID, sessionId);
        currentRankFragment = new LiveQuickUpLivelCurrentRankFragment();
        currentRankFragment.setArguments(bundle);
        recentRankFragment = new LiveQuickUpLivelRecentRankFragment();
        recentRankFragment.setArguments(bundle);
        // The observer is tied to this fragment's lifecycle. The posted string is ignored, and any
        // post simply re-reads the shared selection count.
        LiveEventBus.get("refresh_confirm_count", String.class).observe(LiveQuickUpLevelDialogFragment.this, s -> updateCommitButton());
    }

    /**
     * Pushes the shared selection into each page adapter through refreshChoosedData. The null
     * checks skip a page whose adapter has not been built yet; the recent page builds its adapter
     * only in loadRootView.
     */
    private void notifyDataSetChanged() {
        if (currentRankFragment != null && currentRankFragment.mAdapter != null) {
            currentRankFragment.mAdapter.refreshChoosedData();
        }
        if (recentRankFragment != null && recentRankFragment.mAdapter != null) {
            recentRankFragment.mAdapter.refreshChoosedData();
        }
    }

    /**
     * Builds the dialog with its arguments and shows it under the tag "dialog". kitModel goes in
     * as a Serializable, so it is read back through getSerializable.
     */
    public static void showDialog(FragmentManager fragmentManager, String uid, long sessionId, LiveKitModel kitModel) {
        LiveQuickUpLevelDialogFragment fragment = new LiveQuickUpLevelDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(UID, uid);
        bundle.putSerializable(KIT_MODEL, kitModel);
        bundle.putLong(SESSIONID, sessionId);
        fragment.setArguments(bundle);
        fragment.show(fragmentManager, "dialog");
    }

    /**
     * Colors the button blue and makes it clickable when at least one entry is chosen; with 0
     * entries it is grey and not clickable. It then refreshes both pages. It needs commitButton,
     * so it only works after initViews.
     */
    public final void updateCommitButton() {
        int size = LiveUpLevelRankAdapter.choosedItems.size();
        ShapeModel model = commitButton.getShapeModel();
        model.startColor = getResources().getColor(size > 0 ? R.color.common_blue : R.color.color_8d8d8e);
        model.endColor = getResources().getColor(size > 0 ? R.color.common_blue : R.color.color_8d8d8e);
        commitButton.setShapeModel(model);
        commitButton.setClickable(size > 0);
        notifyDataSetChanged();
    }

    /**
     * Disables the pressed view and shows the progress overlay before the request. They are
     * restored either in onUIFinish or, when nothing is chosen, after the loop.
     */
    public final void useKit(View view) {
        if (kitModel != null) {
            view.setClickable(false);
            if (progressLayout != null) {
                progressLayout.setVisibility(View.VISIBLE);
            }
            // Only the first chosen item is submitted
            for (BluedLiveRankListData item : LiveUpLevelRankAdapter.choosedItems) {
                // A non-empty privilege_uid wins. For example, privilege_uid "" with uid "123"
                // sends "123".
                String uid = TextUtils.isEmpty(item.privilege_uid) ? item.uid : item.privilege_uid;
                // The speed-card tracking event is sent only when isLongString accepts the uid,
                // and this guards the Long.parseLong call inside it.
                if (ResourceUtils.isLongString(uid)) {
                    ProtoLiveUtils.pushSkipLevelGuide(LiveProtos.Event.SPEED_CARD_USE_CLICK, sessionId, Long.parseLong(uid));
                }
                // Integer.valueOf throws on a non-numeric kit id. The catch keeps that from
                // stopping the request below; only the tracking event is lost.
                try {
                    if (!TextUtils.isEmpty(kitModel.id)) {
                        Integer id = Integer.valueOf(kitModel.id);
                        ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_BUFF_CLICK, LiveRoomInfoManager.getInstance().getLid(),
                                LiveRoomInfoManager.getInstance().getUidLong(), id);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The request carries the kit id, the chosen uid and the session id as a string.
                LiveHttpUtils.userKit(new BluedUIHttpResponse<BluedEntity<LiveKitModel, LiveKitModel>>(getFragmentActive()) {
                            @Override
                            public void onUIFinish() {
                                // Undoes the progress overlay and the disabled click state that
                                // useKit set up.
                                super.onUIFinish();
                                if (progressLayout != null) {
                                    progressLayout.setVisibility(View.GONE);
                                }
                                view.setClickable(true);
                            }

                            @Override
                            public void onUIUpdate(BluedEntity bluedEntity) {
                                // The success handling runs on the UI thread 200 ms after the
                                // response.
                                postDelaySafeRunOnUiThread(() -> {
                                    if (kitModel != null) {
                                        LiveUpLevelRankAdapter.choosedItems.clear();
                                        notifyDataSetChanged();
                                        // The response extra carries the updated remaining effect
                                        // time and count. When it is null, the old values stay.
                                        if (bluedEntity.extra != null) {
                                            kitModel.effect_left_time = ((LiveKitModel) bluedEntity.extra).effect_left_time;
                                            kitModel.count = ((LiveKitModel) bluedEntity.extra).count;
                                        }
                                        // The model is marked active and the same close-kit event
                                        // used by iv_close is posted, and only then is the timer
                                        // started with the updated model.
                                        kitModel.status = 1;
                                        LiveEventBus.get("key_event_live_close_kit", Boolean.class).post(true);
                                        KitTimerManager.getInstance().start(kitModel);
                                    }
                                    // Dismisses only while the dialog is still shown, because 200
                                    // ms later it may already be gone.
                                    if(getDialog()!=null && getDialog().isShowing())
                                        dismissAllowingStateLoss();
                                }, 200);
                            }
                        }, getFragmentActive(), kitModel.id,
                        uid, "" + sessionId);
                // Leaves after sending the first entry's request, so the button stays disabled
                // until onUIFinish.
                return;
            }
            // Reached only when the selection is empty, so nothing was sent and the UI is restored
            // right away.
            if (progressLayout != null) {
                progressLayout.setVisibility(View.GONE);
            }
            view.setClickable(true);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Repeated fast taps on the same view id are ignored, which keeps a double tap on commit
        // from sending two requests.
        if (!ClickUtils.isFastDoubleClick(view.getId())) {
            switch (view.getId()) {
                case R.id.stv_commit:
                    useKit(view);
                    break;
                // iv_callback only dismisses. iv_close also posts the close-kit event before
                // dismissing.
                case R.id.iv_callback:
                    dismissAllowingStateLoss();
                    break;
                case R.id.iv_close:
                    LiveEventBus.get("key_event_live_close_kit", Boolean.class).post(true);
                    dismissAllowingStateLoss();
                    break;
                default:
                    break;
            }
        }
    }

    @SuppressLint("RtlHardcoded")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds a dialog with no title that touches outside it cannot close. It sits at the
        // bottom, full width, 500 dp high, over a transparent window background.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(LayoutInflater.from(getContext()).inflate(R.layout.fragment_live_quick_up_level, null),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = UiUtils.dip2px(getContext(), 500);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setAttributes(p);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so a cached rootView is detached from its old container
        // before it is returned again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_live_quick_up_level, container, false);
            initData();
            initViews(rootView);
        } else {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This clears LiveInvitationAdapter's list and LiveUpLevelRankAdapter.choosedItems, so
        // no rank selection remains after this dialog is destroyed.
        LiveInvitationAdapter.choosedItems.clear();
        LiveUpLevelRankAdapter.choosedItems.clear();
    }


    /**
     * Serves exactly two fixed pages. Position 0 is the current ranking and any other position is
     * the recent ranking. Titles are indexed by position from titleIds, whose 2 entries match
     * getCount.
     */
    public class MyAdapter extends FragmentPagerAdapter {
        public final int[] titleIds = new int[]{
                R.string.live_use_shortcut_ranking_title_left,
                R.string.live_use_shortcut_ranking_title_right};


        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return currentRankFragment;
            } else {
                return recentRankFragment;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getResources().getString(titleIds[position]);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }
}

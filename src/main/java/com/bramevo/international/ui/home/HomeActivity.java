package com.bramevo.international.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.bramevo.android.core.ui.BaseFragmentActivity;
import com.bramevo.international.app.BluedApplication;
import com.bramevo.international.constant.EventBusConstant;
import com.bramevo.international.databinding.ActivityMainBinding;
import com.bramevo.international.ui.chat.MessageFragment;
import com.bramevo.international.ui.chat.MsgNotificationFragment;
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4;
import com.bramevo.international.ui.live.BluedLivePlayingConfigHelper;
import com.bramevo.international.ui.live.fragment.LiveMainFragment;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.meet.fragment.HomeMeetFragmentV2;
import com.bramevo.international.ui.mine.fragment.SystemSettingFragment;
import com.bramevo.international.ui.nearby.fragment.NearbyHomeFragment;
import com.bramevo.international.ui.nearby.fragment.visit.VisitHeeMainFragment;
import com.bramevo.international.user.UserInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * The home page: five tabs (find, live, tab_meet, msg, others), each the page of its part in the
 * tab host's container, chosen from the bottom bar. Clicking the tab already shown tells its page
 * through HomeTabClick (a second click soon after is a double click). The intent names the tab to
 * show (HomeArgumentHelper); its extras go to that tab's page as arguments, and what its
 * arg_open_homeactivity_ope asks for opens over it (on a cold start and on a new intent).
 */
public class HomeActivity extends BaseFragmentActivity implements View.OnClickListener {

    /** A second click on the shown tab within this time is a double click. */
    private static final long DOUBLE_CLICK_MS = 500;

    /** The page of each tab, in the order of the bottom bar. */
    static final String[] TAB_TAGS = {HomeArgumentHelper.TAB_FIND, HomeArgumentHelper.TAB_LIVE,
            HomeArgumentHelper.TAB_MEET, HomeArgumentHelper.TAB_MSG, HomeArgumentHelper.TAB_OTHERS};
    static final Class<?>[] TAB_FRAGMENTS = {NearbyHomeFragment.class, LiveMainFragment.class,
            HomeMeetFragmentV2.class, MessageFragment.class, SystemSettingFragment.class};

    private ActivityMainBinding binding;
    private View[] tabButtons;
    private View[] tabIcons;
    private long lastTabClickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tabButtons = new View[]{binding.llMainFind, binding.llMainLive, binding.llMainTabMeet,
                binding.llMainMsg, binding.llMainPersonal};
        tabIcons = new View[]{binding.ivMainFind, binding.ivMainLive, binding.ivMainTabMeet,
                binding.ivMainMsg, binding.ivMainPersonal};

        String selectTab = selectedTab(getIntent());
        binding.tabhost.setup(this, getSupportFragmentManager(), binding.tabcontent.getId());
        for (int i = 0; i < TAB_TAGS.length; i++) {
            Bundle args = TAB_TAGS[i].equals(selectTab) ? getIntent().getExtras() : null;
            if (TAB_TAGS[i].equals(HomeArgumentHelper.TAB_LIVE)) {
                // the live page reads where it is shown from: 1 is the home page's live tab
                args = args == null ? new Bundle() : new Bundle(args);
                args.putInt("COME_FROM", 1);
            }
            binding.tabhost.addTab(binding.tabhost.newTabSpec(TAB_TAGS[i]).setIndicator(TAB_TAGS[i]),
                    TAB_FRAGMENTS[i], args);
            tabButtons[i].setOnClickListener(this);
        }
        binding.tabhost.setOnTabChangedListener(this::showTabSelected);
        binding.tabhost.setCurrentTabByTag(selectTab);
        showTabSelected(binding.tabhost.getCurrentTabTag());
        BluedApplication.homePageShowed = true;
        if (savedInstanceState == null) {
            openOpe(getIntent().getExtras());
        }
        if (UserInfo.getInstance().isLogin()) {
            BluedConfigHelper.getInstance().requestBConfig("HomeActivity-onCreate 首页打开");
            BluedLivePlayingConfigHelper.getInstance().reqeustBPlayingConfig();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        binding.tabhost.setCurrentTabByTag(selectedTab(intent));
        openOpe(intent.getExtras());
    }

    /** Opens what arg_open_homeactivity_ope asks for, with the arguments HomeArgumentHelper names. */
    private void openOpe(Bundle args) {
        String ope = args == null ? null : args.getString(HomeArgumentHelper.ARG_OPEN_HOMEACTIVITY_OPE);
        if (ope == null) {
            return;
        }
        switch (ope) {
            case HomeArgumentHelper.OPE_MSG_CONVERSATION:
                long sessionId = args.getLong("session_id");
                if (sessionId != 0) {
                    ChatHelperV4.getInstance().toChattingPage(this, sessionId, args.getString("name"), "",
                            args.getString("from"), args.getShort("session_type") == 3 ? 1 : 0, 0, "");
                }
                break;
            case HomeArgumentHelper.OPE_LIVELIST:
                // the live tab's page shows this list when it resumes
                LivePreferencesUtils.saveTabPosition(args.getInt("tab_position"));
                break;
            case HomeArgumentHelper.OPE_LIVEPLAY:
                LiveRoomData room = (LiveRoomData) args.getSerializable("live_anchor_model");
                if (room != null) {
                    PlayingOnliveFragment.show(this, room);
                }
                break;
            case HomeArgumentHelper.OPE_FEED_NOTIFICATIONS:
                MsgNotificationFragment.show(this);
                break;
            case HomeArgumentHelper.OPE_HOME_MSG_TAP:
                // once the msg tab's page is made (the tab host makes it when attached), it shows its taps
                binding.tabhost.post(() -> LiveEventBus.get(EventBusConstant.KEY_EVENT_MSG_TAP, Boolean.class).post(true));
                break;
            case HomeArgumentHelper.OPE_HEE:
                VisitHeeMainFragment.show(this, VisitHeeMainFragment.TAB_HEE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabButtons.length; i++) {
            if (tabButtons[i] == v) {
                onTabButtonClick(TAB_TAGS[i]);
                return;
            }
        }
    }

    private void onTabButtonClick(String tag) {
        long now = SystemClock.elapsedRealtime();
        if (tag.equals(binding.tabhost.getCurrentTabTag())) {
            if (now - lastTabClickTime < DOUBLE_CLICK_MS) {
                HomeTabClick.notifyTabDoubleClick(tag);
            } else {
                HomeTabClick.notifyTabClick(tag);
            }
        } else {
            binding.tabhost.setCurrentTabByTag(tag);
        }
        lastTabClickTime = now;
    }

    private void showTabSelected(String tag) {
        for (int i = 0; i < TAB_TAGS.length; i++) {
            boolean selected = TAB_TAGS[i].equals(tag);
            tabButtons[i].setSelected(selected);
            tabIcons[i].setSelected(selected);
        }
    }

    private static String selectedTab(Intent intent) {
        String tag = intent == null ? null : intent.getStringExtra(HomeArgumentHelper.ARG_SELECT_TAB_TAG);
        for (String tab : TAB_TAGS) {
            if (tab.equals(tag)) {
                return tab;
            }
        }
        return HomeArgumentHelper.TAB_FIND;
    }
}

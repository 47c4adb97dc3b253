/*
 * Hosts a three-tab picker where the user chooses recipients, then, depending on the
 * "group_invite_from" argument, either returns them as @-mention results or forwards a message to
 * each. onCreateView builds the view once: initData reads the arguments and empties the shared
 * static selection lists. It also registers with GroupInviteObserver, whose notifications call
 * notifyGroupInviteConfigUpdate to relabel the right title button. onClick on that button
 * dispatches on the same source string. The static lists are parallel: sendForwardMessages reads
 * index i from every one of them, so entries must be added and removed together.
 */
package com.bramevo.international.ui.group_v1.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.ThreadUtils;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.android.module.ui.view.layout.tablayout.listener.OnTabSelectListener;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4;
import com.bramevo.international.ui.forward.BluedForwardUtils;
import com.bramevo.international.ui.group_v1.observer.GroupInviteObserver;
import com.bramevo.international.ui.login_register.TrackEventTool;
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberInviteFragment extends BaseFragment implements View.OnClickListener, GroupInviteObserver.IGroupInviteObserver {
    public static String ISINVITE = "isinvite";
    // 已选中的用户列表
    public static List<String> USERNAME = new ArrayList();
    /**
     * Picked user ids as strings, parsed to long with 0 as the default when forwarding; its size
     * drives the button label and every empty-selection check.
     */
    public static List<String> USERID = new ArrayList();
    public static List<String> USERICON = new ArrayList();
    public static List<String> USERVBADGE = new ArrayList();
    public static List<Integer> USER_VIP_GRADE = new ArrayList();
    public static List<Integer> USER_VIP_EXP_LVL = new ArrayList();
    public static List<Integer> USER_VIP_HIDE = new ArrayList();
    public static List<Integer> USER_PAY_YEAR_BADGE = new ArrayList();
    /**
     * Picked user types, index-aligned with USERID; the audio-room branch of onClick looks for the
     * value 3 here.
     */
    public static List<Short> USERTYPE = new ArrayList();
    public static List<String> UNCHECKEDUSERID = new ArrayList();
    /**
     * Kept across view recreation, so onCreateView builds the tree, reads arguments and registers
     * the observer only once per fragment instance.
     */
    public View rootView;
    // 参数传过来的 from
    public String groupInviteFrom;
    public ChatHelperV4 chatHelper;
    public Activity activity;
    // title
    public CommonTopTitleBar titleBar;
    public FrameLayout tabPageContainer;
    public String[] tabTitles;
    public PageSlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public MyPagerAdapter pagerAdapter;
    public String groupId;
    public String forwardMsgContent;
    public String forwardMsgExtra;
    public String groupExtraJson;
    public String[] selectedUsers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        // The call order matters here: initTitle must run before initData, which relabels the
        // title bar it finds, and tabTitles must be set before setupTabs sizes the pager from its
        // length.
        if (rootView == null) {
            TrackEventTool.getInstance().trackOther("forward_flow", "forward>landing");
            tabTitles = new String[]{activity.getResources().getString(R.string.group_chat),
                    activity.getResources().getString(R.string.group_myvisits),
                    activity.getResources().getString(R.string.group_myconcerns)};
            rootView = inflater.inflate(R.layout.fragment_group_member_invite, container, false);
            initTitle();
            initView();
            initData();
            setupTabs();

            GroupInviteObserver groupInviteObserver = GroupInviteObserver.getInstance();
            groupInviteObserver.registorObserver(this);
        } else {
            // A reused root may still be attached to the previous container; it has to be detached
            // first, or adding it to the new container throws IllegalStateException.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }

        chatHelper = ChatHelperV4.getInstance();

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Paired with the registration in onCreateView; it is undone in onDestroy rather than
        // onDestroyView because the cached view, and the registration made with it, outlive a
        // single view lifecycle.
        GroupInviteObserver groupInviteObserver = GroupInviteObserver.getInstance();
        groupInviteObserver.unRegistorObserver(this);
        super.onDestroy();
    }

    /**
     * Returns early when there are no arguments, which also skips clearing the selection lists at
     * the end.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        groupId = bundle.getString("gid");
        groupExtraJson = bundle.getString("group_extra_json");
        //intent 传递-由哪个页面过来的，判断标记处理内部数据
        groupInviteFrom = bundle.getString("group_invite_from");

        // The create flow labels the right button Skip and leaves its color alone; the other
        // branches grey it via updateRightTextColor(false) until notifyGroupInviteConfigUpdate
        // sees a pick.
        if ("group_invite_from_create".equals(groupInviteFrom)) {
            titleBar.setRightText(R.string.common_step_skip);
        } else if ("group_invite_from_share".equals(groupInviteFrom)) { // 群 分享
            updateRightTextColor(false);
            titleBar.setCenterText(R.string.forward_to);
            // The group's card is what Done forwards to the picked chats.
            forwardMsgExtra = groupExtraJson;
        } else if ("group_invite_from_feed_at".equals(groupInviteFrom)) {// 动态 提到
            updateRightTextColor(false);
            titleBar.setCenterText(R.string.group_forward_at);
        } else {
            updateRightTextColor(false);
            // 分享-转发
            if ("forward_from_profile".equals(groupInviteFrom) || "forward_from_audio_room".equals(groupInviteFrom)
                    || "forward_from_web".equals(groupInviteFrom) || "forward_from_img".equals(groupInviteFrom)
                    || "forward_from_text".equals(groupInviteFrom) || "forward_from_video".equals(groupInviteFrom)
                    || "forward_from_gif".equals(groupInviteFrom) || "forward_from_map".equals(groupInviteFrom)
                    || "forward_from_live_in".equals(groupInviteFrom) || "forward_from_group_share".equals(groupInviteFrom)
                    || "forward_from_feed".equals(groupInviteFrom)
                    || "forward_from_live_in_voice".equals(groupInviteFrom)
                    || "forward_from_doodle".equals(groupInviteFrom)) {
                // Only forward sources read the message payload; for other sources
                // forwardMsgContent stays null, and the extra defaults to an empty string when its
                // key is absent.
                titleBar.setCenterText(R.string.forward_to);
                forwardMsgContent = bundle.getString("proward_msgcontent");
                forwardMsgExtra = bundle.getString("proward_msgextra", "");
            }
        }

        // The lists are static and outlive this fragment, so each freshly built picker starts with
        // no selection only because of this reset.
        USERID.clear();
        USERNAME.clear();
        USERICON.clear();
        USERVBADGE.clear();
        USER_VIP_GRADE.clear();
        USER_PAY_YEAR_BADGE.clear();
        USER_VIP_EXP_LVL.clear();
        USER_VIP_HIDE.clear();
        USERTYPE.clear();
        UNCHECKEDUSERID.clear();
    }

    private void initView() {
        tabPageContainer = rootView.findViewById(R.id.ll_tab_page);
    }

    private void initTitle() {
        titleBar = rootView.findViewById(R.id.title);

        // Both title sides share this listener; onClick tells them apart by the ctt_left and
        // ctt_right view ids.
        titleBar.setLeftClickListener(this);

        titleBar.setCenterText(R.string.group_member_invitation);

        // Default label; initData may swap it for Skip in the create flow, and
        // notifyGroupInviteConfigUpdate rewrites it with the pick count.
        titleBar.setRightText(R.string.done);
        titleBar.setRightClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // A click that ClickUtils judges too close to the previous one is dropped, so a double tap
        // cannot send the forwards twice.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.ctt_left) {
            getActivity().finish();
        } else if (v.getId() == R.id.ctt_right) {
            // intent 传递-由哪个页面过来的，判断标记处理内部数据
            if ("group_invite_from_create".equals(groupInviteFrom)) {
                // Skip, with nothing picked, closes the page without inviting.
                if (USERID.isEmpty()) {
                    getActivity().finish();
                }
            } else if ("group_invite_from_feed_at".equals(groupInviteFrom)) {
                returnAtResult();
            } else if ("forward_from_profile".equals(groupInviteFrom)) {
                // Each forward source maps to a fixed message type code passed to
                // sendForwardMessages; group_invite_from_share and forward_from_group_share use
                // the same code.
                sendForwardMessages((short) 56);
            } else if ("forward_from_doodle".equals(groupInviteFrom)) {
                sendForwardMessages((short) 212);
            } else if ("forward_from_audio_room".equals(groupInviteFrom)) {
                // Counts at most once per send: the loop stops at the first picked entry of type
                // 3, however many such entries there are.
                for (int i = 0; i < USERTYPE.size(); i++) {
                    if (3 == USERTYPE.get(i)) {
                        AudioPreferencesUtils.setShareGroupCount();
                        break;
                    }
                }
                sendForwardMessages((short) 203);
            } else if ("forward_from_web".equals(groupInviteFrom)) {
                sendForwardMessages((short) 57);
            } else if ("forward_from_feed".equals(groupInviteFrom)) {
                sendForwardMessages((short) 67);
            } else if ("forward_from_img".equals(groupInviteFrom)) {
                sendForwardMessages((short) 2);
            } else if ("forward_from_text".equals(groupInviteFrom)) {
                sendForwardMessages((short) 1);
            } else if ("forward_from_gif".equals(groupInviteFrom)) {
                sendForwardMessages((short) 58);
            } else if ("forward_from_map".equals(groupInviteFrom)) {
                sendForwardMessages((short) 4);
            } else if ("forward_from_video".equals(groupInviteFrom)) {
                sendForwardMessages((short) 5);
            } else if ("forward_from_live_in".equals(groupInviteFrom)) {
                sendForwardMessages((short) 41);
            } else if ("forward_from_live_in_voice".equals(groupInviteFrom)) {
                sendForwardMessages((short) 113);
            } else if ("forward_from_group_share".equals(groupInviteFrom) || "group_invite_from_share".equals(groupInviteFrom)) {//群分享
                sendForwardMessages((short) 10);
            }
        }
    }

    /**
     * Returns the picked ids and names to the caller as two index-aligned lists under at_ids and
     * at_names with RESULT_OK; with nothing picked it does nothing and the page stays open.
     */
    private void returnAtResult() {
        if (USERID.isEmpty()) {
            return;
        }

        Intent data = new Intent();
        // Copies into ArrayList are needed because putStringArrayListExtra takes an ArrayList and
        // the static fields are typed as List.
        ArrayList<String> ats = new ArrayList<>();
        ats.addAll(USERID);
        ArrayList<String> att = new ArrayList<>();
        att.addAll(USERNAME);

        data.putStringArrayListExtra("at_ids", ats);
        data.putStringArrayListExtra("at_names", att);

        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    /**
     * Sends one forward per picked user, reading entry i of each parallel list and attaching the
     * same content and extra to all. With two picks it makes two sends, then schedules the toast
     * and finishes; with none it returns without tracking or closing.
     */
    private void sendForwardMessages(final short type) {
        if (USERID.isEmpty()) {
            return;
        }

        trackForwardClick();

        for (int i = 0; i < USERID.size(); i++) {
            BluedForwardUtils.getInstance().sendMsgMethodOrResendForward(StringUtils.StringToLong(USERID.get(i), 0),
                    USERTYPE.get(i), type, USERNAME.get(i), USERICON.get(i), USERVBADGE.get(i), forwardMsgContent,
                    forwardMsgExtra, USER_VIP_GRADE.get(i), USER_PAY_YEAR_BADGE.get(i), USER_VIP_EXP_LVL.get(i),
                    USER_VIP_HIDE.get(i));
        }

        // The toast is posted on the UI thread 600 ms later while the activity finishes right
        // away, so it shows after the page has closed.
        ThreadUtils.postInUIThreadDelayed(new Runnable() {
            @Override
            public void run() {
                ToastManager.showToast(R.string.liveVideo_message_label_hadShare);
            }
        }, 600);

        getActivity().finish();
    }

    /**
     * Only the color changes; the button stays clickable either way, and the empty checks in
     * returnAtResult and sendForwardMessages guard a click with no picks.
     */
    private void updateRightTextColor(boolean isEnable) {
        if (isEnable) {
            titleBar.setRightTextColor(R.color.skin_normal_main);
        } else {
            titleBar.setRightTextColor(R.color.skin_text_color3);
        }
    }

    // 根据已选人数更新标题右侧文字
    @Override
    public void notifyGroupInviteConfigUpdate() {
        // Example: with 2 picks the label becomes "(2)" followed by the common_done text. At zero
        // the create flow falls back to Skip without recoloring, while the other flows fall back
        // to the plain done text and grey it.
        if ("group_invite_from_create".equals(groupInviteFrom)) {
            if (USERID.size() > 0) {
                titleBar.setRightText("(" + USERID.size() + ")" + activity.getResources().getText(R.string.common_done));
            } else {
                titleBar.setRightText(R.string.common_step_skip);
            }
        } else {
            if (USERID.size() > 0) {
                titleBar.setRightText("(" + USERID.size() + ")" + activity.getResources().getText(R.string.common_done));
                updateRightTextColor(true);
            } else {
                titleBar.setRightText(R.string.common_done);
                updateRightTextColor(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are passed on only to the chat-list and visit tabs; the null checks cover tabs
        // the pager has not instantiated yet.
        if (pagerAdapter.getChatListFragment() != null) {
            pagerAdapter.getChatListFragment().onActivityResult(requestCode, resultCode, data);
        }

        if (pagerAdapter.getVisitFragment() != null) {
            pagerAdapter.getVisitFragment().onActivityResult(requestCode, resultCode, data);
        }
    }

    private void setupTabs() {
        initTabsAndPager();
    }

    public final void initTabsAndPager() {
        tabLayout = (PageSlidingTabLayout) rootView.findViewById(R.id.group_members_invite);
        viewPager = (ViewPager) rootView.findViewById(R.id.p_viewpager);
        pagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        // An offscreen limit equal to the tab count keeps all three tab fragments alive, so the
        // adapter's references stay valid while the user swipes between tabs.
        viewPager.setOffscreenPageLimit(tabTitles.length);
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setViewPager(viewPager, tabTitles);
        viewPager.setCurrentItem(0);
        // Tab taps switch pages without the smooth-scroll animation.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Rebinds the list of the tab coming into view from current data; any position
                // other than 0 or 1 is treated as the third tab.
                if (position == 0) {
                    if (pagerAdapter.getChatListFragment() != null) {
                        pagerAdapter.getChatListFragment().cfa.notifyDataSetChanged();
                    }
                } else if (position == 1) {
                    if (pagerAdapter.getVisitFragment() != null) {
                        pagerAdapter.getVisitFragment().inviteFrVisitAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (pagerAdapter.getConcernFragment() != null) {
                        pagerAdapter.getConcernFragment().inviteFrConcernAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }


    public final void trackForwardClick() {
        TrackEventTool.getInstance().trackOther("forward_flow", "forward>btn[ok]>click");
    }

    /**
     * Holds the tab fragments it creates so the parent can reach them; references point at the
     * instances built by getItem or restored by the fragment manager.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public GroupInviteFromChatListFragment chatListFragment;
        public GroupInviteFromVisitFragment visitFragment;
        public GroupInviteFromConcernFragment concernFragment;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when the manager holds no fragment for that
            // position, so after a restore these assignments are skipped and instantiateItem fills
            // the fields instead.
            switch (position) {
                case 0:
                    chatListFragment = new GroupInviteFromChatListFragment();
                    chatListFragment.setGroupId(groupId);
                    // Chat tag 1 is set only for the feed-mention, audio-room and live sources;
                    // all other sources keep the tab's default.
                    if ("group_invite_from_feed_at".equals(groupInviteFrom) || "forward_from_audio_room".equals(groupInviteFrom) || "forward_from_live_in".equals(groupInviteFrom)) {
                        chatListFragment.setChatTag(1);
                    }
                    return chatListFragment;
                case 1:
                    visitFragment = new GroupInviteFromVisitFragment();
                    return visitFragment;
                case 2:
                    concernFragment = new GroupInviteFromConcernFragment();
                    return concernFragment;
                default:
                    break;
            }
            return null;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super returns either a fresh getItem result or the fragment the manager re-attached,
            // and both cases are captured here.
            Object item = super.instantiateItem(container, position);
            switch (position) {
                case 0:
                    chatListFragment = (GroupInviteFromChatListFragment) item;
                    break;
                case 1:
                    visitFragment = (GroupInviteFromVisitFragment) item;
                    break;
                case 2:
                    concernFragment = (GroupInviteFromConcernFragment) item;
                    break;
                default:
                    break;
            }
            return item;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        public GroupInviteFromChatListFragment getChatListFragment() {
            return chatListFragment;
        }

        public GroupInviteFromVisitFragment getVisitFragment() {
            return visitFragment;
        }

        public GroupInviteFromConcernFragment getConcernFragment() {
            return concernFragment;
        }
    }

    /**
     * Opens this fragment in a TerminalActivity for a result; the int is handed to
     * showFragmentForResult unchanged, and the caller receives what returnAtResult sets.
     */
    public static void showForResult(Fragment fragment, Bundle bundle, int resultCode) {
        TerminalActivity.showFragmentForResult(fragment, GroupMemberInviteFragment.class, bundle, resultCode);
    }
}

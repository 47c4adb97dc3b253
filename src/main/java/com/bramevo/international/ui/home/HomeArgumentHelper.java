package com.bramevo.international.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Opens the home page: the tab to show (arg_select_tab_tag: find, live, tab_meet, msg, others)
 * and what to open on it (arg_open_homeactivity_ope, one of the OPE_ values, with the arguments
 * it needs in the same bundle).
 */
public class HomeArgumentHelper {

    public static final String ARG_SELECT_TAB_TAG = "arg_select_tab_tag";
    public static final String ARG_OPEN_HOMEACTIVITY_OPE = "arg_open_homeactivity_ope";

    /** The live list, at tab_position, coming from live_from. */
    public static final String OPE_LIVELIST = "ope_livelist";
    /** A live room: live_anchor_model. */
    public static final String OPE_LIVEPLAY = "ope_liveplay";
    /** A live room shared in a private chat. */
    public static final String OPE_LIVE_PRIVATE_SHARE = "ope_live_private_share";
    /** The notifications. */
    public static final String OPE_FEED_NOTIFICATIONS = "ope_feed_notifications";
    /** A chat: session_type, session_id, name, from. */
    public static final String OPE_MSG_CONVERSATION = "ope_msg_conversation";
    /** The msg tab turned to its second page, the taps. */
    public static final String OPE_HOME_MSG_TAP = "open_home_msg_tap";
    /** The visit records page on its hee tab, the hee received (VisitHeeMainFragment.TAB_HEE). */
    public static final String OPE_HEE = "ope_hee";

    public static final String TAB_FIND = "find";
    public static final String TAB_LIVE = "live";
    public static final String TAB_MEET = "tab_meet";
    public static final String TAB_MSG = "msg";
    public static final String TAB_OTHERS = "others";

    public static void openHomeActivityWithTab(Context context, String tabTag, Bundle args) {
        if (context == null) {
            return;
        }
        context.startActivity(getHomeActivityIntent(context, args, tabTag));
    }

    /**
     * The intent of the home page with args as its extras; selectTab, when given, is the tab to
     * show, else args name it. An open home page is brought to the front and given the intent.
     */
    public static Intent getHomeActivityIntent(Context context, Bundle args, String selectTab) {
        Intent intent = new Intent(context, HomeActivity.class);
        if (args != null) {
            intent.putExtras(args);
        }
        if (!TextUtils.isEmpty(selectTab)) {
            intent.putExtra(ARG_SELECT_TAB_TAG, selectTab);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}

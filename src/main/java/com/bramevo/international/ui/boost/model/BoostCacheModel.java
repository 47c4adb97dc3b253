package com.bramevo.international.ui.boost.model;

import com.bramevo.android.framework.annotations.NotProguard;

/**
 * The user's boosts as the server last told them: boosts left (free and paid), the running boost
 * (countdown seconds of total_promote_duration, call_status 1 while it runs), its results
 * (impression, visits, session, live and chat room visits), and the avatar review for the top bar
 * (is_audit_top: 0 in review, 1 refused, 2 passed).
 */
@NotProguard
public class BoostCacheModel {
    public int free_count;
    public int pay_count;
    public int is_free_boost;
    public int call_status;
    public long countdown;
    public long total_promote_duration;
    public long remaining_time;
    public int impression;
    public int visits;
    public int session;
    public int live_visits;
    public int chatroom_visits;
    public long chatroom_id;
    public int is_audit_top;
}

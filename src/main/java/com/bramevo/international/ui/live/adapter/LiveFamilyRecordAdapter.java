/*
 * Renders a family's activity log as lines of time plus a localized sentence, with a date header
 * over the first entry of each day. The log type selects the format string and its arguments.
 * Types whose arguments come from user_info or target_user_info fall back to an empty sentence
 * when that object is missing. create_time holds seconds and is scaled to milliseconds before the
 * hour formatting and the day comparison.
 */
package com.bramevo.international.ui.live.adapter;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.FamilyLog;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.Date;

public class LiveFamilyRecordAdapter extends BaseQuickAdapter<FamilyLog, BaseViewHolder> {
    public IRequestHost requestHost;

    public LiveFamilyRecordAdapter(IRequestHost requestHost) {
        super(R.layout.item_family_recent_violations);
        this.requestHost = requestHost;
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, final FamilyLog familyLog) {
        String message;
        // Types 2, 3 and 6 use only fields of the log itself, so they need no null check. Type 8
        // and any unlisted type give an empty sentence.
        switch (familyLog.type) {
            case 1:
                if (familyLog.user_info == null) {
                    message = "";
                    break;
                } else {
                    message = String.format(this.mContext.getString(R.string.bd_live_family_violation_recordbook7), new Object[]{familyLog.user_info.name, familyLog.name});
                    break;
                }
            case 2:
                // Concatenating with "" turns name and level into strings, so a null name prints
                // as "null" instead of throwing.
                message = String.format(this.mContext.getString(R.string.bd_live_family_violation_recordbook8), new Object[]{familyLog.name + "", familyLog.level + ""});
                break;
            case 3:
                message = String.format(this.mContext.getString(R.string.bd_live_family_violation_recordbook9), new Object[]{familyLog.name + "", familyLog.level + ""});
                break;
            case 4:
                if (familyLog.user_info == null) {
                    message = "";
                    break;
                } else {
                    message = String.format(this.mContext.getString(R.string.bd_live_family_violation_recordbook5), new Object[]{familyLog.user_info.name});
                    break;
                }
            case 5:
                if (familyLog.user_info == null) {
                    message = "";
                    break;
                } else {
                    message = String.format(this.mContext.getString(R.string.bd_live_family_violation_recordbook4), new Object[]{familyLog.user_info.name});
                    break;
                }
            case 6:
                message = String.format(this.mContext.getString(R.string.bd_live_family_violation_recordbook2), new Object[]{familyLog.old_name, familyLog.name});
                break;
            case 7:
                // Type 7 names two users, so both user objects must be present; otherwise the
                // sentence is left empty.
                if (familyLog.user_info == null || familyLog.target_user_info == null) {
                    message = "";
                    break;
                } else {
                    message = String.format(this.mContext.getString(R.string.bd_live_family_violation_recordbook6), new Object[]{familyLog.user_info.name, familyLog.target_user_info.name});
                    break;
                }
            case 8:
            default:
                message = "";
                break;
            case 9:
                // Type 9 needs only the target user, unlike the other user-based types, which read
                // user_info.
                if (familyLog.target_user_info == null) {
                    message = "";
                    break;
                } else {
                    message = String.format(this.mContext.getString(R.string.bd_live_family_violation_recordbook3), new Object[]{familyLog.target_user_info.name});
                    break;
                }
            case 10:
                if (familyLog.user_info == null) {
                    message = "";
                    break;
                } else {
                    message = String.format(this.mContext.getString(R.string.bd_live_family_violation_recordbook1), new Object[]{familyLog.user_info.name});
                    break;
                }
        }
        // Multiplying by 1000L makes the product a long, so it cannot overflow as an int would.
        // For example, create_time 90 becomes 90000 ms. Four spaces separate the time from the
        // sentence.
        baseViewHolder.setText(R.id.tv_violations, DateUtils.toHoursString(familyLog.create_time * 1000L) + "    " + message);
        // For the first row the position minus one is -1, and the null check below treats a
        // missing previous item as the start of a new day.
        FamilyLog previousLog = getItem(baseViewHolder.getLayoutPosition() - 1);
        // The date header shows when there is no previous entry or the previous entry fell on
        // another day. Consecutive entries from the same day share the header above the first of
        // them.
        baseViewHolder.setGone(R.id.tv_time, previousLog == null || !DateUtils.isTheSameDay(new Date(familyLog.create_time * 1000L), new Date(previousLog.create_time * 1000L)));
        baseViewHolder.setText(R.id.tv_time, DateUtils.toYearString(String.valueOf(familyLog.create_time)));
    }
}

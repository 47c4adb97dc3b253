/*
 * Binds a list of friend entries to rows of a list view, and lets the user edit a friend's note or
 * remove the friend from that list. The `items` list and the `keyword` string are shared state:
 * `setFeedItems` replaces them, `addFeedItems` appends to them, and `getView` reads them on every
 * bind. `getView` fills a recycled row with the avatar, the name (with `keyword` highlighted), the
 * status marks and a distance and last-active line, then sets tap and long-press handlers for that
 * row. The long-press menu sends HTTP requests through `requestHost` and shares one loading dialog
 * across them. On a 200 reply it changes the captured entry in `items` and calls
 * `notifyDataSetChanged` to redraw.
 */
package com.bramevo.international.ui.mine.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.AppMethods;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.LocaleUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.dialog.CommonAlertEditDialog;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.mine.model.BluedBlackList;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;
import com.bramevo.international.ui.profile.bizview.SlideResultListener;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.ui.profile.model.UserInfoEntity;
import com.bramevo.international.ui.profile.util.ProfileHttpUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.international.utils.UserRelationshipUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class FriendsListAdapter extends BaseAdapter {
    /**
     * Passed to `ImageLoader` and to every HTTP response and request, so image loads and calls are
     * tied to this host.
     */
    public final IRequestHost requestHost;
    /**
     * Created once and shared by both long-press requests; each response shows it in `onUIStart`
     * and closes it in `onUIFinish`.
     */
    public final Dialog loadingDialog;
    public SlideResultListener slideResultListener;
    public Context context;
    /**
     * Search text to highlight in displayed names; `getView` skips highlighting when it is empty
     * per `StringUtils.isEmpty`. It is overwritten on every `addFeedItems` or `setFeedItems` call.
     */
    public String keyword;
    /**
     * Backing rows for the list; `getCount` and `getView` index into it, and a successful remove
     * deletes from it by reference.
     */
    public final List<BluedBlackList> items = new ArrayList<BluedBlackList>();

    public final LayoutInflater inflater;

    /**
     * Builds the inflater and the loading dialog from the given context up front, so later binds
     * and requests reuse them.
     */
    public FriendsListAdapter(Context context, IRequestHost iRequestHost) {
        requestHost = iRequestHost;
        this.context = context;
        inflater = LayoutInflater.from(context);
        loadingDialog = DialogUtils.getLoadingDialog(context);
    }


    /**
     * Appends a page of entries and replaces the keyword. The keyword is updated even when the
     * list is null or empty, but the redraw happens only when entries were actually added.
     */
    public void addFeedItems(List<BluedBlackList> items, String keyword) {
        this.keyword = keyword;
        if (null != items && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                // Rewrites `height` and `weight` in place on the caller's objects, using the app's
                // inner locale, before they enter `items`. `setFeedItems` does not do this
                // conversion.
                items.get(i).height = ResourceUtils
                        .getHeightString(items.get(i).height,
                                LocaleUtils.getAppInnerLocale(), false);

                items.get(i).weight = ResourceUtils
                        .getWeightString(items.get(i).weight,
                                LocaleUtils.getAppInnerLocale(), false);
            }
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        View view = null;
        // Inflates and looks up child views only for a new row; recycled rows reuse the
        // `ViewHolder` stored in their tag.
        if (null == convertView) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_friend_list, null);
            holder.headerView = (ImageView) view.findViewById(R.id.header_view);
            holder.nameView = (TextView) view.findViewById(R.id.name_view);
            holder.descriptionView = (TextView) view.findViewById(R.id.description_view);
            holder.img_star_mark = (ImageView) view.findViewById(R.id.img_star_mark);
            holder.distanceView = (TextView) view.findViewById(R.id.distance_view);
            holder.img_online = (ImageView) view.findViewById(R.id.img_online);
            holder.img_face_verify = (ImageView) view.findViewById(R.id.img_face_verify);
            holder.img_vip_mark = (ImageView) view.findViewById(R.id.img_vip_mark);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
        // Captured as final, so the listeners created below act on this row's entry even after the
        // view is recycled for another position.
        final BluedBlackList item = items.get(position);

        // Entries with a VIP grade above 0 get a 100dp name cap; all others get 180dp. Both
        // branches set a value, so a recycled row never keeps the previous row's width.
        if (item.vip_grade > 0) {
            holder.nameView.setMaxWidth(UiUtils.dip2px(context, 100));
        } else {
            holder.nameView.setMaxWidth(UiUtils.dip2px(context, 180));
        }
        // Listeners are set on every bind rather than only on inflate, because a recycled view
        // would otherwise keep the handler for an earlier entry.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ProfileFragment.showFromUid(context, item.uid, 46);
            }
        });

        ImageLoader.url(requestHost, item.avatar).circle().placeholder(R.drawable.user_bg_round).into(holder.headerView);
        // An empty description is cleared as well as hidden, so a recycled row does not keep the
        // old text.
        if (!TextUtils.isEmpty(item.description)) {
            holder.descriptionView.setText(item.description);
            holder.descriptionView.setVisibility(View.VISIBLE);
        } else {
            holder.descriptionView.setText("");
            holder.descriptionView.setVisibility(View.GONE);
        }

        // A user note takes priority over the name; if both are empty the name is blanked so
        // recycled text does not remain.
        if (!TextUtils.isEmpty(item.note))
            holder.nameView.setText(item.note);
        else if (!TextUtils.isEmpty(item.name))
            holder.nameView.setText(item.name);
        else
            holder.nameView.setText("");

        if (!StringUtils.isEmpty(keyword)) {
            // Reads back the text chosen just above, so highlighting applies to the note when one
            // is set.
            String shownName = holder.nameView.getText().toString();
            // The match is case-sensitive. When there is no match, the name is reset to plain
            // text.
            if (shownName.contains(keyword)) {
                String keyword = this.keyword;
                SpannableStringBuilder style = new SpannableStringBuilder(shownName);
                int offset = 0;
                // Each pass searches from one past the previous index, jumped forward at least to
                // the last match, so overlapping matches are all colored. For example, with name
                // "aaa" and keyword "aa": the index 0 search finds offset 0 and colors 0–2, the
                // index 1 search finds offset 1 and colors 1–3, and the index 2 search finds
                // nothing and breaks.
                for (int index = 0; index < shownName.length(); index++, index = Math.max(index, offset)) {
                    offset = shownName.indexOf(keyword, index);
                    // `indexOf` returns -1 once no later occurrence exists, which ends the loop
                    // early.
                    if (offset < 0) break;
                    style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_1f6aeb)),
                            offset, offset + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                holder.nameView.setText(style);
            } else {
                holder.nameView.setText(shownName);
            }
        }

        // Sets the face-verification, online and star marks from the entry's flags and badge.
        ResourceUtils.setUserMarks(
                holder.img_face_verify,
                holder.img_online,
                holder.img_star_mark,
                item.live,
                (byte) 0,
                item.online_state,
                item.vbadge,
                false,
                item.is_hide_last_operate,
                item.face_status
        );

        ResourceUtils.setUserVipMarks(holder.img_vip_mark,
                item.vip_grade,
                item.is_hide_vip_look);

        // Builds a line such as "distance | last active". The separator is added only when the
        // distance part already wrote text, so a lone last-active value has no leading bar.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(item.distance)) {
            // A hide flag of 1 replaces the real distance with the "undisclosed" string. The same
            // rule applies to last-active below.
            if (item.is_hide_distance_heesay == 1) {
                builder.append(context.getResources().getString(R.string.vip_undisclosed));
            } else {
                builder.append(ResourceUtils.getDistanceString(item.distance, item.is_vague_distance));
            }
        }

        if (!TextUtils.isEmpty(item.last_operate)) {
            if (builder.length() > 0) {
                builder.append(" | ");
            }

            if (item.is_hide_last_operate == 1) {
                builder.append(context.getResources().getString(R.string.vip_undisclosed));
            } else {
                // Converts the stored last-active string to a long time value and formats it for
                // display.
                long last_operate = DateUtils.toDateLong(item.last_operate);
                String forUser = DateUtils.getTimeForUser(AppInfo.getAppContext(), last_operate);
                // If the formatted time is empty, the "just now" string is shown instead.
                if (!StringUtils.isEmpty(forUser))
                    builder.append(DateUtils.getTimeForUser(AppInfo.getAppContext(), last_operate));
                else {
                    // 判断是否在1min前出现过
                    builder.append(context.getResources().getString(R.string.biao_time_just));
                }
            }
        }
        holder.distanceView.setText(builder.toString());
        // For star accounts, `is_invisible` is parsed with a default of 0. A value of 1 makes the
        // line INVISIBLE, which keeps its layout space. Every other path sets VISIBLE explicitly,
        // because a recycled row may have been hidden.
        if(UserRelationshipUtils.isStarAccount(item.vbadge)) {
            //看一下是否隐身
            int isInvisible = StringUtils.StringToInteger(item.is_invisible,0);
            if(isInvisible == 1) {
                //隐身
                holder.distanceView.setVisibility(View.INVISIBLE);
            } else {
                holder.distanceView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.distanceView.setVisibility(View.VISIBLE);
        }
        view.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                if (position < 0 || position > items.size()) {
                    return true;
                }
                // Menu order matters: index 0 maps to "edit note" and index 1 maps to "remove" in
                // the switch below.
                final String[] menuArray = AppInfo.getAppContext()
                        .getResources().getStringArray(R.array.friendslist_longclick_items);
                // The dialog title is whatever the name view shows, either the note or the name.
                // Appending "" turns the possibly styled text into a String.
                CommonAlertDialog.showDialogListNoBtn(context, holder.nameView.getText() + "",
                        menuArray,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:// Edit note
                                        Context context = FriendsListAdapter.this.context;
                                        String noticeTitle = context.getResources().getString(R.string.common_string_notice);
                                        CommonAlertEditDialog.showDialogWithEditText(context, noticeTitle, 20, null, null, null
                                                , item.note, context.getString(R.string.please_input_user_comment), new CommonAlertEditDialog.TextOnClickListener() {
                                                    @Override
                                                    public void onClick(final String text) {
                                                        // Submitting the same note as before only shows a
                                                        // toast and sends no request.
                                                        if (text.equals(item.note)) {
                                                            ToastManager.showToast(R.string.please_input_user_comment);
                                                            return;
                                                        }
                                                        Context context1 = context;
                                                        BluedUIHttpResponse<BluedEntityA<Object>> notesResponse = new BluedUIHttpResponse<BluedEntityA<Object>>(requestHost) {
                                                            @Override
                                                            public void onUIFinish() {
                                                                super.onUIFinish();
                                                                DialogUtils.closeDialog(FriendsListAdapter.this.loadingDialog);
                                                            }

                                                            @Override
                                                            public void onUIStart() {
                                                                super.onUIStart();
                                                                DialogUtils.showDialog(FriendsListAdapter.this.loadingDialog);
                                                            }

                                                            @Override
                                                            public void onUIUpdate(BluedEntityA<Object> entity) {
                                                                // Only a code 200 reply stores the new note on the
                                                                // entry. The redraw then shows it as the name,
                                                                // because the note takes priority.
                                                                if (entity.code == 200) {
                                                                    AppMethods.showToast(R.string.modify_note_success);
                                                                    item.note = text;
                                                                    notifyDataSetChanged();
                                                                } else {
                                                                    ToastManager.showToast(R.string.operate_fail);
                                                                }
                                                            }
                                                        };
                                                        // The request carries the logged-in user's id, the
                                                        // new note text and the target friend's uid.
                                                        String loginuid = UserInfo.getInstance().getUserId();
                                                        ProfileHttpUtils.ModifyNotes(context1, notesResponse, loginuid, text, item.uid, requestHost);
                                                    }
                                                }, null);
                                        break;
                                    case 1:// Delete from my friend list
                                        // Asks for confirmation first; the unfollow request is
                                        // sent only from the dialog's confirm handler.
                                        CommonAlertDialog.showDialogWithTwo(FriendsListAdapter.this.context,
                                                FriendsListAdapter.this.context.getResources().getString(R.string.common_string_notice),
                                                FriendsListAdapter.this.context.getResources().getString(R.string.confirm_remove_from_friends_list),
                                                null,
                                                null,
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        BluedUIHttpResponse<BluedEntityA<UserInfoEntity>> unfollowResponse
                                                                = new BluedUIHttpResponse<BluedEntityA<UserInfoEntity>>(requestHost) {
                                                            @Override
                                                            public void onUIFinish() {
                                                                super.onUIFinish();
                                                                DialogUtils.closeDialog(FriendsListAdapter.this.loadingDialog);
                                                            }

                                                            @Override
                                                            public void onUIStart() {
                                                                super.onUIStart();
                                                                DialogUtils.showDialog(FriendsListAdapter.this.loadingDialog);
                                                            }

                                                            @Override
                                                            public void onUIUpdate(BluedEntityA<UserInfoEntity> entity) {
                                                                if (entity.code == 200) {
                                                                    // Keeps the locally cached friend count in step by
                                                                    // subtracting one for the removed friend.
                                                                    UserInfo.getInstance().getLoginUserInfo().setFriendCount(UserInfo.getInstance().getLoginUserInfo().getFriendCount() - 1);
                                                                    // Posts `true` on the "user_information_update"
                                                                    // channel so other subscribers can refresh user
                                                                    // info.
                                                                    LiveEventBus.get("user_information_update").post(true);
                                                                    // Removes the entry by object identity rather than
                                                                    // by position, so the right row goes even if
                                                                    // positions have shifted since the long press.
                                                                    FriendsListAdapter.this.items.remove(item);
                                                                    notifyDataSetChanged();
                                                                } else {
                                                                    ToastManager.showToast(R.string.operate_fail);
                                                                }
                                                            }
                                                        };
                                                        String loginuid = UserInfo.getInstance().getUserId();
                                                        MineHttpUtils.cancelUserFollow(unfollowResponse, loginuid, item.uid, requestHost);
                                                    }
                                                }, null,
                                                null, true);
                                        break;
                                }
                            }
                        });
                // Returning true consumes the long press, so the click listener does not also fire.
                return true;
            }
        });
        return view;
    }

    /**
     * Replaces the entire list and keyword. It calls `notifyDataSetChanged` even when the new list
     * is null or empty, so the view clears. Unlike `addFeedItems`, it leaves `height` and `weight`
     * unconverted.
     */
    public void setFeedItems(List<BluedBlackList> items, String keyword) {
        this.keyword = keyword;
        this.items.clear();
        if (null != items && items.size() > 0) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Caches one row's child views. It is stored as the row's tag so that `getView` looks them up
     * only once per inflated view.
     */
    public class ViewHolder {
        public ImageView img_star_mark;
        public ImageView headerView;
        public TextView nameView;
        public TextView descriptionView;
        public TextView distanceView;
        public ImageView img_online;
        public ImageView img_face_verify;
        public ImageView img_vip_mark;
    }

    public void setSlideResultListener(SlideResultListener slideResultListener) {
        this.slideResultListener = slideResultListener;
    }
}

/*
 * Supplies rows for a ListView of friends who can be invited to a PK. Each row shows an avatar, a
 * verification badge, a display name and either an invite button or a tip. The adapter owns its
 * list: setData replaces it and addData appends to it, and both refresh the view. Rows are
 * recycled through a ViewHolder kept in the view's tag, so each getView call rebinds every field.
 * A tap on the invite button is reported to the LiveInviteListener with the friend and its
 * position.
 */
package com.bramevo.international.ui.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.LiveFriendModel;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class LivePKInviteAdapter extends BaseAdapter {
    public int pkMode;
    public Context mContext;
    public List<LiveFriendModel> mDataList;
    public LayoutInflater mInflater;
    /**
     * May be null; notifyInvite then drops the tap.
     */
    public LiveInviteListener mInviteListener;
    public final IRequestHost requestHost;

    public interface LiveInviteListener {
        void onInvite(LiveFriendModel liveFriendModel, int position);
    }

    /**
     * Holds the row's child views after the first inflate, so recycled rows skip the findViewById
     * lookups.
     */
    public static class ViewHolder {
        public ImageView headerImage;
        public TextView inviteBtn;
        public TextView nameText;
        public TextView oldTips;
        public ImageView verifyImage;

        private ViewHolder() {
        }
    }

    public LivePKInviteAdapter(Context context, IRequestHost requestHost, LiveInviteListener liveInviteListener) {
        this.mContext = context;
        this.requestHost = requestHost;
        this.mInviteListener = liveInviteListener;
        this.mInflater = LayoutInflater.from(context);
        this.mDataList = new ArrayList();
    }

    /**
     * The list must be non-null, because addAll throws NullPointerException on null.
     */
    public void addData(List<LiveFriendModel> list) {
        this.mDataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Every row reports id 0, so rows are told apart only by position.
     */
    public long getItemId(int position) {
        return 0;
    }

    public int getCount() {
        return this.mDataList.size();
    }

    public Object getItem(int position) {
        return this.mDataList.get(position);
    }

    /**
     * Clearing first leaves only the new list. addData already notifies, so the view is told
     * twice.
     */
    public void setData(List<LiveFriendModel> list) {
        this.mDataList.clear();
        addData(list);
        notifyDataSetChanged();
    }

    public void setCurrentModel(int i) {
        this.pkMode = i;
    }

    private void notifyInvite(LiveFriendModel liveFriendModel, int position, View view) {
        LiveInviteListener liveInviteListener = this.mInviteListener;
        if (liveInviteListener != null) {
            liveInviteListener.onInvite(liveFriendModel, position);
        }
    }

    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means the ListView has nothing to recycle, so the row is inflated and its
        // holder stored as the tag. Otherwise the holder is taken back from the tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = this.mInflater.inflate(R.layout.item_live_pk_friend_list, viewGroup, false);
            viewHolder.headerImage = (ImageView) view.findViewById(R.id.img_header);
            viewHolder.verifyImage = (ImageView) view.findViewById(R.id.img_verify);
            viewHolder.nameText = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.inviteBtn = (TextView) view.findViewById(R.id.invite_btn);
            viewHolder.oldTips = (TextView) view.findViewById(R.id.tv_old_tips);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final LiveFriendModel liveFriendModel = this.mDataList.get(position);
        if (liveFriendModel != null) {
            // The badge is set when vbadge is non-empty and cleared otherwise, so a recycled view
            // doesn't keep an old badge.
            if (!TextUtils.isEmpty(liveFriendModel.vbadge)) {
                ResourceUtils.setVerifyImg(viewHolder.verifyImage, liveFriendModel.vbadge, "", 1);
            } else {
                viewHolder.verifyImage.setImageDrawable(null);
            }
            ImageLoader.url(this.requestHost, ImageUtils.getHeaderUrl(0, liveFriendModel.avatar)).placeholder(R.drawable.icon_feed_user_bg).circle().into(viewHolder.headerImage);
            // The name falls back from note to name to empty text. The empty case is set
            // explicitly so a recycled row doesn't show the previous friend's name.
            if (!TextUtils.isEmpty(liveFriendModel.note)) {
                viewHolder.nameText.setText(liveFriendModel.note);
            } else if (!TextUtils.isEmpty(liveFriendModel.name)) {
                viewHolder.nameText.setText(liveFriendModel.name);
            } else {
                viewHolder.nameText.setText("");
            }
            // A new listener is set on each bind, so the click captures this row's friend and
            // position, not those from the view's earlier use.
            viewHolder.inviteBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    LivePKInviteAdapter.this.notifyInvite(liveFriendModel, position, view);
                }
            });
            // old 0 means the friend can be invited, which shows the button. Any other value hides
            // the button and shows the tip. Both views are set either way so recycled state is
            // undone.
            if (liveFriendModel.old == 0) {
                viewHolder.inviteBtn.setVisibility(View.VISIBLE);
                viewHolder.oldTips.setVisibility(View.GONE);
            } else {
                viewHolder.inviteBtn.setVisibility(View.GONE);
                viewHolder.oldTips.setVisibility(View.VISIBLE);
            }
        }
        return view;
    }
}

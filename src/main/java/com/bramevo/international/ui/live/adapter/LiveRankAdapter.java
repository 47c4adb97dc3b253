/*
 * Binds live-ranking entries to list rows of three layouts. Position 0 always shows a podium of up
 * to three users. Entries flagged as the viewer's own or as anchor-list entries use a special row
 * with follow and gift controls, and every other entry uses a plain row. getView builds a row once
 * through createView, which stores its child views in a holder set as the row's tag; bindView
 * reads that tag back and fills it from the entry at that position. Follow taps write the new
 * relationship into the shared entry and call notifyDataSetChanged, while head and gift taps go to
 * the registered RankListClickedCallback.
 */
package com.bramevo.international.ui.live.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.module.svgaplayer.SVGAImageView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.BluedLiveRankListData;
import com.bramevo.international.ui.live.model.BluedLiveRankListHeaderData;
import com.bramevo.international.ui.live.util.LiveCenterImageSpan;
import com.bramevo.international.ui.profile.util.UserLiveUtil;
import com.bramevo.international.utils.FormatUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.international.utils.UserRelationshipUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class LiveRankAdapter extends BaseAdapter {
    /**
     * Refers to the caller's list itself, so later changes to it show up after
     * notifyDataSetChanged. Elements are cast to BluedLiveRankListData when used, so every element
     * must be of that type.
     */
    private List dataList;
    private Context context;
    private IRequestHost requestHost;
    LayoutInflater inflater;
    /**
     * Must equal the number of distinct values getItemViewType can return (0, 1 and 2), because
     * the list recycles views per type and indexes its recycle pools by these values.
     */
    private final int typeCount = 3;

    private final int typeChampion = 0;
    private final int typeNormal = 1;
    private final int typeSpecial = 2;
    /**
     * Stays null until addUserHeadClickedCallback is called. Head and gift taps check for null and
     * do nothing without it.
     */
    private RankListClickedCallback clickedCallback;

    public LiveRankAdapter(Context context, IRequestHost requestHost, List<BluedLiveRankListData> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.requestHost = requestHost;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only one callback is kept, and a later call replaces the earlier one.
     */
    public void addUserHeadClickedCallback(RankListClickedCallback callback) {
        clickedCallback = callback;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids do not stay with an entry when the list is
        // reordered.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return typeCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the podium whatever the entry holds, so the first entry is expected to
        // carry user1 to user3 rather than a single ranked user.
        if (position == 0) {
            return typeChampion;
        } else {
            // A position outside the list falls through to the plain row type instead of throwing.
            if (null != dataList && !dataList.isEmpty() && dataList.size() > position) {
                BluedLiveRankListData data = (BluedLiveRankListData) dataList.get(position);
                // own entry and anchor-list entries use the special layout
                if (data.isSelf || data.isAnchorList) {
                    return typeSpecial;
                }
            }
        }
        return typeNormal;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is only handed back for a position of the same view type, so the holder
        // stored in its tag matches the cast done in bindView.
        if (convertView == null) {
            convertView = createView(position);
        }
        bindView(position, convertView);
        return convertView;
    }

    private View createView(final int position) {
        int viewType = getItemViewType(position);
        View convertView = null;
        switch (viewType) {
            case typeChampion:
                // Inflated with no parent, so the list applies its own layout params when the row
                // is attached.
                convertView = inflater.inflate(R.layout.item_live_rank_top_3, null);
                ChampionViewHolder championHolder = new ChampionViewHolder();
                championHolder.user1HeadPic = (ImageView) convertView.findViewById(R.id.im_header_1);
                championHolder.user1Name = (TextView) convertView.findViewById(R.id.tv_name_1);
                championHolder.user1Beans = (TextView) convertView.findViewById(R.id.tv_beans_1);
                championHolder.user1Root = convertView.findViewById(R.id.ll_root1);
                championHolder.user1Verify = (ImageView) convertView.findViewById(R.id.item_live_rank_normal_verify1);
                championHolder.user1FollowLayout = (ShapeFrameLayout) convertView.findViewById(R.id.fr_follow1);
                championHolder.user1FollowIcon = (ImageView) convertView.findViewById(R.id.im_btn_state1);
                championHolder.user1FanLayout = convertView.findViewById(R.id.fr_1);
                championHolder.user1FanText = (TextView) convertView.findViewById(R.id.tv_1);
                championHolder.user1FanIcon = (ImageView) convertView.findViewById(R.id.im_first1);
                championHolder.user1RichBadge = (ImageView) convertView.findViewById(R.id.im_second1);

                championHolder.user2HeadPic = (ImageView) convertView.findViewById(R.id.im_header_2);
                championHolder.user2Name = (TextView) convertView.findViewById(R.id.tv_name_2);
                championHolder.user2Beans = (TextView) convertView.findViewById(R.id.tv_beans_2);
                championHolder.user2Root = convertView.findViewById(R.id.ll_root2);
                championHolder.user2Verify = (ImageView) convertView.findViewById(R.id.item_live_rank_normal_verify2);
                championHolder.user2FollowLayout = (ShapeFrameLayout) convertView.findViewById(R.id.fr_follow2);
                championHolder.user2FollowIcon = (ImageView) convertView.findViewById(R.id.im_btn_state2);
                championHolder.user2FanLayout = convertView.findViewById(R.id.fr_2);
                championHolder.user2FanText = (TextView) convertView.findViewById(R.id.tv_2);
                championHolder.user2FanIcon = (ImageView) convertView.findViewById(R.id.im_first2);
                championHolder.user2RichBadge = (ImageView) convertView.findViewById(R.id.im_second2);

                championHolder.user3HeadPic = (ImageView) convertView.findViewById(R.id.im_header_3);
                championHolder.user3Name = (TextView) convertView.findViewById(R.id.tv_name_3);
                championHolder.user3Beans = (TextView) convertView.findViewById(R.id.tv_beans_3);
                championHolder.user3Root = convertView.findViewById(R.id.ll_root3);
                championHolder.user3Verify = (ImageView) convertView.findViewById(R.id.item_live_rank_normal_verify3);
                championHolder.user3FollowLayout = (ShapeFrameLayout) convertView.findViewById(R.id.fr_follow3);
                championHolder.user3FollowIcon = (ImageView) convertView.findViewById(R.id.im_btn_state3);
                championHolder.user3FanLayout = convertView.findViewById(R.id.fr_2);
                championHolder.user3FanText = (TextView) convertView.findViewById(R.id.tv_3);
                championHolder.user3FanIcon = (ImageView) convertView.findViewById(R.id.im_first3);
                championHolder.user3RichBadge = (ImageView) convertView.findViewById(R.id.im_second3);
                // The holder is kept as the tag so that bindView can reuse the looked-up child
                // views on every rebind without calling findViewById again.
                convertView.setTag(championHolder);
                break;
            case typeSpecial:
                convertView = inflater.inflate(R.layout.item_live_rank_noraml2, null);
                SpecialViewHolder specialHolder = new SpecialViewHolder();
                specialHolder.rank = (TextView) convertView.findViewById(R.id.item_live_rank_normal_place);
                specialHolder.headPic = (ImageView) convertView.findViewById(R.id.item_live_rank_normal_headpic);
                specialHolder.verify = (ImageView) convertView.findViewById(R.id.item_live_rank_normal_verify);
                specialHolder.name = (TextView) convertView.findViewById(R.id.item_live_rank_normal_name);
                specialHolder.beans = (TextView) convertView.findViewById(R.id.item_live_rank_normal_beans);

                specialHolder.itemBg = convertView.findViewById(R.id.ll_item_bg);

                specialHolder.followLayout = (ShapeFrameLayout) convertView.findViewById(R.id.fr_follow);
                specialHolder.followIcon = (ImageView) convertView.findViewById(R.id.im_btn_state);
                specialHolder.giftLayout = convertView.findViewById(R.id.fr_to_gift);
                specialHolder.giftAnim = (SVGAImageView)convertView.findViewById(R.id.svg_gift);
                specialHolder.beansText  = (TextView)convertView.findViewById(R.id.tv_beans);
                specialHolder.diffTips = (TextView)convertView.findViewById(R.id.tv_tips);
                specialHolder.beansIcon = convertView.findViewById(R.id.im_beans);


                specialHolder.fanLayout = convertView.findViewById(R.id.fr_1);
                specialHolder.fanText = (TextView) convertView.findViewById(R.id.tv_1);
                specialHolder.fanIcon = (ImageView) convertView.findViewById(R.id.im_first1);
                specialHolder.richBadge = (ImageView) convertView.findViewById(R.id.im_2);
                convertView.setTag(specialHolder);
                break;
            default:
                convertView = inflater.inflate(R.layout.item_live_rank_noraml, null);
                ViewHolder normalHolder = new ViewHolder();
                normalHolder.rank = (TextView) convertView.findViewById(R.id.item_live_rank_normal_place);
                normalHolder.headPic = (ImageView) convertView.findViewById(R.id.item_live_rank_normal_headpic);
                normalHolder.verify = (ImageView) convertView.findViewById(R.id.item_live_rank_normal_verify);
                normalHolder.name = (TextView) convertView.findViewById(R.id.item_live_rank_normal_name);
                normalHolder.beans = (TextView) convertView.findViewById(R.id.item_live_rank_normal_beans);

                normalHolder.fanLayout = convertView.findViewById(R.id.fr_1);
                normalHolder.fanText = (TextView) convertView.findViewById(R.id.tv_1);
                normalHolder.fanIcon = (ImageView) convertView.findViewById(R.id.im_first1);
                normalHolder.richBadge = (ImageView) convertView.findViewById(R.id.im_2);

                normalHolder.blankView = convertView.findViewById(R.id.view_blank);
                convertView.setTag(normalHolder);
                break;
        }


        return convertView;
    }

    private void bindView(final int position, View convertView) {
        // Guards against a missing list, an out-of-range position or a null element, leaving the
        // row as it was.
        if (null == dataList || dataList.isEmpty() || dataList.size() <= position || null == dataList.get(position)) {
            return;
        }
        int viewType = getItemViewType(position);
        BluedLiveRankListData data = (BluedLiveRankListData) dataList.get(position);

        if (data == null) {
            return;
        }
        switch (viewType) {
            case typeChampion:
                ChampionViewHolder championHolder = (ChampionViewHolder) convertView.getTag();
                // A podium slot is only made visible when that user is present; a missing user
                // hides the slot.
                if(data.user1 != null){
                    championHolder.user1Root.setVisibility(View.VISIBLE);
                    // The podium user is passed through changeToCommon so that bindUser, which
                    // takes a list entry, can fill the slot. showFanClub is false, so fan-club and
                    // rich-badge views in the podium are not touched here.
                    bindUser(data.user1.changeToCommon(), championHolder.user1HeadPic, championHolder.user1Name, championHolder.user1Beans,
                            championHolder.user1Verify, championHolder.user1FanLayout, championHolder.user1FanIcon, championHolder.user1FanText, championHolder.user1RichBadge,false);
                    // The list entry at position 0 is passed along so the follow button can check
                    // whether this is an anchor list.
                    bindChampionFollow(data.user1,data, championHolder.user1FollowLayout, championHolder.user1FollowIcon);
                } else {
                    championHolder.user1Root.setVisibility(View.INVISIBLE);
                }
                if(data.user2 != null){
                    championHolder.user2Root.setVisibility(View.VISIBLE);
                    bindUser(data.user2.changeToCommon(), championHolder.user2HeadPic, championHolder.user2Name, championHolder.user2Beans,
                            championHolder.user2Verify, championHolder.user2FanLayout, championHolder.user2FanIcon, championHolder.user2FanText, championHolder.user2RichBadge,false);
                    bindChampionFollow(data.user2,data, championHolder.user2FollowLayout, championHolder.user2FollowIcon);

                } else {
                    championHolder.user2Root.setVisibility(View.INVISIBLE);
                }
                if(data.user3 != null){
                    championHolder.user3Root.setVisibility(View.VISIBLE);
                    bindUser(data.user3.changeToCommon(), championHolder.user3HeadPic, championHolder.user3Name, championHolder.user3Beans,
                            championHolder.user3Verify, championHolder.user3FanLayout, championHolder.user3FanIcon, championHolder.user3FanText, championHolder.user3RichBadge,false);
                    bindChampionFollow(data.user3,data, championHolder.user3FollowLayout, championHolder.user3FollowIcon);

                } else {
                    championHolder.user3Root.setVisibility(View.INVISIBLE);
                }
                break;
            case typeSpecial:
                SpecialViewHolder specialHolder = (SpecialViewHolder) convertView.getTag();
                // The highlight background shows only on the viewer's own row in a non-anchor
                // list; anchor-list rows always hide it.
                if(data.isSelf && !data.isAnchorList){
                    specialHolder.itemBg.setVisibility(View.VISIBLE);
                }else{
                    specialHolder.itemBg.setVisibility(View.GONE);
                }

                // getItemViewType never gives this type to position 0, so this branch always runs
                // here. The rank is shown as the entry's own rank field, not as the position.
                if(position > 0){
                    specialHolder.rank.setVisibility(View.VISIBLE);
                    specialHolder.rank.setText(""+data.rank);
                }
                bindUser(data, specialHolder.headPic, specialHolder.name, specialHolder.beans,
                        specialHolder.verify, specialHolder.fanLayout, specialHolder.fanIcon, specialHolder.fanText, specialHolder.richBadge,true);
                bindSpecialFollow(data, specialHolder.followLayout, specialHolder.followIcon);
                bindGiftState(data, specialHolder.giftLayout,specialHolder.giftAnim,specialHolder.diffTips,specialHolder.beansText,specialHolder.beansIcon);
                break;
            default:
                ViewHolder normalHolder = (ViewHolder) convertView.getTag();
                if (position > 0) {
                    normalHolder.rank.setVisibility(View.VISIBLE);
                    normalHolder.rank.setText("" + data.rank);
                }
                // The spacer shows only under the last row. For example, with 10 entries it shows
                // at position 9 and is hidden on every recycled row elsewhere.
                if (position == dataList.size() - 1) {
                    normalHolder.blankView.setVisibility(View.VISIBLE);
                } else {
                    normalHolder.blankView.setVisibility(View.GONE);
                }
                bindUser(data, normalHolder.headPic, normalHolder.name, normalHolder.beans,
                        normalHolder.verify, normalHolder.fanLayout, normalHolder.fanIcon, normalHolder.fanText, normalHolder.richBadge,true);
                break;
        }
    }

    /**
     * Sets the follow button of one podium user from that user's relationship code. The button
     * stays hidden unless the list entry is an anchor list.
     */
    private void bindChampionFollow(BluedLiveRankListHeaderData data,BluedLiveRankListData listData, ShapeFrameLayout shapeLayout, ImageView imageView) {
        if (listData != null) {
            if(!listData.isAnchorList){
                shapeLayout.setVisibility(View.GONE);
                return;
            }
            // Codes "0" and "2" show the white follow icon, "1" the followed icon and "3" the
            // friend icon. Any other code leaves the icon from the recycled view but still shows
            // the button.
            if ("0".equals(data.relationship) || "2".equals(data.relationship)) {
                imageView.setImageResource(R.drawable.live_rank_follow_white);
            } else if ("1".equals(data.relationship)) {
                imageView.setImageResource(R.drawable.live_rank_followed);
            } else if ("3".equals(data.relationship)) {
                imageView.setImageResource(R.drawable.live_rank_frend);
            }
            shapeLayout.setVisibility(View.VISIBLE);
            shapeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rapid repeat taps are dropped, and so are taps after onDestroy has cleared
                    // the context.
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (context == null) {
                        return;
                    }
                    // The request targets privilege_uid when it is non-empty and uid otherwise.
                    // The current relationship is sent so the helper can choose between adding and
                    // removing a follow.
                    UserRelationshipUtils.addOrRemoveAttention(context, new UserRelationshipUtils.IAddOrRemoveAttentionDone() {
                        @Override
                        public void addAttentionDone(String relationShip) {
                            // The podium user object is updated in place, so the next bind shows
                            // the icon for the returned relationship.
                            data.relationship = relationShip;
                            notifyDataSetChanged();
                        }

                        @Override
                        public void removeAttentionDone(String relationShip) {
                            data.relationship = relationShip;
                            notifyDataSetChanged();
                        }

                        @Override
                        public void beginAttentionOperate() {
                        }

                        @Override
                        public void endAttentionOperate() {
                        }
                    }, TextUtils.isEmpty(data.privilege_uid) ? data.uid : data.privilege_uid, data.relationship, "", requestHost,true);
                }
            });
        } else {
            shapeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Works like the podium version, but the button needs a non-empty relationship and an
     * anchor-list entry. It uses the non-white follow icon and writes the result back into the
     * row's own entry.
     */
    private void bindSpecialFollow(BluedLiveRankListData data, ShapeFrameLayout shapeLayout, ImageView imageView) {
        if (data != null && !TextUtils.isEmpty(data.relationship) && data.isAnchorList) {
            if ("0".equals(data.relationship) || "2".equals(data.relationship)) {
                imageView.setImageResource(R.drawable.live_rank_follow);
            } else if ("1".equals(data.relationship)) {
                imageView.setImageResource(R.drawable.live_rank_followed);
            } else if ("3".equals(data.relationship)) {
                imageView.setImageResource(R.drawable.live_rank_frend);
            }
            shapeLayout.setVisibility(View.VISIBLE);
            shapeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (context == null) {
                        return;
                    }
                    UserRelationshipUtils.addOrRemoveAttention(context, new UserRelationshipUtils.IAddOrRemoveAttentionDone() {
                        @Override
                        public void addAttentionDone(String relationShip) {
                            data.relationship = relationShip;
                            notifyDataSetChanged();
                        }

                        @Override
                        public void removeAttentionDone(String relationShip) {
                            data.relationship = relationShip;
                            notifyDataSetChanged();
                        }

                        @Override
                        public void beginAttentionOperate() {
                        }

                        @Override
                        public void endAttentionOperate() {
                        }
                    }, TextUtils.isEmpty(data.privilege_uid) ? data.uid : data.privilege_uid, data.relationship, "",requestHost,true);
                }
            });
        } else {
            shapeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * For the viewer's own row in a non-anchor list, this shows the gift button and a tip with the
     * bean gap, and hides the bean count. Every other row hides the gift button and tip and shows
     * the bean count with its icon.
     */
    private void bindGiftState(BluedLiveRankListData data, View giftLayout, SVGAImageView animView, TextView diffView, TextView beansView, View beansIcon) {
        if (data != null) {
            if (data.isSelf && !data.isAnchorList) {
                giftLayout.setVisibility(View.VISIBLE);
                giftLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(clickedCallback != null){
                            clickedCallback.onGiftClicked();
                            // The tapped entry is posted on the event bus only when a callback is
                            // registered, right after the callback is told.
                            LiveEventBus.get("KEY_EVENT_LIVE_RANK_CLICK_EVENT").post(data);
                        }
                    }
                });
                beansView.setVisibility(View.GONE);
                beansIcon.setVisibility(View.GONE);
                // A gap of zero or less hides the tip. Returning here also skips the tip text, so
                // it is not built for a hidden view.
                if(data.beans_diff_val <= 0){
                    diffView.setVisibility(View.GONE);
                    return;
                }
                // If anything inside fails, such as reading the string or drawable, the exception
                // is caught and the tip keeps its previous text and visibility.
                try {
                    String text = String.format(context.getString(R.string.bd_live_room_beansRanking_deviation_onRanking), data.beans_diff_val + "");
                    // The number is located by searching for its text in the formatted string, and
                    // a space is then inserted just before it. For example, with a template "Need
                    // %s more" and 120, the text is "Need 120 more", startIndex is 5, and newText
                    // becomes "Need  120 more".
                    int startIndex = text.indexOf(data.beans_diff_val + "");
                    String oldText = text.substring(0, startIndex);
                    String newText = text.substring(startIndex);
                    newText = oldText + " " + newText;
                    SpannableStringBuilder stringSpannable = new SpannableStringBuilder(newText);
                    Drawable drawable = context.getResources().getDrawable(R.drawable.live_rank_beans_small);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    LiveCenterImageSpan span = new LiveCenterImageSpan(drawable, 1, 2, 2);
                    // The span covers one character at startIndex, which is the inserted space, so
                    // the bean icon replaces that space and sits just before the number.
                    stringSpannable.setSpan(span, startIndex, startIndex + 1,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    diffView.setText(stringSpannable);
                    if(data.beans_diff_val > 0){
                        diffView.setVisibility(View.VISIBLE);
                    }else{
                        diffView.setVisibility(View.GONE);
                    }

                } catch (Exception e) {

                }
            } else {
                // Unlike the formatted count set in bindUser, this count shows the raw beans
                // value, drawn in white.
                giftLayout.setVisibility(View.GONE);
                diffView.setVisibility(View.GONE);
                beansIcon.setVisibility(View.VISIBLE);
                beansView.setText(""+data.beans);
                beansView.setTextColor(AppInfo.getAppContext().getResources().getColor(R.color.white));

            }
        }
    }

    /**
     * Fills the fields shared by all row types. Any view argument may be null and is then skipped,
     * except the fan-club and rich-badge views, which are used only when showFanClub is true and
     * must then be non-null.
     */
    private void bindUser(BluedLiveRankListData data, ImageView headPic, TextView name, TextView beans,
                          ImageView verify, View fanLayout, ImageView fanIcon, TextView fanText, ImageView richBadge,boolean showFanClub) {
        if (data == null) {
            return;
        }
        if (headPic != null) {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(clickedCallback == null){
                        return;
                    }
                    // A privilege_uid that is non-empty and not "0" marks the user as special. For
                    // example, privilege_uid "0" with uid "42" reports "42" with flag 0, and
                    // privilege_uid "7" reports "7" with flag 1.
                    boolean isSpecial = !TextUtils.isEmpty(data.privilege_uid) && !data.privilege_uid.equals("0");
                    clickedCallback.onUserHeadClicked(isSpecial ? data.privilege_uid:data.uid, isSpecial ? 1 : 0,data.name);
                }
            };
            // The avatar is loaded as a circle, with a round placeholder shown until it arrives.
            ImageLoader.url(requestHost, data.avatar).circle().placeholder(R.drawable.user_bg_round).into(headPic);
            headPic.setOnClickListener(listener);
        }
        if(showFanClub){
            // A fans level of 0 hides the fan-club block. Any other level picks its icon through
            // UserLiveUtil and shows the level number.
            if(data.fans_level != 0){
                fanIcon.setImageResource(UserLiveUtil.getUserLiveFanClubIconId(data.fans_level));
                fanText.setText(data.fans_level + "");
                fanLayout.setVisibility(View.VISIBLE);
            }else{
                fanLayout.setVisibility(View.GONE);
            }

            // The badge image is always requested, but the badge is shown only when rich_level is
            // non-zero.
            ImageLoader.url(requestHost, data.rich_badge_icon_small).into(richBadge);
            if (data.rich_level != 0) {
                richBadge.setVisibility(View.VISIBLE);
            } else {
                richBadge.setVisibility(View.GONE);
            }
        }

        if (name != null) {
            name.setText(data.name);
        }
        if (beans != null) {
            beans.setText(FormatUtils.formatPrice(data.beans + ""));
        }
        if (verify != null) {
            // A vbadge of "0" hides the mark and resets it to the unverified image. Any other
            // value is handed to ResourceUtils to pick the image.
            if ("0".equals(data.vbadge)) {
                verify.setVisibility(View.GONE);
                verify.setImageResource(R.drawable.v_personal_unverified);
            } else {
                verify.setVisibility(View.VISIBLE);
                ResourceUtils.setVerifyImg(verify, data.vbadge, "", 3);
            }
        }
    }

    /**
     * Cached child views of a plain row; blankView is the spacer shown under the last row.
     */
    private class ViewHolder {
        TextView rank;
        ImageView headPic;
        ImageView verify;
        TextView name;
        TextView beans;
        View fanLayout;
        TextView fanText;
        ImageView fanIcon;
        ImageView richBadge;

        View blankView;
    }

    /**
     * Cached child views of the podium row, with three parallel slots that bindView fills from
     * user1, user2 and user3.
     */
    private class ChampionViewHolder {
        ImageView user1HeadPic;
        TextView user1Name;
        TextView user1Beans;
        View user1Root;
        ImageView user1Verify;
        ShapeFrameLayout user1FollowLayout;
        ImageView user1FollowIcon;
        View user1FanLayout;
        TextView user1FanText;
        ImageView user1FanIcon;
        ImageView user1RichBadge;

        ImageView user2HeadPic;
        TextView user2Name;
        TextView user2Beans;
        View user2Root;
        ImageView user2Verify;
        ShapeFrameLayout user2FollowLayout;
        ImageView user2FollowIcon;
        View user2FanLayout;
        TextView user2FanText;
        ImageView user2FanIcon;
        ImageView user2RichBadge;

        ImageView user3HeadPic;
        TextView user3Name;
        TextView user3Beans;
        View user3Root;
        ImageView user3Verify;
        ShapeFrameLayout user3FollowLayout;
        ImageView user3FollowIcon;
        View user3FanLayout;
        TextView user3FanText;
        ImageView user3FanIcon;
        ImageView user3RichBadge;

    }

    /**
     * Cached child views of the special row. It adds the highlight background, follow button, gift
     * button and bean-gap tip to the plain row's fields.
     */
    private class SpecialViewHolder {
        TextView rank;
        ImageView headPic;
        ImageView verify;
        TextView name;
        TextView beans;
        View fanLayout;
        TextView fanText;
        ImageView fanIcon;
        ImageView richBadge;
        View itemBg;
        ShapeFrameLayout followLayout;
        ImageView followIcon;
        View giftLayout;
        SVGAImageView giftAnim;
        TextView diffTips;
        TextView beansText;
        View beansIcon;
    }

    /**
     * Clears the context so that follow taps after this return early.
     */
    public void onDestroy() {
        context = null;
    }

    public interface RankListClickedCallback {
        void onGiftClicked();

        /**
         * isSpecial is 1 when id is the privilege_uid and 0 when it is the plain uid.
         */
        void onUserHeadClicked(String id, int isSpecial, String name);
    }
}

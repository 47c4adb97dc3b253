/*
 * Shows a bottom pop-up sheet with a user's wealth level, bean total, progress toward the next
 * level and a three-column grid of privileges unlocked by level. The constructor inflates the
 * layout and wraps it in a PopMenuFromBottom. One of the two setUserInfo overloads then stores the
 * user id and speed-up text, calls bindWealth to fill the header views and hands the list from
 * buildWealthItems to the adapter, after which show displays the sheet. userId, wealthLevel and
 * source are shared state read later by the click handlers, so setUserInfo has to run before the
 * user can tap anything meaningful.
 */
package com.bramevo.international.ui.profile.bizview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing;
import com.bramevo.android.module.ui.view.layout.bubble.SupperBubbleLayout;
import com.bramevo.international.R;
import com.bramevo.international.customview.PopMenuFromBottom;
import com.bramevo.international.http.H5Url;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.bizview.WealthCardProgressBar;
import com.bramevo.international.ui.live.model.WealthItemModel;
import com.bramevo.international.ui.live.util.LiveUtils;
import com.bramevo.international.ui.mine.fragment.WealthCoverListFragment;
import com.bramevo.international.ui.mine.fragment.WealthIconListFragment;
import com.bramevo.international.ui.mine.fragment.WealthInvisibleFragment;
import com.bramevo.international.ui.profile.model.LivesUserInfoEntity;
import com.bramevo.international.ui.profile.model.UserInfoEntity;
import com.bramevo.international.ui.profile.util.UserLiveUtil;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.FormatUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for the help and close buttons and as the listener for the pop-up's
 * shown and dismissed callbacks.
 */
public class WealthDetailSheetV2 implements View.OnClickListener, PopMenuFromBottom.PopMenuListener {
    public Context context;
    public IRequestHost requestHost;
    public PopMenuFromBottom popMenu;

    public WealthAdapter adapter;

    public WealthCardProgressBar progressBar;
    public SupperBubbleLayout bubbleLayout;

    public View tipsView;
    public TextView tipsText;
    public ImageView levelIcon;
    public ImageView specialIcon;
    public TextView levelStartText;
    public TextView levelEndText;
    public TextView beansText;
    public LinearLayout levelLayout;
    public RecyclerView recyclerView;
    public String medalUrl;
    /**
     * Speed-up text from the profile; when non-empty, bindWealth shows specialIcon to everyone and
     * the tips text only to the profile owner.
     */
    public String speedUpDesc;
    /**
     * Tracking label passed to ProtoLiveUtils: "personal" or "live" depending on which setUserInfo
     * overload ran last, and empty before either has run.
     */
    public String source = "";
    /**
     * Compared against the logged-in user's id to decide owner-only behaviour: the tips text, the
     * level layout, and whether privilege taps do anything.
     */
    public String userId;

    /**
     * Percent from the most recent bindWealth call.
     */
    public int wealthPercent = 0;

    /**
     * Level from the most recent bindWealth call; privilege taps pass it on to
     * WealthCoverListFragment.
     */
    public int wealthLevel;

    /**
     * context is assigned before the PopMenuFromBottom is built because createContentView inflates
     * with it and reads it for the grid layout manager.
     */
    public WealthDetailSheetV2(Context context, IRequestHost requestHost) {
        this.context = context;
        this.requestHost = requestHost;
        popMenu = new PopMenuFromBottom(context, createContentView());
        popMenu.setPopMenuListener(this);
    }

    /**
     * Clears the context and request host references and then closes the pop-up; it runs from the
     * close button and after any tap on an unlocked privilege.
     */
    public void dimiss() {
        context = null;
        requestHost = null;
        popMenu.dismissMenu();
    }

    /**
     * Fills the header from a level, bean count and percent, and resets owner-dependent visibility
     * on every call, so it relies on userId and speedUpDesc being set beforehand.
     */
    @SuppressLint("SetTextI18n")
    public final void bindWealth(int level, float beans, int percent) {
        wealthPercent = percent;
        wealthLevel = level;
        levelStartText.setText("LV." + level);
        // The end label is the next level capped at 30: level 12 shows LV.12 to LV.13, while level
        // 30 shows LV.30 to LV.30.
        int position = Math.min(level + 1, 30);
        levelEndText.setText("LV." + position);
        int id = UserLiveUtil.getUseWealthLevelIconId(level);
        // The icon comes from a resource id looked up by level, with wealth_level_0 as the
        // fallback if the load fails.
        ImageLoader.res(requestHost, id).error(R.drawable.wealth_level_0).into(levelIcon);
        beansText.setText(FormatUtils.format(beans));
        progressBar.setProgress(percent);
        progressBar.setWealth(level, percent, true);

        // Both views are hidden first so that a previous bind with speed-up text does not leave
        // them visible when speedUpDesc is now empty.
        tipsView.setVisibility(View.GONE);
        specialIcon.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(speedUpDesc)) {
            specialIcon.setVisibility(View.VISIBLE);
            // Only the owner sees the tips text; other viewers get just the special icon.
            if (TextUtils.equals(UserInfo.getInstance().getUserId(), userId)) {
                tipsText.setText(speedUpDesc);
                tipsView.setVisibility(View.VISIBLE);
            }
        }
        // levelLayout is visible only for the own profile and hidden for other users on each bind.
        if (TextUtils.equals(UserInfo.getInstance().getUserId(), userId)) {
            levelLayout.setVisibility(View.VISIBLE);
        } else {
            levelLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the sheet with no parent, which is why the InflateParams lint check is suppressed,
     * and caches every view that bindWealth and the adapter later write to in fields.
     */
    @SuppressLint("InflateParams")
    public final View createContentView() {
        View root = LayoutInflater.from(context).inflate(R.layout.layout_wealth_detail_v2, null, false);
        root.findViewById(R.id.iv_helper).setOnClickListener(this);
        root.findViewById(R.id.iv_close).setOnClickListener(this);
        bubbleLayout = root.findViewById(R.id.bl_progress);
        progressBar = root.findViewById(R.id.layout_medal_detail_progress);
        levelIcon = root.findViewById(R.id.iv_wealth_level);
        specialIcon = root.findViewById(R.id.user_card_wealth_special);
        levelStartText = root.findViewById(R.id.layout_medal_detail_start);
        levelEndText = root.findViewById(R.id.layout_medal_detail_end);
        beansText = root.findViewById(R.id.tv_wealth_beans);
        levelLayout = root.findViewById(R.id.ll_wealth_level);
        tipsView = root.findViewById(R.id.wealth_tips);
        tipsText = root.findViewById(R.id.tv_wealth_tips);
        adapter = new WealthAdapter();
        recyclerView = root.findViewById(R.id.recycle);
        // Three columns, with vertical scrolling switched off in the layout manager so the grid
        // never scrolls by itself inside the sheet.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.addItemDecoration(new RecyclerViewSpacing(AppInfo.getAppContext(),
                0, 25, 0));
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(adapter);
        return root;
    }

    /**
     * Builds ten privilege entries in a fixed display order, each with its own unlock level. At or
     * above that level an entry gets the "activated" text (or computed tips for ids 4 and 9), a
     * lit icon and isLight true; below it, entries show the threshold as "LV.xx" with a dim icon.
     * Example: level 10 lights ids 1, 2, 3 and 8 and leaves the other six locked.
     */
    public final List<WealthItemModel> buildWealthItems(int level) {
        List<WealthItemModel> data = new ArrayList<>();
        WealthItemModel wealthItem = new WealthItemModel();
        wealthItem.name = context.getString(R.string.bd_live_wealthlevel_LevelBadge);
        // Ids drive the tap routing in WealthAdapter and do not follow list position; for example,
        // id 8 sits fourth. Changing an id therefore changes where a tap leads.
        wealthItem.id = 1;
        // Level 0 or any negative level leaves even the first badge locked.
        if (level >= 1) {
            wealthItem.open_level = context.getString(R.string.activated);
            wealthItem.icon_res = R.drawable.special_icon_big_light;
            wealthItem.isLight = true;
        } else {
            wealthItem.open_level = "LV.01";
            wealthItem.icon_res = R.drawable.special_icon_big;
        }
        data.add(wealthItem);

        WealthItemModel mysteryItem = new WealthItemModel();
        mysteryItem.name = context.getString(R.string.live_mystery_mode);
        mysteryItem.id = 2;
        if (level >= 8) {
            mysteryItem.open_level = context.getString(R.string.activated);
            mysteryItem.icon_res = R.drawable.stealth_privilege_big_light;
            mysteryItem.isLight = true;
        } else {
            mysteryItem.open_level = "LV.08";
            mysteryItem.icon_res = R.drawable.stealth_privilege_big;
        }
        data.add(mysteryItem);

        WealthItemModel entranceItem = new WealthItemModel();
        entranceItem.name = context.getString(R.string.privilege_entrance_effect);
        entranceItem.id = 3;
        if (level >= 8) {
            entranceItem.open_level = context.getString(R.string.activated);
            entranceItem.icon_res = R.drawable.entrance_effect_big_light;
            entranceItem.isLight = true;
        } else {
            entranceItem.open_level = "LV.08";
            entranceItem.icon_res = R.drawable.entrance_effect_big;
        }
        data.add(entranceItem);

        WealthItemModel noAdsItem = new WealthItemModel();
        noAdsItem.name = context.getString(R.string.bd_live_wealthlevel_NoAds);
        // Id 8 unlocks at level 9 and is placed before id 4, which unlocks at 12, so the list
        // stays in ascending unlock order.
        noAdsItem.id = 8;
        if (level >= 9) {
            noAdsItem.open_level = context.getString(R.string.activated);
            noAdsItem.icon_res = R.drawable.adds_free_on;
            noAdsItem.isLight = true;
        } else {
            noAdsItem.open_level = "LV.09";
            noAdsItem.icon_res = R.drawable.adds_free_off;
        }
        data.add(noAdsItem);

        WealthItemModel freeBulletItem = new WealthItemModel();
        freeBulletItem.name = context.getString(R.string.bd_live_wealthlevel_FreeBullet);
        freeBulletItem.id = 4;
        if (level >= 12) {
            // Once unlocked, this entry shows level-dependent text from LiveUtils rather than the
            // plain activated string.
            freeBulletItem.open_level = LiveUtils.getFreeFlyingTips(level);
            freeBulletItem.icon_res = R.drawable.free_flying_cmt_big_light;
            freeBulletItem.isLight = true;
        } else {
            freeBulletItem.open_level = "LV.12";
            freeBulletItem.icon_res = R.drawable.free_flying_cmt_big;
        }
        data.add(freeBulletItem);

        WealthItemModel rainbowBulletItem = new WealthItemModel();
        rainbowBulletItem.name = context.getString(R.string.bd_live_wealthlevel_SkinSettings_BulletBB);
        rainbowBulletItem.id = 5;
        if (level >= 16) {
            rainbowBulletItem.open_level = context.getString(R.string.activated);
            rainbowBulletItem.icon_res = R.drawable.rainbow_flying_cmt_big_light;
            rainbowBulletItem.isLight = true;
        } else {
            rainbowBulletItem.open_level = "LV.16";
            rainbowBulletItem.icon_res = R.drawable.rainbow_flying_cmt_big;
        }
        data.add(rainbowBulletItem);

        WealthItemModel rainbowCmtItem = new WealthItemModel();
        rainbowCmtItem.name = context.getString(R.string.bd_live_wealthlevel_SkinSettings_CMTBB);
        rainbowCmtItem.id = 6;
        if (level >= 16) {
            rainbowCmtItem.open_level = context.getString(R.string.activated);
            rainbowCmtItem.icon_res = R.drawable.rainbow_cmt_big_light;
            rainbowCmtItem.isLight = true;
        } else {
            rainbowCmtItem.open_level = "LV.16";
            rainbowCmtItem.icon_res = R.drawable.rainbow_cmt_big;
        }
        data.add(rainbowCmtItem);

        WealthItemModel fanClubItem = new WealthItemModel();
        fanClubItem.name = context.getString(R.string.bd_live_wealthlevel_FanClub);
        fanClubItem.id = 9;
        if (level >= 20) {
            // Same pattern as the free bullet entry: once unlocked, the label comes from
            // LiveUtils.getFansTips for the current level.
            fanClubItem.open_level = LiveUtils.getFansTips(level);
            fanClubItem.icon_res = R.drawable.fans_more_on;
            fanClubItem.isLight = true;
        } else {
            fanClubItem.open_level = "LV.20";
            fanClubItem.icon_res = R.drawable.fans_more_off;
        }
        data.add(fanClubItem);

        WealthItemModel userCardItem = new WealthItemModel();
        userCardItem.name = context.getString(R.string.live_card_profile);
        userCardItem.id = 7;
        if (level >= 26) {
            userCardItem.open_level = context.getString(R.string.activated);
            userCardItem.icon_res = R.drawable.wealth_detail_user_card_light;
            userCardItem.isLight = true;
        } else {
            userCardItem.open_level = "LV.26";
            userCardItem.icon_res = R.drawable.wealth_detail_user_card;
        }
        data.add(userCardItem);

        WealthItemModel majesticItem = new WealthItemModel();
        majesticItem.name = context.getString(R.string.bd_live_wealthlevel_MajesticBadge);
        majesticItem.id = 10;
        if (level >= 30) {
            majesticItem.open_level = context.getString(R.string.activated);
            majesticItem.icon_res = R.drawable.moster_icon_on;
            majesticItem.isLight = true;
        } else {
            majesticItem.open_level = "LV.30";
            majesticItem.icon_res = R.drawable.moster_icon_off;
        }
        data.add(majesticItem);
        return data;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_helper) {
            // Until setUserInfo has supplied a user id, the help icon does nothing.
            if (TextUtils.isEmpty(userId)) {
                return;
            }
            WebViewShowInfoFragment.show(context, H5Url.get(57));
        } else if (id == R.id.iv_close) {
            dimiss();
        }
    }

    /**
     * Inner, non-static adapter, because its click handler reads the sheet's userId, source,
     * wealthLevel and requestHost and calls dimiss on it.
     */
    public class WealthAdapter extends BaseQuickAdapter<WealthItemModel, BaseViewHolder> {

        public WealthAdapter() {
            super(R.layout.item_wealth, new ArrayList<>());
        }

        @Override
        public void convert(BaseViewHolder helper, final WealthItemModel item) {
            ImageView iconView = helper.getView(R.id.iv_privileges);
            TextView nameView = helper.getView(R.id.tv_privileges_name);
            TextView levelView = helper.getView(R.id.tv_privileges_level);
            View clickView = helper.getView(R.id.icd_view);
            // Unlocked entries use opaque white for the name and slightly translucent white for
            // the level; locked entries use the same dimmer white for both.
            if (item.isLight) {
                nameView.setTextColor(Color.parseColor("#FFFFFF"));
                levelView.setTextColor(Color.parseColor("#A0FFFFFF"));
            } else {
                nameView.setTextColor(Color.parseColor("#80FFFFFF"));
                levelView.setTextColor(Color.parseColor("#80FFFFFF"));
            }
            levelView.setText(item.open_level);
            nameView.setText(item.name);
            ImageLoader.res(requestHost, item.icon_res).into(iconView);
            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item == null) {
                        return;
                    }
                    // Taps from viewers who do not own the profile are ignored completely and are
                    // not even tracked.
                    if (TextUtils.equals(UserInfo.getInstance().getUserId(), userId)) {
                        if (mContext == null) {
                            return;
                        }
                        // Tracking is logged before the isLight check, so taps on locked entries
                        // are still recorded and then ignored.
                        ProtoLiveUtils.clickWealthDialogIcon(source, "" + item.id, item.isLight);
                        if (!item.isLight) {
                            return;
                        }
                        // Ids 1, 4, 8 and 9 open the same web page with a different part query;
                        // ids 3, 5, 6 and 7 open the cover list with types 1 to 4 and the current
                        // level; id 2 opens the invisible screen and id 10 opens the icon list.
                        switch (item.id) {
                            case 1: //徽章
                                WebViewShowInfoFragment.show(mContext, H5Url.get(57) + "?part=medal");
                                break;
                            case 2: //神秘
                                WealthInvisibleFragment.show(mContext);
                                break;
                            case 3: //进场
                                WealthCoverListFragment.show(mContext, 1, wealthLevel);
                                break;
                            case 4: //免费飞屏
                                WebViewShowInfoFragment.show(mContext, H5Url.get(57) + "?part=bullet");
                                break;
                            case 5: //彩虹弹幕
                                WealthCoverListFragment.show(mContext, 2, wealthLevel);
                                break;
                            case 6: //彩虹评论
                                WealthCoverListFragment.show(mContext, 3, wealthLevel);
                                break;
                            case 7: //名片资料
                                WealthCoverListFragment.show(mContext, 4, wealthLevel);
                                break;
                            case 8: //关闭广告
                                WebViewShowInfoFragment.show(mContext, H5Url.get(57) + "?part=adfree");
                                break;
                            case 9: //粉丝团
                                WebViewShowInfoFragment.show(mContext, H5Url.get(57) + "?part=fanGroup");
                                break;
                            case 10: //王者勋章
                                WealthIconListFragment.show(mContext);
                                break;
                            default:
                                break;
                        }
                        // The sheet closes after every tap on an unlocked entry, including one
                        // whose id falls to the default branch.
                        dimiss();
                    }
                }
            });
        }
    }

    @Override
    public void onShowed() {
        // userId is null until setUserInfo has run, so the comparison must tolerate a null value.
        if (!TextUtils.equals(userId, UserInfo.getInstance().getUserId())) {
        }
    }

    @Override
    public void onDismissed() {

    }

    /**
     * Only displays the pop-up; the content comes from whatever setUserInfo last bound.
     */
    public void show() {
        popMenu.showMenu();
    }

    /**
     * Profile-page entry point: the uid comes in separately from the entity. A null entity returns
     * early and leaves the sheet's previous state as it was.
     */
    public void setUserInfo(LivesUserInfoEntity infoEntity, String avatar, String name, String uid) {
        if (infoEntity == null) {
            return;
        }
        // userId and speedUpDesc are assigned before bindWealth because it reads both to decide
        // what is visible.
        userId = uid;
        medalUrl = infoEntity.special_medal_url;
        speedUpDesc = infoEntity.wealth_speed_up_desc;
        updateUserHeader(avatar, name);
        bindWealth(infoEntity.wealth_level, infoEntity.wealth_beans, infoEntity.wealth_percent);
        adapter.setNewData(buildWealthItems(infoEntity.wealth_level));
        // source is set just before the show event is tracked, so the event is tagged "personal";
        // later privilege taps report the same value.
        source = "personal";
        ProtoLiveUtils.showWealthDialog(source);
    }

    /**
     * Live-room entry point: the uid, avatar and name are all taken from the entity, and the
     * tracking source is "live". A null entity returns without changing anything.
     */
    public void setUserInfo(UserInfoEntity infoEntity) {
        if (infoEntity == null) {
            return;
        }
        userId = infoEntity.uid;
        medalUrl = infoEntity.special_medal_url;
        speedUpDesc = infoEntity.wealth_speed_up_desc;
        updateUserHeader(infoEntity.avatar, infoEntity.name);
        bindWealth(infoEntity.wealth_level, infoEntity.wealth_beans, infoEntity.wealth_percent);
        adapter.setNewData(buildWealthItems(infoEntity.wealth_level));
        source = "live";
        ProtoLiveUtils.showWealthDialog(source);
    }

    public final void updateUserHeader(String avatarUrl, String name) {

    }
}

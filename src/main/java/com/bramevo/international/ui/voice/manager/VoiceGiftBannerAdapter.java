/*
 * Shows voice-room gift messages as animated banners in a fixed number of lanes, which are the
 * adapter's data slots, and queues any overflow. addDM merges a new gift into a matching combo
 * when it can, either one already showing or one still queued; otherwise it enqueues the gift and
 * calls showNextDM, which moves the head of the queue into a free lane. convert binds a lane, runs
 * the entry and count animations, and schedules an Anim1Runnable through onGoOutAnim; that
 * runnable frees the lane and pulls the next queued gift. The lane-keyed maps for timers, showing
 * flags and exit runnables are shared by all of these steps, and release clears them along with
 * the queue and the held references.
 */
package com.bramevo.international.ui.voice.manager;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.utils.MsgPackHelper;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.android.framework.utils.LogUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveHeaderPendantView;
import com.bramevo.international.ui.live.bizview.LiveUserCard;
import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgGiftMsgExtra;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.model.LuckGiftImModel;
import com.bramevo.international.ui.live.util.LiveInvisibleManager;
import com.bramevo.international.ui.rich.bizview.GradientShineTextView;
import com.bramevo.international.ui.rich.utils.RichResourceUtils;
import com.bramevo.international.ui.voice.bizView.VoiceHeaderPendantView;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.AvatarUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 语聊房礼物横幅
 */

public class VoiceGiftBannerAdapter extends BaseQuickAdapter<ChattingModel, BaseViewHolder> {


    public final String TAG = VoiceGiftBannerAdapter.class.getSimpleName();
    /**
     * Number of lanes. addDM and showNextDM loop only over indexes below this value, so with 1
     * only data slot 0 is ever used as a banner lane.
     */
    public final static int MAX_COUNT = 1;
    //动画时间
    private final static long ANIM_TIME_UNIT = 100;
    /**
     * FIFO of gifts waiting for a lane. addDM creates it lazily, showNextDM always takes from
     * index 0, and release sets it to null, so code other than addDM must handle null.
     */
    public List<ChattingModel> pendingMessages;
    public IRequestHost requestHost;
    /**
     * Passed unchanged to the user card opened from a banner's avatar or nickname.
     */
    public final boolean isAnchor;
    // key 为弹道位置 ; v 为该弹道的数字跳动计时器
    public final HashMap countDownTimers = new HashMap<Integer, CountDownTimer>();
    // 弹道是否在显示的标志 key 为弹道位置
    public final HashMap showingFlags = new HashMap<Integer, Boolean>();
    /**
     * Layout is kept suppressed except for the short windows in which showNextDM or Anim1Runnable
     * change the data, so those changes are the only ones the list applies.
     */
    public RecyclerView recyclerView;
    /**
     * Lane position mapped to its exit runnable. Entries are kept after cancellation so that
     * onGoOutAnim can reuse the same object and push its deadline back.
     */
    public final HashMap pendingRunnables = new HashMap<Integer, Runnable>();
    // 批量礼物播放回调
    public OnBatchGiftPlay batchGiftListener;

    /**
     * Teardown: cancels and clears all count timers, empties and drops the queue, clears the flag
     * and runnable maps, and nulls the host, listener and list references. Queued gifts are
     * discarded rather than shown.
     */
    public void release() {

        releaseTimers();

        if (pendingMessages != null) {
            pendingMessages.clear();
            pendingMessages = null;

        }
        requestHost = null;
        showingFlags.clear();
        pendingRunnables.clear();
        batchGiftListener = null;
        recyclerView = null;
    }

    /**
     * Starts with an empty data list, so every lane is created later by addData in showNextDM.
     */
    public VoiceGiftBannerAdapter(IRequestHost requestHost, boolean isAnchor, RecyclerView voiceChatRoom, OnBatchGiftPlay listener) {
        super(R.layout.inflater_live_msg_gift_ani, new ArrayList());
        this.requestHost = requestHost;
        this.isAnchor = isAnchor;
        this.recyclerView = voiceChatRoom;
        this.batchGiftListener = listener;
    }


    /**
     * Receives each gift that is played: new banners, each combo increment (as a copy with
     * hit_count 1), paint gifts and effect-only gifts that never get a banner.
     */
    public interface OnBatchGiftPlay {

        void onBatchGiftPlay(LiveMsgGiftMsgExtra extra);
    }

    /**
     * Compares target_uid of both extras. Returns false if either extra is null, and two null
     * target_uids count as equal under TextUtils.equals.
     */
    private boolean isSameTarget(LiveMsgGiftMsgExtra extra1, LiveMsgGiftMsgExtra extra2) {
        if (extra1 != null && extra2 != null) {
            return TextUtils.equals(extra1.target_uid, extra2.target_uid);
        } else {
            return false;
        }
    }

    /**
     * Gives the copy its own HashMap of extras, so hit_count and hit_batch written by addDM go to
     * the queued copy and not to the map of the model that was passed in.
     */
    private ChattingModel cloneModel(ChattingModel chattingModel) {
        ChattingModel model = new ChattingModel(chattingModel);
        if (chattingModel.msgMapExtra != null) {
            model.msgMapExtra = new HashMap<>(chattingModel.msgMapExtra);
        }
        return model;
    }


    /**
     * Builds a fresh extra on every call, either from msgMapExtra serialized to JSON or, when the
     * map is null, from the raw extra string. Parse errors are caught only on the string path, and
     * null is returned for a null model or a failed parse. Edits to the returned object are not
     * stored, which is why addDM also writes hit_count back into the map.
     */
    private LiveMsgGiftMsgExtra parseExtra(ChattingModel chattingModel) {

        LiveMsgGiftMsgExtra extra = null;

        if (chattingModel == null) {
            return extra;
        }
        Map<String, Object> msgMapExtra = chattingModel.msgMapExtra;
        if (msgMapExtra != null) {
            String extraJson = BluedHttpTools.paramsToJson(msgMapExtra);
            extra = AppInfo.getGson().fromJson(extraJson, LiveMsgGiftMsgExtra.class);

        } else {
            String msgExtra = chattingModel.getMsgExtra();
            try {
                extra = AppInfo.getGson().fromJson(msgExtra, LiveMsgGiftMsgExtra.class);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (extra != null) {
            // The sender id comes from the model, not the JSON, and addDM compares it with the
            // current user id.
            extra.fromUid = chattingModel.fromId;
        }
        return extra;
    }

    /**
     * Binds one lane. A lane already flagged as showing takes the continuation path, which only
     * bumps the count; otherwise the full banner is bound and animated in. The luck-gift, pendant
     * and random-icon bindings run on both paths.
     */
    @Override
    public void convert(BaseViewHolder holder, ChattingModel item) {

        LiveMsgGiftMsgExtra extra = parseExtra(item);

        // Anim1Runnable sets a freed lane to null, so binding a null item hides the row without
        // removing it from the data.
        if (item == null || extra == null) {
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        Boolean aBoolean = (Boolean) showingFlags.get(holder.getLayoutPosition());
        if (aBoolean != null && aBoolean) {

            LogUtils.i("续" + " 第" + holder.getLayoutPosition() + "通道" + " hit_count = " + extra.hit_count + " hit_id = " + extra.hit_id);
            holder.setText(R.id.hit_count_view, String.valueOf(extra.hit_count));
            cancelPendingRunnable(holder.getLayoutPosition());
            // The jump restarts one below the new total; for example hit_count 5 counts from 4 to
            // 5 with a zero duration and a 100 ms step.
            int tempStartNumber = extra.hit_count - 1;
            startGiftCountJump(this, 0, ANIM_TIME_UNIT, extra, item, tempStartNumber, extra.hit_count, holder);
            // The listener gets a copy with hit_count 1, so each continuation plays a single hit
            // instead of the whole running total.
            LiveMsgGiftMsgExtra extra2 = extra.copy();
            extra2.hit_count = 1;

            if (batchGiftListener != null) {
                batchGiftListener.onBatchGiftPlay(extra2);
            }

        } else {
            // Set before the entry animation starts, so a rebind of this position while the banner
            // is up takes the continuation branch.
            showingFlags.put(holder.getLayoutPosition(), true);

            LogUtils.i("新" + " 第" + holder.getLayoutPosition() + "通道" + " hit_count = " + extra.hit_count + " hit_id = " + extra.hit_id);

            holder.itemView.setVisibility(View.VISIBLE);

            ShapeLinearLayout frameLayout = (ShapeLinearLayout) holder.getView(R.id.ll_content_show);
            // The background gradient is picked from the sender's rich level; see
            // applyLevelGradient.
            applyLevelGradient(item.fromRichLevel, frameLayout);

            // Resets to the plain avatar view. bindAvatarPendant, called at the end of convert,
            // may switch back to the pendant avatar view.
            holder.getView(R.id.voice_gift_avatar).setVisibility(View.GONE);
            holder.getView(R.id.from_gift_avatar_new).setVisibility(View.VISIBLE);
            holder.getView(R.id.from_gift_avatar).setVisibility(View.INVISIBLE);
            holder.getView(R.id.header_pendant_circle_view).setVisibility(View.INVISIBLE);
            holder.getView(R.id.header_pendant_view).setVisibility(View.INVISIBLE);

            LiveHeaderPendantView headerPendantView = (LiveHeaderPendantView) holder.getView(R.id.from_gift_avatar_new);

            ImageLoader.url(requestHost, item.fromAvatar).circle().
                    placeholder(AvatarUtils.getUserDefaultAvatar(item.fromId + "", true)).into(headerPendantView.getHeaderView());

            headerPendantView.setDataToView(requestHost, item);
            holder.setText(R.id.tv_from_gift_nickname, item.fromNickName);
            GradientShineTextView nicknameView = (GradientShineTextView) holder.getView(R.id.tv_from_gift_nickname);
            RichResourceUtils.INSTANCE.setNameTextColor(nicknameView, item.rich_card_level, item.rich_card_access_status, R.color.skin_voice_text_white);
            bindUserClick(holder.getView(R.id.tv_from_gift_nickname), item);
            bindUserClick(holder.getView(R.id.from_gift_avatar_new), item);
            // The hit counter is turned off for paint gifts and for counts of zero or less, and
            // turned on otherwise.
            if (extra.is_paint_goods == 1 || extra.hit_count <= 0) {
                holder.setGone(R.id.hit_layout, false);
            } else {
                holder.setGone(R.id.hit_layout, true);
            }

            holder.setText(R.id.hit_count_view, String.valueOf(extra.hit_count));

            final ImageView to_avatar_imageview = (ImageView) holder.getView(R.id.to_avatar);
            String toAvatar = "";
            if (extra.to != null) {
                toAvatar = extra.to.avatar;
            }
            // In live_mode 2 an empty target avatar becomes "-", which keeps the recipient avatar
            // view on and shows the default placeholder.
            toAvatar = resolveToAvatar(item, toAvatar);
            if (!TextUtils.isEmpty(toAvatar)) {
                holder.setGone(R.id.to_avatar, true);
            } else {
                holder.setGone(R.id.to_avatar, false);
            }
            ImageLoader
                    .url(requestHost, toAvatar)
                    .circle()
                    .circleWithBorder(0.5f, ResourceUtils.getColor(R.color.white))
                    .placeholder(AvatarUtils.getUserDefaultAvatar(item.toId + "", true))
                    .into(to_avatar_imageview);

            ImageView from_gift_url = (ImageView) holder.getView(R.id.from_gift_url);
            // Paint gifts use a local scrawl icon instead of the gift picture URL.
            if (extra.is_paint_goods == 1) {
                ImageLoader.res(requestHost, R.drawable.icon_live_scrawl).into(from_gift_url);
            } else {
                ImageLoader
                        .url(requestHost, extra.gift_pic_url)
                        .placeholder(R.drawable.gift_default_icon)
                        .into(from_gift_url);
            }
            // Non-paint gifts run the entry animation first and decide the count behaviour in its
            // callback. Paint gifts skip it and have their exit scheduled at once.
            if (extra.is_paint_goods != 1) {
                VoiceGiftBannerAnimUtils.startJoinAinm(holder, () -> {
                    holder.itemView.setVisibility(View.VISIBLE);
                    if (extra.hit_batch == 1) {
                        //直接走数字跳动 播放完毕再走出弹道
                        int showNumber = extra.hit_count;
                        // The timer length scales with the count; for example hit_count 3 gives
                        // 300 ms ticking every 100 ms, counting from 0 to 3.
                        startGiftCountJump(this, ANIM_TIME_UNIT * showNumber, ANIM_TIME_UNIT, extra, item, 0, extra.hit_count, holder);
                    } else {
                        if (extra.hit_count >= 0) {
                            //走数字跳动动画
                            VoiceGiftBannerAnimUtils.startGiftCountJumpAnim(holder.getView(R.id.hit_layout), extra);
                            // The layout position is read when the entry animation finishes, not
                            // when binding started.
                            onGoOutAnim(holder.getLayoutPosition(), extra, item);
                        }
                    }

                    if (batchGiftListener != null) {
                        batchGiftListener.onBatchGiftPlay(extra);
                    }

                });
            } else {
                onGoOutAnim(holder.getLayoutPosition(), extra, item);
                if (batchGiftListener != null) {
                    batchGiftListener.onBatchGiftPlay(extra);
                }

            }
        }

        //处理幸运礼物
        bindLuckGift(extra, holder);

        //头像挂件
        bindAvatarPendant(item.fromAvatar, extra, holder);

        // Optional random-gift badge, hidden when the extra has no random_pic_url.
        ImageView imRandomIcon = (ImageView) holder.getView(R.id.im_random_icon);
        if (!TextUtils.isEmpty(extra.random_pic_url)) {
            imRandomIcon.setVisibility(View.VISIBLE);
            ImageLoader.url(requestHost, extra.random_pic_url).into(imRandomIcon);

        } else {
            imRandomIcon.setVisibility(View.GONE);
        }


    }

    /**
     * Returns the given avatar when it is non-empty. Otherwise, only when live_mode in the extra
     * map is 2 (the default is 1), it returns target_avatar or "-" if that is empty; every other
     * case gives "".
     */
    private String resolveToAvatar(ChattingModel item, String toAvatar) {
        if (!TextUtils.isEmpty(toAvatar)) {
            return toAvatar;
        }
        if (item != null && item.msgMapExtra != null) {
            int liveMode = MsgPackHelper.getIntValue(item.msgMapExtra, "live_mode", 1);
            if (liveMode == 2) {
                String target_avatar = MsgPackHelper.getStringValue(item.msgMapExtra, "target_avatar", "");
                if (TextUtils.isEmpty(target_avatar)) {
                    target_avatar = "-";
                }
                return target_avatar;
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * When luck_gift_data is present, replaces the sender's avatar and name with the winner's,
     * removes the click listeners set in convert, fills the luck-gift group and swaps it in for
     * the common group. Any exception, including a null parse result, is swallowed and the views
     * are left as they were; a toast appears only in debug builds.
     */
    public final void bindLuckGift(LiveMsgGiftMsgExtra extra, BaseViewHolder holder) {
        if (extra == null) {
            return;
        }
        try {
            String luckGiftData = extra.luck_gift_data;
            if (!TextUtils.isEmpty(luckGiftData)) {
                LuckGiftImModel luckWinMsgExtra = AppInfo.getGson().fromJson(luckGiftData, LuckGiftImModel.class);
                LiveHeaderPendantView headerPendantView = (LiveHeaderPendantView) holder.getView(R.id.from_gift_avatar_new);
                TextView tvFromGiftNickname = (TextView) holder.getView(R.id.tv_from_gift_nickname);

                String avatar = luckWinMsgExtra.getAvatar() != null ? luckWinMsgExtra.getAvatar() : "";
                ImageLoader.url(requestHost, avatar).circle().placeholder(R.drawable.user_bg_round_black).into(headerPendantView.getHeaderView());
                headerPendantView.setDataToView(requestHost, luckWinMsgExtra);
                tvFromGiftNickname.setText(luckWinMsgExtra.getName());
                headerPendantView.setOnClickListener(null);
                tvFromGiftNickname.setOnClickListener(null);
                ImageView luckGiftImage = (ImageView) holder.getView(R.id.luck_gift_image);
                ImageView imLuckGift = (ImageView) holder.getView(R.id.im_luck_gift);
                TextView imLuckGiftCount = (TextView) holder.getView(R.id.im_luck_gift_count);
                String giftPic = luckWinMsgExtra.getGift_icon() != null ? luckWinMsgExtra.getGift_icon() : "";
                ImageLoader.url(requestHost, giftPic).into(luckGiftImage);
                ImageLoader.res(requestHost, R.drawable.live_luck_gift_win).into(imLuckGift);
                // A missing bean count is shown as "x0".
                Long beans = luckWinMsgExtra.getBeans() != null ? luckWinMsgExtra.getBeans() : 0;
                imLuckGiftCount.setText("x" + beans);
                holder.getView(R.id.group_luck_gift).setVisibility(View.VISIBLE);
                holder.getView(R.id.group_common).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.group_luck_gift).setVisibility(View.GONE);
                holder.getView(R.id.group_common).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            if (AppInfo.isDebuging()) {
                ToastManager.showToast("礼物横幅解析失败");
            }
        }

    }

    /**
     * Switches to the pendant avatar view only when either halo field is set. There is no else
     * branch: the plain view is restored only by the new-banner path in convert.
     */
    public final void bindAvatarPendant(String avatar, LiveMsgGiftMsgExtra extra, BaseViewHolder holder) {
        if (extra != null && (!TextUtils.isEmpty(extra.avatar_pendant_halo) || !TextUtils.isEmpty(extra.avatar_pendant_halo_apng))) {
            holder.getView(R.id.voice_gift_avatar).setVisibility(View.VISIBLE);
            holder.getView(R.id.from_gift_avatar_new).setVisibility(View.GONE);
            ((VoiceHeaderPendantView) holder.getView(R.id.voice_gift_avatar)).setHeaderPendantView(requestHost, avatar, extra.avatar_pendant_halo, extra.avatar_pendant_halo_apng, false);
        }
    }

    /**
     * Delayed exit task for one lane, created or refreshed by onGoOutAnim with a delay from
     * VoiceGiftBannerAnimUtils.getAnimTime.
     */
    public class Anim1Runnable implements Runnable {

        public LiveMsgGiftMsgExtra extra;
        public int position;
        public ChattingModel model;

        public Anim1Runnable(int position, LiveMsgGiftMsgExtra extra, ChattingModel model) {
            this.extra = extra;
            this.position = position;
            this.model = model;
        }

        @Override
        public void run() {
            // A negative layout position (for example an unbound holder) is clamped to lane 0.
            if (position < 0) {
                position = 0;
            }
            // Skipped when the data no longer holds this lane; showNextDM still runs afterwards.
            if (position < getData().size()) {
                // Before the lane is cleared, the finished gift is posted on the "add_msg" event
                // bus.
                LiveEventBus.get("add_msg").post(model);
                getData().set(position, null);
                // Suppression is lifted only around the change notification, so the row can rebind
                // as hidden.
                if (recyclerView != null) {
                    recyclerView.suppressLayout(false);
                }
                notifyItemChanged(position);
                if (recyclerView != null) {
                    recyclerView.suppressLayout(true);
                }
                // Clearing the flag makes the next gift placed in this lane take the new-banner
                // path in convert.
                showingFlags.remove(position);
            }
            showNextDM();

            LogUtils.i("释放第" + position + "条弹道" + "  hit_count = " + extra.hit_count + " hit_id = " + extra.hit_id);

        }

        /**
         * Reuses the same runnable instance, so the handler entry removed by cancelPendingRunnable
         * is the one that is reposted.
         */
        public void update(LiveMsgGiftMsgExtra extra, ChattingModel model) {
            this.extra = extra;
            this.model = model;
        }

    }

    /**
     * Synchronized, together with showNextDM, on the adapter. Works on a clone: it drops
     * unparseable and birthday gifts, sends effect-only gifts straight to the listener, and
     * otherwise tries to merge into the showing lane, then into the queue, and only then enqueues.
     */
    public synchronized void addDM(ChattingModel model) {

        model = cloneModel(model);

        if (pendingMessages == null) {
            pendingMessages = new ArrayList<>();
        }

        LiveMsgGiftMsgExtra newExtra = parseExtra(model);
        if (newExtra == null || newExtra.birthday_gift == 1) {
            return;
        }

        //视觉特效不展示在送礼物list
        if (newExtra.is_effect == 1) {
            if (batchGiftListener != null) {
                batchGiftListener.onBatchGiftPlay(newExtra);
            }
            return;
        }

        // Stores 1 in the clone's map so that later parses of this model see at least one hit.
        // newExtra, already parsed, keeps 0.
        if (newExtra.hit_count == 0) {
            model.msgMapExtra.put("hit_count", (long) 1);
        }

        for (int i = 0; i < MAX_COUNT; i++) {
            if (i < getData().size()) {
                ChattingModel giftModel = getData().get(i);
                LiveMsgGiftMsgExtra giftExtra = parseExtra(giftModel);
                if (giftExtra != null) {
                    //接收人是否一致
                    boolean isConsistent = false;
                    // Recipients count as matching when either extra has no "to" object; otherwise
                    // their uid fields must be equal.
                    if (giftExtra.to != null && newExtra.to != null) {
                        isConsistent = giftExtra.to.uid == newExtra.to.uid;
                    } else {
                        isConsistent = true;
                    }
                    // 当前送礼人 接受人是否身份连贯
                    boolean isSameTarget = isSameTarget(giftExtra, newExtra);
                    // A combo merge needs neither gift to be a batch, the same hit_id, the same
                    // sender, and matching recipients under both the "to" check and the target_uid
                    // check.
                    if (giftExtra.hit_batch != 1 && newExtra.hit_batch != 1 && giftExtra.hit_id.equals(newExtra.hit_id)
                            && giftModel.fromId == model.fromId && isConsistent && isSameTarget) {//合并id相同
                        Boolean aBoolean = (Boolean) showingFlags.get(i);
                        LogUtils.i("是否正在显示" + aBoolean);
                        if (aBoolean != null && aBoolean) {//正在显示中
                            if (recyclerView != null) {
                                // Child index i is used as the lane's view. If it is not attached
                                // yet, the count on screen is not updated, but the exit is still
                                // pushed back.
                                View view = recyclerView.getChildAt(i);
                                if (view != null) {//view 可能还没attach
                                    giftModel.msgMapExtra.put("hit_count", (long) newExtra.hit_count);
                                    giftExtra.hit_count = newExtra.hit_count;
                                    giftExtra.hit_batch = newExtra.hit_batch;
                                    ((TextView) (view.findViewById(R.id.hit_count_view))).setText(String.valueOf(giftExtra.hit_count));
                                    VoiceGiftBannerAnimUtils.startGiftCountJumpAnim(view.findViewById(R.id.hit_layout), giftExtra);
                                }
                                // Reposting the exit delays lane release, so a combo that keeps
                                // going keeps its banner on screen.
                                onGoOutAnim(i, giftExtra, giftModel);
                                LiveMsgGiftMsgExtra extra2 = giftExtra.copy();
                                extra2.hit_count = 1;
                                if (batchGiftListener != null) {
                                    batchGiftListener.onBatchGiftPlay(extra2);
                                }
                            }
                        } else {
                            // Matching gift not yet flagged as showing: only the stored count is
                            // raised, and convert will bind the new total.
                            giftModel.msgMapExtra.put("hit_count", (long) newExtra.hit_count);
                            giftExtra.hit_count = newExtra.hit_count;
                        }
                        return;

                    }
                }
            }
        }

        // Second merge pass over queued gifts. Here both hit_count and hit_batch are copied into
        // the queued model's map.
        for (int i = 0; i < pendingMessages.size(); i++) {

            pendingMessages.size();
            ChattingModel models = pendingMessages.get(i);
            LiveMsgGiftMsgExtra giftExtra = parseExtra(models);

            if (giftExtra != null) {
                //接收人是否一致
                boolean isConsistent = false;
                if (giftExtra.to != null && newExtra.to != null) {
                    isConsistent = giftExtra.to.uid == newExtra.to.uid;
                } else {
                    isConsistent = true;
                }
                // 当前送礼人 接受人是否身份连贯
                boolean isSameTarget = isSameTarget(giftExtra, newExtra);
                if (giftExtra.hit_batch != 1 && newExtra.hit_batch != 1 && giftExtra.hit_id.equals(newExtra.hit_id)
                        && models.fromId == model.fromId && isConsistent && isSameTarget) {
                    models.msgMapExtra.put("hit_count", (long) newExtra.hit_count);
                    models.msgMapExtra.put("hit_batch", newExtra.hit_batch);
                    showNextDM();
                    return;
                }
            }

        }

        //自己
        if (newExtra.fromUid == StringUtils.StringToLong(UserInfo.getInstance().getUserId(), 0)) {
            //如果集合中有自己的礼物, 插在其后
            if (pendingMessages.size() > 0) {
                // Own gifts go right after the last queued gift from the same sender, or to the
                // front when there is none. For example [A,B] plus own X gives [X,A,B], and a
                // later own Y gives [X,Y,A,B].
                int index = 0;
                for (int i = 0; i < pendingMessages.size(); i++) {
                    ChattingModel chattingModel = pendingMessages.get(i);
                    if (chattingModel.fromId == model.fromId) {
                        index = i + 1;
                    }
                }
                if (index >= pendingMessages.size()) {
                    pendingMessages.add(model);
                } else {
                    pendingMessages.add(index, model);
                }
            } else {
                pendingMessages.add(model);
            }

        } else {
            pendingMessages.add(model);
        }
        // Tries to place the head of the queue at once in case a lane is free.
        showNextDM();
    }

    /**
     * 数字动画结束后退出动画
     */
    public void onGoOutAnim(int position, LiveMsgGiftMsgExtra extra, ChattingModel model) {

        // Removes any scheduled exit for this lane first, so each call moves the deadline to now
        // plus the new animation time instead of adding a second exit.
        Anim1Runnable pendingRunnable = cancelPendingRunnable(position);

        if (pendingRunnable == null) {
            pendingRunnable = new Anim1Runnable(position, extra, model);
            pendingRunnables.put(position, pendingRunnable);
        } else {
            pendingRunnable.update(extra, model);
        }

        LogUtils.i("预备释放第" + position + "条弹道" + "  hit_count = " + extra.hit_count + " hit_id = " + extra.hit_id);

        AppInfo.getUIHandler().postDelayed(pendingRunnable, VoiceGiftBannerAnimUtils.getAnimTime(extra));
    }

    /**
     * Removes the lane's runnable from the UI handler but leaves it in the map, and returns it for
     * reuse. Returns null when none was ever created for that position.
     */
    public final Anim1Runnable cancelPendingRunnable(int position) {
        Anim1Runnable pendingRunnable = null;
        if (pendingRunnables.containsKey(position)) {
            pendingRunnable = (Anim1Runnable) pendingRunnables.get(position);
            if (pendingRunnable != null) {
                AppInfo.getUIHandler().removeCallbacks(pendingRunnable);
            }
        }
        return pendingRunnable;
    }


    /**
     * Moves at most one queued gift per call into the first free lane. A lane is free if the data
     * list is too short to reach it (the gift is appended) or if its slot holds null after
     * Anim1Runnable (the slot is set). Returns at once when the queue is null or empty.
     */
    public synchronized void showNextDM() {
        if (pendingMessages == null || pendingMessages.size() == 0) {
            return;
        }
        for (int i = 0; i < MAX_COUNT; i++) {
            if (getData().size() <= i) {

                if (recyclerView != null) {
                    recyclerView.suppressLayout(false);
                }
                addData(pendingMessages.remove(0));
                if (recyclerView != null) {
                    recyclerView.suppressLayout(true);
                }

                break;
            }

            if (getData().get(i) == null) {
                if (recyclerView != null) {
                    recyclerView.suppressLayout(false);
                }
                setData(i, pendingMessages.remove(0));
                if (recyclerView != null) {
                    recyclerView.suppressLayout(true);
                }
                break;
            }
        }
    }

    // 开始数字跳动动画
    public void startGiftCountJump(VoiceGiftBannerAdapter animAdapter, long futureTime, long count, LiveMsgGiftMsgExtra extra, ChattingModel model, int startNumber, int targetNumber, BaseViewHolder holder) {

        // One timer per layout position: an existing one is released and cancelled before the new
        // one replaces it, so two count jumps never run on the same lane.
        int position = holder.getLayoutPosition();
        //第一次判断有没有
        if (countDownTimers.containsKey(position)) {
            VoiceBatchCountDownTimer timer = (VoiceBatchCountDownTimer) countDownTimers.get(position);
            if (timer != null) {
                timer.release();
                timer.cancel();
            }
        }

        // futureTime, count, startNumber and targetNumber are handed to the timer along with the
        // holder, so the timer itself drives the lane's number display.
        VoiceBatchCountDownTimer batchCountDownTimer = new VoiceBatchCountDownTimer(animAdapter, futureTime, count, extra, model, startNumber, targetNumber, holder);

        countDownTimers.put(position, batchCountDownTimer);

        batchCountDownTimer.start();

    }


    /**
     * Releases and cancels every timer, then clears the map, so later startGiftCountJump calls
     * begin with no entries.
     */
    private void releaseTimers() {
        for (VoiceBatchCountDownTimer timer : (Collection<VoiceBatchCountDownTimer>) countDownTimers.values()) {
            timer.release();
            timer.cancel();
        }
        countDownTimers.clear();
    }

    /**
     * Opens the sender's user card from the room fragment's child fragment manager, passing the
     * invisibility state and the anchor flag. Does nothing when no room fragment is set.
     */
    private void bindUserClick(View view, ChattingModel model) {
        view.setOnClickListener(v -> {
            if (LiveRoomInfoManager.getFragment() != null) {
                LiveUserCard.show(LiveRoomInfoManager.getFragment().getChildFragmentManager(), "" + model.fromId, (LiveInvisibleManager.isInvisible(model, 1) == 1), model.fromNickName, isAnchor, LiveProtos.Status.GIFT_AREA);
            }
        });
    }


    /**
     * Picks the gradient color pair by rich level in the bands 16–19, 20–25, 26–30, 31–35 and
     * above 35, with everything else (15 or below) using the default pair. For example level 22
     * gets the second pair and level 36 the last.
     */
    public final void applyLevelGradient(int fromRichLevel, ShapeLinearLayout shapeLinearLayout) {
        ShapeModel shapeModel = shapeLinearLayout.getShapeModel();
        if (fromRichLevel >= 16 && fromRichLevel <= 19) {
            shapeModel.startColor = F.getResources().getColor(R.color.color_DF67DB);
            shapeModel.endColor = F.getResources().getColor(R.color.color_00E982E6);
        } else if (fromRichLevel >= 20 && fromRichLevel <= 25) {
            shapeModel.startColor = F.getResources().getColor(R.color.color_E17157);
            shapeModel.endColor = F.getResources().getColor(R.color.color_00FF581C);
        } else if (fromRichLevel >= 26 && fromRichLevel <= 30) {
            shapeModel.startColor = F.getResources().getColor(R.color.color_D39B28);
            shapeModel.endColor = F.getResources().getColor(R.color.color_00F4BB39);
        } else if (fromRichLevel >= 31 && fromRichLevel <= 35) {
            shapeModel.startColor = F.getResources().getColor(R.color.color_C9B6801A);
            shapeModel.endColor = F.getResources().getColor(R.color.color_00F4BB39);
        } else if (fromRichLevel > 35) {
            shapeModel.startColor = F.getResources().getColor(R.color.color_C96483B2);
            shapeModel.endColor = F.getResources().getColor(R.color.color_00456699);
        } else {
            shapeModel.startColor = F.getResources().getColor(R.color.color_AB000000);
            shapeModel.endColor = F.getResources().getColor(R.color.color_054A4A4A);
        }
        // Sets the edited model back on the layout so the new colors are used.
        shapeLinearLayout.setShapeModel(shapeModel);
    }


}

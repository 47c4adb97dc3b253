/*
 * Scrolls chat items from right to left across three fixed rows drawn on one canvas. addBarrage
 * maps an incoming ChattingModel to a barrage type, and addBubble wraps it in a Bubble that starts
 * at the right bound with a negative per-frame speed. That Bubble is then posted to the UI thread
 * and placed in a row's active list or its waiting list. onDraw moves, draws and removes bubbles
 * in each row, then calls invalidate(), so the animation repeats every frame. A bubble's bitmap is
 * made lazily: on the first draw, getBM binds its data into a template view shared by all bubbles
 * of that type and snapshots it. Touches are hit-tested row by row to find the bubble's type and
 * uid and, for some types, open a user card.
 */
package com.bramevo.international.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.utils.MsgPackHelper;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.AppMethods;
import com.bramevo.android.core.image.ImageFileLoader;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.imagecache.LoadOptions;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveUserCard;
import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgGiftMsgExtra;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.model.LiveRoomUserModel;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 此类暂时不再使用
 */
@Deprecated
public class BarrageViewMultiOneRow extends View {
    /**
     * Set in init from the measured height of the message layout. Every row uses it as the height
     * of its vertical hit band, from offsetY to offsetY + itemHeight.
     */
    public int itemHeight = 0;
    public Paint paint = new Paint();
    public Context context;
    /**
     * addBubble converts this to pixels with UiUtils.dip2px and negates it, so each bubble's posX
     * drops by a fixed amount every frame, not per unit of time.
     */
    public final float speedDp = 2.5f;
    // 每行的位置
    public float[] rowOffsets;
    /**
     * Used only to seed rowIndex below; the three rows themselves are fixed fields.
     */
    public int rowsCount = 3;
    /**
     * init sets this to 0. addBubble resets it to 0 once the view has a width. A bubble whose
     * right edge reaches this value is removed.
     */
    public float leftBound;
    /**
     * Starts as the screen width from init and becomes the view's own width after layout. New
     * bubbles start here, so they begin fully off the right edge.
     */
    public float rightBound;
    /**
     * Round-robin pointer for overflow bubbles. It is decremented before use, so from 2 the first
     * overflow goes to row 1, then 0, then it wraps back to 2.
     */
    public int rowIndex = rowsCount-1;
    public LayoutInflater inflater;
    public View measureView;
    /**
     * Template views, one per layout, reused by every bubble of a type. Follow and like bubbles
     * both use dynamicView. Each bubble rebinds its template and snapshots it into its own bitmap,
     * so the template only ever holds the last bubble rendered.
     */
    public View dynamicView, safeView, msgView, giftView, shareView, normalEntranceView;
    /**
     * Built in init with a 48dp size and a round placeholder. The bind methods load avatars
     * through ImageLoader instead.
     */
    public LoadOptions loadOptions ;

    /**
     * Overwritten by every bubble's first getBM call. Each bubble keeps its own reference in bm.
     */
    public Bitmap canvasBitmap;

    /**
     * The cap is compared against the total of all three waiting lists. It applies only to other
     * users' bubbles; the current user's bubbles are always queued.
     */
    public final int maxWaitCount=130;//最大队列等待数

    public BarrageViewMultiOneRow(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public BarrageViewMultiOneRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }
    public BarrageViewMultiOneRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    /**
     * Becomes true the first time addBubble sees a laid-out width; after that the bounds are not
     * read again.
     */
    public boolean initialized = false;

    /**
     * Types 1 and 33 wait for the sender's avatar file to download and then become MSG and GIFT
     * bubbles. Types 66 and 48 both become SAFETY_TIPS. Types 49, 50, 51 and 27 become follow,
     * shared, like and regular-entrance bubbles. Any other msgType is dropped.
     */
    public void addBarrage(IRequestHost host, ChattingModel item) {
        switch (item.msgType) {
            case 1:
                loadAvatarThenAdd(host, item, 1);
                break;
            // 普通入场
            case 27:
                addBubble(item, 6);
                break;
            case 33:
                loadAvatarThenAdd(host, item, 0);
                break;
            case 66:
                addBubble(item, 2);
                break;
            case 48:
                addBubble(item, 2);
                break;
            case 49:
                addBubble(item, 3);
                break;
            case 50:
                addBubble(item, 5);
                break;
            case 51:
                addBubble(item, 4);
                break;
            default:
                break;
        }
    }

    /**
     * Holds one item's display data and its scrolling state. bm caches the rendered bitmap, and
     * posX is the left edge in view coordinates.
     */
    public class Bubble{
        // 处于多少位置
        public int position = 0;
        // 速度
        public float speedX;
        // 坐标
        public float posX;

        /**
         * Read only by bindSafeView, for msgType 66, to get the "level" and "level_name" values.
         */
        public Map<String, Object> msgMapExtra;
        public int msgType,barrageType;
        public // 用户信息
                String uid = "", avatar = "", nickName = "", msgContent = "", msgExtra = "", vBadge = "";
        public boolean ifSelf = false;
        public Bitmap bm;
        public View bm_view;

        public int fromRichLevel;

        public float getX() {
            return posX;
        }

        public void setX(float x) {
            this.posX = x;
        }

        public float getSpeedX() {
            return speedX;
        }

        public void setSpeedX(float getSpeedX) {
            this.speedX = getSpeedX;
        }

        // 绑定自定义view

        public final void bindGiftView(){
            // Gift binding shows the count only when the extra JSON has hit_batch equal to 1. For
            // example, hit_batch 1 and hit_count 5 show "X5". A missing, empty or null-parsed
            // extra leaves both counts at 0, so the count view is hidden.
            TextView nickName = (TextView) bm_view.findViewById(R.id.live_msg_content_nickname);
            nickName.setText(this.nickName);

            // 更新icon
            TextView tvGiftCount = (TextView) bm_view.findViewById(R.id.tv_gift_count);
            final ImageView avatarImg = (ImageView) bm_view.findViewById(R.id.live_msg_avatar_avatar);
            ImageLoader.url(null, this.avatar).placeholder(R.drawable.user_bg_round).circle().into(avatarImg);
            // The width is forced to 32dp in pixels on every bind, because the template view is
            // shared between bubbles.
            avatarImg.getLayoutParams().width = UiUtils.dip2px(context,32);
            int hit_batch=0;
            int hit_count=0;
            if (!TextUtils.isEmpty(this.msgExtra)) {
                LiveMsgGiftMsgExtra extra = null;
                try {
                    // Unparsable extra JSON ends binding early, after the nickname and avatar are
                    // set. The gift count view is then hidden.
                    extra =AppInfo.getGson().fromJson(this.msgExtra, LiveMsgGiftMsgExtra.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    tvGiftCount.setVisibility(GONE);
                    return;
                }
              // A null parse result leaves hit_batch at 0, so the code below hides the count.
              if(extra!=null){
                  hit_batch =extra.hit_batch;
                  hit_count=extra.hit_count;
              }
            }
            if(hit_batch==1){
                tvGiftCount.setVisibility(VISIBLE);
                tvGiftCount.setText("X"+hit_count);
            }else{
                tvGiftCount.setVisibility(GONE);
            }
        }
        /**
         * Empty or null text is written as "" rather than skipped. Otherwise the shared msgView
         * would keep the previous bubble's nickname or content in this snapshot.
         */
        public final void bindMsgView(){
            TextView nickName = (TextView) bm_view.findViewById(R.id.live_msg_content_nickname);
            nickName.setText(!TextUtils.isEmpty(this.nickName) ? this.nickName : "");

            TextView content = (TextView) bm_view.findViewById(R.id.live_msg_content_text);
            content.setText(!TextUtils.isEmpty(msgContent) ? msgContent : "");
            // Removes any width cap from the layout. Because getBM measures with UNSPECIFIED, the
            // bubble is then as wide as its whole text on one line.
            content.setMaxWidth(Integer.MAX_VALUE);

            // 更新icon
            final ImageView avatarImg = (ImageView) bm_view.findViewById(R.id.live_msg_avatar_avatar);
            ImageLoader.url(null, this.avatar).placeholder(R.drawable.user_bg_round).circle().into(avatarImg);
            avatarImg.getLayoutParams().width = UiUtils.dip2px(context,32);
        }
        public final void bindSafeView(){
            TextView tip = (TextView) bm_view.findViewById(R.id.item_live_msg_content_safe_txt);
            tip.setBackgroundResource(R.drawable.shape_round_live_safe_item_bg);
            tip.setMaxWidth(Integer.MAX_VALUE);
            // Type 66 builds its text from a string resource formatted with the name, the level
            // title and the level number from msgMapExtra. All other types show msgContent as it
            // is.
            if (msgType == 66) {
                String oldText = context.getString(R.string.live_upgrade_msg);
                int level = MsgPackHelper.getIntValue(msgMapExtra, "level");
                String title = MsgPackHelper.getStringValue(msgMapExtra, "level_name");
                LiveRoomUserModel anchorInfo = LiveRoomInfoManager.getAnchorInfo();
                // The room's anchor name is used when LiveRoomInfoManager has one; otherwise the
                // logged-in user's name is used.
                String name = (null == anchorInfo) ? UserInfo.getInstance().getLoginUserInfo().getName() : anchorInfo.name;
                tip.setText(String.format(oldText, name, title, level));
            } else {
                if (TextUtils.isEmpty(msgContent)) {
                    tip.setText("");
                    return;
                }
                tip.setText(msgContent);
            }
        }


        /**
         * The nickname is formatted into the follow hint. The first nickName.length() characters
         * get one colour and the rest get white. An empty nickname makes the first span
         * zero-length, so the whole line is white.
         */
        public final void bindFollowView(){
            TextView content = (TextView) bm_view.findViewById(R.id.item_live_msg_content_live_dynamic);
            content.setMaxWidth(Integer.MAX_VALUE);

            String oldStr = context.getString(R.string.live_follow_hint);
            String followMsg = String.format(oldStr, nickName);//有可能为空
            SpannableString spanStr = new SpannableString(followMsg);

            ForegroundColorSpan nicknameColorSpan = new ForegroundColorSpan(android.graphics.Color.parseColor("#5bdaff"));
            spanStr.setSpan(nicknameColorSpan, 0, nickName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan msgColorSpan = new ForegroundColorSpan(android.graphics.Color.parseColor("#ffffff"));
            spanStr.setSpan(msgColorSpan, nickName.length(), followMsg.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            content.setText(spanStr);
        }

        /**
         * Plain concatenation with no spans: for example, a nickname "Ann" gives "Ann" followed
         * directly by the entry hint text.
         */
        public final void bindEnterView(){
            TextView content = (TextView) bm_view.findViewById(R.id.live_msg_content_text);
            content.setText(nickName + context.getString(R.string.live_enter_hint));
        }

        /**
         * Same layout and colouring scheme as bindFollowView, but with the like hint. It shares
         * dynamicView with follow bubbles.
         */
        public final void bindLikeView(){
            TextView content = (TextView) bm_view.findViewById(R.id.item_live_msg_content_live_dynamic);
            content.setMaxWidth(Integer.MAX_VALUE);

            String oldStr = context.getString(R.string.live_like_hint);
            String followMsg = String.format(oldStr, nickName);//有可能为空
            SpannableString spanStr = new SpannableString(followMsg);

            ForegroundColorSpan nicknameColorSpan = new ForegroundColorSpan(android.graphics.Color.parseColor("#5bdaff"));
            spanStr.setSpan(nicknameColorSpan, 0, nickName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan msgColorSpan = new ForegroundColorSpan(android.graphics.Color.parseColor("#ffffff"));
            spanStr.setSpan(msgColorSpan, nickName.length(), followMsg.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            content.setText(spanStr);
        }

        public final void bindSharedView() {
            // Hides the share element in this layout before the text is filled in, on every bind.
            bm_view.findViewById(R.id.item_live_msg_content_share).setVisibility(View.GONE);

            TextView content = (TextView) bm_view.findViewById(R.id.item_live_msg_content_share_dynamic);
            content.setMaxWidth(Integer.MAX_VALUE);

            String oldStr = context.getString(R.string.live_shared_hint);
            String followMsg = String.format(oldStr, nickName);//有可能为空
            SpannableString spanStr = new SpannableString(followMsg);

            ForegroundColorSpan nicknameColorSpan = new ForegroundColorSpan(android.graphics.Color.parseColor("#5bdaff"));
            spanStr.setSpan(nicknameColorSpan, 0, nickName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan msgColorSpan = new ForegroundColorSpan(android.graphics.Color.parseColor("#ffffff"));
            spanStr.setSpan(msgColorSpan, nickName.length(), followMsg.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            content.setText(spanStr);
        }

        /**
         * Binding has to happen just before measuring and drawing, in this one call, because the
         * template is shared and its size depends on the bound text. The view is measured
         * UNSPECIFIED in both directions, laid out at its measured size and drawn into an
         * ARGB_8888 bitmap of that size. Any exception, such as createBitmap rejecting a zero
         * width, returns null and leaves bm null, so the next call tries again.
         */
        public Bitmap getBM() {
            if(bm!=null)  return bm;
            if (bm_view != null) {
                // 绑定数据
                switch (barrageType) {
                    case BARRAGE_TYPE.MSG:
                        bindMsgView();
                        break;
                    case BARRAGE_TYPE.SAFETY_TIPS:
                        bindSafeView();
                        break;
                    case BARRAGE_TYPE.FOLLOW_IN_ROOM:
                        bindFollowView();
                        break;
                    case BARRAGE_TYPE.GIFT:
                        bindGiftView();
                        break;
                    case BARRAGE_TYPE.REGULAR_ENTRANCE:
                        bindEnterView();
                        break;
                    case BARRAGE_TYPE.LIKE_IN_ROOM:
                        bindLikeView();
                        break;
                    case BARRAGE_TYPE.SHARED_IN_ROOM:
                        bindSharedView();
                        break;
                    default:
                        break;
                }
                try {
                    // UNSPECIFIED lets the content choose its own size, so long text makes a wider
                    // bitmap.
                    bm_view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    bm_view.layout(0, 0, bm_view.getMeasuredWidth(), bm_view.getMeasuredHeight());
                    canvasBitmap = Bitmap.createBitmap(bm_view.getMeasuredWidth(), bm_view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(canvasBitmap);
                    bm_view.draw(canvas);
                    // Once cached, the bitmap is never rebound. Later changes to this bubble's
                    // fields do not show.
                    bm = canvasBitmap;
                    return canvasBitmap;
                } catch (Exception e) {
                    return null;
                }
            }
            return null;
        }
    }

    // 返回点击当前位置类型
    public final int queryBarrageType(int x,int y){
        // Rows are tried top, then middle, then bottom. The first row with a hit wins, and -1
        // means no bubble is under the point.
        int barrageType = topRow.getBarrageType( x,y);
        if (barrageType == -1) {
            barrageType = middleRow.getBarrageType(x,y);
        }
        if (barrageType == -1) {
            barrageType = bottomRow.getBarrageType(x,y);
        }
        LogUtils.LogLjx("barrage click barrage type",""+ barrageType);
        return barrageType;
    }

    // 返回点击当前位置UID
    public final String queryClickUid(int x,int y){
        // Same order as queryBarrageType. An empty string from a row means no hit there, so the
        // next row is tried.
        String cilchName = topRow.getClickUID(x,y);
        if (StringUtils.isEmpty(cilchName)) {
            cilchName = middleRow.getClickUID(x,y);
        }
        if (StringUtils.isEmpty(cilchName)) {
            cilchName = bottomRow.getClickUID(x,y);
        }
        LogUtils.LogLjx("barrage click uid",cilchName);
        return cilchName;
    }

    /**
     * Their vertical offsets come from rowOffsets at the end of init.
     */
    public BubblesRow topRow = new BubblesRow();
    public BubblesRow middleRow = new BubblesRow();
    public BubblesRow bottomRow = new BubblesRow();

    /**
     * bubbles holds the active items, drawn and moved every frame in insertion order.
     * bubblesWaitingList is a queue, normally read from the front. hasSlot is recomputed in
     * drawRow and starts true, so a fresh row counts as having room.
     */
    public class BubblesRow {
        public List<Bubble>bubbles=new ArrayList<Bubble>();
        public List<Bubble>  bubblesWaitingList = new ArrayList<Bubble>();
        public int offsetY;
        public boolean hasSlot = true;
        /**
         * Returns the type of the bubble under the point, or -1 when none is hit.
         */
        public int getBarrageType(int x, int y) {
            Bubble bubble = getBuddle(x, y);
            if (bubble != null) {
                return bubble.barrageType;
            } else {
                return -1;
            }
        }

        /**
         * Both bounds are strict. With offsetY 80 and itemHeight 60, y must be 81 to 139. x must
         * lie strictly between the truncated posX and posX plus the bitmap width. The first
         * matching bubble in list order is returned.
         */
        public Bubble getBuddle(int x, int y) {
            if (y > offsetY && y < (offsetY + itemHeight)) {
                for (int i = 0; i < bubbles.size(); i++) {
                    if (x > (int) bubbles.get(i).posX && x < ((int) bubbles.get(i).posX + bubbles.get(i).getBM().getWidth())) {
                        return bubbles.get(i);
                    }
                }
            }
            return null;
        }

        /**
         * Returns "" rather than null when nothing is hit.
         */
        public String getClickName(int x, int y) {
            Bubble bubble = getBuddle(x, y);
            if (bubble != null) {
                return bubble.nickName;
            }
            return "";

        }
        /**
         * Returns "" when no bubble is hit, which the callers treat as a miss.
         */
        public String getClickUID(int x, int y) {
            Bubble bubble = getBuddle(x, y);
            if (bubble != null) {
                return bubble.uid;
            }
            return "";

        }

        /**
         * queryClickUid does not use this; addBubble sums it across the three rows to apply
         * maxWaitCount.
         */
        public int getWaitCount(){
            return bubblesWaitingList.size();
        }
    }

    // 空行
    public int getEmptyRow() {
        // A row counts as empty only when its active list has no bubbles; queued items do not
        // count. Rows are checked bottom first, so with all rows empty the bottom row (2) is
        // chosen.
        if (bottomRow.bubbles.size() == 0) {
            return 2;
        } else if (middleRow.bubbles.size() == 0) {
            return 1;
        } else if (topRow.bubbles.size() == 0) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * Uses the hasSlot flags set by the last drawRow pass, with the same bottom-first order and -1
     * meaning no row has room.
     */
    public int getSlotRow() {
        if (bottomRow.hasSlot) {
            return 2;
        } else if (middleRow.hasSlot) {
            return 1;
        } else if (topRow.hasSlot) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * An empty row takes the bubble straight into its active list. Otherwise the bubble is queued
     * on the first row reported by getSlotRow, for example the middle row's waiting list when the
     * result is 1. addBubble calls this only when at least one of the two lookups is not -1, so
     * the bubble is always stored.
     */
    public void placeBubble(Bubble bubble) {
        int empty = getEmptyRow();
        if (empty < 0) {
            int slot = getSlotRow();
            if (slot == 0) {
                topRow.bubblesWaitingList.add(bubble);
            } else if (slot == 1) {
                middleRow.bubblesWaitingList.add(bubble);
            } else if (slot == 2) {
                bottomRow.bubblesWaitingList.add(bubble);
            }
        } else {
            if (empty == 0) {
                topRow.bubbles.add(bubble);
            } else if (empty == 1) {
                middleRow.bubbles.add(bubble);
            } else if (empty == 2) {
                bottomRow.bubbles.add(bubble);
            }
        }
    }

    /**
     * Builds the bubble on the caller's thread, but posts its placement to the UI thread. The row
     * lists are then changed on the same thread that onDraw walks them. No bitmap is made here; it
     * is rendered on its first draw.
     */
    public void addBubble(final ChattingModel item, final int barrageType) {
        // The bounds are read from the view's own width, in its local coordinates, the first time
        // a bubble arrives after layout, because getWidth() is 0 before layout. This overrides
        // the screen-width values set in init().
        if (!initialized && getWidth() > 0) {
            initialized = true;
            leftBound = 0;
            rightBound = getWidth();
        }
        final Bubble bubble = new Bubble();

        // A barrage type not listed here leaves bm_view null. getBM then returns null and drawRow
        // skips the bubble.
        switch (barrageType){
            case BARRAGE_TYPE.MSG:
                bubble.bm_view=msgView;
                break;
            case BARRAGE_TYPE.SAFETY_TIPS:
                bubble.bm_view=safeView;
                break;
            case BARRAGE_TYPE.FOLLOW_IN_ROOM:
                bubble.bm_view=dynamicView;
                break;
            case BARRAGE_TYPE.GIFT:
                bubble.bm_view=giftView;
                break;
            case BARRAGE_TYPE.REGULAR_ENTRANCE:
                bubble.bm_view=normalEntranceView;
                break;
            case BARRAGE_TYPE.LIKE_IN_ROOM:
                bubble.bm_view=dynamicView;
                break;
            case BARRAGE_TYPE.SHARED_IN_ROOM:
                bubble.bm_view=shareView;
                break;
            default:
                break;
        }

        bubble.msgMapExtra=item.msgMapExtra;
        bubble.msgType=item.msgType;
        bubble.barrageType = barrageType;// 确定弹幕类型
        // The left edge starts at rightBound, so the bubble enters fully from off screen.
        bubble.setX(rightBound);
        LogUtils.LogLjx("barrage bubble x",rightBound+"");
        bubble.uid = item.fromId + "";
        bubble.avatar = item.fromAvatar;
        bubble.nickName = item.fromNickName;
        bubble.msgContent = item.msgContent;
        bubble.vBadge = item.fromVBadge + "";
        bubble.msgExtra = item.getMsgExtra();
        bubble.bm = null;

        // The sender is matched by comparing fromId as a string with the current user id. A match
        // lets the bubble jump the queue below.
        if ((item.fromId + "").equals(UserInfo.getInstance().getUserId())) {
            bubble.ifSelf = true;
        }

        // Negative so that adding it each frame moves the bubble left.
        bubble.setSpeedX(-UiUtils.dip2px(context, speedDp));
        // Each lookup returns at least -1, so the sum is at most -2 only when no row is empty and
        // none has a slot. For example, all three rows are busy and their newest bubbles still
        // stick out past rightBound.
        post(new Runnable() {
            @Override
            public void run() {
                //getEmptyRow 为2 时表示位置为空 为-1 时表示位置被占
                //getSlotRow  为2 时表示位置空间足够 为-1时表示无位置可用
                if (getEmptyRow() + getSlotRow() <= -2) {
                    //如果无位置可用（-1），即将最后一个弹幕放入队列中
                    rowIndex -= 1;
                    // Wraps from -1 back to 2, so successive overflow bubbles cycle 1, 0, 2, 1,
                    // and so on across the rows.
                    rowIndex = rowIndex < 0 ? 2 : rowIndex;
                    // 自己的插队（空间已经被占的情况下）
                    if (bubble.ifSelf) {
                       // The user's own bubble goes to the front of the chosen row's queue. It is
                       // the next one promoted there and is never limited by maxWaitCount.
                       switch (rowIndex){
                           case 0:
                               topRow.bubblesWaitingList.add(0,bubble);
                               break;
                           case 1:
                               middleRow.bubblesWaitingList.add(0,bubble);
                               break;
                           case 2:
                               bottomRow.bubblesWaitingList.add(0,bubble);
                               break;
                       }
                    } else {//他人的发言
                        //如果等待队列数小于130 则放到与位置指示器相同的队列中，否则丢弃不做处理
                        if (topRow.getWaitCount() + middleRow.getWaitCount() + bottomRow.getWaitCount() < maxWaitCount){
                            switch (rowIndex){
                                case 0:
                                    topRow.bubblesWaitingList.add(bubble);
                                    break;
                                case 1:
                                    middleRow.bubblesWaitingList.add(bubble);
                                    break;
                                case 2:
                                    bottomRow.bubblesWaitingList.add(bubble);
                                    break;
                            }
                        }
                    }
                } else {
                    // Invalidating starts the draw loop in case it is not already running.
                    placeBubble(bubble);
                    invalidate();
                }
            }
        });
    }
    /**
     * Downloads the sender's avatar file, then adds the bubble in onUIFinish whether or not the
     * load reported an exception. Only type 1 (MSG) and type 0 (GIFT) lead to a bubble; other
     * types and a null item add nothing.
     */
    public void loadAvatarThenAdd(IRequestHost requestHost, final ChattingModel item, final int type) {
        if (item != null) {
            ImageFileLoader.with(requestHost)
                    .fromNetwork(item.fromAvatar).listener(new ImageFileLoader.OnLoadFileListener() {
                @Override
                public void onUIFinish(File file, Exception e) {
                    if (type == 1) {//正常发言
                        addBubble(item, type);
                    } else if (type == BARRAGE_TYPE.GIFT) {//礼物
                        addBubble(item, type);
                    }
                }
            }).load();
        }
    }

    /**
     * A bubble is removed once its right edge is at or left of leftBound. It is still drawn once
     * more this frame at its final position, off to the left. Every other bubble moves by its
     * speed, and hasSlot is set from its right edge. Because bubbles are appended, the flag ends
     * up reflecting the newest bubble in the row.
     */
    public void drawRow(BubblesRow row, Canvas canvas) {
        if (row.bubbles.size()>0) {
            for (Iterator<Bubble> it = row.bubbles.iterator(); it.hasNext(); ) {
                Bubble bubble = it.next();
                if (bubble == null) {
                    continue;
                }
                Bitmap bm = bubble.getBM();
                if (bm == null) {
                    continue;
                }
                if ((bubble.getX() + bubble.bm.getWidth()) <= leftBound) {
                    it.remove();
                } else {
                    // This is the frame where the bubble's tail crosses rightBound, and it opens a
                    // slot. With rightBound 1080, width 200, x 882 and speed -5, the tail is 2 px
                    // past the bound now and -3 px after the step.
                    if ((bubble.getX() + bubble.getSpeedX() + bubble.bm.getWidth() - rightBound) < 0 && (bubble.getX()+bubble.bm.getWidth() - rightBound) > 0) {
                        row.hasSlot = true;
                        bubble.setX(bubble.getX() + bubble.getSpeedX());
                    } else {
                        // Otherwise the slot is closed while the tail is still past rightBound and
                        // open once it is inside.
                        if (bubble.getX() + bm.getWidth() > rightBound) {
                            row.hasSlot = false;
                        }else{
                            row.hasSlot = true;
                        }
                        bubble.setX(bubble.getX() + bubble.getSpeedX());
                    }
                }
                // The bitmap is drawn at the position after this frame's step. getBM returns the
                // cached bitmap here.
                canvas.drawBitmap(bubble.getBM(), bubble.getX(), row.offsetY, paint);
            }

            // At most one waiting bubble is promoted per frame, and only after every active bubble
            // has moved. Promotion runs inside the non-empty check, so a row whose active list is
            // empty keeps its queue until a bubble is placed there directly.
            if (row.bubblesWaitingList.size() > 0 && row.hasSlot) {
                Bubble b = row.bubblesWaitingList.get(0);
                row.bubbles.add(b);
                row.bubblesWaitingList.remove(0);
            }
        }
    }

    /**
     * Draws bottom, middle and top rows in that order. Calling invalidate() at the end schedules
     * the next frame, so the bubbles keep moving as long as the view is drawn.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRow(bottomRow,canvas);
        drawRow(middleRow,canvas);
        drawRow(topRow,canvas);
        invalidate();
    }

    /**
     * Called from every constructor. The context must be an Activity, because it is cast to read
     * the screen width; any other context throws ClassCastException.
     */
    public final void init() {
        rowOffsets = new float[]{0, 40, 80};
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        leftBound = 0.0f;
        rightBound = dm.widthPixels;

        LogUtils.LogLjx("barrage x,,y,width",getX() + ";"+getY()+";"+getWidth());
        paint.reset();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        // setColor also sets the paint's alpha, so setAlpha(255) must come after it. That leaves
        // the paint opaque, and the bubble bitmaps are drawn at full opacity.
        paint.setColor(context.getResources().getColor(R.color.transparent));
        paint.setAlpha(255);

        // init view
        inflater = LayoutInflater.from(context);
        // Used only to measure one message layout so that itemHeight can be set below.
        measureView = inflater.inflate(R.layout.item_live_msg_content, null);
        msgView = inflater.inflate(R.layout.item_live_msg_content, null);
        normalEntranceView = inflater.inflate(R.layout.item_live_msg_content_normal_entrance, null);
        giftView = inflater.inflate(R.layout.item_live_msg_content_gift, null);
        safeView = inflater.inflate(R.layout.item_live_msg_content_safe, null);

        dynamicView = inflater.inflate(R.layout.item_live_msg_live_dynamic, null);
        shareView = inflater.inflate(R.layout.item_live_msg_share_dynamic, null);

        measureView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        measureView.layout(0, 0, measureView.getMeasuredWidth(), measureView.getMeasuredHeight());
        // getHeight() is only correct after the layout call above; before it, the height is 0.
        itemHeight = measureView.getHeight();

        loadOptions =new LoadOptions();
        loadOptions.animationForAsync=false;
        loadOptions.setSize(AppMethods.computePixelsWithDensity(48), AppMethods.computePixelsWithDensity(48));
        loadOptions.imageOnFail =  loadOptions.defaultImageResId = R.drawable.user_bg_round;

        // Each touch event runs both row queries at its coordinates. MSG and GIFT bubbles open the
        // user card with show_2, and LIKE bubbles use show with false. This happens only when a
        // uid was found and the room fragment exists. Returning false leaves the event unconsumed
        // by this listener.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                int type= queryBarrageType(x, y);
                final String uid = queryClickUid(x, y);

                switch (type) {
                    case BARRAGE_TYPE.MSG:
                        if ((!TextUtils.isEmpty(uid))&&LiveRoomInfoManager.getFragment()!=null)
                            LiveUserCard.show_2(LiveRoomInfoManager.getFragment().getChildFragmentManager(), uid);
                        break;
                    case BARRAGE_TYPE.GIFT:
                        if ((!TextUtils.isEmpty(uid))&&LiveRoomInfoManager.getFragment()!=null)
                            LiveUserCard.show_2(LiveRoomInfoManager.getFragment().getChildFragmentManager(), uid);

                        break;
                    case BARRAGE_TYPE.REGULAR_ENTRANCE:

                        break;
                    case BARRAGE_TYPE.SAFETY_TIPS:

                        break;
                    case BARRAGE_TYPE.LIKE_IN_ROOM:
                        if ((!TextUtils.isEmpty(uid))&&LiveRoomInfoManager.getFragment()!=null) //点击进入个人资料
                            LiveUserCard.show(LiveRoomInfoManager.getFragment().getChildFragmentManager(), uid, false);
                        break;
                    case BARRAGE_TYPE.SHARED_IN_ROOM:

                        break;
                    case BARRAGE_TYPE.FOLLOW_IN_ROOM:

                        break;
                }
                return false;
            }
        });

        // 设置行偏移
        topRow.offsetY = UiUtils.dip2px(context, rowOffsets[0]);
        // The offsets 0, 40 and 80 dp become pixel offsets: at a density of 3.0, roughly 0, 120
        // and 240 px for the top, middle and bottom rows.
        middleRow.offsetY = UiUtils.dip2px(context, rowOffsets[1]);
        bottomRow.offsetY = UiUtils.dip2px(context, rowOffsets[2]);
    }

    /**
     * These values are the switch keys in addBubble, getBM and the touch listener. GIFT is 0, the
     * same value that addBarrage passes for msgType 33.
     */
    public interface BARRAGE_TYPE {
        int GIFT = 0;
        int MSG = 1;
        int SAFETY_TIPS = 2;
        int FOLLOW_IN_ROOM = 3;
        int LIKE_IN_ROOM = 4;
        int SHARED_IN_ROOM = 5;
        int REGULAR_ENTRANCE = 6;
    }
}

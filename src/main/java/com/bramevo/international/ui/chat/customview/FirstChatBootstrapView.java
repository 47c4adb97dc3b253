/*
 * Shows a horizontal row of quick-chat phrase chips and reports taps and first displays of them.
 * setData copies the given entries into chatList, the same list the adapter was built on, then
 * puts the longest phrase into defaultMsgView. After layout, it hands that view's measured height
 * to the adapter so every chip gets the same height. initView runs inside the constructor, so the
 * adapter exists before any setter forwards to it. A tap on an empty audio-type entry is reported
 * as ADD, and every other tap as SEND.
 */
package com.bramevo.international.ui.chat.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.LogUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.model.FastChatEntity;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FirstChatBootstrapView extends FrameLayout {
    public RecyclerView recyclerView;
    public RvChatFirstBootStrapAdapter adapter;
    public FirstChatBootStrapItemListener itemClickListener;
    public OnItemShowListener itemShowListener;
    public Context context;
    public int defaultHeight = UiUtils.dip2px(AppInfo.getAppContext(), 40.0F);
    public TextView defaultMsgView;
    /**
     * Replaced in initView by 58% of the screen width minus 24dp. For example, 1080px at density 3
     * gives (int)626.4 = 626, minus 72, which is 554.
     */
    public int maxItemWidth = 286;
    /**
     * Copied into the adapter during initView; later changes go through setShowSendArrow.
     */
    public boolean showSendArrow = true;
    public boolean smallView = false;
    /**
     * Kept here only as a value; the adapter gets the colour through setItemColor, and its own
     * default uses the same resource.
     */
    public int itemColorId = R.color.color_18366A;
    public TextView titleTipsView;


    /**
     * The adapter is constructed with this exact list, so updateChatList clears and refills it in
     * place rather than replacing it.
     */
    public List<FastChatEntity>chatList=new ArrayList<>();

    /**
     * Compared with FastChatEntity.getFastType(); an audio-type entry with an empty fastMsg is
     * drawn as the add-phrase chip.
     */
    public interface SHOW_FAST_MSG_TYPE {
        int TYPE_IM = 0;
        int TYPE_AUDIO = 1;
    }

    /**
     * Passed as the itemType argument of FirstChatBootStrapItemListener.onItemClick.
     */
    public interface ITEM_MSG_TYPE {
        int SEND = 0;
        int ADD = 1;
    }

    public FirstChatBootstrapView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Inflation and adapter setup happen here, so recyclerView, adapter and defaultMsgView are set
     * before the constructor returns.
     */
    public FirstChatBootstrapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(this.context);
    }



    public void setData(List<FastChatEntity> datas) {
        updateChatList(datas);
    }

    /**
     * Keeps the first entry with the greatest fastMsg length, since ties do not replace it. An
     * empty list leaves the text as "".
     */
    public final void showLongestMsg(List<FastChatEntity> msgList) {
        if (msgList == null) return;
        String maxMsg = "";
        for (FastChatEntity msg : msgList) {
            if (msg.fastMsg.length() > maxMsg.length()) {
                maxMsg = msg.fastMsg;
            }
        }

        if (defaultMsgView != null) {
            defaultMsgView.setText(maxMsg);
        }

        // Posting waits until defaultMsgView has been laid out with the new text, so getHeight
        // returns the wrapped height. The adapter is notified only here, not in updateChatList.
        defaultMsgView.post(() -> {
            if (adapter != null) {
                adapter.setItemHeight(defaultMsgView.getHeight());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * datas must be non-null; entries are copied one by one into the list the adapter already
     * holds.
     */
    public final void updateChatList(List<FastChatEntity> datas) {
        if (chatList != null) {
            chatList.clear();
        }
        for (int i = 0; i < datas.size(); i++) {
            chatList.add(datas.get(i));
        }
        LogUtils.d("FirstChatBootstrapView", " chatList.size() = " + chatList.size());
        showLongestMsg(chatList);

    }


    public final void initView(Context context) {
        // Passing this as the root attaches the inflated layout directly to this FrameLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_chat_first_bootstrap, this);

        maxItemWidth = (int) (UiUtils.getScreenWidth(context) * 0.58)
                - UiUtils.dip2px(AppInfo.getAppContext(), 24.0F);
        titleTipsView = view.findViewById(R.id.tv_title_tips);
        recyclerView = view.findViewById(R.id.rv_chat_first_step_boot);
        // The adapter's contents never change the RecyclerView's own size, so fixed size lets it
        // skip relayout on data changes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new RvChatFirstBootStrapAdapter(context, maxItemWidth, chatList);
        adapter.setVisibleArrow(showSendArrow);
        adapter.setSmallView(smallView);
        recyclerView.setAdapter(adapter);
        // The entity is read from the adapter's data at the clicked position. The same
        // empty-text-plus-audio test used in convert decides ADD versus SEND.
        adapter.setOnItemClickListener((equalsAdapter, webview, position) -> {
            FastChatEntity entity = (FastChatEntity) equalsAdapter.getData().get(position);
            if (entity != null) {
                if (TextUtils.isEmpty(entity.fastMsg) && entity.getFastType() == SHOW_FAST_MSG_TYPE.TYPE_AUDIO) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick((FastChatEntity) equalsAdapter.getData().get(position), position, ITEM_MSG_TYPE.ADD);
                    }
                } else {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick((FastChatEntity) equalsAdapter.getData().get(position), position, ITEM_MSG_TYPE.SEND);
                    }
                }
            }
        });
        defaultMsgView = view.findViewById(R.id.tv_default_bootstrap_chat_msg);
        // Given the same cap as chip text, so the measured height reflects the same line wrapping
        // as a chip.
        defaultMsgView.setMaxWidth(maxItemWidth);

    }

    public void rvChatFirstNotifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setFirstChatBootStrapItemListener(FirstChatBootStrapItemListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemShowListener(OnItemShowListener listener) {
        this.itemShowListener = listener;
        // The adapter keeps its own reference; the field here only records the last listener set.
        if (adapter != null) {
            adapter.setOnItemShowListener(listener);
        }
    }
    public void setItemColorId(int colorId) {
        this.itemColorId = colorId;
        if (adapter != null) {
            adapter.setItemColor(colorId);
        }
    }
    public void setTitleTips(String tips){
        if (titleTipsView != null){
            titleTipsView.setText(tips);
        }
    }

    /**
     * Unlike setItemHeight, this also refreshes bound rows so the arrow visibility updates at
     * once.
     */
    public void setShowSendArrow(boolean showSend) {
        this.showSendArrow = showSend;
        if (adapter != null) {
            adapter.setVisibleArrow(showSend);
            adapter.notifyDataSetChanged();
        }
    }

    public void setSmallView(boolean smallView) {
        this.smallView = smallView;
        if (adapter != null) {
            adapter.setSmallView(smallView);
            adapter.notifyDataSetChanged();
        }
    }

    public void setShowViewTitle(boolean isShow){
        if (titleTipsView != null){
            titleTipsView.setVisibility(isShow? VISIBLE: GONE);
        }
    }

    /**
     * Called from the adapter's convert once per entity, the first time it is bound.
     */
    public interface OnItemShowListener {
        /*
        显示某一条快捷聊天语上报
         */
        void showItem(FastChatEntity value, int position);
    }



    /**
     * Binds each FastChatEntity to a chip: the text, arrow icon and colours depend on whether it
     * is an add-phrase entry, and padding and margins depend on small mode and list position.
     */
    public static class RvChatFirstBootStrapAdapter extends BaseQuickAdapter<FastChatEntity, BaseViewHolder> {
        public int maxWidth;
        /**
         * Starts at 20dp and is replaced by the measured height from showLongestMsg; 0 means leave
         * the TextView height alone.
         */
        public int itemHeight = UiUtils.dip2px(AppInfo.getAppContext(), 20.0F);
        public boolean visibleArrow = true;
        public boolean smallView = false;
        public int horizontalPadding = UiUtils.dip2px(AppInfo.getAppContext(), 12.0F);
        public int smallMarginStart = UiUtils.dip2px(AppInfo.getAppContext(), 10.0F);
        public int marginSmall = UiUtils.dip2px(AppInfo.getAppContext(), 5.0F);

        public int verticalPadding = UiUtils.dip2px(AppInfo.getAppContext(), 8.0F);
        public int smallVerticalPadding = UiUtils.dip2px(AppInfo.getAppContext(), 4.0F);
        public OnItemShowListener itemShowListener;

        public int itemColor = ResourceUtils.getResources().getColor(R.color.color_18366A);

        public RvChatFirstBootStrapAdapter(Context context, int maxWidth, @Nullable List<FastChatEntity> data) {
            super(R.layout.item_first_chat_bootstrap_layout, data);
            this.maxWidth = maxWidth;
        }

        /**
         * Every bind rewrites text, icon, colours, padding and margins, because recycled views
         * keep whatever the previous item set.
         */
        @Override
        public void convert(BaseViewHolder helper, FastChatEntity item) {
            ShapeLinearLayout view = helper.getView(R.id.ll_layout_bootstrap_view);
            ShapeModel shapeModel = view.getShapeModel();
            // The flag lives on the entity, so rebinding the same object never reports twice,
            // while new entity objects are reported again.
            if (itemShowListener != null && !item.isShowReport()){
                item.setShowReport(true);
                itemShowListener.showItem(item, helper.getLayoutPosition());
            }
            TextView textView = helper.getView(R.id.tv_bootstrap_chat_msg);
            textView.setMaxWidth(maxWidth);
            ImageView imageView = helper.getView(R.id.img_send_arrow);
            imageView.setVisibility(visibleArrow ? View.VISIBLE : View.GONE);
            if (itemHeight != 0) {
                textView.setHeight(itemHeight);
            }
            // Add-phrase chip: localized add text, plus icon, solid colour 0 and a blue stroke.
            // Normal chips get white text, no stroke and itemColor fill.
            if (TextUtils.isEmpty(item.fastMsg) && item.getFastType() == SHOW_FAST_MSG_TYPE.TYPE_AUDIO) {
                textView.setText(ResourceUtils.getString( R.string.bd_msg_chat_addphrase));
                imageView.setImageResource(R.drawable.img_msg_add_fasr_msg);
                shapeModel.solidColor = 0;
                textView.setTextColor(ResourceUtils.getColor(R.color.color_3457F9));
                shapeModel.strokeColor = ResourceUtils.getColor(R.color.color_3457F9);
            } else {
                textView.setText(item.fastMsg);
                imageView.setImageResource(R.drawable.img_up_arrow);
                textView.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
                shapeModel.strokeColor = 0;
                shapeModel.solidColor = itemColor;
            }
            // Setting the model back on the view applies the changed colours.
            view.setShapeModel(shapeModel);

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            // Small mode sets 13sp text, 4dp vertical padding and a 10dp start margin; the end
            // margin is not touched.
            if (smallView) {
                textView.setTextSize(13);
                helper.itemView.setPadding(horizontalPadding, smallVerticalPadding, horizontalPadding, smallVerticalPadding);
                layoutParams.setMarginStart(smallMarginStart);
            } else {
                textView.setTextSize(16);
                helper.itemView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                // In normal mode the last chip gets a 12dp end margin and the others 5dp; the
                // first gets a 5dp start margin and the others 12dp. With three chips, that gives
                // start/end of 5/5, 12/5 and 12/12.
                if (helper.getLayoutPosition() == getData().size() - 1) {
                    layoutParams.setMarginEnd(horizontalPadding);
                } else {
                    layoutParams.setMarginEnd(marginSmall);
                }

                if (helper.getLayoutPosition() == 0) {
                    layoutParams.setMarginStart(marginSmall);
                } else {
                    layoutParams.setMarginStart(horizontalPadding);
                }
            }
        }

        /**
         * The only setter here that refreshes bound rows by itself.
         */
        public void setItemColor(int itemColor) {
            this.itemColor = itemColor;
            notifyDataSetChanged();
        }

        /**
         * Does not refresh rows; showLongestMsg calls notifyDataSetChanged right after.
         */
        public void setItemHeight(int itemHeight) {
            this.itemHeight = itemHeight;
        }

        public void setVisibleArrow(boolean visibleArrow) {
            this.visibleArrow = visibleArrow;
        }

        public void setSmallView(boolean smallView) {
            this.smallView = smallView;
        }

        public void setOnItemShowListener(OnItemShowListener listener){
            itemShowListener = listener;
        }
    }

    /**
     * itemType is one of the ITEM_MSG_TYPE values.
     */
    public interface FirstChatBootStrapItemListener {
        void onItemClick(FastChatEntity data, int position, int itemType);
    }
}

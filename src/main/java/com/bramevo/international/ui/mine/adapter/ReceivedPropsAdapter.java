/*
 * Shows groups of received props. Each group row has a title, a description, a horizontal goods
 * list backed by a nested ReceivedPropsGoodsAdapter created on every bind, and a preview panel.
 * Tapping a goods image selects it and shows an animated preview when it has a pre_url, or a
 * static preview otherwise. The check icon toggles the goods' active flag, and the get buttons
 * forward to OnEffectClickListener and log a click. Preview state (currentItem, selectedPosition,
 * isApngVisible, isApngPlaying) lives on the nested adapter and is shared by the click handlers,
 * the close icons and the animation callbacks.
 */
package com.bramevo.international.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.image.ImageLoadResult;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.imagecache.LoadOptions;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.feed.bizview.FeedLinearLayoutManager;
import com.bramevo.international.ui.live.bizview.HalfShapeView;
import com.bramevo.international.ui.mine.fragment.ReceivedPropsFragment;
import com.bramevo.international.ui.mine.model.PackGoodsModel;
import com.bramevo.international.ui.mine.model.ReceivedProsModel;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReceivedPropsAdapter extends BaseQuickAdapter<ReceivedProsModel, BaseViewHolder> {
  public Context context;
  
  /**
   * May be null; getRequestHost then returns null, and the replay after an animation ends is
   * skipped.
   */
  public ReceivedPropsFragment fragment;
  
  public OnEffectClickListener listener;
  
  public LoadOptions loadOptions;
  
  public ReceivedPropsAdapter(Context context, List<ReceivedProsModel> list, ReceivedPropsFragment fragment, OnEffectClickListener listener) {
    super(R.layout.item_received_props_driver, list);
    this.context = context;
    this.fragment = fragment;
    this.listener = listener;
    this.loadOptions = new LoadOptions();
    this.loadOptions.defaultImageResId = R.drawable.icon_feed_user_bg;
    this.loadOptions.imageOnFail = R.drawable.icon_feed_user_bg;
  }
  
  /**
   * Notifies the listener, then logs the goods index and expiry; without a listener, neither
   * happens. The static handler below does the same.
   */
  private void onGetGiftClicked(PackGoodsModel goods, View view) {
    if (this.listener != null) {
      this.listener.OnGetGiftClick(goods);
      ProtoLiveUtils.clickPropGetGift(goods.goods_index, goods.expire);
    } 
  }
  
  private void onStaticGetGiftClicked(PackGoodsModel goods, View view) {
    if (this.listener != null) {
      this.listener.OnGetGiftClick(goods);
      ProtoLiveUtils.clickPropGetGift(goods.goods_index, goods.expire);
    } 
  }
  
  public final void showApngPreview(final BaseViewHolder holder, final PackGoodsModel item, final ReceivedPropsGoodsAdapter goodsAdapter) {
    // Acts only when the item has a preview URL and the nested adapter is in animated-preview
    // mode; otherwise the screen is left unchanged.
    if (item != null && !StringUtils.isEmpty(item.pre_url) && goodsAdapter.isApngVisible) {
      ImageView imageView = (ImageView)holder.getView(R.id.iv_effect_preview);
      // Re-entry guard: if this same item is already playing, the method returns and the animation
      // is not restarted. A different item resets isApngPlaying so the new one loads. For example,
      // tapping A while A plays returns at once, while tapping B while A plays loads B.
      if (goodsAdapter.currentItem != null) {
        if (goodsAdapter.currentItem == item) {
          if (goodsAdapter.isApngPlaying)
            return; 
        } else {
          goodsAdapter.isApngPlaying = false;
        } 
      } 
      // Hides the static panel and shows the animated panel and the connector, so only one preview
      // panel is visible at a time.
      holder.setGone(R.id.ll_effect_preview_static, false);
      holder.setVisible(R.id.ll_effect_preview, true);
      holder.setVisible(R.id.iv_link_pipe, true);
      holder.setText(R.id.tv_desc, item.desc);
      holder.setVisible(R.id.tv_get, (item.count > 0));
      // The event label takes priority over status. Status 1 shows the get label and anything else
      // shows unavailable. With is_activity 1 and status 0, the event label shows but the button
      // stays disabled, because enabling depends only on status.
      if (item.is_activity == 1) {
        holder.setText(R.id.tv_get, R.string.live_prop_bag_event);
      } else if (item.status == 1) {
        holder.setText(R.id.tv_get, R.string.received_props_get);
      } else {
        holder.setText(R.id.tv_get, R.string.live_prop_bag_unavailable);
      } 
      ShapeTextView shapeTextView = (ShapeTextView)holder.getView(R.id.tv_get);
      boolean enabled = true;
      if (item.status != 1)
        enabled = false; 
      shapeTextView.setClickable(enabled);
      shapeTextView.setEnabled(enabled);
      shapeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              ReceivedPropsAdapter.this.onGetGiftClicked(item, view);
            }
          });
      // Reuses the view's own ShapeModel and changes only the gradient ends, setting both to one
      // colour for a flat fill.
      ShapeModel shapeModel = shapeTextView.getShapeModel();
      if (item.status == 1) {
        shapeModel.startColor = this.mContext.getResources().getColor(R.color.color_1F6AEB);
        shapeModel.endColor = this.mContext.getResources().getColor(R.color.color_1F6AEB);
      } else {
        shapeModel.startColor = this.mContext.getResources().getColor(R.color.color_535353);
        shapeModel.endColor = this.mContext.getResources().getColor(R.color.color_535353);
      } 
      shapeTextView.setShapeModel(shapeModel);
      // Set before loading so the failure and end callbacks can compare against it. A failed load
      // clears it, which stops the replay below.
      goodsAdapter.currentItem = item;
      ImageLoader.url(getRequestHost(), item.pre_url).apng().loop(-1).setImageLoadResult(new ImageLoadResult(getRequestHost()) {
            @Override
            public void onFailure(int errorCode, Exception e) {
              goodsAdapter.currentItem = null;
            }
          }).setAnimationPlayStateListener(new ImageLoader.OnAnimationStateListener() {
            @Override
            public void onAnimationEnd() {
              goodsAdapter.isApngPlaying = false;
              // Replays only while the fragment exists, its request host is active and the
              // selected item has the same pre_url. Changing the selection, closing the panel or a
              // failed load ends the cycle. The recursive call passes the guard because
              // isApngPlaying was just set to false.
              ReceivedPropsFragment hostFragment = ReceivedPropsAdapter.this.fragment;
              if (hostFragment != null && hostFragment.getRequestHost().isActive()) {
                PackGoodsModel current = goodsAdapter.currentItem;
                // replay while the same effect is still selected
                if (current != null && current.pre_url.equals(item.pre_url))
                  ReceivedPropsAdapter.this.showApngPreview(holder, item, goodsAdapter); 
              } 
            }
            
            @Override
            public void onAnimationStart() {
              goodsAdapter.isApngPlaying = true;
            }
          }).into(imageView);
    } 
  }
  
  /**
   * Static preview for items without a pre_url. It hides the animated panel, loads the icon and
   * fills in the name and description.
   */
  public final void showStaticPreview(BaseViewHolder holder, final PackGoodsModel item, String type) {
    holder.setGone(R.id.ll_effect_preview, false);
    holder.setVisible(R.id.ll_effect_preview_static, true);
    holder.setVisible(R.id.iv_link_pipe, true);
    ImageView imageView = (ImageView)holder.getView(R.id.iv_effect_preview_static);
    ImageLoader.url(getRequestHost(), item.icon).into(imageView);
    holder.setText(R.id.tv_name_static, item.goods_name);
    // Concatenating with "" selects the text overload of setText, not the overload that takes a
    // string resource id as used below.
    holder.setText(R.id.tv_beans_static, "" + item.beans);
    boolean state = true;
    // The price shows only when type is non-empty, not "effect", and show_price is 1. With type
    // "effect" and show_price 1, the price is still hidden.
    if (StringUtils.isEmpty(type) || type.equals("effect") || item.show_price != 1)
      state = false; 
    holder.setVisible(R.id.tv_beans_static, state);
    holder.setText(R.id.tv_desc_static, item.desc);
    holder.setGone(R.id.tv_static_get, (item.count > 0));
    if (item.is_activity == 1) {
      holder.setText(R.id.tv_static_get, R.string.live_prop_bag_event);
    } else if (item.status == 1) {
      holder.setText(R.id.tv_static_get, R.string.received_props_get);
    } else {
      holder.setText(R.id.tv_static_get, R.string.live_prop_bag_unavailable);
    } 
    ShapeTextView shapeTextView = (ShapeTextView)holder.getView(R.id.tv_static_get);
    // Unlike the animated preview, this also sets the text colour for each state.
    if (item.status == 1) {
      state = true;
    } else {
      state = false;
    } 
    shapeTextView.setClickable(state);
    shapeTextView.setEnabled(state);
    shapeTextView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            ReceivedPropsAdapter.this.onStaticGetGiftClicked(item, view);
          }
        });
    ShapeModel shapeModel = shapeTextView.getShapeModel();
    if (item.status == 1) {
      shapeModel.startColor = this.mContext.getResources().getColor(R.color.color_1F6AEB);
      shapeModel.endColor = this.mContext.getResources().getColor(R.color.color_1F6AEB);
      shapeModel.textColor = this.mContext.getResources().getColor(R.color.white);
    } else {
      shapeModel.startColor = this.mContext.getResources().getColor(R.color.color_535353);
      shapeModel.endColor = this.mContext.getResources().getColor(R.color.color_535353);
      shapeModel.textColor = this.mContext.getResources().getColor(R.color.color_A7A7A7);
    } 
    shapeTextView.setShapeModel(shapeModel);
  }
  
  @Override
  public void convert(final BaseViewHolder holder, final ReceivedProsModel model) {
    ((HalfShapeView)holder.getView(R.id.title_view)).setText(model.title);
    holder.setText(R.id.tv_content, model.desc);
    RecyclerView recyclerView = (RecyclerView)holder.getView(R.id.recycler_view);
    // A new layout manager and goods adapter are built on every bind, with orientation 0 for
    // horizontal scrolling. Selection state from an earlier bind of this row therefore lives on an
    // adapter that is no longer shown.
    recyclerView.setLayoutManager(new FeedLinearLayoutManager(this.context, 0, false));
    final ReceivedPropsGoodsAdapter goodsAdapter = new ReceivedPropsGoodsAdapter(this.context, getRequestHost(), model.type);
    goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
          @Override
          public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Dispatches on the child id. iv_checked toggles active, iv_goods selects and
            // previews, tv_gift_get forwards a get request, and other ids are ignored.
            int id = view.getId();
            if (id != R.id.iv_checked) {
              if (id != R.id.iv_goods) {
                if (id == R.id.tv_gift_get) {
                  // The listener call and the log are guarded separately, so this button logs even
                  // with no listener, unlike the preview-panel buttons.
                  PackGoodsModel item = (PackGoodsModel)adapter.getItem(position);
                  if (item != null && ReceivedPropsAdapter.this.listener != null)
                    ReceivedPropsAdapter.this.listener.OnGetGiftClick(item); 
                  if (item != null)
                    ProtoLiveUtils.clickPropGetGift(item.goods_index, item.expire);
                } 
              } else {
                try {
                  // The position is stored before the redraw so the list can highlight it. If the
                  // getItem cast throws ClassCastException, it is caught and printed after
                  // selectedPosition has already changed.
                  goodsAdapter.selectedPosition = position;
                  PackGoodsModel item = (PackGoodsModel)adapter.getItem(position);
                  ProtoLiveUtils.clickPropGift(item.goods_index, item.expire);
                  adapter.notifyDataSetChanged();
                  // Picks the preview kind from pre_url and records it in isApngVisible, which
                  // showApngPreview requires to be true.
                  if (StringUtils.isEmpty(item.pre_url)) {
                    goodsAdapter.isApngVisible = false;
                    ReceivedPropsAdapter.this.showStaticPreview(holder, item, model.type);
                  } else {
                    goodsAdapter.isApngVisible = true;
                    ReceivedPropsAdapter.this.showApngPreview(holder, item, goodsAdapter);
                  } 
                } catch (ClassCastException e) {
                  e.printStackTrace();
                } 
              } 
            } else {
              PackGoodsModel item = (PackGoodsModel)adapter.getItem(position);
              if (item == null)
                return; 
              // only unexpired goods of type 2 or 4 can be toggled
              if (item.expire > 0) {
                int type = item.type;
                if (type == 2 || type == 4) {
                  item.active = (item.active != 1) ? 1 : 0;
                  goodsAdapter.notifyCheckedChanged(item);
                  goodsAdapter.notifyDataSetChanged();
                  if (ReceivedPropsAdapter.this.listener != null)
                    ReceivedPropsAdapter.this.listener.OnEffectClick(item, goodsAdapter); 
                } 
              } 
            } 
          }
        });
    recyclerView.setAdapter(goodsAdapter);
    goodsAdapter.setNewData(model.list);
    PackGoodsModel packGoodsModel = goodsAdapter.currentItem;
    // Reads the selection from the adapter just filled. When there is no selected position or
    // current item, all three preview views are hidden.
    if (goodsAdapter.selectedPosition != -1 && packGoodsModel != null) {
      if (StringUtils.isEmpty(packGoodsModel.pre_url)) {
        goodsAdapter.isApngVisible = false;
        showStaticPreview(holder, goodsAdapter.currentItem, model.type);
      } else {
        goodsAdapter.isApngVisible = true;
        showApngPreview(holder, goodsAdapter.currentItem, goodsAdapter);
      } 
    } else {
      holder.setGone(R.id.ll_effect_preview, false);
      holder.setGone(R.id.ll_effect_preview_static, false);
      holder.setGone(R.id.iv_link_pipe, false);
    } 
    // Shared by both close icons. It hides every preview view and resets the nested adapter's
    // selection, so the list redraws without a highlight. A running animation's end callback then
    // finds no current item and stops replaying.
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          holder.setGone(R.id.ll_effect_preview, false);
          holder.setGone(R.id.ll_effect_preview_static, false);
          holder.setGone(R.id.iv_link_pipe, false);
          goodsAdapter.isApngVisible = false;
          goodsAdapter.currentItem = null;
          goodsAdapter.selectedPosition = -1;
          goodsAdapter.notifyDataSetChanged();
          getClass().getSimpleName();
        }
      };
    holder.getView(R.id.iv_link_pipe_close).setOnClickListener(onClickListener);
    holder.getView(R.id.iv_link_pipe_close_static).setOnClickListener(onClickListener);
    // Registers iv_helper for the outer adapter's child-click listener; this class does not handle
    // it.
    holder.addOnClickListener(R.id.iv_helper);
  }
  
  /**
   * Null when there is no fragment, in which case image loads receive a null host.
   */
  public final IRequestHost getRequestHost() {
    return (this.fragment == null) ? null : this.fragment.getRequestHost();
  }
  
  /**
   * OnEffectClick fires after an active toggle and passes the nested adapter. OnGetGiftClick fires
   * from any of the three get buttons.
   */
  public static interface OnEffectClickListener {
    void OnEffectClick(PackGoodsModel goods, ReceivedPropsGoodsAdapter goodsAdapter);
    
    void OnGetGiftClick(PackGoodsModel goods);
  }
}

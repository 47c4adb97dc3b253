/*
 * Binds each UserTag row to a text chip and a checkbox, and styles both from the tag's checked
 * flag. A tap on the row sets the flag to 1 on the tapped tag and 0 on every other tag, redraws
 * the list, and reports the tag's position. The chip's fill, stroke and text colours come from a
 * shape model built for each state.
 */
package com.bramevo.international.ui.mine.adapter;

import android.widget.CheckBox;

import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.profile.model.UserTag;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The body type pick list: one tag chosen at a time (UserTag.checked 1); a tap on a row chooses
 * it and tells the listener its position.
 */
public class BodyTypeSelectAdapter extends BaseQuickAdapter<UserTag, BaseViewHolder> {
  public OnItemSelected listener;

  public BodyTypeSelectAdapter(List<UserTag> list, OnItemSelected listener) {
    super(R.layout.item_modify_userinfo_type_layout_2, list);
    this.listener = listener;
  }

  @Override
  public void convert(BaseViewHolder holder, final UserTag tag) {
    ShapeTextView shapeTextView = (ShapeTextView) holder.getView(R.id.tv_modify_type);
    CheckBox checkBox = (CheckBox) holder.getView(R.id.modify_type_check);
    shapeTextView.setText(tag.name);
    // Any flag value other than 1 counts as not chosen.
    boolean checked = tag.checked == 1;
    shapeTextView.setShapeModel(shape(checked));
    checkBox.setChecked(checked);
    // Taps go to the row instead of toggling the box, so the box only mirrors the flag.
    checkBox.setClickable(false);
    holder.itemView.setOnClickListener(view -> {
      // The position is looked up at tap time, not captured at bind time, so it matches the
      // current data. If the tag is no longer in the list, indexOf gives -1: the flags still
      // reset, but the listener is not told.
      int position = getData().indexOf(tag);
      for (UserTag item : getData()) {
        // Matches by reference. For example, tapping the third of four tags leaves the flags 0, 0,
        // 1, 0.
        item.checked = item == tag ? 1 : 0;
      }
      notifyDataSetChanged();
      if (listener != null && position >= 0) {
        listener.onSelected(position);
      }
    });
  }

  private ShapeModel shape(boolean selected) {
    ShapeModel shapeModel = new ShapeModel();
    // Before the adapter is attached to a RecyclerView, the chip gets a shape with default radius
    // and colours.
    if (getRecyclerView() == null)
      return shapeModel;
    // Both states have 12dp corners. Only the chosen state adds the 1dp blue stroke.
    shapeModel.cornerRadius = UiUtils.dip2px(getRecyclerView().getContext(), 12.0F);
    if (selected) {
      shapeModel.solidColor = getRecyclerView().getResources().getColor(R.color.color_1C1C32);
      shapeModel.strokeWidth = UiUtils.dip2px(getRecyclerView().getContext(), 1.0F);
      shapeModel.strokeColor = getRecyclerView().getResources().getColor(R.color.color_4095FF);
      shapeModel.textColor = getRecyclerView().getResources().getColor(R.color.color_E6F5F5F5);
    } else {
      shapeModel.solidColor = getRecyclerView().getResources().getColor(R.color.color_B3242429);
      shapeModel.textColor = getRecyclerView().getResources().getColor(R.color.color_B3F5F5F5);
    }
    return shapeModel;
  }

  public interface OnItemSelected {
    void onSelected(int position);
  }
}

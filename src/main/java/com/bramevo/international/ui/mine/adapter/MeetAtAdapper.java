/*
 * Binds selectable meet-at options to rows that each show a name in a shaped text view beside a
 * checkbox. Tapping anywhere on a row flips its checkbox. The checkbox change then writes the new
 * state into the model's isCheck and notifies the listener. The row's shape is picked from isCheck
 * only when the row is bound, so a toggle shows its new look after the row is bound again.
 */
package com.bramevo.international.ui.mine.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.mine.model.MeetAtModle;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MeetAtAdapper extends BaseQuickAdapter<MeetAtModle, BaseViewHolder> {
  /**
   * Receives onChanged(true) on every checkbox toggle; false is never passed.
   */
  public OnItemSelectionChanged listener;
  
  public MeetAtAdapper(List<MeetAtModle> list, OnItemSelectionChanged listener) {
    super(R.layout.item_modify_userinfo_type_layout_2, list);
    this.listener = listener;
  }
  
  @Override
  public void convert(BaseViewHolder holder, final MeetAtModle modle) {
    ShapeTextView shapeTextView = (ShapeTextView)holder.getView(R.id.tv_modify_type);
    final CheckBox checkBox = (CheckBox)holder.getView(R.id.modify_type_check);
    shapeTextView.setText(modle.meetAtName);
    // The style is read from model state here; onCheckedChanged does not restyle the text view.
    if (modle.isCheck) {
      shapeTextView.setShapeModel(selectedShape());
    } else {
      shapeTextView.setShapeModel(unselectedShape());
    } 
    // a recycled row still carries the listener of its previous item
    checkBox.setOnCheckedChangeListener(null);
    // The bound state is restored before the new listener is attached, so restoring it does not
    // write to the model or notify the listener.
    checkBox.setChecked(modle.isCheck);
    holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // XOR with true inverts the state, so checked true becomes false. The change then
            // fires the checkbox listener below.
            checkBox.setChecked(checkBox.isChecked() ^ true);
          }
        });
    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            modle.isCheck = isChecked;
            MeetAtAdapper.this.listener.onChanged(true);
          }
        });
  }
  
  /**
   * Selected look: solid fill, 1dp stroke, 12dp corners and its own text colour. Colours and sizes
   * are read through the RecyclerView, so when the adapter is not attached the method returns a
   * ShapeModel with default fields.
   */
  public final ShapeModel selectedShape() {
    ShapeModel shapeModel = new ShapeModel();
    if (getRecyclerView() == null)
      return shapeModel; 
    shapeModel.solidColor = getRecyclerView().getResources().getColor(R.color.color_1C1C32);
    shapeModel.strokeWidth = UiUtils.dip2px(getRecyclerView().getContext(), 1.0F);
    shapeModel.strokeColor = getRecyclerView().getResources().getColor(R.color.color_4095FF);
    shapeModel.cornerRadius = UiUtils.dip2px(getRecyclerView().getContext(), 12.0F);
    shapeModel.textColor = getRecyclerView().getResources().getColor(R.color.color_E6F5F5F5);
    return shapeModel;
  }
  
  public final ShapeModel unselectedShape() {
    ShapeModel shapeModel = new ShapeModel();
    if (getRecyclerView() == null)
      return shapeModel; 
    shapeModel.solidColor = getRecyclerView().getResources().getColor(R.color.color_B3242429);
    // The unselected look removes the stroke with zero width and colour 0, and keeps the same 12dp
    // corners as selectedShape.
    shapeModel.strokeWidth = 0.0F;
    shapeModel.strokeColor = 0;
    shapeModel.cornerRadius = UiUtils.dip2px(getRecyclerView().getContext(), 12.0F);
    shapeModel.textColor = getRecyclerView().getResources().getColor(R.color.color_B3F5F5F5);
    return shapeModel;
  }
  
  public static interface OnItemSelectionChanged {
    void onChanged(boolean changed);
  }
}

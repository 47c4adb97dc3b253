/*
 * Adapter for a ListView-style widget that shows instruction strings, one TextView per row.
 * setNewData replaces the contents and refreshes the list. getView reuses rows through a holder
 * kept in each view's tag.
 */
package com.bramevo.international.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bramevo.international.R;

import java.util.ArrayList;
import java.util.List;

public class MyPropBagInstructionsAdapter extends BaseAdapter {
  public Context context;
  
  public LayoutInflater inflater;
  
  /**
   * setNewData copies entries into this list rather than keeping the caller's list, so changes to
   * that list show only after the next setNewData.
   */
  public List<String> items = new ArrayList<String>();
  
  public MyPropBagInstructionsAdapter(Context context) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
  }
  
  @Override
  public int getCount() {
    return this.items.size();
  }
  
  @Override
  public Object getItem(int position) {
    // Returns the boxed position, not the string; to get the text, index items.
    return Integer.valueOf(position);
  }
  
  @Override
  public long getItemId(int position) {
    return position;
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder viewHolder;
    if (convertView == null) {
      viewHolder = new ViewHolder();
      // Inflated with a null parent, so layout params declared on the item's root element are not
      // applied.
      convertView = this.inflater.inflate(R.layout.item_my_prop_bag_instructions, null);
      viewHolder.contentView = convertView.<TextView>findViewById(R.id.tv_content);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder)convertView.getTag();
    } 
    String instruction = this.items.get(position);
    viewHolder.contentView.setText(instruction);
    return convertView;
  }
  
  public void setNewData(List<String> list) {
    this.items.clear();
    // Null or empty input leaves the list empty but still notifies, which clears the displayed
    // rows.
    if (list != null && list.size() > 0)
      this.items.addAll(list); 
    notifyDataSetChanged();
  }
  
  public class ViewHolder {
    public TextView contentView;
    
    private ViewHolder() {}
  }
}

/*
 * Shows six fixed role chips and converts their selection to and from a comma-separated string of
 * codes. The constructor builds the chips with localized labels and codes "1", "0.75", "0.5",
 * "0.25", "0" and "-1", all selected, and passes them to setNewData. setSletctText marks each chip
 * whose code appears in the given string, and getSletctText joins the selected codes back
 * together. setEnable disables and dims every chip without changing the selection.
 */
package com.bramevo.international.ui.vip.adapter;

import android.text.TextUtils;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.view.shape.ShapeHelper;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.util.UiUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.vip.model.CustomStealthRoloData;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomStealthRoloAdapter extends BaseQuickAdapter<CustomStealthRoloData, BaseViewHolder> {

    /**
     * The list handed to setNewData in the constructor.
     */
    public ArrayList<CustomStealthRoloData> roloData =null;

    /** False while the role choice is locked: the chips are drawn dimmed. */
    private boolean enabled = true;


    public CustomStealthRoloAdapter() {
        super(R.layout.item_custom_stealth_rolo, new ArrayList());

        if(roloData==null){
            roloData = new ArrayList<>();
        }
        roloData.clear();
        // Each entry holds a display label, a selected flag and the code that is stored in the
        // selection string.
        roloData.add(new CustomStealthRoloData(AppInfo.getAppContext().getResources().getString(R.string.info_role_1),true,"1"));
        roloData.add(new CustomStealthRoloData(AppInfo.getAppContext().getResources().getString(R.string.info_role_075),true,"0.75"));
        roloData.add(new CustomStealthRoloData(AppInfo.getAppContext().getResources().getString(R.string.info_role_05),true,"0.5"));
        roloData.add(new CustomStealthRoloData(AppInfo.getAppContext().getResources().getString(R.string.info_role_025),true,"0.25"));
        roloData.add(new CustomStealthRoloData(AppInfo.getAppContext().getResources().getString(R.string.info_role_0),true,"0"));
        roloData.add(new CustomStealthRoloData(AppInfo.getAppContext().getResources().getString(R.string.biao_v4_roleno),true,"-1"));

        setNewData(roloData);



    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CustomStealthRoloData customStealthRoloData) {
        ShapeTextView rolo = baseViewHolder.getView(R.id.tv_rolo);
        rolo.setText(customStealthRoloData.rolo);

        // Text is white in both states; only the fill tells selected (blue) from unselected
        // (dark).
        if(customStealthRoloData.isSelected){
            ShapeHelper.setTextColor(rolo,R.color.white);
            ShapeHelper.setSolidColor(rolo,R.color.common_blue);
        }else {
            ShapeHelper.setTextColor(rolo,R.color.white);
            ShapeHelper.setSolidColor(rolo,R.color.color_28282b);
        }

        rolo.setEnabled(enabled);
        // Disabled chips are drawn at half opacity and ignore touches.
        rolo.setAlpha(enabled ? 1f : 0.5f);

        // The cast requires the list to be laid out by FlexboxLayoutManager; any other layout
        // manager throws ClassCastException. The 10dp bottom margin spaces the wrapped rows.
        FlexboxLayoutManager.LayoutParams params =
                (FlexboxLayoutManager.LayoutParams) rolo.getLayoutParams();
        params.bottomMargin = UiUtils.dip2px(AppInfo.getAppContext(), 10f);

    }

    /**
     * Example: with chips "1" and "0.5" selected, the buffer holds "1,0.5," and the trailing comma
     * is cut to give "1,0.5". With nothing selected it returns "".
     */
    public String getSletctText(){
        List<CustomStealthRoloData> data = getData();
        StringBuffer buffer;  //存储所有被选中项的内容;
        buffer = new StringBuffer();
        for (int i = 0; i < data.size(); i++) {
            CustomStealthRoloData data1 = data.get(i);
            if(data1.isSelected){
                buffer.append(data1.rolo_);
                buffer.append(",");
            }
        }
        String sletctText = buffer.toString();
        if(TextUtils.isEmpty(sletctText)){
            return "";
        }else {
            return sletctText.substring(0,sletctText.length() - 1);

        }
    }

    public void setSletctText(String  text){
        List<CustomStealthRoloData> data = getData();
        // A null or empty string clears every chip.
        if(TextUtils.isEmpty(text)){
            for (int i = 0; i < data.size(); i++) {
                data.get(i).isSelected = false;
            }
        }else {
            // Codes match by exact string, so "0.75,-1" selects the second and sixth chips and
            // clears the rest, while a piece with spaces such as " 0.5" matches nothing.
            List<String> list = Arrays.asList(text.split(","));

            for (int i = 0; i < data.size(); i++) {
                CustomStealthRoloData data1 = data.get(i);
                if(list.contains(data1.rolo_)){
                    data1.isSelected = true;
                }else{
                    data1.isSelected =  false;
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setEnable(boolean enable) {
        enabled = enable;
        notifyDataSetChanged();
    }
}

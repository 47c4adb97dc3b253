package com.bramevo.international.ui.login_register.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import com.bramevo.international.R;
import com.bramevo.international.model.AreaCode;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows of the area code picker: the country's name and its calling code; while a search runs the
 * searched text is set in bold in the name. A tap on a row goes to the page as a child click on
 * rl_country_root.
 */
public class AreaCodeAdapter extends BaseQuickAdapter<AreaCode, BaseViewHolder> {
    private String searchText;

    public AreaCodeAdapter() {
        super(R.layout.item_area_code, new ArrayList<>());
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    /** The full list (a page handing on a list typed looser than AreaCode's). */
    public void _setNewData(List<? extends AreaCode> data) {
        setNewData(data == null ? null : new ArrayList<>(data));
    }

    @Override
    public void convert(BaseViewHolder helper, AreaCode item) {
        String name = item.getName() == null ? "" : item.getName();
        SpannableString text = new SpannableString(name);
        if (!TextUtils.isEmpty(searchText)) {
            int start = name.toLowerCase(Locale.getDefault()).indexOf(searchText.toLowerCase(Locale.getDefault()));
            if (start >= 0) {
                text.setSpan(new StyleSpan(Typeface.BOLD), start, start + searchText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        helper.setText(R.id.tv_country_name, text);
        helper.setText(R.id.tv_areacode, item.getCode());
        helper.addOnClickListener(R.id.rl_country_root);
    }
}

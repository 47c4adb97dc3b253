/*
 * Binds each user tag's name into a single text view, using the nearby tag item layout for every
 * row.
 */
package com.bramevo.international.ui.meet.adapter;

import androidx.annotation.NonNull;

import com.bramevo.international.R;
import com.bramevo.international.ui.profile.model.UserTag;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UserTagsAdapter extends BaseQuickAdapter<UserTag, BaseViewHolder> {

    public UserTagsAdapter(List<UserTag> dataList) {
        super(R.layout.item_nearby_latin_user_tag, dataList);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UserTag userTag) {
        // Null entries are skipped, so the row's text is not set for them.
        if (userTag != null) {
            holder.setText(R.id.tv_tag, userTag.name);
        }
    }
}

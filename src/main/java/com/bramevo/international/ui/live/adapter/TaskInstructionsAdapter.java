/*
 * Shows each object of the given list as one text row through its toString, and a null entry shows
 * empty text.
 */
package com.bramevo.international.ui.live.adapter;

import com.bramevo.international.R;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The lines of the live task help, one text per row.
 */
public class TaskInstructionsAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public TaskInstructionsAdapter(List<Object> data) {
        super(R.layout.item_live_task_instructions, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Any type works here because only toString is used.
        helper.setText(R.id.tv_content, item == null ? "" : item.toString());
    }
}

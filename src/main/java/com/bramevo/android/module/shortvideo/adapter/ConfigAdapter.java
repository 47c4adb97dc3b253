/*
 * Reuses ConfigNewAdapter's items and binding unchanged; only each row's layout differs.
 */
package com.bramevo.android.module.shortvideo.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bramevo.android.module.shortvideo.R;
import com.bramevo.android.module.shortvideo.model.CommonModel;

/** The edit page's vertical config bar (ConfigView): ConfigNewAdapter's items in config_view_item rows. */
public class ConfigAdapter extends ConfigNewAdapter {

    public ConfigAdapter(CommonModel model) {
        super(model);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates config_view_item into the parent without attaching it, as RecyclerView
        // requires.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.config_view_item, parent, false));
    }
}

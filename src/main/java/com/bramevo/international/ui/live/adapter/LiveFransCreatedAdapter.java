package com.bramevo.international.ui.live.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.international.R;
import com.bramevo.international.ui.mine.contract.LiveFransCreateContract;
import com.bramevo.international.ui.mine.model.LiveCreatedFansModel;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

/**
 * The members of the fan club the user created, one row each: avatar, name, intimacy points and
 * beans given. The name and the avatar are child clicks (the page opens the member's profile).
 */
public class LiveFransCreatedAdapter extends BaseQuickAdapter<LiveCreatedFansModel, BaseViewHolder> {
    public Context context;
    public LiveFransCreateContract.View view;

    public LiveFransCreatedAdapter(Context context, LiveFransCreateContract.View view) {
        super(R.layout.item_live_fans_rank);
        this.context = context;
        this.view = view;
    }

    @Override
    public void convert(BaseViewHolder helper, LiveCreatedFansModel item) {
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_intimacy, context.getString(R.string.live_fan_created_point) + " " + item.relation)
                .setText(R.id.tv_beans, String.valueOf(item.beans))
                .addOnClickListener(R.id.tv_name, R.id.riv_header_view);
        ImageView avatar = helper.getView(R.id.riv_header_view);
        ImageLoader.url(view.getRequestHost(), item.avatar).placeholder(R.drawable.icon_feed_user_bg).circle().into(avatar);
    }
}

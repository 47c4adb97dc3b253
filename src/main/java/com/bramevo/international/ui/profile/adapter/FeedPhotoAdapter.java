/*
 * Renders feed entries as grid cells chosen by their numeric type: type 2 shows the URL's image
 * with a play icon, type 1 shows the image from ImageUtils.getHeaderUrl, and any other type shows
 * the text content instead of a picture.
 */
package com.bramevo.international.ui.profile.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.model.Ticktock;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FeedPhotoAdapter extends BaseQuickAdapter<Ticktock, BaseViewHolder> {
    public IRequestHost requestHost;

    public FeedPhotoAdapter(IRequestHost requestHost, List<Ticktock> list) {
        // The given list is handed to BaseQuickAdapter as the initial data for the grid item
        // layout.
        super(R.layout.fragment_feed_grid_item, list);
        this.requestHost = requestHost;
    }

    @Override
    public void convert( BaseViewHolder holder, Ticktock user) {
        // An empty or null type counts as 0 and falls to the text branch; a non-numeric type makes
        // Integer.parseInt throw NumberFormatException.
        int type = 0;
        if (!TextUtils.isEmpty(user.type)) {
            type = Integer.parseInt(user.type);
        }
        // Both image branches hide the text view. Type 2 loads user.url as given; type 1 first
        // passes it through getHeaderUrl with 0.
        if (type == 2) {
            holder.getView(R.id.iv_play).setVisibility(View.VISIBLE);
            holder.setVisible(R.id.tv_feed_content, false);
            ImageLoader.url(requestHost, user.url).placeholder(R.drawable.defaultpicture).into((ImageView) holder.getView(R.id.photo_view));
        } else if (type == 1) {
            holder.getView(R.id.iv_play).setVisibility(View.GONE);
            holder.setVisible(R.id.tv_feed_content, false);
            ImageLoader.url(requestHost, ImageUtils.getHeaderUrl(0, user.url)).placeholder(R.drawable.defaultpicture).into((ImageView) holder.getView(R.id.photo_view));
        } else {
            // The text branch hides the play icon and clears the photo left by a recycled row.
            holder.getView(R.id.iv_play).setVisibility(View.GONE);
            ImageLoader.clearImageView(requestHost, (ImageView) holder.getView(R.id.photo_view));
            // An entry without content shows the literal "No Data!".
            if (TextUtils.isEmpty(user.content)) {
                holder.setText(R.id.tv_feed_content, "No Data!");
            } else {
                holder.setText(R.id.tv_feed_content, user.content);
            }
            holder.setVisible(R.id.tv_feed_content, true);
        }
    }
}

package com.bramevo.international.ui.chat.adapter;

import android.widget.ImageView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.model.Gif;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The gif grid of the chat panel and of the gif search: a tap hands the gif, tagged with the chat
 * screen's hash code key, to the chat screen ("key_event_chat_gif_onclick").
 */
public class MsgChildGitAdapter extends BaseQuickAdapter<Gif, BaseViewHolder> {

    private final IRequestHost requestHost;
    private final String fragmentHashcode;

    public MsgChildGitAdapter(IRequestHost requestHost, String fragmentHashcode) {
        super(R.layout.item_msg_child_gif, new ArrayList<>());
        this.requestHost = requestHost;
        this.fragmentHashcode = fragmentHashcode;
        setOnItemClickListener((adapter, view, position) -> {
            Gif gif = getItem(position);
            if (gif != null) {
                gif.tag = this.fragmentHashcode;
                LiveEventBus.get("key_event_chat_gif_onclick").post(gif);
            }
        });
    }

    /** Shows the gifs: with refresh they take the place of those shown, else they are added. */
    public void setGifData(List<Gif> gifs, boolean refresh) {
        if (refresh) {
            setNewData(gifs == null ? new ArrayList<>() : new ArrayList<>(gifs));
        } else if (gifs != null) {
            addData(gifs);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Gif item) {
        ImageLoader.url(requestHost, item.getThumbUrl()).into((ImageView) helper.itemView);
    }
}

/*
 * Each data string picks a box section: "version_two" draws the senior box and any other string
 * draws the common one. The constructor fixes the fill counts and the status that picks the common
 * box's text. setImages replaces both prize lists and redraws every row, so prize rows appear only
 * after it is called. Each bind clears the section's prize container and inflates one row per
 * prize from the matching list.
 */
package com.bramevo.international.ui.live.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.GoodsInfoMode;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The treasure box help: one section per box ("version_one" the common box, "version_two" the
 * senior one), each with the prizes it may give (picture, name, count) once setImages has them, and
 * how many maps, keys and cats fill it.
 */
public class TreasureBoxInstructionsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final IRequestHost requestHost;
    /**
     * A status of 1 picks the playing text for the common box, and any other value picks the
     * recording text.
     */
    private final int status;
    /**
     * maxMaps, maxKeys and maxCats fill, in that order, the three arguments of the senior box's
     * text.
     */
    private final int maxMaps;
    private final int maxKeys;
    private final int maxCats;
    private final List<GoodsInfoMode> goods = new ArrayList<>();
    private final List<GoodsInfoMode> goodsAdvance = new ArrayList<>();

    public TreasureBoxInstructionsAdapter(IRequestHost requestHost, List<String> data, int status, int maxMaps,
                                          int maxKeys, int maxCats) {
        super(R.layout.item_live_treasure_box_instructions, data);
        this.requestHost = requestHost;
        this.status = status;
        this.maxMaps = maxMaps;
        this.maxKeys = maxKeys;
        this.maxCats = maxCats;
    }

    /** The common box's prizes and the senior box's (either may be null). */
    public void setImages(List<GoodsInfoMode> goods, List<GoodsInfoMode> goodsAdvance) {
        // Each list is cleared before the new one is added, so a null argument empties that box's
        // prizes rather than keeping the old ones.
        this.goods.clear();
        if (goods != null) {
            this.goods.addAll(goods);
        }
        this.goodsAdvance.clear();
        if (goodsAdvance != null) {
            this.goodsAdvance.addAll(goodsAdvance);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        boolean senior = "version_two".equals(item);
        helper.setText(R.id.tv_title, senior ? R.string.live_box_instructions_senior : R.string.live_box_instructions_common);
        TextView content = helper.getView(R.id.tv_content);
        if (senior) {
            content.setText(content.getContext().getString(R.string.live_box_instructions_senior_fill, maxMaps, maxKeys, maxCats));
        } else {
            content.setText(status == 1 ? R.string.box_des_playing_title : R.string.box_des_recoding_title);
        }
        LinearLayout prizes = helper.getView(R.id.ll_goods);
        // Rows are reused, so the old prize rows are dropped first; otherwise a reused row would
        // show the prizes of both boxes.
        prizes.removeAllViews();
        for (GoodsInfoMode prize : senior ? goodsAdvance : goods) {
            View row = LayoutInflater.from(prizes.getContext()).inflate(R.layout.item_live_treasure_box_prize, prizes, false);
            // Each prize row shows its image, its name and its count as "x" plus the number, so a
            // count of 5 shows x5.
            ImageLoader.url(requestHost, prize.image).into((ImageView) row.findViewById(R.id.iv_gift));
            ((TextView) row.findViewById(R.id.tv_name)).setText(prize.name);
            ((TextView) row.findViewById(R.id.tv_count)).setText("x" + prize.count);
            prizes.addView(row);
        }
    }
}

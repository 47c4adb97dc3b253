/*
 * Binds each LiveActionRankModel to a rank row with its position, anchor name and avatar, and a
 * background tint for the current entry. The recording flag fixed at construction decides whether
 * the rest of the row uses the ranking layout or the recording layout. modelType, status and
 * behind are set through setModel, setStatus and setBehind and read on every bind, so they must be
 * set before rows are bound. In the ranking layout, status decides which rows get a description of
 * their score gap to a reference row, formatted from localized strings and highlighted by
 * buildHighlightText. The recording layout shows each row's score and its gap to the row above.
 */
package com.bramevo.international.ui.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.utils.LocaleUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.LiveActionAnchorModel;
import com.bramevo.international.ui.live.model.LiveActionRankModel;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

public class LiveActionRankAdapter extends BaseQuickAdapter<LiveActionRankModel, BaseViewHolder> {

    public Context context;
    public IRequestHost host;

    public int modelType = 1;//1.coins  2.score
    /**
     * Read by convertRankLayout, where 1, 2 and 3 pick the gap descriptions and any other value
     * shows none, and by the recording layout when it equals 2.
     */
    public int status;
    /**
     * Used only as the third row's text when status is 2.
     */
    public long behind;
    public boolean recording;

    public LiveActionRankAdapter(Context context, IRequestHost host, boolean recording) {
        super(R.layout.item_action_rank);

        this.context = context;
        this.host = host;
        this.recording = recording;
    }

    /**
     * Highlights the digits of score in the already formatted itemDesc. For score 120,
     * highlightText is " 120" (length 4), so the span covers pos to pos+3, which is exactly "120".
     */
    public final SpannableString buildHighlightText(String itemDesc, long score, boolean isCoins) {
        int pos = 0;
        String highlightText = " " + score;
        // itemDesc must contain the score's decimal digits. indexOf takes the first match, so if
        // the same digits appear earlier in the string, for example inside a name, that earlier
        // run is the one highlighted.
        pos = itemDesc.indexOf(score + "");

        SpannableString spannableString = new SpannableString(itemDesc);

        // The size is 14dip, since the second argument marks the value as device-independent.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(14, true);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E0E1F2")), 0, itemDesc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F35C39")), pos,
                pos + highlightText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpan, pos, pos + highlightText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if(isCoins){
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_live_action_rank_gold);
            // The icon keeps its intrinsic size but is shifted 15px right and 15px down.
            drawable.setBounds(15, 15, drawable.getIntrinsicWidth() + 15, drawable.getIntrinsicHeight() + 15);
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);

            // The gold icon replaces the character just before the digits, normally the space
            // before the number. The start is clamped into the string's bounds.
            int start = pos - 1;
            start = start >= 0 ? start : 0;
            start = start >= itemDesc.length() ? itemDesc.length() - 1 : start;

            // The span covers [start, pos), which is one character. When pos is 0, start is also 0
            // and the span is empty.
            spannableString.setSpan(imageSpan, start, pos,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }


    @Override
    public void convert(BaseViewHolder helper, LiveActionRankModel item) {
        helper.setText(R.id.tv_position, item.rank + "");

        LiveActionAnchorModel anchor = item.anchor;
        // Name and avatar are set only when an anchor is present.
        if(anchor != null){
            helper.setText(R.id.tv_name, anchor.name);

            ImageView userAvatar = helper.getView(R.id.iv_avatar);
            ImageLoader.url(host, item.anchor.avatar).circle().placeholder(R.drawable.icon_feed_user_bg).into(userAvatar);
        }

        // A row whose current is 1 gets color_14ffffff, and any other row gets color_08ffffff. The
        // color is set on every bind so a recycled row never keeps its previous tint.
        helper.getView(R.id.ll_content).setBackgroundColor(context.getResources().getColor(
                item.current == 1 ? R.color.color_14ffffff : R.color.color_08ffffff));

        if (this.recording) {
            convertRecordingLayout(helper, item);
        }else{
            convertRankLayout(helper, item);
        }
    }

    public final void convertRankLayout(BaseViewHolder helper, LiveActionRankModel item){
        TextView tvGold = helper.getView(R.id.tv_gold);

        RelativeLayout.LayoutParams originGoldTextParams = ((RelativeLayout.LayoutParams)tvGold.getLayoutParams());
        // A score whose decimal string is longer than 7 characters, such as 12345678, gets a 55dp
        // width. A score of 1234567 gets 70dp.
        final int realDpi = String.valueOf(item.score).length() > 7 ? 55 : 70;
        originGoldTextParams.width = UiUtils.dip2px(context, realDpi);
        tvGold.setLayoutParams(originGoldTextParams);
        // A null drawable in points mode clears any gold icon a recycled view still shows.
        Drawable drawable = isCoins()?context.getResources().getDrawable(R.drawable.icon_live_action_rank_gold):null;
        tvGold.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tvGold.setCompoundDrawablePadding(UiUtils.dip2px(context,2));

        String score = item.score + "";
        helper.setText(R.id.tv_gold, score);
        helper.setVisible(R.id.tv_gold, true);

        // This is the row's index in getData(). The status cases compare it with 0, 2 and the
        // other rows.
        final int position = helper.getAdapterPosition() - getHeaderLayoutCount();

        // The gift button is visible only for the current entry, but it is registered as a click
        // target on every row.
        helper.setVisible(R.id.iv_gift, item.current == 1);
        helper.addOnClickListener(R.id.iv_gift);
        helper.addOnClickListener(R.id.iv_avatar);


        // These flags set the order of the format arguments. For the listed languages the name
        // comes first; otherwise the score comes first. The exceeded strings follow isNeedExceed,
        // and the lead strings follow isKorea.
        String lan = LocaleUtils.getAppInnerLocale().getLanguage();
        boolean isNeedExceed = lan.equals("en") || lan.equals("es") || lan.equals("ko") || lan.equals("th") || lan.equals("pt");
        boolean isKorea = lan.equals("ko");

        // Status 1 gives every row except the first its gap to the first row. Status 2 gives the
        // third row the shared "behind" value, rows above it their lead over the third, and rows
        // below it their gap to the third. Status 3 gives the first row its lead over the second,
        // and the third row its gap to the second.
        helper.getView(R.id.tv_des).setVisibility(View.GONE);
        // tv_des was just hidden, so any row that no case below handles, and any status outside 1
        // to 3, shows no description.
        switch (status){
            case 1:
                if(getData().size() >= 1){
                    final LiveActionRankModel first = getData().get(0);

                    if(position != 0) {
                        helper.setVisible(R.id.tv_des, true);
                        // For example, if the first row has 500 and this row 320, scoreLeft is
                        // 180, and "180" is highlighted in the formatted text.
                        long scoreLeft = first.score - item.score;

                        SpannableString text = buildHighlightText(
                                isNeedExceed ?
                                        String.format(
                                                context.getString(isCoins()?R.string.live_action_be_exceeded_coins :
                                                        R.string.live_action_be_exceeded_points),
                                                item.anchor.name,
                                                scoreLeft):
                                        String.format(
                                                context.getString(isCoins()?R.string.live_action_be_exceeded_coins:
                                                        R.string.live_action_be_exceeded_points),
                                                scoreLeft, item.anchor.name),
                                scoreLeft, isCoins());
                        helper.setText(R.id.tv_des, text);
                    }
                }
                break;

            case 2:

                // With fewer than three rows, no row gets a description under status 2.
                if(getData().size() >= 3){
                    final LiveActionRankModel third = getData().get(2);

                    helper.setVisible(R.id.tv_des, true);

                    if(position == 2){
                        // This text uses the shared behind value instead of a score difference,
                        // and it is not passed through buildHighlightText.
                        String text = String.format(
                                context.getString(isCoins() ? R.string.live_action_almost_out_playing_coins :
                                        R.string.live_action_almost_out_playing_points),
                                behind);
                        helper.setText(R.id.tv_des, text);
                    }else if(position > 2){
                        // For example, a third row with 400 and this row with 350 give 50.
                        long scoreLeft = third.score - item.score;

                        SpannableString text = buildHighlightText(isNeedExceed ?
                                        String.format(
                                                context.getString(isCoins()? R.string.live_action_be_exceeded_coins:
                                                        R.string.live_action_be_exceeded_points),
                                                item.anchor.name,
                                                scoreLeft) :
                                        String.format(
                                                context.getString(isCoins()? R.string.live_action_be_exceeded_coins:
                                                        R.string.live_action_be_exceeded_points),
                                                scoreLeft, item.anchor.name),
                                scoreLeft, isCoins());
                        helper.setText(R.id.tv_des, text);
                    }else{
                        // Only rows 0 and 1 reach here. For example, 600 against a third row's 400
                        // gives a lead of 200.
                        long scoreLeft = item.score - third.score;

                        SpannableString text = buildHighlightText(isKorea ?
                                        String.format(
                                                context.getString(isCoins()? R.string.live_action_acceed_coins:
                                                        R.string.live_action_acceed_points),
                                                item.anchor.name,
                                                scoreLeft) :
                                        String.format(
                                                context.getString(isCoins()? R.string.live_action_acceed_coins:
                                                        R.string.live_action_acceed_points),
                                                scoreLeft, item.anchor.name),
                                scoreLeft, isCoins());
                        helper.setText(R.id.tv_des, text);
                    }
                }
                break;

            case 3:
                if(getData().size() >= 2){
                    final LiveActionRankModel second = getData().get(1);

                    // Under status 3 only rows 0 and 2 get text. Row 1 and every row after row 2
                    // show none.
                    if (position == 0) {
                        helper.setVisible(R.id.tv_des, true);

                        // For example, 900 against a second row's 700 gives 200.
                        long scoreLeft = item.score - second.score;
                        SpannableString text = buildHighlightText(isKorea ?
                                        String.format(
                                                context.getString(isCoins()? R.string.live_action_acceed_coins:
                                                        R.string.live_action_acceed_points),
                                                item.anchor.name,
                                                scoreLeft) :
                                        String.format(
                                                context.getString(isCoins()? R.string.live_action_acceed_coins:
                                                        R.string.live_action_acceed_points),
                                                scoreLeft, item.anchor.name),
                                scoreLeft, isCoins());
                        helper.setText(R.id.tv_des, text);
                    }

                    if (position == 2) {
                        helper.setVisible(R.id.tv_des, true);

                        // For example, a second row with 700 and this row with 640 give 60.
                        long scoreLeft = second.score - item.score;
                        SpannableString text = buildHighlightText(isNeedExceed ?
                                        String.format(
                                                context.getString(isCoins()? R.string.live_action_be_exceeded_coins:
                                                        R.string.live_action_be_exceeded_points),
                                                item.anchor.name,
                                                scoreLeft) :
                                        String.format(
                                                context.getString(isCoins()? R.string.live_action_be_exceeded_coins:
                                                        R.string.live_action_be_exceeded_points),
                                                scoreLeft, item.anchor.name),
                                scoreLeft, isCoins());
                        helper.setText(R.id.tv_des, text);
                    }
                }
                break;
            default:
        }
    }

    /**
     * Any modelType other than 1 is treated as points. That choice picks the icons and the coins
     * or points strings.
     */
    public boolean isCoins(){
        return modelType == 1;
    }

    /**
     * Shows the score and the gap to the row directly above, adding gold icons when in coin mode.
     */
    public final void convertRecordingLayout(BaseViewHolder helper, LiveActionRankModel item){
        helper.setVisible(R.id.tv_recoding_gold, true);
        helper.setVisible(R.id.tv_recoding_diff, true);

        helper.setText(R.id.tv_recoding_gold, item.score + "");

        TextView tvDiff = helper.getView(R.id.tv_recoding_diff);

        Drawable drawableLeft = isCoins()?context.getResources().getDrawable(R.drawable.icon_live_action_rank_gold):null;
        tvDiff.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        tvDiff.setCompoundDrawablePadding(UiUtils.dip2px(context,2));

        TextView textView = helper.getView(R.id.tv_recoding_gold);
        Drawable drawableGoldLeft = isCoins()?context.getResources().getDrawable(R.drawable.icon_live_action_rank_gold):null;
        textView.setCompoundDrawablesWithIntrinsicBounds(drawableGoldLeft, null, null, null);
        textView.setCompoundDrawablePadding(UiUtils.dip2px(context,2));


        // Row 0 has no row above it, so it is handled separately and getData().get(position - 1)
        // is never called with -1.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        if(position != 0){
            helper.setVisible(R.id.tv_recoding_diff, true);

            LiveActionRankModel preModel = getData().get(position - 1);//上一个model

            // The gap is the previous score minus this one. For example, 800 above and 650 here
            // shows "150".
            String text = preModel != null ? preModel.score - item.score + "" : "";
            helper.setText(R.id.tv_recoding_diff, text);

            // The rank-up icon appears whenever a previous model exists, whatever the sign of the
            // gap.
            helper.setVisible(R.id.iv_rank_up, preModel != null);
        }else{
            helper.setVisible(R.id.tv_recoding_diff, false);
            helper.setVisible(R.id.iv_rank_up, false);
        }

        // Under status 2 only the current entry gets the almost-out text; every other row hides
        // tv_des.
        if(status == 2 && item.current == 1){
            //处境危险
            helper.setVisible(R.id.tv_des, true);
            helper.setText(R.id.tv_des, R.string.live_action_almost_out_ranking);
        }else{
            helper.getView(R.id.tv_des).setVisibility(View.GONE);
        }

        // This uses the same width rule as the ranking layout. Here the score view sits in a
        // LinearLayout, so its params are cast to that type and set again so the new width is
        // applied.
        TextView originGoldTextParams = helper.getView(R.id.tv_recoding_gold);
        final int realDpi = String.valueOf(item.score).length() > 7 ? 55 : 70;
        ((LinearLayout.LayoutParams)originGoldTextParams.getLayoutParams()).width = UiUtils.dip2px(context, realDpi);
        originGoldTextParams.setLayoutParams(originGoldTextParams.getLayoutParams());
    }

    /**
     * This takes effect on the next bind only. Rows already on screen change only after the list
     * is refreshed.
     */
    public void setModel(int modelType) {
        this.modelType = modelType;
    }

    /**
     * Like setModel, this takes effect only when rows are bound again.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setBehind(long behind) {
        this.behind = behind;
    }
}

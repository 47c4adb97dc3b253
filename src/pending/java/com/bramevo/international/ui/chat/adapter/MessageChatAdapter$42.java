package com.bramevo.international.ui.chat.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.core.image.ImageFileLoader;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.controller.tools.MsgCommonUtils;
import com.bramevo.international.ui.live.util.TextSpannableStringBuilderUtilsKt;
import com.bramevo.international.ui.vip_bubble.NinePatchDrawableFactory;
import com.bramevo.international.utils.ResourceUtils;

import java.io.File;

/**
 * Builds the gift-wall "lit up" text after the gift icon file load finishes, whether it succeeded
 * or failed.
 */
class MessageChatAdapter$42 implements ImageFileLoader.OnLoadFileListener {
    public final MessageChatAdapter adapter;
    public final ChattingModel model;
    public final int lightUpType;
    public final String userName;
    public final String giftWallLabel;
    public final String uid;
    public final TextView textView;
    public final String giftWallInfo;

    MessageChatAdapter$42(MessageChatAdapter adapter, ChattingModel model, int lightUpType, String userName, String giftWallLabel, String uid, TextView textView, String giftWallInfo) {
        this.adapter = adapter;
        this.model = model;
        this.lightUpType = lightUpType;
        this.userName = userName;
        this.giftWallLabel = giftWallLabel;
        this.uid = uid;
        this.textView = textView;
        this.giftWallInfo = giftWallInfo;
    }

    public void onUIFinish(File file, Exception exception) {
        // The limit name is used only by the limited variant, but it is read for both.
        String limitName = MsgCommonUtils.getExtraTranslateMsgContent(this.model.getMsgExtra(), "time_limit_set_name");
        String content;
        // When lightUpType is 0, the content ends with two "&$" placeholders: one for the gift
        // icon and one for the arrow. Any other type has only the arrow placeholder.
        if (this.lightUpType == 0) {
            content = String.format(ResourceUtils.getString(R.string.bd_voice_giftwall_mes_litup), new Object[] { this.userName });
            content = content + "  &$  " + this.giftWallLabel + "&$";
        } else {
            content = String.format(ResourceUtils.getString(R.string.bd_voice_giftwall_mes_limitlitup), new Object[] { this.userName, limitName });
            content = content + "  " + this.giftWallLabel + "&$";
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        // The gift icon is skipped only for type 1. Any other non-zero type still gets an icon
        // into its single placeholder, and the arrow is then applied after it.
        if (this.lightUpType != 1) {
            // A failed load (null file) shows the default gift icon instead.
            if (file == null) {
                TextSpannableStringBuilderUtilsKt.setCenterImgResToText(3, spannableStringBuilder, R.drawable.gift_default_icon, 12.0F, 12.0F);
            } else {
                Bitmap bitmap = NinePatchDrawableFactory.INSTANCE.loadBitmap(file);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                TextSpannableStringBuilderUtilsKt.setImgDrawableToText(3, spannableStringBuilder, bitmapDrawable, 12.0F, 12.0F);
            }
        }
        // The arrow is placed after the gift icon so it takes the placeholder left over once the
        // icon is set.
        TextSpannableStringBuilderUtilsKt.setCenterImgResToText(3, spannableStringBuilder, R.drawable.voice_gift_wall_tips_right_arror, 12.0F, 12.0F);
        // The click spans find their targets by text. If the name or label is empty or appears
        // elsewhere, the span may land on the wrong range.
        TextSpannableStringBuilderUtilsKt.setTextClick(spannableStringBuilder, this.userName, new MessageChatAdapter$42$1(this), this.textView,  R.color.color_CE83ED);
        TextSpannableStringBuilderUtilsKt.setTextClick(spannableStringBuilder, this.giftWallLabel, new MessageChatAdapter$42$2(this), this.textView,  R.color.color_CE83ED, true, 1);
        this.textView.setText(spannableStringBuilder);
    }
}

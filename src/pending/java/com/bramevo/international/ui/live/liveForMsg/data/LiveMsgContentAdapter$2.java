/*
 * Builds the gift wall notice once an image file load finishes and sets it on the captured
 * TextView. The text comes from one of two string formats chosen by mode. It then gets a gift
 * image, an arrow icon, and clickable spans on the sender and target names, whose taps go through
 * the two span classes back to the adapter.
 */
package com.bramevo.international.ui.live.liveForMsg.data;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.bramevo.android.core.image.ImageFileLoader;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.controller.tools.MsgCommonUtils;
import com.bramevo.international.ui.live.util.TextSpannableStringBuilderUtilsKt;
import com.bramevo.international.ui.vip_bubble.NinePatchDrawableFactory;
import com.bramevo.international.utils.ResourceUtils;

import java.io.File;

class LiveMsgContentAdapter$2 implements ImageFileLoader.OnLoadFileListener {
    public final LiveMsgContentAdapter this$0;
    public final LiveMsgContentAdapter.MsgContnet contnet;
    public final int mode;
    public final String nickName;
    public final String targetName;
    public final String uid;
    public final TextView val$tvContent;
    public final String giftId;

    public LiveMsgContentAdapter$2(LiveMsgContentAdapter this$0, LiveMsgContentAdapter.MsgContnet contnet, int i, String str, String str2, String str3, TextView textView, String str4) {
        this.this$0 = this$0;
        this.contnet = contnet;
        this.mode = i;
        this.nickName = str;
        this.targetName = str2;
        this.uid = str3;
        this.val$tvContent = textView;
        this.giftId = str4;
    }

    @Override
    public void onUIFinish(File file, Exception e) {
        String time = MsgCommonUtils.getExtraTranslateMsgContent(this.contnet.model.getMsgExtra(), "time_limit_set_name");
        // Mode 0 uses the lit-up format with the nickname. Any other mode uses the limited format
        // with the nickname and the time_limit_set_name value, and puts less separator text before
        // the target name.
        String fullContent = this.mode == 0 ? String.format(ResourceUtils.getString(R.string.bd_voice_giftwall_mes_litup), new Object[]{this.nickName}) + "  &$  " + this.targetName + "&$" : String.format(ResourceUtils.getString(R.string.bd_voice_giftwall_mes_limitlitup), new Object[]{this.nickName, time}) + "  " + this.targetName + "&$";
        SpannableStringBuilder builder = new SpannableStringBuilder(fullContent);
        // Only mode 1 skips the gift image, so mode 2 gets the limited text but still gets an
        // image. A null file falls back to the default gift icon at 18 by 18, and the exception
        // argument is never read.
        if (this.mode != 1) {
            if (file == null) {
                TextSpannableStringBuilderUtilsKt.setCenterImgResToText(3, builder, R.drawable.gift_default_icon, 18.0f, 18.0f);
            } else {
                Bitmap bitmap = NinePatchDrawableFactory.INSTANCE.loadBitmap(file);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                TextSpannableStringBuilderUtilsKt.setImgDrawableToText(3, builder, bitmapDrawable, 18.0f, 18.0f);
            }
        }
        TextSpannableStringBuilderUtilsKt.setCenterImgResToText(3, builder, R.drawable.voice_gift_wall_tips_right_arror, 12.0f, 12.0f);
        TextSpannableStringBuilderUtilsKt.setTextClick(builder, this.nickName, new LiveMsgContentAdapter$2$1(this), this.val$tvContent, Integer.valueOf(R.color.color_CE83ED));
        // The target name span leads to the gift click handler with the gift id, not to the name
        // handler.
        TextSpannableStringBuilderUtilsKt.setTextClick(builder, this.targetName, new LiveMsgContentAdapter$2$2(this), this.val$tvContent, Integer.valueOf(R.color.color_CE83ED), true, 1);
        this.val$tvContent.setText(builder);
    }
}

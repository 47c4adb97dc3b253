/*
 * Clickable span that, when tapped inside a TextView, clears the text selection, records a
 * tracking event and opens the profile for the stored uid. It also draws its text in the title-bar
 * color with no underline.
 */
package com.bramevo.international.ui.feed.utils;

import android.content.Context;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bramevo.international.R;
import com.bramevo.international.ui.profile.BuriedPointTool;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;

public class FeedCommentRevoClickSpan extends ClickableSpan {
    public Context context;
    public String uid;
    public FeedCommentRevoClickSpan(String uid,Context context) {
        this.uid = uid;
        this.context = context;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Casts assume the span sits in a TextView whose text is Spannable, as with
        // movement-method links.
        Spannable text = (Spannable) ((TextView) widget).getText();
        // Clearing the selection stops the tapped text from staying highlighted after the profile
        // opens.
        Selection.removeSelection(text);
        BuriedPointTool.getInstance().userTrack("profile_tt_detail");
        ProfileFragment.showFromUid(context, uid, 0);
    }

    @Override
    public void updateDrawState(TextPaint ds) {// 重写此方法设置超链接文字的样式
        // Resolved from the stored context each time the span is drawn.
        ds.setColor(context.getResources().getColor(R.color.common_title_bar_text));
        ds.setUnderlineText(false);
    }

}

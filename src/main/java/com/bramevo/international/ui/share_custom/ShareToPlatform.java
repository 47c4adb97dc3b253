/*
 * Sends one share entity to a named channel. showShare tags the entity with the channel and source
 * type, then either copies the link to the clipboard or starts a plain-text ACTION_SEND aimed at
 * the channel's app package. showShareWithDialog lists the fixed channels in an AlertDialog and
 * feeds the picked name into showShare, after telling the optional click listener. Outcomes reach
 * the ShareBackListener keyed by channel name: complete after the clipboard write or a started
 * activity, error when no app takes the intent.
 */
package com.bramevo.international.ui.share_custom;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bramevo.android.share.Constants;
import com.bramevo.international.ui.share_custom.model.ShareFilterEntity;

import international.utils.BaseShareUtils;

import java.util.HashMap;

/**
 * Sends one share to a channel's app: the text (title, summary and link) goes to that app as a
 * plain send; the link channel copies the link. Without a channel a list of the channels is shown
 * first. The listener is told how each share ended, under the channel's name.
 */
public class ShareToPlatform {

    /**
     * Dialog rows appear in this order, and the picked row index is read back from this same
     * array, so the order is also the mapping from row to channel.
     */
    private static final String[] CHANNELS = {Constants.FacebookNAME, Constants.TwitterNAME, Constants.WhatsappNAME,
            Constants.MessengerNAME, Constants.LineNAME, Constants.KakaoName, Constants.LinkName};

    private final Context context;
    private final Activity activity;
    private final BaseShareUtils.ShareBackListener listener;
    private final int sourceType;
    private View.OnClickListener onClickListener;

    public ShareToPlatform(Context context, Activity activity, BaseShareUtils.ShareBackListener listener, int sourceType) {
        this.context = context;
        this.activity = activity;
        this.listener = listener;
        this.sourceType = sourceType;
    }

    /** Told when a channel is picked in the list of showShareWithDialog. */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void showShareWithDialog(final ShareFilterEntity entity, HashMap objectMap) {
        new AlertDialog.Builder(activity)
                .setItems(CHANNELS, (dialog, which) -> {
                    if (onClickListener != null) {
                        onClickListener.onClick(null);
                    }
                    showShare(entity, CHANNELS[which]);
                })
                .show();
    }

    public void showShare(ShareFilterEntity entity, String platform) {
        // A null entity or an empty channel name returns without telling the listener anything.
        if (entity == null || TextUtils.isEmpty(platform)) {
            return;
        }
        // Writes into the caller's entity, so the channel and source type stay on it after the
        // call.
        entity.appName = platform;
        entity.pType = sourceType;
        if (Constants.LinkName.equals(platform)) {
            // The link channel copies only targetUrl, under the label "link", and reports complete
            // without starting any app.
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("link", entity.targetUrl));
            complete(platform);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, entity.title);
        intent.putExtra(Intent.EXTRA_TEXT, text(entity));
        // A channel with no package in packageOf leaves the intent open, so the system offers
        // whatever app takes a plain-text send.
        String pkg = packageOf(platform);
        if (pkg != null) {
            intent.setPackage(pkg);
        }
        try {
            activity.startActivity(intent);
            // Complete is reported as soon as the activity starts, not when the user finishes
            // sending in the other app.
            complete(platform);
        } catch (ActivityNotFoundException e) {
            if (listener != null) {
                // When no app answers the intent, for example the channel's package is not
                // installed, the listener hears an error instead of complete.
                listener.onShareBackError(platform);
            }
        }
    }

    private void complete(String platform) {
        if (listener != null) {
            listener.onShareBackComplete(platform);
        }
    }

    /**
     * Builds the send text as the summary, or the title when the summary is empty, then the link
     * after one space: summary "Hi" and link "u" give "Hi u", title "T" alone gives "T", and all
     * empty gives an empty string.
     */
    private static String text(ShareFilterEntity entity) {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(entity.summary)) {
            text.append(entity.summary);
        } else if (!TextUtils.isEmpty(entity.title)) {
            text.append(entity.title);
        }
        if (!TextUtils.isEmpty(entity.targetUrl)) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(entity.targetUrl);
        }
        return text.toString();
    }

    /**
     * Maps a channel name to the package the send is aimed at; the link channel and any other name
     * give null.
     */
    private static String packageOf(String platform) {
        switch (platform) {
            case Constants.FacebookNAME:
                return "com.facebook.katana";
            case Constants.TwitterNAME:
                return "com.twitter.android";
            case Constants.WhatsappNAME:
                return "com.whatsapp";
            case Constants.MessengerNAME:
                return "com.facebook.orca";
            case Constants.LineNAME:
                return "jp.naver.line.android";
            case Constants.KakaoName:
                return "com.kakao.talk";
            default:
                return null;
        }
    }
}

/*
 * Builds a plain AlertDialog list of the SharedFeedItemType values, in the order they are
 * declared, each titled with its string resource. A pick gives the entity and that entry's
 * platform name to a new ShareToPlatform, then tells the listener. The entity and listener are
 * fields set by show and are not in the arguments; when either is null, onPick skips the step that
 * uses it.
 */
package com.bramevo.international.ui.feed.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.share.Constants;
import com.bramevo.international.R;
import com.bramevo.international.ui.share_custom.ShareToPlatform;
import com.bramevo.international.ui.share_custom.model.ShareFilterEntity;

/**
 * The share sheet of a post: copy its link or send it to another app (ShareToPlatform); the
 * listener hears which entry was picked.
 */
public class FeedShareControllerDialog extends DialogFragment {

    /**
     * The declaration order is the row order, because the dialog maps the tapped index straight
     * into values().
     */
    public enum SharedFeedItemType {
        Item_Copy(Constants.LinkName, R.string.feed_share_copy_link),
        Item_Facebook(Constants.FacebookNAME, R.string.ssdk_facebook),
        Item_Twitter(Constants.TwitterNAME, R.string.ssdk_twitter),
        Item_WhatsApp(Constants.WhatsappNAME, R.string.ssdk_whatsapp),
        Item_Messenger(Constants.MessengerNAME, R.string.ssdk_messenger),
        Item_Line(Constants.LineNAME, R.string.ssdk_line),
        Item_Kakao(Constants.KakaoName, R.string.ssdk_kakao);

        /**
         * The name passed to ShareToPlatform.showShare to choose where the post goes.
         */
        final String platform;
        final int titleId;

        SharedFeedItemType(String platform, int titleId) {
            this.platform = platform;
            this.titleId = titleId;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(SharedFeedItemType item);
    }

    private ShareFilterEntity entity;
    private OnItemClickListener listener;

    /** Nothing shows without an activity or without an entity (a post with no id). */
    public static void show(@Nullable FragmentActivity activity, @Nullable ShareFilterEntity entity,
                            @Nullable OnItemClickListener listener) {
        // A finishing activity also shows nothing.
        if (activity == null || activity.isFinishing() || entity == null) {
            return;
        }
        FeedShareControllerDialog dialog = new FeedShareControllerDialog();
        dialog.entity = entity;
        dialog.listener = listener;
        dialog.show(activity.getSupportFragmentManager(), "FeedShareControllerDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final SharedFeedItemType[] items = SharedFeedItemType.values();
        CharSequence[] titles = new CharSequence[items.length];
        for (int i = 0; i < items.length; i++) {
            // Titles are resolved through the fragment's resources, so the fragment must be
            // attached here.
            titles[i] = getString(items[i].titleId);
        }
        // which is the tapped row's index in items. The cancel button has no listener and only
        // dismisses.
        return new AlertDialog.Builder(requireActivity())
                .setItems(titles, (d, which) -> onPick(items[which]))
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    private void onPick(SharedFeedItemType item) {
        if (entity != null && getActivity() != null) {
            // The copy entry is sent to ShareToPlatform too, using its own platform name.
            new ShareToPlatform(getActivity(), getActivity(), null, 0).showShare(entity, item.platform);
        }
        // The listener hears the pick even when sharing was skipped.
        if (listener != null) {
            listener.onItemClick(item);
        }
    }
}

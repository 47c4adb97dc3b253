package com.bramevo.international.ui.feed.bizview;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoFeedUtils;
import com.bramevo.international.ui.feed.model.CopyRightModel;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;

public class FeedCopyrightCollectionDialog {

    public static Dialog showCopyRightDialog(IRequestHost requestHost, Context context, CopyRightModel copyRight) {
        if (copyRight == null) {
            return null;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_copyright_window, null);
        builder.setView(contentView);

        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        TextView tvCommit = contentView.findViewById(R.id.tv_commit);
        // An empty title hides the view with GONE so it takes no space in the layout.
        if (!TextUtils.isEmpty(copyRight.title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(copyRight.title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        // Null or empty text becomes "" in the model itself, so later readers of desc and
        // click_desc see an empty string rather than null.
        if (TextUtils.isEmpty(copyRight.desc)) {
            copyRight.desc = "";
        }
        tvContent.setText(copyRight.desc);
        if (TextUtils.isEmpty(copyRight.click_desc)) {
            copyRight.click_desc = "";
        }
        tvCommit.setText(copyRight.click_desc);

        ImageView iconImg = contentView.findViewById(R.id.title_img);
        ImageLoader.res(requestHost, R.drawable.icon_copyright_title_img).roundCorner(15.0F).into(iconImg);

        // The dialog is created before the listener so the listener can capture it and dismiss it.
        AlertDialog dialog = builder.create();
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Only the commit label leads to the web page; the close icon falls through to the
                // close log.
                if (v.getId() == R.id.tv_commit) {
                    if (context != null) {
                        WebViewShowInfoFragment.show(context, copyRight.copyright_url);
                        ProtoFeedUtils.sendClickCopyRightCommit();
                        return;
                    }
                }
                // Closing, or committing without a context, counts as a close
                ProtoFeedUtils.sendClickCopyRightClose();
            }
        };
        contentView.findViewById(R.id.iv_close).setOnClickListener(onClickListener);
        tvCommit.setOnClickListener(onClickListener);
        return dialog;
    }
}

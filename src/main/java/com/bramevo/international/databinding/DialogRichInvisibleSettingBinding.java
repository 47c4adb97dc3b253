/*
 * Binds the rich invisible-setting dialog layout to typed fields. inflate builds the layout and
 * passes its root to bind, which fetches the close icon, the live and voice toggles, a tips text
 * and three skinnable titles, then hands them to the constructor. The fields are final, so a
 * binding always points at the views of one inflated tree. The root is stored twice, as rootView
 * and as ssRoot, which are the same ShapeLinearLayout object. getRoot returns it for use as the
 * dialog's content view.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.module.ui.view.RtlToggleButton;
import com.bramevo.international.R;

import skin.support.widget.SkinCompatImageView;
import skin.support.widget.SkinCompatTextView;

public final class DialogRichInvisibleSettingBinding implements ViewBinding {

    @NonNull
    public final ShapeLinearLayout rootView;
    @NonNull
    public final SkinCompatImageView ivClose;
    @NonNull
    public final ShapeLinearLayout ssRoot;
    @NonNull
    public final RtlToggleButton toggleLive;
    @NonNull
    public final RtlToggleButton toggleVoice;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final SkinCompatTextView tvTitle;
    @NonNull
    public final SkinCompatTextView tvTitleLive;
    @NonNull
    public final SkinCompatTextView tvTitleVoice;

    public DialogRichInvisibleSettingBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull SkinCompatImageView ivClose, @NonNull ShapeLinearLayout ssRoot,
            @NonNull RtlToggleButton toggleLive, @NonNull RtlToggleButton toggleVoice,
            @NonNull TextView tvTips, @NonNull SkinCompatTextView tvTitle,
            @NonNull SkinCompatTextView tvTitleLive, @NonNull SkinCompatTextView tvTitleVoice) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ssRoot = ssRoot;
        this.toggleLive = toggleLive;
        this.toggleVoice = toggleVoice;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.tvTitleLive = tvTitleLive;
        this.tvTitleVoice = tvTitleVoice;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRichInvisibleSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view unattached and without layout parameters derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRichInvisibleSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is carried out by the explicit addView below, so a true value with a null
        // parent fails there with a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_rich_invisible_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRichInvisibleSettingBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks to the code after this block with id set to that view's id.
        // Lookups run in the order shown, so if both toggles are absent only toggle_live is named.
        missingId: {
            id = R.id.iv_close;
            SkinCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // ssRoot is not looked up by id; it is the root itself, cast. This cast throws
            // ClassCastException when the root is not a ShapeLinearLayout, before the remaining
            // lookups run.
            ShapeLinearLayout ssRoot = (ShapeLinearLayout) rootView;

            id = R.id.toggle_live;
            RtlToggleButton toggleLive = ViewBindings.findChildViewById(rootView, id);
            if (toggleLive == null) {
                break missingId;
            }

            id = R.id.toggle_voice;
            RtlToggleButton toggleVoice = ViewBindings.findChildViewById(rootView, id);
            if (toggleVoice == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            SkinCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_live;
            SkinCompatTextView tvTitleLive = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLive == null) {
                break missingId;
            }

            id = R.id.tv_title_voice;
            SkinCompatTextView tvTitleVoice = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleVoice == null) {
                break missingId;
            }

            // rootView and ssRoot receive the same object, so changes made through either field
            // act on one view.
            return new DialogRichInvisibleSettingBinding((ShapeLinearLayout) rootView, ivClose,
                    ssRoot, toggleLive, toggleVoice, tvTips, tvTitle, tvTitleLive, tvTitleVoice);
        }
        // Reached only after a break: the id of the first missing view becomes its resource name
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

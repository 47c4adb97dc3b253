/*
 * Binds the views of R.layout.dialog_voice_start_change_cover to typed fields so callers reach
 * them without their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind, and bind does every lookup and check. bind walks the ids in a fixed order and wraps
 * each of the six header children in its own VoiceStartCoverChangeItemBinding. It builds the
 * instance only when every required view is present. At the first missing id it throws instead of
 * returning a partial binding, so every field of a built instance refers to a view from the same
 * tree.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.international.R;

public final class DialogVoiceStartChangeCoverBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind passes the same RelativeLayout for this field and for alphaBg,
     * so both name one view.
     */
    public final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout alphaBg;
    @NonNull
    public final RtlImageView imBack;
    @NonNull
    public final VoiceStartCoverChangeItemBinding imHeader0;
    @NonNull
    public final VoiceStartCoverChangeItemBinding imHeader1;
    @NonNull
    public final VoiceStartCoverChangeItemBinding imHeader2;
    @NonNull
    public final VoiceStartCoverChangeItemBinding imHeader3;
    @NonNull
    public final VoiceStartCoverChangeItemBinding imHeader4;
    @NonNull
    public final VoiceStartCoverChangeItemBinding imHeader5;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ShapeConstraintLayout llBgView;
    @NonNull
    public final ConstraintLayout selectBody;
    @NonNull
    public final ShapeTextView tvDone;
    @NonNull
    public final RadiusCardView viewDialogBg;

    public DialogVoiceStartChangeCoverBinding(@NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull RtlImageView rtlImageView, @NonNull VoiceStartCoverChangeItemBinding voiceStartCoverChangeItemBinding, @NonNull VoiceStartCoverChangeItemBinding voiceStartCoverChangeItemBinding2, @NonNull VoiceStartCoverChangeItemBinding voiceStartCoverChangeItemBinding3, @NonNull VoiceStartCoverChangeItemBinding voiceStartCoverChangeItemBinding4, @NonNull VoiceStartCoverChangeItemBinding voiceStartCoverChangeItemBinding5, @NonNull VoiceStartCoverChangeItemBinding voiceStartCoverChangeItemBinding6, @NonNull ImageView imageView, @NonNull ShapeConstraintLayout shapeConstraintLayout, @NonNull ConstraintLayout constraintLayout, @NonNull ShapeTextView shapeTextView, @NonNull RadiusCardView radiusCardView) {
        this.rootView = relativeLayout;
        this.alphaBg = relativeLayout2;
        this.imBack = rtlImageView;
        this.imHeader0 = voiceStartCoverChangeItemBinding;
        this.imHeader1 = voiceStartCoverChangeItemBinding2;
        this.imHeader2 = voiceStartCoverChangeItemBinding3;
        this.imHeader3 = voiceStartCoverChangeItemBinding4;
        this.imHeader4 = voiceStartCoverChangeItemBinding5;
        this.imHeader5 = voiceStartCoverChangeItemBinding6;
        this.imgClose = imageView;
        this.llBgView = shapeConstraintLayout;
        this.selectBody = constraintLayout;
        this.tvDone = shapeTextView;
        this.viewDialogBg = radiusCardView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogVoiceStartChangeCoverBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogVoiceStartChangeCoverBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates without attaching even when z is true, so the layout params come from viewGroup
        // while the adding happens below in one place; with z true viewGroup must be non-null,
        // otherwise addView fails with a NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.dialog_voice_start_change_cover, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogVoiceStartChangeCoverBinding bind(@NonNull View view) {
        View findChildViewById;
        View findChildViewById2;
        // The root itself is the RelativeLayout; a root of another type fails here with a
        // ClassCastException before any child lookup.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        int i = R.id.im_back;
        // findChildViewById searches the root's descendants and returns null when nothing has the
        // id, and the chain below turns that null into the exception at the end.
        RtlImageView rtlImageView = (RtlImageView) ViewBindings.findChildViewById(view, i);
        // The id is written into i inside the condition so that, if im_header_0 is missing, i
        // already names it when control reaches the throw.
        if (rtlImageView != null && (findChildViewById = ViewBindings.findChildViewById(view, (i = R.id.im_header_0))) != null) {
            // Each header child is handed to VoiceStartCoverChangeItemBinding.bind as soon as it
            // is found, so the nested bindings are built in order from header 0 to 5 before the
            // later ids are checked.
            VoiceStartCoverChangeItemBinding bind = VoiceStartCoverChangeItemBinding.bind(findChildViewById);
            i = R.id.im_header_1;
            View findChildViewById3 = ViewBindings.findChildViewById(view, i);
            if (findChildViewById3 != null) {
                VoiceStartCoverChangeItemBinding bind2 = VoiceStartCoverChangeItemBinding.bind(findChildViewById3);
                i = R.id.im_header_2;
                View findChildViewById4 = ViewBindings.findChildViewById(view, i);
                if (findChildViewById4 != null) {
                    VoiceStartCoverChangeItemBinding bind3 = VoiceStartCoverChangeItemBinding.bind(findChildViewById4);
                    i = R.id.im_header_3;
                    View findChildViewById5 = ViewBindings.findChildViewById(view, i);
                    if (findChildViewById5 != null) {
                        VoiceStartCoverChangeItemBinding bind4 = VoiceStartCoverChangeItemBinding.bind(findChildViewById5);
                        i = R.id.im_header_4;
                        View findChildViewById6 = ViewBindings.findChildViewById(view, i);
                        if (findChildViewById6 != null) {
                            VoiceStartCoverChangeItemBinding bind5 = VoiceStartCoverChangeItemBinding.bind(findChildViewById6);
                            i = R.id.im_header_5;
                            View findChildViewById7 = ViewBindings.findChildViewById(view, i);
                            if (findChildViewById7 != null) {
                                VoiceStartCoverChangeItemBinding bind6 = VoiceStartCoverChangeItemBinding.bind(findChildViewById7);
                                i = R.id.img_close;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView != null) {
                                    i = R.id.ll_bg_view;
                                    ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(view, i);
                                    if (shapeConstraintLayout != null) {
                                        i = R.id.select_body;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                        if (constraintLayout != null) {
                                            i = R.id.tv_done;
                                            ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, i);
                                            // view_dialog_bg is fetched as a plain View and only
                                            // cast to RadiusCardView in the constructor call, so a
                                            // wrong type there shows up as a ClassCastException
                                            // rather than the missing-view message.
                                            if (shapeTextView != null && (findChildViewById2 = ViewBindings.findChildViewById(view, (i = R.id.view_dialog_bg))) != null) {
                                                // The cast root is passed twice, filling both
                                                // rootView and alphaBg.
                                                return new DialogVoiceStartChangeCoverBinding(relativeLayout, relativeLayout, rtlImageView, bind, bind2, bind3, bind4, bind5, bind6, imageView, shapeConstraintLayout, constraintLayout, shapeTextView, (RadiusCardView) findChildViewById2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and i still holds that lookup's id; a
        // missing tv_done, for example, gives a message ending with the full resource name of
        // R.id.tv_done.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

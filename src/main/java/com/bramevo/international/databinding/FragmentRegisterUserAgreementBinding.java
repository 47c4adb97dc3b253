/*
 * Binds the fragment_register_user_agreement layout, rooted in a FrameLayout, to typed final
 * fields for six of its child views. inflate creates the tree detached and defers to bind, which
 * resolves each id in order beneath the root. All six must be present, or a NullPointerException
 * names the first one missing.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentRegisterUserAgreementBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout llPrivacy;

    @NonNull
    public final LinearLayout llPrivacyAr;

    @NonNull
    public final TextView regUserAgAboutDes1;

    @NonNull
    public final TextView regUserAgAboutDes2;

    @NonNull
    public final TextView regUserAgTitle;

    @NonNull
    public final ShapeTextView tvToNext;

    /**
     * Stores the views as given, without null checks; the non-null guarantee comes from bind
     * having found each one first.
     */
    public FragmentRegisterUserAgreementBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llPrivacyAr,
            @NonNull TextView regUserAgAboutDes1, @NonNull TextView regUserAgAboutDes2,
            @NonNull TextView regUserAgTitle, @NonNull ShapeTextView tvToNext) {
        this.rootView = rootView;
        this.llPrivacy = llPrivacy;
        this.llPrivacyAr = llPrivacyAr;
        this.regUserAgAboutDes1 = regUserAgAboutDes1;
        this.regUserAgAboutDes2 = regUserAgAboutDes2;
        this.regUserAgTitle = regUserAgTitle;
        this.tvToNext = tvToNext;
    }

    /**
     * Returns the root as a FrameLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's XML layout params are ignored, and the caller must attach
     * getRoot() itself.
     */
    @NonNull
    public static FragmentRegisterUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegisterUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives this layout's root rather than the parent; a
        // given parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_register_user_agreement, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ll_privacy and ll_privacy_ar are separate ids, and each must exist beneath rootView for the
     * binding to be built.
     */
    @NonNull
    public static FragmentRegisterUserAgreementBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Example: if ll_privacy and ll_privacy_ar are found but reg_user_ag_about_des1 is
        // missing, id holds R.id.reg_user_ag_about_des1 at the break, and the remaining three ids
        // are never searched.
        missingId: {
            id = R.id.ll_privacy;
            LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (llPrivacy == null) {
                break missingId;
            }

            id = R.id.ll_privacy_ar;
            LinearLayout llPrivacyAr = ViewBindings.findChildViewById(rootView, id);
            if (llPrivacyAr == null) {
                break missingId;
            }

            id = R.id.reg_user_ag_about_des1;
            TextView regUserAgAboutDes1 = ViewBindings.findChildViewById(rootView, id);
            if (regUserAgAboutDes1 == null) {
                break missingId;
            }

            id = R.id.reg_user_ag_about_des2;
            TextView regUserAgAboutDes2 = ViewBindings.findChildViewById(rootView, id);
            if (regUserAgAboutDes2 == null) {
                break missingId;
            }

            id = R.id.reg_user_ag_title;
            TextView regUserAgTitle = ViewBindings.findChildViewById(rootView, id);
            if (regUserAgTitle == null) {
                break missingId;
            }

            id = R.id.tv_to_next;
            ShapeTextView tvToNext = ViewBindings.findChildViewById(rootView, id);
            if (tvToNext == null) {
                break missingId;
            }

            // The root is cast rather than looked up; a root of another class throws
            // ClassCastException even though every lookup succeeded.
            return new FragmentRegisterUserAgreementBinding((FrameLayout) rootView, llPrivacy,
                    llPrivacyAr, regUserAgAboutDes1, regUserAgAboutDes2, regUserAgTitle, tvToNext);
        }
        // getResourceName gives the failed id's full package, type and entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the missing view as a NullPointerException, in keeping with the @NonNull field
        // it would have filled.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

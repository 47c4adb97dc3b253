/*
 * Looks up the views of the item_report_common_reason_view layout by resource ID and keeps them in
 * final fields, so callers can reach each one without searching. Both inflate overloads build the
 * layout from a LayoutInflater and pass it to bind. bind checks every required child in a fixed
 * order and then builds the holder through the constructor. The layout has seven groups, each made
 * of an ImageView, a LinearLayout and an RtlTextView that share a suffix such as Ad, Drug or
 * UnderAge. If any child is missing, bind throws before a holder exists, so an instance returned
 * by bind has all twenty-one child fields non-null.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;

public final class ItemReportCommonReasonViewBinding implements ViewBinding {
    /**
     * The view that was passed to bind, cast to LinearLayout. getRoot returns it, and every other
     * field was found somewhere beneath it.
     */
    public final LinearLayout rootLayout;

    /**
     * Image, layout and text fields come in sets of three that share a suffix. Each one is found
     * under rootLayout by its matching img_, layout_ or tv_ resource ID.
     */
    @NonNull
    public final ImageView imgAd;

    @NonNull
    public final ImageView imgDrug;

    @NonNull
    public final ImageView imgOther;

    @NonNull
    public final ImageView imgPoli;

    @NonNull
    public final ImageView imgProfile;

    @NonNull
    public final ImageView imgSex;

    @NonNull
    public final ImageView imgUnderAge;

    /**
     * The LinearLayout fields hold the layout_ IDs. bind looks them up only after all seven
     * ImageViews have been found.
     */
    @NonNull
    public final LinearLayout layoutAd;

    @NonNull
    public final LinearLayout layoutDrug;

    @NonNull
    public final LinearLayout layoutOther;

    @NonNull
    public final LinearLayout layoutPoli;

    @NonNull
    public final LinearLayout layoutProfile;

    @NonNull
    public final LinearLayout layoutSex;

    @NonNull
    public final LinearLayout layoutUnderAge;

    /**
     * These fields are typed as RtlTextView. bind casts each lookup result to that class, so a
     * different view class under a tv_ ID fails with ClassCastException.
     */
    @NonNull
    public final RtlTextView tvAd;

    @NonNull
    public final RtlTextView tvDrug;

    @NonNull
    public final RtlTextView tvOther;

    @NonNull
    public final RtlTextView tvPoli;

    @NonNull
    public final RtlTextView tvProfile;

    @NonNull
    public final RtlTextView tvSex;

    @NonNull
    public final RtlTextView tvUnderAge;

    /**
     * Stores the given views with no null or type checks. bind is the shown caller, and it passes
     * only views it has already found, with the root cast to LinearLayout.
     */
    public ItemReportCommonReasonViewBinding(LinearLayout rootLayout, ImageView imgAd, ImageView imgDrug, ImageView imgOther, ImageView imgPoli, ImageView imgProfile, ImageView imgSex, ImageView imgUnderAge, LinearLayout layoutAd, LinearLayout layoutDrug, LinearLayout layoutOther, LinearLayout layoutPoli, LinearLayout layoutProfile, LinearLayout layoutSex, LinearLayout layoutUnderAge, RtlTextView tvAd, RtlTextView tvDrug, RtlTextView tvOther, RtlTextView tvPoli, RtlTextView tvProfile, RtlTextView tvSex, RtlTextView tvUnderAge) {
        this.rootLayout = rootLayout;
        this.imgAd = imgAd;
        this.imgDrug = imgDrug;
        this.imgOther = imgOther;
        this.imgPoli = imgPoli;
        this.imgProfile = imgProfile;
        this.imgSex = imgSex;
        this.imgUnderAge = imgUnderAge;
        this.layoutAd = layoutAd;
        this.layoutDrug = layoutDrug;
        this.layoutOther = layoutOther;
        this.layoutPoli = layoutPoli;
        this.layoutProfile = layoutProfile;
        this.layoutSex = layoutSex;
        this.layoutUnderAge = layoutUnderAge;
        this.tvAd = tvAd;
        this.tvDrug = tvDrug;
        this.tvOther = tvOther;
        this.tvPoli = tvPoli;
        this.tvProfile = tvProfile;
        this.tvSex = tvSex;
        this.tvUnderAge = tvUnderAge;
    }

    /**
     * Inflates with no parent. The root layout params in the XML are therefore ignored and the
     * view is not attached, so the caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static ItemReportCommonReasonViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup supplies layout params, but the inflater is always told not to attach. The view is
     * added by hand only when attachToParent is true, which keeps the inflated layout, not the
     * parent, as the view handed to bind. When attachToParent is true, viewGroup must be non-null
     * or addView throws NullPointerException.
     */
    @NonNull
    public static ItemReportCommonReasonViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(
                R.layout.item_report_common_reason_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Searches below view with ViewBindings.findChildViewById, which returns null when no
     * descendant has the ID. Each lookup is nested inside the success of the one before it, so
     * only a complete set reaches the constructor. The order is the seven images, then the seven
     * layouts, then the seven text views.
     */
    @NonNull
    public static ItemReportCommonReasonViewBinding bind(@NonNull View view) {
        // i always holds the ID of the lookup in progress, so when a lookup returns null and
        // control falls out of the nested ifs, the exception can name that ID. Example: if img_ad
        // and img_drug are found but img_other is not, i is R.id.img_other when the throw runs.
        int i = R.id.img_ad;
        ImageView imgAd = (ImageView) ViewBindings.findChildViewById(view, R.id.img_ad);
        if (imgAd != null) {
            i = R.id.img_drug;
            ImageView imgDrug = (ImageView) ViewBindings.findChildViewById(view, R.id.img_drug);
            if (imgDrug != null) {
                i = R.id.img_other;
                ImageView imgOther = (ImageView) ViewBindings.findChildViewById(view, R.id.img_other);
                if (imgOther != null) {
                    i = R.id.img_poli;
                    ImageView imgPoli = (ImageView) ViewBindings.findChildViewById(view, R.id.img_poli);
                    if (imgPoli != null) {
                        i = R.id.img_profile;
                        ImageView imgProfile = (ImageView) ViewBindings.findChildViewById(view, R.id.img_profile);
                        if (imgProfile != null) {
                            i = R.id.img_sex;
                            ImageView imgSex = (ImageView) ViewBindings.findChildViewById(view, R.id.img_sex);
                            if (imgSex != null) {
                                i = R.id.img_under_age;
                                ImageView imgUnderAge = (ImageView) ViewBindings.findChildViewById(view, R.id.img_under_age);
                                if (imgUnderAge != null) {
                                    // Because the image lookups come first, a missing layout_ ID
                                    // is reported only when every img_ ID was found.
                                    i = R.id.layout_ad;
                                    LinearLayout layoutAd = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_ad);
                                    if (layoutAd != null) {
                                        i = R.id.layout_drug;
                                        LinearLayout layoutDrug = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_drug);
                                        if (layoutDrug != null) {
                                            i = R.id.layout_other;
                                            LinearLayout layoutOther = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_other);
                                            if (layoutOther != null) {
                                                i = R.id.layout_poli;
                                                LinearLayout layoutPoli = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_poli);
                                                if (layoutPoli != null) {
                                                    i = R.id.layout_profile;
                                                    LinearLayout layoutProfile = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_profile);
                                                    if (layoutProfile != null) {
                                                        i = R.id.layout_sex;
                                                        LinearLayout layoutSex = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_sex);
                                                        if (layoutSex != null) {
                                                            i = R.id.layout_under_age;
                                                            LinearLayout layoutUnderAge = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_under_age);
                                                            if (layoutUnderAge != null) {
                                                                // The text view lookups run last. A failure here
                                                                // means all fourteen image and layout views were
                                                                // found.
                                                                i = R.id.tv_ad;
                                                                RtlTextView tvAd = (RtlTextView) ViewBindings.findChildViewById(view, R.id.tv_ad);
                                                                if (tvAd != null) {
                                                                    i = R.id.tv_drug;
                                                                    RtlTextView tvDrug = (RtlTextView) ViewBindings.findChildViewById(view, R.id.tv_drug);
                                                                    if (tvDrug != null) {
                                                                        i = R.id.tv_other;
                                                                        RtlTextView tvOther = (RtlTextView) ViewBindings.findChildViewById(view, R.id.tv_other);
                                                                        if (tvOther != null) {
                                                                            i = R.id.tv_poli;
                                                                            RtlTextView tvPoli = (RtlTextView) ViewBindings.findChildViewById(view, R.id.tv_poli);
                                                                            if (tvPoli != null) {
                                                                                i = R.id.tv_profile;
                                                                                RtlTextView tvProfile = (RtlTextView) ViewBindings.findChildViewById(view, R.id.tv_profile);
                                                                                if (tvProfile != null) {
                                                                                    i = R.id.tv_sex;
                                                                                    RtlTextView tvSex = (RtlTextView) ViewBindings.findChildViewById(view, R.id.tv_sex);
                                                                                    if (tvSex != null) {
                                                                                        i = R.id.tv_under_age;
                                                                                        RtlTextView tvUnderAge = (RtlTextView) ViewBindings.findChildViewById(view, R.id.tv_under_age);
                                                                                        if (tvUnderAge != null) {
                                                                                            // Reached only when all twenty-one lookups
                                                                                            // succeeded. The root cast throws ClassCastException
                                                                                            // if view is not a LinearLayout.
                                                                                            return new ItemReportCommonReasonViewBinding((LinearLayout) view, imgAd, imgDrug, imgOther, imgPoli, imgProfile, imgSex, imgUnderAge, layoutAd, layoutDrug, layoutOther, layoutPoli, layoutProfile, layoutSex, layoutUnderAge, tvAd, tvDrug, tvOther, tvPoli, tvProfile, tvSex, tvUnderAge);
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
        }
        // Every failed lookup ends here. getResourceName turns the number in i into its
        // package:type/entry name, so the message shows a readable ID rather than an integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the stored root, which is the inflated layout itself when the holder was created
     * through inflate.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}

/*
 * Looks up the views of the item_report_vip_group_reason_view layout by resource ID and keeps them
 * in final fields for direct access. The inflate overloads create the layout and pass the new view
 * to bind. bind runs one lookup per required child in a fixed order and hands the full set to the
 * constructor. The layout holds nine groups, each an ImageView, a LinearLayout and a TextView
 * sharing a suffix: Ad, Attack, AvatarTort, Drug, Fake, Other, Poli, Sex and UnderAge. If any of
 * the twenty-seven children is missing, bind throws a NullPointerException that names its ID, so
 * no partly filled holder is ever returned by bind.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ItemReportVipGroupReasonViewBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout. getRoot returns it, and all twenty-seven
     * child fields were found as its descendants.
     */
    public final LinearLayout rootLayout;

    /**
     * ImageView fields, one per group, found under rootLayout by their img_ IDs. bind looks these
     * up first, in the same order as the fields are declared.
     */
    @NonNull
    public final ImageView imgAd;

    /**
     * Like every field here, this is final and set once by the constructor, so the holder cannot
     * be pointed at a different view later.
     */
    @NonNull
    public final ImageView imgAttack;

    @NonNull
    public final ImageView imgAvatarTort;

    @NonNull
    public final ImageView imgDrug;

    @NonNull
    public final ImageView imgFake;

    @NonNull
    public final ImageView imgOther;

    @NonNull
    public final ImageView imgPoli;

    @NonNull
    public final ImageView imgSex;

    @NonNull
    public final ImageView imgUnderAge;

    /**
     * LinearLayout fields found by layout_ IDs. bind looks them up only after all nine ImageViews
     * were found, so a missing layout_ ID is reported only when no img_ ID is missing.
     */
    @NonNull
    public final LinearLayout layoutAd;

    @NonNull
    public final LinearLayout layoutAttack;

    @NonNull
    public final LinearLayout layoutAvatarTort;

    @NonNull
    public final LinearLayout layoutDrug;

    @NonNull
    public final LinearLayout layoutFake;

    @NonNull
    public final LinearLayout layoutOther;

    @NonNull
    public final LinearLayout layoutPoli;

    @NonNull
    public final LinearLayout layoutSex;

    @NonNull
    public final LinearLayout layoutUnderAge;

    /**
     * The text fields are plain TextView here, and bind casts each tv_ lookup to TextView. Any
     * TextView subclass declared in the layout passes that cast.
     */
    @NonNull
    public final TextView tvAd;

    @NonNull
    public final TextView tvAttack;

    @NonNull
    public final TextView tvAvatarTort;

    @NonNull
    public final TextView tvDrug;

    @NonNull
    public final TextView tvFake;

    @NonNull
    public final TextView tvOther;

    @NonNull
    public final TextView tvPoli;

    @NonNull
    public final TextView tvSex;

    /**
     * bind looks this one up last of the twenty-seven. A failure on tv_under_age therefore means
     * every other child was found.
     */
    @NonNull
    public final TextView tvUnderAge;

    /**
     * Stores the views as given with no checks. bind is the shown caller, and it passes only views
     * it has already found, in declaration order: root, nine images, nine layouts, nine text
     * views.
     */
    public ItemReportVipGroupReasonViewBinding(LinearLayout rootLayout, ImageView imgAd, ImageView imgAttack, ImageView imgAvatarTort, ImageView imgDrug, ImageView imgFake, ImageView imgOther, ImageView imgPoli, ImageView imgSex, ImageView imgUnderAge, LinearLayout layoutAd, LinearLayout layoutAttack, LinearLayout layoutAvatarTort, LinearLayout layoutDrug, LinearLayout layoutFake, LinearLayout layoutOther, LinearLayout layoutPoli, LinearLayout layoutSex, LinearLayout layoutUnderAge, TextView tvAd, TextView tvAttack, TextView tvAvatarTort, TextView tvDrug, TextView tvFake, TextView tvOther, TextView tvPoli, TextView tvSex, TextView tvUnderAge) {
        this.rootLayout = rootLayout;
        this.imgAd = imgAd;
        this.imgAttack = imgAttack;
        this.imgAvatarTort = imgAvatarTort;
        this.imgDrug = imgDrug;
        this.imgFake = imgFake;
        this.imgOther = imgOther;
        this.imgPoli = imgPoli;
        this.imgSex = imgSex;
        this.imgUnderAge = imgUnderAge;
        this.layoutAd = layoutAd;
        this.layoutAttack = layoutAttack;
        this.layoutAvatarTort = layoutAvatarTort;
        this.layoutDrug = layoutDrug;
        this.layoutFake = layoutFake;
        this.layoutOther = layoutOther;
        this.layoutPoli = layoutPoli;
        this.layoutSex = layoutSex;
        this.layoutUnderAge = layoutUnderAge;
        this.tvAd = tvAd;
        this.tvAttack = tvAttack;
        this.tvAvatarTort = tvAvatarTort;
        this.tvDrug = tvDrug;
        this.tvFake = tvFake;
        this.tvOther = tvOther;
        this.tvPoli = tvPoli;
        this.tvSex = tvSex;
        this.tvUnderAge = tvUnderAge;
    }

    /**
     * Inflates with a null parent, which means the layout params declared on the root in XML are
     * ignored and nothing is attached. The caller must place getRoot into a hierarchy itself.
     */
    @NonNull
    public static ItemReportVipGroupReasonViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null, or addView throws
     * NullPointerException.
     */
    @NonNull
    public static ItemReportVipGroupReasonViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach, because attaching through it would return the
        // parent instead of the new layout. The parent is still passed so the root receives layout
        // params that fit it.
        View inflate = layoutInflater.inflate(R.layout.item_report_vip_group_reason_view, viewGroup, false);
        // Attaching by hand after inflation gives the same result as attaching through the
        // inflater while keeping the inflated root for bind.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Finds each required child with ViewBindings.findChildViewById, which searches the
     * descendants of view and returns null when none has the ID. Each lookup sits inside the
     * success branch of the one before it. Any null therefore skips straight to the throw at the
     * end, and the constructor runs only with a full set.
     */
    @NonNull
    public static ItemReportVipGroupReasonViewBinding bind(@NonNull View view) {
        // i is set to each ID just before its lookup, so after a failed lookup it still holds the
        // ID that was missing. Example: if img_ad, img_attack and img_avatar_tort are found but
        // img_drug is not, i is R.id.img_drug when control reaches the throw.
        int i = R.id.img_ad;
        ImageView imgAd = (ImageView) ViewBindings.findChildViewById(view, R.id.img_ad);
        if (imgAd != null) {
            // The R.id constants come from the shared R class, so a name such as img_ad is the
            // same number in both report layouts. Lookups stay separate because each search starts
            // from the given root.
            i = R.id.img_attack;
            ImageView imgAttack = (ImageView) ViewBindings.findChildViewById(view, R.id.img_attack);
            if (imgAttack != null) {
                i = R.id.img_avatar_tort;
                ImageView imgAvatarTort = (ImageView) ViewBindings.findChildViewById(view, R.id.img_avatar_tort);
                if (imgAvatarTort != null) {
                    i = R.id.img_drug;
                    ImageView imgDrug = (ImageView) ViewBindings.findChildViewById(view, R.id.img_drug);
                    if (imgDrug != null) {
                        i = R.id.img_fake;
                        ImageView imgFake = (ImageView) ViewBindings.findChildViewById(view, R.id.img_fake);
                        if (imgFake != null) {
                            i = R.id.img_other;
                            ImageView imgOther = (ImageView) ViewBindings.findChildViewById(view, R.id.img_other);
                            if (imgOther != null) {
                                i = R.id.img_poli;
                                ImageView imgPoli = (ImageView) ViewBindings.findChildViewById(view, R.id.img_poli);
                                if (imgPoli != null) {
                                    i = R.id.img_sex;
                                    ImageView imgSex = (ImageView) ViewBindings.findChildViewById(view, R.id.img_sex);
                                    if (imgSex != null) {
                                        i = R.id.img_under_age;
                                        ImageView imgUnderAge = (ImageView) ViewBindings.findChildViewById(view, R.id.img_under_age);
                                        if (imgUnderAge != null) {
                                            // Start of the nine LinearLayout lookups, reached only
                                            // after all nine images were found.
                                            i = R.id.layout_ad;
                                            LinearLayout layoutAd = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_ad);
                                            if (layoutAd != null) {
                                                i = R.id.layout_attack;
                                                LinearLayout layoutAttack = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_attack);
                                                if (layoutAttack != null) {
                                                    i = R.id.layout_avatar_tort;
                                                    LinearLayout layoutAvatarTort = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_avatar_tort);
                                                    if (layoutAvatarTort != null) {
                                                        i = R.id.layout_drug;
                                                        LinearLayout layoutDrug = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_drug);
                                                        if (layoutDrug != null) {
                                                            i = R.id.layout_fake;
                                                            LinearLayout layoutFake = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_fake);
                                                            if (layoutFake != null) {
                                                                i = R.id.layout_other;
                                                                LinearLayout layoutOther = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_other);
                                                                if (layoutOther != null) {
                                                                    i = R.id.layout_poli;
                                                                    LinearLayout layoutPoli = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_poli);
                                                                    if (layoutPoli != null) {
                                                                        i = R.id.layout_sex;
                                                                        LinearLayout layoutSex = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_sex);
                                                                        if (layoutSex != null) {
                                                                            i = R.id.layout_under_age;
                                                                            LinearLayout layoutUnderAge = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_under_age);
                                                                            if (layoutUnderAge != null) {
                                                                                // Start of the nine TextView lookups, reached only
                                                                                // after eighteen successful lookups.
                                                                                i = R.id.tv_ad;
                                                                                TextView tvAd = (TextView) ViewBindings.findChildViewById(view, R.id.tv_ad);
                                                                                if (tvAd != null) {
                                                                                    i = R.id.tv_attack;
                                                                                    TextView tvAttack = (TextView) ViewBindings.findChildViewById(view, R.id.tv_attack);
                                                                                    if (tvAttack != null) {
                                                                                        i = R.id.tv_avatar_tort;
                                                                                        TextView tvAvatarTort = (TextView) ViewBindings.findChildViewById(view, R.id.tv_avatar_tort);
                                                                                        if (tvAvatarTort != null) {
                                                                                            i = R.id.tv_drug;
                                                                                            TextView tvDrug = (TextView) ViewBindings.findChildViewById(view, R.id.tv_drug);
                                                                                            if (tvDrug != null) {
                                                                                                i = R.id.tv_fake;
                                                                                                TextView tvFake = (TextView) ViewBindings.findChildViewById(view, R.id.tv_fake);
                                                                                                if (tvFake != null) {
                                                                                                    i = R.id.tv_other;
                                                                                                    TextView tvOther = (TextView) ViewBindings.findChildViewById(view, R.id.tv_other);
                                                                                                    if (tvOther != null) {
                                                                                                        i = R.id.tv_poli;
                                                                                                        TextView tvPoli = (TextView) ViewBindings.findChildViewById(view, R.id.tv_poli);
                                                                                                        if (tvPoli != null) {
                                                                                                            i = R.id.tv_sex;
                                                                                                            TextView tvSex = (TextView) ViewBindings.findChildViewById(view, R.id.tv_sex);
                                                                                                            if (tvSex != null) {
                                                                                                                i = R.id.tv_under_age;
                                                                                                                TextView tvUnderAge = (TextView) ViewBindings.findChildViewById(view, R.id.tv_under_age);
                                                                                                                if (tvUnderAge != null) {
                                                                                                                    // Reached only when every one of the twenty-seven
                                                                                                                    // lookups returned a view. The root cast throws
                                                                                                                    // ClassCastException if view is not a LinearLayout.
                                                                                                                    return new ItemReportVipGroupReasonViewBinding((LinearLayout) view, imgAd, imgAttack, imgAvatarTort, imgDrug, imgFake, imgOther, imgPoli, imgSex, imgUnderAge, layoutAd, layoutAttack, layoutAvatarTort, layoutDrug, layoutFake, layoutOther, layoutPoli, layoutSex, layoutUnderAge, tvAd, tvAttack, tvAvatarTort, tvDrug, tvFake, tvOther, tvPoli, tvSex, tvUnderAge);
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
                            }
                        }
                    }
                }
            }
        }
        // Each failed lookup falls out of the nested ifs to this line. getResourceName converts
        // the number in i into its package:type/entry name, so the message names the missing view
        // rather than showing a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the root stored by the constructor, which is the inflated layout itself when the
     * holder came from inflate.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}

/*
 * Gives typed access to the views of the fragment_permission_kr layout: ten icons, twenty text
 * lines in two sets of ten, two titles and a done button, all under a LinearLayout root. Callers
 * either use one of the inflate overloads, which always end in bind, or pass an already inflated
 * view straight to bind. bind looks up each required child in a fixed order and builds the binding
 * only when all thirty-three are found; otherwise it throws, naming the first missing id. The
 * resulting object holds only final references, so it reflects the view tree as it was when bound
 * and never queries it again.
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

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentPermissionKrBinding implements ViewBinding {
    /**
     * The ten icon views, with ids img_kr_icon1 to img_kr_icon10; each is non-null once bind has
     * returned, because bind throws rather than leave one unset.
     */
    @NonNull
    public final ImageView imgKrIcon1;
    @NonNull
    public final ImageView imgKrIcon10;
    @NonNull
    public final ImageView imgKrIcon2;
    @NonNull
    public final ImageView imgKrIcon3;
    @NonNull
    public final ImageView imgKrIcon4;
    @NonNull
    public final ImageView imgKrIcon5;
    @NonNull
    public final ImageView imgKrIcon6;
    @NonNull
    public final ImageView imgKrIcon7;
    @NonNull
    public final ImageView imgKrIcon8;
    @NonNull
    public final ImageView imgKrIcon9;
    /**
     * The view passed to bind, cast to LinearLayout and exposed through getRoot; every other field
     * is a descendant of it, because bind searches only beneath this view.
     */
    public final LinearLayout rootView;
    /**
     * Declared as ShapeTextView rather than TextView, so bind's cast requires the tv_done view in
     * the layout to be that class or a subclass; otherwise bind fails with a ClassCastException
     * instead of the missing-view error.
     */
    @NonNull
    public final ShapeTextView tvDone;
    /**
     * First set of ten text views, tv_kr_text1_title1 to tv_kr_text1_title10; they are matched by
     * number with the icons and the second set only through their names, and nothing in this class
     * links them.
     */
    @NonNull
    public final TextView tvKrText1Title1;
    @NonNull
    public final TextView tvKrText1Title10;
    @NonNull
    public final TextView tvKrText1Title2;
    @NonNull
    public final TextView tvKrText1Title3;
    @NonNull
    public final TextView tvKrText1Title4;
    @NonNull
    public final TextView tvKrText1Title5;
    @NonNull
    public final TextView tvKrText1Title6;
    @NonNull
    public final TextView tvKrText1Title7;
    @NonNull
    public final TextView tvKrText1Title8;
    @NonNull
    public final TextView tvKrText1Title9;
    /**
     * Second set of ten text views; like the first set they are only held here, and any text is
     * set by whatever code uses the binding.
     */
    @NonNull
    public final TextView tvKrText2Title1;
    @NonNull
    public final TextView tvKrText2Title10;
    @NonNull
    public final TextView tvKrText2Title2;
    @NonNull
    public final TextView tvKrText2Title3;
    @NonNull
    public final TextView tvKrText2Title4;
    @NonNull
    public final TextView tvKrText2Title5;
    @NonNull
    public final TextView tvKrText2Title6;
    @NonNull
    public final TextView tvKrText2Title7;
    @NonNull
    public final TextView tvKrText2Title8;
    @NonNull
    public final TextView tvKrText2Title9;
    /**
     * Two standalone titles that bind looks up last, so a layout missing one of them is reported
     * only after every other lookup has succeeded.
     */
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final TextView tvTitle2;

    /**
     * Returns the same root instance every time; it meets the ViewBinding contract, so generic
     * code can reach the top view without knowing the layout's root type.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Stores views that have already been found. All arguments are positional and most share the
     * type TextView or ImageView, so reordering these parameters without matching the call in bind
     * would still compile but would bind the wrong view to a field.
     */
    public FragmentPermissionKrBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgKrIcon1, @NonNull ImageView imgKrIcon10, @NonNull ImageView imgKrIcon2, @NonNull ImageView imgKrIcon3, @NonNull ImageView imgKrIcon4, @NonNull ImageView imgKrIcon5, @NonNull ImageView imgKrIcon6, @NonNull ImageView imgKrIcon7, @NonNull ImageView imgKrIcon8, @NonNull ImageView imgKrIcon9, @NonNull ShapeTextView tvDone, @NonNull TextView tvKrText1Title1, @NonNull TextView tvKrText1Title10, @NonNull TextView tvKrText1Title2, @NonNull TextView tvKrText1Title3, @NonNull TextView tvKrText1Title4, @NonNull TextView tvKrText1Title5, @NonNull TextView tvKrText1Title6, @NonNull TextView tvKrText1Title7, @NonNull TextView tvKrText1Title8, @NonNull TextView tvKrText1Title9, @NonNull TextView tvKrText2Title1, @NonNull TextView tvKrText2Title10, @NonNull TextView tvKrText2Title2, @NonNull TextView tvKrText2Title3, @NonNull TextView tvKrText2Title4, @NonNull TextView tvKrText2Title5, @NonNull TextView tvKrText2Title6, @NonNull TextView tvKrText2Title7, @NonNull TextView tvKrText2Title8, @NonNull TextView tvKrText2Title9, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
        this.rootView = rootView;
        this.imgKrIcon1 = imgKrIcon1;
        this.imgKrIcon10 = imgKrIcon10;
        this.imgKrIcon2 = imgKrIcon2;
        this.imgKrIcon3 = imgKrIcon3;
        this.imgKrIcon4 = imgKrIcon4;
        this.imgKrIcon5 = imgKrIcon5;
        this.imgKrIcon6 = imgKrIcon6;
        this.imgKrIcon7 = imgKrIcon7;
        this.imgKrIcon8 = imgKrIcon8;
        this.imgKrIcon9 = imgKrIcon9;
        this.tvDone = tvDone;
        this.tvKrText1Title1 = tvKrText1Title1;
        this.tvKrText1Title10 = tvKrText1Title10;
        this.tvKrText1Title2 = tvKrText1Title2;
        this.tvKrText1Title3 = tvKrText1Title3;
        this.tvKrText1Title4 = tvKrText1Title4;
        this.tvKrText1Title5 = tvKrText1Title5;
        this.tvKrText1Title6 = tvKrText1Title6;
        this.tvKrText1Title7 = tvKrText1Title7;
        this.tvKrText1Title8 = tvKrText1Title8;
        this.tvKrText1Title9 = tvKrText1Title9;
        this.tvKrText2Title1 = tvKrText2Title1;
        this.tvKrText2Title10 = tvKrText2Title10;
        this.tvKrText2Title2 = tvKrText2Title2;
        this.tvKrText2Title3 = tvKrText2Title3;
        this.tvKrText2Title4 = tvKrText2Title4;
        this.tvKrText2Title5 = tvKrText2Title5;
        this.tvKrText2Title6 = tvKrText2Title6;
        this.tvKrText2Title7 = tvKrText2Title7;
        this.tvKrText2Title8 = tvKrText2Title8;
        this.tvKrText2Title9 = tvKrText2Title9;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }

    /**
     * Inflates with no parent. With no parent the inflater cannot create layout params for the
     * root, so the root's layout_ attributes are not applied until the caller adds it to a
     * container.
     */
    @NonNull
    public static FragmentPermissionKrBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout against viewGroup and binds it; viewGroup may be null only when
     * attachToParent is false, because true with null reaches viewGroup.addView and throws a
     * NullPointerException.
     */
    @NonNull
    public static FragmentPermissionKrBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
        // root rather than the parent, while passing viewGroup still lets the inflater build
        // layout params that match that parent.
        View root = layoutInflater.inflate(R.layout.fragment_permission_kr, viewGroup, false);
        // Attaching by hand after inflation keeps root as the layout's top view, which is what
        // bind needs to receive for the root cast and the child lookups to work.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after any addView, so if a view is missing the exception is thrown with root
        // already attached to viewGroup.
        return bind(root);
    }

    /**
     * Builds a binding from an existing view tree, such as one inflated elsewhere.
     * ViewBindings.findChildViewById searches the children of view and their descendants, not view
     * itself, and returns null when no match exists, so view must be a LinearLayout that contains
     * every required id, or this throws.
     */
    @NonNull
    public static FragmentPermissionKrBinding bind(@NonNull View view) {
        // id tracks the view being looked up so a missing one can be named in the error
        int id = R.id.img_kr_icon1;
        // Lookups are nested in id order sorted as text, which is why icon10 is checked between
        // icon1 and icon2, and text1_title10 between text1_title1 and text1_title2. The first null
        // skips every deeper block and falls through to the throw. Each result is cast to its
        // field's type, so a view with the right id but an unrelated class raises
        // ClassCastException here rather than the missing-view error.
        ImageView imgKrIcon1 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_kr_icon1);
        if (imgKrIcon1 != null) {
            // id is updated before each lookup, so when a lookup returns null, id still names that
            // view; for example, if img_kr_icon10 is absent, id is R.id.img_kr_icon10 when control
            // reaches the throw.
            id = R.id.img_kr_icon10;
            ImageView imgKrIcon10 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_kr_icon10);
            if (imgKrIcon10 != null) {
                id = R.id.img_kr_icon2;
                ImageView imgKrIcon2 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_kr_icon2);
                if (imgKrIcon2 != null) {
                    id = R.id.img_kr_icon3;
                    ImageView imgKrIcon3 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_kr_icon3);
                    if (imgKrIcon3 != null) {
                        id = R.id.img_kr_icon4;
                        ImageView imgKrIcon4 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_kr_icon4);
                        if (imgKrIcon4 != null) {
                            id = R.id.img_kr_icon5;
                            ImageView imgKrIcon5 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_kr_icon5);
                            if (imgKrIcon5 != null) {
                                id = R.id.img_kr_icon6;
                                ImageView imgKrIcon6 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_kr_icon6);
                                if (imgKrIcon6 != null) {
                                    id = R.id.img_kr_icon7;
                                    ImageView imgKrIcon7 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_kr_icon7);
                                    if (imgKrIcon7 != null) {
                                        id = R.id.img_kr_icon8;
                                        ImageView imgKrIcon8 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_kr_icon8);
                                        if (imgKrIcon8 != null) {
                                            id = R.id.img_kr_icon9;
                                            ImageView imgKrIcon9 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_kr_icon9);
                                            if (imgKrIcon9 != null) {
                                                id = R.id.tv_done;
                                                ShapeTextView tvDone = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.tv_done);
                                                if (tvDone != null) {
                                                    // From here the lookups switch to text views; a
                                                    // failure at this depth means all ten icons and the
                                                    // done button were found.
                                                    id = R.id.tv_kr_text1_title1;
                                                    TextView tvKrText1Title1 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_kr_text1_title1);
                                                    if (tvKrText1Title1 != null) {
                                                        id = R.id.tv_kr_text1_title10;
                                                        TextView tvKrText1Title10 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_kr_text1_title10);
                                                        if (tvKrText1Title10 != null) {
                                                            id = R.id.tv_kr_text1_title2;
                                                            TextView tvKrText1Title2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_kr_text1_title2);
                                                            if (tvKrText1Title2 != null) {
                                                                id = R.id.tv_kr_text1_title3;
                                                                TextView tvKrText1Title3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_kr_text1_title3);
                                                                if (tvKrText1Title3 != null) {
                                                                    id = R.id.tv_kr_text1_title4;
                                                                    TextView tvKrText1Title4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_kr_text1_title4);
                                                                    if (tvKrText1Title4 != null) {
                                                                        id = R.id.tv_kr_text1_title5;
                                                                        TextView tvKrText1Title5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_kr_text1_title5);
                                                                        if (tvKrText1Title5 != null) {
                                                                            id = R.id.tv_kr_text1_title6;
                                                                            TextView tvKrText1Title6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_kr_text1_title6);
                                                                            if (tvKrText1Title6 != null) {
                                                                                id = R.id.tv_kr_text1_title7;
                                                                                TextView tvKrText1Title7 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_kr_text1_title7);
                                                                                if (tvKrText1Title7 != null) {
                                                                                    id = R.id.tv_kr_text1_title8;
                                                                                    TextView tvKrText1Title8 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_kr_text1_title8);
                                                                                    if (tvKrText1Title8 != null) {
                                                                                        id = R.id.tv_kr_text1_title9;
                                                                                        TextView tvKrText1Title9 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_kr_text1_title9);
                                                                                        if (tvKrText1Title9 != null) {
                                                                                            // The second text set is searched only after all ten
                                                                                            // of the first set resolved, and it follows the same
                                                                                            // 1, 10, 2 to 9 order.
                                                                                            id = R.id.tv_kr_text2_title1;
                                                                                            TextView tvKrText2Title1 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_kr_text2_title1);
                                                                                            if (tvKrText2Title1 != null) {
                                                                                                id = R.id.tv_kr_text2_title10;
                                                                                                TextView tvKrText2Title10 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_kr_text2_title10);
                                                                                                if (tvKrText2Title10 != null) {
                                                                                                    id = R.id.tv_kr_text2_title2;
                                                                                                    TextView tvKrText2Title2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_kr_text2_title2);
                                                                                                    if (tvKrText2Title2 != null) {
                                                                                                        id = R.id.tv_kr_text2_title3;
                                                                                                        TextView tvKrText2Title3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_kr_text2_title3);
                                                                                                        if (tvKrText2Title3 != null) {
                                                                                                            id = R.id.tv_kr_text2_title4;
                                                                                                            TextView tvKrText2Title4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_kr_text2_title4);
                                                                                                            if (tvKrText2Title4 != null) {
                                                                                                                id = R.id.tv_kr_text2_title5;
                                                                                                                TextView tvKrText2Title5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_kr_text2_title5);
                                                                                                                if (tvKrText2Title5 != null) {
                                                                                                                    id = R.id.tv_kr_text2_title6;
                                                                                                                    TextView tvKrText2Title6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_kr_text2_title6);
                                                                                                                    if (tvKrText2Title6 != null) {
                                                                                                                        id = R.id.tv_kr_text2_title7;
                                                                                                                        TextView tvKrText2Title7 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_kr_text2_title7);
                                                                                                                        if (tvKrText2Title7 != null) {
                                                                                                                            id = R.id.tv_kr_text2_title8;
                                                                                                                            TextView tvKrText2Title8 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_kr_text2_title8);
                                                                                                                            if (tvKrText2Title8 != null) {
                                                                                                                                id = R.id.tv_kr_text2_title9;
                                                                                                                                TextView tvKrText2Title9 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_kr_text2_title9);
                                                                                                                                if (tvKrText2Title9 != null) {
                                                                                                                                    id = R.id.tv_title1;
                                                                                                                                    TextView tvTitle1 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title1);
                                                                                                                                    if (tvTitle1 != null) {
                                                                                                                                        id = R.id.tv_title2;
                                                                                                                                        TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title2);
                                                                                                                                        if (tvTitle2 != null) {
                                                                                                                                            // Reached only when all thirty-three lookups
                                                                                                                                            // returned non-null. The root is cast to
                                                                                                                                            // LinearLayout only here, so a root of another type
                                                                                                                                            // fails with ClassCastException after every child
                                                                                                                                            // was found. The arguments follow the constructor's
                                                                                                                                            // parameter order, with rootView first, not the
                                                                                                                                            // order in which the fields are declared.
                                                                                                                                            return new FragmentPermissionKrBinding((LinearLayout) view, imgKrIcon1, imgKrIcon10, imgKrIcon2, imgKrIcon3, imgKrIcon4, imgKrIcon5, imgKrIcon6, imgKrIcon7, imgKrIcon8, imgKrIcon9, tvDone, tvKrText1Title1, tvKrText1Title10, tvKrText1Title2, tvKrText1Title3, tvKrText1Title4, tvKrText1Title5, tvKrText1Title6, tvKrText1Title7, tvKrText1Title8, tvKrText1Title9, tvKrText2Title1, tvKrText2Title10, tvKrText2Title2, tvKrText2Title3, tvKrText2Title4, tvKrText2Title5, tvKrText2Title6, tvKrText2Title7, tvKrText2Title8, tvKrText2Title9, tvTitle1, tvTitle2);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null, because every successful path returns above.
        // getResourceName expands id into its full resource name; for example, a missing tv_title2
        // gives a message ending in that id's name. The exception type is NullPointerException, so
        // code that wants to handle a missing view has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

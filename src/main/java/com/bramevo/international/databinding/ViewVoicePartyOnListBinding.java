/*
 * Binds the view_voice_party_on_list layout, whose children include a RecyclerView, two
 * ShapeLinearLayout containers and several image and text views. Both inflate overloads inflate
 * the layout and pass its root to bind. bind resolves nine children by id in a fixed order before
 * calling the constructor, so no instance comes from bind with a missing view. A failed lookup
 * throws a NullPointerException naming that id, and a root that is not a ConstraintLayout fails
 * the final cast.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.international.R;

public final class ViewVoicePartyOnListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RadiusCardView cardRoot;
    /**
     * Typed as plain ImageView here, whereas the party-off list binding casts its im_arr to
     * RtlImageView, so each layout must keep the view class its own binding expects.
     */
    @NonNull
    public final ImageView imArr;
    @NonNull
    public final ImageView imHeader1;
    @NonNull
    public final ImageView imRank;
    @NonNull
    public final ShapeLinearLayout llTopOne;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final ShapeLinearLayout slTitle;
    @NonNull
    public final TextView tvBeans1;
    @NonNull
    public final TextView tvRank1;

    /**
     * Stores the arguments without any checks; use bind or inflate to get the non-null guarantees.
     */
    public ViewVoicePartyOnListBinding(@NonNull ConstraintLayout rootView, @NonNull RadiusCardView cardRoot, @NonNull ImageView imArr, @NonNull ImageView imHeader1, @NonNull ImageView imRank, @NonNull ShapeLinearLayout llTopOne, @NonNull RecyclerView recycleView, @NonNull ShapeLinearLayout slTitle, @NonNull TextView tvBeans1, @NonNull TextView tvRank1) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.imArr = imArr;
        this.imHeader1 = imHeader1;
        this.imRank = imRank;
        this.llTopOne = llTopOne;
        this.recycleView = recycleView;
        this.slTitle = slTitle;
        this.tvBeans1 = tvBeans1;
        this.tvRank1 = tvRank1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewVoicePartyOnListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVoicePartyOnListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that the layout root, not parent, is returned for
        // bind. Passing true as the flag requires a non-null parent for the addView call below.
        View root = inflater.inflate(R.layout.view_voice_party_on_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVoicePartyOnListBinding bind(@NonNull View rootView) {
        int id = R.id.card_root;
        RadiusCardView cardRoot = (RadiusCardView) ViewBindings.findChildViewById(rootView, id);
        if (cardRoot != null) {
            id = R.id.im_arr;
            ImageView imArr = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imArr != null) {
                // This layout uses the id im_header_1 with an underscore, while the lion-win
                // binding looks up im_header1, so the two ids are distinct resources.
                id = R.id.im_header_1;
                ImageView imHeader1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imHeader1 != null) {
                    id = R.id.im_rank;
                    ImageView imRank = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imRank != null) {
                        id = R.id.ll_top_one;
                        ShapeLinearLayout llTopOne = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llTopOne != null) {
                            id = R.id.recycle_view;
                            RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (recycleView != null) {
                                id = R.id.sl_title;
                                ShapeLinearLayout slTitle = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (slTitle != null) {
                                    id = R.id.tv_beans_1;
                                    TextView tvBeans1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvBeans1 != null) {
                                        id = R.id.tv_rank_1;
                                        TextView tvRank1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvRank1 != null) {
                                            // Reached only after tv_rank_1, the last id, is found;
                                            // only here is rootView cast to ConstraintLayout.
                                            return new ViewVoicePartyOnListBinding((ConstraintLayout) rootView, cardRoot, imArr, imHeader1, imRank, llTopOne, recycleView, slTitle, tvBeans1, tvRank1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the lookup that returned null. Example: if im_rank is absent, the checks for
        // card_root, im_arr and im_header_1 pass first, and the message ends with the entry name
        // im_rank.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

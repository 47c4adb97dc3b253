/*
 * Binds the views of the dlg_photo_frame layout to typed final fields, so callers reach each child
 * without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind looks up each required child by ID in a fixed order and either
 * returns a fully populated instance or throws, naming the first ID it could not find. The
 * instance holds no state beyond these references: every field is set once in the constructor and
 * points into a single tree, whose top view is stored as both root and rlRoot.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveHeaderPendantView;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;

/**
 * Implements ViewBinding so generic code can ask for the top view through getRoot. Once bind
 * succeeds, every field refers to a view, because bind refuses to construct an instance when any
 * lookup returns null.
 */
public final class DlgPhotoFrameBinding implements ViewBinding {
    /**
     * Typed as an app view class, so the cast in bind requires the view at im_address_header to be
     * an instance of it, or a ClassCastException is thrown.
     */
    @NonNull
    public final LiveHeaderPendantView imAddressHeader;
    @NonNull
    public final ImageView imFrame;
    @NonNull
    public final ImageView imFrameHeader;
    @NonNull
    public final LiveSvgImageView imFrameSvg;
    /**
     * Kept as plain View because bind assigns the lookup result without a cast, so any view class
     * at line_address is accepted.
     */
    @NonNull
    public final View lineAddress;
    @NonNull
    public final View lineFrame;
    /**
     * The cast in bind ties this field's type to the tag used in the layout; changing one without
     * the other fails when bind runs, not at compile time.
     */
    @NonNull
    public final ShapeLinearLayout llBgView;
    @NonNull
    public final LinearLayout llContentFrame;
    @NonNull
    public final LinearLayout llContentHeaddress;
    @NonNull
    public final LinearLayout llHeaderParent;
    @NonNull
    public final FrameLayout llParentFrame;
    @NonNull
    public final FrameLayout llParentHeaddress;
    @NonNull
    public final LinearLayout llShowProfile;
    @NonNull
    public final LinearLayout parentAddressPre;
    @NonNull
    public final LinearLayout parentFramePre;
    @NonNull
    public final ProgressBar pbLoadingAddress;
    @NonNull
    public final ProgressBar pbLoadingFrame;
    @NonNull
    public final ImageView rbShowProfile;
    /**
     * Not looked up by ID: bind fills it by casting the root view itself, so it is the same object
     * as root.
     */
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final RecyclerView rvHeaddressList;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final AppCompatTextView tvAddressPre;
    @NonNull
    public final TextView tvFrame;
    @NonNull
    public final AppCompatTextView tvFramePre;
    @NonNull
    public final TextView tvNoDataAddress;
    @NonNull
    public final TextView tvNoDataFrame;
    @NonNull
    public final View viewCheckSave;
    @NonNull
    public final View viewClose;
    /**
     * The top of the inflated tree, returned by getRoot; bind passes the same object here and as
     * rlRoot.
     */
    public final RelativeLayout root;

    /**
     * Stores every view positionally, without checks, so a direct caller must supply non-null
     * views itself. Several parameters share a type (View, LinearLayout, ImageView, TextView,
     * FrameLayout, RecyclerView), so swapping two of them still compiles but silently binds a
     * field to the wrong child. bind keeps its argument order in step with this list.
     */
    public DlgPhotoFrameBinding(RelativeLayout root, LiveHeaderPendantView imAddressHeader, ImageView imFrame, ImageView imFrameHeader, LiveSvgImageView imFrameSvg, View lineAddress, View lineFrame, ShapeLinearLayout llBgView, LinearLayout llContentFrame, LinearLayout llContentHeaddress, LinearLayout llHeaderParent, FrameLayout llParentFrame, FrameLayout llParentHeaddress, LinearLayout llShowProfile, LinearLayout parentAddressPre, LinearLayout parentFramePre, ProgressBar pbLoadingAddress, ProgressBar pbLoadingFrame, ImageView rbShowProfile, RelativeLayout rlRoot, RecyclerView rvHeaddressList, RecyclerView rvList, TextView tvAddress, AppCompatTextView tvAddressPre, TextView tvFrame, AppCompatTextView tvFramePre, TextView tvNoDataAddress, TextView tvNoDataFrame, View viewCheckSave, View viewClose) {
        this.root = root;
        this.imAddressHeader = imAddressHeader;
        this.imFrame = imFrame;
        this.imFrameHeader = imFrameHeader;
        this.imFrameSvg = imFrameSvg;
        this.lineAddress = lineAddress;
        this.lineFrame = lineFrame;
        this.llBgView = llBgView;
        this.llContentFrame = llContentFrame;
        this.llContentHeaddress = llContentHeaddress;
        this.llHeaderParent = llHeaderParent;
        this.llParentFrame = llParentFrame;
        this.llParentHeaddress = llParentHeaddress;
        this.llShowProfile = llShowProfile;
        this.parentAddressPre = parentAddressPre;
        this.parentFramePre = parentFramePre;
        this.pbLoadingAddress = pbLoadingAddress;
        this.pbLoadingFrame = pbLoadingFrame;
        this.rbShowProfile = rbShowProfile;
        this.rlRoot = rlRoot;
        this.rvHeaddressList = rvHeaddressList;
        this.rvList = rvList;
        this.tvAddress = tvAddress;
        this.tvAddressPre = tvAddressPre;
        this.tvFrame = tvFrame;
        this.tvFramePre = tvFramePre;
        this.tvNoDataAddress = tvNoDataAddress;
        this.tvNoDataFrame = tvNoDataFrame;
        this.viewCheckSave = viewCheckSave;
        this.viewClose = viewClose;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
     * methods without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    /**
     * Same as inflate(inflater, null, false): the tree is built detached, and the root gets no
     * layout params from a parent.
     */
    @NonNull
    public static DlgPhotoFrameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null, since it is dereferenced to attach the view.
     * When z is false, viewGroup may be null and, if present, is only used to generate layout
     * params for the root.
     */
    @NonNull
    public static DlgPhotoFrameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false here even when z is true. With true, LayoutInflater would return
        // the parent instead of the inflated root, and bind needs the layout's own root to cast
        // and search.
        View inflate = layoutInflater.inflate(R.layout.dlg_photo_frame, viewGroup, false);
        if (z) {
            // Attaching after inflation keeps the layout params generated from viewGroup while
            // still giving bind the new root.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Works on any view already inflated from this layout, not only one made by inflate. Each
     * nested if continues only when the previous lookup succeeded, and i always holds the ID of
     * the latest lookup, so a failure falls through to the throw with that ID. Example: if
     * im_frame_header is absent, the first two lookups succeed, i becomes R.id.im_frame_header,
     * the lookup yields null, and the message ends with a name such as
     * com.bramevo.international:id/im_frame_header.
     */
    @NonNull
    public static DlgPhotoFrameBinding bind(@NonNull View view) {
        // ViewBindings.findChildViewById searches the children of view and their descendants but
        // not view itself, which is why the root is cast directly further down instead of being
        // looked up.
        int i = R.id.im_address_header;
        LiveHeaderPendantView imAddressHeader = (LiveHeaderPendantView) ViewBindings.findChildViewById(view, i);
        if (imAddressHeader != null) {
            i = R.id.im_frame;
            ImageView imFrame = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imFrame != null) {
                i = R.id.im_frame_header;
                ImageView imFrameHeader = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imFrameHeader != null) {
                    i = R.id.im_frame_svg;
                    LiveSvgImageView imFrameSvg = (LiveSvgImageView) ViewBindings.findChildViewById(view, i);
                    if (imFrameSvg != null) {
                        i = R.id.line_address;
                        // No cast: the field type is plain View, so only presence is checked here.
                        View lineAddress = ViewBindings.findChildViewById(view, i);
                        if (lineAddress != null) {
                            i = R.id.line_frame;
                            View lineFrame = ViewBindings.findChildViewById(view, i);
                            if (lineFrame != null) {
                                i = R.id.ll_bg_view;
                                ShapeLinearLayout llBgView = (ShapeLinearLayout) ViewBindings.findChildViewById(view, i);
                                if (llBgView != null) {
                                    i = R.id.ll_content_frame;
                                    LinearLayout llContentFrame = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (llContentFrame != null) {
                                        i = R.id.ll_content_headdress;
                                        LinearLayout llContentHeaddress = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (llContentHeaddress != null) {
                                            i = R.id.ll_header_parent;
                                            LinearLayout llHeaderParent = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (llHeaderParent != null) {
                                                i = R.id.ll_parent_frame;
                                                FrameLayout llParentFrame = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                if (llParentFrame != null) {
                                                    i = R.id.ll_parent_headdress;
                                                    FrameLayout llParentHeaddress = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                    if (llParentHeaddress != null) {
                                                        i = R.id.ll_show_profile;
                                                        LinearLayout llShowProfile = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                        if (llShowProfile != null) {
                                                            i = R.id.parent_address_pre;
                                                            LinearLayout parentAddressPre = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                            if (parentAddressPre != null) {
                                                                i = R.id.parent_frame_pre;
                                                                LinearLayout parentFramePre = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                if (parentFramePre != null) {
                                                                    i = R.id.pb_loading_address;
                                                                    ProgressBar pbLoadingAddress = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                                                    if (pbLoadingAddress != null) {
                                                                        i = R.id.pb_loading_frame;
                                                                        ProgressBar pbLoadingFrame = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                                                        if (pbLoadingFrame != null) {
                                                                            i = R.id.rb_show_profile;
                                                                            ImageView rbShowProfile = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                            if (rbShowProfile != null) {
                                                                                // The root itself becomes rlRoot. This cast has no
                                                                                // null check and throws ClassCastException, not the
                                                                                // NullPointerException below, if the layout root is
                                                                                // not a RelativeLayout. It leaves i unchanged, so a
                                                                                // later failure still reports the ID being looked up
                                                                                // at that point.
                                                                                RelativeLayout rlRoot = (RelativeLayout) view;
                                                                                i = R.id.rv_headdress_list;
                                                                                RecyclerView rvHeaddressList = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                                                if (rvHeaddressList != null) {
                                                                                    i = R.id.rv_list;
                                                                                    RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                                                    if (rvList != null) {
                                                                                        i = R.id.tv_address;
                                                                                        TextView tvAddress = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (tvAddress != null) {
                                                                                            i = R.id.tv_address_pre;
                                                                                            AppCompatTextView tvAddressPre = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (tvAddressPre != null) {
                                                                                                i = R.id.tv_frame;
                                                                                                TextView tvFrame = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (tvFrame != null) {
                                                                                                    i = R.id.tv_frame_pre;
                                                                                                    AppCompatTextView tvFramePre = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (tvFramePre != null) {
                                                                                                        i = R.id.tv_no_data_address;
                                                                                                        TextView tvNoDataAddress = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                        if (tvNoDataAddress != null) {
                                                                                                            i = R.id.tv_no_data_frame;
                                                                                                            TextView tvNoDataFrame = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                            if (tvNoDataFrame != null) {
                                                                                                                i = R.id.view_check_save;
                                                                                                                View viewCheckSave = ViewBindings.findChildViewById(view, i);
                                                                                                                if (viewCheckSave != null) {
                                                                                                                    i = R.id.view_close;
                                                                                                                    View viewClose = ViewBindings.findChildViewById(view, i);
                                                                                                                    if (viewClose != null) {
                                                                                                                        // Reached only when all 28 lookups returned non-null
                                                                                                                        // views. rlRoot is passed twice, once for root and
                                                                                                                        // once for the rlRoot field.
                                                                                                                        return new DlgPhotoFrameBinding(rlRoot, imAddressHeader, imFrame, imFrameHeader, imFrameSvg, lineAddress, lineFrame, llBgView, llContentFrame, llContentHeaddress, llHeaderParent, llParentFrame, llParentHeaddress, llShowProfile, parentAddressPre, parentFramePre, pbLoadingAddress, pbLoadingFrame, rbShowProfile, rlRoot, rvHeaddressList, rvList, tvAddress, tvAddressPre, tvFrame, tvFramePre, tvNoDataAddress, tvNoDataFrame, viewCheckSave, viewClose);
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
        // Reached when any lookup returns null. getResourceName turns the numeric ID in i into its
        // package:type/entry name, so the message names the absent child instead of a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

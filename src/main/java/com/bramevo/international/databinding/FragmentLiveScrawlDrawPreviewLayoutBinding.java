/*
 * Wraps this layout's inflated view tree in an object whose fields point straight at its child
 * views, so callers read views as fields instead of repeating ID lookups. Either inflate overload
 * inflates the layout resource and hands the root to bind. bind looks up thirty-six child IDs in a
 * fixed order and passes the views it finds, with the root, to the constructor. The binding only
 * holds references; the views stay owned by their view hierarchy. If any required ID is absent,
 * bind stops at the first gap and throws an exception naming that ID, so it never returns a
 * half-filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeRelativeLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.ui.live.bizview.ScrawlDrawPreView;

/**
 * Implements ViewBinding, whose contract is getRoot. Every field is public final and set once, so
 * an instance always reflects the single view tree it was built from and cannot be pointed at
 * another one.
 */
public final class FragmentLiveScrawlDrawPreviewLayoutBinding implements ViewBinding {
    /**
     * Each child field is filled with the view bind found under the matching layout ID, here
     * bt_one. bind builds the object only after every lookup succeeded, so none of these fields is
     * null when the binding comes from bind or inflate.
     */
    @NonNull
    public final ShapeTextView btOne;
    @NonNull
    public final FrameLayout frChecking;
    @NonNull
    public final FrameLayout frTop;
    @NonNull
    public final ImageView imBgBig;
    @NonNull
    public final ImageView imBgDialog;
    @NonNull
    public final ImageView imBgOut;
    @NonNull
    public final ImageView imHeader;
    /**
     * Typed FrameLayout although its name starts like the image fields. The field type follows the
     * cast in bind, so if the view's class changes in the layout, this type must change with it,
     * or bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout imHeaderParent;
    @NonNull
    public final ImageView imPlay;
    @NonNull
    public final ImageView imShadow1;
    @NonNull
    public final ImageView imShadow2;
    /**
     * llMore and rlBottom use the Shape layout classes rather than plain LinearLayout or
     * RelativeLayout. bind casts to exactly these types, so the layout must declare those classes
     * or subclasses at ll_more and rl_bottom.
     */
    @NonNull
    public final ShapeLinearLayout llMore;
    @NonNull
    public final LinearLayout llRadioButton;
    @NonNull
    public final LinearLayout llRoot;
    /**
     * llTips1 through llTips5 and tvTips1 through tvTips5 come from ten separate IDs, ll_tips_1 to
     * ll_tips_5 and tv_tips_1 to tv_tips_5. The binding does not group them or link a container to
     * a text view, so any pairing is left to the caller.
     */
    @NonNull
    public final LinearLayout llTips1;
    @NonNull
    public final LinearLayout llTips2;
    @NonNull
    public final LinearLayout llTips3;
    @NonNull
    public final LinearLayout llTips4;
    @NonNull
    public final LinearLayout llTips5;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final ShapeRelativeLayout rlBottom;
    /**
     * bind casts the view at sd_preview to ScrawlDrawPreView, so the layout must declare that
     * class or a subclass there.
     */
    @NonNull
    public final ScrawlDrawPreView sdPreview;
    /**
     * Also cast in bind to its exact custom class, under the title_view ID.
     */
    @NonNull
    public final CommonTopTitleNoTrans titleView;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNoName;
    @NonNull
    public final TextView tvTempName;
    @NonNull
    public final TextView tvTips1;
    @NonNull
    public final TextView tvTips2;
    @NonNull
    public final TextView tvTips3;
    @NonNull
    public final TextView tvTips4;
    @NonNull
    public final TextView tvTips5;
    @NonNull
    public final TextView tvTopHot;
    /**
     * The last three fields are plain View, so bind takes whatever view sits at those IDs without
     * a cast; they accept any widget type in the layout.
     */
    @NonNull
    public final View viewLike;
    @NonNull
    public final View viewRadioButton;
    @NonNull
    public final View viewSent;
    public final RelativeLayout rootView;

    public FragmentLiveScrawlDrawPreviewLayoutBinding(@NonNull RelativeLayout rootView2, @NonNull ShapeTextView btOne2, @NonNull FrameLayout frChecking2, @NonNull FrameLayout frTop2, @NonNull ImageView imBgBig2, @NonNull ImageView imBgDialog2, @NonNull ImageView imBgOut2, @NonNull ImageView imHeader2, @NonNull FrameLayout imHeaderParent2, @NonNull ImageView imPlay2, @NonNull ImageView imShadow12, @NonNull ImageView imShadow22, @NonNull ShapeLinearLayout llMore2, @NonNull LinearLayout llRadioButton2, @NonNull LinearLayout llRoot2, @NonNull LinearLayout llTips12, @NonNull LinearLayout llTips22, @NonNull LinearLayout llTips32, @NonNull LinearLayout llTips42, @NonNull LinearLayout llTips52, @NonNull ProgressBar loadingProgress2, @NonNull ShapeRelativeLayout rlBottom2, @NonNull ScrawlDrawPreView sdPreview2, @NonNull CommonTopTitleNoTrans titleView2, @NonNull TextView tvMore2, @NonNull TextView tvName2, @NonNull TextView tvNoName2, @NonNull TextView tvTempName2, @NonNull TextView tvTips12, @NonNull TextView tvTips22, @NonNull TextView tvTips32, @NonNull TextView tvTips42, @NonNull TextView tvTips52, @NonNull TextView tvTopHot2, @NonNull View viewLike2, @NonNull View viewRadioButton2, @NonNull View viewSent2) {
        this.rootView = rootView2;
        this.btOne = btOne2;
        this.frChecking = frChecking2;
        this.frTop = frTop2;
        this.imBgBig = imBgBig2;
        this.imBgDialog = imBgDialog2;
        this.imBgOut = imBgOut2;
        this.imHeader = imHeader2;
        this.imHeaderParent = imHeaderParent2;
        this.imPlay = imPlay2;
        this.imShadow1 = imShadow12;
        this.imShadow2 = imShadow22;
        this.llMore = llMore2;
        this.llRadioButton = llRadioButton2;
        this.llRoot = llRoot2;
        this.llTips1 = llTips12;
        this.llTips2 = llTips22;
        this.llTips3 = llTips32;
        this.llTips4 = llTips42;
        this.llTips5 = llTips52;
        this.loadingProgress = loadingProgress2;
        this.rlBottom = rlBottom2;
        this.sdPreview = sdPreview2;
        this.titleView = titleView2;
        this.tvMore = tvMore2;
        this.tvName = tvName2;
        this.tvNoName = tvNoName2;
        this.tvTempName = tvTempName2;
        this.tvTips1 = tvTips12;
        this.tvTips2 = tvTips22;
        this.tvTips3 = tvTips32;
        this.tvTips4 = tvTips42;
        this.tvTips5 = tvTips52;
        this.tvTopHot = tvTopHot2;
        this.viewLike = viewLike2;
        this.viewRadioButton = viewRadioButton2;
        this.viewSent = viewSent2;
    }

    /**
     * Returns the RelativeLayout root of the whole tree. The narrower return type than View lets
     * callers use RelativeLayout methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false. The root is therefore inflated without parent layout
     * parameters and stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentLiveScrawlDrawPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, the inflater uses it to build layout parameters for the root.
     * attachToParent only decides whether the root is also added to that parent here.
     */
    @NonNull
    public static FragmentLiveScrawlDrawPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. With attach
        // set to true, LayoutInflater would return the parent instead of the inflated root.
        // Attaching separately below keeps the layout root as the returned view, which is what
        // bind needs.
        View root = inflater.inflate(R.layout.fragment_live_scrawl_draw_preview_layout, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly. With false, the parent is only consulted for layout parameters.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching. If a child ID is missing, the exception is thrown while the
        // root is already a child of the parent.
        return bind(root);
    }

    /**
     * Accepts a view already inflated from this layout. Its root must be a RelativeLayout, because
     * the final step casts it, and all thirty-six IDs must be present under it.
     */
    @NonNull
    public static FragmentLiveScrawlDrawPreviewLayoutBinding bind(@NonNull View rootView2) {
        // i always holds the ID of the most recent lookup. When a check fails and control falls
        // out of the nested ifs, the exception at the end reports exactly the ID that was missing.
        int i = R.id.bt_one;
        // ViewBindings.findChildViewById searches the views under the given root and returns null
        // when none has the ID. The cast then fixes the field type: a view of another class at
        // bt_one throws ClassCastException instead of giving null.
        ShapeTextView btOne2 = (ShapeTextView) ViewBindings.findChildViewById(rootView2, i);
        // Each null check nests the next lookup inside it, so lookups stop at the first missing
        // view. The IDs are checked in alphabetical order, which matches the field and constructor
        // parameter order. A new view needs its own step in this chain and a matching constructor
        // argument.
        if (btOne2 != null) {
            // i is reassigned before every lookup, though its value is only read when a check
            // fails. If a step skipped this reassignment, the error would name the previous ID
            // instead of the missing one.
            i = R.id.fr_checking;
            FrameLayout frChecking2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, i);
            if (frChecking2 != null) {
                i = R.id.fr_top;
                FrameLayout frTop2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, i);
                if (frTop2 != null) {
                    i = R.id.im_bg_big;
                    ImageView imBgBig2 = (ImageView) ViewBindings.findChildViewById(rootView2, i);
                    if (imBgBig2 != null) {
                        i = R.id.im_bg_dialog;
                        ImageView imBgDialog2 = (ImageView) ViewBindings.findChildViewById(rootView2, i);
                        if (imBgDialog2 != null) {
                            i = R.id.im_bg_out;
                            ImageView imBgOut2 = (ImageView) ViewBindings.findChildViewById(rootView2, i);
                            if (imBgOut2 != null) {
                                i = R.id.im_header;
                                ImageView imHeader2 = (ImageView) ViewBindings.findChildViewById(rootView2, i);
                                if (imHeader2 != null) {
                                    i = R.id.im_header_parent;
                                    FrameLayout imHeaderParent2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, i);
                                    if (imHeaderParent2 != null) {
                                        // Example: if bt_one through im_header_parent are all
                                        // found but im_play is not, i is R.id.im_play. The
                                        // remaining twenty-seven lookups never run, and the
                                        // message names the full resource name ending in
                                        // id/im_play.
                                        i = R.id.im_play;
                                        ImageView imPlay2 = (ImageView) ViewBindings.findChildViewById(rootView2, i);
                                        if (imPlay2 != null) {
                                            i = R.id.im_shadow_1;
                                            ImageView imShadow12 = (ImageView) ViewBindings.findChildViewById(rootView2, i);
                                            if (imShadow12 != null) {
                                                i = R.id.im_shadow_2;
                                                ImageView imShadow22 = (ImageView) ViewBindings.findChildViewById(rootView2, i);
                                                if (imShadow22 != null) {
                                                    i = R.id.ll_more;
                                                    ShapeLinearLayout llMore2 = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView2, i);
                                                    if (llMore2 != null) {
                                                        i = R.id.ll_radio_button;
                                                        LinearLayout llRadioButton2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, i);
                                                        if (llRadioButton2 != null) {
                                                            i = R.id.ll_root;
                                                            LinearLayout llRoot2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, i);
                                                            if (llRoot2 != null) {
                                                                i = R.id.ll_tips_1;
                                                                LinearLayout llTips12 = (LinearLayout) ViewBindings.findChildViewById(rootView2, i);
                                                                if (llTips12 != null) {
                                                                    i = R.id.ll_tips_2;
                                                                    LinearLayout llTips22 = (LinearLayout) ViewBindings.findChildViewById(rootView2, i);
                                                                    if (llTips22 != null) {
                                                                        i = R.id.ll_tips_3;
                                                                        LinearLayout llTips32 = (LinearLayout) ViewBindings.findChildViewById(rootView2, i);
                                                                        if (llTips32 != null) {
                                                                            i = R.id.ll_tips_4;
                                                                            LinearLayout llTips42 = (LinearLayout) ViewBindings.findChildViewById(rootView2, i);
                                                                            if (llTips42 != null) {
                                                                                i = R.id.ll_tips_5;
                                                                                LinearLayout llTips52 = (LinearLayout) ViewBindings.findChildViewById(rootView2, i);
                                                                                if (llTips52 != null) {
                                                                                    i = R.id.loading_progress;
                                                                                    ProgressBar loadingProgress2 = (ProgressBar) ViewBindings.findChildViewById(rootView2, i);
                                                                                    if (loadingProgress2 != null) {
                                                                                        i = R.id.rl_bottom;
                                                                                        ShapeRelativeLayout rlBottom2 = (ShapeRelativeLayout) ViewBindings.findChildViewById(rootView2, i);
                                                                                        if (rlBottom2 != null) {
                                                                                            i = R.id.sd_preview;
                                                                                            ScrawlDrawPreView sdPreview2 = (ScrawlDrawPreView) ViewBindings.findChildViewById(rootView2, i);
                                                                                            if (sdPreview2 != null) {
                                                                                                i = R.id.title_view;
                                                                                                CommonTopTitleNoTrans titleView2 = (CommonTopTitleNoTrans) ViewBindings.findChildViewById(rootView2, i);
                                                                                                if (titleView2 != null) {
                                                                                                    i = R.id.tv_more;
                                                                                                    TextView tvMore2 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                                                                    if (tvMore2 != null) {
                                                                                                        i = R.id.tv_name;
                                                                                                        TextView tvName2 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                                                                        if (tvName2 != null) {
                                                                                                            i = R.id.tv_no_name;
                                                                                                            TextView tvNoName2 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                                                                            if (tvNoName2 != null) {
                                                                                                                i = R.id.tv_temp_name;
                                                                                                                TextView tvTempName2 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                if (tvTempName2 != null) {
                                                                                                                    i = R.id.tv_tips_1;
                                                                                                                    TextView tvTips12 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                    if (tvTips12 != null) {
                                                                                                                        i = R.id.tv_tips_2;
                                                                                                                        TextView tvTips22 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                        if (tvTips22 != null) {
                                                                                                                            i = R.id.tv_tips_3;
                                                                                                                            TextView tvTips32 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                            if (tvTips32 != null) {
                                                                                                                                i = R.id.tv_tips_4;
                                                                                                                                TextView tvTips42 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                                if (tvTips42 != null) {
                                                                                                                                    i = R.id.tv_tips_5;
                                                                                                                                    TextView tvTips52 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                                    if (tvTips52 != null) {
                                                                                                                                        i = R.id.tv_top_hot;
                                                                                                                                        TextView tvTopHot2 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                                                                                                        if (tvTopHot2 != null) {
                                                                                                                                            // These three lookups have no cast because the
                                                                                                                                            // fields are typed View, so the only requirement is
                                                                                                                                            // that some view exists at each ID.
                                                                                                                                            i = R.id.view_like;
                                                                                                                                            View viewLike2 = ViewBindings.findChildViewById(rootView2, i);
                                                                                                                                            if (viewLike2 != null) {
                                                                                                                                                i = R.id.view_radio_button;
                                                                                                                                                View viewRadioButton2 = ViewBindings.findChildViewById(rootView2, i);
                                                                                                                                                if (viewRadioButton2 != null) {
                                                                                                                                                    i = R.id.view_sent;
                                                                                                                                                    View viewSent2 = ViewBindings.findChildViewById(rootView2, i);
                                                                                                                                                    if (viewSent2 != null) {
                                                                                                                                                        // Reached only when all thirty-six lookups returned
                                                                                                                                                        // non-null views. The root is cast to RelativeLayout
                                                                                                                                                        // here, so a root of another type fails with
                                                                                                                                                        // ClassCastException at this last step, after every
                                                                                                                                                        // child was found.
                                                                                                                                                        return new FragmentLiveScrawlDrawPreviewLayoutBinding((RelativeLayout) rootView2, btOne2, frChecking2, frTop2, imBgBig2, imBgDialog2, imBgOut2, imHeader2, imHeaderParent2, imPlay2, imShadow12, imShadow22, llMore2, llRadioButton2, llRoot2, llTips12, llTips22, llTips32, llTips42, llTips52, loadingProgress2, rlBottom2, sdPreview2, titleView2, tvMore2, tvName2, tvNoName2, tvTempName2, tvTips12, tvTips22, tvTips32, tvTips42, tvTips52, tvTopHot2, viewLike2, viewRadioButton2, viewSent2);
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
                }
            }
        }
        // Reached whenever any check above failed. getResourceName turns the integer in i into a
        // readable name for the message. NullPointerException is thrown even though nothing was
        // dereferenced, so the message is what identifies the missing layout ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}

/*
 * Gives typed access to the 32 child views of the item_vip_me layout plus its ConstraintLayout
 * root. bind resolves every child by id in one fixed sequence and builds the binding only if all
 * 32 are present; otherwise it throws, naming the first missing id. Both inflate overloads inflate
 * the layout and route its root through bind, so every binding they return has a found view in
 * each of the 32 child fields. The fields are final, and the class sets no view state of its own.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.CountDownTextView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemVipMeBinding implements ViewBinding {
    /**
     * Nested ConstraintLayout found by countdown_root; it is a separate view from rootView.
     */
    @NonNull
    public final ConstraintLayout countdownRoot;
    /**
     * A ConstraintLayout Group draws nothing itself and applies its visibility to the views it
     * references in the layout, so changing it shows or hides them together.
     */
    @NonNull
    public final Group groupCommon;
    /**
     * Second Group, independent of groupCommon; which views each one controls is set in the
     * layout, not in this class.
     */
    @NonNull
    public final Group groupOffset;
    /**
     * Material ShapeableImageView, which clips its image to a shape appearance model.
     */
    @NonNull
    public final ShapeableImageView imCardBg;
    /**
     * imGet1 to imGet3 are plain ImageViews found by im_get_1 to im_get_3; the digit in each field
     * name matches the digit in its id.
     */
    @NonNull
    public final ImageView imGet1;
    @NonNull
    public final ImageView imGet2;
    @NonNull
    public final ImageView imGet3;
    /**
     * imIcon1 to imIcon3 follow the same numbering, found by im_icon_1 to im_icon_3.
     */
    @NonNull
    public final ImageView imIcon1;
    @NonNull
    public final ImageView imIcon2;
    @NonNull
    public final ImageView imIcon3;
    /**
     * Declared as the project's RtlImageView rather than ImageView, so a view with this id of any
     * other type fails in bind.
     */
    @NonNull
    public final RtlImageView imOffSetBottom;
    @NonNull
    public final ImageView imgBadge;
    /**
     * item1 to item3 are nested ConstraintLayouts found by item_1 to item_3.
     */
    @NonNull
    public final ConstraintLayout item1;
    @NonNull
    public final ConstraintLayout item2;
    @NonNull
    public final ConstraintLayout item3;
    /**
     * The inflated root itself, cast from the view given to bind; getRoot returns it.
     */
    public final ConstraintLayout rootView;
    /**
     * Declared as CountDownTextView and found by tv_banner_count_down.
     */
    @NonNull
    public final CountDownTextView tvBannerCountDown;
    /**
     * One of five ShapeTextView fields, with tvHoursView, tvMinutesView, tvSecondsView and
     * tvSeeAll.
     */
    @NonNull
    public final ShapeTextView tvBtn;
    @NonNull
    public final TextView tvContent1;
    @NonNull
    public final TextView tvContent2;
    @NonNull
    public final TextView tvContent3;
    /**
     * Despite the tv prefix, tvDivide0 and tvDivide1 are ImageViews, so TextView methods cannot be
     * called on them.
     */
    @NonNull
    public final ImageView tvDivide0;
    @NonNull
    public final ImageView tvDivide1;
    @NonNull
    public final ShapeTextView tvHoursView;
    @NonNull
    public final ShapeTextView tvMinutesView;
    /**
     * tvOffset, tvOffsetAllContent, tvOffsetPay and tvOffsetTips are plain TextViews whose ids
     * share the tv_offset prefix; they sit next to each other in both field and lookup order.
     */
    @NonNull
    public final TextView tvOffset;
    @NonNull
    public final TextView tvOffsetAllContent;
    @NonNull
    public final TextView tvOffsetPay;
    @NonNull
    public final TextView tvOffsetTips;
    /**
     * Also not a TextView: tvOffsetTitle is a ConstraintLayout container found by tv_offset_title.
     */
    @NonNull
    public final ConstraintLayout tvOffsetTitle;
    @NonNull
    public final ShapeTextView tvSecondsView;
    @NonNull
    public final ShapeTextView tvSeeAll;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores each reference as given, without checks; only bind guarantees that none is null.
     * After rootView, the parameter order matches the lookup order in bind.
     */
    public ItemVipMeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout countdownRoot, @NonNull Group groupCommon, @NonNull Group groupOffset, @NonNull ShapeableImageView imCardBg, @NonNull ImageView imGet1, @NonNull ImageView imGet2, @NonNull ImageView imGet3, @NonNull ImageView imIcon1, @NonNull ImageView imIcon2, @NonNull ImageView imIcon3, @NonNull RtlImageView imOffSetBottom, @NonNull ImageView imgBadge, @NonNull ConstraintLayout item1, @NonNull ConstraintLayout item2, @NonNull ConstraintLayout item3, @NonNull CountDownTextView tvBannerCountDown, @NonNull ShapeTextView tvBtn, @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3, @NonNull ImageView tvDivide0, @NonNull ImageView tvDivide1, @NonNull ShapeTextView tvHoursView, @NonNull ShapeTextView tvMinutesView, @NonNull TextView tvOffset, @NonNull TextView tvOffsetAllContent, @NonNull TextView tvOffsetPay, @NonNull TextView tvOffsetTips, @NonNull ConstraintLayout tvOffsetTitle, @NonNull ShapeTextView tvSecondsView, @NonNull ShapeTextView tvSeeAll, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.countdownRoot = countdownRoot;
        this.groupCommon = groupCommon;
        this.groupOffset = groupOffset;
        this.imCardBg = imCardBg;
        this.imGet1 = imGet1;
        this.imGet2 = imGet2;
        this.imGet3 = imGet3;
        this.imIcon1 = imIcon1;
        this.imIcon2 = imIcon2;
        this.imIcon3 = imIcon3;
        this.imOffSetBottom = imOffSetBottom;
        this.imgBadge = imgBadge;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.tvBannerCountDown = tvBannerCountDown;
        this.tvBtn = tvBtn;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvDivide0 = tvDivide0;
        this.tvDivide1 = tvDivide1;
        this.tvHoursView = tvHoursView;
        this.tvMinutesView = tvMinutesView;
        this.tvOffset = tvOffset;
        this.tvOffsetAllContent = tvOffsetAllContent;
        this.tvOffsetPay = tvOffsetPay;
        this.tvOffsetTips = tvOffsetTips;
        this.tvOffsetTitle = tvOffsetTitle;
        this.tvSecondsView = tvSecondsView;
        this.tvSeeAll = tvSeeAll;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemVipMeBinding bind(@NonNull View view) {
        // Lookups run in the order below, one nested level per view. The first null ends the chain
        // and falls through to the throw, so later ids are never searched.
        int id = R.id.countdown_root;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R.id.group_common;
            // Group is a View subclass with its own id, so findChildViewById finds it like any
            // other child.
            Group group = ViewBindings.findChildViewById(view, id);
            if (group != null) {
                id = R.id.group_offset;
                Group group2 = ViewBindings.findChildViewById(view, id);
                if (group2 != null) {
                    id = R.id.im_card_bg;
                    ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(view, id);
                    if (shapeableImageView != null) {
                        id = R.id.im_get_1;
                        // The three im_get lookups all yield plain ImageViews that only their ids
                        // tell apart, so imageView, imageView2 and imageView3 must stay in id
                        // order.
                        ImageView imageView = ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = R.id.im_get_2;
                            ImageView imageView2 = ViewBindings.findChildViewById(view, id);
                            if (imageView2 != null) {
                                id = R.id.im_get_3;
                                ImageView imageView3 = ViewBindings.findChildViewById(view, id);
                                if (imageView3 != null) {
                                    id = R.id.im_icon_1;
                                    ImageView imageView4 = ViewBindings.findChildViewById(view, id);
                                    if (imageView4 != null) {
                                        id = R.id.im_icon_2;
                                        ImageView imageView5 = ViewBindings.findChildViewById(view, id);
                                        if (imageView5 != null) {
                                            id = R.id.im_icon_3;
                                            ImageView imageView6 = ViewBindings.findChildViewById(view, id);
                                            if (imageView6 != null) {
                                                id = R.id.im_off_set_bottom;
                                                // findChildViewById returns whatever type the target
                                                // variable has. A view with this id that is not an
                                                // RtlImageView therefore fails here with
                                                // ClassCastException rather than with the
                                                // missing-view message.
                                                RtlImageView rtlImageView = ViewBindings.findChildViewById(view, id);
                                                if (rtlImageView != null) {
                                                    id = R.id.img_badge;
                                                    ImageView imageView7 = ViewBindings.findChildViewById(view, id);
                                                    if (imageView7 != null) {
                                                        id = R.id.item_1;
                                                        ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(view, id);
                                                        if (constraintLayout2 != null) {
                                                            id = R.id.item_2;
                                                            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(view, id);
                                                            if (constraintLayout3 != null) {
                                                                id = R.id.item_3;
                                                                ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(view, id);
                                                                if (constraintLayout4 != null) {
                                                                    id = R.id.tv_banner_count_down;
                                                                    CountDownTextView countDownTextView = ViewBindings.findChildViewById(view, id);
                                                                    if (countDownTextView != null) {
                                                                        id = R.id.tv_btn;
                                                                        ShapeTextView shapeTextView = ViewBindings.findChildViewById(view, id);
                                                                        if (shapeTextView != null) {
                                                                            id = R.id.tv_content_1;
                                                                            TextView textView = ViewBindings.findChildViewById(view, id);
                                                                            if (textView != null) {
                                                                                id = R.id.tv_content_2;
                                                                                TextView textView2 = ViewBindings.findChildViewById(view, id);
                                                                                if (textView2 != null) {
                                                                                    id = R.id.tv_content_3;
                                                                                    TextView textView3 = ViewBindings.findChildViewById(view, id);
                                                                                    if (textView3 != null) {
                                                                                        id = R.id.tv_divide_0;
                                                                                        // tv_divide_0 and tv_divide_1 are looked up as
                                                                                        // ImageView, so a TextView with either id would fail
                                                                                        // the cast here.
                                                                                        ImageView imageView8 = ViewBindings.findChildViewById(view, id);
                                                                                        if (imageView8 != null) {
                                                                                            id = R.id.tv_divide_1;
                                                                                            ImageView imageView9 = ViewBindings.findChildViewById(view, id);
                                                                                            if (imageView9 != null) {
                                                                                                // tv_hours_view and tv_minutes_view come before the
                                                                                                // tv_offset ids and tv_seconds_view after them,
                                                                                                // because the chain follows id order, not the order
                                                                                                // of a clock.
                                                                                                id = R.id.tv_hours_view;
                                                                                                ShapeTextView shapeTextView2 = ViewBindings.findChildViewById(view, id);
                                                                                                if (shapeTextView2 != null) {
                                                                                                    id = R.id.tv_minutes_view;
                                                                                                    ShapeTextView shapeTextView3 = ViewBindings.findChildViewById(view, id);
                                                                                                    if (shapeTextView3 != null) {
                                                                                                        id = R.id.tv_offset;
                                                                                                        TextView textView4 = ViewBindings.findChildViewById(view, id);
                                                                                                        if (textView4 != null) {
                                                                                                            id = R.id.tv_offset_all_content;
                                                                                                            TextView textView5 = ViewBindings.findChildViewById(view, id);
                                                                                                            if (textView5 != null) {
                                                                                                                id = R.id.tv_offset_pay;
                                                                                                                TextView textView6 = ViewBindings.findChildViewById(view, id);
                                                                                                                if (textView6 != null) {
                                                                                                                    id = R.id.tv_offset_tips;
                                                                                                                    TextView textView7 = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (textView7 != null) {
                                                                                                                        id = R.id.tv_offset_title;
                                                                                                                        // tv_offset_title resolves to a ConstraintLayout,
                                                                                                                        // matching the field's type.
                                                                                                                        ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (constraintLayout5 != null) {
                                                                                                                            id = R.id.tv_seconds_view;
                                                                                                                            ShapeTextView shapeTextView4 = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (shapeTextView4 != null) {
                                                                                                                                id = R.id.tv_see_all;
                                                                                                                                ShapeTextView shapeTextView5 = ViewBindings.findChildViewById(view, id);
                                                                                                                                if (shapeTextView5 != null) {
                                                                                                                                    // Last lookup: bind creates a binding only if this
                                                                                                                                    // one also succeeds, so a partial binding never
                                                                                                                                    // comes out of bind.
                                                                                                                                    id = R.id.tv_title;
                                                                                                                                    TextView textView8 = ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (textView8 != null) {
                                                                                                                                        // All 32 lookups succeeded. The root is cast to
                                                                                                                                        // ConstraintLayout only here, so a missing child is
                                                                                                                                        // reported before a wrong root type. The 33
                                                                                                                                        // arguments are positional and many share a type,
                                                                                                                                        // such as the nine ImageViews, so swapping two would
                                                                                                                                        // compile but bind fields to the wrong views.
                                                                                                                                        return new ItemVipMeBinding((ConstraintLayout) view, constraintLayout, group, group2, shapeableImageView, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, rtlImageView, imageView7, constraintLayout2, constraintLayout3, constraintLayout4, countDownTextView, shapeTextView, textView, textView2, textView3, imageView8, imageView9, shapeTextView2, shapeTextView3, textView4, textView5, textView6, textView7, constraintLayout5, shapeTextView4, shapeTextView5, textView8);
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
        // id holds the id of the failed lookup. For example, if every view up to tv_btn exists but
        // tv_content_1 does not, the message ends with tv_content_1's resource name and no later
        // id is tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemVipMeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemVipMeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false makes inflate return the item_vip_me root, which bind casts; true
        // would return the parent instead.
        View inflate = layoutInflater.inflate(R.layout.item_vip_me, viewGroup, false);
        if (attachToParent) {
            // Attaching happens only after inflation, and a null parent with attachToParent true
            // fails on this call.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that was passed to bind, typed more narrowly than the
        // View that ViewBinding declares.
        return this.rootView;
    }
}

/*
 * Binds the fragment_vip_pay_banner layout to typed references: inflate builds the view tree, bind
 * finds the close image, function list, title and body inside it by id, and the constructor keeps
 * them with the root in final fields that callers read directly or through getRoot. Nothing
 * changes after construction, so each binding stays tied to one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;

/**
 * 会员支付banner
 */
public final class FragmentVipPayBannerBinding implements ViewBinding {
    // 根布局
    public final ConstraintLayout rootLayout;
    // 关闭
    @NonNull
    public final ImageView imgClose;
    // 功能点列表
    @NonNull
    public final BluedRecyclerView rvFunction;
    // 标题
    @NonNull
    public final TextView tvTitle;
    // banner主体
    @NonNull
    public final ShapeConstraintLayout viewBody;


    public FragmentVipPayBannerBinding(ConstraintLayout rootLayout,
                                             @NonNull ImageView imgClose, @NonNull BluedRecyclerView rvFunction,
                                             @NonNull TextView tvTitle, @NonNull ShapeConstraintLayout viewBody) {
        this.rootLayout = rootLayout;
        this.imgClose = imgClose;
        this.rvFunction = rvFunction;
        this.tvTitle = tvTitle;
        this.viewBody = viewBody;
    }

    @NonNull
    public static FragmentVipPayBannerBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when a check fails it still names the view just
        // searched for. With img_close found but rv_function absent, control falls out of the nest
        // holding R.id.rv_function, and the exception below names that resource.
        int id = R.id.img_close;
        ImageView img_close = ViewBindings.findChildViewById(rootView, id);
        if (img_close != null) {
            id = R.id.rv_function;
            BluedRecyclerView rv_function = ViewBindings.findChildViewById(rootView, id);
            if (rv_function != null) {
                id = R.id.tv_title;
                TextView tv_title = ViewBindings.findChildViewById(rootView, id);
                if (tv_title != null) {
                    id = R.id.view_body;
                    ShapeConstraintLayout view_body = ViewBindings.findChildViewById(rootView, id);
                    if (view_body != null) {
                        // The cast requires the layout's root to be a ConstraintLayout; any other
                        // root type fails here with ClassCastException instead of the missing-view
                        // message.
                        return new FragmentVipPayBannerBinding((ConstraintLayout) rootView, img_close,
                                rv_function,
                                tv_title, view_body);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentVipPayBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVipPayBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Because false is passed, parent only supplies layout params for the root. When
        // attachToRoot is true the root is added before bind runs, so a failed bind still leaves
        // it inside parent.
        View root = inflater.inflate(R.layout.fragment_vip_pay_banner, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}

/*
 * Binds the rooms pay-beans dialog layout, whose FrameLayout root holds these views: back icon and
 * text, pack icon, rule icon, beans text, background panel, other-pay row, list, loading and
 * no-data panels, and a rich card banner. inflate builds the layout and passes the root to bind.
 * bind checks each required child in a fixed order, and the constructor keeps them in final
 * fields. frRoot and rootView refer to the same FrameLayout. Since every field is required, a
 * layout that lacks any one of these views cannot be bound at all.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.rich.bizview.RichCardBannerView;

public final class DialogRoomsPayBeansBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;
    /**
     * Same object as rootView; bind casts the root rather than searching for an id, so this field
     * can never point at a child.
     */
    @NonNull
    public final FrameLayout frRoot;
    @NonNull
    public final ImageView imBack;
    @NonNull
    public final ImageView imPack;
    @NonNull
    public final ImageView imRuleMoneyBean;
    @NonNull
    public final ShapeLinearLayout llBgView;
    @NonNull
    public final LinearLayout llOtherPay;
    /**
     * Typed as a LinearLayout, so through this field only LinearLayout members are reachable
     * without a further cast.
     */
    @NonNull
    public final LinearLayout loading;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final AppCompatTextView tvBeans;
    @NonNull
    public final LinearLayout viewNoData;
    @NonNull
    public final RichCardBannerView viewRichBanner;

    public DialogRoomsPayBeansBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frRoot,
            @NonNull ImageView imBack, @NonNull ImageView imPack,
            @NonNull ImageView imRuleMoneyBean, @NonNull ShapeLinearLayout llBgView,
            @NonNull LinearLayout llOtherPay, @NonNull LinearLayout loading,
            @NonNull RecyclerView recycleView, @NonNull TextView tvBack,
            @NonNull AppCompatTextView tvBeans, @NonNull LinearLayout viewNoData,
            @NonNull RichCardBannerView viewRichBanner) {
        this.rootView = rootView;
        this.frRoot = frRoot;
        this.imBack = imBack;
        this.imPack = imPack;
        this.imRuleMoneyBean = imRuleMoneyBean;
        this.llBgView = llBgView;
        this.llOtherPay = llOtherPay;
        this.loading = loading;
        this.recycleView = recycleView;
        this.tvBack = tvBack;
        this.tvBeans = tvBeans;
        this.viewNoData = viewNoData;
        this.viewRichBanner = viewRichBanner;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomsPayBeansBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoomsPayBeansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only reads the parent's layout parameters here; attaching uses the addView
        // below, so attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_rooms_pay_beans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomsPayBeansBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // A missing child breaks out with id naming it. The first gap found, in the order below,
        // is the one reported; once that view is restored, the next missing one would surface.
        missingId: {
            // Unlike the lookups, this cast has no id check: a root that is not a FrameLayout
            // throws ClassCastException here, before any child is searched.
            FrameLayout frRoot = (FrameLayout) rootView;

            id = R.id.im_back;
            ImageView imBack = ViewBindings.findChildViewById(rootView, id);
            if (imBack == null) {
                break missingId;
            }

            id = R.id.im_pack;
            ImageView imPack = ViewBindings.findChildViewById(rootView, id);
            if (imPack == null) {
                break missingId;
            }

            id = R.id.im_rule_money_bean;
            ImageView imRuleMoneyBean = ViewBindings.findChildViewById(rootView, id);
            if (imRuleMoneyBean == null) {
                break missingId;
            }

            id = R.id.ll_bg_view;
            ShapeLinearLayout llBgView = ViewBindings.findChildViewById(rootView, id);
            if (llBgView == null) {
                break missingId;
            }

            id = R.id.ll_other_pay;
            LinearLayout llOtherPay = ViewBindings.findChildViewById(rootView, id);
            if (llOtherPay == null) {
                break missingId;
            }

            id = R.id.loading;
            LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_beans;
            AppCompatTextView tvBeans = ViewBindings.findChildViewById(rootView, id);
            if (tvBeans == null) {
                break missingId;
            }

            id = R.id.view_no_data;
            LinearLayout viewNoData = ViewBindings.findChildViewById(rootView, id);
            if (viewNoData == null) {
                break missingId;
            }

            id = R.id.view_rich_banner;
            RichCardBannerView viewRichBanner = ViewBindings.findChildViewById(rootView, id);
            if (viewRichBanner == null) {
                break missingId;
            }

            // Thirteen arguments go in constructor order. The second repeats the root, so rootView
            // and frRoot end up identical.
            return new DialogRoomsPayBeansBinding((FrameLayout) rootView, frRoot, imBack, imPack,
                    imRuleMoneyBean, llBgView, llOtherPay, loading, recycleView, tvBack, tvBeans,
                    viewNoData, viewRichBanner);
        }
        // Only reached by a break; the resource name of the last id assigned identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

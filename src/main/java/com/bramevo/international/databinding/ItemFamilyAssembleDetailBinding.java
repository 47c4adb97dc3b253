/*
 * Gives typed access to the twelve views of the item_family_assemble_detail layout, whose root
 * must be a FrameLayout. The inflate overloads build the tree and delegate to bind; bind resolves
 * each id in turn, starting with the ShapeConstraintLayout under bg_item, and constructs the
 * binding only once every lookup has returned a view. The first id that resolves to nothing is
 * turned into its resource name and thrown as a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

public final class ItemFamilyAssembleDetailBinding implements ViewBinding {
    @NonNull
    public final ShapeConstraintLayout bgItem;

    @NonNull
    public final ImageView headerView;

    @NonNull
    public final ImageView imgLiveMark;

    @NonNull
    public final ImageView imgUserMark;

    @NonNull
    public final ImageView imgVipMark;

    @NonNull
    public final ImageView imgVoiceMark;

    @NonNull
    public final TextView tvListBeans;

    @NonNull
    public final TextView tvListBeansAll;

    @NonNull
    public final TextView tvListName;

    @NonNull
    public final TextView tvUserInfo;

    @NonNull
    public final TextView tvUserRole;

    @NonNull
    public final LinearLayout userMarks;

    /**
     * Not looked up by id: bind fills it by casting rootView, and getRoot returns it with its
     * FrameLayout type.
     */
    public final FrameLayout root;

    /**
     * Plain assignment with no validation; only instances from bind are certain to have every
     * field non-null.
     */
    public ItemFamilyAssembleDetailBinding(FrameLayout root, ShapeConstraintLayout bgItem,
            ImageView headerView, ImageView imgLiveMark, ImageView imgUserMark,
            ImageView imgVipMark, ImageView imgVoiceMark, TextView tvListBeans,
            TextView tvListBeansAll, TextView tvListName, TextView tvUserInfo, TextView tvUserRole,
            LinearLayout userMarks) {
        this.root = root;
        this.bgItem = bgItem;
        this.headerView = headerView;
        this.imgLiveMark = imgLiveMark;
        this.imgUserMark = imgUserMark;
        this.imgVipMark = imgVipMark;
        this.imgVoiceMark = imgVoiceMark;
        this.tvListBeans = tvListBeans;
        this.tvListBeansAll = tvListBeansAll;
        this.tvListName = tvListName;
        this.tvUserInfo = tvUserInfo;
        this.tvUserRole = tvUserRole;
        this.userMarks = userMarks;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Shortcut for a detached item: no parent is given, so the caller decides where the root goes
     * and its layout params come from whatever container it is later added to.
     */
    @NonNull
    public static ItemFamilyAssembleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFamilyAssembleDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the return value the item's FrameLayout rather than the
        // parent, which inflate would return with attachToRoot true, while a non-null parent still
        // shapes the root's layout params.
        View root = inflater.inflate(R.layout.item_family_assemble_detail, parent, false);
        // Attaching with a null parent fails on the addView call, so attachToParent true is only
        // for a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFamilyAssembleDetailBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // Any null lookup leaves this block early; the exception code after it reads id, which the
        // last assignment set to the view that was not found.
        missingId: {
            id = R.id.bg_item;
            // The lookup result is assigned to ShapeConstraintLayout, so a view of a different
            // class with this id fails with ClassCastException, not with the missing-view message.
            ShapeConstraintLayout bgItem = ViewBindings.findChildViewById(rootView, id);
            if (bgItem == null) {
                break missingId;
            }
            id = R.id.header_view;
            ImageView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            id = R.id.img_live_mark;
            ImageView imgLiveMark = ViewBindings.findChildViewById(rootView, id);
            if (imgLiveMark == null) {
                break missingId;
            }
            id = R.id.img_user_mark;
            ImageView imgUserMark = ViewBindings.findChildViewById(rootView, id);
            if (imgUserMark == null) {
                break missingId;
            }
            id = R.id.img_vip_mark;
            ImageView imgVipMark = ViewBindings.findChildViewById(rootView, id);
            if (imgVipMark == null) {
                break missingId;
            }
            id = R.id.img_voice_mark;
            ImageView imgVoiceMark = ViewBindings.findChildViewById(rootView, id);
            if (imgVoiceMark == null) {
                break missingId;
            }
            id = R.id.tv_list_beans;
            TextView tvListBeans = ViewBindings.findChildViewById(rootView, id);
            if (tvListBeans == null) {
                break missingId;
            }
            id = R.id.tv_list_beans_all;
            TextView tvListBeansAll = ViewBindings.findChildViewById(rootView, id);
            if (tvListBeansAll == null) {
                break missingId;
            }
            id = R.id.tv_list_name;
            TextView tvListName = ViewBindings.findChildViewById(rootView, id);
            if (tvListName == null) {
                break missingId;
            }
            id = R.id.tv_user_info;
            TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvUserInfo == null) {
                break missingId;
            }
            id = R.id.tv_user_role;
            TextView tvUserRole = ViewBindings.findChildViewById(rootView, id);
            if (tvUserRole == null) {
                break missingId;
            }
            id = R.id.user_marks;
            LinearLayout userMarks = ViewBindings.findChildViewById(rootView, id);
            if (userMarks == null) {
                break missingId;
            }
            // rootView is cast here only after all twelve lookups passed, so a root that is not a
            // FrameLayout is reported by ClassCastException after the child checks.
            return new ItemFamilyAssembleDetailBinding((FrameLayout) rootView, bgItem, headerView,
                    imgLiveMark, imgUserMark, imgVipMark, imgVoiceMark, tvListBeans, tvListBeansAll,
                    tvListName, tvUserInfo, tvUserRole, userMarks);
        }
        // Example: if bg_item and header_view exist but img_live_mark does not, the break leaves
        // id at R.id.img_live_mark, and the message ends with that id's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, when the tree is bound, names the absent view instead of letting it
        // surface as a null dereference later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

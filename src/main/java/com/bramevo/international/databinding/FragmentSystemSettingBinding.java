/*
 * Holds typed references to the views of the fragment_system_setting layout, so callers can reach
 * them without repeated lookups. The inflate overloads inflate that layout and hand the resulting
 * tree to bind. bind finds each required child by resource id in a fixed order, wraps the two
 * included sub-layouts in their own binding objects, and passes everything to the constructor. If
 * a required view is absent, bind stops at the first missing one and throws with that view's
 * resource name. Otherwise every field is set once, and all fields are final.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.vip.bizview.SettingHeroCardVipView;

import skin.support.widget.SkinCompatProgressBar;

/**
 * Implements ViewBinding so code that works on any binding can call getRoot. The view fields are
 * filled only by the constructor, which bind calls after its lookups have all succeeded.
 */
public final class FragmentSystemSettingBinding implements ViewBinding {
    /**
     * Top of the inflated tree. bind fills this by casting its rootView argument to LinearLayout,
     * so a root of another type fails with ClassCastException after the child lookups pass.
     */
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView dotTopRight;

    @NonNull
    public final FrameLayout flViewIcon;

    @NonNull
    public final ImageView headerView;

    @NonNull
    public final ImageView imGameIcon;

    @NonNull
    public final ImageView imgFaceVerify;

    @NonNull
    public final ImageView imgMeIdCopy;

    @NonNull
    public final ImageView imgVerify;

    @NonNull
    public final ImageView imgVipMark;

    @NonNull
    public final ImageView ivTitleScan;

    @NonNull
    public final ImageView ivTitleSetting;

    @NonNull
    public final ShapeLinearLayout llBlackList;

    @NonNull
    public final ShapeLinearLayout llKol;

    @NonNull
    public final ShapeLinearLayout llSettingService;

    @NonNull
    public final ShapeLinearLayout llSettingUpdate;

    @NonNull
    public final RecyclerView meGameRcv;

    @NonNull
    public final ImageView meIconRich;

    @NonNull
    public final LinearLayout meIdCopyRoot;

    @NonNull
    public final TextView meIdShow;

    @NonNull
    public final ShapeLinearLayout meSetGame;

    @NonNull
    public final ShapeLinearLayout meSetLlFamily;

    @NonNull
    public final ShapeLinearLayout meSetLlMyWallet;

    @NonNull
    public final ShapeLinearLayout meSetLlPrivacyManager;

    @NonNull
    public final ShapeLinearLayout meSetLlRich;

    @NonNull
    public final ShapeLinearLayout meSetServiceAll;

    /**
     * Binding for the included layout whose container has the id me_visit_root. It is built by
     * IncludeMeVisitRootBinding.bind from that container, so the include's own views are reached
     * through this object.
     */
    @NonNull
    public final IncludeMeVisitRootBinding meVisitRoot;

    @NonNull
    public final ShapeFrameLayout pointInvisible;

    /**
     * Same pattern as meVisitRoot: the view with id root_top_view is wrapped by
     * IncludeSystemSettingFollowerBinding.bind instead of being stored as a plain view.
     */
    @NonNull
    public final IncludeSystemSettingFollowerBinding rootTopView;

    @NonNull
    public final ShapeFrameLayout sflUserCompleteRate;

    @NonNull
    public final TextView tvBlackList;

    @NonNull
    public final ShapeTextView tvCompleteRate;

    @NonNull
    public final TextView tvGameTips;

    @NonNull
    public final TextView tvKolTitle;

    @NonNull
    public final ShapeTextView tvName;

    @NonNull
    public final ShapeFrameLayout userAvatarAuditRoot;

    @NonNull
    public final SkinCompatProgressBar userCompleteRate;

    @NonNull
    public final SettingHeroCardVipView vipView;

    public FragmentSystemSettingBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView dotTopRight,
            @NonNull FrameLayout flViewIcon, @NonNull ImageView headerView, @NonNull ImageView imGameIcon,
            @NonNull ImageView imgFaceVerify, @NonNull ImageView imgMeIdCopy, @NonNull ImageView imgVerify,
            @NonNull ImageView imgVipMark, @NonNull ImageView ivTitleScan, @NonNull ImageView ivTitleSetting,
            @NonNull ShapeLinearLayout llBlackList, @NonNull ShapeLinearLayout llKol,
            @NonNull ShapeLinearLayout llSettingService, @NonNull ShapeLinearLayout llSettingUpdate,
            @NonNull RecyclerView meGameRcv, @NonNull ImageView meIconRich, @NonNull LinearLayout meIdCopyRoot,
            @NonNull TextView meIdShow, @NonNull ShapeLinearLayout meSetGame, @NonNull ShapeLinearLayout meSetLlFamily,
            @NonNull ShapeLinearLayout meSetLlMyWallet, @NonNull ShapeLinearLayout meSetLlPrivacyManager,
            @NonNull ShapeLinearLayout meSetLlRich, @NonNull ShapeLinearLayout meSetServiceAll,
            @NonNull IncludeMeVisitRootBinding meVisitRoot, @NonNull ShapeFrameLayout pointInvisible,
            @NonNull IncludeSystemSettingFollowerBinding rootTopView, @NonNull ShapeFrameLayout sflUserCompleteRate,
            @NonNull TextView tvBlackList, @NonNull ShapeTextView tvCompleteRate, @NonNull TextView tvGameTips,
            @NonNull TextView tvKolTitle, @NonNull ShapeTextView tvName, @NonNull ShapeFrameLayout userAvatarAuditRoot,
            @NonNull SkinCompatProgressBar userCompleteRate, @NonNull SettingHeroCardVipView vipView) {
        this.rootLayout = rootLayout;
        this.dotTopRight = dotTopRight;
        this.flViewIcon = flViewIcon;
        this.headerView = headerView;
        this.imGameIcon = imGameIcon;
        this.imgFaceVerify = imgFaceVerify;
        this.imgMeIdCopy = imgMeIdCopy;
        this.imgVerify = imgVerify;
        this.imgVipMark = imgVipMark;
        this.ivTitleScan = ivTitleScan;
        this.ivTitleSetting = ivTitleSetting;
        this.llBlackList = llBlackList;
        this.llKol = llKol;
        this.llSettingService = llSettingService;
        this.llSettingUpdate = llSettingUpdate;
        this.meGameRcv = meGameRcv;
        this.meIconRich = meIconRich;
        this.meIdCopyRoot = meIdCopyRoot;
        this.meIdShow = meIdShow;
        this.meSetGame = meSetGame;
        this.meSetLlFamily = meSetLlFamily;
        this.meSetLlMyWallet = meSetLlMyWallet;
        this.meSetLlPrivacyManager = meSetLlPrivacyManager;
        this.meSetLlRich = meSetLlRich;
        this.meSetServiceAll = meSetServiceAll;
        this.meVisitRoot = meVisitRoot;
        this.pointInvisible = pointInvisible;
        this.rootTopView = rootTopView;
        this.sflUserCompleteRate = sflUserCompleteRate;
        this.tvBlackList = tvBlackList;
        this.tvCompleteRate = tvCompleteRate;
        this.tvGameTips = tvGameTips;
        this.tvKolTitle = tvKolTitle;
        this.tvName = tvName;
        this.userAvatarAuditRoot = userAvatarAuditRoot;
        this.userCompleteRate = userCompleteRate;
        this.vipView = vipView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout passed to the constructor, which is the view that bind was
        // called with.
        return rootLayout;
    }

    @NonNull
    public static FragmentSystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container; use the
        // three-argument form when the parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSystemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false for attach so that LayoutInflater returns the layout's own root, which bind
        // needs for its cast, while parent is still used to build layout params. Attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.fragment_system_setting, parent, false);
        if (attachToParent) {
            // Runs only when attaching is requested, so in that case the caller must supply a
            // non-null parent.
            parent.addView(root);
        }
        // Binding happens after any attach, so with attachToParent true the returned object refers
        // to the view now held by parent.
        return bind(root);
    }

    /**
     * Can bind any tree already inflated from this layout, not only one from inflate. rootView
     * must be the layout's root LinearLayout, and each required id must be found under it.
     */
    @NonNull
    public static FragmentSystemSettingBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up. It is set before each lookup so that, after a
        // break, it still names the view that was missing.
        int id;
        // Labeled block: any null lookup breaks out to the error path below and skips the
        // constructor call. The normal exit is the return at the end of the block.
        missingId: {
            id = R.id.dot_top_right;
            // findChildViewById searches the views under rootView and returns null when no view
            // has the id. The result is cast to the declared local type on assignment, so a view
            // of another class fails with ClassCastException instead.
            ImageView dotTopRight = ViewBindings.findChildViewById(rootView, id);
            if (dotTopRight == null) {
                break missingId;
            }

            // Example: if dot_top_right is found but fl_view_icon is not, id now holds
            // R.id.fl_view_icon, the break fires, and the exception message ends with that id's
            // resource name.
            id = R.id.fl_view_icon;
            FrameLayout flViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (flViewIcon == null) {
                break missingId;
            }

            id = R.id.header_view;
            ImageView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.im_game_icon;
            ImageView imGameIcon = ViewBindings.findChildViewById(rootView, id);
            if (imGameIcon == null) {
                break missingId;
            }

            id = R.id.img_face_verify;
            ImageView imgFaceVerify = ViewBindings.findChildViewById(rootView, id);
            if (imgFaceVerify == null) {
                break missingId;
            }

            id = R.id.img_me_id_copy;
            ImageView imgMeIdCopy = ViewBindings.findChildViewById(rootView, id);
            if (imgMeIdCopy == null) {
                break missingId;
            }

            id = R.id.img_verify;
            ImageView imgVerify = ViewBindings.findChildViewById(rootView, id);
            if (imgVerify == null) {
                break missingId;
            }

            id = R.id.img_vip_mark;
            ImageView imgVipMark = ViewBindings.findChildViewById(rootView, id);
            if (imgVipMark == null) {
                break missingId;
            }

            id = R.id.iv_title_scan;
            ImageView ivTitleScan = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleScan == null) {
                break missingId;
            }

            id = R.id.iv_title_setting;
            ImageView ivTitleSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleSetting == null) {
                break missingId;
            }

            id = R.id.ll_black_list;
            ShapeLinearLayout llBlackList = ViewBindings.findChildViewById(rootView, id);
            if (llBlackList == null) {
                break missingId;
            }

            id = R.id.ll_kol;
            ShapeLinearLayout llKol = ViewBindings.findChildViewById(rootView, id);
            if (llKol == null) {
                break missingId;
            }

            id = R.id.ll_setting_service;
            ShapeLinearLayout llSettingService = ViewBindings.findChildViewById(rootView, id);
            if (llSettingService == null) {
                break missingId;
            }

            id = R.id.ll_setting_update;
            ShapeLinearLayout llSettingUpdate = ViewBindings.findChildViewById(rootView, id);
            if (llSettingUpdate == null) {
                break missingId;
            }

            id = R.id.me_game_rcv;
            RecyclerView meGameRcv = ViewBindings.findChildViewById(rootView, id);
            if (meGameRcv == null) {
                break missingId;
            }

            id = R.id.me_icon_rich;
            ImageView meIconRich = ViewBindings.findChildViewById(rootView, id);
            if (meIconRich == null) {
                break missingId;
            }

            id = R.id.me_id_copy_root;
            LinearLayout meIdCopyRoot = ViewBindings.findChildViewById(rootView, id);
            if (meIdCopyRoot == null) {
                break missingId;
            }

            id = R.id.me_id_show;
            TextView meIdShow = ViewBindings.findChildViewById(rootView, id);
            if (meIdShow == null) {
                break missingId;
            }

            id = R.id.me_set_game;
            ShapeLinearLayout meSetGame = ViewBindings.findChildViewById(rootView, id);
            if (meSetGame == null) {
                break missingId;
            }

            id = R.id.me_set_ll_family;
            ShapeLinearLayout meSetLlFamily = ViewBindings.findChildViewById(rootView, id);
            if (meSetLlFamily == null) {
                break missingId;
            }

            id = R.id.me_set_ll_my_wallet;
            ShapeLinearLayout meSetLlMyWallet = ViewBindings.findChildViewById(rootView, id);
            if (meSetLlMyWallet == null) {
                break missingId;
            }

            id = R.id.me_set_ll_privacy_manager;
            ShapeLinearLayout meSetLlPrivacyManager = ViewBindings.findChildViewById(rootView, id);
            if (meSetLlPrivacyManager == null) {
                break missingId;
            }

            id = R.id.me_set_ll_rich;
            ShapeLinearLayout meSetLlRich = ViewBindings.findChildViewById(rootView, id);
            if (meSetLlRich == null) {
                break missingId;
            }

            id = R.id.me_set_service_all;
            ShapeLinearLayout meSetServiceAll = ViewBindings.findChildViewById(rootView, id);
            if (meSetServiceAll == null) {
                break missingId;
            }

            id = R.id.me_visit_root;
            // Looked up as a plain View because the include's contents are handled by its own
            // binding class. The null check has to come before the wrap below.
            View meVisitRoot = ViewBindings.findChildViewById(rootView, id);
            if (meVisitRoot == null) {
                break missingId;
            }
            // The included layout's views are resolved inside IncludeMeVisitRootBinding, so none
            // of them become fields of this class.
            IncludeMeVisitRootBinding binding_meVisitRoot = IncludeMeVisitRootBinding.bind(meVisitRoot);

            id = R.id.point_invisible;
            ShapeFrameLayout pointInvisible = ViewBindings.findChildViewById(rootView, id);
            if (pointInvisible == null) {
                break missingId;
            }

            id = R.id.root_top_view;
            View rootTopView = ViewBindings.findChildViewById(rootView, id);
            if (rootTopView == null) {
                break missingId;
            }
            // As with meVisitRoot, the container found above is handed to the include's binding,
            // and that binding object is what the constructor receives.
            IncludeSystemSettingFollowerBinding binding_rootTopView = IncludeSystemSettingFollowerBinding.bind(rootTopView);

            id = R.id.sfl_user_complete_rate;
            ShapeFrameLayout sflUserCompleteRate = ViewBindings.findChildViewById(rootView, id);
            if (sflUserCompleteRate == null) {
                break missingId;
            }

            id = R.id.tv_black_list;
            TextView tvBlackList = ViewBindings.findChildViewById(rootView, id);
            if (tvBlackList == null) {
                break missingId;
            }

            id = R.id.tv_complete_rate;
            ShapeTextView tvCompleteRate = ViewBindings.findChildViewById(rootView, id);
            if (tvCompleteRate == null) {
                break missingId;
            }

            id = R.id.tv_game_tips;
            TextView tvGameTips = ViewBindings.findChildViewById(rootView, id);
            if (tvGameTips == null) {
                break missingId;
            }

            id = R.id.tv_kol_title;
            TextView tvKolTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvKolTitle == null) {
                break missingId;
            }

            id = R.id.tv_name;
            ShapeTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.user_avatar_audit_root;
            ShapeFrameLayout userAvatarAuditRoot = ViewBindings.findChildViewById(rootView, id);
            if (userAvatarAuditRoot == null) {
                break missingId;
            }

            id = R.id.user_complete_rate;
            SkinCompatProgressBar userCompleteRate = ViewBindings.findChildViewById(rootView, id);
            if (userCompleteRate == null) {
                break missingId;
            }

            id = R.id.vip_view;
            SettingHeroCardVipView vipView = ViewBindings.findChildViewById(rootView, id);
            if (vipView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. Arguments follow the constructor's
            // parameter order, with the two include bindings in place of their container views.
            return new FragmentSystemSettingBinding((LinearLayout) rootView, dotTopRight, flViewIcon, headerView,
                    imGameIcon, imgFaceVerify, imgMeIdCopy, imgVerify, imgVipMark, ivTitleScan, ivTitleSetting,
                    llBlackList, llKol, llSettingService, llSettingUpdate, meGameRcv, meIconRich, meIdCopyRoot,
                    meIdShow, meSetGame, meSetLlFamily, meSetLlMyWallet, meSetLlPrivacyManager, meSetLlRich,
                    meSetServiceAll, binding_meVisitRoot, pointInvisible, binding_rootTopView, sflUserCompleteRate,
                    tvBlackList, tvCompleteRate, tvGameTips, tvKolTitle, tvName, userAvatarAuditRoot, userCompleteRate,
                    vipView);
        }
        // Reached only through a break. id still holds the failing view's id, and getResourceName
        // turns it into a readable package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required view therefore fails here, at bind time, rather than
        // later when code reads the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

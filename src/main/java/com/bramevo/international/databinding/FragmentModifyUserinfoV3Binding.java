/*
 * Holds direct references to the views of a screen layout whose root is a LinearLayout, including
 * a scroll view, a title bar, two custom user-info views, a draggable frame, and a nested binding
 * for an included header-avatar layout. inflate builds the view tree and passes it to bind. bind
 * looks up each required child by id in a fixed order and returns a filled instance only when
 * every one is found. If any lookup fails, bind throws a NullPointerException naming the resource
 * of the missing id, so a layout edit that removes or renames a view shows up at bind time.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.android.module.ui.view.gesture.GradationScrollView;
import com.bramevo.android.module.ui.view.layout.draggable.ConfigurableFrameLayout;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.bramevo.international.ui.mine.modify_user_info.views.ModifyUserInfoAccountView;
import com.bramevo.international.ui.mine.modify_user_info.views.ModifyUserInfoMeView;

public final class FragmentModifyUserinfoV3Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConfigurableFrameLayout dragView;

    /**
     * Unlike the other fields, this is a binding object, not a view; it is built by passing the
     * found header view to that class's bind method.
     */
    @NonNull
    public final ViewModifyUserinfoHeaderAvatarRtlBinding headerAvatarView;

    @NonNull
    public final ImageView iconHeeroRichMini;

    @NonNull
    public final ImageView iconHeeroRichProfile;

    @NonNull
    public final ModifyUserInfoAccountView profileAccountLinkView;

    @NonNull
    public final ModifyUserInfoMeView profileUserinfoView;

    @NonNull
    public final RelativeLayout rlDecoration;

    @NonNull
    public final RelativeLayout rlRoomInfoDress;

    @NonNull
    public final RtlTextView rlRoomInfoDressTitle;

    @NonNull
    public final GradationScrollView scrollView;

    @NonNull
    public final CommonTopTitleBar topTitle;

    @NonNull
    public final RtlTextView tvDecorationSubtitle;

    @NonNull
    public final RtlTextView tvSubTitleDecoration;

    /**
     * Assigns each argument to its field without null checks, so any caller other than bind must
     * supply every view itself.
     */
    public FragmentModifyUserinfoV3Binding(@NonNull LinearLayout rootView,
            @NonNull ConfigurableFrameLayout dragView,
            @NonNull ViewModifyUserinfoHeaderAvatarRtlBinding headerAvatarView,
            @NonNull ImageView iconHeeroRichMini, @NonNull ImageView iconHeeroRichProfile,
            @NonNull ModifyUserInfoAccountView profileAccountLinkView,
            @NonNull ModifyUserInfoMeView profileUserinfoView, @NonNull RelativeLayout rlDecoration,
            @NonNull RelativeLayout rlRoomInfoDress, @NonNull RtlTextView rlRoomInfoDressTitle,
            @NonNull GradationScrollView scrollView, @NonNull CommonTopTitleBar topTitle,
            @NonNull RtlTextView tvDecorationSubtitle,
            @NonNull RtlTextView tvSubTitleDecoration) {
        this.rootView = rootView;
        this.dragView = dragView;
        this.headerAvatarView = headerAvatarView;
        this.iconHeeroRichMini = iconHeeroRichMini;
        this.iconHeeroRichProfile = iconHeeroRichProfile;
        this.profileAccountLinkView = profileAccountLinkView;
        this.profileUserinfoView = profileUserinfoView;
        this.rlDecoration = rlDecoration;
        this.rlRoomInfoDress = rlRoomInfoDress;
        this.rlRoomInfoDressTitle = rlRoomInfoDressTitle;
        this.scrollView = scrollView;
        this.topTitle = topTitle;
        this.tvDecorationSubtitle = tvDecorationSubtitle;
        this.tvSubTitleDecoration = tvSubTitleDecoration;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind cast from its argument, which is the root of the
        // inflated tree.
        return rootView;
    }

    @NonNull
    public static FragmentModifyUserinfoV3Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentModifyUserinfoV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets a given parent supply layout params while the
        // attach step stays in this method. With attachToParent true, parent must be non-null for
        // the addView call.
        View root = inflater.inflate(R.layout.fragment_modify_userinfo_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentModifyUserinfoV3Binding bind(@NonNull View rootView) {
        int id;
        // Labeled block used as a shared failure exit: every lookup that returns null breaks out
        // to the code after the block, with id already set to the view that failed.
        missingId: {
            id = R.id.dragView;
            ConfigurableFrameLayout dragView = ViewBindings.findChildViewById(rootView, id);
            if (dragView == null) {
                break missingId;
            }

            id = R.id.header_avatar_view;
            // Looked up as a plain View because only its presence is checked here; it is turned
            // into the nested binding type on the next line.
            View headerAvatarView = ViewBindings.findChildViewById(rootView, id);
            if (headerAvatarView == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind always receives a view. An
            // exception thrown inside it propagates directly and does not pass through this
            // method's missingId exit.
            ViewModifyUserinfoHeaderAvatarRtlBinding binding_headerAvatarView = ViewModifyUserinfoHeaderAvatarRtlBinding.bind(headerAvatarView);

            id = R.id.icon_heero_rich_mini;
            ImageView iconHeeroRichMini = ViewBindings.findChildViewById(rootView, id);
            if (iconHeeroRichMini == null) {
                break missingId;
            }

            id = R.id.icon_heero_rich_profile;
            ImageView iconHeeroRichProfile = ViewBindings.findChildViewById(rootView, id);
            if (iconHeeroRichProfile == null) {
                break missingId;
            }

            id = R.id.profile_account_link_view;
            ModifyUserInfoAccountView profileAccountLinkView = ViewBindings.findChildViewById(rootView, id);
            if (profileAccountLinkView == null) {
                break missingId;
            }

            id = R.id.profile_userinfo_view;
            ModifyUserInfoMeView profileUserinfoView = ViewBindings.findChildViewById(rootView, id);
            if (profileUserinfoView == null) {
                break missingId;
            }

            id = R.id.rl_decoration;
            RelativeLayout rlDecoration = ViewBindings.findChildViewById(rootView, id);
            if (rlDecoration == null) {
                break missingId;
            }

            id = R.id.rl_room_info_dress;
            RelativeLayout rlRoomInfoDress = ViewBindings.findChildViewById(rootView, id);
            if (rlRoomInfoDress == null) {
                break missingId;
            }

            id = R.id.rl_room_info_dress_title;
            RtlTextView rlRoomInfoDressTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlRoomInfoDressTitle == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            GradationScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.top_title;
            CommonTopTitleBar topTitle = ViewBindings.findChildViewById(rootView, id);
            if (topTitle == null) {
                break missingId;
            }

            id = R.id.tv_decoration_subtitle;
            RtlTextView tvDecorationSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDecorationSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_sub_title_decoration;
            RtlTextView tvSubTitleDecoration = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitleDecoration == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The cast assumes the layout's root
            // is a LinearLayout and throws ClassCastException otherwise.
            return new FragmentModifyUserinfoV3Binding((LinearLayout) rootView, dragView,
                    binding_headerAvatarView, iconHeeroRichMini, iconHeeroRichProfile,
                    profileAccountLinkView, profileUserinfoView, rlDecoration, rlRoomInfoDress,
                    rlRoomInfoDressTitle, scrollView, topTitle, tvDecorationSubtitle,
                    tvSubTitleDecoration);
        }
        // getResourceName turns the saved id into its package-qualified name for the message; for
        // example, a missing top title yields a name ending in id/top_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

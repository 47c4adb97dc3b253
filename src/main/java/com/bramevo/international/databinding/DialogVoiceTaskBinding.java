/*
 * Gives typed access to the views of R.layout.dialog_voice_task, with a RadiusCardView as root.
 * The inflate overloads only create the tree and pass it to bind. bind looks up ten required
 * children in a fixed order: a barrier, four images, a RecyclerView and four text views. The
 * binding exists only if all ten are found, and the first absent child ends the chain with an
 * exception naming its id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.international.R;

public final class DialogVoiceTaskBinding implements ViewBinding {
    /**
     * The view handed to bind, kept as the root that getRoot returns; bind sets it from the view
     * it was given.
     */
    public final RadiusCardView root;
    @NonNull
    public final Barrier bottomBarrier;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivFragment;
    @NonNull
    public final ImageView ivHelper;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvExpireFragment;
    @NonNull
    public final TextView tvFragment;
    @NonNull
    public final TextView tvRedeem;
    @NonNull
    public final TextView tvTips;

    public DialogVoiceTaskBinding(RadiusCardView root,
                                  @NonNull Barrier bottomBarrier,
                                  @NonNull ImageView ivAvatar,
                                  @NonNull ImageView ivBg,
                                  @NonNull ImageView ivFragment,
                                  @NonNull ImageView ivHelper,
                                  @NonNull RecyclerView recyclerView,
                                  @NonNull TextView tvExpireFragment,
                                  @NonNull TextView tvFragment,
                                  @NonNull TextView tvRedeem,
                                  @NonNull TextView tvTips) {
        this.root = root;
        this.bottomBarrier = bottomBarrier;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.ivFragment = ivFragment;
        this.ivHelper = ivHelper;
        this.recyclerView = recyclerView;
        this.tvExpireFragment = tvExpireFragment;
        this.tvFragment = tvFragment;
        this.tvRedeem = tvRedeem;
        this.tvTips = tvTips;
    }

    @Override
    public RadiusCardView getRoot() {
        return root;
    }

    @NonNull
    public static DialogVoiceTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVoiceTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view afterwards keeps the parent's layout params for
        // the root while attaching in one explicit step; attachToParent true with a null parent
        // fails in addView.
        View root = inflater.inflate(R.layout.dialog_voice_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVoiceTaskBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress; each step assigns it before searching, so on
        // failure it names the first view that was absent.
        int id;
        id = R.id.bottom_barrier;
        // findChildViewById infers its return type from the variable, so a view with this id but
        // another class fails with a ClassCastException rather than giving null.
        Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
        if (bottomBarrier != null) {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar != null) {
                id = R.id.iv_bg;
                ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
                if (ivBg != null) {
                    id = R.id.iv_fragment;
                    ImageView ivFragment = ViewBindings.findChildViewById(rootView, id);
                    if (ivFragment != null) {
                        id = R.id.iv_helper;
                        ImageView ivHelper = ViewBindings.findChildViewById(rootView, id);
                        if (ivHelper != null) {
                            id = R.id.recycler_view;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                id = R.id.tv_expire_fragment;
                                TextView tvExpireFragment = ViewBindings.findChildViewById(rootView, id);
                                if (tvExpireFragment != null) {
                                    id = R.id.tv_fragment;
                                    TextView tvFragment = ViewBindings.findChildViewById(rootView, id);
                                    if (tvFragment != null) {
                                        id = R.id.tv_redeem;
                                        TextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
                                        if (tvRedeem != null) {
                                            id = R.id.tv_tips;
                                            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
                                            if (tvTips != null) {
                                                // The root is cast only after all children are
                                                // found, so a root that is not a RadiusCardView is
                                                // reported only when the layout is otherwise
                                                // complete.
                                                return new DialogVoiceTaskBinding((RadiusCardView) rootView,
                                                        bottomBarrier,
                                                        ivAvatar,
                                                        ivBg,
                                                        ivFragment,
                                                        ivHelper,
                                                        recyclerView,
                                                        tvExpireFragment,
                                                        tvFragment,
                                                        tvRedeem,
                                                        tvTips
                                                );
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
        // Reached when any lookup returns null; getResourceName turns the numeric id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}

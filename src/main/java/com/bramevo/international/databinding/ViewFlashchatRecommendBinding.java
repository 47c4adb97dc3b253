/*
 * Binds the flash chat recommendation card, a LinearLayout root with an online count text, two
 * ImageViews for avatar and mask, a nickname text, a FlowLayout for user info and a
 * ShapeRelativeLayout in the centre. inflate builds it from view_flashchat_recommend and passes
 * the tree to bind. bind checks the six ids in a fixed order and builds the object only when all
 * are present, so a binding returned through bind or inflate has every field set. getRoot returns
 * the LinearLayout for the caller to place.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeRelativeLayout;
import com.bramevo.android.module.ui.view.layout.FlowLayout;
import com.bramevo.international.R;

public final class ViewFlashchatRecommendBinding implements ViewBinding {
    @NonNull
    public final TextView flashChatOnlineNum;
    @NonNull
    public final ImageView flashChatRecommendUserAvatar;
    @NonNull
    public final ImageView flashChatRecommendUserMask;
    @NonNull
    public final TextView flashChatRecommendUserNickname;
    @NonNull
    public final FlowLayout flashChatRecommendUserinfoFlow;
    @NonNull
    public final ShapeRelativeLayout viewCenter;
    /**
     * The LinearLayout passed to bind; getRoot returns it, and the six children are looked up
     * beneath it.
     */
    public final LinearLayout rootView;

    /**
     * Argument order matches the lookup order in bind; nothing here verifies the views.
     */
    public ViewFlashchatRecommendBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView2, @NonNull FlowLayout flowLayout, @NonNull ShapeRelativeLayout shapeRelativeLayout) {
        this.rootView = linearLayout;
        this.flashChatOnlineNum = textView;
        this.flashChatRecommendUserAvatar = imageView;
        this.flashChatRecommendUserMask = imageView2;
        this.flashChatRecommendUserNickname = textView2;
        this.flashChatRecommendUserinfoFlow = flowLayout;
        this.viewCenter = shapeRelativeLayout;
    }

    @NonNull
    public static ViewFlashchatRecommendBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewFlashchatRecommendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only contributes layout parameters during inflation; adding happens below
        // when z is true, and then the parent must be non-null.
        View inflate = layoutInflater.inflate(R.layout.view_flashchat_recommend, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewFlashchatRecommendBinding bind(@NonNull View view) {
        // id moves ahead with each lookup, so a null result leaves it pointing at that view: with
        // the online count and avatar found but the mask missing, the message names
        // flash_chat_recommend_user_mask.
        int id = R.id.flash_chat_online_num;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.flash_chat_online_num);
        if (textView != null) {
            id = R.id.flash_chat_recommend_user_avatar;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.flash_chat_recommend_user_avatar);
            if (imageView != null) {
                id = R.id.flash_chat_recommend_user_mask;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.flash_chat_recommend_user_mask);
                if (imageView2 != null) {
                    id = R.id.flash_chat_recommend_user_nickname;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.flash_chat_recommend_user_nickname);
                    if (textView2 != null) {
                        id = R.id.flash_chat_recommend_userinfo_flow;
                        // Cast to FlowLayout; a view with this id but another class throws
                        // ClassCastException before the null check is reached.
                        FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(view, R.id.flash_chat_recommend_userinfo_flow);
                        if (flowLayout != null) {
                            id = R.id.view_center;
                            ShapeRelativeLayout shapeRelativeLayout = (ShapeRelativeLayout) ViewBindings.findChildViewById(view, R.id.view_center);
                            if (shapeRelativeLayout != null) {
                                // The root is cast to LinearLayout here, after all six children
                                // were found, so a root of another type fails only at this step.
                                return new ViewFlashchatRecommendBinding((LinearLayout) view, textView, imageView, imageView2, textView2, flowLayout, shapeRelativeLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed null check; the message carries the full resource name of the id
        // kept above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

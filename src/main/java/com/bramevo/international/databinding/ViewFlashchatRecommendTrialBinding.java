/*
 * Binds the trial recommendation card, a LinearLayout root with two texts and two included
 * sub-layouts, each wrapped in its own ItemMeetFlashUserBinding. inflate builds the tree from
 * view_flashchat_recommend_trial and passes it to bind. bind finds the texts, then finds
 * view_master and binds it, then finds view_match and binds it, so the object exists only after
 * both sub-layouts were located. The fields viewMaster and viewMatch give access to the children
 * of each included layout.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ViewFlashchatRecommendTrialBinding implements ViewBinding {
    @NonNull
    public final TextView flashChatOnlineNum;
    @NonNull
    public final TextView flashChatRecommendUserNickname;
    /**
     * Binding for the sub-layout under view_master; its children are reached through this object
     * rather than through fields on this class.
     */
    @NonNull
    public final ItemMeetFlashUserBinding viewMaster;
    @NonNull
    public final ItemMeetFlashUserBinding viewMatch;
    public final LinearLayout rootView;

    /**
     * Receives the two sub-layout bindings already built; nothing is checked here.
     */
    public ViewFlashchatRecommendTrialBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ItemMeetFlashUserBinding itemMeetFlashUserBinding, @NonNull ItemMeetFlashUserBinding itemMeetFlashUserBinding2) {
        this.rootView = linearLayout;
        this.flashChatOnlineNum = textView;
        this.flashChatRecommendUserNickname = textView2;
        this.viewMaster = itemMeetFlashUserBinding;
        this.viewMatch = itemMeetFlashUserBinding2;
    }

    @NonNull
    public static ViewFlashchatRecommendTrialBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewFlashchatRecommendTrialBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation never attaches; with z true the root is added to the parent afterwards, so the
        // parent must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.view_flashchat_recommend_trial, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewFlashchatRecommendTrialBinding bind(@NonNull View view) {
        // id tracks the view being searched, so a null lookup reports that id; for example, with
        // both texts and view_master found but view_match absent, the message names view_match.
        int id = R.id.flash_chat_online_num;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.flash_chat_online_num);
        if (textView != null) {
            id = R.id.flash_chat_recommend_user_nickname;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.flash_chat_recommend_user_nickname);
            if (textView2 != null) {
                id = R.id.view_master;
                View findChildViewById = ViewBindings.findChildViewById(view, R.id.view_master);
                if (findChildViewById != null) {
                    // The master sub-layout is bound before view_match is searched, so if this
                    // call throws, view_match is never looked up.
                    ItemMeetFlashUserBinding masterBinding = ItemMeetFlashUserBinding.bind(findChildViewById);
                    id = R.id.view_match;
                    View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.view_match);
                    if (findChildViewById2 != null) {
                        // The match sub-layout is bound as a constructor argument, so it is bound
                        // only after view_match was found, and the root is cast to LinearLayout in
                        // the same call.
                        return new ViewFlashchatRecommendTrialBinding((LinearLayout) view, textView, textView2, masterBinding, ItemMeetFlashUserBinding.bind(findChildViewById2));
                    }
                }
            }
        }
        // Reached from any failed null check; getResourceName converts the kept id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

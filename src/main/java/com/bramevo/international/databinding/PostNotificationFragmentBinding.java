/*
 * Holds typed references to the post_notification_fragment layout: a LinearLayout root with four
 * row layouts, four TextViews and a CommonTopTitleBar, all required. inflate builds the tree and
 * hands it to bind. bind resolves each view by id in a fixed sequence and returns the binding only
 * after all nine are found. If any is absent it throws instead, so bind never returns a partly
 * filled binding.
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
import com.bramevo.international.customview.CommonTopTitleBar;

public final class PostNotificationFragmentBinding
  implements ViewBinding
{
  @NonNull
  public final LinearLayout nmLlMomentComments;
  
  @NonNull
  public final LinearLayout nmLlMomentLikes;
  
  @NonNull
  public final LinearLayout nmLlMomentMentions;
  
  @NonNull
  public final LinearLayout nmLlMomentRepost;
  
  /**
   * Unlike the other fields, this is not looked up: bind stores the view it was given, cast to
   * LinearLayout.
   */
  public final LinearLayout rootView;
  
  @NonNull
  public final TextView settingRemindCommentSelect;
  
  @NonNull
  public final TextView settingRemindLikesSelect;
  
  @NonNull
  public final TextView settingRemindMentionsSelect;
  
  @NonNull
  public final TextView settingRemindRepostSelect;
  
  /**
   * Found under R.id.title; the cast assumes the view with that id is a CommonTopTitleBar and
   * throws ClassCastException otherwise.
   */
  @NonNull
  public final CommonTopTitleBar title;
  
  public PostNotificationFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout nmLlMomentComments, @NonNull LinearLayout nmLlMomentLikes, @NonNull LinearLayout nmLlMomentMentions, @NonNull LinearLayout nmLlMomentRepost, @NonNull TextView settingRemindCommentSelect, @NonNull TextView settingRemindLikesSelect, @NonNull TextView settingRemindMentionsSelect, @NonNull TextView settingRemindRepostSelect, @NonNull CommonTopTitleBar title) {
    this.rootView = rootView;
    this.nmLlMomentComments = nmLlMomentComments;
    this.nmLlMomentLikes = nmLlMomentLikes;
    this.nmLlMomentMentions = nmLlMomentMentions;
    this.nmLlMomentRepost = nmLlMomentRepost;
    this.settingRemindCommentSelect = settingRemindCommentSelect;
    this.settingRemindLikesSelect = settingRemindLikesSelect;
    this.settingRemindMentionsSelect = settingRemindMentionsSelect;
    this.settingRemindRepostSelect = settingRemindRepostSelect;
    this.title = title;
  }
  
  /**
   * The nine nested checks run the four nm_ll_moment rows first, then the four setting_remind
   * TextViews, then title. Each view is searched only among the descendants of view, and a miss
   * skips every later lookup.
   */
  @NonNull
  public static PostNotificationFragmentBinding bind(@NonNull View view) {
    // id of the view currently being looked up, reported if it is missing
    int id = R.id.nm_ll_moment_comments;
    LinearLayout nmLlMomentComments = (LinearLayout)ViewBindings.findChildViewById(view, id);
    if (nmLlMomentComments != null) {
      id = R.id.nm_ll_moment_likes;
      LinearLayout nmLlMomentLikes = (LinearLayout)ViewBindings.findChildViewById(view, id);
      if (nmLlMomentLikes != null) {
        id = R.id.nm_ll_moment_mentions;
        LinearLayout nmLlMomentMentions = (LinearLayout)ViewBindings.findChildViewById(view, id);
        if (nmLlMomentMentions != null) {
          id = R.id.nm_ll_moment_repost;
          LinearLayout nmLlMomentRepost = (LinearLayout)ViewBindings.findChildViewById(view, id);
          if (nmLlMomentRepost != null) {
            id = R.id.setting_remind_comment_select;
            TextView settingRemindCommentSelect = (TextView)ViewBindings.findChildViewById(view, id);
            if (settingRemindCommentSelect != null) {
              id = R.id.setting_remind_likes_select;
              TextView settingRemindLikesSelect = (TextView)ViewBindings.findChildViewById(view, id);
              if (settingRemindLikesSelect != null) {
                id = R.id.setting_remind_mentions_select;
                TextView settingRemindMentionsSelect = (TextView)ViewBindings.findChildViewById(view, id);
                if (settingRemindMentionsSelect != null) {
                  id = R.id.setting_remind_repost_select;
                  TextView settingRemindRepostSelect = (TextView)ViewBindings.findChildViewById(view, id);
                  if (settingRemindRepostSelect != null) {
                    // title is checked last, so a layout that lacks only the title bar fails after
                    // the other eight views were found, and the message names title.
                    id = R.id.title;
                    CommonTopTitleBar title = (CommonTopTitleBar)ViewBindings.findChildViewById(view, id);
                    if (title != null)
                      return new PostNotificationFragmentBinding((LinearLayout)view, nmLlMomentComments, nmLlMomentLikes, nmLlMomentMentions, nmLlMomentRepost, settingRemindCommentSelect, settingRemindLikesSelect, settingRemindMentionsSelect, settingRemindRepostSelect, title); 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // getResourceName turns the failing id into its full package:type/entry name, which makes the
    // message readable.
    String str = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @NonNull
  public static PostNotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static PostNotificationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that attaching depends only on attachToParent; parent, when
    // given, still supplies layout params and must be non-null if attachToParent is true.
    View view = inflater.inflate(R.layout.post_notification_fragment, parent, false);
    if (attachToParent)
      parent.addView(view); 
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(view);
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }
}

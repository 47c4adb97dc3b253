/*
 * Binds the fragment_publish_notice layout to typed fields: a LinearLayout root, an emoji edit
 * text, a title bar and two word-count labels. inflate builds the tree, and bind resolves the
 * children by ID, throwing on the first absent one. keyboardRelativeLayout is never looked up. It
 * is the root itself, so it and rootView are one object.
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
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.customview.emoji.view.EmojiEditText;

public final class FragmentPublishNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmojiEditText etNotice;

  /**
   * Same object as rootView. bind sets it by casting the root, so the layout needs no separate ID
   * for it.
   */
  @NonNull
  public final LinearLayout keyboardRelativeLayout;

  @NonNull
  public final CommonTopTitleNoTrans title;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final TextView tvWordCountTatle;

  public FragmentPublishNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiEditText etNotice, @NonNull LinearLayout keyboardRelativeLayout,
      @NonNull CommonTopTitleNoTrans title, @NonNull TextView tvWordCount,
      @NonNull TextView tvWordCountTatle) {
    this.rootView = rootView;
    this.etNotice = etNotice;
    this.keyboardRelativeLayout = keyboardRelativeLayout;
    this.title = title;
    this.tvWordCount = tvWordCount;
    this.tvWordCountTatle = tvWordCountTatle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the notice layout's own root. Attaching to the
    // parent is done separately below.
    View root = inflater.inflate(R.layout.fragment_publish_notice, parent, false);
    // This branch calls addView on parent, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishNoticeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the constructor, leaving id set to the ID that
    // was not found.
    missingId: {
      id = R.id.et_notice;
      EmojiEditText etNotice = ViewBindings.findChildViewById(rootView, id);
      if (etNotice == null) {
        break missingId;
      }

      // Taken from the root rather than by lookup, so it cannot trigger the missing-view
      // exception. A root that is not a LinearLayout throws ClassCastException here instead,
      // before the title lookup runs.
      LinearLayout keyboardRelativeLayout = (LinearLayout) rootView;

      id = R.id.title;
      CommonTopTitleNoTrans title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      id = R.id.tv_word_count_tatle;
      TextView tvWordCountTatle = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCountTatle == null) {
        break missingId;
      }

      // The same cast root is passed twice, as rootView and as keyboardRelativeLayout.
      return new FragmentPublishNoticeBinding((LinearLayout) rootView, etNotice,
          keyboardRelativeLayout, title, tvWordCount, tvWordCountTatle);
    }
    // If tv_word_count_tatle is absent, the three lookups before it succeed and id holds
    // R.id.tv_word_count_tatle. The message then ends with a name of the form
    // package:id/tv_word_count_tatle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

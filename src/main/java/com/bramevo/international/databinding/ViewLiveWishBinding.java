/*
 * Binds view_live_wish, rooted at a LinearLayout, to typed fields: three ConstraintLayout Group
 * views, a ProgressBar, several text views, image views and shaped containers. inflate builds the
 * tree and calls bind. bind looks up seventeen children by id in a fixed order and takes rootView
 * from the root itself. It throws naming the first id it cannot find. The root is held in both
 * root and rootView, and getRoot returns root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewLiveWishBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in rootView.
   */
  public final LinearLayout root;

  @NonNull
  public final ShapeConstraintLayout bottomBodyView;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
   * references. The three groups therefore let callers switch whole sets of views at once.
   */
  @NonNull
  public final Group groupFinish;

  @NonNull
  public final Group groupProcess;

  @NonNull
  public final Group groupStart;

  @NonNull
  public final ImageView imgGiftMark;

  @NonNull
  public final ShapeableImageView imgRichBg;

  @NonNull
  public final ProgressBar progressTask;

  /**
   * Found by id lookup under the root, unlike the field of the same name in the playing binding,
   * which is the root itself.
   */
  @NonNull
  public final ShapeConstraintLayout rootBodyView;

  /**
   * Filled from the root cast to LinearLayout, not by lookup, so it always equals root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBottomFinish;

  @NonNull
  public final AppCompatTextView tvCountFather;

  @NonNull
  public final AppCompatTextView tvCountSon;

  @NonNull
  public final TextView tvProcessTitle;

  @NonNull
  public final TextView tvRichTaskContent;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvTopFinish;

  @NonNull
  public final LinearLayout viewCountRoot;

  @NonNull
  public final ShapeBackgroundView viewTaskBg;

  /**
   * Assigns each argument as given, with no checks; only bind ensures that every view was actually
   * found.
   */
  public ViewLiveWishBinding(LinearLayout root, @NonNull ShapeConstraintLayout bottomBodyView,
      @NonNull Group groupFinish, @NonNull Group groupProcess, @NonNull Group groupStart,
      @NonNull ImageView imgGiftMark, @NonNull ShapeableImageView imgRichBg,
      @NonNull ProgressBar progressTask, @NonNull ShapeConstraintLayout rootBodyView,
      @NonNull LinearLayout rootView, @NonNull TextView tvBottomFinish,
      @NonNull AppCompatTextView tvCountFather, @NonNull AppCompatTextView tvCountSon,
      @NonNull TextView tvProcessTitle, @NonNull TextView tvRichTaskContent,
      @NonNull AppCompatTextView tvStart, @NonNull AppCompatTextView tvTopFinish,
      @NonNull LinearLayout viewCountRoot, @NonNull ShapeBackgroundView viewTaskBg) {
    this.root = root;
    this.bottomBodyView = bottomBodyView;
    this.groupFinish = groupFinish;
    this.groupProcess = groupProcess;
    this.groupStart = groupStart;
    this.imgGiftMark = imgGiftMark;
    this.imgRichBg = imgRichBg;
    this.progressTask = progressTask;
    this.rootBodyView = rootBodyView;
    this.rootView = rootView;
    this.tvBottomFinish = tvBottomFinish;
    this.tvCountFather = tvCountFather;
    this.tvCountSon = tvCountSon;
    this.tvProcessTitle = tvProcessTitle;
    this.tvRichTaskContent = tvRichTaskContent;
    this.tvStart = tvStart;
    this.tvTopFinish = tvTopFinish;
    this.viewCountRoot = viewCountRoot;
    this.viewTaskBg = viewTaskBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewLiveWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; attaching is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.view_live_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveWishBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in the order shown, and each sets id first. A break therefore leaves the id of
      // the view that was missing for the message.
      id = R.id.bottom_body_view;
      ShapeConstraintLayout bottomBodyView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBodyView == null) {
        break missingId;
      }

      id = R.id.group_finish;
      Group groupFinish = ViewBindings.findChildViewById(rootView, id);
      if (groupFinish == null) {
        break missingId;
      }

      id = R.id.group_process;
      Group groupProcess = ViewBindings.findChildViewById(rootView, id);
      if (groupProcess == null) {
        break missingId;
      }

      id = R.id.group_start;
      Group groupStart = ViewBindings.findChildViewById(rootView, id);
      if (groupStart == null) {
        break missingId;
      }

      id = R.id.img_gift_mark;
      ImageView imgGiftMark = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftMark == null) {
        break missingId;
      }

      id = R.id.img_rich_bg;
      ShapeableImageView imgRichBg = ViewBindings.findChildViewById(rootView, id);
      if (imgRichBg == null) {
        break missingId;
      }

      id = R.id.progress_task;
      // Assigned as a ProgressBar; a view of another class under this id throws ClassCastException
      // instead of the missing-id exception.
      ProgressBar progressTask = ViewBindings.findChildViewById(rootView, id);
      if (progressTask == null) {
        break missingId;
      }

      id = R.id.root_body_view;
      ShapeConstraintLayout rootBodyView = ViewBindings.findChildViewById(rootView, id);
      if (rootBodyView == null) {
        break missingId;
      }

      // The cast runs midway, after the first eight lookups succeed. A root that is not a
      // LinearLayout throws ClassCastException here, but only once those eight views exist.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_bottom_finish;
      TextView tvBottomFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomFinish == null) {
        break missingId;
      }

      id = R.id.tv_count_father;
      // tv_count_father and tv_count_son are both cast to AppCompatTextView on assignment; a view
      // of another class under either id fails with ClassCastException rather than counting as
      // missing.
      AppCompatTextView tvCountFather = ViewBindings.findChildViewById(rootView, id);
      if (tvCountFather == null) {
        break missingId;
      }

      id = R.id.tv_count_son;
      AppCompatTextView tvCountSon = ViewBindings.findChildViewById(rootView, id);
      if (tvCountSon == null) {
        break missingId;
      }

      id = R.id.tv_process_title;
      TextView tvProcessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessTitle == null) {
        break missingId;
      }

      id = R.id.tv_rich_task_content;
      TextView tvRichTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRichTaskContent == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_top_finish;
      AppCompatTextView tvTopFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvTopFinish == null) {
        break missingId;
      }

      id = R.id.view_count_root;
      LinearLayout viewCountRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewCountRoot == null) {
        break missingId;
      }

      id = R.id.view_task_bg;
      ShapeBackgroundView viewTaskBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskBg == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Four are AppCompatTextView, three
      // are TextView and three are Group, so swapping neighbours of the same type would still
      // compile but wire the wrong view to a field.
      return new ViewLiveWishBinding((LinearLayout) rootView, bottomBodyView, groupFinish,
          groupProcess, groupStart, imgGiftMark, imgRichBg, progressTask, rootBodyView, rootView_,
          tvBottomFinish, tvCountFather, tvCountSon, tvProcessTitle, tvRichTaskContent, tvStart,
          tvTopFinish, viewCountRoot, viewTaskBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only view_task_bg is absent, all sixteen earlier lookups and the root cast
    // succeed, and the message names view_task_bg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

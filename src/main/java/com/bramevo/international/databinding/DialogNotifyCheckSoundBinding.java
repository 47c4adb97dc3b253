/*
 * Binds the dialog_notify_check_sound layout to typed fields: a ShapeLinearLayout root plus seven
 * required children, namely two TextViews, three ImageViews and two ShapeLinearLayouts. inflate
 * builds the view tree and hands it to bind, which resolves the children one id at a time and
 * either builds the whole binding or throws, naming the first missing id. No state is kept between
 * calls; each binding only refers to views found under the root passed to bind.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

public final class DialogNotifyCheckSoundBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final TextView notifyCheckAppText;

  @NonNull
  public final ImageView notifyCheckClose;

  @NonNull
  public final ImageView notifyCheckImgApp;

  @NonNull
  public final ImageView notifyCheckImgSys;

  @NonNull
  public final ShapeLinearLayout notifyCheckRootApp;

  @NonNull
  public final ShapeLinearLayout notifyCheckRootSys;

  @NonNull
  public final TextView notifyCheckTitle;

  /**
   * Stores the views exactly as given; the existence checks live in bind, not here.
   */
  public DialogNotifyCheckSoundBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView notifyCheckAppText, @NonNull ImageView notifyCheckClose,
      @NonNull ImageView notifyCheckImgApp, @NonNull ImageView notifyCheckImgSys,
      @NonNull ShapeLinearLayout notifyCheckRootApp, @NonNull ShapeLinearLayout notifyCheckRootSys,
      @NonNull TextView notifyCheckTitle) {
    this.rootView = rootView;
    this.notifyCheckAppText = notifyCheckAppText;
    this.notifyCheckClose = notifyCheckClose;
    this.notifyCheckImgApp = notifyCheckImgApp;
    this.notifyCheckImgSys = notifyCheckImgSys;
    this.notifyCheckRootApp = notifyCheckRootApp;
    this.notifyCheckRootSys = notifyCheckRootSys;
    this.notifyCheckTitle = notifyCheckTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifyCheckSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; placing the returned root in a container
    // or dialog is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyCheckSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, while a non-null parent still supplies layout
    // params for the root; attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.dialog_notify_check_sound, parent, false);
    if (attachToParent) {
      // This dereferences parent directly, so attachToParent true requires a non-null parent even
      // though the parameter is @Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyCheckSoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before every lookup; if any lookup yields null, the break jumps past the
      // return with id still holding that view's resource id. notify_check_app_text is checked
      // first, so it is the one reported when it and later views are all absent.
      id = R.id.notify_check_app_text;
      TextView notifyCheckAppText = ViewBindings.findChildViewById(rootView, id);
      if (notifyCheckAppText == null) {
        break missingId;
      }

      id = R.id.notify_check_close;
      ImageView notifyCheckClose = ViewBindings.findChildViewById(rootView, id);
      if (notifyCheckClose == null) {
        break missingId;
      }

      id = R.id.notify_check_img_app;
      ImageView notifyCheckImgApp = ViewBindings.findChildViewById(rootView, id);
      if (notifyCheckImgApp == null) {
        break missingId;
      }

      id = R.id.notify_check_img_sys;
      ImageView notifyCheckImgSys = ViewBindings.findChildViewById(rootView, id);
      if (notifyCheckImgSys == null) {
        break missingId;
      }

      id = R.id.notify_check_root_app;
      ShapeLinearLayout notifyCheckRootApp = ViewBindings.findChildViewById(rootView, id);
      if (notifyCheckRootApp == null) {
        break missingId;
      }

      id = R.id.notify_check_root_sys;
      ShapeLinearLayout notifyCheckRootSys = ViewBindings.findChildViewById(rootView, id);
      if (notifyCheckRootSys == null) {
        break missingId;
      }

      id = R.id.notify_check_title;
      TextView notifyCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (notifyCheckTitle == null) {
        break missingId;
      }

      // The unchecked cast assumes the root passed to bind is a ShapeLinearLayout; any other root
      // type throws a ClassCastException here.
      return new DialogNotifyCheckSoundBinding((ShapeLinearLayout) rootView, notifyCheckAppText,
          notifyCheckClose, notifyCheckImgApp, notifyCheckImgSys, notifyCheckRootApp,
          notifyCheckRootSys, notifyCheckTitle);
    }
    // getResourceName gives the package-qualified name, which is joined to a fixed prefix to form
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

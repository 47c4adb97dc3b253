/*
 * Holds typed references to every view with an ID in the drawing save dialog layout, so callers
 * reach them without repeated lookups. It is built either by inflate, which inflates the layout
 * and passes the new root to bind, or by calling bind directly on an already inflated view. bind
 * looks up each required view in a fixed order. It either builds the holder or throws an error
 * naming the first ID it could not find. The root FrameLayout is stored both as rootView, which
 * getRoot returns, and as frRoot.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogLiveScrawlDrawSaveLayoutBinding implements ViewBinding {
  @NonNull
  public final ShapeFrameLayout bgEt;
  
  @NonNull
  public final EditText etInput;
  
  @NonNull
  public final FrameLayout flTitle;
  
  /**
   * When built through bind this is the same object as rootView, because bind passes the cast root
   * for both constructor arguments.
   */
  @NonNull
  public final FrameLayout frRoot;
  
  @NonNull
  public final ImageView ivClose;
  
  @NonNull
  public final LinearLayout llAll;
  
  @NonNull
  public final LinearLayout llBtn;
  
  @NonNull
  public final ShapeLinearLayout llDialog;
  
  @NonNull
  public final TextView loadingText;
  
  @NonNull
  public final ProgressBar loadingView;
  
  /**
   * Not annotated, but bind always sets it from the cast root view, and getRoot returns it.
   */
  public final FrameLayout rootView;
  
  @NonNull
  public final ShapeTextView tvCancel;
  
  @NonNull
  public final TextView tvEtTips;
  
  @NonNull
  public final ShapeTextView tvOk;
  
  @NonNull
  public final ShapeTextView tvSure;
  
  @NonNull
  public final TextView tvTips;
  
  @NonNull
  public final TextView tvTitle;
  
  /**
   * Stores the arguments without any checks, so the non-null contract of the annotated fields
   * holds only for instances created by bind.
   */
  public DialogLiveScrawlDrawSaveLayoutBinding(FrameLayout rootView, ShapeFrameLayout bgEt, EditText etInput, FrameLayout flTitle, FrameLayout frRoot, ImageView ivClose, LinearLayout llAll, LinearLayout llBtn, ShapeLinearLayout llDialog, TextView loadingText, ProgressBar loadingView, ShapeTextView tvCancel, TextView tvEtTips, ShapeTextView tvOk, ShapeTextView tvSure, TextView tvTips, TextView tvTitle) {
    this.rootView = rootView;
    this.bgEt = bgEt;
    this.etInput = etInput;
    this.flTitle = flTitle;
    this.frRoot = frRoot;
    this.ivClose = ivClose;
    this.llAll = llAll;
    this.llBtn = llBtn;
    this.llDialog = llDialog;
    this.loadingText = loadingText;
    this.loadingView = loadingView;
    this.tvCancel = tvCancel;
    this.tvEtTips = tvEtTips;
    this.tvOk = tvOk;
    this.tvSure = tvSure;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }
  
  @NonNull
  public static DialogLiveScrawlDrawSaveLayoutBinding bind(@NonNull View view) {
    // Each lookup assigns its ID here before searching. When a lookup returns null, the value left
    // is that view's ID, and the error below names it; for example, if et_input is missing, id
    // still holds R.id.et_input.
    int id;
    ShapeFrameLayout shapeFrameLayout = (ShapeFrameLayout)ViewBindings.findChildViewById(view, (id = R.id.bg_et));
    if (shapeFrameLayout != null) {
      EditText editText = (EditText)ViewBindings.findChildViewById(view, (id = R.id.et_input));
      if (editText != null) {
        FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, (id = R.id.fl_title));
        if (frameLayout != null) {
          ImageView imageView;
          // This cast runs only after bg_et, et_input and fl_title were found, so a root that is
          // not a FrameLayout throws ClassCastException at this point instead of the missing-view
          // error.
          FrameLayout rootFrameLayout = (FrameLayout)view;
          if ((imageView = (ImageView)ViewBindings.findChildViewById(view, (id = R.id.iv_close))) != null) {
            LinearLayout linearLayout1 = (LinearLayout)ViewBindings.findChildViewById(view, (id = R.id.ll_all));
            if (linearLayout1 != null) {
              LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(view, (id = R.id.ll_btn));
              if (linearLayout2 != null) {
                ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout)ViewBindings.findChildViewById(view, (id = R.id.ll_dialog));
                if (shapeLinearLayout != null) {
                  TextView textView1 = (TextView)ViewBindings.findChildViewById(view, (id = R.id.loading_text));
                  if (textView1 != null) {
                    ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, (id = R.id.loading_view));
                    if (progressBar != null) {
                      ShapeTextView shapeTextView1 = (ShapeTextView)ViewBindings.findChildViewById(view, (id = R.id.tv_cancel));
                      if (shapeTextView1 != null) {
                        TextView textView2 = (TextView)ViewBindings.findChildViewById(view, (id = R.id.tv_et_tips));
                        if (textView2 != null) {
                          ShapeTextView shapeTextView2 = (ShapeTextView)ViewBindings.findChildViewById(view, (id = R.id.tv_ok));
                          if (shapeTextView2 != null) {
                            ShapeTextView shapeTextView3 = (ShapeTextView)ViewBindings.findChildViewById(view, (id = R.id.tv_sure));
                            if (shapeTextView3 != null) {
                              TextView textView3 = (TextView)ViewBindings.findChildViewById(view, (id = R.id.tv_tips));
                              if (textView3 != null) {
                                TextView textView4 = (TextView)ViewBindings.findChildViewById(view, (id = R.id.tv_title));
                                // All fifteen lookups succeeded; the root is passed twice, filling
                                // both rootView and frRoot.
                                if (textView4 != null)
                                  return new DialogLiveScrawlDrawSaveLayoutBinding(rootFrameLayout, shapeFrameLayout, editText, frameLayout, rootFrameLayout, imageView, linearLayout1, linearLayout2, shapeLinearLayout, textView1, progressBar, shapeTextView1, textView2, shapeTextView2, shapeTextView3, textView3, textView4); 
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
          } 
        } 
      } 
    } 
    // Reached only when some lookup returned null; getResourceName turns the stored numeric ID
    // into its full resource name for the message.
    String str = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @NonNull
  public static DialogLiveScrawlDrawSaveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogLiveScrawlDrawSaveLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is the layout root that bind expects;
    // attaching is done afterwards, which requires parent to be non-null when attachToParent is
    // true.
    View view = inflater.inflate(R.layout.dialog_live_scrawl_draw_save_layout, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root captured in bind, the same instance as frRoot when built there.
    return this.rootView;
  }
}

/*
 * Gives typed access to the eleven views with IDs in the live share poster dialog layout:
 * TextViews, ImageViews, a CardView and a nested ConstraintLayout. inflate inflates the layout and
 * passes its root to bind. bind looks up the eleven IDs in a fixed order and returns a holder only
 * when all of them are present; otherwise it throws with the name of the first missing ID. The
 * root itself is a ConstraintLayout, which getRoot returns.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class DialogLiveSharePosterBinding implements ViewBinding {
  @NonNull
  public final TextView btnSave;
  
  @NonNull
  public final ImageView imgFontMark;
  
  @NonNull
  public final ImageView imgQrBg;
  
  @NonNull
  public final ImageView imgShareBg;
  
  @NonNull
  public final ImageView ivAvatar;
  
  @NonNull
  public final ImageView ivClose;
  
  @NonNull
  public final ImageView ivErcode;
  
  @NonNull
  public final CardView llRoot;
  
  @NonNull
  public final ConstraintLayout shareBody;
  
  /**
   * Not found by ID: bind casts the passed view itself, so this is distinct from shareBody, which
   * is a child found by ID.
   */
  public final ConstraintLayout rootView;
  
  @NonNull
  public final TextView tvHeight;
  
  @NonNull
  public final TextView tvName;
  
  /**
   * Performs no checks, so the non-null contract of the annotated fields rests on bind.
   */
  public DialogLiveSharePosterBinding(ConstraintLayout rootView, TextView btnSave, ImageView imgFontMark, ImageView imgQrBg, ImageView imgShareBg, ImageView ivAvatar, ImageView ivClose, ImageView ivErcode, CardView llRoot, ConstraintLayout shareBody, TextView tvHeight, TextView tvName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imgFontMark = imgFontMark;
    this.imgQrBg = imgQrBg;
    this.imgShareBg = imgShareBg;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivErcode = ivErcode;
    this.llRoot = llRoot;
    this.shareBody = shareBody;
    this.tvHeight = tvHeight;
    this.tvName = tvName;
  }
  
  @NonNull
  public static DialogLiveSharePosterBinding bind(@NonNull View view) {
    // Updated before every lookup, so when the chain stops it names the first ID whose view was
    // not found; for example, R.id.ll_root if all six ImageViews were found but the CardView was
    // not.
    int id;
    TextView textView1 = (TextView)ViewBindings.findChildViewById(view, (id = R.id.btn_save));
    if (textView1 != null) {
      ImageView imageView1 = (ImageView)ViewBindings.findChildViewById(view, (id = R.id.img_font_mark));
      if (imageView1 != null) {
        ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, (id = R.id.img_qr_bg));
        if (imageView2 != null) {
          ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(view, (id = R.id.img_share_bg));
          if (imageView3 != null) {
            ImageView imageView4 = (ImageView)ViewBindings.findChildViewById(view, (id = R.id.iv_avatar));
            if (imageView4 != null) {
              ImageView imageView5 = (ImageView)ViewBindings.findChildViewById(view, (id = R.id.iv_close));
              if (imageView5 != null) {
                ImageView imageView6 = (ImageView)ViewBindings.findChildViewById(view, (id = R.id.iv_ercode));
                if (imageView6 != null) {
                  CardView cardView = (CardView)ViewBindings.findChildViewById(view, (id = R.id.ll_root));
                  if (cardView != null) {
                    ConstraintLayout constraintLayout1 = (ConstraintLayout)ViewBindings.findChildViewById(view, (id = R.id.share_body));
                    if (constraintLayout1 != null) {
                      TextView textView2 = (TextView)ViewBindings.findChildViewById(view, (id = R.id.tv_height));
                      if (textView2 != null) {
                        TextView textView3 = (TextView)ViewBindings.findChildViewById(view, (id = R.id.tv_name));
                        // The view is cast to ConstraintLayout only here, after all eleven lookups
                        // succeed; a root of a different type would throw ClassCastException.
                        if (textView3 != null)
                          return new DialogLiveSharePosterBinding((ConstraintLayout)view, textView1, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, cardView, constraintLayout1, textView2, textView3); 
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
    String str = view.getResources().getResourceName(id);
    // Any missing ID ends here as a NullPointerException carrying the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @NonNull
  public static DialogLiveSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static DialogLiveSharePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the poster root; if attachToParent is true, the root
    // is added to parent afterwards, which then must not be null.
    View view = inflater.inflate(R.layout.dialog_live_share_poster, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the cast root set by bind.
    return this.rootView;
  }
}

/*
 * Binds the edit_bottom_base_view layout: a LinearLayout root holding an ImageView (btnBack), a
 * RelativeLayout content area and two TextViews. Both inflate overloads end in bind, which
 * resolves the four children in the order btnBack, content, save, title. It fails fast on the
 * first absent one, so a successful binding always has all five fields set.
 */
package com.bramevo.android.module.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.shortvideo.R;

public final class EditBottomBaseViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout stvEditorBottomContent;

  @NonNull
  public final TextView stvEditorBottomSave;

  @NonNull
  public final TextView stvEditorBottomTitle;

  public EditBottomBaseViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull RelativeLayout stvEditorBottomContent, @NonNull TextView stvEditorBottomSave,
      @NonNull TextView stvEditorBottomTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.stvEditorBottomContent = stvEditorBottomContent;
    this.stvEditorBottomSave = stvEditorBottomSave;
    this.stvEditorBottomTitle = stvEditorBottomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditBottomBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditBottomBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand only when asked. Either way, bind
    // receives the inflated root itself, never the parent.
    View root = inflater.inflate(R.layout.edit_bottom_base_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditBottomBaseViewBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if btnBack and stv_editor_bottom_content are found but stv_editor_bottom_save
    // is not, the break leaves id at stv_editor_bottom_save. The title lookup is skipped, and the
    // exception names stv_editor_bottom_save.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.stv_editor_bottom_content;
      RelativeLayout stvEditorBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (stvEditorBottomContent == null) {
        break missingId;
      }

      id = R.id.stv_editor_bottom_save;
      TextView stvEditorBottomSave = ViewBindings.findChildViewById(rootView, id);
      if (stvEditorBottomSave == null) {
        break missingId;
      }

      id = R.id.stv_editor_bottom_title;
      TextView stvEditorBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvEditorBottomTitle == null) {
        break missingId;
      }

      // rootView is cast here, after all lookups succeed, so a root that is not a LinearLayout
      // surfaces as a ClassCastException only once every child was found.
      return new EditBottomBaseViewBinding((LinearLayout) rootView, btnBack, stvEditorBottomContent,
          stvEditorBottomSave, stvEditorBottomTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

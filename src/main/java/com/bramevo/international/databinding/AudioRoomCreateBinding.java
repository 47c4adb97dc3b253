/*
 * Wraps the audio_room_create layout in typed view fields. The inflate methods create the view
 * tree and hand its root to bind. bind finds eleven children by id in a fixed order and builds the
 * binding, or throws a NullPointerException carrying the name of the first id it could not find.
 * The root has to be a LinearLayout, because bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.ui.custom.SwitchPanelRelativeLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlEditText;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;

/**
 * Binds R.layout.audio_room_create; every field is non-null once bind returns.
 */
public final class AudioRoomCreateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTopTitleNoTrans titleBar;

  @NonNull
  public final ImageView imHeader;

  @NonNull
  public final ImageView imEdit;

  @NonNull
  public final RtlEditText editViewPublic;

  @NonNull
  public final TextView tvLanTitle;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView tvTagTitle;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final LinearLayout llNoTagData;

  @NonNull
  public final ShapeTextView tvDone;

  @NonNull
  public final SwitchPanelRelativeLayout switchPanel;

  /**
   * Stores the views as given without checking them; only bind verifies that they exist.
   */
  public AudioRoomCreateBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopTitleNoTrans titleBar,
      @NonNull ImageView imHeader,
      @NonNull ImageView imEdit,
      @NonNull RtlEditText editViewPublic,
      @NonNull TextView tvLanTitle,
      @NonNull RecyclerView rvLanguage,
      @NonNull TextView tvTagTitle,
      @NonNull RecyclerView rvTags,
      @NonNull LinearLayout llNoTagData,
      @NonNull ShapeTextView tvDone,
      @NonNull SwitchPanelRelativeLayout switchPanel) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.imHeader = imHeader;
    this.imEdit = imEdit;
    this.editViewPublic = editViewPublic;
    this.tvLanTitle = tvLanTitle;
    this.rvLanguage = rvLanguage;
    this.tvTagTitle = tvTagTitle;
    this.rvTags = rvTags;
    this.llNoTagData = llNoTagData;
    this.tvDone = tvDone;
    this.switchPanel = switchPanel;
  }

  /**
   * ViewBinding's root accessor, typed as the LinearLayout this layout inflates to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRoomCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRoomCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the new root itself while the root still
    // takes its layout params from the parent.
    View root = inflater.inflate(R.layout.audio_room_create, parent, false);
    // A null parent with attachToParent true ends in a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRoomCreateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // On any failed lookup, the break skips to the code after the block, with id still holding the
    // id that failed.
    missingId: {
      // The order of the lookups decides which id is reported when several are missing: the first
      // one here wins.
      id = R.id.title_bar;
      CommonTopTitleNoTrans titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.im_header;
      ImageView imHeader = ViewBindings.findChildViewById(rootView, id);
      if (imHeader == null) {
        break missingId;
      }

      id = R.id.im_edit;
      ImageView imEdit = ViewBindings.findChildViewById(rootView, id);
      if (imEdit == null) {
        break missingId;
      }

      id = R.id.edit_view_public;
      RtlEditText editViewPublic = ViewBindings.findChildViewById(rootView, id);
      if (editViewPublic == null) {
        break missingId;
      }

      id = R.id.tv_lan_title;
      TextView tvLanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLanTitle == null) {
        break missingId;
      }

      // Both lists are plain RecyclerViews; this binding sets no adapter or layout manager on
      // them.
      id = R.id.rv_language;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_tag_title;
      TextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.ll_no_tag_data;
      LinearLayout llNoTagData = ViewBindings.findChildViewById(rootView, id);
      if (llNoTagData == null) {
        break missingId;
      }

      id = R.id.tv_done;
      ShapeTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.switch_panel;
      SwitchPanelRelativeLayout switchPanel = ViewBindings.findChildViewById(rootView, id);
      if (switchPanel == null) {
        break missingId;
      }

      // All eleven children were found; the root cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      return new AudioRoomCreateBinding((LinearLayout) rootView, titleBar, imHeader, imEdit, editViewPublic, tvLanTitle, rvLanguage, tvTagTitle, rvTags, llNoTagData, tvDone, switchPanel);
    }
    // getResourceName gives the id in its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_report_live layout to typed fields so callers reach its views without
 * repeated lookups. Both inflate overloads end in bind, and bind can also be given a root that was
 * inflated elsewhere. bind looks up every required child by id and wraps the two included rows in
 * their own ItemReportChooseWithRightArrowBinding objects. It then hands everything to the
 * constructor, which only stores the references. If any child is absent, bind throws instead of
 * building a binding, so an instance it returns has every field set.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.bramevo.international.customview.PhotoGridView;

/**
 * Every field is final and set once by the constructor; when built through bind, rootView is the
 * view the other children were searched under.
 */
public final class FragmentReportLiveBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PhotoGridView gridView;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final ImageView imgDrug;

  @NonNull
  public final ImageView imgOther;

  @NonNull
  public final ImageView imgPoli;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView imgUnderAge;

  @NonNull
  public final LinearLayout layoutAd;

  /**
   * Holds a nested binding rather than a view, so the included row's own children are reached
   * through this object's fields.
   */
  @NonNull
  public final ItemReportChooseWithRightArrowBinding layoutAddDescription;

  @NonNull
  public final LinearLayout layoutDrug;

  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final LinearLayout layoutPoli;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final LinearLayout layoutUnderAge;

  @NonNull
  public final ItemReportChooseWithRightArrowBinding layoutUpload;

  @NonNull
  public final LinearLayout llGridview;

  @NonNull
  public final ShapeFrameLayout llSubmit;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final CommonTopTitleBar title;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final RtlTextView tvUploadToHelp;

  public FragmentReportLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoGridView gridView, @NonNull ImageView imgAd, @NonNull ImageView imgDrug,
      @NonNull ImageView imgOther, @NonNull ImageView imgPoli, @NonNull ImageView imgSex,
      @NonNull ImageView imgUnderAge, @NonNull LinearLayout layoutAd,
      @NonNull ItemReportChooseWithRightArrowBinding layoutAddDescription,
      @NonNull LinearLayout layoutDrug, @NonNull LinearLayout layoutOther,
      @NonNull LinearLayout layoutPoli, @NonNull LinearLayout layoutSex,
      @NonNull LinearLayout layoutUnderAge, @NonNull ItemReportChooseWithRightArrowBinding layoutUpload,
      @NonNull LinearLayout llGridview, @NonNull ShapeFrameLayout llSubmit,
      @NonNull ScrollView scrollView1, @NonNull CommonTopTitleBar title,
      @NonNull ShapeTextView tvSubmit, @NonNull RtlTextView tvUploadToHelp) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.imgAd = imgAd;
    this.imgDrug = imgDrug;
    this.imgOther = imgOther;
    this.imgPoli = imgPoli;
    this.imgSex = imgSex;
    this.imgUnderAge = imgUnderAge;
    this.layoutAd = layoutAd;
    this.layoutAddDescription = layoutAddDescription;
    this.layoutDrug = layoutDrug;
    this.layoutOther = layoutOther;
    this.layoutPoli = layoutPoli;
    this.layoutSex = layoutSex;
    this.layoutUnderAge = layoutUnderAge;
    this.layoutUpload = layoutUpload;
    this.llGridview = llGridview;
    this.llSubmit = llSubmit;
    this.scrollView1 = scrollView1;
    this.title = title;
    this.tvSubmit = tvSubmit;
    this.tvUploadToHelp = tvUploadToHelp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns RelativeLayout instead of View through a covariant override, so callers can use
    // RelativeLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentReportLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params that fit it; attaching is
    // left false so the call returns the layout's own root rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_report_live, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here, and
    // the root is added before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportLiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break here skips the return and falls through to the throw below; reaching the end of the
    // block means every lookup succeeded.
    missingId: {
      // Lookups run in this fixed order, which decides the reported id when several are absent:
      // with both img_drug and title missing, bind stops at img_drug and names it.
      id = R.id.grid_view;
      PhotoGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.img_ad;
      ImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.img_drug;
      ImageView imgDrug = ViewBindings.findChildViewById(rootView, id);
      if (imgDrug == null) {
        break missingId;
      }

      id = R.id.img_other;
      ImageView imgOther = ViewBindings.findChildViewById(rootView, id);
      if (imgOther == null) {
        break missingId;
      }

      id = R.id.img_poli;
      ImageView imgPoli = ViewBindings.findChildViewById(rootView, id);
      if (imgPoli == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.img_under_age;
      ImageView imgUnderAge = ViewBindings.findChildViewById(rootView, id);
      if (imgUnderAge == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      LinearLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_add_description;
      // Looked up as a plain View because only the nested binding's bind below needs to know its
      // structure; a null still breaks out like any other missing child.
      View layoutAddDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddDescription == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, and the constructor receives this binding,
      // not the raw view.
      ItemReportChooseWithRightArrowBinding binding_layoutAddDescription = ItemReportChooseWithRightArrowBinding.bind(layoutAddDescription);

      id = R.id.layout_drug;
      LinearLayout layoutDrug = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrug == null) {
        break missingId;
      }

      id = R.id.layout_other;
      LinearLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.layout_poli;
      LinearLayout layoutPoli = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoli == null) {
        break missingId;
      }

      id = R.id.layout_sex;
      LinearLayout layoutSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.layout_under_age;
      LinearLayout layoutUnderAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnderAge == null) {
        break missingId;
      }

      id = R.id.layout_upload;
      View layoutUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpload == null) {
        break missingId;
      }
      // The upload row gets a second instance of the same nested binding type, so both included
      // rows expose the same set of fields.
      ItemReportChooseWithRightArrowBinding binding_layoutUpload = ItemReportChooseWithRightArrowBinding.bind(layoutUpload);

      id = R.id.ll_gridview;
      LinearLayout llGridview = ViewBindings.findChildViewById(rootView, id);
      if (llGridview == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      ShapeFrameLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_upload_to_help;
      RtlTextView tvUploadToHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadToHelp == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the cast requires rootView to
      // be a RelativeLayout and throws ClassCastException otherwise.
      return new FragmentReportLiveBinding((RelativeLayout) rootView, gridView, imgAd, imgDrug,
          imgOther, imgPoli, imgSex, imgUnderAge, layoutAd, binding_layoutAddDescription, layoutDrug,
          layoutOther, layoutPoli, layoutSex, layoutUnderAge, binding_layoutUpload, llGridview,
          llSubmit, scrollView1, title, tvSubmit, tvUploadToHelp);
    }
    // Converts the numeric id into its package:type/name resource name, so the message identifies
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller of bind or inflate gets either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

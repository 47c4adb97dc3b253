/*
 * Binds the twenty-three child views of the fragment_family_square_list layout, among them a
 * refresh container, a list, a banner, a title bar, several containers and many image and text
 * views. Either inflate overload builds the tree and hands it to bind. bind resolves each id in
 * alphabetical order of id name, keeps the results in locals, and calls the constructor only after
 * every lookup has succeeded. The first absent id stops the run with a NullPointerException, so an
 * instance exists only with all fields non-null, and its final references never change.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.international.R;
import com.bramevo.international.customview.BannerLayout;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.bramevo.international.ui.family.assemble.FamilyAssembleSquareView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFamilySquareListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FamilyAssembleSquareView assembleView;

  @NonNull
  public final RadiusCardView bannerCardRoot;

  @NonNull
  public final ShapeFrameLayout bannerDefaultBg;

  /**
   * hasFamilyHeaderRoot and noFamilyHeaderRoot are both required fields, so the layout must
   * contain both views at once, whatever visibility the caller later gives each.
   */
  @NonNull
  public final ShapeConstraintLayout hasFamilyHeaderRoot;

  @NonNull
  public final LinearLayout headerRoot;

  @NonNull
  public final ImageView imBadge;

  @NonNull
  public final ImageView imBgFragment;

  @NonNull
  public final ImageView imCreate;

  @NonNull
  public final ImageView imHeader;

  @NonNull
  public final ImageView imHeaderRank;

  @NonNull
  public final ImageView imRank;

  @NonNull
  public final ShapeConstraintLayout noFamilyHeaderRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final CommonTopTitleBar title;

  @NonNull
  public final ShapeTextView tvCount;

  @NonNull
  public final ShapeTextView tvCreate;

  @NonNull
  public final ShapeTextView tvCurrentLoc;

  @NonNull
  public final ShapeTextView tvFight;

  @NonNull
  public final ShapeTextView tvLocation;

  @NonNull
  public final ShapeTextView tvName;

  @NonNull
  public final ShapeTextView tvRank;

  @NonNull
  public final BannerLayout viewBanner;

  /**
   * Twenty-four parameters are bound by position: the root first, then the children in the same
   * alphabetical order bind uses. The six ImageView parameters sit side by side, as do the seven
   * ShapeTextView ones, so swapping two of them compiles and silently binds the wrong views.
   */
  public FragmentFamilySquareListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FamilyAssembleSquareView assembleView,
      @NonNull RadiusCardView bannerCardRoot, @NonNull ShapeFrameLayout bannerDefaultBg,
      @NonNull ShapeConstraintLayout hasFamilyHeaderRoot, @NonNull LinearLayout headerRoot,
      @NonNull ImageView imBadge, @NonNull ImageView imBgFragment, @NonNull ImageView imCreate,
      @NonNull ImageView imHeader, @NonNull ImageView imHeaderRank, @NonNull ImageView imRank,
      @NonNull ShapeConstraintLayout noFamilyHeaderRoot, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshView, @NonNull CommonTopTitleBar title,
      @NonNull ShapeTextView tvCount, @NonNull ShapeTextView tvCreate,
      @NonNull ShapeTextView tvCurrentLoc, @NonNull ShapeTextView tvFight,
      @NonNull ShapeTextView tvLocation, @NonNull ShapeTextView tvName,
      @NonNull ShapeTextView tvRank, @NonNull BannerLayout viewBanner) {
    this.rootView = rootView;
    this.assembleView = assembleView;
    this.bannerCardRoot = bannerCardRoot;
    this.bannerDefaultBg = bannerDefaultBg;
    this.hasFamilyHeaderRoot = hasFamilyHeaderRoot;
    this.headerRoot = headerRoot;
    this.imBadge = imBadge;
    this.imBgFragment = imBgFragment;
    this.imCreate = imCreate;
    this.imHeader = imHeader;
    this.imHeaderRank = imHeaderRank;
    this.imRank = imRank;
    this.noFamilyHeaderRoot = noFamilyHeaderRoot;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.title = title;
    this.tvCount = tvCount;
    this.tvCreate = tvCreate;
    this.tvCurrentLoc = tvCurrentLoc;
    this.tvFight = tvFight;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilySquareListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout attributes are not applied, and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilySquareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. When
    // attachToParent is true, addView attaches the root, and a null parent then throws
    // NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.fragment_family_square_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilySquareListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on a null result the break leaves the id of the
    // failed view for the message. All lookups search below rootView, and if rootView is not a
    // ViewGroup none of them can succeed.
    missingId: {
      id = R.id.assemble_view;
      FamilyAssembleSquareView assembleView = ViewBindings.findChildViewById(rootView, id);
      if (assembleView == null) {
        break missingId;
      }

      id = R.id.banner_card_root;
      RadiusCardView bannerCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (bannerCardRoot == null) {
        break missingId;
      }

      id = R.id.banner_default_bg;
      ShapeFrameLayout bannerDefaultBg = ViewBindings.findChildViewById(rootView, id);
      if (bannerDefaultBg == null) {
        break missingId;
      }

      id = R.id.has_family_header_root;
      ShapeConstraintLayout hasFamilyHeaderRoot = ViewBindings.findChildViewById(rootView, id);
      if (hasFamilyHeaderRoot == null) {
        break missingId;
      }

      id = R.id.header_root;
      LinearLayout headerRoot = ViewBindings.findChildViewById(rootView, id);
      if (headerRoot == null) {
        break missingId;
      }

      id = R.id.im_badge;
      ImageView imBadge = ViewBindings.findChildViewById(rootView, id);
      if (imBadge == null) {
        break missingId;
      }

      id = R.id.im_bg_fragment;
      ImageView imBgFragment = ViewBindings.findChildViewById(rootView, id);
      if (imBgFragment == null) {
        break missingId;
      }

      id = R.id.im_create;
      ImageView imCreate = ViewBindings.findChildViewById(rootView, id);
      if (imCreate == null) {
        break missingId;
      }

      id = R.id.im_header;
      ImageView imHeader = ViewBindings.findChildViewById(rootView, id);
      if (imHeader == null) {
        break missingId;
      }

      id = R.id.im_header_rank;
      ImageView imHeaderRank = ViewBindings.findChildViewById(rootView, id);
      if (imHeaderRank == null) {
        break missingId;
      }

      id = R.id.im_rank;
      ImageView imRank = ViewBindings.findChildViewById(rootView, id);
      if (imRank == null) {
        break missingId;
      }

      id = R.id.no_family_header_root;
      ShapeConstraintLayout noFamilyHeaderRoot = ViewBindings.findChildViewById(rootView, id);
      if (noFamilyHeaderRoot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      // The title id is also used by the other family layouts, but here the found view is cast to
      // CommonTopTitleBar on assignment. A view of another class with this id would throw
      // ClassCastException instead of reaching the missing-id path.
      id = R.id.title;
      CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_count;
      ShapeTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_create;
      ShapeTextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_current_loc;
      ShapeTextView tvCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLoc == null) {
        break missingId;
      }

      id = R.id.tv_fight;
      ShapeTextView tvFight = ViewBindings.findChildViewById(rootView, id);
      if (tvFight == null) {
        break missingId;
      }

      id = R.id.tv_location;
      ShapeTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ShapeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      ShapeTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // view_banner is last in alphabetical order, so its absence is reported only when all
      // twenty-two earlier ids were found.
      id = R.id.view_banner;
      BannerLayout viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      // rootView itself is not looked up by id. It becomes the root field through this cast, which
      // needs the layout's top element to be a ConstraintLayout.
      return new FragmentFamilySquareListBinding((ConstraintLayout) rootView, assembleView,
          bannerCardRoot, bannerDefaultBg, hasFamilyHeaderRoot, headerRoot, imBadge, imBgFragment,
          imCreate, imHeader, imHeaderRank, imRank, noFamilyHeaderRoot, recyclerView, refreshView,
          title, tvCount, tvCreate, tvCurrentLoc, tvFight, tvLocation, tvName, tvRank, viewBanner);
    }
    // getResourceName yields a name of the form package:id/entry. For example, with both im_badge
    // and tv_name absent, im_badge is checked first and is the only one named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

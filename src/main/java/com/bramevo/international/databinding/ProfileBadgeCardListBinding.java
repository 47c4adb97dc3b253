/*
 * Binds the profile_badge_card_list layout, a ShapeConstraintLayout root holding a close image, a
 * ViewPager2 and a PageSlidingTabLayout. inflate creates the tree and passes it to bind, which
 * returns the binding only when all three are found.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.international.R;

public final class ProfileBadgeCardListBinding
  implements ViewBinding
{
  @NonNull
  public final ImageView imgClose;
  
  @NonNull
  public final ViewPager2 pViewpager;
  
  /**
   * The root passed to bind, cast to ShapeConstraintLayout; a root of any other class makes bind
   * throw ClassCastException.
   */
  public final ShapeConstraintLayout rootView;
  
  @NonNull
  public final PageSlidingTabLayout tabView;
  
  public ProfileBadgeCardListBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView imgClose, @NonNull ViewPager2 pViewpager, @NonNull PageSlidingTabLayout tabView) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.pViewpager = pViewpager;
    this.tabView = tabView;
  }
  
  /**
   * Checks img_close, then p_viewpager, then tab_view, and the first absent one stops the search;
   * with both of the last two missing, the message names p_viewpager.
   */
  @NonNull
  public static ProfileBadgeCardListBinding bind(@NonNull View view) {
    // id of the view currently being looked up, reported if it is missing
    int id = R.id.img_close;
    ImageView imgClose = (ImageView)ViewBindings.findChildViewById(view, id);
    if (imgClose != null) {
      id = R.id.p_viewpager;
      ViewPager2 pViewpager = (ViewPager2)ViewBindings.findChildViewById(view, id);
      if (pViewpager != null) {
        id = R.id.tab_view;
        PageSlidingTabLayout tabView = (PageSlidingTabLayout)ViewBindings.findChildViewById(view, id);
        if (tabView != null)
          return new ProfileBadgeCardListBinding((ShapeConstraintLayout)view, imgClose, pViewpager, tabView); 
      } 
    } 
    // Reached with id still set to the lookup that returned null; getResourceName turns it into a
    // readable name for the message.
    String str = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @NonNull
  public static ProfileBadgeCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ProfileBadgeCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so it depends on attachToParent alone; parent only
    // supplies layout params here and must be non-null when attachToParent is true.
    View view = inflater.inflate(R.layout.profile_badge_card_list, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return this.rootView;
  }
}

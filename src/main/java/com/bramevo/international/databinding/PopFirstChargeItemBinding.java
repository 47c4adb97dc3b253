/*
 * Binds the pop_first_charge_item layout, a RelativeLayout root holding one required TextView;
 * inflate builds the tree and passes it to bind, which returns the binding or throws naming the
 * missing view.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class PopFirstChargeItemBinding
  implements ViewBinding
{
  @NonNull
  public final TextView firstChargeView;
  
  public final RelativeLayout rootView;
  
  public PopFirstChargeItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView firstChargeView) {
    this.rootView = rootView;
    this.firstChargeView = firstChargeView;
  }
  
  @NonNull
  public static PopFirstChargeItemBinding bind(@NonNull View view) {
    // There is only one lookup, so a failure always names first_charge_view; a root that is not a
    // RelativeLayout fails the cast in the return instead.
    TextView firstChargeView = (TextView)ViewBindings.findChildViewById(view, R.id.first_charge_view);
    if (firstChargeView != null)
      return new PopFirstChargeItemBinding((RelativeLayout)view, firstChargeView); 
    String str = view.getResources().getResourceName(R.id.first_charge_view);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @NonNull
  public static PopFirstChargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static PopFirstChargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the view is added to parent only when
    // attachToParent is true, and that case needs a non-null parent.
    View view = inflater.inflate(R.layout.pop_first_charge_item, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }
}

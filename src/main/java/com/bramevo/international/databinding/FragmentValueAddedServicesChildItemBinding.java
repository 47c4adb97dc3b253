/*
 * Binds the fragment_value_added_services_child_item resource to four typed fields: a LinearLayout
 * root holding a plain View, an icon, a name TextView and an unlock ShapeTextView. The inflate
 * overloads build the tree from the resource and hand its root to bind. bind resolves the four ids
 * in a fixed order and either returns a full binding or throws, naming the first id it could not
 * find.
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
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentValueAddedServicesChildItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking the
   * binding.
   */
  @NonNull
  public final View valueAddedServicesEmptyView;

  @NonNull
  public final ImageView valueAddedServicesIcon;

  @NonNull
  public final TextView valueAddedServicesName;

  @NonNull
  public final ShapeTextView valueAddedServicesUnlock;

  public FragmentValueAddedServicesChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull View valueAddedServicesEmptyView, @NonNull ImageView valueAddedServicesIcon,
      @NonNull TextView valueAddedServicesName,
      @NonNull ShapeTextView valueAddedServicesUnlock) {
    this.rootView = rootView;
    this.valueAddedServicesEmptyView = valueAddedServicesEmptyView;
    this.valueAddedServicesIcon = valueAddedServicesIcon;
    this.valueAddedServicesName = valueAddedServicesName;
    this.valueAddedServicesUnlock = valueAddedServicesUnlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValueAddedServicesChildItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container LayoutParams until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValueAddedServicesChildItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build LayoutParams from it.
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_value_added_services_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValueAddedServicesChildItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If both the icon and the name are missing, only value_added_services_icon is reported,
      // because lookups stop at the first null.
      id = R.id.value_added_services_empty_view;
      View valueAddedServicesEmptyView = rootView.findViewById(id);
      if (valueAddedServicesEmptyView == null) {
        break missingId;
      }

      id = R.id.value_added_services_icon;
      ImageView valueAddedServicesIcon = rootView.findViewById(id);
      if (valueAddedServicesIcon == null) {
        break missingId;
      }

      id = R.id.value_added_services_name;
      TextView valueAddedServicesName = rootView.findViewById(id);
      if (valueAddedServicesName == null) {
        break missingId;
      }

      id = R.id.value_added_services_unlock;
      ShapeTextView valueAddedServicesUnlock = rootView.findViewById(id);
      if (valueAddedServicesUnlock == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if all four
      // children were found.
      return new FragmentValueAddedServicesChildItemBinding((LinearLayout) rootView,
          valueAddedServicesEmptyView, valueAddedServicesIcon, valueAddedServicesName,
          valueAddedServicesUnlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_round_gradient_progress layout, whose FrameLayout root holds two ShapeFrameLayout
 * children found by ID. inflate builds the tree and calls bind, which casts the root, looks up
 * both children and throws if either is missing.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

public final class ViewRoundGradientProgressBinding implements ViewBinding {
   @NonNull
   public final FrameLayout root;

   /**
    * bind fills root and rootView with the same FrameLayout object, so either name reaches the
    * outer view.
    */
   @NonNull
   public final FrameLayout rootView;

   @NonNull
   public final ShapeFrameLayout viewBackground;

   @NonNull
   public final ShapeFrameLayout viewProgress;

   public ViewRoundGradientProgressBinding(@NonNull FrameLayout root,
       @NonNull FrameLayout rootView, @NonNull ShapeFrameLayout viewBackground,
       @NonNull ShapeFrameLayout viewProgress) {
     this.root = root;
     this.rootView = rootView;
     this.viewBackground = viewBackground;
     this.viewProgress = viewProgress;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
     return root;
   }

   @NonNull
   public static ViewRoundGradientProgressBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ViewRoundGradientProgressBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Layout params come from parent, but attaching is left to the check below. A null parent
     // with attachToParent true fails at addView.
     View root = inflater.inflate(R.layout.view_round_gradient_progress, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ViewRoundGradientProgressBinding bind(@NonNull View rootView) {
     int id;
     missingId: {
       // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
       // before missing children are checked.
       FrameLayout rootLayout = (FrameLayout) rootView;

       id = R.id.view_background;
       ShapeFrameLayout viewBackground = ViewBindings.findChildViewById(rootView, id);
       if (viewBackground == null) {
         break missingId;
       }

       id = R.id.view_progress;
       ShapeFrameLayout viewProgress = ViewBindings.findChildViewById(rootView, id);
       if (viewProgress == null) {
         break missingId;
       }

       return new ViewRoundGradientProgressBinding(rootLayout, rootLayout, viewBackground,
           viewProgress);
     }
     // id holds view_background or view_progress, whichever lookup returned null first, and its
     // resource name goes into the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

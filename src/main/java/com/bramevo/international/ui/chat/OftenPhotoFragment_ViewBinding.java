/*
 * Connects OftenPhotoFragment's title and oftenPhotoRecycleview fields to views inside the given
 * source view, and nulls them again on unbind.
 */
package com.bramevo.international.ui.chat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

public class OftenPhotoFragment_ViewBinding implements Unbinder {
    private OftenPhotoFragment target;

    @UiThread
    public OftenPhotoFragment_ViewBinding(OftenPhotoFragment target, View source) {
        this.target = target;

        // Throws if either view is missing from the layout or has another type, naming the field
        // in the message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CommonTopTitleBar.class);
        target.oftenPhotoRecycleview = Utils.findRequiredViewAsType(source, R.id.often_photo_recycleview, "field 'oftenPhotoRecycleview'",
                RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OftenPhotoFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.oftenPhotoRecycleview = null;
    }
}

/*
 * Looks up six views in the fragment's layout from a root view and stores them in the fragment's
 * fields, then clears those fields on unbind. The constructor fills every field in one pass.
 * unbind nulls the fields and drops the target, so each binding can be unbound only once.
 */
package com.bramevo.international.ui.meet.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevo.android.module.ui.view.SearchEditText;
import com.bramevo.international.R;

public class UserSearchLatinFragment_ViewBinding implements Unbinder {
  public UserSearchLatinFragment target;
  
  @UiThread
  public UserSearchLatinFragment_ViewBinding(UserSearchLatinFragment target, View source) {
    this.target = target;
    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class, and the quoted text names the field in that message, so a layout change fails
    // at bind time.
    target.mCancelView = Utils.<TextView>findRequiredViewAsType(source, R.id.right_title, "field 'mCancelView'", TextView.class);
    target.mSearchView = Utils.<SearchEditText>findRequiredViewAsType(source, R.id.et_search, "field 'mSearchView'", SearchEditText.class);
    target.mClearView = Utils.<ImageView>findRequiredViewAsType(source, R.id.img_clear, "field 'mClearView'", ImageView.class);
    target.mSearchIcon = Utils.<ImageView>findRequiredViewAsType(source, R.id.img_search, "field 'mSearchIcon'", ImageView.class);
    target.mProgressBar = Utils.<ProgressBar>findRequiredViewAsType(source, R.id.progress_view, "field 'mProgressBar'", ProgressBar.class);
    target.mRecyclerView = Utils.<RecyclerView>findRequiredViewAsType(source, R.id.list_view, "field 'mRecyclerView'", RecyclerView.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    UserSearchLatinFragment userSearchLatinFragment = this.target;
    // Clearing target first makes the binding single-use: a second call finds null and reaches the
    // throw below.
    if (userSearchLatinFragment != null) {
      this.target = null;
      userSearchLatinFragment.mCancelView = null;
      userSearchLatinFragment.mSearchView = null;
      userSearchLatinFragment.mClearView = null;
      userSearchLatinFragment.mSearchIcon = null;
      userSearchLatinFragment.mProgressBar = null;
      userSearchLatinFragment.mRecyclerView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}

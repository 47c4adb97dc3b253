/*
 * Presenter whose fetch and fetch-more hooks are both empty, so neither loads anything nor calls
 * the listener.
 */
package com.bramevo.international.ui.meet.presenter;

import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.framework.ui.mvp.MvpPresenter;

public class UserSearchLatinPresenter extends MvpPresenter {
  @Override
  public void onFetchData(IFetchDataListener listener) {}
  
  @Override
  public void onFetchMoreData(IFetchDataListener listener) {}
}

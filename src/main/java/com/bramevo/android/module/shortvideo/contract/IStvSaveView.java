package com.bramevo.android.module.shortvideo.contract;

import androidx.fragment.app.FragmentActivity;

/** What the save page's presenter (StvSavePresenter) asks of its page. */
public interface IStvSaveView extends IView {
    FragmentActivity getActivity();
}

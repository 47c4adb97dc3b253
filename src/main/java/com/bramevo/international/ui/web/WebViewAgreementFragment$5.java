package com.bramevo.international.ui.web;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.CommonTools;
import com.bramevo.international.R;

class WebViewAgreementFragment$5 implements Animation.AnimationListener {
	public WebViewAgreementFragment fragment;
	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Three seconds after an animation ends, the hint slides out unless it is already GONE.
		// The delay can outlive the fragment, which is why its state is rechecked before acting.
		AppInfo.getUIHandler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// A null fragment field, or one no longer available, means nothing is done.
				if (CommonTools.isFragmentAviable(fragment)) {
					if (fragment.hintLayout.getVisibility() != View.GONE) {
						Animation close = AnimationUtils.loadAnimation(fragment.getActivity(),
								R.anim.push_up_out);
						close.setFillAfter(true);
						fragment.hintLayout.startAnimation(close);
					}
				}
			}
		}, 3000);
	}
}

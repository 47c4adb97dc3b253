/*
 * Treasure-box variant of the host exit reminder: setupViews runs the base setup, clears the
 * content background, loads the treasure image, points noExitView and exitView at this layout's
 * buttons and wires the optional close icon.
 */
package com.bramevo.international.ui.live.dialogfragment.box;

import android.view.View;

import com.bramevo.international.ui.live.dialogfragment.LiveHostExitRemindBaseDlgFragment;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.international.R;

public class LiveHostExitRemindBoxDlgFragment extends LiveHostExitRemindBaseDlgFragment {


	private void onCloseClick(View view) {
		dismissAllowingStateLoss();
	}

	@Override
	public void setupViews() {
		super.setupViews();
		FrameLayout contentLayout = this.contentLayout;
		if (contentLayout != null) {
			contentLayout.setBackgroundResource(R.drawable.transparent);
		}
		ImageView imageHint = rootView.findViewById(R.id.image_hint);
		ImageLoader.res(getFragmentActive(),R.drawable.icon_live_box_treasure_top).into(imageHint);

		noExitView = rootView.findViewById(R.id.btn_no_exit);
		exitView = rootView.findViewById(R.id.btn_exit);

		View ivClose = rootView.findViewById(R.id.iv_close);
		// The close icon may be absent; when present, it dismisses allowing state loss.
		if(ivClose != null){
			ivClose.setOnClickListener(v -> {
				onCloseClick(v);
			});
		}
	}

	@Override
	public int onSetRootViewId() {
		return R.layout.live_host_exit_remind_box;
	}
}

/*
 * A horizontal 0–100 progress dialog that resets its progress to 0 whenever it is dismissed or
 * cancelled, so a reused instance starts empty.
 */
package com.bramevo.android.module.shortvideo.view;

import android.app.ProgressDialog;
import android.content.Context;

public class CustomProgressDialog extends ProgressDialog{
	public CustomProgressDialog(Context context) {
		super(context);	
		setMessage("处理中...");  
		setMax(100);  
		setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);  
		setCanceledOnTouchOutside(false);  
		setCancelable(true);  
	}

	@Override
	public void cancel() {
		super.cancel();
		this.setProgress(0);
	}

	@Override
	public void dismiss() {
		super.dismiss();
		this.setProgress(0);
	}

}

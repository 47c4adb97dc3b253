/*
 * On a successful image load, sets a fixed box-description drawable as ivBackground's background,
 * so ivBackground must be assigned before the load completes.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.widget.ImageView;

import com.bramevo.android.core.image.ImageLoadResult;
import com.bramevo.international.R;

public class BoxDescriptionDialogFragmentBackgroundLoadResult extends ImageLoadResult {
    public ImageView ivBackground;

    @Override
    public void onSuccess() {
        ivBackground.setBackgroundResource(R.drawable.icon_box_des_bg);
    }

    protected BoxDescriptionDialogFragmentBackgroundLoadResult() {
        super(null);
    }
}

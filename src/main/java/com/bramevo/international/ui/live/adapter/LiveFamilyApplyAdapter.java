/*
 * Binds family join requests into item_family_apply rows. The numeric status decides which of two
 * areas is shown, and the user info fills the avatar, name and level. A pending request (status 0)
 * shows the accept/reject group and hides the status label. Any other status hides the group and
 * shows the label. Taps on the accept and reject icons are not handled here; they go through the
 * adapter's child-click registration, so the adapter's owner decides what they do.
 */
package com.bramevo.international.ui.live.adapter;

import android.widget.ImageView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.FamilyApplyModel;
import com.bramevo.international.ui.live.model.FamilyUserInfo;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

public class LiveFamilyApplyAdapter extends BaseQuickAdapter<FamilyApplyModel, BaseViewHolder> {
    /**
     * Handed to each avatar load in convert.
     */
    public IRequestHost requestHost;

    public LiveFamilyApplyAdapter(IRequestHost requestHost) {
        super(R.layout.item_family_apply);
        this.requestHost = requestHost;
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, final FamilyApplyModel familyApplyModel) {
        // Status 1 maps to accepted, 2 to rejected and 3 to expired; 0 and any other value give an
        // empty string.
        String statusText;
        int status = familyApplyModel.status;
        if (status == 0) {
            statusText = "";
        } else if (status == 1) {
            statusText = this.mContext.getString(R.string.bd_live_family_home_management_accepted);
        } else if (status == 2) {
            statusText = this.mContext.getString(R.string.bd_live_family_home_management_rejected);
        } else {
            statusText = status == 3 ? this.mContext.getString(R.string.bd_live_family_home_management_expired) : "";
        }
        baseViewHolder.setText(R.id.tv_status, statusText);
        // A status such as 7 still shows the label, but it is empty, because only 0 hides it.
        baseViewHolder.setVisible(R.id.tv_status, familyApplyModel.status != 0);
        baseViewHolder.setVisible(R.id.group_apply, familyApplyModel.status == 0);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_avatar);
        // A missing user_info is replaced on the model itself, so the avatar, name and level lines
        // below read an empty object instead of throwing. The replacement stays on the model for
        // later binds.
        if (familyApplyModel.user_info == null) {
            familyApplyModel.user_info = new FamilyUserInfo();
        }
        ImageLoader.url(this.requestHost, familyApplyModel.user_info.avatar).circle().placeholder(R.drawable.user_bg_round_black).into(imageView);
        baseViewHolder.setText(R.id.tv_name, familyApplyModel.user_info.name);
        baseViewHolder.setText(R.id.tv_level, "LV." + familyApplyModel.user_info.anchor_level);
        // Both icons are registered for the adapter's child-click callback, which receives the
        // tapped view's id and the row position.
        baseViewHolder.addOnClickListener(R.id.iv_no);
        baseViewHolder.addOnClickListener(R.id.iv_ok);
    }
}

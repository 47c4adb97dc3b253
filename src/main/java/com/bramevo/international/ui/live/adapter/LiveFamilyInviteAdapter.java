/*
 * Binds sent family invitations into the same item_family_apply layout used for join requests,
 * hiding its apply area and showing an invite area. The status chooses the label: 1 succeeded, 2
 * the withdraw text, 3 failed, and 0 or any other value the waiting text. Only pending invitations
 * (status 0) show a withdraw button, and its taps go to the adapter's child-click callback.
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

public class LiveFamilyInviteAdapter extends BaseQuickAdapter<FamilyApplyModel, BaseViewHolder> {
    public IRequestHost requestHost;

    public LiveFamilyInviteAdapter(IRequestHost requestHost) {
        super(R.layout.item_family_apply);
        this.requestHost = requestHost;
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, final FamilyApplyModel familyApplyModel) {
        int status = familyApplyModel.status;
        // Read the nested ternary from the outside in: status 5 fails every != check and ends on
        // the waiting string, the same as 0.
        String statusText = status != 1 ? status != 2 ? status != 3 ? this.mContext.getString(R.string.bd_live_family_home_management_invite_waiting) : this.mContext.getString(R.string.bd_live_family_home_management_invite_failed) : this.mContext.getString(R.string.bd_live_family_home_management_invite_withdraw) : this.mContext.getString(R.string.bd_live_family_home_management_invite_succed);
        baseViewHolder.setText(R.id.tv_invaite, statusText);
        // Here setGone takes a visibility flag, where false hides the view and true shows it.
        // Every bind hides the request-status label and accept/reject group and shows the invite
        // group and its label.
        baseViewHolder.setGone(R.id.tv_status, false);
        baseViewHolder.setGone(R.id.group_apply, false);
        baseViewHolder.setGone(R.id.group_invate, true);
        baseViewHolder.setGone(R.id.tv_invaite, true);
        baseViewHolder.setGone(R.id.tv_invite_withdraw, familyApplyModel.status == 0);
        // The text is cleared for non-pending rows so a recycled row never keeps an old withdraw
        // caption.
        baseViewHolder.setText(R.id.tv_invite_withdraw, familyApplyModel.status == 0 ? this.mContext.getString(R.string.bd_live_family_home_management_invite_withdraw) : "");
        baseViewHolder.addOnClickListener(R.id.tv_invite_withdraw);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_avatar);
        // Same guard as the apply list: an empty FamilyUserInfo is stored on the model so the
        // lines below don't throw.
        if (familyApplyModel.user_info == null) {
            familyApplyModel.user_info = new FamilyUserInfo();
        }
        ImageLoader.url(this.requestHost, familyApplyModel.user_info.avatar).circle().placeholder(R.drawable.user_bg_round_black).into(imageView);
        baseViewHolder.setText(R.id.tv_name, familyApplyModel.user_info.name);
        baseViewHolder.setText(R.id.tv_level, "LV." + familyApplyModel.user_info.anchor_level);
    }
}

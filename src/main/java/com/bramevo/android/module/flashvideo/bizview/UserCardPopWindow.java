/*
 * Shows a full-width popup card for a user's profile: a round avatar, the name, an
 * age/height/weight line and a role/country line, plus a report button. The constructor fills in
 * all content from the given RelationProfileData, with readable labels built by FlashChatInfo, so
 * the card reflects the profile as it was at construction. The report button's click goes straight
 * to the caller's listener; the popup does no reporting itself.
 */
package com.bramevo.android.module.flashvideo.bizview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bramevo.android.chat.data.RelationProfileData;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.module.flashvideo.R;
import com.bramevo.android.module.flashvideo.utils.FlashChatInfo;

public class UserCardPopWindow extends PopupWindow {
    public Context context;
    public View contentView;
    public ImageView ivUserCardAvatar;
    public RelationProfileData profile;
    public IRequestHost requestHost;
    public TextView tvReport;
    public TextView tvUserCardLine1;
    public TextView tvUserCardLine2;
    public TextView tvUserCardLine3;

    public UserCardPopWindow(Context context, IRequestHost requestHost, RelationProfileData profile, View.OnClickListener reportOnClickListener) {
        this.context = context;
        this.requestHost = requestHost;
        this.profile = profile;
        if (this.contentView == null) {
            this.contentView = LayoutInflater.from(context).inflate(R.layout.flash_dlg_user_card, null);
        }
        // Age is the number followed by the flash_old string resource, e.g. 25 plus that suffix.
        String age = profile.age + this.context.getResources().getString(R.string.flash_old);
        String height = FlashChatInfo.getInstance().getHeightString(profile.height);
        String weight = FlashChatInfo.getInstance().getWeightString(profile.weight);
        String role = FlashChatInfo.getInstance().getRoleString(profile.role);
        String country = FlashChatInfo.getInstance().getCountryName(profile.citySettled);
        if (this.ivUserCardAvatar == null) {
            this.ivUserCardAvatar = (ImageView) this.contentView.findViewById(R.id.iv_user_card_avatar);
        }
        if (this.tvUserCardLine1 == null) {
            this.tvUserCardLine1 = (TextView) this.contentView.findViewById(R.id.tv_user_card_line1);
        }
        if (this.tvUserCardLine2 == null) {
            this.tvUserCardLine2 = (TextView) this.contentView.findViewById(R.id.tv_user_card_line2);
        }
        if (this.tvUserCardLine3 == null) {
            this.tvUserCardLine3 = (TextView) this.contentView.findViewById(R.id.tv_user_card_line3);
        }
        if (this.tvReport == null) {
            this.tvReport = (TextView) this.contentView.findViewById(R.id.tv_report);
        }
        // Loads the avatar cropped to a circle with a 1.0 white border, showing user_bg_round
        // until the image arrives.
        ImageLoader.url(this.requestHost, profile.avatar).circleWithBorder(1.0f, this.context.getResources().getColor(R.color.white)).placeholder(R.drawable.user_bg_round).into(this.ivUserCardAvatar);
        this.tvUserCardLine1.setText(profile.name);
        this.tvUserCardLine2.setText(age + " / " + height + " / " + weight);
        this.tvUserCardLine3.setText(role + " / " + country);
        this.tvReport.setOnClickListener(reportOnClickListener);
        // Being outside-touchable and focusable lets a tap outside, or the back key, dismiss the
        // card. Width -1 fills the screen and height -2 wraps the content. The transparent
        // background lets the layout's own shape show.
        setOutsideTouchable(true);
        setContentView(this.contentView);
        setHeight(-2);
        setWidth(-1);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(R.style.Dialog_Anim);
    }
}

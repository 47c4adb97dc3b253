/*
 * Shows a paid guide offering a gift pack. init and withModel put the LivePayGuideModel into the
 * arguments, and onCreateView reads it to fill the title and icon and to wire the close and
 * confirm buttons. Confirm reaches the running room through PlayingDialogManager's onliveFragment.
 * onStart styles the window once it exists.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.utils.CommonTools;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.manager.PlayingDialogManager;
import com.bramevo.international.ui.live.model.LivePayGuideModel;

/**
 * A paid guide of the room (argument "pay_guide_model") that offers a gift pack: its name and
 * picture; the button opens the room's gift panel on the offered gift and closes the guide.
 */
public class GuideBoxDialogFragment extends BaseDialogFragment {

    public static final String MODEL = "pay_guide_model";

    public static GuideBoxDialogFragment init(LivePayGuideModel model) {
        return withModel(new GuideBoxDialogFragment(), model);
    }

    /**
     * Generic, so a subclass gets its own instance back with the same arguments.
     */
    static <T extends GuideBoxDialogFragment> T withModel(T fragment, LivePayGuideModel model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(MODEL, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_live_pay_guide, container, false);
        // With no arguments, the model is null: the title and icon keep the layout's content,
        // while close and confirm still work.
        final LivePayGuideModel model = getArguments() == null ? null : (LivePayGuideModel) getArguments().getSerializable(MODEL);
        root.findViewById(R.id.iv_close).setOnClickListener(v -> dismissAllowingStateLoss());
        if (model != null) {
            TextView title = root.findViewById(R.id.tv_title);
            LivePayGuideModel.PackGoods goods = model.pack_goods;
            // The pack's name is preferred, and model.names is used otherwise.
            title.setText(goods != null && goods.name != null ? goods.name : model.names);
            // The pack's icon comes first, then the first entry of icons, else null.
            String icon = goods != null && goods.icon != null ? goods.icon
                    : (model.icons != null && !model.icons.isEmpty() ? model.icons.get(0) : null);
            ImageLoader.url(getFragmentActive(), icon).into((ImageView) root.findViewById(R.id.iv_icon));
        }
        root.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            PlayingOnliveFragment room = PlayingDialogManager.getInstance().onliveFragment;
            if (room != null) {
                // With no model or no pack the goods id is 0; otherwise goods_id goes through
                // CommonTools.safeToLong.
                long goodsId = model == null || model.pack_goods == null ? 0 : CommonTools.safeToLong(model.pack_goods.goods_id);
                // Opens the room's gift panel with the tag "TAG_FIRST", 0 and the goods id.
                room.showNewLiveGiftFragment("TAG_FIRST", 0, goodsId);
            }
            // The guide closes whether or not a room was found.
            dismissAllowingStateLoss();
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists by onStart; a transparent background lets the layout draw its own
        // edges, centred at full width.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }
}

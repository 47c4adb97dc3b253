/*
 * Shows a prop card's remaining effect time with a one-second countdown. show puts type and lid
 * into the arguments, onCreateView binds the three views and requests the card info with them, and
 * the first card of the reply fills the views through showCard. showCard seeds leftSeconds, which
 * tick renders as minutes and seconds and then decrements once per queued second until it reaches
 * zero.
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
import androidx.fragment.app.FragmentManager;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.PropCardModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

import java.util.Locale;

/**
 * The prop card working in the room (arguments "type", the card's kit id, and "lid"): the
 * card's picture, name and the time it still works, counting down each second.
 */
public class LiveHappyTimeDialogFragment extends BaseDialogFragment {

    private TextView nameView;
    private TextView timeView;
    private ImageView iconView;
    /**
     * Seconds left on the card; written by showCard and counted down by tick.
     */
    private int leftSeconds;

    public static void show(FragmentManager fragmentManager, int type, String lid) {
        // A null manager quietly skips the dialog.
        if (fragmentManager == null) {
            return;
        }
        LiveHappyTimeDialogFragment dialog = new LiveHappyTimeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lid", lid);
        bundle.putInt("type", type);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, LiveHappyTimeDialogFragment.class.getSimpleName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        // Title bar removed so only the inflated layout appears.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_live_happy_time, container, false);
        iconView = root.findViewById(R.id.iv_icon);
        nameView = root.findViewById(R.id.tv_title);
        timeView = root.findViewById(R.id.tv_content);
        // Missing arguments are read from an empty bundle, giving type 0 and a null lid.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        LiveHttpUtils.getHappyTimeInfo(args.getInt("type"), args.getString("lid"), new BluedUIHttpResponse<BluedEntityA<PropCardModel>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<PropCardModel> entity) {
                // A null reply, null data or an empty list leaves the views as inflated; when
                // several cards come back only element 0 is used.
                if (entity != null && entity.data != null && !entity.data.isEmpty()) {
                    showCard(entity.data.get(0));
                }
            }
        }, getFragmentActive());
        return root;
    }

    private void showCard(PropCardModel card) {
        nameView.setText(card.getName());
        ImageLoader.url(getFragmentActive(), card.effect_icon).into(iconView);
        // Each call restarts the count from the card's effect_left_time.
        leftSeconds = card.effect_left_time;
        tick();
    }

    private void tick() {
        // Minutes are not capped at 59: 125 seconds shows "02:05", 3725 seconds shows "62:05".
        // Locale.US keeps ASCII digits whatever the device language.
        timeView.setText(String.format(Locale.US, "%02d:%02d", leftSeconds / 60, leftSeconds % 60));
        // At zero the text stays at "00:00" and no further tick is queued; a value already below
        // zero is drawn once and never counted.
        if (leftSeconds > 0) {
            // The decrement and redraw run together in the queued action, one second after the
            // current draw.
            postDelaySafeRunOnUiThread(() -> {
                leftSeconds--;
                tick();
            }, 1000);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        // Transparent background, centred, full width; set once the dialog's window exists.
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }
}

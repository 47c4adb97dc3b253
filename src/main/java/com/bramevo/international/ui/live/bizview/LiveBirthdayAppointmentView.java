package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bramevo.international.databinding.ViewLiveBirthdayAppointmentBinding;
import com.bramevo.international.ui.live.contact.LiveRoomStatusListener;

/**
 * The anchor's birthday party card that opens under the header's appointment button: placed with
 * the start margin the header works out (so that the card's centre meets the button's), closed by
 * its close button; it hides with the room's layout.
 */
public class LiveBirthdayAppointmentView extends FrameLayout implements LiveRoomStatusListener {

    private final ViewLiveBirthdayAppointmentBinding binding;

    public LiveBirthdayAppointmentView(Context context) {
        this(context, null);
    }

    public LiveBirthdayAppointmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewLiveBirthdayAppointmentBinding.inflate(LayoutInflater.from(context), this, true);
        binding.appointmentLayout.setVisibility(View.GONE);
        binding.ivClose.setOnClickListener(v -> binding.appointmentLayout.setVisibility(View.GONE));
    }

    public void showBirthDayAppointment(int margin) {
        ViewGroup.LayoutParams lp = binding.appointmentLayout.getLayoutParams();
        if (lp instanceof MarginLayoutParams) {
            ((MarginLayoutParams) lp).setMarginStart(Math.max(0, margin));
            binding.appointmentLayout.setLayoutParams(lp);
        }
        binding.appointmentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onShowLayout() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideLayout() {
        setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStartPk() {
    }

    @Override
    public void onStopPk() {
    }

    @Override
    public void onStartGroupLive() {
    }

    @Override
    public void onStopGroupLive() {
    }
}

/*
 * Shows the winner of a multi PK. winnerOf picks one user from the battle list of the "model"
 * argument, and onCreateView shows that user's name, beans and avatar. The loading row is hidden
 * at once because all data comes from the argument and no request is made. A tap on the background
 * or on the get button closes the dialog with state loss allowed, and onStart makes the window
 * background transparent.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.international.R;
import com.bramevo.international.databinding.DialogPkMultipleSettlementBinding;
import com.bramevo.international.ui.live.model.pk.BattleMessageModel;
import com.bramevo.international.ui.live.model.pk.BattleUserModel;

/**
 * The result of a multi PK (argument "model", a BattleMessageModel): the winner of its battle_list
 * (rank 1, else the first) with the beans won; the button or the background closes it.
 */
public class LivePkMultipleSettlementDialogFragment extends BaseDialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogPkMultipleSettlementBinding binding = DialogPkMultipleSettlementBinding.inflate(inflater, container, false);
        binding.llLoading.setVisibility(View.GONE);
        // A missing argument gives a null model, so winner is null and the views keep their layout
        // defaults.
        BattleUserModel winner = winnerOf(getArguments() == null ? null : (BattleMessageModel) getArguments().getSerializable("model"));
        if (winner != null) {
            binding.tvName.setText(winner.name);
            binding.tvWinBeans.setText(String.valueOf(winner.beans));
            // The avatar request gets the fragment's getFragmentActive() along with the url.
            ImageLoader.url(getFragmentActive(), winner.avatar).into(binding.imgUserWinView);
        }
        binding.viewBackground.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.tvGetView.setOnClickListener(v -> dismissAllowingStateLoss());
        return binding.getRoot();
    }

    /** The user ranked 1 in the battle list, else its first user; null without users. */
    static BattleUserModel winnerOf(BattleMessageModel model) {
        // A null model, a null list or an empty list all give null, so onCreateView leaves the
        // views untouched.
        if (model == null || model.getBattle_list() == null || model.getBattle_list().isEmpty()) {
            return null;
        }
        // Null entries are skipped. For ranks [2, 1, 3] the second user is returned. For ranks [2,
        // 3] no user has rank 1, so the first user is returned, even with rank 2.
        for (BattleUserModel user : model.getBattle_list()) {
            if (user != null && user.rank == 1) {
                return user;
            }
        }
        // If the first entry is itself null, the result is null here too.
        return model.getBattle_list().get(0);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
        }
    }
}

/*
 * Fills the top-three header of the family rank list. bindHeaderView returns without a binding and
 * hides the header for a null or empty list. Otherwise it calls bindPlace three times, with
 * indices 0, 1 and 2 and the centre, left and right views. bindPlace either fills its place from
 * the family at that index, or resets it when the list is shorter.
 */
package com.bramevo.international.ui.live.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.databinding.HeaderFamilyTopHeaderBinding;
import com.bramevo.international.ui.family.fragment.JoinFamilyFragment;
import com.bramevo.international.ui.family.model.FamilyModel;
import com.bramevo.international.ui.live.util.UnitUtils;

import java.util.List;

/**
 * Fills the family rank list's top three: first place in the centre, second on the left, third on
 * the right; a tap on an avatar opens that family. With no families the header hides.
 */
public class FamilyTopHeaderUtils {

    public void bindHeaderView(Context context, List<FamilyModel> list, IRequestHost fragmentActive,
                               HeaderFamilyTopHeaderBinding binding) {
        // Without a binding there are no views to fill or hide.
        if (binding == null) {
            return;
        }
        if (list == null || list.isEmpty()) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.getRoot().setVisibility(View.VISIBLE);
        bindPlace(context, list, 0, fragmentActive, binding.ivAvatarCenter, binding.tvNameCenter, binding.tvCoinsCenter, binding.ivCoinsCenter);
        bindPlace(context, list, 1, fragmentActive, binding.ivAvatarLeft, binding.tvNameLeft, binding.tvCoinsLeft, binding.ivCoinsLeft);
        bindPlace(context, list, 2, fragmentActive, binding.ivAvatarRight, binding.tvNameRight, binding.tvCoinsRight, binding.ivCoinsRight);
    }

    private void bindPlace(final Context context, List<FamilyModel> list, int index, IRequestHost fragmentActive,
                           ImageView avatar, TextView name, TextView coins, ImageView coinsIcon) {
        // Example: with two families, index 2 gives null and the right place is blanked; a null
        // element in the list is blanked the same way.
        final FamilyModel family = index < list.size() ? list.get(index) : null;
        // Every view is reset, click listener included, so a rebind with a shorter list leaves no
        // old name, coins or tap target behind.
        if (family == null) {
            name.setText("");
            coins.setText("");
            coinsIcon.setVisibility(View.INVISIBLE);
            avatar.setOnClickListener(null);
            ImageLoader.res(fragmentActive, R.drawable.user_bg_round_black).into(avatar);
            return;
        }
        name.setText(family.name);
        // month_power is shown in the short form that UnitUtils.conversionShort makes of it.
        coins.setText(UnitUtils.conversionShort(context, family.month_power));
        coinsIcon.setVisibility(View.VISIBLE);
        // A null avatar is passed as an empty string rather than null, with the round black
        // drawable as placeholder.
        ImageLoader.url(fragmentActive, family.avatar == null ? "" : family.avatar)
                .circle()
                .placeholder(R.drawable.user_bg_round_black)
                .into(avatar);
        avatar.setOnClickListener(v -> {
            // The tap does nothing when the context captured at bind time is null.
            if (context != null) {
                JoinFamilyFragment.show(context, family.family_id, LiveProtos.Source.FAMILY_RANK);
            }
        });
    }
}

/*
 * Fills a three-slot podium header for a family ranking, with the first entry in the center, the
 * second on the left and the third on the right. resetHeaderViews first sets default backgrounds,
 * border-coloured avatars, rank icons and hidden member icons. Each non-null entry then gets its
 * name, small badge, shortened monthly power, avatar, rank icon and background, up to three member
 * avatars, and a click that logs an event and opens JoinFamilyFragment for that family. The list
 * must be non-null and hold at least three entries, otherwise nothing is drawn or reset.
 */
package com.bramevo.international.ui.live.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.utils.skin.BluedSkinUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.databinding.HeaderFamilyHeaderBinding;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.family.fragment.JoinFamilyFragment;
import com.bramevo.international.ui.family.model.FamilyModel;
import com.bramevo.international.ui.live.util.UnitUtils;

import java.util.List;

public class FamilyHeaderUtils {
    @SuppressLint("SetTextI18n")
    public void bindHeaderView(final Context context, List<FamilyModel> list, IRequestHost fragmentActive,
                               HeaderFamilyHeaderBinding binding) {
        if (binding == null) {
            return;
        }
        // list.isEmpty() throws on a null list. A list of one or two entries also returns here,
        // leaving any earlier header contents in place.
        if (list.isEmpty()) {
            return;
        }
        if (list.size() < 3) {
            return;
        }
        // Resetting first means a null entry leaves its slot showing defaults rather than the
        // previous family.
        resetHeaderViews(context, fragmentActive, binding);

        // [1] 第一名
        {
            final FamilyModel familyModel = list.get(0);
            if (familyModel != null) {
                binding.tvNameCenter.setText(familyModel.name);
                // A null badge is passed to the loader as an empty string instead of null.
                String smallBadge = familyModel.badge_small == null ? "" : familyModel.badge_small;
                ImageLoader.url(null, smallBadge).into(binding.badgeCenter);

                // This center background is loaded again with the same drawable by
                // loadRankBackground(1, 1, ...) below.
                ImageLoader.res(fragmentActive, R.drawable.icon_live_global_rank_bg_center_no_1).into(binding.ivRankBgCenter);

                binding.ivCoinsCenter.setVisibility(View.VISIBLE);
                // month_power is shortened by UnitUtils.conversionShort and given a trailing
                // space.
                binding.tvCoinsCenter.setText(UnitUtils.conversionShort(context, familyModel.month_power) + " ");

                loadAvatar(familyModel.avatar, 1, binding.ivAvatarCenter, context, fragmentActive);
                loadRankBackground(1, 1, binding.ivRankBgCenter, fragmentActive);
                loadRankIcon(1, binding.ivRankCenter, fragmentActive);

                bindFans(fragmentActive, familyModel.member_list, binding.ivAvatarPlayingCenter1,
                        binding.ivAvatarPlayingCenter2, binding.ivAvatarPlayingCenter3);

                // The lambda captures this entry, so the click logs and opens this family's id
                // even after later binds. The fragment opens only when context is non-null.
                binding.ivAvatarCenter.setOnClickListener(v -> {
                    ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_FAMILY_LIST_ONE_CLICK, String.valueOf(familyModel.family_id));
                    if (context != null) {
                        JoinFamilyFragment.show(context, familyModel.family_id, LiveProtos.Source.FAMILY_RANK);
                    }
                });
            }
        }
        // [2] 第二名
        if (list.size() >= 2) {
            final FamilyModel familyModel = list.get(1);
            if (familyModel != null) {
                binding.tvNameLeft.setText(familyModel.name);
                String smallBadge = familyModel.badge_small == null ? "" : familyModel.badge_small;
                ImageLoader.url(null, smallBadge).into(binding.badgeLeft);

                binding.ivCoinsLeft.setVisibility(View.VISIBLE);
                binding.tvCoinsLeft.setText(UnitUtils.conversionShort(context, familyModel.month_power) + " ");

                loadAvatar(familyModel.avatar, 2, binding.ivAvatarLeft, context, fragmentActive);
                loadRankBackground(2, 2, binding.ivRankBgLeft, fragmentActive);
                loadRankIcon(2, binding.ivRankLeft, fragmentActive);

                bindFans(fragmentActive, familyModel.member_list, binding.ivAvatarPlayingLeft1,
                        binding.ivAvatarPlayingLeft2, binding.ivAvatarPlayingLeft3);

                binding.ivAvatarLeft.setOnClickListener(v -> {
                    ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_FAMILY_LIST_ONE_CLICK, String.valueOf(familyModel.family_id));
                    if (context != null) {
                        JoinFamilyFragment.show(context, familyModel.family_id, LiveProtos.Source.FAMILY_RANK);
                    }
                });
            }
        }
        // [3] 第三名
        if (list.size() >= 3) {
            final FamilyModel familyModel = list.get(2);
            if (familyModel != null) {
                binding.tvNameRight.setText(familyModel.name);
                String smallBadge = familyModel.badge_small == null ? "" : familyModel.badge_small;
                ImageLoader.url(null, smallBadge).into(binding.badgeRight);

                binding.tvCoinsRight.setText(UnitUtils.conversionShort(context, familyModel.month_power) + " ");
                binding.ivCoinsRight.setVisibility(View.VISIBLE);

                loadAvatar(familyModel.avatar, 3, binding.ivAvatarRight, context, fragmentActive);
                loadRankBackground(3, 3, binding.ivRankBgRight, fragmentActive);
                loadRankIcon(3, binding.ivRankRight, fragmentActive);

                bindFans(fragmentActive, familyModel.member_list, binding.ivAvatarPlayingRight1,
                        binding.ivAvatarPlayingRight2, binding.ivAvatarPlayingRight3);

                binding.ivAvatarRight.setOnClickListener(v -> {
                    ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_FAMILY_LIST_ONE_CLICK, String.valueOf(familyModel.family_id));
                    if (context != null) {
                        JoinFamilyFragment.show(context, familyModel.family_id, LiveProtos.Source.FAMILY_RANK);
                    }
                });
            }
        }
    }

    /**
     * Only backgrounds, avatars, rank icons and member icons are reset; names, badges, coin texts
     * and rank backgrounds keep earlier values until the next bind. Here rank 2 styling goes to
     * the right-side views and rank 3 to the left.
     */
    public final void resetHeaderViews(Context context, IRequestHost fragmentActive, HeaderFamilyHeaderBinding binding) {
        ImageLoader.res(fragmentActive, R.drawable.icon_live_global_family_header_bg).into(binding.ivBg);

        ImageLoader.res(fragmentActive, R.drawable.icon_live_family_header_bg_no1).into(binding.ivBgCenter);
        ImageLoader.res(fragmentActive, R.drawable.icon_live_family_header_bg_no2).into(binding.ivBgLeft);
        ImageLoader.res(fragmentActive, R.drawable.icon_live_family_header_bg_no3).into(binding.ivBgRight);

        loadAvatar("", 1, binding.ivAvatarCenter, context, fragmentActive);
        loadRankIcon(1, binding.ivRankCenter, fragmentActive);
        bindFans(fragmentActive, null, binding.ivAvatarPlayingCenter1,
                binding.ivAvatarPlayingCenter2, binding.ivAvatarPlayingCenter3);

        loadAvatar("", 2, binding.ivAvatarRight, context, fragmentActive);
        loadRankIcon(2, binding.ivRankRight, fragmentActive);
        bindFans(fragmentActive, null, binding.ivAvatarPlayingRight1,
                binding.ivAvatarPlayingRight2, binding.ivAvatarPlayingRight3);

        loadAvatar("", 3, binding.ivAvatarLeft, context, fragmentActive);
        loadRankIcon(3, binding.ivRankLeft, fragmentActive);
        bindFans(fragmentActive, null, binding.ivAvatarPlayingLeft1,
                binding.ivAvatarPlayingLeft2, binding.ivAvatarPlayingLeft3);
    }

    /**
     * Border colour is FFB244 for rank 1, F5F9FE for rank 2 and CD6D54 for any other rank, such as
     * 3. A null context skips the load entirely.
     */
    public final void loadAvatar(String avatarUrl, int familyRank, ImageView avatar, Context context, IRequestHost fragmentActive) {
        if (context == null) {
            return;
        }

        int borderWidthColor = context.getResources().getColor(R.color.color_CD6D54);
        if (familyRank == 1) {
            borderWidthColor = context.getResources().getColor(R.color.color_FFB244);
        } else if (familyRank == 2) {
            borderWidthColor = context.getResources().getColor(R.color.color_F5F9FE);
        }
        ImageLoader.url(fragmentActive, avatarUrl)
                .circleWithBorder(2, borderWidthColor)
                .placeholder(BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_group_avatar))
                .into(avatar);
    }

    /**
     * Ranks 1 and 2 get their own icons; any other value, including 0 or 4, gets the rank-3 icon.
     */
    public final void loadRankIcon(int rank, ImageView into, IRequestHost owner) {
        int resId = R.drawable.icon_live_global_rank_no_3;
        if (rank == 1) {
            resId = R.drawable.icon_live_global_rank_no_1;
        } else if (rank == 2) {
            resId = R.drawable.icon_live_global_rank_no_2;
        }
        ImageLoader.res(owner, resId).into(into);
    }

    /**
     * position picks the side and rank picks the variant, so rank 2 at position 3 loads the
     * right_no_2 drawable. A position outside 1 to 3 keeps -1 and loads nothing.
     */
    public final void loadRankBackground(int rank, int position, ImageView into, IRequestHost owner) {
        int resId = -1;
        // 第一名
        if (position == 1) {
            resId = R.drawable.icon_live_global_rank_bg_center_no_1;
        } else if (position == 2) {
            // 第二名
            if (rank == 1) {
                resId = R.drawable.icon_live_global_rank_bg_left_no_1;
            } else {
                resId = R.drawable.icon_live_global_rank_bg_left_no_2;
            }
        } else if (position == 3) {
            // 第三名
            if (rank == 1) {
                resId = R.drawable.icon_live_global_rank_bg_right_no_1;
            } else if (rank == 2) {
                resId = R.drawable.icon_live_global_rank_bg_right_no_2;
            } else {
                resId = R.drawable.icon_live_global_rank_bg_right_no_3;
            }
        }
        if (resId != -1) {
            ImageLoader.res(owner, resId).into(into);
        }
    }

    /**
     * A null or empty list hides all three views with GONE. Otherwise each view beyond the list
     * size becomes INVISIBLE so it keeps its space; with two members, views 1 and 2 show and view
     * 3 is invisible. Members after the third are ignored.
     */
    public void bindFans(IRequestHost fragmentActive, List<FamilyModel.MemberInfo> memberList, ImageView playingView1, ImageView playingView2, ImageView playingView3) {
        if (memberList == null || memberList.isEmpty()) {
            playingView1.setVisibility(View.GONE);
            playingView2.setVisibility(View.GONE);
            playingView3.setVisibility(View.GONE);
            return;
        }
        playingView1.setVisibility(View.VISIBLE);
        FamilyModel.MemberInfo memberInfo1 = memberList.get(0);
        loadMemberAvatar(fragmentActive, memberInfo1, playingView1);
        if (memberList.size() >= 2) {
            playingView2.setVisibility(View.VISIBLE);
            FamilyModel.MemberInfo memberInfo2 = memberList.get(1);
            loadMemberAvatar(fragmentActive, memberInfo2, playingView2);
        } else {
            playingView2.setVisibility(View.INVISIBLE);
        }
        if (memberList.size() >= 3) {
            playingView3.setVisibility(View.VISIBLE);
            FamilyModel.MemberInfo memberInfo3 = memberList.get(2);
            loadMemberAvatar(fragmentActive, memberInfo3, playingView3);
        } else {
            playingView3.setVisibility(View.INVISIBLE);
        }
    }

    public final void loadMemberAvatar(IRequestHost fragmentActive, FamilyModel.MemberInfo memberInfo, ImageView playingView) {

        // A null member entry leaves its view visible but loads nothing new into it.
        if (memberInfo == null || playingView == null) {
            return;
        }
        // The 0.3 dp border is converted to pixels for this view's context and drawn in colour
        // 9C6EEB, with a rank placeholder icon while loading.
        ImageLoader.url(fragmentActive, memberInfo.avatar).circleWithBorder(UiUtils.dip2px(playingView.getContext(), 0.3f)
                , playingView.getContext().getResources().getColor(R.color.color_9C6EEB)).placeholder(R.drawable.icon_user_global_rank).into(playingView);
    }
}

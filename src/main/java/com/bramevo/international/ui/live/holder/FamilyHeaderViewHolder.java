/*
 * Holds the views of a header with three ranked slots (center, left and right) plus the list of
 * FamilyModel entries they stand for. The constructor hands the holder to ButterKnife.bind. That
 * fills every @BindView field from headerView and hooks the three large avatars to onAvatarClick
 * and the nine small avatars to onFansAvatarClick. Both handlers turn the clicked view's id into a
 * slot index, 0 for center, 1 for left and 2 for right, and read that entry of headerData only
 * when the list is long enough. unbind releases the view and the binding when the header is done.
 */
package com.bramevo.international.ui.live.holder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.FamilyModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Resource ids are used as switch case labels in the click handlers. Lint flags this because ids
 * need not be compile-time constants in every module, so this annotation silences that check.
 */
@SuppressLint("NonConstantResourceId")
public class FamilyHeaderViewHolder {
    /**
     * Returned by ButterKnife.bind in the constructor; unbind calls it once and then sets it to
     * null.
     */
    public Unbinder unbinder;
    /**
     * Indexed by slot, the same way the click handlers map them: 0 is center, 1 is left and 2 is
     * right.
     */
    public List<FamilyModel> headerData;
    public View headerView;

    /**
     * Each bound view is required: if headerView lacks the id, or the view found has another type,
     * binding throws in the constructor.
     */
    @BindView(R.id.iv_bg)
    public ImageView bgView;
    @BindView(R.id.iv_bg_center)
    public ImageView mBgCenterView;
    @BindView(R.id.iv_rank_bg_center)
    public ImageView mRankBgCenter;
    @BindView(R.id.iv_rank_center)
    public ImageView mRankCenter;
    @BindView(R.id.iv_avatar_center)
    public ImageView mAvatarCenter;
    @BindView(R.id.tv_name_center)
    public TextView mNameCenter;
    @BindView(R.id.tv_coins_center)
    public TextView mCoinsCenter;

    @BindView(R.id.iv_avatar_playing_center_1)
    public ImageView mAvatarPlayingCenter1;
    @BindView(R.id.iv_avatar_playing_center_2)
    public ImageView mAvatarPlayingCenter2;
    @BindView(R.id.iv_avatar_playing_center_3)
    public ImageView mAvatarPlayingCenter3;

    @BindView(R.id.iv_bg_left)
    public ImageView mBgLeftView;
    @BindView(R.id.iv_rank_bg_left)
    public ImageView mRankBgLeft;
    @BindView(R.id.iv_rank_left)
    public ImageView mRankLeft;
    @BindView(R.id.iv_avatar_left)
    public ImageView mAvatarLeft;
    @BindView(R.id.tv_name_left)
    public TextView mNameLeft;
    @BindView(R.id.tv_coins_left)
    public TextView mCoinsLeft;
    @BindView(R.id.iv_avatar_playing_left_1)
    public ImageView mAvatarPlayingLeft1;
    @BindView(R.id.iv_avatar_playing_left_2)
    public ImageView mAvatarPlayingLeft2;
    @BindView(R.id.iv_avatar_playing_left_3)
    public ImageView mAvatarPlayingLeft3;
    @BindView(R.id.iv_coins_left)
    public ImageView mCoinsImgLeft;
    @BindView(R.id.iv_coins_center)
    public ImageView mCoinsImgCenter;
    @BindView(R.id.iv_coins_right)
    public ImageView mCoinsImgRight;
    @BindView(R.id.iv_bg_right)
    public ImageView mBgRightView;
    @BindView(R.id.iv_rank_bg_right)
    public ImageView mRankBgRight;
    @BindView(R.id.iv_rank_right)
    public ImageView mRankRight;
    @BindView(R.id.iv_avatar_right)
    public ImageView mAvatarRight;
    @BindView(R.id.tv_name_right)
    public TextView mNameRight;
    @BindView(R.id.tv_coins_right)
    public TextView mCoinsRight;
    @BindView(R.id.iv_avatar_playing_right_1)
    public ImageView mAvatarPlayingRight1;
    @BindView(R.id.iv_avatar_playing_right_2)
    public ImageView mAvatarPlayingRight2;
    @BindView(R.id.iv_avatar_playing_right_3)
    public ImageView mAvatarPlayingRight3;

    public FamilyHeaderViewHolder(List<FamilyModel> data, View headerView) {
        headerData = data;
        // A null list becomes an empty one, so the click handlers can call isEmpty without a null
        // check.
        if (headerData == null) {
            headerData = new ArrayList<>();
        }
        this.headerView = headerView;
        // Binding runs last; from here on the fields hold views and taps reach the handlers below.
        unbinder = ButterKnife.bind(this, headerView);
    }

    @OnClick({
            R.id.iv_avatar_center,
            R.id.iv_avatar_left,
            R.id.iv_avatar_right,
    })
    public void onAvatarClick(View view) {
        if (!headerData.isEmpty()) {
            // The value stays -1 only if the id matches no case, and then nothing is read.
            int index = -1;
            switch (view.getId()) {
                case R.id.iv_avatar_center: {
                    index = 0;
                    break;
                }
                case R.id.iv_avatar_left: {
                    index = 1;
                    break;
                }
                case R.id.iv_avatar_right: {
                    index = 2;
                    break;
                }
            }
            if (index != -1) {
                // Guards short lists. With two entries, a tap on the right avatar gives index 2,
                // which is not below size 2, so get is skipped instead of throwing.
                if (index < headerData.size()) {
                    FamilyModel headerModel = headerData.get(index);
                }
            }
        }
    }

    /**
     * Each slot's three small avatars share that slot's index. A tap on the second small left
     * avatar gives 1, the same as the large left avatar.
     */
    @OnClick({
            R.id.iv_avatar_playing_center_1,
            R.id.iv_avatar_playing_center_2,
            R.id.iv_avatar_playing_center_3,
            R.id.iv_avatar_playing_left_1,
            R.id.iv_avatar_playing_left_2,
            R.id.iv_avatar_playing_left_3,
            R.id.iv_avatar_playing_right_1,
            R.id.iv_avatar_playing_right_2,
            R.id.iv_avatar_playing_right_3
    })
    public void onFansAvatarClick(View view) {
        if (!headerData.isEmpty()) {
            int index = -1;
            switch (view.getId()) {
                case R.id.iv_avatar_playing_center_1:
                case R.id.iv_avatar_playing_center_2:
                case R.id.iv_avatar_playing_center_3: {
                    index = 0;
                    break;
                }
                case R.id.iv_avatar_playing_left_1:
                case R.id.iv_avatar_playing_left_2:
                case R.id.iv_avatar_playing_left_3: {
                    index = 1;
                    break;
                }
                case R.id.iv_avatar_playing_right_1:
                case R.id.iv_avatar_playing_right_2:
                case R.id.iv_avatar_playing_right_3: {
                    index = 2;
                    break;
                }
            }
            if (index != -1) {
                if (index < headerData.size()) {
                    FamilyModel headerModel = headerData.get(index);
                }
            }
        }
    }

    public void unbind() {
        if (headerView != null) {
            headerView = null;
        }
        // The null check and reset make repeated calls harmless; calling the Unbinder itself a
        // second time would throw an IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}

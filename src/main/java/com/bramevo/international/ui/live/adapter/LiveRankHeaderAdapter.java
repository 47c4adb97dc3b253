/*
 * Shows up to five ranked viewer avatars in a row and runs a three-stage animation cycle over
 * them. The first setData fades the rows in one after another, each later setData plays a move,
 * and showCloseAnim fades them out in reverse. A move enlarges the row at toPosition, moves its
 * entry to fromPosition with an item-move notification, then shrinks it back and reports
 * onMoveEnd. animType, both positions and headerView are shared between binding, the animator
 * callbacks and the delayed runnables.
 */
package com.bramevo.international.ui.live.adapter;

import android.animation.Animator;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.LiveRankHeaderActiveModel;
import com.bramevo.international.ui.live.model.LiveRankHeaderActiveUserModel;
import com.bramevo.international.ui.live.util.LiveRoomUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class LiveRankHeaderAdapter extends BaseQuickAdapter<LiveRankHeaderActiveUserModel, BaseViewHolder> {
    /**
     * Cap on rows shown; also picks the entry dropped in setData and the limit toPosition is
     * clamped to.
     */
    private final int maxDisplayCount = 5;
    /**
     * The row view bound at toPosition, kept so animateMove can grow, swap and shrink it later.
     */
    private View headerView;
    private OnAnimEndListener animEndListener;
    /**
     * onMoveEnd fires when the enlarged row has shrunk back at the end of animateMove; onClose
     * fires when row 0's close fade ends.
     */
    public interface OnAnimEndListener {
        void onMoveEnd();

        void onClose();
    }

    public interface ANIM_TYPE {
        int open = 0;
        int move = 1;
        int close = 2;
    }

    private int fromPosition;
    private int toPosition;
    /**
     * Starts as close so the first setData switches to open.
     */
    private int animType = ANIM_TYPE.close;

    public LiveRankHeaderAdapter() {
        super(R.layout.item_live_rank_header, new ArrayList<LiveRankHeaderActiveUserModel>());
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveRankHeaderActiveUserModel model) {
        // Bound views are recycled, so scale, alpha and translationZ are reset to undo leftovers
        // from an earlier enlarge or fade.
        holder.itemView.setScaleX(1);
        holder.itemView.setScaleY(1);
        LiveRoomUtils.setViewerAvatar(model.uid, model.privilege_uid,model. avatar, ((ImageView) holder.getView(R.id.iv_header)), 4);
        holder.itemView.setScaleX(1);
        holder.itemView.setScaleY(1);
        holder.itemView.setAlpha(1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            holder.itemView.animate().translationZ(0f);
        }
        holder.itemView.animate().setStartDelay(0);
        holder.itemView.animate().setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the row that finishes last moves the cycle on. In open that is the last row
                // and it starts the move; in close it is row 0 and it reports onClose.
                if (holder.getLayoutPosition() == (animType == ANIM_TYPE.close ? 0 : getData().size() - 1)) {
                    if (animType == ANIM_TYPE.open) {
                        animateMove();
                    } else if (animType == ANIM_TYPE.close) {
                        if (animEndListener != null) {
                            animEndListener.onClose();
                        }
                    }
                }

                int sourceIndex = holder.getLayoutPosition();
                int middle = getData().size() / 2;

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        //判断是否刚好为要移动的项
        if (holder.getLayoutPosition() == toPosition) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.itemView.animate().translationZ(1f);
            }
            headerView = holder.itemView;
        }

        if (animType == ANIM_TYPE.open) {

            holder.itemView.setAlpha(0);

            holder.itemView.animate().alphaBy(0);
            holder.itemView.animate().alpha(1);
            holder.itemView.animate().setDuration(200);
            // Staggered by 100 ms per row: with five rows the last starts at 400 ms and ends at
            // 600 ms, and its end triggers animateMove.
            holder.itemView.animate().setStartDelay(holder.getLayoutPosition() * 100);
            holder.itemView.animate().start();

        } else if (animType == ANIM_TYPE.move) {
            // In move mode no fade runs, so binding the last row starts the move directly.
            if (holder.getLayoutPosition() == getData().size() - 1) {
                animateMove();
            }
        } else if (animType == ANIM_TYPE.close) {
            // The close branch scales headerView only when a row at toPosition has been bound.
            holder.itemView.animate().alphaBy(1);
            holder.itemView.animate().alpha(0);
            if (headerView != null) {
                headerView.animate().scaleXBy(-0.4f);
                headerView.animate().scaleYBy(-0.4f);
                headerView.animate().setDuration(200);
            }
            // Reverse stagger: with five rows row 4 starts at once and row 0 waits 400 ms, so row
            // 0 ends last and its end reports onClose.
            holder.itemView.animate().setStartDelay((getData().size() - holder.getLayoutPosition() - 1) * 100);
            holder.itemView.animate().start();
        }
    }

    private void animateMove() {
        if (headerView != null) {
            headerView.animate().scaleXBy(0.4f);
            headerView.animate().scaleYBy(0.4f);
            // Grows the row to 1.4 times its size over 200 ms after a 300 ms wait.
            headerView.animate().setStartDelay(300);
            headerView.animate().setDuration(200);
            // Drops the bind-time listener so the end of the grow cannot rerun animateMove or
            // report onClose.
            headerView.animate().setListener(null);
            headerView.animate().start();
            // start() has already taken the 300 ms delay, so resetting it keeps later animations
            // on this view from inheriting it.
            headerView.animate().setStartDelay(0);
            headerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // fromPosition is never clamped, so both indices are checked against the
                    // current list before swapping.
                    if (fromPosition != toPosition && fromPosition < getData().size() && toPosition < getData().size()) {
                        notifyItemMoved(toPosition, fromPosition);
                        try {
                            // Takes the entry at toPosition out and inserts it at fromPosition;
                            // with from 1 and to 3 the fourth entry becomes the second and the old
                            // second and third each move down one place.
                            getData().add(fromPosition, getData().remove(toPosition));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    headerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs 500 ms after the swap and returns the row from 1.4 to its
                            // normal scale; the end of this shrink reports onMoveEnd.
                            headerView.animate().scaleXBy(-0.4f);
                            headerView.animate().scaleYBy(-0.4f);
                            headerView.animate().setDuration(200);
                            headerView.animate().start();
                            headerView.animate().setStartDelay(0);
                            headerView.animate().setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    if (animEndListener != null) {
                                        animEndListener.onMoveEnd();
                                    }
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            });
                        }
                    }, 500);
                }
            }, 600);
        }
    }

    public void setAnimEndListener(OnAnimEndListener listener) {
        this.animEndListener = listener;
    }

    public void setData(LiveRankHeaderActiveModel model) {
        // Each call advances close to open and open to move; move stays move until showCloseAnim
        // resets it.
        if (animType == ANIM_TYPE.close) {
            animType = ANIM_TYPE.open;
        } else if (animType == ANIM_TYPE.open) {
            animType = ANIM_TYPE.move;
        }
        if (model.rank.size() > maxDisplayCount) {
            // Only one entry, the fourth, is dropped: a list of six becomes five, but seven would
            // still leave six.
            model.rank.remove(maxDisplayCount - 2);
        }
        setNewData(model.rank);

        fromPosition = model.exchange_user_index1;
        toPosition = model.exchange_user_index2;
        // Clamps to the last shown row, so an index of 7 becomes 4.
        if (toPosition >= maxDisplayCount) {
            toPosition = maxDisplayCount - 1;
        }

    }

    public void showCloseAnim() {
        animType = ANIM_TYPE.close;
        // Rebinding every row makes convert start the reverse fade-out.
        notifyDataSetChanged();
    }
}

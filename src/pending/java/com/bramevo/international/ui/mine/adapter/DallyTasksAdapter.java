/*
 * Binds the daily-task list, where each row is one of five item types (0 to 4). convert dispatches
 * each type to a bind method that fills that row's gifts and progress from the row model plus the
 * shared DallyTasksExtra counters. Tapping a gift stores a per-section selected index, calls
 * notifyDataSetChanged so every row rebinds with the new highlight, and opens a preview panel. The
 * preview is static (icon, name, beans, description) when the gift has no pre_url; otherwise it is
 * an APNG that restarts after each cycle while the same gift stays previewed. isApngVisible,
 * isApngPlaying and previewGoods are shared by every row, so only one preview's state is tracked
 * at a time.
 */
package com.bramevo.international.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.image.ImageLoadResult;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.imagecache.LoadOptions;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.bizview.FeedLinearLayoutManager;
import com.bramevo.international.ui.live.bizview.DallyTaskGiftView;
import com.bramevo.international.ui.live.bizview.HalfShapeView;
import com.bramevo.international.ui.live.bizview.TaskActiveView;
import com.bramevo.international.ui.live.bizview.TaskConsumeView;
import com.bramevo.international.ui.live.bizview.TaskHalfShapeView;
import com.bramevo.international.ui.mine.constant.DallyTasksConsts;
import com.bramevo.international.ui.mine.fragment.DailyTasksFragment;
import com.bramevo.international.ui.mine.model.DallyTaskActiveModel;
import com.bramevo.international.ui.mine.model.DallyTaskConsumModel;
import com.bramevo.international.ui.mine.model.DallyTaskJoinModel;
import com.bramevo.international.ui.mine.model.DallyTaskSpecialModel;
import com.bramevo.international.ui.mine.model.DallyTaskWatchModel;
import com.bramevo.international.ui.mine.model.DallyTasksExtra;
import com.bramevo.international.ui.mine.model.PackGoodsModel;
import com.bramevo.international.ui.mine.model.TaskModel;
import com.bramevo.library.adapter.base.BaseMultiItemQuickAdapter;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;
import com.bramevo.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Keeps the fragment, the progress counters and the selection and preview state that the bind
 * methods and their click listeners read and write across rows.
 */
public class DallyTasksAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> implements DallyTasksConsts {

    /**
     * Supplies the request host for every image load and the isActive check that stops the APNG
     * replay; it may be null, in which case getRequestHost returns null.
     */
    public DailyTasksFragment fragment;
    public LoadOptions loadOptions;
    public Context context;
    /**
     * Progress counters for the current user (watch minutes, join days, comment, share and follow
     * counts, barrage, consume and charge totals, fan data) that the bind methods compare against
     * thresholds; a change only shows after the rows are rebound.
     */
    public DallyTasksExtra extra;
    /**
     * Set by onAnimationStart and cleared at every onAnimationEnd; together with previewGoods it
     * keeps a second tap on the same gift from restarting a loop that is already running.
     */
    public boolean isApngPlaying;//预览动画是否正在播放

    /**
     * Highlighted gift in the watch row, 0 to 4 for the 5, 10, 15, 20 and 60 minute milestones; -1
     * means none. A gift tap sets it and the convert close button can reset it.
     */
    public int watchSelectedPosition = -1;
    /**
     * Highlighted gift in the interaction row: 0 comment, 1 share, 2 follow, -1 none.
     */
    public int activeSelectedPosition = -1;
    /**
     * The join row has one gift, so only 0 (selected) and -1 (not selected) occur here.
     */
    public int joinSelectedPosition = -1;

    /**
     * Read by bindSpecialTask, where 0 highlights the fan gift and turns its name orange.
     */
    public int specialSelectedPosition = -1;
    /**
     * Compared by identity with the tapped model to avoid restarting a running animation, and by
     * pre_url in onAnimationEnd to decide whether to replay; a load failure resets it to null.
     */
    public PackGoodsModel previewGoods;//当前预览的礼物
    /**
     * Must be true before playApngPreview runs, or it returns at once. Every close path sets it to
     * false, which also ends the replay chain at its next cycle.
     */
    public boolean isApngVisible;//预览动画是否显示

    /**
     * Registers one layout per item type 0 to 4. Each entity's getItemType must return the type
     * that matches the class its bind method casts to; for example, type 3 is cast to
     * DallyTaskConsumModel in bindPayTask.
     */
    public DallyTasksAdapter(Context context, List<MultiItemEntity> data, DallyTasksExtra extra, DailyTasksFragment fragment) {
        super(data);
        this.context = context;
        this.fragment = fragment;
        this.extra = extra;
        loadOptions = new LoadOptions();
        // The chained assignment gives both the failure image and the default image the same
        // drawable.
        loadOptions.imageOnFail = loadOptions.defaultImageResId = R.drawable.icon_feed_user_bg;
        addItemType(0, R.layout.item_dally_task__look_live);
        addItemType(1, R.layout.item_dally_task__interaction);
        addItemType(2, R.layout.item_dally_task__login);
        addItemType(3, R.layout.item_dally_task__pay);
        addItemType(4, R.layout.item_dally_task__task);
    }

    /**
     * Returns null when no fragment was supplied, and passes that null on to every ImageLoader
     * call and ImageLoadResult.
     */
    private IRequestHost getRequestHost() {
        if (fragment == null) {
            return null;
        }

        return fragment.getRequestHost();
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The same view ids are looked up for all five types, so every registered layout must
        // contain title_view, the effect-preview texts and both close buttons.
        HalfShapeView titleView = helper.getView(R.id.title_view);
        titleView.setGradientColor(R.color.color_0DA146, R.color.color_009180);
        // An item type outside 0 to 4 leaves the title text and the row content unbound, although
        // the gradient, colors and close listener are still applied.
        switch (item.getItemType()) {
            case 0:
                titleView.setText(R.string.daily_task_watch_title);
                bindWatchTask(helper, item);
                break;
            case 1:
                titleView.setText(R.string.daily_task_interact_title);
                bindActiveTask(helper, item);
                break;
            case 2:
                titleView.setText(R.string.daily_task_join_title);
                bindJoinTask(helper, item);
                break;
            case 3:
                titleView.setText(R.string.daily_task_pay_title);
                bindPayTask(helper, item);
                break;
            case 4:
                titleView.setText(R.string.daily_task_complete_task_title);
                bindSpecialTask(helper, item);
                break;
        }

        helper.setTextColor(R.id.tv_effect_preview, mContext.getResources().getColor(R.color.color_019279));
        helper.setTextColor(R.id.tv_effect_preview_title, mContext.getResources().getColor(R.color.color_019279));

        // A final copy is needed for the anonymous listener below to capture the holder.
        final BaseViewHolder holder = helper;
        // Hides both preview layouts and the link pipe, and clears isApngVisible so a running APNG
        // does not schedule another cycle. The switch keys on the row's layout position: position
        // 0 resets watchSelectedPosition, 1 resets activeSelectedPosition, and 2 resets
        // joinSelectedPosition. Other positions keep their selection.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.setGone(R.id.ll_effect_preview, false);
                holder.setGone(R.id.ll_effect_preview_static, false);
                holder.setGone(R.id.iv_link_pipe, false);
                isApngVisible = false;
                switch (holder.getLayoutPosition()) {
                    case 0:
                        watchSelectedPosition = -1;
                        break;
                    case 1:
                        activeSelectedPosition = -1;
                        break;
                    case 2:
                        joinSelectedPosition = -1;
                        break;
                }
                // Rebinds every row so that the reset selection removes the gift highlight.
                notifyDataSetChanged();
            }
        };
        // The animated and static close buttons share this listener. For pay and special sections,
        // showStaticPreview and playApngPreview later replace the listener on the close button
        // inside their own section layout.
        helper.getView(R.id.iv_link_pipe_close).setOnClickListener(onClickListener);
        helper.getView(R.id.iv_link_pipe_close_static).setOnClickListener(onClickListener);
    }

    /**
     * Preview entry for sections that own a separate preview layout (pay and special). rootView is
     * that layout; treasureAdapter and consumeView may be null and are only used by the close
     * buttons to clear their selection.
     */
    public final void showGiftPreview(View rootView, PackGoodsModel model, DallyTasksTreasureAdapter treasureAdapter, View linkPipeView, TaskConsumeView consumeView) {
        if (model == null) {
            return;
        }

        // The flag is set before the call because playApngPreview returns early while it is false.
        // With an empty pre_url the static icon is shown instead.
        if (StringUtils.isEmpty(model.pre_url)) {
            isApngVisible = false;
            showStaticPreview(rootView, model, treasureAdapter, linkPipeView, consumeView);
        } else {
            isApngVisible = true;
            playApngPreview(rootView, model, treasureAdapter, linkPipeView, consumeView);
        }
    }

    /**
     * Preview entry for the watch, interaction and join rows, which share the row's own
     * ll_effect_preview views through the holder; closing there is handled by the listener
     * installed in convert.
     */
    public final void showGiftPreviewHolder(BaseViewHolder holder, PackGoodsModel model) {
        if (model == null) {
            return;
        }

        if (StringUtils.isEmpty(model.pre_url)) {
            isApngVisible = false;
            showStaticPreviewHolder(holder, model);
        } else {
            isApngVisible = true;
            playApngPreviewHolder(holder, model);
        }
    }


    /**
     * 播放apng动图，循环播放
     */
    public final void playApngPreview(View rootView, PackGoodsModel model, DallyTasksTreasureAdapter treasureAdapter, View linkPipeView, TaskConsumeView consumeView) {
        // The same guard ends the replay chain: after a close sets isApngVisible to false, the
        // next call from onAnimationEnd stops here.
        if (StringUtils.isEmpty(model.pre_url) || !isApngVisible) {
            return;
        }

        // Views are found under rootView, so each section's own preview layout is used; the static
        // layout is hidden so that only one form of preview shows.
        ImageView previewView = rootView.findViewById(R.id.iv_effect_preview);
        View staticLayout = rootView.findViewById(R.id.ll_effect_preview_static);
        staticLayout.setVisibility(View.GONE);
        View previewLayout = rootView.findViewById(R.id.ll_effect_preview);
        previewLayout.setVisibility(View.VISIBLE);
        linkPipeView.setVisibility(View.VISIBLE);

        // Reinstalled on every call. It hides the animated layout and the pipe, clears the list
        // highlight and refreshes only that list adapter, and deselects both consume gifts; this
        // adapter's rows are not rebound.
        rootView.findViewById(R.id.iv_link_pipe_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isApngVisible = false;
                previewLayout.setVisibility(View.GONE);
                if (linkPipeView != null) {
                    linkPipeView.setVisibility(View.GONE);
                }

                if (treasureAdapter != null) {
                    treasureAdapter.specialSelectedPosition = -1;
                    treasureAdapter.notifyDataSetChanged();
                }

                if (consumeView != null) {
                    consumeView.setLeftSelect(false);
                    consumeView.setRightSelect(false);
                }
            }
        });


        // Three cases. If the same object is already playing, the method returns so repeated taps
        // don't restart it mid-cycle. If a different gift is previewed, isApngPlaying is cleared
        // so the new one loads. If it is the same object but not playing, as on the call from
        // onAnimationEnd, the method falls through and loads again.
        if (previewGoods != null) {
            if (previewGoods == model) {
                if (isApngPlaying) {
                    return;
                }
            } else {
                isApngPlaying = false;
            }
        }
        // Stored before loading so the failure and end callbacks compare against the gift that was
        // requested.
        previewGoods = model;
        // Loads pre_url as an APNG with loop(-1) into the animated preview view, with the
        // callbacks below tracking failure, start and end.
        ImageLoader.url(getRequestHost(), model.pre_url).apng().loop(-1).setImageLoadResult(new ImageLoadResult(getRequestHost()) {
            // On failure previewGoods becomes null, so onAnimationEnd will not replay and the next
            // tap on the same gift passes the identity check.
            @Override
            public void onFailure(int errorCode, Exception cause) {
                //出错或者非APNG图片则不再进行处理
                previewGoods = null;
            }
        }).setAnimationPlayStateListener(new ImageLoader.OnAnimationStateListener() {
            @Override
            public void onAnimationEnd() {
                // The flag is cleared first so the recursive call is not stopped by the
                // already-playing check.
                isApngPlaying = false;
                //一个循环播放结束，如果没有发生变化需要继续播放下一循环
                if (fragment != null && fragment.getRequestHost().isActive() && previewGoods != null && previewGoods.pre_url.equals(model.pre_url)) {
                    // Replays only while the fragment's host is active and the previewed gift
                    // still has this pre_url. Because the check compares URLs rather than objects,
                    // a different gift with the same pre_url keeps this loop running with this
                    // call's views and model.
                    playApngPreview(rootView, model, treasureAdapter, linkPipeView, consumeView);
                }
            }

            @Override
            public void onAnimationStart() {
                // Marks playback so that another request for the same gift returns early.
                isApngPlaying = true;
            }
        }).into(previewView);
    }

    /**
     * 播放apng动图，循环播放
     */
    public final void playApngPreviewHolder(BaseViewHolder holder, PackGoodsModel model) {
        // Same guard as playApngPreview: empty URL or a closed preview stops the call, including
        // the replay from onAnimationEnd.
        if (StringUtils.isEmpty(model.pre_url) || !isApngVisible) {
            return;
        }

        // Shows the row's animated layout and link pipe and hides the static one. No close
        // listener is set here because convert already attached one to this row.
        ImageView previewView = holder.getView(R.id.iv_effect_preview);
        holder.setGone(R.id.ll_effect_preview_static, false);
        holder.setVisible(R.id.ll_effect_preview, true);
        holder.setVisible(R.id.iv_link_pipe, true);

        // Same restart rule as playApngPreview: the same object while playing returns, and a
        // different object clears the playing flag.
        if (previewGoods != null) {
            if (previewGoods == model) {
                if (isApngPlaying) {
                    return;
                }
            } else {
                isApngPlaying = false;
            }
        }
        previewGoods = model;
        // Loads into the holder's preview view; failure and end-of-cycle handling match
        // playApngPreview.
        ImageLoader.url(getRequestHost(), model.pre_url).apng().loop(-1).setImageLoadResult(new ImageLoadResult(getRequestHost()) {
            @Override
            public void onFailure(int errorCode, Exception cause) {
                //出错或者非APNG图片则不再进行处理
                previewGoods = null;
            }
        }).setAnimationPlayStateListener(new ImageLoader.OnAnimationStateListener() {
            @Override
            public void onAnimationEnd() {
                isApngPlaying = false;
                //一个循环播放结束，如果没有发生变化需要继续播放下一循环
                if (fragment != null && fragment.getRequestHost().isActive() && previewGoods != null && previewGoods.pre_url.equals(model.pre_url)) {
                    // The replay reuses the captured holder and model, so it keeps writing into
                    // this holder's preview view.
                    playApngPreviewHolder(holder, model);
                }
            }

            @Override
            public void onAnimationStart() {
                isApngPlaying = true;
            }
        }).into(previewView);
    }

    /**
     * 显示静态预览
     */
    public final void showStaticPreview(View rootView, PackGoodsModel model, DallyTasksTreasureAdapter treasureAdapter, View linkPipeView, TaskConsumeView consumeView) {
        // The inverse of the animated path: the animated layout is hidden, the static layout and
        // pipe are shown, and the gift icon is loaded from model.icon rather than pre_url.
        View previewLayout = rootView.findViewById(R.id.ll_effect_preview);
        previewLayout.setVisibility(View.GONE);
        View previewLayoutStatic = rootView.findViewById(R.id.ll_effect_preview_static);
        previewLayoutStatic.setVisibility(View.VISIBLE);
        linkPipeView.setVisibility(View.VISIBLE);

        ImageView previewView = rootView.findViewById(R.id.iv_effect_preview_static);
        ImageLoader.url(getRequestHost(), model.icon).into(previewView);

        /** name、beans、desc*/
        TextView tvName = rootView.findViewById(R.id.tv_name_static);
        TextView tvBeans = rootView.findViewById(R.id.tv_beans_static);
        TextView tvDesc = rootView.findViewById(R.id.tv_desc_static);
        tvName.setText(model.goods_name);
        // Concatenating with an empty string turns beans into a String, so TextView.setText takes
        // a CharSequence rather than the int overload that treats its argument as a resource id.
        tvBeans.setText("" + model.beans);
        tvDesc.setText(model.desc);

        // Mirrors the animated close listener but hides the static layout. It clears
        // isApngVisible, the list highlight and both consume selections.
        rootView.findViewById(R.id.iv_link_pipe_close_static).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isApngVisible = false;
                previewLayoutStatic.setVisibility(View.GONE);
                if (linkPipeView != null) {
                    linkPipeView.setVisibility(View.GONE);
                }

                if (treasureAdapter != null) {
                    treasureAdapter.specialSelectedPosition = -1;
                    treasureAdapter.notifyDataSetChanged();
                }

                if (consumeView != null) {
                    consumeView.setLeftSelect(false);
                    consumeView.setRightSelect(false);
                }
            }
        });
    }

    /**
     * 显示静态预览
     */
    public final void showStaticPreviewHolder(BaseViewHolder holder, PackGoodsModel model) {
        // Holder version of the static preview; it shows the static layout and pipe in the row's
        // shared preview views.
        holder.setGone(R.id.ll_effect_preview, false);
        holder.setVisible(R.id.ll_effect_preview_static, true);
        holder.setVisible(R.id.iv_link_pipe, true);

        ImageView previewView = holder.getView(R.id.iv_effect_preview_static);
        ImageLoader.url(getRequestHost(), model.icon).into(previewView);

        /** name、beans、desc*/
        holder.setText(R.id.tv_name_static, model.goods_name);
        // The bean count is passed as a String, the same as in showStaticPreview.
        holder.setText(R.id.tv_beans_static, "" + model.beans);
        holder.setText(R.id.tv_desc_static, model.desc);
    }

    /**
     * Five fixed milestones at 5, 10, 15, 20 and 60 watched minutes, each compared with
     * extra.watch. For example, extra.watch = 12 activates the 5 and 10 gifts, gives them the
     * complete icon, green line and green time text, and leaves 15, 20 and 60 gray.
     */
    public final void bindWatchTask(BaseViewHolder helper, MultiItemEntity item) {
        DallyTaskWatchModel model = (DallyTaskWatchModel) item;
        helper.setText(R.id.tv_content, model.watch.desc);
        TaskHalfShapeView halfShapeView5 = helper.getView(R.id.task_half_shape_view5);
        TaskHalfShapeView halfShapeView10 = helper.getView(R.id.task_half_shape_view10);
        TaskHalfShapeView halfShapeView15 = helper.getView(R.id.task_half_shape_view15);
        TaskHalfShapeView halfShapeView20 = helper.getView(R.id.task_half_shape_view20);
        TaskHalfShapeView halfShapeView60 = helper.getView(R.id.task_half_shape_view60);

        // Each gift view is activated only once its threshold is reached; the comparisons are
        // inclusive, so exactly 20 minutes unlocks the 20 milestone.
        halfShapeView5.setGiftActive(extra.watch >= 5);
        halfShapeView10.setGiftActive(extra.watch >= 10);
        halfShapeView15.setGiftActive(extra.watch >= 15);
        halfShapeView20.setGiftActive(extra.watch >= 20);
        halfShapeView60.setGiftActive(extra.watch >= 60);

        setWatchTimeText(helper, R.id.tv_time5, 5);
        setWatchTimeText(helper, R.id.tv_time10, 10);
        setWatchTimeText(helper, R.id.tv_time15, 15);
        setWatchTimeText(helper, R.id.tv_time20, 20);
        setWatchTimeText(helper, R.id.tv_time60, 60);
        // All five gets run before any gift is bound. A list shorter than five therefore throws
        // before the first bindWatchGift and leaves every gift in the row unbound; the exception
        // is only printed, and the milestone states below are still applied.
        try {
            // 观看5分钟的奖励
            PackGoodsModel goods5 = model.watch.list.get(0);
            PackGoodsModel goods10 = model.watch.list.get(1);
            PackGoodsModel goods15 = model.watch.list.get(2);
            PackGoodsModel goods20 = model.watch.list.get(3);
            PackGoodsModel goods60 = model.watch.list.get(4);

            // The last argument equals the list index and becomes watchSelectedPosition when that
            // gift is tapped.
            bindWatchGift(helper, halfShapeView5, goods5, 0);
            bindWatchGift(helper, halfShapeView10, goods10, 1);
            bindWatchGift(helper, halfShapeView15, goods15, 2);
            bindWatchGift(helper, halfShapeView20, goods20, 3);
            bindWatchGift(helper, halfShapeView60, goods60, 4);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The five blocks below differ only in threshold and view ids. Each one switches the state
        // icon, the connecting line background and the time text color together, between green
        // when complete and gray otherwise.
        if (extra.watch >= 5) {
            helper.setImageResource(R.id.iv_complete_state5, R.drawable.icon_dally_task_time_complete);
            helper.setBackgroundRes(R.id.view_complete_lin5, R.drawable.line_dally_task_interaction_green);
            helper.setTextColor(R.id.tv_time5, context.getResources().getColor(R.color.color_00D04D));
        } else {
            helper.setImageResource(R.id.iv_complete_state5, R.drawable.icon_dally_task_time_incomplete);
            helper.setBackgroundRes(R.id.view_complete_lin5, R.drawable.line_dally_task_interaction_gray);
            helper.setTextColor(R.id.tv_time5, context.getResources().getColor(R.color.color_888889));
        }

        if (extra.watch >= 10) {
            helper.setImageResource(R.id.iv_complete_state10, R.drawable.icon_dally_task_time_complete);
            helper.setBackgroundRes(R.id.view_complete_lin10, R.drawable.line_dally_task_interaction_green);
            helper.setTextColor(R.id.tv_time10, context.getResources().getColor(R.color.color_00D04D));
        } else {
            helper.setImageResource(R.id.iv_complete_state10, R.drawable.icon_dally_task_time_incomplete);
            helper.setBackgroundRes(R.id.view_complete_lin10, R.drawable.line_dally_task_interaction_gray);
            helper.setTextColor(R.id.tv_time10, context.getResources().getColor(R.color.color_888889));
        }

        if (extra.watch >= 15) {
            helper.setImageResource(R.id.iv_complete_state15, R.drawable.icon_dally_task_time_complete);
            helper.setBackgroundRes(R.id.view_complete_lin15, R.drawable.line_dally_task_interaction_green);
            helper.setTextColor(R.id.tv_time15, context.getResources().getColor(R.color.color_00D04D));
        } else {
            helper.setImageResource(R.id.iv_complete_state15, R.drawable.icon_dally_task_time_incomplete);
            helper.setBackgroundRes(R.id.view_complete_lin15, R.drawable.line_dally_task_interaction_gray);
            helper.setTextColor(R.id.tv_time15, context.getResources().getColor(R.color.color_888889));

        }

        if (extra.watch >= 20) {
            helper.setImageResource(R.id.iv_complete_state20, R.drawable.icon_dally_task_time_complete);
            helper.setBackgroundRes(R.id.view_complete_lin20, R.drawable.line_dally_task_interaction_green);
            helper.setTextColor(R.id.tv_time20, context.getResources().getColor(R.color.color_00D04D));
        } else {
            helper.setImageResource(R.id.iv_complete_state20, R.drawable.icon_dally_task_time_incomplete);
            helper.setBackgroundRes(R.id.view_complete_lin20, R.drawable.line_dally_task_interaction_gray);
            helper.setTextColor(R.id.tv_time20, context.getResources().getColor(R.color.color_888889));
        }

        if (extra.watch >= 60) {
            helper.setImageResource(R.id.iv_complete_state60, R.drawable.icon_dally_task_time_complete);
            helper.setBackgroundRes(R.id.view_complete_lin60, R.drawable.line_dally_task_interaction_green);
            helper.setTextColor(R.id.tv_time60, context.getResources().getColor(R.color.color_00D04D));
        } else {
            helper.setImageResource(R.id.iv_complete_state60, R.drawable.icon_dally_task_time_incomplete);
            helper.setBackgroundRes(R.id.view_complete_lin60, R.drawable.line_dally_task_interaction_gray);
            helper.setTextColor(R.id.tv_time60, context.getResources().getColor(R.color.color_888889));
        }
    }

    /**
     * Formats daily_task_watch_time with the minute count passed as a String, so minute 15
     * supplies "15". The resource's placeholder must accept a string argument.
     */
    public final void setWatchTimeText(BaseViewHolder helper, int id, int minute) {
        helper.setText(id, String.format(context.getString(R.string.daily_task_watch_time), "" + minute));
    }

    /**
     * Highlight follows watchSelectedPosition. A tap stores this index, rebinds all rows so only
     * this gift stays highlighted, and then opens the preview in this row's holder.
     */
    public final void bindWatchGift(BaseViewHolder holder, TaskHalfShapeView shapeView, final PackGoodsModel model, final int position) {
        shapeView.setSelect(watchSelectedPosition == position);
        shapeView.loadGiftImage(getRequestHost(), model.icon);
        shapeView.setText(model.goods_name);
        shapeView.setCount(model.count);

        shapeView.getGiftImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                watchSelectedPosition = position;
                notifyDataSetChanged();
                showGiftPreviewHolder(holder, model);
            }
        });
    }

    /**
     * List entries 0, 1 and 2 are the comment, share and follow rewards, the same indices that
     * activeSelectedPosition stores.
     */
    public final void bindActiveTask(BaseViewHolder helper, MultiItemEntity item) {
        DallyTaskActiveModel model = (DallyTaskActiveModel) item;
        final TaskActiveView activeViewComment = helper.getView(R.id.task_active_comment);
        final TaskActiveView activeViewShare = helper.getView(R.id.task_active_share);
        final TaskActiveView activeViewAttention = helper.getView(R.id.task_active_attention);

        // As in the watch row, all three gets happen before any view is filled, so a list with
        // fewer than three entries leaves the whole section unbound and only prints the exception.
        try {
            final PackGoodsModel commentModel = model.active.list.get(0);
            final PackGoodsModel shareModel = model.active.list.get(1);
            final PackGoodsModel attentionModel = model.active.list.get(2);


            //评论
            activeViewComment.setCount(commentModel.count);
            activeViewComment.setName(commentModel.goods_name);
            if (mContext != null) {
                activeViewComment.setTitle(mContext.getString(R.string.daily_task_interact_comment));
            }
            activeViewComment.loadImage(getRequestHost(), commentModel.icon);
            // Comment and follow are marked done as soon as their counter is above zero.
            activeViewComment.setChecked(extra.comment_count > 0);
            activeViewComment.setSelect(activeSelectedPosition == 0);


            //分享
            activeViewShare.setCount(shareModel.count);
            activeViewShare.setName(shareModel.goods_name);
            if (mContext != null) {
                activeViewShare.setTitle(mContext.getString(R.string.daily_task_interact_share));
            }
            activeViewShare.loadImage(getRequestHost(), shareModel.icon);
            // Share progress goes through showMapTask with extra.share_count and the constant 2,
            // instead of the checked flag used by the other two entries.
            activeViewShare.showMapTask(extra.share_count, 2);
            activeViewShare.setSelect(activeSelectedPosition == 1);


            //关注
            activeViewAttention.setCount(attentionModel.count);
            activeViewAttention.setName(attentionModel.goods_name);
            if (mContext != null) {
                activeViewAttention.setTitle(mContext.getString(R.string.daily_task_interact_follow));
            }
            activeViewAttention.loadImage(getRequestHost(), attentionModel.icon);
            activeViewAttention.setChecked(extra.follow_count > 0);
            activeViewAttention.setSelect(activeSelectedPosition == 2);


            final BaseViewHolder holder = helper;
            // Each gift tap stores its fixed index, rebinds all rows, and previews that entry's
            // gift in the row's shared preview views.
            activeViewComment.getGiftView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activeSelectedPosition = 0;
                    notifyDataSetChanged();
                    showGiftPreviewHolder(holder, commentModel);
                }
            });


            activeViewShare.getGiftView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activeSelectedPosition = 1;
                    notifyDataSetChanged();
                    showGiftPreviewHolder(holder, shareModel);
                }
            });


            activeViewAttention.getGiftView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activeSelectedPosition = 2;
                    notifyDataSetChanged();
                    showGiftPreviewHolder(holder, attentionModel);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three consume tasks: barrage, reward and recharge. Their counters from extra are shown as "x
     * " plus the value, so consume = 300 reads "x 300". Each task's pair of gifts gets left and
     * right indices (0,1), (2,3) or (4,5), which bindConsumeGifts maps to that task's preview
     * layout.
     */
    public final void bindPayTask(BaseViewHolder helper, MultiItemEntity item) {
        DallyTaskConsumModel model = (DallyTaskConsumModel) item;
        final TaskConsumeView consumeViewDanmu = helper.getView(R.id.consume_danmu);
        final TaskConsumeView consumeViewReward = helper.getView(R.id.consume_reward);
        final TaskConsumeView consumeViewRecharge = helper.getView(R.id.consume_recharge);

        //飞屏评论
        consumeViewDanmu.setLeftTitleIcon(R.drawable.icon_live_dally_task_danmu);
        consumeViewDanmu.setRightTitleIcon(R.drawable.icon_live_dally_task_danmu_right);
        consumeViewDanmu.setNum("x " + extra.barrage_count);
        if (mContext != null) {
            consumeViewDanmu.setTitle(mContext.getString(R.string.daily_task_pay_fly_comments_title));
        }

        //打赏主播
        consumeViewReward.setLeftTitleIcon(R.drawable.icon_dally_task_reward);
        consumeViewReward.setRightTitleIcon(R.drawable.icon_dally_task_bean);
        consumeViewReward.setNum("x " + extra.consume);
        if (mContext != null) {
            consumeViewReward.setTitle(mContext.getString(R.string.daily_task_pay_supporting_hosts_title));
        }

        consumeViewRecharge.setLeftTitleIcon(R.drawable.icon_dally_task_recharge);
        consumeViewRecharge.setRightTitleIcon(R.drawable.icon_dally_task_bean);
        consumeViewRecharge.setNum("x " + extra.charge);
        if (mContext != null) {
            consumeViewRecharge.setTitle(mContext.getString(R.string.daily_task_pay_beans_title));
        }

        // Unlike the watch and interaction rows these calls are not inside a try. A null TaskModel
        // or a list with fewer than two gifts throws out of convert.
        bindConsumeGifts(helper, consumeViewDanmu, model.barrage, 0, 1);
        bindConsumeGifts(helper, consumeViewReward, model.consume, 2, 3);
        bindConsumeGifts(helper, consumeViewRecharge, model.charge, 4, 5);
    }

    /**
     * Shows the two reward gifts of one consume task side by side. Both sides are reset to
     * unselected on every bind, so a selection here lasts only until the row is rebound.
     */
    public final void bindConsumeGifts(final BaseViewHolder holder, final TaskConsumeView consumeView, final TaskModel item, final int leftIndex, final int rightIndex) {
        consumeView.setContent(item.desc);
        final PackGoodsModel leftGoods = item.list.get(0);
        final PackGoodsModel rightGoods = item.list.get(1);

        consumeView.setLeftCount(leftGoods.count);
        consumeView.setLeftName(leftGoods.goods_name);
        consumeView.loadLeftGift(getRequestHost(), leftGoods.icon);
        consumeView.setLeftSelect(false);
        consumeView.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects this side, clears the other, then picks the preview layout from
                // leftIndex: 0 or 1 gives danmu, 2 gives reward, 4 gives recharge, and any other
                // value keeps the danmu defaults. For example, bindPayTask passes 2 for the reward
                // task, so the preview opens in layout_reward with iv_link_pipe_reward.
                consumeView.setLeftSelect(true);
                consumeView.setRightSelect(false);
                int layoutId = R.id.layout_danmu;
                int linkPipeId = R.id.iv_link_pipe_danmu;
                switch (leftIndex) {
                    case 0:
                    case 1:
                        layoutId = R.id.layout_danmu;
                        linkPipeId = R.id.iv_link_pipe_danmu;
                        break;
                    case 2:
                        layoutId = R.id.layout_reward;
                        linkPipeId = R.id.iv_link_pipe_reward;
                        break;
                    case 4:
                        layoutId = R.id.layout_recharge;
                        linkPipeId = R.id.iv_link_pipe_recharge;
                        break;
                }
                // consumeView is passed so the section's close button can deselect both sides.
                // There is no list adapter in this section.
                showGiftPreview(holder.getView(layoutId), leftGoods, null,
                        holder.getView(linkPipeId), consumeView);
            }
        });

        consumeView.setRightCount(rightGoods.count);
        consumeView.setRightName(rightGoods.goods_name);
        consumeView.loadRightGift(getRequestHost(), rightGoods.icon);
        consumeView.setRightSelect(false);
        consumeView.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Right-side mapping: 0 or 1 gives danmu, 3 gives reward, 5 gives recharge, and
                // other values fall back to danmu.
                consumeView.setRightSelect(true);
                consumeView.setLeftSelect(false);
                int layoutId = R.id.layout_danmu;
                int linkPipeId = R.id.iv_link_pipe_danmu;
                switch (rightIndex) {
                    case 0:
                    case 1:
                        layoutId = R.id.layout_danmu;
                        linkPipeId = R.id.iv_link_pipe_danmu;
                        break;
                    case 3:
                        layoutId = R.id.layout_reward;
                        linkPipeId = R.id.iv_link_pipe_reward;
                        break;
                    case 5:
                        layoutId = R.id.layout_recharge;
                        linkPipeId = R.id.iv_link_pipe_recharge;
                        break;
                }
                showGiftPreview(holder.getView(layoutId), rightGoods, null,
                        holder.getView(linkPipeId), consumeView);
            }
        });
    }

    /**
     * A single reward unlocked at 7 join days. The gift name color follows a fixed priority:
     * orange when selected (joinSelectedPosition == 0), else white when extra.join is at least 7,
     * else gray. The count color only depends on the 7-day threshold.
     */
    public final void bindJoinTask(BaseViewHolder helper, MultiItemEntity item) {
        DallyTaskJoinModel model = (DallyTaskJoinModel) item;
        // The first list entry is read outside any try, so an empty list throws out of convert.
        final PackGoodsModel joinModel = model.join.list.get(0);
        helper.setText(R.id.tv_content, model.join.desc);
        DallyTaskGiftView giftView = helper.getView(R.id.gift_view);
        giftView.loadImage(getRequestHost(), joinModel.icon);
        helper.setText(R.id.tv_gift_name, joinModel.goods_name);
        helper.setText(R.id.tv_gift_count, "x" + joinModel.count);

        giftView.setSelect(joinSelectedPosition == 0);
        giftView.setActive(extra.join >= 7);

        helper.setTextColor(R.id.tv_gift_name, context.getResources().getColor(joinSelectedPosition == 0 ? R.color.color_FF9F2C : extra.join >= 7 ? R.color.white : R.color.color_8d8d8e));


        helper.setTextColor(R.id.tv_gift_count, context.getResources().getColor(extra.join >= 7 ? R.color.white : R.color.color_8d8d8e));
        giftView.setBgGone();

        final BaseViewHolder holder = helper;
        giftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinSelectedPosition = 0;
                notifyDataSetChanged();
                showGiftPreviewHolder(holder, joinModel);
            }
        });

        // All seven day icons are first reset to their unlit drawables, so lit states from an
        // earlier bind of this holder do not remain; the switch below only lights days.
        helper.setImageResource(R.id.iv_day1, R.drawable.icon_live_dally_task_day_none);
        helper.setImageResource(R.id.iv_day2, R.drawable.icon_live_dally_task_day2_none);
        helper.setImageResource(R.id.iv_day3, R.drawable.icon_live_dally_task_day3_none);
        helper.setImageResource(R.id.iv_day4, R.drawable.icon_live_dally_task_day4_none);
        helper.setImageResource(R.id.iv_day5, R.drawable.icon_live_dally_task_day5_none);
        helper.setImageResource(R.id.iv_day6, R.drawable.icon_live_dally_task_day6_none);
        helper.setImageResource(R.id.iv_day7, R.drawable.icon_live_dally_task_day7_none);

        // 已连续登录的天数依次点亮
        switch (extra.join) {
            // Only case 1 has a break, so entering at case n lights days n down to 1; extra.join =
            // 3 runs cases 3, 2 and 1. Values above 7, zero or negative go to default and leave
            // all seven unlit. Case 7 also reapplies the name color under the same priority as
            // above.
            case 7:
                helper.setImageResource(R.id.iv_day7, R.drawable.icon_live_dally_task_day7);
                helper.setTextColor(R.id.tv_gift_name, context.getResources().getColor(joinSelectedPosition == 0 ? R.color.color_FF9F2C : R.color.white));
            case 6:
                helper.setImageResource(R.id.iv_day6, R.drawable.icon_live_dally_task_day6);
            case 5:
                helper.setImageResource(R.id.iv_day5, R.drawable.icon_live_dally_task_day5);
            case 4:
                helper.setImageResource(R.id.iv_day4, R.drawable.icon_live_dally_task_day4);
            case 3:
                helper.setImageResource(R.id.iv_day3, R.drawable.icon_live_dally_task_day3);
            case 2:
                helper.setImageResource(R.id.iv_day2, R.drawable.icon_live_dally_task_day2);
            case 1:
                helper.setImageResource(R.id.iv_day1, R.drawable.icon_live_dally_task_day);
                break;
            default:

        }
    }

    /**
     * Fills the fan gift and three horizontal gift lists (treasure, battle treasure, start live).
     * Each list gets a new DallyTasksTreasureAdapter on every bind, so a highlight stored in a
     * list adapter's specialSelectedPosition is lost when this row rebinds.
     */
    public final void bindSpecialTask(BaseViewHolder helper, MultiItemEntity item) {
        final DallyTasksTreasureAdapter treasureAdapter = new DallyTasksTreasureAdapter(getRequestHost(), context);
        final DallyTasksTreasureAdapter battleTreasureAdapter = new DallyTasksTreasureAdapter(getRequestHost(), context);
        final DallyTasksTreasureAdapter startLiveAdapter = new DallyTasksTreasureAdapter(getRequestHost(), context);

        // The two fan containers receive opposite flags for extra.is_fan == 1, so one state is
        // shown for fans and the other for non-fans.
        helper.setGone(R.id.sll_fan, extra.is_fan == 1);
        helper.setGone(R.id.sll_fan_empty, extra.is_fan != 1);
        DallyTaskSpecialModel model = (DallyTaskSpecialModel) item;
        TaskModel fanModel = model.fans;
        TaskModel treasureModel = model.treasure;
        TaskModel battleTreasureModel = model.battle_treasure;
        TaskModel startLiveModel = model.start_live;
        // start_live may be null, and it is checked here and again before its list is filled;
        // fans, treasure and battle_treasure are dereferenced without checks.
        if (mContext != null) {
            helper.setText(R.id.iv_fan_content, fanModel.desc);
            helper.setText(R.id.iv_treasure_content, treasureModel.desc);
            helper.setText(R.id.iv_battle_treasure_content, battleTreasureModel.desc);
            if (startLiveModel != null) {
                helper.setText(R.id.iv_start_live_content, startLiveModel.desc);
            }
        }
        // The level is prefixed with "Lv.", so fan_level 3 shows "Lv.3".
        helper.setText(R.id.tv_fan_level, "Lv." + extra.fan_level);
        ImageView iv_fan = helper.getView(R.id.iv_fan);
        ImageLoader.url(getRequestHost(), extra.fan_badge).into(iv_fan);
        // The first fan gift is read directly; an empty fans list throws out of convert.
        final PackGoodsModel fanGoods = fanModel.list.get(0);
        helper.setText(R.id.tv_gift_name_right, fanGoods.goods_name);
        helper.setText(R.id.tv_gift_count_right, "" + fanGoods.count);

        final DallyTaskGiftView fanGiftView = helper.getView(R.id.gift_view_fan);
        fanGiftView.loadImage(getRequestHost(), fanGoods.icon);
        // The fan gift is active only when fans_goods_status equals 1.
        fanGiftView.setActive(extra.fans_goods_status == 1);
        fanGiftView.setSelect(specialSelectedPosition == 0);

        // A fan tap marks only this view as selected and opens the preview in layout_fan, without
        // setting specialSelectedPosition or rebinding rows. Both optional arguments are null, so
        // closing only hides the preview.
        fanGiftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fanGiftView.setSelect(true);
                showGiftPreview(helper.getView(R.id.layout_fan), fanGoods, null,
                        helper.getView(R.id.iv_link_pipe_fan), null);
            }
        });
        // Same color priority as the join gift: orange when specialSelectedPosition is 0, else
        // white when fans_goods_status is 1, else gray.
        helper.setTextColor(R.id.tv_gift_name_right, context.getResources().getColor(specialSelectedPosition == 0 ? R.color.color_FF9F2C : extra.fans_goods_status == 1 ? R.color.white : R.color.color_8d8d8e));
        RecyclerView recyclerViewTreasure = helper.getView(R.id.recycler_view_treasure);
        RecyclerView recyclerViewBattleTreasure = helper.getView(R.id.recycler_view_battle_treasure);
        RecyclerView recyclerViewStartlive = helper.getView(R.id.recycler_view_start_live);
        recyclerViewTreasure.setLayoutManager(new FeedLinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // A tap on a list item's iv_goods stores its position in that list's adapter, refreshes
        // only that list, and previews the item in the treasure layout. The list adapter is passed
        // so the close button can clear its highlight.
        treasureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_goods:
                        treasureAdapter.specialSelectedPosition = position;
                        adapter.notifyDataSetChanged();
                        PackGoodsModel packGoodsModel = (PackGoodsModel) adapter.getItem(position);
                        showGiftPreview(helper.getView(R.id.layout_treasure), packGoodsModel, treasureAdapter,
                                helper.getView(R.id.iv_link_pipe_treasure), null);
                        break;
                    default:
                        break;
                }
            }
        });
        // The adapter is attached first and given its data right after, replacing whatever the
        // list showed before.
        recyclerViewTreasure.setAdapter(treasureAdapter);
        treasureAdapter.setNewData(treasureModel.list);

        recyclerViewBattleTreasure.setLayoutManager(new FeedLinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Same handling as the treasure list, using the battle treasure layout and link pipe.
        battleTreasureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_goods:
                        battleTreasureAdapter.specialSelectedPosition = position;
                        adapter.notifyDataSetChanged();
                        PackGoodsModel packGoodsModel = (PackGoodsModel) adapter.getItem(position);
                        showGiftPreview(helper.getView(R.id.layout_battle_treasure), packGoodsModel, battleTreasureAdapter,
                                helper.getView(R.id.iv_link_pipe_battle_treasure), null);
                        break;
                    default:
                        break;
                }
            }
        });
        recyclerViewBattleTreasure.setAdapter(battleTreasureAdapter);
        battleTreasureAdapter.setNewData(battleTreasureModel.list);

        recyclerViewStartlive.setLayoutManager(new FeedLinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Same handling as the treasure list, using the start live layout and link pipe.
        startLiveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_goods:
                        startLiveAdapter.specialSelectedPosition = position;
                        adapter.notifyDataSetChanged();
                        PackGoodsModel packGoodsModel = (PackGoodsModel) adapter.getItem(position);
                        showGiftPreview(helper.getView(R.id.layout_start_live), packGoodsModel, startLiveAdapter,
                                helper.getView(R.id.iv_link_pipe_start_live), null);
                        break;
                    default:
                        break;
                }
            }
        });
        recyclerViewStartlive.setAdapter(startLiveAdapter);
        // When start_live is null the start live list keeps the empty new adapter.
        if (startLiveModel != null) {
            startLiveAdapter.setNewData(startLiveModel.list);
        }
    }

}

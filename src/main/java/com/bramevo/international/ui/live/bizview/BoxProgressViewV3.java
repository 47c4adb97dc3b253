/*
 * Draws a live-room treasure box widget whose look is driven by an integer status from 0 to 8:
 * setStatus routes each value to a show method that toggles the start, progress, open, max, senior
 * and countdown views. setKeyProgress, setMapProgress and setSeniorProgress only move their bars
 * forward. When both key and map bars reach 100, the max image appears and the listener is told.
 * Three countdowns are shared through LiveEventTimer keys: setTime and setTimeSenior feed them in
 * milliseconds, and observers registered at construction draw the remaining time and react when it
 * reaches 0. Taps on the box, start, open and max images are forwarded to the OnBoxListener by
 * view id.
 */
package com.bramevo.international.ui.live.bizview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.framework.utils.LogUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.listener.OnBoxListener;
import com.bramevo.international.ui.live.listener.OnBoxOpenListener;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveTimerObserver;
import com.bramevo.international.utils.DateUtils;

import java.util.List;

public class BoxProgressViewV3 extends RelativeLayout implements View.OnClickListener {
  private final String tag = BoxProgressViewV3.class.getSimpleName();
  private View rootView;

  private ImageView iv_box;

  private ShapeLinearLayout progressLayout;
  private ProgressBar mapsProgress;
  private ImageView mapsSuccess;
  private ProgressBar keysProgress;
  private ImageView keysSuccess;
  private ImageView maxImage;
  private ImageView seniorMaxImage;

  private ImageView iv_open;
  private ImageView iv_start;
  private FrameLayout timeLayout;
  private TextView timeText;
  private ShapeFrameLayout seniorProgressLayout;
  private ProgressBar seniorProgress;
  /**
   * Current display state, 0 to 8 as routed by setStatus; showSeniorCountdown and
   * showSeniorMaxState also write 5 and 6 directly, and getStatus, isCountDown, isSeniorCountDown
   * and isStarting read it.
   */
  private int status = 0;
  /**
   * Only ever compared with 2: type 2 makes the countdown show the time without the open button;
   * it stays -1 until setType is called.
   */
  private int type = -1;
  private OnBoxListener listener;
  /**
   * Supplied from outside by setBoxOpen; while it is null the open animation is skipped and
   * nothing is made clickable.
   */
  private ImageView boxOpenImage;
  /**
   * True selects the LIVE_TREASURE_BOX timer and false the LIVE_TREASURE_BOX_OPEN timer; false
   * also shows the open button during the countdown and, together with playing, picks the time
   * margins.
   */
  private boolean receiveOrOpen = true;
  /**
   * Chooses between the max and open images in the senior max state, and feeds the margin choice
   * in changeTimeLayoutParams.
   */
  private boolean playing = true;
  private int currentCatCount;
  private int maxCatCount;
  private int advanceStatus;
  private int advanceChallenge;

  private Long maxKeysCount;//宝箱所最大的Keys个数
  private Long maxMapsCount;//宝箱所最大的Maps个数

  //宝箱已有的Keys,Maps个数
  private Long currentKeysCount;
  private Long currentMapsCount;

  public BoxProgressViewV3(Context context) {
    super(context);
    initView();
  }

  public BoxProgressViewV3(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public BoxProgressViewV3(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  @SuppressLint("InflateParams")
  private void initView() {
    /**记录类视图*/
    this.setTag(R.id.progress_root, 1);
    // Inflating with this view as parent attaches the layout's children to it, so rootView is this
    // view itself and every lookup below searches its own children.
    rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_box_progress_v3, this);
    iv_box = rootView.findViewById(R.id.iv_box_true);
    progressLayout = rootView.findViewById(R.id.ll_progress);
    mapsProgress = rootView.findViewById(R.id.progress_maps);
    mapsSuccess = rootView.findViewById(R.id.iv_maps_success);
    keysProgress = rootView.findViewById(R.id.progress_keys);
    keysSuccess = rootView.findViewById(R.id.iv_keys_success);
    maxImage = rootView.findViewById(R.id.iv_max);
    seniorMaxImage = rootView.findViewById(R.id.iv_senior_max);
    iv_open = rootView.findViewById(R.id.iv_open);
    iv_start = rootView.findViewById(R.id.iv_start);
    timeLayout = rootView.findViewById(R.id.ll_time);
    timeText = rootView.findViewById(R.id.tv_time);
    seniorProgressLayout = rootView.findViewById(R.id.ll_progress_sensoir);
    seniorProgress = rootView.findViewById(R.id.progress_sensoir);
    maxImage.setOnClickListener(this);
    seniorMaxImage.setOnClickListener(this);
    iv_box.setOnClickListener(this);
    iv_open.setOnClickListener(this);
    iv_start.setOnClickListener(this);
    // Each observer is registered only when the context is a LifecycleOwner; otherwise no
    // countdown is ever drawn here and no timer end reaches the listener.
    observeBoxTimer();
    observeOpenTimer();
    observeSeniorTimer();
  }

  public int getAdvanceChallenge() {
    return advanceChallenge;
  }

  public int getAdvanceStatus() {
    return advanceStatus;
  }

  public int getKeyProgress() {
    return keysProgress.getProgress();
  }

  public int getMapProgress() {
    return mapsProgress.getProgress();
  }

  public int getSeniorProgress() {
    return seniorProgress.getProgress();
  }

  public int getStatus() {
    return status;
  }

  private void observeSeniorTimer() {
    LogUtils.d(tag, "countDown");
    if (getContext() instanceof LifecycleOwner) {
      LiveEventTimer.get("LIVE_TREASURE_BOX_SENIOR").observe((LifecycleOwner) getContext(), this::onSeniorCountdown);
    }
  }

  /**
   * 是否显示倒计时
   */
  public boolean isCountDown() {
    // Statuses 3 (countdown shown) and 4 (open animation) count as counting down, but a view that
    // is invisible or gone never does.
    if (getVisibility() == View.VISIBLE) {
      return status == 3 || status == 4;
    }
    return false;
  }

  /**
   * Reads the bars rather than status, so a bar filled by setStatus(2) and one filled by the
   * setters count the same.
   */
  public boolean isMax() {
    return keysProgress.getProgress() >= 100 && mapsProgress.getProgress() >= 100;
  }

  /**
   * 高级宝箱的倒计时中
   */
  public boolean isSeniorCountDown() {
    return getVisibility() == View.VISIBLE && status == 7;
  }

  public boolean isSeniorMax() {
    return seniorProgress.getProgress() >= 100;
  }

  /**
   * 宝箱开始
   */
  public boolean isStarting() {
    if (getVisibility() == View.VISIBLE) {
      // Every status from 1 to 7 counts as started; 0 is the start button and 8 hides the view.
      return status > 0 && status < 8;
    }
    return false;
  }

  /**
   * Status 1: the progress layout is visible with both success ticks hidden, and the open button
   * is re-armed but hidden.
   */
  private void showIdleState() {
    iv_box.setImageResource(R.drawable.icon_on_live_left_box_v1);
    iv_start.setVisibility(View.GONE);
    progressLayout.setVisibility(View.VISIBLE);
    seniorProgressLayout.setVisibility(GONE);
    mapsSuccess.setVisibility(GONE);
    keysSuccess.setVisibility(GONE);
    maxImage.setVisibility(View.GONE);
    iv_open.setImageResource(R.drawable.icon_box_progress_open_v1);
    // Re-attaches the click listener that setOnOpenClickable(false) may have removed, before the
    // button is hidden.
    setOnOpenClickable(true);
    iv_open.setVisibility(GONE);
    timeLayout.setVisibility(GONE);
    seniorProgressLayout.setVisibility(View.GONE);
  }

  /**
   * Status 0: only the start button shows over the closed box; progress, ticks, timer and senior
   * views are all hidden.
   */
  private void showStartState() {
    iv_box.setImageResource(R.drawable.icon_on_live_left_box_v1);
    iv_start.setVisibility(View.VISIBLE);
    progressLayout.setVisibility(View.GONE);
    mapsSuccess.setVisibility(GONE);
    keysSuccess.setVisibility(GONE);
    maxImage.setVisibility(View.GONE);
    iv_open.setImageResource(R.drawable.icon_box_progress_open_v1);
    setOnOpenClickable(true);
    iv_open.setVisibility(GONE);
    timeLayout.setVisibility(GONE);
    seniorProgressLayout.setVisibility(GONE);
  }

  /**
   * Status 3: the text is cleared here and filled in later by the timer observers through
   * showCountdown.
   */
  private void showCountdownState() {
    if (type != 2) {
      showTimeLayout();
    } else {
      showTimeOnly();
    }
    timeText.setText("");

  }

  private void showTimeLayout() {
    progressLayout.setVisibility(View.GONE);
    maxImage.setVisibility(View.GONE);
    timeLayout.setVisibility(View.VISIBLE);
    // The open button appears only for the open countdown (receiveOrOpen false), and the external
    // box image then becomes clickable as well.
    iv_open.setVisibility(receiveOrOpen ? View.GONE : View.VISIBLE);
    if (!receiveOrOpen && boxOpenImage != null) {
      boxOpenImage.setClickable(true);
    }
  }

  /**
   * Sets status to 5 itself because setSeniorProgress reaches this method without going through
   * setStatus.
   */
  private void showSeniorCountdown() {
    status = 5;
    progressLayout.setVisibility(View.GONE);
    seniorProgressLayout.setVisibility(View.VISIBLE);
    iv_box.setImageResource(R.drawable.icon_on_live_left_box_v2);
    seniorMaxImage.setVisibility(View.GONE);
    iv_open.setVisibility(View.GONE);
    maxImage.setVisibility(View.GONE);
    iv_start.setVisibility(View.GONE);
    timeLayout.setVisibility(GONE);
  }

  private void showSeniorMaxState() {
    int progress = seniorProgress.getProgress();
    // Below 100 nothing changes, so status and views stay as they were.
    if (progress >= 100) {
      status = 6;
      progressLayout.setVisibility(View.GONE);
      iv_box.setImageResource(R.drawable.icon_on_live_left_box_v2);
      seniorProgressLayout.setVisibility(View.GONE);
      seniorMaxImage.setImageResource(playing ? R.drawable.icon_box_progress_max_v2 : R.drawable.icon_box_progress_open_v2);
      seniorMaxImage.setVisibility(View.VISIBLE);
      iv_open.setVisibility(View.GONE);
      maxImage.setVisibility(View.GONE);
      iv_start.setVisibility(View.GONE);
      timeLayout.setVisibility(GONE);
    }
  }

  private void showTimeOnly() {
    progressLayout.setVisibility(View.GONE);
    maxImage.setVisibility(View.GONE);
    iv_open.setVisibility(View.GONE);
    timeLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void onClick(View view) {
    // Each tapped view maps to exactly one listener callback by id; taps are dropped while no
    // listener is set.
    switch (view.getId()) {
      case R.id.iv_open:
        if (listener != null) {
          listener.onClickOpenListener();
        }
        break;
      case R.id.iv_max:
        if (listener != null) {
          listener.onClickMaxListener();
        }
        break;
      case R.id.iv_start:
        if (listener != null) {
          listener.onClickStartListener();
        }
        break;
      case R.id.iv_senior_max:
        if (listener != null) {
          listener.onClickSeniorMaxListener();
        }
        break;
      case R.id.iv_box_true:
        if (listener != null) {
          listener.onBoxClickListener();
        }
        break;
    }
  }

  /**
   * Only clears rootView; reInitView reads rootView, so it must not run after this.
   */
  public void onDestory() {
    rootView = null;
  }

  /**
   * The max image replaces the progress layout only when both bars are at 100 or more.
   * onProgressSuccess fires each time a setter passes its check while both are full, so
   * setStatus(2) with both bars already at 100 calls it twice.
   */
  private void checkProgressComplete() {
    if (mapsProgress.getProgress() >= 100 && keysProgress.getProgress() >= 100) {
      progressLayout.setVisibility(GONE);
      maxImage.setVisibility(View.VISIBLE);
      mapsSuccess.setVisibility(View.VISIBLE);
      keysSuccess.setVisibility(View.VISIBLE);
      iv_open.setVisibility(GONE);
      iv_start.setVisibility(GONE);
      seniorMaxImage.setVisibility(View.GONE);
      timeLayout.setVisibility(GONE);
      if (listener != null) {
        listener.onProgressSuccess();
      }
    }
  }

  /**
   * Status 7: only hides the senior max image and clears the text; the senior timer observer then
   * draws the time.
   */
  private void resetSeniorMax() {
    LogUtils.d(tag, "initSeniorMax");
    seniorMaxImage.setVisibility(View.GONE);
    timeText.setText("");
  }

  /**
   * Looks up the progress and time views again from rootView, and shows the start button in place
   * of the progress layout.
   */
  public void reInitView() {
    progressLayout = rootView.findViewById(R.id.ll_progress);
    mapsProgress = rootView.findViewById(R.id.progress_maps);
    mapsSuccess = rootView.findViewById(R.id.iv_maps_success);
    keysProgress = rootView.findViewById(R.id.progress_keys);
    keysSuccess = rootView.findViewById(R.id.iv_keys_success);
    /**宝箱进度与 Start显示互斥*/
    progressLayout.setVisibility(GONE);
    iv_start.setVisibility(View.VISIBLE);
    timeLayout = rootView.findViewById(R.id.ll_time);
    timeText = rootView.findViewById(R.id.tv_time);
  }

  /**
   * Index 0 is maps and index 1 is keys in both lists; a null list, or one with fewer than two
   * entries, leaves that pair of fields unchanged.
   */
  public void saveGiftCount(List<Long> currentCountList, List<Long> maxCountList) {

    try {
      if (currentCountList != null && currentCountList.size() >= 2) {
        currentKeysCount = currentCountList.get(1);
        currentMapsCount = currentCountList.get(0);
      }

      if (maxCountList != null && maxCountList.size() >= 2) {
        maxKeysCount = maxCountList.get(1);
        maxMapsCount = maxCountList.get(0);
      }
    } catch (IndexOutOfBoundsException e) {
      e.printStackTrace();
    }
  }

  public void saveSeniorGiftCount(int currentCatCount, int maxCatCount) {
    this.currentCatCount = currentCatCount;
    this.maxCatCount = maxCatCount;
  }

  public void setAdvanceChallenge(int advanceChallenge) {
    this.advanceChallenge = advanceChallenge;
  }

  public void setAdvanceStatus(int advanceStatus) {
    this.advanceStatus = advanceStatus;
  }

  /**
   * 宝箱打开动画
   */
  public void setBoxOnOpened(OnBoxOpenListener onBoxOpenListener) {
    // Plays the open animation once on the external box image. When it ends, the image is hidden,
    // this view switches to the opened box and open-button images, and the callback runs if one
    // was given; with no box image set, the method returns at once and the callback never runs.
    if (boxOpenImage == null) {
      return;
    }
    ImageLoader.assets(null, "apng/icon_live_open_box.png").apng()
            .setAnimationPlayStateListener(new ImageLoader.OnAnimationStateListener() {
              @Override
              public void onAnimationStart() {

              }

              @Override
              public void onAnimationEnd() {
                boxOpenImage.setVisibility(GONE);
                changeBoxViewOpened();
                if (onBoxOpenListener != null) {
                  onBoxOpenListener.onBoxOpenListener();
                }
              }

            }).into(boxOpenImage);
  }

  public void changeBoxViewOpened() {
    iv_open.setImageResource(R.drawable.icon_box_progress_open_down_v1);
    iv_box.setImageResource(R.drawable.icon_live_box_open_v1);
  }

  public void setBoxOpen(ImageView boxOpen) {
    this.boxOpenImage = boxOpen;
  }

  /**
   * 设置Key的值
   */
  public void setKeyProgress(int keyProgress) {
    iv_start.setVisibility(GONE);

    // Any progress update brings back the progress layout and hides the start button, even when
    // the new value is ignored below.
    if (progressLayout.getVisibility() == GONE) {
      progressLayout.setVisibility(View.VISIBLE);
    }
    // Values below the current one are ignored, so the bar only moves forward: at 60, a call with
    // 40 changes nothing, while 100 swaps the bar for the success tick and then checks completion.
    if (keyProgress >= keysProgress.getProgress()) {
      keysProgress.setProgress(keyProgress);
      if (keyProgress >= 100) {
        keysSuccess.setVisibility(View.VISIBLE);
        keysProgress.setVisibility(GONE);
      } else {
        keysSuccess.setVisibility(GONE);
        keysProgress.setVisibility(View.VISIBLE);
      }
      checkProgressComplete();
    }

  }

  public void setListener(OnBoxListener listener) {
    this.listener = listener;
  }

  /**
   * 设置Map的值
   */
  public void setMapProgress(int mapProgress) {
    iv_start.setVisibility(GONE);
    if (progressLayout.getVisibility() == GONE) {
      progressLayout.setVisibility(View.VISIBLE);
    }
    // Same forward-only rule as setKeyProgress, applied to the map bar and its tick.
    if (mapProgress >= mapsProgress.getProgress()) {
      mapsProgress.setProgress(mapProgress);
      if (mapProgress >= 100) {
        mapsProgress.setVisibility(GONE);
        mapsSuccess.setVisibility(View.VISIBLE);
      } else {
        mapsSuccess.setVisibility(GONE);
        mapsProgress.setVisibility(View.VISIBLE);
      }
      checkProgressComplete();
    }

  }

  /**
   * Removing the listener makes taps on the open button do nothing; showIdleState and
   * showStartState restore it.
   */
  public void setOnOpenClickable(boolean isClickable) {
    if (isClickable) {
      iv_open.setOnClickListener(this);
    } else {
      iv_open.setOnClickListener(null);
    }
  }

  public void setPlaying(boolean playing) {
    this.playing = playing;
  }

  public void setReceiveOrOpen(boolean receiveOrOpen) {
    this.receiveOrOpen = receiveOrOpen;
  }

  public void setSeniorProgress(int progress) {
    // The normal progress layout is hidden even when the new value is ignored.
    progressLayout.setVisibility(View.GONE);
    // Forward-only: 100 or more moves to the senior max state (status 6), and anything lower moves
    // to the senior countdown layout (status 5).
    if (progress >= seniorProgress.getProgress()) {
      seniorProgress.setProgress(progress);
      if (progress >= 100) {
        showSeniorMaxState();
      } else {
        showSeniorCountdown();
      }
    }
  }

  /**
   * 更改宝箱状态
   */
  public void setStatus(int status) {
    LogUtils.d(tag, "setStatus  status = " + status);
    this.status = status;
    // Statuses 2 and 6 go through the progress setters, so they obey the forward-only check;
    // values outside 0 to 8 are stored without changing any view.
    switch (status) {
      case 0:
        showStartState();
        break;
      case 1:
        showIdleState();
        break;
      case 2:
        setKeyProgress(100);
        setMapProgress(100);
        break;
      case 3:
        showCountdownState();
        break;
      case 4:
        setBoxOnOpened(null);
        break;
      case 5:
        showSeniorCountdown();
        break;
      case 6:
        setSeniorProgress(100);
        break;
      case 7:
        resetSeniorMax();
        break;
      case 8:
        setVisibility(GONE);
        break;
    }
  }

  /**
   * time is in seconds and is handed to the timer in milliseconds, so 90 becomes 90000, which
   * showCountdown turns back into 90 before formatting; negative values are clamped to 0.
   */
  public void setTime(long time) {
    if (time < 0) {
      time = 0;
    }
    // Margins are set before the countdown starts, so they follow the current playing and
    // receiveOrOpen values.
    changeTimeLayoutParams();
    timeText.setText("");
    if (receiveOrOpen) {
      LiveEventTimer.get("LIVE_TREASURE_BOX", (int) (time * 1000));
    } else {
      LiveEventTimer.get("LIVE_TREASURE_BOX_OPEN", (int) (time * 1000));
    }
    setStatus(3);
  }

  public void setTimeSenior(long time) {
    if (time < 0) {
      time = 0;
    }
    changeTimeLayoutParams();
    // During the senior countdown the box shows the opened image, while status 7 leaves the rest
    // of the layout as it was.
    iv_box.setImageResource(R.drawable.icon_live_box_opened_v2);

    LiveEventTimer.get("LIVE_TREASURE_BOX_SENIOR", (int) (time * 1000));

    setStatus(7);
  }

  public void setType(int type) {
    this.type = type;
  }

  private void observeBoxTimer() {
    if (getContext() instanceof LifecycleOwner) {
      LiveEventTimer.get("LIVE_TREASURE_BOX").observe((LifecycleOwner) getContext(), new LiveTimerObserver() {
        @Override
        public void onChanged(Integer aLong) {
          // null and -1 carry no time and are skipped.
          if (aLong == null || aLong == -1) {
            return;
          }

          // At 0 the bars are zeroed directly, bypassing the forward-only check in the setters, so
          // later calls with any value are accepted again.
          if (aLong == 0) {
            keysProgress.setProgress(0);
            mapsProgress.setProgress(0);
          }
          showCountdown(aLong);
        }
      });
    }
  }

  private void observeOpenTimer() {
    if (getContext() instanceof LifecycleOwner) {
      LiveEventTimer.get("LIVE_TREASURE_BOX_OPEN").observe(((LifecycleOwner) getContext()), new LiveTimerObserver() {
        @Override
        public void onChanged(Integer aLong) {
          if (aLong == null || aLong == -1) {
            return;
          }

          // The final 0 is still drawn before the view hides itself with status 8; the bars are
          // then zeroed and the listener receives receiveOrOpen.
          showCountdown(aLong);
          if (aLong == 0) {
            setStatus(8);
            keysProgress.setProgress(0);
            mapsProgress.setProgress(0);
            if (listener != null) {
              listener.onTimerEndListener(receiveOrOpen);
            }
          }
        }
      });
    }
  }

  @SuppressLint("SimpleDateFormat")
  private void showCountdown(int aLong) {
    iv_start.setVisibility(View.GONE);
    if (timeLayout.getVisibility() != View.VISIBLE) {
      timeLayout.setVisibility(View.VISIBLE);
    }
    timeText.setText(DateUtils.formatMins(aLong / 1000));
  }

  public void changeTimeLayoutParams() {
    // The casts expect timeLayout to sit in a RelativeLayout and timeText in a FrameLayout. With
    // playing true and receiveOrOpen false the margins are 0, 23 and 16 dp; otherwise they are
    // -30, 28 and 19 dp.
    RelativeLayout.LayoutParams frameLayoutParams = (RelativeLayout.LayoutParams) timeLayout.getLayoutParams();
    frameLayoutParams.setMarginStart(UiUtils.dip2px(getContext(), playing && !receiveOrOpen ? 0 : -30));
    timeLayout.setLayoutParams(frameLayoutParams);
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) timeText.getLayoutParams();
    layoutParams.setMarginStart(UiUtils.dip2px(getContext(), playing && !receiveOrOpen ? 23 : 28));
    layoutParams.setMarginEnd(UiUtils.dip2px(getContext(), playing && !receiveOrOpen ? 16 : 19));
    timeText.setLayoutParams(layoutParams);
  }

  private void onSeniorCountdown(Integer countDown) {
    if (countDown == null || countDown == -1) {
      return;
    }

    showCountdown(countDown);
    if (countDown == 0) {
      LogUtils.d(tag, "countDown stop:" + countDown);
      seniorProgressLayout.setVisibility(View.GONE);
      // Writing -1 marks the senior timer as ended, and since every observer here skips -1, the
      // time is not drawn again.
      LiveEventTimer.get("LIVE_TREASURE_BOX_SENIOR", -1);
      if (listener != null) {
        listener.onSeniorTimerEndListener();
      }
    }

  }
}

/*
 * Lets a user view and change an auto-reply setting made of an on/off switch, a reply text counted
 * against 200 characters and an optional video, serving as the view side of a presenter contract.
 * onCreateView reads the level argument, binds the widgets and asks the presenter for the stored
 * setting, which comes back through onFreshData. The title bar's right button asks the presenter
 * to save, and the saved result arrives through onFreshResultData, which animates a result icon
 * and reloads the form. The presenter reads the form through getEnable, getText and the video
 * getters, whose fields showVideo fills and the remove button clears. User changes go through
 * enableSaveButton, which raises the edited flag that onBackPressed checks before leaving.
 */
package com.bramevo.international.ui.mine.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.player.media.model.VideoPlayConfig;
import com.bramevo.android.module.player.media.view.PLTextureVideoViewINT;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.customview.emoji.view.EmojiEditText;
import com.bramevo.international.listener.ProgressInterface;
import com.bramevo.international.ui.feed.model.BluedFeedVideo;
import com.bramevo.international.ui.mine.contract.GiftGivingReplyContract;
import com.bramevo.international.ui.mine.model.ReplyConfigModel;
import com.bramevo.international.ui.mine.presenter.GiftGivingReplyPresenter;
import com.bramevo.international.ui.photo.fragment.PhotoSelectFragment;
import com.bramevo.international.ui.photo_style.fragment.ShowFeedVideoFragment;
import com.bramevo.international.ui.video.bizview.CircleTextProgressbar;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.international.utils.VideoCacheUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class GiftGivingReplyFragment extends BaseFragment implements GiftGivingReplyContract.View, TextWatcher, CompoundButton.OnCheckedChangeListener {
    /**
     * 点击照片或者视频后调用的事件编号
     */
    public static final int REQUEST_CODE_TAKE_FROM_ALBUM = 605;

    /**
     * Created in onCreateView with this fragment as its view; it loads the setting on start and
     * saves it when the right title button is tapped.
     */
    public GiftGivingReplyPresenter presenter;

    /**
     * Inflated once in onCreateView; initView looks up every widget from it, so initView must run
     * after inflation.
     */
    public View rootView;

    /**
     * 标题
     */
    public CommonTopTitleNoTrans titleBar;

    /**
     * 自动回复开关
     */
    public ToggleButton autoReplyToggle;

    /**
     * 回复文案
     */
    public EmojiEditText replyEditText;

    /**
     * 当前文案字数
     */
    public TextView textNumber;

    /**
     * 编辑(仅样式变化)
     */
    public TextView editView;

    /**
     * 去除视频
     */
    public TextView removeView;

    /**
     * 添加视频
     */
    public TextView addVideoView;

    /**
     * 视频播放容器
     */
    public PLTextureVideoViewINT videoView;

    /**
     * 锁定图标
     */
    public ImageView lockIcon;

    /**
     * 去添加视频
     */
    public TextView videoTitleView;

    /**
     * 添加视频标题
     */
    public TextView videoAddedTitleView;

    /**
     * 修改标题
     */
    public TextView editTitleView;

    /**
     * 添加视频布局
     */
    public RelativeLayout videoTitleLayout;

    /**
     * 添加过视频状态布局
     */
    public RelativeLayout layout;

    /**
     * 用户等级
     */
    public int level;

    /**
     * 是否编辑过（操作过自动回复的设置开关，文案，视频等任意会保存的项在编辑过后记作true，退出时再决策是否保存提示）
     */
    public boolean edited = false;

    /**
     * 请求结果显示（带动画）
     */
    public ImageView resultImage;

    /**
     * loading dialog
     */
    public Dialog loadingDialog;
    /**
     * upload loading dialog
     */
    public Dialog upLoadingDialog;
    /**
     * 动态视频上传进度条
     */
    public CircleTextProgressbar progressbar;

    /**
     * Path or URL of the attached video as the presenter reads it: null until a video is shown,
     * then set by showVideo and reset to an empty string by the remove button.
     */
    public String videoUrl;
    /**
     * Cover image for the attached video, kept and cleared together with videoUrl.
     */
    public String preUrl;
    /**
     * Source pixel width of the attached video, 0 after removal; showVideo uses it only for the
     * aspect ratio.
     */
    public int videoWidth;
    public int videoHeight;
    /**
     * Duration handed on to the presenter as given by the server model or the picker's
     * video_duration extra; this class never reads it itself.
     */
    public long videoTime;

    /**
     * Empty public constructor so the framework can recreate the fragment; the level arrives
     * through the arguments bundle built by show.
     */
    public GiftGivingReplyFragment() {
    }

    /**
     * Order matters: initData must set level before initView, because initView uses level to
     * decide whether the video area is unlocked. The setting is requested last, once every view
     * the result will fill has been bound.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 标题栏和状态栏
        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.common_title_bar_bg), 0);

        rootView = inflater.inflate(R.layout.fragment_gift_giving_reply, container, false);

        // presenter
        presenter = new GiftGivingReplyPresenter(this);

        // 初始化数据
        initData();

        // 初始化视图
        initView();

        // 获取回复数据
        presenter.getReplySetting();

        return rootView;
    }

    /**
     * Expects an arguments bundle holding "level", as show provides; getInt gives 0 when the key
     * is absent, which keeps the video area locked.
     */
    private void initData() {
        Bundle bundle = getArguments();
        level = bundle.getInt("level");
    }

    private void initView() {
        // Starts clean so that only user actions, not setup, count as edits.
        edited = false;
        resultImage = rootView.findViewById(R.id.dlalog_live_report_result);

        // 初始化标题
        titleBar = rootView.findViewById(R.id.top_title);
        // The save button starts disabled and is enabled only by enableSaveButton after a change.
        titleBar.setRightEnabled(false);
        titleBar.setCenterText(R.string.auto_reply);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        titleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving with the switch on and an empty reply text shows a notice and stops
                // without saving; with the switch off, an empty text is saved as it is.
                if (getEnable() == 1) {
                    if (getText().isEmpty()) {
                        CommonAlertDialog.showDialogWithOne(getContext(), null,
                                getString(R.string.auto_reply_notice),
                                getString(R.string.auto_reply_no_text),
                                getString(R.string.live_window_indicate_know), null, null, false);
                        return;
                    }
                }

                // 保存数据
                presenter.setReplySetting();
            }
        });

        // 初始化编辑区
        autoReplyToggle = rootView.findViewById(R.id.tb_auto_reply);
        autoReplyToggle.setOnCheckedChangeListener(this);
        replyEditText = rootView.findViewById(R.id.et_reply_des);
        textNumber = rootView.findViewById(R.id.tv_text_number);
        editView = rootView.findViewById(R.id.tv_edit);
        editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text field stays locked until this button is tapped while the switch is on;
                // tapping it then hides the button and gives the field focus. With the switch off
                // the tap does nothing.
                if (autoReplyToggle.isChecked()) {
                    editView.setVisibility(View.GONE);
                    replyEditText.setFocusableInTouchMode(true);
                    replyEditText.setClickable(true);
                    replyEditText.setFocusable(true);
                    replyEditText.setEnabled(true);
                    replyEditText.requestFocus();
                }
            }
        });
        editTitleView = rootView.findViewById(R.id.tv_edit_title);
        videoTitleView = rootView.findViewById(R.id.tv_video_title);
        videoAddedTitleView = rootView.findViewById(R.id.tv_video_added_title);
        // The watcher is attached after all views are bound, because onTextChanged touches
        // textNumber and the title bar.
        replyEditText.addTextChangedListener(this);

        // 初始化添加视频区
        removeView = rootView.findViewById(R.id.tv_remove);
        addVideoView = rootView.findViewById(R.id.tv_add_video);
        videoView = rootView.findViewById(R.id.video_view);
        lockIcon = rootView.findViewById(R.id.iv_lock);
        videoTitleLayout = rootView.findViewById(R.id.rl_video_title);
        layout = rootView.findViewById(R.id.layout);
        // At level 38 or above the add-video entry is shown and the lock icon hidden; below that,
        // these views keep whatever visibility the layout gives them.
        if (level >= 38) {
            addVideoView.setVisibility(View.VISIBLE);
            lockIcon.setVisibility(View.GONE);
            videoTitleLayout.setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);
        }

        // Works only while the switch is on. It marks the form edited, clears every video field so
        // the presenter saves no video, swaps back to the add-video row, and pauses then destroys
        // the player.
        removeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 移除当前添加视频
                if (autoReplyToggle.isChecked()) {
                    enableSaveButton();
                    videoUrl = preUrl = "";
                    videoHeight = videoWidth = 0;
                    videoTime = 0;
                    videoTitleLayout.setVisibility(View.VISIBLE);
                    layout.setVisibility(View.GONE);
                    videoView.onPause();
                    videoView.onDestroy();
                }
            }
        });
        addVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转到选择视频页面
                if (autoReplyToggle.isChecked()) {
                    // Opens the picker with this fragment as the result target; the pick comes
                    // back through onActivityResult under REQUEST_CODE_TAKE_FROM_ALBUM.
                    PhotoSelectFragment.show(GiftGivingReplyFragment.this, 15, REQUEST_CODE_TAKE_FROM_ALBUM);
                }
            }
        });
    }

    /**
     * 刷新数据
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onFreshData(ReplyConfigModel model) {
        // Fills the form from a loaded or saved setting and resets it to an unedited, locked
        // state. disableEditing runs first, so the text field starts locked even when the switch
        // is on.
        edited = false;
        disableEditing();

        // 更新数据
        autoReplyToggle.setOnCheckedChangeListener(null);
        // The check listener is removed on the line above and restored after the style update, so
        // setting the switch from data does not call enableSaveButton and mark the form edited.
        autoReplyToggle.setChecked(model.enable == 1);
        updateEditStyle(model.enable == 1);
        autoReplyToggle.setOnCheckedChangeListener(this);
        // A missing text becomes an empty string, so the length count below and setText both work
        // on a real string.
        if (model.text == null) {
            model.text = "";
        }

        // The text watcher is detached for the same reason as the check listener: loading text
        // must not count as an edit.
        replyEditText.removeTextChangedListener(this);
        replyEditText.setText(model.text);
        textNumber.setText(model.text.length() + "/200");
        replyEditText.addTextChangedListener(this);
        // Puts the cursor after the last character, so typing resumes at the end of the loaded
        // text.
        replyEditText.setSelection(replyEditText.getText().length());

        // The video is shown only when a URL is present; an empty or missing URL leaves the
        // current video fields and layout unchanged.
        if (!TextUtils.isEmpty(model.video_url)) {
            showVideo(model.video_url, model.video_cover_url, model.video_width, model.video_height, model.video_time_long);
        }
    }

    /**
     * 刷新结果数据
     *
     * @param model
     */
    @Override
    public void onFreshResultData(ReplyConfigModel model) {
        // Makes the result icon visible, grows it from nothing to full size about its centre over
        // 1000 ms with an overshoot, hides it when the animation ends, and then reloads the form
        // from the returned model.
        resultImage.setVisibility(View.VISIBLE);
        Animation animation = new ScaleAnimation(0f, 1.0f, 0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(1000);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                resultImage.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        resultImage.startAnimation(animation);
        // Runs right after the animation starts, so the form is reset and edited cleared while the
        // icon is still animating.
        onFreshData(model);
    }

    /**
     * 是否开启自动回复
     *
     * @return 1:开启 0:未开启
     */
    @Override
    public int getEnable() {
        // Maps the switch to the 1/0 flag the presenter sends; the save check above also relies on
        // it.
        return autoReplyToggle.isChecked() ? 1 : 0;
    }

    /**
     * 获取回复文案
     *
     * @return
     */
    @Override
    public String getText() {
        // Returns the full text even past 200 characters, because onTextChanged only stops
        // updating the counter and never trims the text.
        return replyEditText.getText().toString();
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public String getPreUrl() {
        return preUrl;
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    @Override
    public long getVideoTime() {
        return videoTime;
    }

    @Override
    public void showLoadingDialog() {
        // Posted to the UI thread so the presenter may call it from any thread; each call builds a
        // new non-cancelable dialog and stores it for dismissLoadingDialog.
        postSafeRunOnUiThread(() -> {
            loadingDialog = DialogUtils.getLoadingDialog(getContext());
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        });
    }

    @Override
    public void dismissLoadingDialog() {
        // Does nothing if no dialog was created yet or it is already closed, so extra calls are
        // harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showUpLoadingDialog() {
        // The callback hands back the dialog's progress bar and stores it in progressbar;
        // setProgress(1) on the following line needs that field to be non-null by then.
        upLoadingDialog = DialogUtils.getProgressLoadingDialog(getActivity(),
                new ProgressInterface() {
                    @Override
                    public void setProgress(CircleTextProgressbar textProgressbar) {
                        if (textProgressbar != null) {
                            progressbar = textProgressbar;
                        }
                    }
                });
        progressbar.setProgress(1);
        upLoadingDialog.show();
    }

    @Override
    public void dismissUpLoadingDialog() {
        if (upLoadingDialog != null && upLoadingDialog.isShowing()) {
            upLoadingDialog.dismiss();
        }
    }

    @Override
    public void updateUpLoadingProgress(final int precent) {
        postSafeRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread and updates only while the upload dialog is showing, and
                // only when the new percent is not below the current one, so progress never goes
                // backwards: at 40, a late 35 is ignored while 40 or 55 is applied.
                if (null != upLoadingDialog && upLoadingDialog.isShowing()
                        && precent >= progressbar.getProgress()) {
                    progressbar.setProgress(precent);
                }
            }
        });
    }

    @Override
    public IRequestHost getRequestHost() {
        // The fragment's active host is what the presenter passes with its requests.
        return getFragmentActive();
    }

    @Override
    public boolean onBackPressed() {
        // With unsaved changes, a two-button dialog appears. The first click listener finishes the
        // host activity after 300 ms; the second one and the cancel listener do nothing, so the
        // user stays on the page.
        if (edited) {
            // 退出提示
            CommonAlertDialog.showDialogWithTwo(getContext(),
                    getString(R.string.auto_reply_notice),
                    getString(R.string.auto_reply_exit_hint),
                    getString(R.string.auto_reply_exit_no),
                    getString(R.string.auto_reply_exit_yes),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            postDelaySafeRunOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    getActivity().finish();
                                }
                            }, 300);
                        }
                    },
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // 不退出
                        }
                    },
                    new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            // 不退出
                        }
                    }, false);
        } else {
            getActivity().finish();
        }

        // Always returns true, so the back press counts as handled in both branches and the
        // activity is closed only through finish calls made here.
        return true;
    }

    /**
     * 更新是否开启的样式
     *
     * @param on
     */
    public final void updateEditStyle(boolean on) {
        // Turning on only recolours the controls and leaves the text field as it was, so the user
        // must still tap edit to type. Turning off greys everything, locks the field and shows the
        // edit button again. The video title stays grey below level 38 even when the switch is on.
        if (on) {
            editView.setTextColor(getResources().getColor(R.color.common_blue));
            editView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_gift_reply_edit), null, null, null);
            removeView.setTextColor(getResources().getColor(R.color.common_blue));
            removeView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_gift_remove), null, null, null);
            addVideoView.setTextColor(getResources().getColor(R.color.common_blue));
            addVideoView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_blue_right), null);
            videoTitleView.setTextColor(getResources().getColor(level >= 38 ? R.color.common_title_bar_text : R.color.color_feed_location_text));
            editTitleView.setTextColor(getResources().getColor(R.color.common_title_bar_text));
            videoAddedTitleView.setTextColor(getResources().getColor(R.color.common_title_bar_text));
            replyEditText.setTextColor(getResources().getColor(R.color.common_title_bar_text));
        } else {
            // 未开启
            editView.setTextColor(getResources().getColor(R.color.color_feed_location_text));
            editView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_gift_reply_edit_none), null, null, null);
            removeView.setTextColor(getResources().getColor(R.color.color_feed_location_text));
            removeView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_gift_gary_remove), null, null, null);
            addVideoView.setTextColor(getResources().getColor(R.color.color_feed_location_text));
            addVideoView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_gray_right), null);
            videoTitleView.setTextColor(getResources().getColor(R.color.color_feed_location_text));
            editTitleView.setTextColor(getResources().getColor(R.color.color_feed_location_text));
            videoAddedTitleView.setTextColor(getResources().getColor(R.color.color_feed_location_text));
            replyEditText.setTextColor(getResources().getColor(R.color.color_feed_location_text));
            replyEditText.setFocusableInTouchMode(false);
            replyEditText.setClickable(false);
            replyEditText.setFocusable(false);
            replyEditText.setEnabled(false);
            editView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 内容变化，enable显蓝
     */
    public final void enableSaveButton() {
        // Every user change lands here: the edited flag is set for onBackPressed, and the right
        // title button becomes an enabled blue save button.
        edited = true;

        titleBar.setRightText(R.string.auto_reply_save);
        titleBar.setRightEnabled(true);
        titleBar.setRightTextColor(R.color.common_blue);
    }

    /**
     * 禁止编辑
     */
    public final void disableEditing() {
        // Locks the reply field and shows the edit button again, then clears the right title text;
        // it does not disable the button itself.
        replyEditText.setFocusableInTouchMode(false);
        replyEditText.setClickable(false);
        replyEditText.setFocusable(false);
        replyEditText.setEnabled(false);
        editView.setVisibility(View.VISIBLE);

        titleBar.setRightText("");
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Beyond 200 characters the counter keeps its last value; the change still marks the form
        // edited.
        if (charSequence.length() <= 200) {
            textNumber.setText(charSequence.length() + "/200");
        }
        enableSaveButton();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Marks the form edited and restyles the controls for the new switch state.
        enableSaveButton();
        updateEditStyle(b);
        // Removing and then adding the watcher leaves this fragment registered as a text watcher
        // after the restyle.
        replyEditText.removeTextChangedListener(this);
        replyEditText.addTextChangedListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the album request code with non-null data is handled; resultCode is not checked, so
        // any returned intent with data is read.
        if (requestCode == REQUEST_CODE_TAKE_FROM_ALBUM
                && data != null) {
            int videoIs = data.getIntExtra("video_is", 0);
            // Only picks flagged as video are used; any other pick is ignored and leaves the form
            // unchanged.
            if (videoIs == 1) {
                // 是视频
                long id = data.getLongExtra("id", 0);
                String originVideoPath = data.getStringExtra("origin_video_path");
                String videoPic = data.getStringExtra("video_pic");
                String videoPath = data.getStringExtra("video_path");
                long videoDuration = data.getLongExtra("video_duration", 0);
                int videoWeight = data.getIntExtra("video_weight", 0);
                int videoHeight = data.getIntExtra("video_height", 0);
                // The picker's local video_path becomes videoUrl and video_weight is passed as the
                // width; the form is marked edited before the video is shown.
                enableSaveButton();
                showVideo(videoPath, videoPic, videoWeight, videoHeight, videoDuration);
            }
        }
    }

    /**
     * 显示视频
     *
     * @param url
     * @param coverThumbUrl
     * @param width
     * @param height
     * @param videoTime
     */
    public final void showVideo(String url, String coverThumbUrl, final int width, final int height, long videoTime) {
        // The fields are stored first so the presenter's getters return the new video even before
        // the player finishes laying out.
        this.videoUrl = url;
        this.preUrl = coverThumbUrl;
        this.videoHeight = height;
        this.videoWidth = width;
        this.videoTime = videoTime;
        // Hides the add-video row and shows the player layout, the opposite of what the remove
        // button does.
        videoTitleLayout.setVisibility(View.GONE);
        layout.setVisibility(View.VISIBLE);
        videoView.resetLayout();
        // Loading waits for a layout pass, so that videoView.getWidth() is measured instead of 0
        // when the player height is computed.
        videoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Only the first two entries, the reduced width and height, are used here.
                int[] size = getVideoScreenSize(new String[]{width + ""}, new String[]{height + ""});
                VideoPlayConfig videoConfig = new VideoPlayConfig();
                // Scales by the reduced ratio, multiplying before dividing: a 1280x720 video
                // reduces to 16:9, so a 1080-px-wide view gets 1080*9/16 = 607.
                videoConfig.viewHeight = videoView.getWidth() * size[1] / size[0];
                videoConfig.viewWidth = videoView.getWidth();
                videoConfig.videoUrl = url;
                videoConfig.coverImageUrl = coverThumbUrl;
                // The player is given the view's own width and computed height, not the source
                // pixel size.
                videoConfig.setVideoWidth(videoView.getWidth());
                videoConfig.setVideoHeight(videoConfig.viewHeight);
                // Tapping the player opens a full video viewer on the cached copy of the URL, with
                // the cover and the source height and width.
                videoConfig.onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        List<BluedFeedVideo> videos = new ArrayList<>();
                        BluedFeedVideo video = new BluedFeedVideo(coverThumbUrl,
                                VideoCacheUtils.getCachePath(url), height, width, 0,
                                "", 0, 0, 0);
                        videos.add(video);
                        ShowFeedVideoFragment.show(getContext(), videos, "");
                    }
                };
                // Sets the player type through a static call, so it applies beyond this one
                // config.
                VideoPlayConfig.setVideoType(1);
                videoView.loadVideo(videoConfig);
                // Removes this listener after the first layout pass, so each showVideo call loads
                // the video once and not on every later layout.
                videoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Returns {reduced width, reduced height, width, height}: each dimension is parsed with 480 as
     * the fallback, and both are divided by getMaxGY's result. Empty arrays, or a dimension parsed
     * as 0, fall back to 480 by 480.
     */
    public int[] getVideoScreenSize(String[] sourceWidth, String[] sourceHeight) {
        if (sourceWidth.length == 0 || sourceHeight.length == 0) {
            sourceWidth = new String[]{"480"};
            sourceHeight = new String[]{"480"};
        }
        // 用于记录视频高度。
        int intVideoHeight;
        // 用于记录视频宽度。
        int intVideoWidth = StringUtils.StringToInteger(sourceWidth[0], 480);
        intVideoHeight = StringUtils.StringToInteger(sourceHeight[0], 480);
        // The zero check keeps a 0 dimension out of the ratio, so the caller never divides by a
        // zero reduced width; for example, width 0 and height 720 become 480 by 480.
        if (intVideoWidth == 0 || intVideoHeight == 0) {
            intVideoWidth = 480;
            intVideoHeight = 480;
        }
        // 下面是求视频高度和视频宽度的最大公约数, 来化简 只做比例展示用.
        int maxGY = ResourceUtils.getMaxGY(intVideoWidth,
                intVideoHeight);
        return new int[]{intVideoWidth / maxGY, intVideoHeight / maxGY, intVideoWidth, intVideoHeight};
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before initView bound the player.
        if (videoView != null) {
            // The player is destroyed here whether playing or paused.
            videoView.onDestroy();
        }
    }

    /**
     * 打开编辑页面
     *
     * @param context
     * @param level
     */
    public static void show(Context context, int level) {
        // Packs the level that initData reads back and opens this fragment in a host activity.
        Bundle bundle = new Bundle();
        bundle.putInt("level", level);
        TerminalActivity.showFragment(context, GiftGivingReplyFragment.class, bundle);
    }
}

/*
 * Saves a doodle bitmap as a template in a full-screen dialog. It uploads the image to Qiniu
 * storage, registers the template on the server, then lets the user name it with one character or
 * emoji. initView picks the first step from templateCount: under 8 it uploads at once, otherwise
 * it first offers a replace or save-only choice. The network steps run in order:
 * requestUploadToken, then uploadBitmapToQiniu, then uploadTemplate, then optionally
 * saveTemplateName. dialogState records the visible screen so onViewClick knows what each tap
 * means. Results reach the caller through an UpdateTemplateListener, and the shared
 * ScrawlTemplateBean is updated in place with cover, id and title.
 */
package com.bramevo.international.ui.live.bizview;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.upload.QiniuUploadTools;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.model.BluedAlbum;
import com.bramevo.android.framework.utils.upload.QiniuUploadExtra;
import com.bramevo.international.ui.live.model.ScrawlTemplateBean;
import com.bramevo.international.ui.live.model.TemplateIdModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.utils.APMUtils;
import com.bramevo.international.utils.QiniuUploadUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.ByteArrayOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The bound view fields are usable only after ButterKnife binds them in onCreateView, and they are
 * released by the unbind in onDestroy.
 */
public class ScrawlDrawSaveTemplateDialog extends BaseDialogFragment {

    @BindView(R.id.fr_root)
    public View rootView;
    @BindView(R.id.et_input)
    public EditText etInput;
    @BindView(R.id.ll_replace_loading)
    public View llAll;
    @BindView(R.id.loading_view)
    public ProgressBar progressBar;
    @BindView(R.id.tv_et_tips)
    public TextView tvEtTips;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_tips)
    public TextView tvTips;

    @BindView(R.id.ll_btn)
    public View llBtn;
    @BindView(R.id.tv_cancel)
    public TextView btCancel;
    @BindView(R.id.tv_ok)
    public TextView btOk;
    @BindView(R.id.tv_sure)
    public TextView btSure;
    @BindView(R.id.bg_et)
    public View bgEt;
    public View contentView;
    public Unbinder unbinder;

    /**
     * Only showReplaceState, showSaveInputState, showLoadingState and showResult assign this, and
     * onViewClick reads it to choose what each tap does.
     */
    public int dialogState; //1：替换模板，2：命名模板，3：提交中，4：提交成功或失败

    /**
     * When true, observeDismissEvent skips the bus subscription, so bus events do not close this
     * dialog.
     */
    public boolean noNeedEventBus;
    /**
     * Compressed only when the upload starts, so a null or recycled bitmap at that moment turns
     * the whole save into the failed screen.
     */
    public Bitmap bitmap;
    public ScrawlTemplateBean templateBean;
    /**
     * Set true in initView and false in onDismiss.
     */
    public boolean isShowing;
    /**
     * Becomes true when the user picks replace; notifyUploadFinish uses it to decide on a list
     * refresh, and it is sent with the success-click log.
     */
    public boolean replaceMode;
    /**
     * String form of the server id from uploadTemplate, passed to saveTemplateName; it stays null
     * until that upload succeeds.
     */
    public String templateId;
    /**
     * Holds the outcome of the last showResult call; tv_sure logs its click only when this is
     * true.
     */
    public boolean saveSucceeded;

    /**
     * [涂涂乐]模板数
     */
    public int templateCount;

    //触发弹窗条件
    public LiveProtos.TriggerConditions triggerCondition = LiveProtos.TriggerConditions.SMALL_SIZE;
    public UpdateTemplateListener updateListener;

    /**
     * Sent unchanged to uploadScrawlTemplate: 1 for a direct upload or a replace under 16, 2 for a
     * replace at 16 or more, 4 for save-only under 16, 3 for save-only at 16 or more.
     */
    public int uploadType;


    /**
     * Keeps noNeedEventBus false, so the dialog also closes when the bus dismiss event is posted.
     */
    public static ScrawlDrawSaveTemplateDialog show(FragmentManager manager, int templateCount, Bitmap bitmap, ScrawlTemplateBean templateBean) {
        return show(manager, templateCount, bitmap, templateBean, false);
    }

    /**
     * The fields are set on the instance before show commits the transaction, so initView finds
     * them when onCreateView runs.
     */
    public static ScrawlDrawSaveTemplateDialog show(FragmentManager manager, int templateCount, Bitmap bitmap, ScrawlTemplateBean templateBean, boolean noNeedEventBus) {
        ScrawlDrawSaveTemplateDialog dialog = new ScrawlDrawSaveTemplateDialog();
        dialog.setArguments(new Bundle());
        dialog.bitmap = bitmap;
        dialog.templateBean = templateBean;
        dialog.templateCount = templateCount;
        dialog.noNeedEventBus = noNeedEventBus;
        dialog.show(manager, "");
        return dialog;
    }

    @Override
    public void dismiss() {
        // Allowing state loss lets async callbacks or the bus close the dialog after the host
        // saved its state, without throwing.
        dismissAllowingStateLoss();
    }

    /**
     * 将Bitmap压缩为JPEG字节数组
     */
    public static byte[] Bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        return baos.toByteArray();
    }

    /**
     * Compiles the pattern on every call and returns true as soon as any part of s matches; null
     * input or an exception yields false.
     */
    public boolean isExpression(CharSequence s) {
        if (s == null)
            return false;
        try {
            Pattern p = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\uD83E\uDC00-\uD83E\uDFFF]|[\u2100-\u32FF]|[0-\u007F][\u20D0-\u20FF]|[\u0080-\u00FF]");
            Matcher m = p.matcher(s);
            if (m.find())
                return true;
            else
                return false;
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Checks prefixes shorter than the whole string: a match in any prefix of at most length-2
     * chars means more than one item, so false. E.g. in a 4-char string whose first 2 chars match,
     * i=2 matches and 2 < 3 returns false; a 2-char string can't fail this way, because at i=1 the
     * test 1 < 1 is false.
     */
    public boolean isSingleExpression(CharSequence s) {
        try {
            if (isExpression(s)) {
                int length = s.length();
                for (int i = 0; i < s.length(); i++) {
                    if (isExpression(s.subSequence(0, i))) {
                        if (i < length - 1)
                            return false;
                    }
                }
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * True when stripping every \p{P} punctuation char shortens the text, so it holds at least one
     * such mark; null text throws inside the try and gives false.
     */
    public boolean isSymbol(String text) {
        try {
            String stripped = text.replaceAll("\\p{P}", "");
            if (!(text.length() == stripped.length()))
                return true;
        } catch (Exception e) {

        }
        return false;
    }


    /**
     * Must run after binding, because every branch touches views. The two upper branches both show
     * the replace screen and differ only in the logged trigger condition and, through
     * showReplaceState, the tips.
     */
    public final void initView() {
        observeDismissEvent();
        isShowing = true;
        setupInput();

        if (templateCount < 8) {
            //槽位占用不满
            triggerCondition = LiveProtos.TriggerConditions.SMALL_SIZE;
            uploadType = 1;
            requestUploadToken();
        } else if (templateCount >= 8 && templateCount < 16) {
            //即将用尽槽位
            triggerCondition = LiveProtos.TriggerConditions.MEDIUM_SIZE;
            showReplaceState();
        } else if (templateCount >= 16) {
            //槽位用满
            triggerCondition = LiveProtos.TriggerConditions.LARGE_SIZE;
            showReplaceState();
        }
    }

    public final void setupInput() {
        etInput.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,  int dstart, int dend) {
                 // Any source with a space is dropped. Otherwise an insertion passes only into an
                 // empty field and only if it is one char or a single expression, so the field
                 // holds at most one item. null keeps the source and "" drops it; a deletion has
                 // an empty source and gets "", which still removes the range.
                 if (source.toString().contains(" ") || source.toString().contains("  ")) {
                    return "";
                } else if ((etInput.getText().length() == 0 || source.length() == 0) && ((source.length() > 1 && isSingleExpression(source)) || source.length() == 1)) {
                    return null;
                }
                return "";
            }
        }});
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //有效
                bgEt.setSelected(false);
                // Any edit clears the red error look that onViewClick sets for an empty name.
                etInput.setHintTextColor(getResources().getColor(R.color.color_CACCDD));
                if (s.length() > 0) {
                    // The counter can only read 1/1 or 0/1, since the filter admits a single item.
                    tvEtTips.setText("1/1");
                } else {
                    tvEtTips.setText("0/1");
                    etInput.setHint(R.string.live_doodle_hint);
                }
            }
        });
    }

    /**
     * 监听dismiss弹窗事件
     */
    public final void observeDismissEvent() {
        if (noNeedEventBus) return;
        // Observes with this fragment as lifecycle owner, so the subscription ends with it; any
        // posted value, true or false, dismisses.
        LiveEventBus.get("KEY_EVENT_LIVE_SCRAWL_DRAW_TEMPLATE", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean isShowing) {
                        dismiss();
                    }
                });
    }

    /**
     * 接口请求失败
     *
     * @param errorCode
     * @param errorMessage
     */
    public final void onRequestFailure(int errorCode, String errorMessage) {
        // The code and message are ignored, so every failure shows the same failed screen.
        showResult(false, "");
    }

    /**
     * 修改模板名称
     *
     * @param templateId 模板id
     * @param title       模板名称
     */
    public final void saveTemplateName(String templateId, String title) {
        if (templateBean != null) {
            // The title is written before the request, so the bean keeps the new name even when
            // the request fails.
            templateBean.title = title;
        }
        showLoadingState();
        // Success ends the same way as skipping the name: the saved screen, then the listener
        // callbacks.
        LiveHttpUtils.setScrawlTemplateName(templateId, title, new BluedUIHttpResponse<BluedEntity>(getFragmentActive()) {
            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                onRequestFailure(errorCode, errorMessage);
                return super.onUIFailure(errorCode, errorMessage);
            }

            @Override
            public void onUIUpdate(BluedEntity entity) {
                showResult(true, null);
                notifyUploadFinish();
            }
        });
    }

    /**
     * 获取图片上传的token
     */
    public final void requestUploadToken() {
        // The loading screen sets dialogState 3, so root taps do nothing until a result or the
        // naming screen replaces it.
        showLoadingState();
        LiveHttpUtils.getTokenForTemplate(new BluedUIHttpResponse<BluedEntity<BluedAlbum, QiniuUploadExtra>>(getFragmentActive()) {
            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                onRequestFailure(errorCode, errorMessage);
                return super.onUIFailure(errorCode, errorMessage);
            }

            @Override
            public void onUIUpdate(BluedEntity<BluedAlbum, QiniuUploadExtra> entity) {

                // If the response has no data, the failed result is shown.
                if (entity.hasData()) {
                    // Only the first album entry is used as the upload target.
                    BluedAlbum photo = entity.data.get(0);
                    String host = null, backupHost = null, ipHost = null;
                    // When extra is absent the three hosts stay null and are passed on as null.
                    if (entity.extra != null) {
                        host = entity.extra.upload.host;
                        backupHost = entity.extra.upload.backup;
                        ipHost = entity.extra.upload.ip;
                    }
                    uploadBitmapToQiniu(host, backupHost, ipHost, photo);
                } else {
                    onRequestFailure(-1, "tryAgainLater");
                }
            }
        });
    }

    public final void uploadBitmapToQiniu(String host, String backupHost, String ipHost, BluedAlbum photo) {
        if (bitmap == null || bitmap.isRecycled()) {
            onRequestFailure(-1, "tryAgainLater");
            return;
        }
        // The bitmap is compressed on the calling thread before the upload begins.
        QiniuUploadUtils.upLoadByQiNiu(host, backupHost, ipHost, Bitmap2Bytes(bitmap), photo, new QiniuUploadTools.QiNiuListener() {
            @Override
            public void onProgress(String key, double percent) {

            }

            @Override
            public boolean isCanceled() {
                // Returning false means this dialog never cancels a running upload.
                return false;
            }

            @Override
            public void onSuccess(String imgUrl, String key) {
                // Callbacks can arrive after the dialog closes; the active check keeps them off
                // the views then, while the APM events are still recorded.
                if (getFragmentActive() != null && getFragmentActive().isActive()) {
                    if (templateBean != null) {
                        // The cover is set first so the bean passed to uploadTemplate carries the
                        // uploaded URL.
                        templateBean.cover = imgUrl;
                    }
                    uploadTemplate();
                    APMUtils.getInstance().apmThreeSuccess("app://qiniu.upload.image");
                }
            }

            @Override
            public void onFailure(String flag) {
                APMUtils.getInstance().apmThreeError("app://qiniu.upload.image", -1, null);
                if (getFragmentActive() != null && getFragmentActive().isActive()) {
                    onRequestFailure(-2, "tryAgainLater");
                }
            }
        });
    }

    public final void uploadTemplate() {
        // templateBean is dereferenced here, so this step requires a non-null bean.
        LiveHttpUtils.uploadScrawlTemplate(templateBean, uploadType, templateBean.title, new BluedUIHttpResponse<BluedEntity<TemplateIdModel, BluedEntityBaseExtra>>(getFragmentActive()) {
            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                onRequestFailure(errorCode, errorMessage);
                return super.onUIFailure(errorCode, errorMessage);
            }

            @Override
            public void onUIUpdate(BluedEntity<TemplateIdModel, BluedEntityBaseExtra> entity) {
                if (entity.hasData()) {
                    TemplateIdModel data = entity.data.get(0);
                    // Concatenation turns the numeric id into the string that saveTemplateName
                    // takes.
                    templateId = "" + data.template_id;
                    if (templateBean != null) {
                        templateBean.id = data.template_id;
                    }
                    // Naming follows the upload, so the template exists on the server before it
                    // gets a name; uploadSuccess fires here, before any name is set.
                    showSaveInputState();
                    if (updateListener != null) {
                        updateListener.uploadSuccess();
                    }
                } else {
                    onRequestFailure(-1, "tryAgainLater");
                }
            }
        });
    }

    public final void setStatusBarTransparent(Window window) {
        // On Lollipop and later the content is laid out behind a transparent status bar; on KitKat
        // only the translucent flag is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 命名 UI
     */
    public final void showSaveInputState() {
        // In this state tv_ok submits the typed name and tv_cancel or a root tap finishes without
        // one.
        tvTitle.setText(R.string.live_doodle_setting);
        tvTips.setText(R.string.live_doodle_input_tips);
        dialogState = 2;
        llAll.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        bgEt.setVisibility(View.VISIBLE);
        btOk.setText(R.string.live_doodle_save);
        btCancel.setText(R.string.live_doodle_ignore);
    }

    /**
     * Loading UI
     */
    public final void showLoadingState() {
        // Hides the content and buttons and leaves only the spinner.
        tvTitle.setText(R.string.live_doodle_setting);
        dialogState = 3;
        llAll.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The content set here is replaced by the view from onCreateView, which DialogFragment
        // installs as the dialog content; only that view is bound.
        Dialog dialog = new Dialog(getLifecycleActivity());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        dialog.setContentView(inflater.inflate(R.layout.dialog_live_scrawl_draw_save_layout, null),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setDimAmount(0f);

        setStatusBarTransparent(window);

        // The dialog pans for the keyboard while the host activity is set to adjust nothing, so
        // the screen behind does not resize; onDismiss restores the host.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        getLifecycleActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.dialog_live_scrawl_draw_save_layout, container, false);
        unbinder = ButterKnife.bind(this, contentView);
        // initView runs here because it needs the bound views, and under 8 templates it starts the
        // token request at once.
        initView();
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getLifecycleActivity() != null && getLifecycleActivity().getWindow() != null) {
            // Undoes the host keyboard mode set in onCreateDialog and keeps the keyboard hidden.
            getLifecycleActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        isShowing = false;
    }

    @OnClick({2131368046, 2131367770, 2131367139, 2131363074, 2131364790})
    public void onViewClick(View view) {
        // Taps too close together are ignored, so a double tap cannot start two requests.
        if (ClickUtils.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.fr_root: {
                // In the naming state a root tap finishes without a name, in the loading state it
                // does nothing, and in the others it closes.
                if (dialogState == 2) {
                    showResult(true, null);
                    notifyUploadFinish();
                } else if (dialogState != 3) {
                    dismiss();
                }
            }
            break;
            case R.id.tv_cancel: {
                // In the replace state this button is save-only: it uploads without setting
                // replaceMode.
                if (dialogState == 1) {
                    //上传模板
                    if (templateCount < 16)
                        uploadType = 4;//空
                    else
                        uploadType = 3;//满
                    requestUploadToken();
                } else {
                    showResult(true, null);
                    notifyUploadFinish();
                }
            }
            break;
            case R.id.tv_ok: {
                // In the replace state this button replaces; replaceMode later forces the list
                // refresh in notifyUploadFinish.
                if (dialogState == 1) {
                    //点击替换按钮
                    replaceMode = true;
                    //上传模板
                    if (templateCount < 16)
                        uploadType = 1;//空
                    else
                        uploadType = 2;//满
                    requestUploadToken();
                } else {
                    // An empty name shows the red error hint and the dialog stays on the naming
                    // screen.
                    if (TextUtils.isEmpty(etInput.getText())) {
                        bgEt.setSelected(true);
                        etInput.setHintTextColor(getResources().getColor(R.color.color_EE5A37));
                        etInput.setHint(R.string.live_doodle_hint_error);

                    } else {
                        //修改名称
                        saveTemplateName(templateId, etInput.getText().toString());
                    }
                }
            }
            break;
            case R.id.tv_sure: {
                // The click is logged only after a successful save, while the dialog closes in
                // both cases.
                if (saveSucceeded)
                    //点击[OK]
                    ProtoLiveUtils.doodleSaveDialogClick(LiveProtos.Event.LIVE_GRAFFITI_SAVE_SUCCESS_CLICK, triggerCondition, replaceMode);
                dismiss();

            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog() != null) {
            // 在dialog中设置返回键的监听
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Back is consumed on both key down and up, so it never closes the dialog;
                    // other keys pass through.
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });
        }
    }

    /**
     * 替换通知 UI
     */
    public final void showReplaceState() {
        tvTitle.setText(R.string.live_doodle_setting);
        // 16 or more picks the full-slots tips, otherwise the near-full tips.
        tvTips.setText(templateCount >= 16 ? R.string.live_doodle_save_tips_16 : R.string.live_doodle_setting_tips);
        dialogState = 1;
        llAll.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        bgEt.setVisibility(View.GONE);
        btCancel.setText(R.string.live_doodle_save_only);
        btOk.setText(R.string.live_doodle_replace);
    }

    /**
     * 保存结果 UI
     *
     * @param bl      是否保存成功
     * @param content 错误信息
     */
    public final void showResult(boolean bl, String content) {
        // Both outcomes hide the two-button row and leave tv_sure as the only button, whose tap
        // closes the dialog.
        if (bl) {
            saveSucceeded = true;
            tvTitle.setText(R.string.live_doodle_saved);
            tvTips.setText(R.string.live_doodle_saved_tips);
            //显示[OK]弹窗
            ProtoLiveUtils.doodleSaveDialogShow(LiveProtos.Event.LIVE_GRAFFITI_SAVE_SUCCESS_SHOW, triggerCondition);
        } else {
            saveSucceeded = false;
            tvTitle.setText(R.string.live_doodle_save_failed);
            // Only the failure branch sets the title color.
            tvTitle.setTextColor(getResources().getColor(R.color.color_EE5A37));
            tvTips.setText(R.string.live_doodle_failed_tips);
        }
        dialogState = 4;
        llAll.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        bgEt.setVisibility(View.GONE);
        llBtn.setVisibility(View.GONE);
        btSure.setVisibility(View.VISIBLE);
    }

    /**
     * Both callbacks need a listener and a bean. The refresh runs when replacing or under 8
     * templates; e.g. save-only with 10 templates skips it and only uploadFinish fires.
     */
    public final void notifyUploadFinish() {
        if (updateListener != null && templateBean != null) {
            //刷新列表
            if (replaceMode || templateCount < 8) {  //如果添加槽位不满 也需要刷新
                // sort and template_type are written on the shared bean before it is passed to the
                // listener.
                templateBean.sort = 1; //往前插
                templateBean.template_type = 2;//设置模板类型 未使用
                updateListener.refreshScrawlDrawDialogList(templateBean);
            }

            //通知保存完成
            updateListener.uploadFinish(templateBean);
        }
    }

    public void setUpdateTemplateListener(UpdateTemplateListener listener) {
        this.updateListener = listener;
    }

    /**
     * Empty default bodies let callers override only the callbacks they need.
     */
    public static abstract class UpdateTemplateListener {

        public void refreshScrawlDrawDialogList(ScrawlTemplateBean newTemplateBean) {
        }

        public void uploadFinish(ScrawlTemplateBean templateBean) {
        }

        public void uploadSuccess() {
        }

    }
}

/*
 * Lets the user report an item: pick one category, optionally add a text description (required for
 * the "other" category), attach up to six photos, then submit. Category rows, the description
 * editor and the photo picker all update shared fields; updateSubmitState turns those fields into
 * submitState, which both the submit button and the leave dialog check. On submit, photos are
 * uploaded one at a time, each success starting the next and storing its URL in the static
 * reportPicUrls array. After the last upload, submitReport sends the report. The photo list is
 * rebuilt from SelectPhotoManager on every resume and cleared in onDestroy.
 */
package com.bramevo.international.ui.profile.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bramevo.android.core.imagecache.RecyclingUtils;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.pool.ThreadExecutor;
import com.bramevo.android.framework.pool.ThreadManager;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.CommonTools;
import com.bramevo.android.framework.utils.Houyi;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.ThreadUtils;
import com.bramevo.android.module.ui.util.UiUtils;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.customview.PhotoGridView;
import com.bramevo.international.fragment.CommonWriteTextFragment;
import com.bramevo.international.http.CommonHttpUtils;
import com.bramevo.international.ui.feed.fragment.PhotoRemoveFragment;
import com.bramevo.international.ui.photo.fragment.PhotoSelectFragment;
import com.bramevo.international.ui.photo.manager.ChildPhotoManager;
import com.bramevo.international.ui.photo.manager.SelectPhotoManager;
import com.bramevo.international.ui.photo.model.ChildImageInfo;
import com.bramevo.international.ui.profile.adapter.ReportPhotoGirdAdapter;
import com.bramevo.international.ui.profile.model.ReportPic;
import com.bramevo.international.ui.profile.observer.ReportPhotoChooseObserver;
import com.bramevo.international.utils.AreaUtils;
import com.bramevo.international.utils.DialogUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the submit button and the title bar's left control, both
 * handled in onClick.
 */
public class ReportV1Fragment extends BaseFragment implements View.OnClickListener, ReportPhotoChooseObserver.IReportPhotoChooseObserver {
    private Activity hostActivity;
    private View rootView;
    private ImageView adCheckIcon;
    private ImageView politicsCheckIcon;
    private ImageView sexCheckIcon;
    private ImageView underAgeCheckIcon;
    private ImageView drugCheckIcon;
    private ImageView otherCheckIcon;
    /**
     * Holds -1 until a category row is tapped, then one of the report_type values; submitReport
     * forwards it as the report's category.
     */
    private int reportType=-1;
    /**
     * Category codes sent with the report; other (0) is the only one that makes updateSubmitState
     * demand a description.
     */
    public interface report_type {
        int other=0;
        int ad=1;
        int sex=2;
        int abuse=3;
        int polictics=4;
        int drug=5;
        int under_age=9;
    }
    /**
     * Starts as "" and is updated only from the text editor's result; an empty value keeps the
     * "other" category from being submittable.
     */
    private String description = "";
    private LinearLayout layoutAd;
    private LinearLayout layoutPolitics;
    private LinearLayout layoutSex;
    private LinearLayout layoutUnderAge;
    private LinearLayout layoutDrug;
    private LinearLayout layoutOther;

    private CommonTopTitleNoTrans titleBar;
    private LinearLayout layoutAddDescription;
    private LinearLayout layoutUpload;
    private LinearLayout gridViewLayout;
    private TextView addDescriptionLeftText;
    private TextView uploadLeftText;
    private TextView addDescriptionRightText;
    private TextView uploadCountText;
    private TextView uploadHelpText;
    private PhotoGridView photoGridView;

    private TextView submitButton;

    /**
     * Starts as typeNeedChoose (2), because static initializers run before instance fields;
     * updateSubmitState rewrites it after every category or description change.
     */
    private int submitState = typeNeedChoose;
    /**
     * typeNeedDescription has no initializer, so it is 0, which keeps the three states distinct: 0
     * need description, 2 need category, 1 ready.
     */
    private static int typeNeedDescription;
    private static int typeNeedChoose = 2;
    private static int typeReady = 1;

    private ReportPhotoGirdAdapter photoGridAdapter;
    /**
     * selectedPhotos holds only real photos and drives uploads and counts; photoItems is the
     * adapter's list and may end with a path-less "+" placeholder.
     */
    private List<ChildImageInfo> selectedPhotos = new ArrayList<>();
    private List<ChildImageInfo> photoItems = new ArrayList<>();
    /**
     * Blocks a second grid tap from opening another page until onResume clears it on return.
     */
    private boolean itemClicked = false;

    /**
     * Bundle key under which the tapped grid position is passed to PhotoRemoveFragment.
     */
    public static final String CURRENTPHOTOINDEX = "photo_index";
    public static final int FEED = 2;
    public static final int USER = 1;
    public static final int ALBUM = 3;
    public static final int GROUP = 4;
    /**
     * Caps the photo count: initData adds the "+" cell only below this value, and the count label
     * shows it as the denominator.
     */
    private int maxPhotoCount = 6;
    /**
     * Read from the REPORT_TARGET argument in onCreateView and passed unchanged to submitReport
     * along with reportTargetId.
     */
    private int reportTarget = 0;
    private String reportTargetId = "";
    public static String REPORT_TARGET = "report_target";
    public static String REPORT_TARGET_ID = "report_target_id";

    /**
     * Static, so upload progress outlives the instance. initData resets it to null on every
     * resume. When it is non-null, submitting resumes from the first slot without a URL (or the
     * last slot) instead of slot 0.
     */
    private static String[] reportPicUrls = null;

    /**
     * Shown for the whole upload-and-submit chain and hidden by the request callbacks when the
     * chain ends or stops.
     */
    private Dialog loadingDialog;

    private void initTitle() {
        titleBar = rootView.findViewById(R.id.title);
        titleBar.setLeftClickListener(this);
        titleBar.setTitleColor(R.color.common_black);
        titleBar.setCenterText(R.string.report_unpro_content);

    }

    private void initView() {
        loadingDialog = DialogUtils.getLoadingDialogWithText(getLifecycleActivity());
        // Cancelling the loading dialog runs the same leave logic as the back key, so the user
        // either exits directly or gets the leave prompt.
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onBackPressed();
            }
        });

        adCheckIcon = rootView.findViewById(R.id.img_ad);
        politicsCheckIcon = rootView.findViewById(R.id.img_poli);
        sexCheckIcon = rootView.findViewById(R.id.img_sex);
        underAgeCheckIcon = rootView.findViewById(R.id.img_under_age);
        drugCheckIcon = rootView.findViewById(R.id.img_drug);
        otherCheckIcon = rootView.findViewById(R.id.img_other);

        layoutAd = rootView.findViewById(R.id.layout_ad);
        layoutAd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row clears every icon and background first and then animates its own, so
                // only one category ever looks selected.
                resetCheckIcons();
                playSelectAnimation(adCheckIcon, layoutAd);
                reportType = report_type.ad;
                updateSubmitState();
            }
        });

        layoutPolitics = rootView.findViewById(R.id.layout_poli);
        // The politics row is hidden unless AreaUtils.isChinese() returns true, so that category
        // can only be chosen there.
        if (!AreaUtils.isChinese()) {
            layoutPolitics.setVisibility(View.GONE);
        }
        layoutPolitics.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                resetCheckIcons();
                playSelectAnimation(politicsCheckIcon, layoutPolitics);
                reportType = report_type.polictics;
                updateSubmitState();
            }
        });

        layoutSex = rootView.findViewById(R.id.layout_sex);
        layoutSex.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                resetCheckIcons();
                playSelectAnimation(sexCheckIcon, layoutSex);
                reportType = report_type.sex;
                updateSubmitState();
            }
        });

        layoutUnderAge=rootView.findViewById(R.id.layout_under_age);
        layoutUnderAge.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                resetCheckIcons();
                playSelectAnimation(underAgeCheckIcon, layoutUnderAge);
                reportType = report_type.under_age;
                updateSubmitState();

            }
        });

        layoutDrug = rootView.findViewById(R.id.layout_drug);
        layoutDrug.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                resetCheckIcons();
                playSelectAnimation(drugCheckIcon, layoutDrug);
                reportType = report_type.drug;
                updateSubmitState();
            }
        });

        layoutOther = rootView.findViewById(R.id.layout_other);
        layoutOther.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防抖打开文字编辑页面
                if (ClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }

                resetCheckIcons();
                playSelectAnimation(otherCheckIcon, layoutOther);
                reportType = report_type.other;
                updateSubmitState();
                // Picking "other" opens the editor only while no description exists; with a
                // description already present it just selects the category.
                if (StringUtils.isEmpty(description)) {
                    Bundle bundle = new Bundle();
                    // The editor takes its length limit as a string, here 256 characters.
                    bundle.putString(CommonWriteTextFragment.MAX_COUNT, "256");
                    bundle.putString(CommonWriteTextFragment.STRING_EDIT_HINT,
                        getLifecycleActivity().getResources().getString(R.string.describ_report_here));
                    bundle.putString(CommonWriteTextFragment.STRING_EDIT, description);
                    bundle.putString(CommonWriteTextFragment.STRING_CENTER,
                        getLifecycleActivity().getResources().getString(R.string.add_description));
                    // Request code 100 is the one onActivityResult checks to read back the edited
                    // description.
                    TerminalActivity.showFragmentForResult(ReportV1Fragment.this, CommonWriteTextFragment.class, bundle,
                        100);
                }
            }
        });

        layoutAddDescription = rootView.findViewById(R.id.layout_add_description).findViewById(R.id.ll);
        layoutAddDescription.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防抖展开添加描述的文字编辑框
                if (ClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString(CommonWriteTextFragment.MAX_COUNT, "256");
                bundle.putString(CommonWriteTextFragment.STRING_EDIT_HINT,
                    getLifecycleActivity().getResources().getString(R.string.describ_report_here));
                bundle.putString(CommonWriteTextFragment.STRING_EDIT, description);
                bundle.putString(CommonWriteTextFragment.STRING_CENTER,
                    getLifecycleActivity().getResources().getString(R.string.add_description));
                TerminalActivity.showFragmentForResult(ReportV1Fragment.this, CommonWriteTextFragment.class, bundle,
                    100);
            }
        });


        layoutUpload = rootView.findViewById(R.id.layout_upload).findViewById(R.id.ll);
        layoutUpload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防抖展开选择图片页面
                if (ClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                // The picker returns nothing here directly; chosen photos are read from
                // SelectPhotoManager in initData when this fragment resumes.
                PhotoSelectFragment.show(ReportV1Fragment.this,7,0);
            }
        });
        gridViewLayout = rootView.findViewById(R.id.ll_gridview);
        addDescriptionLeftText = rootView.findViewById(R.id.layout_add_description).findViewById(R.id.tv_left);
        addDescriptionLeftText.setText(getResources().getString(R.string.add_description));

        uploadLeftText = rootView.findViewById(R.id.layout_upload).findViewById(R.id.tv_left);
        uploadLeftText.setText(getResources().getString(R.string.post_picture));

        addDescriptionRightText = rootView.findViewById(R.id.layout_add_description).findViewById(R.id.tv_right);
        addDescriptionRightText.setText(getResources().getString(R.string.unfilled));

        uploadCountText = rootView.findViewById(R.id.layout_upload).findViewById(R.id.tv_right);
        uploadCountText.setText("0 / " + maxPhotoCount);

        // In right-to-left layouts the two numbers are swapped, so the initial label reads "6 / 0"
        // instead of "0 / 6".
        if (UiUtils.isRtl()) {
            uploadCountText.setText(maxPhotoCount + " / 0");
        } else {
            uploadCountText.setText("0 / " + maxPhotoCount);
        }

        uploadHelpText = rootView.findViewById(R.id.tv_upload_to_help);

        submitButton = rootView.findViewById(R.id.tv_submit);
        submitButton.setOnClickListener(this);

        photoGridView = rootView.findViewById(R.id.grid_view);
        // The adapter is given photoItems itself, so initData refills that same list in place and
        // then calls notifyDataSetChanged.
        photoGridAdapter = new ReportPhotoGirdAdapter(hostActivity, getFragmentActive(), photoItems);
        photoGridView.setAdapter(photoGridAdapter);

        photoGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores taps while itemClicked is set and positions outside photoItems.
                if (!itemClicked && photoItems != null && position < photoItems.size()) {
                    // Only the appended placeholder has an empty path, so tapping it opens the
                    // picker, while a real photo opens the remove page at that index.
                    if (StringUtils.isEmpty(photoItems.get(position).mImagePath)) {
                        //如果点击＋按钮
                        PhotoSelectFragment.show(ReportV1Fragment.this,7,0);
                    } else {
                        //移除照片
                        Bundle bundle = new Bundle();
                        bundle.putInt(CURRENTPHOTOINDEX, position);
                        TerminalActivity.showFragment(getLifecycleActivity(), PhotoRemoveFragment.class, bundle);
                    }
                    // Set after either page opens; onResume clears it once this fragment is
                    // visible again.
                    itemClicked = true;
                }
            }


        });
    }

    /**
     * Opens the report page in a TerminalActivity, passing the target kind and id as arguments
     * that onCreateView reads.
     */
    public static void show(Context context, int reportTarget, String reportTargetId) {
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TARGET, reportTarget);
        bundle.putString(REPORT_TARGET_ID, reportTargetId);
        TerminalActivity.showFragment(context, ReportV1Fragment.class, bundle);
    }

    /**
     * Same as show, but the caller gets a result; the activity gets RESULT_OK only after a
     * successful submit.
     */
    public static void showForResult(Fragment fragment, int reportTarget, String reportTargetId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TARGET, reportTarget);
        bundle.putString(REPORT_TARGET_ID, reportTargetId);
        TerminalActivity.showFragmentForResult(fragment, ReportV1Fragment.class, bundle, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request 100, the description editor, is handled; other results go
        // straight to the superclass.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                if (data != null && !"".equals(data)) {
                    // An empty edit clears the description and restores the "unfilled" label, so
                    // for "other" the submit button is disabled again.
                    if (!StringUtils.isEmpty(data.getStringExtra(CommonWriteTextFragment.STRING_EDIT))) {
                        description = data.getStringExtra(CommonWriteTextFragment.STRING_EDIT);
                        addDescriptionRightText.setText(description);
                    } else {
                        description = "";
                        addDescriptionRightText.setText(getResources().getString(R.string.unfilled));
                    }
                    // Recomputed here because the description alone decides whether the "other"
                    // category can be submitted.
                    updateSubmitState();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initData() {
        reportPicUrls = null;
        ChildImageInfo info = new ChildImageInfo();
        selectedPhotos.clear();
        selectedPhotos.addAll(SelectPhotoManager.getInstance().getList());
        photoItems.clear();
        photoItems.addAll(SelectPhotoManager.getInstance().getList());

        // Adds the "+" cell only when there are 1 to 5 photos: 3 photos give photoItems of 4, with
        // the last cell path-less, and 6 photos give no extra cell.
        if (selectedPhotos.size() < maxPhotoCount && selectedPhotos.size() >= 1) {
            info.mImagePath = null;
            photoItems.add(info);
        }

        // With no photos the grid is hidden and the help text shows in its place; the upload row
        // still opens the picker.
        if (selectedPhotos.size() == 0) {
            gridViewLayout.setVisibility(View.GONE);
            photoGridView.setVisibility(View.GONE);
            uploadHelpText.setVisibility(View.VISIBLE);
        } else {
            gridViewLayout.setVisibility(View.VISIBLE);
            photoGridView.setVisibility(View.VISIBLE);
            uploadHelpText.setVisibility(View.GONE);
        }
        // Example: 2 photos give "2 / 6", or "6 / 2" in right-to-left layouts.
        if (UiUtils.isRtl()) {
            uploadCountText.setText(maxPhotoCount + " / " + selectedPhotos.size());
        } else {
            uploadCountText.setText(selectedPhotos.size() + " / " + maxPhotoCount);
        }
        if (photoGridAdapter != null) {
            photoGridAdapter.notifyDataSetChanged();
        }
    }



    /**
     * Chains three scale animations around the view's center: grow from 1.0 to 1.1 over 200 ms,
     * then restart from 0.5 to 1.1 over 100 ms, then settle from 1.1 to 1.0 over 50 ms, for 350 ms
     * in all.
     */
    private void playSelectAnimation(final ImageView imageView, final View view) {
        ScaleAnimation animation1 = new ScaleAnimation(1.0f, 1.1f,1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        animation1.setDuration(200);
        final ScaleAnimation animation2 = new ScaleAnimation(0.5f, 1.1f, 0.5f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        animation2.setDuration(100);
        final ScaleAnimation animation3 = new ScaleAnimation(1.1f, 1.0f, 1.1f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        animation3.setDuration(50);
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // The icon and the row background switch to "selected" only when the first stage
                // ends, so the visual change lands mid-animation.
                imageView.setImageResource(R.drawable.icon_single_selected);
                imageView.startAnimation(animation2);
                view.setBackgroundResource(R.color.common_card_touch_bg);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        animation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageView.startAnimation(animation3);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        imageView.startAnimation(animation1);
    }

    /** 上传文件成功后执行上传Reason **/
    private void submitReport(final String description, final int reportTarget, String reportTargetId, String[] blued_pics) {
        // onUIFinish hides the loading dialog whenever the request finishes. onUIUpdate sets
        // RESULT_OK on the host activity and closes it.
        CommonHttpUtils.reportObjectionable(new BluedUIHttpResponse<BluedEntityA<Object>>(getFragmentActive()) {
            @Override
            public void onUIFinish() {
                super.onUIFinish();
                loadingDialog.hide();
            }

            @Override
            public void onFailure(Throwable error, int errorCode, String msg) {
                super.onFailure(error, errorCode, msg);
            }

            @Override
            public void onUIUpdate(BluedEntityA<Object> entityA) {
                // The success toast is posted 600 ms later on the UI thread, separate from
                // finishing the activity below.
                ThreadUtils.postInUIThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastManager.showSuccessToast(R.string.biao_report_ok);
                    }
                }, 600);
                // The activity may already be gone when the response arrives, so the result and
                // finish are skipped in that case.
                Activity activity = getLifecycleActivity();
                if(null != activity){
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            }
        }, description, blued_pics,reportTarget,reportTargetId,0,reportType,getFragmentActive());
    }

    /**
     * Requires reportPicUrls to be non-null. Returns the first slot without a URL, or the last
     * slot if all are filled: [url, null, null] gives 1, and three filled slots give 2.
     */
    private int firstMissingPicIndex() {
        for (int i = 0; i < reportPicUrls.length; i++) {
            if (reportPicUrls[i] == null) {
                return i;
            }
        }
        // When every slot is filled, re-uploading the last photo again ends in submitReport,
        // because that index is the final one.
        return reportPicUrls.length - 1;
    }

    /** 上传举报图片 **/
    private void uploadPhotoAt(final int index) {
        // 递归效果：第0张上传成功后，递归执行第1张的上传，若无第1张，则上传文字
        postSafeRunOnUiThread(new Runnable() {
            @Override
            public void run() {
            // The URL array is sized to the photo count when the first upload starts; later calls
            // reuse it, so earlier URLs are kept.
            if (reportPicUrls == null) {
                reportPicUrls = new String[selectedPhotos.size()];
            }

            // An index past the photo list starts no upload and no submit.
            if(selectedPhotos != null && index < selectedPhotos.size()) {
                final String picPath = selectedPhotos.get(index).mImagePath;
                // Every photo is copied to the same temp path; uploads run one after another, so
                // each copy is uploaded before the next overwrites it.
                final String staticPath = RecyclingUtils.getTempFileCachePath("photo");
                // Loading the image blocks on get(), so it runs on a worker thread, and the upload
                // request is posted back to the UI thread.
                ThreadManager.getInstance().start(new ThreadExecutor("ReportPic") {
                    @Override
                    public void execute() {
                // 把原图加载到临时缓存路径
                Houyi.with().load(picPath, staticPath).get();
                postSafeRunOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                // Uploads the cached copy, not the original path; the response callbacks continue
                // the chain.
                CommonHttpUtils.upLoadReportPic(
                        new BluedUIHttpResponse<BluedEntityA<ReportPic>>(ReportV1Fragment.this.getFragmentActive()) {
                            // Set once this response has handed control to the next step, so
                            // onUIFinish leaves the loading dialog up for that step.
                            private boolean chained = false;

                            @Override
                            public void onUIFinish() {
                                super.onUIFinish();
                                // The dialog is hidden here only when the chain stops, for example
                                // when a response has data but no URL, which ends the upload
                                // without submitting.
                                if (!chained) {
                                    loadingDialog.hide();
                                }
                            }

                            @Override
                            public void onUIUpdate(BluedEntityA<ReportPic> entityA) {
                                // A response without data skips the remaining photos and submits
                                // with the URLs gathered so far, leaving later slots null.
                                if (entityA.hasData()) {
                                    ReportPic reportPic = entityA.getSingleData();
                                    if (reportPic != null && !TextUtils.isEmpty(reportPic.url) && reportPicUrls != null) {
                                        // Stored by index, so a resumed upload via
                                        // firstMissingPicIndex knows which photos already have
                                        // URLs.
                                        reportPicUrls[index] = reportPic.url;
                                        chained = true;
                                        // 已经是最后一张图片上传成功
                                        if (index == selectedPhotos.size() - 1) {
                                            submitReport(description, reportTarget, reportTargetId, reportPicUrls);
                                        } else {
                                            //上传下一张图片
                                            uploadPhotoAt(index + 1);
                                        }
                                    }
                                } else { //直接上传文字
                                    chained = true;
                                    submitReport(description, reportTarget, reportTargetId, reportPicUrls);
                                }
                            }
                        }, staticPath);
                    }
                });
                    }
                });
            }
            }
        });
    }

    /**
     * Restores the unselected icon and card background on all six rows, including the politics row
     * even when it is hidden.
     */
    private void resetCheckIcons() {
        adCheckIcon.setImageResource(R.drawable.report_unchoosen);
        layoutAd.setBackgroundResource(R.color.common_card_bg);

        politicsCheckIcon.setImageResource(R.drawable.report_unchoosen);
        layoutPolitics.setBackgroundResource(R.color.common_card_bg);

        sexCheckIcon.setImageResource(R.drawable.report_unchoosen);
        layoutSex.setBackgroundResource(R.color.common_card_bg);

        underAgeCheckIcon.setImageResource(R.drawable.report_unchoosen);
        layoutUnderAge.setBackgroundResource(R.color.common_card_bg);
        
        drugCheckIcon.setImageResource(R.drawable.report_unchoosen);
        layoutDrug.setBackgroundResource(R.color.common_card_bg);

        otherCheckIcon.setImageResource(R.drawable.report_unchoosen);
        layoutOther.setBackgroundResource(R.color.common_card_bg);

    }

    /**
     * Maps reportType and description to the button's enabled state, its text color and
     * submitState. The button is disabled with no category, or with "other" and an empty
     * description, and enabled otherwise.
     */
    private int updateSubmitState() {
        if (reportType == -1) {
            submitButton.setEnabled(false);
            submitButton.setTextColor(getResources().getColor(R.color.common_text_enable_false));
            submitState = typeNeedChoose;
        } else if (reportType == report_type.other) {
            if (StringUtils.isEmpty(description)) {
                submitButton.setEnabled(false);
                submitButton.setTextColor(getResources().getColor(R.color.common_text_enable_false));
                submitState = typeNeedDescription;
            } else {
                submitButton.setEnabled(true);
                submitButton.setTextColor(getResources().getColor(R.color.white));
                submitState = typeReady;
            }
        } else {
            submitButton.setEnabled(true);
            submitButton.setTextColor(getResources().getColor(R.color.white));
            submitState = typeReady;
        }

        return submitState;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The activity is cached for the adapter, which initView creates.
        hostActivity = getLifecycleActivity();
        // The view tree is inflated and wired only once; a later onCreateView returns the same
        // rootView with its listeners and state intact.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_report, null);
            StatusBarUtil.setColor(hostActivity, hostActivity.getResources().getColor(R.color.common_black), 0);
            // Without arguments, reportTarget stays 0 and reportTargetId stays "".
            if(getArguments() != null ){
                reportTarget = getArguments().getInt(REPORT_TARGET);
                reportTargetId = getArguments().getString(REPORT_TARGET_ID);
            }
            // initView must run before onResume's initData, which touches the grid, count label
            // and help text it looks up.
            initView();
            initTitle();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Clears the shared photo selections so the next report page starts with none.
        SelectPhotoManager.getInstance().clear();
        ChildPhotoManager.getInstance().clear();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Rebuilding here picks up photos added by the picker or removed on the remove page, and
        // resets reportPicUrls so the next submit uploads from slot 0.
        initData();
        // Cleared after returning so the grid accepts taps again.
        itemClicked = false;
        super.onResume();
    }

    @Override
    public boolean onBackPressed() {
        // With no category, no description and no photos, the page closes without asking.
        if (reportType == -1 &&
            StringUtils.isEmpty(description) &&
            selectedPhotos.size() == 0
                ) {
            getLifecycleActivity().finish();
        } else {
            // When the fragment is no longer usable, the back press is consumed without showing a
            // dialog.
            if(!CommonTools.isFragmentAviable(this))
                return true;
            // Two-button prompt. Per the existing comments, the first listener continues the
            // report and the second closes the activity.
            CommonAlertDialog.showDialogWithTwo(getLifecycleActivity(),
                getResources().getString(R.string.hint),
                getResources().getString(R.string.confirm_submit_cancel),
                getResources().getString(R.string.cancel_report),
                getResources().getString(R.string.continue_report),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // click continue_report
                        loadingDialog.show();
                        // Continuing re-checks submitState just as the submit button does: a
                        // missing description or category shows a hint and hides the dialog shown
                        // above.
                        if (submitState == typeNeedDescription) {
                            ToastManager.showToast(R.string.plz_add_description);
                            loadingDialog.hide();
                        } else if (submitState == typeNeedChoose) {
                            ToastManager.showToast(R.string.plz_choose_report);
                            loadingDialog.hide();
                        } else {
                            loadingDialog.show();
                            // Same upload flow as the submit button: photos go through
                            // uploadPhotoAt, and with no photos the report is sent with a null
                            // picture array.
                            if (selectedPhotos.size() > 0) {
                                        if (reportPicUrls != null) {
                                            if (reportPicUrls.length > 0) {
                                                uploadPhotoAt(firstMissingPicIndex());
                                            }
                                        } else {
                                            uploadPhotoAt(0);
                                        }
                            } else {
                                submitReport(description, reportTarget, reportTargetId, null);
                            }

                        }

                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // click cancel_report, will close this activity
                        getLifecycleActivity().finish();
                    }
                }, null, true);
        }
        // Always consumes the back press; this fragment decides when the activity finishes.
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The title bar's left control is wired to this listener in initTitle and goes through
            // the same leave flow as the back key.
            case R.id.ctt_left:
                onBackPressed();
                break;
            case R.id.tv_submit:
                // Even though updateSubmitState disables the button in these states, any click
                // that still arrives only shows the matching hint.
                if (submitState == typeNeedDescription) {
                    ToastManager.showToast(R.string.plz_add_description);
                } else if (submitState == typeNeedChoose) {
                    ToastManager.showToast(R.string.plz_choose_report);
                } else {
                    // When the fragment is no longer usable, nothing is shown or sent.
                    if(!CommonTools.isFragmentAviable(this))
                        return;
                    loadingDialog.show();
                    if (selectedPhotos.size() > 0) {
                        if (reportPicUrls != null) {
                            // When an earlier upload started, this resumes from the first slot of
                            // the existing array that has no URL rather than restarting at 0.
                            if (reportPicUrls.length > 0) {
                                uploadPhotoAt(firstMissingPicIndex());
                            }
                        } else {
                            uploadPhotoAt(0);
                        }
                    } else {
                        // With no photos nothing is uploaded, and the report goes out directly
                        // with a null picture array.
                        submitReport(description, reportTarget, reportTargetId, null);
                    }
                }

                break;
            default:
                break;
        }
    }
        @Override
        public void notifyReportPhotoChoose () {

        }


    }

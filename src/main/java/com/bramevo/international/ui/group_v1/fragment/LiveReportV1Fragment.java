/*
 * Lets a user report a target, identified by the group, family and message ids in the arguments.
 * The user picks one reason, can add a description and can attach up to six photos, then submits.
 * Picking a reason, or getting text back from the description editor, runs setSubmitBg, which
 * enables the submit button and sets submitState; onClick and the back-press dialog both check
 * submitState. onResume copies the shared SelectPhotoManager list into selectedPhotos and into the
 * grid's photoList. On submit, photos upload one at a time, each URL stored in the static picUrls,
 * and the report is sent after the last index succeeds; with no photos it is sent at once.
 */
package com.bramevo.international.ui.group_v1.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.bramevo.international.customview.PhotoGridView;
import com.bramevo.international.fragment.CommonWriteTextFragment;
import com.bramevo.international.http.CommonHttpUtils;
import com.bramevo.international.ui.feed.fragment.PhotoRemoveFragment;
import com.bramevo.international.ui.group_v1.util.Group1HttpUtils;
import com.bramevo.international.ui.photo.fragment.PhotoSelectFragment;
import com.bramevo.international.ui.photo.manager.ChildPhotoManager;
import com.bramevo.international.ui.photo.manager.SelectPhotoManager;
import com.bramevo.international.ui.photo.model.ChildImageInfo;
import com.bramevo.international.ui.profile.adapter.ReportPhotoGirdAdapter;
import com.bramevo.international.ui.profile.model.ReportPic;
import com.bramevo.international.ui.profile.observer.ReportPhotoChooseObserver;
import com.bramevo.international.utils.AreaUtils;
import com.bramevo.international.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own click listener for the submit button, the only view that gets
 * setOnClickListener(this) here; onClick checks for the tv_submit id.
 */
public class LiveReportV1Fragment extends BaseFragment implements View.OnClickListener, ReportPhotoChooseObserver.IReportPhotoChooseObserver {
    public View rootView;
    public Activity activity;
    public LinearLayout adLayout;
    public LinearLayout politicsLayout;
    public LinearLayout sexLayout;
    public LinearLayout underAgeLayout;
    public LinearLayout drugLayout;
    public LinearLayout otherLayout;
    public LinearLayout addDescriptionLayout;
    public LinearLayout uploadLayout;
    public LinearLayout gridContainer;
    public TextView addDescriptionLabel;
    public TextView uploadLabel;
    public TextView descriptionValue;
    public TextView photoCountText;
    public TextView uploadHint;
    public TextView submitButton;
    public ImageView adCheck;
    public ImageView politicsCheck;
    public ImageView sexCheck;
    public ImageView underAgeCheck;
    public ImageView drugCheck;
    public ImageView otherCheck;
    public CommonTopTitleBar titleBar;
    public PhotoGridView photoGrid;
    public ReportPhotoGirdAdapter photoAdapter;



    public Dialog loadingDialog;

    /**
     * -1 means no reason is chosen; otherwise it holds a report_type value. setSubmitBg and
     * onBackPressed test for -1, and submitReport sends the value as is.
     */
    public int reportType = -1;
    /**
     * Bundle key that tells PhotoRemoveFragment which grid position was tapped.
     */
    public static final String CURRENTPHOTOINDEX = "photo_index";
    public String description = "";
    /**
     * Real photos only, refilled from SelectPhotoManager on each resume; its size decides whether
     * photos are uploaded and how large picUrls becomes.
     */
    public List<ChildImageInfo> selectedPhotos = new ArrayList<>();
    /**
     * The grid's data: the same photos, plus a trailing entry with a null path when there are
     * between 1 and maxPhotos - 1 photos. The grid treats that entry as the add-photo cell.
     */
    public List<ChildImageInfo> photoList = new ArrayList<>();
    /**
     * Set after a grid tap opens the picker or the remover and cleared in onResume, so further
     * taps before the new screen appears open nothing.
     */
    public boolean photoPickerOpen = false;
    /**
     * Caps the selection: at 6 photos no add-photo placeholder is appended, and it is the divisor
     * shown in the count text.
     */
    public int maxPhotos = 6;

    /**
     * Argument keys shared by show, showForResult and onCreateView.
     */
    public static String REPORT_TARGET_ID = "group_id";
    public static String REPORT_FAMILY_ID = "family_id";
    public static String REPORT_MSG_ID = "report_msg_id";
    public String targetId = "";
    public String familyId;
    public String reportMsgId;


    /**
     * The three submit states are compared by value against submitState: 2 means no reason chosen,
     * 0 means Other was chosen without a description, and 1 means the report may be sent.
     */
    public static int reportTypeRequiredState = 2;
    public static int descriptionRequiredState = 0;
    public static int submitEnabledState = 1;
    /**
     * This starts at reportTypeRequiredState, because no type is chosen yet. That lasts until the
     * first call to setSubmitBg.
     */
    public int submitState = reportTypeRequiredState;

    /**
     * 所有举报类型的id
     */
    public interface report_type {
        /**
         * Ids sent to the server as the report type; setSubmitBg compares against 0 literally, so
         * "other" is the one type that requires a description.
         */
        int other = 0;
        int ad = 1;
        int sex = 2;
        int abuse = 3;
        int polictics = 4;
        int drug = 5;
        int under_age = 9;
    }

    /**
     * Clears all six marks before the tapped row animates. The checked drawable is set only when
     * the first scale ends in playCheckAnimation, so for about 200 ms no mark is shown.
     */
    private void resetChecks() {
        adCheck.setImageResource(R.drawable.skin_common_unchecked_mark);
        politicsCheck.setImageResource(R.drawable.skin_common_unchecked_mark);
        sexCheck.setImageResource(R.drawable.skin_common_unchecked_mark);
        underAgeCheck.setImageResource(R.drawable.skin_common_unchecked_mark);
        drugCheck.setImageResource(R.drawable.skin_common_unchecked_mark);
        otherCheck.setImageResource(R.drawable.skin_common_unchecked_mark);
    }

    /**
     * Rebuilds both lists from the shared selection after the picker or remover returns. Example:
     * 3 selected photos give selectedPhotos 3 entries and photoList 4, the last being the
     * placeholder; 6 give 6 and 6; 0 give empty lists and a hidden grid.
     */
    private void initData() {
        // Drops any URLs uploaded earlier, so the next submit uploads again from index 0; the
        // selection may have changed, and the array is sized to the photo count at its creation.
        picUrls=null;
        ChildImageInfo info = new ChildImageInfo();
        selectedPhotos.clear();
        selectedPhotos.addAll(SelectPhotoManager.getInstance().getList());
        // photoList is cleared and refilled in place, so it stays the same list object that was
        // handed to the adapter in initView.
        photoList.clear();
        photoList.addAll(SelectPhotoManager.getInstance().getList());
        if (selectedPhotos.size() < maxPhotos && selectedPhotos.size() >= 1) {
            info.mImagePath = null;
            photoList.add(info);
        }
        if (selectedPhotos.size() == 0) {
            gridContainer.setVisibility(View.GONE);
            photoGrid.setVisibility(View.GONE);
            uploadHint.setVisibility(View.VISIBLE);
        } else {
            gridContainer.setVisibility(View.VISIBLE);
            photoGrid.setVisibility(View.VISIBLE);
            uploadHint.setVisibility(View.GONE);
        }
        // For example, 3 photos show "3 / 6".
        photoCountText.setText(selectedPhotos.size() + " / " + maxPhotos);
        if (photoAdapter != null) {
            photoAdapter.notifyDataSetChanged();

        }

    }

    /**
     * The back arrow goes through onBackPressed, so it gets the same confirm-before-leaving
     * behavior as the system back key.
     */
    private void initTitle() {
        titleBar = (CommonTopTitleBar) rootView.findViewById(R.id.title);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleBar.setCenterText(R.string.report_unpro_content);

    }

    /**
     * Binds every view and installs handlers. It must run before initTitle and before the first
     * onResume, because initData uses the views bound here.
     */
    private void initView() {
        loadingDialog = DialogUtils.getLoadingDialogWithText(getActivity());
        // Cancelling the loading dialog, for example with back while an upload runs, goes to
        // onBackPressed and can show the leave-or-submit dialog.
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                onBackPressed();
            }
        });
        adCheck = (ImageView) rootView.findViewById(R.id.img_ad);
        politicsCheck = (ImageView) rootView.findViewById(R.id.img_poli);
        sexCheck = (ImageView) rootView.findViewById(R.id.img_sex);
        underAgeCheck = (ImageView) rootView.findViewById(R.id.img_under_age);
        drugCheck = (ImageView) rootView.findViewById(R.id.img_drug);
        otherCheck = (ImageView) rootView.findViewById(R.id.img_other);

        adLayout = (LinearLayout) rootView.findViewById(R.id.layout_ad);
        // Each reason row follows the same steps: clear the marks, animate its own mark, record
        // the type, then recompute the submit state.
        adLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetChecks();
                playCheckAnimation(adCheck, adLayout);
                reportType = report_type.ad;
                setSubmitBg();
            }
        });
        politicsLayout = (LinearLayout) rootView.findViewById(R.id.layout_poli);
        // When AreaUtils.isChinese() is false the politics row is hidden, so report_type.polictics
        // cannot be chosen from this screen.
        if(!AreaUtils.isChinese()){
            politicsLayout.setVisibility(View.GONE);
        }
        politicsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetChecks();
                playCheckAnimation(politicsCheck, politicsLayout);
                reportType = report_type.polictics;
                setSubmitBg();
            }
        });
        sexLayout = (LinearLayout) rootView.findViewById(R.id.layout_sex);
        sexLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetChecks();
                playCheckAnimation(sexCheck, sexLayout);
                reportType = report_type.sex;
                setSubmitBg();
            }
        });
        underAgeLayout = (LinearLayout) rootView.findViewById(R.id.layout_under_age);
        underAgeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetChecks();
                playCheckAnimation(underAgeCheck, underAgeLayout);
                reportType = report_type.under_age;
                setSubmitBg();
            }
        });
        drugLayout = (LinearLayout) rootView.findViewById(R.id.layout_drug);
        drugLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetChecks();
                playCheckAnimation(drugCheck, drugLayout);
                reportType = report_type.drug;
                setSubmitBg();
            }
        });
        otherLayout = (LinearLayout) rootView.findViewById(R.id.layout_other);

        otherLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores a second tap that comes too soon, so the editor is not opened twice.
                if (ClickUtils.isFastDoubleClick(view.getId())) {
                    return;
                }
                resetChecks();
                playCheckAnimation(otherCheck, otherLayout);
                reportType = report_type.other;
                setSubmitBg();

                // Other requires a description, so when none exists yet the editor opens right
                // away with request code 100; onActivityResult reads the text and re-enables
                // submit.
                if (StringUtils.isEmpty(description)) {
                    Bundle bundle = new Bundle();
                    // The editor takes its limit as a string.
                    bundle.putString(CommonWriteTextFragment.MAX_COUNT, "256");
                    bundle.putString(CommonWriteTextFragment.STRING_EDIT_HINT, getActivity().getResources().getString(R.string.describ_report_here));
                    bundle.putString(CommonWriteTextFragment.STRING_EDIT, description);
                    bundle.putString(CommonWriteTextFragment.STRING_CENTER, getActivity().getResources().getString(R.string.add_description));
                    TerminalActivity.showFragmentForResult(LiveReportV1Fragment.this, CommonWriteTextFragment.class, bundle, 100);
                }

            }
        });

        // Opens the same editor, pre-filled with the current description, whatever reason is
        // chosen; the result comes back through request code 100.
        addDescriptionLayout = (LinearLayout) rootView.findViewById(R.id.layout_add_description);
        addDescriptionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastDoubleClick(view.getId())) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString(CommonWriteTextFragment.MAX_COUNT, "256");
                bundle.putString(CommonWriteTextFragment.STRING_EDIT_HINT, getActivity().getResources().getString(R.string.describ_report_here));
                bundle.putString(CommonWriteTextFragment.STRING_EDIT, description);
                bundle.putString(CommonWriteTextFragment.STRING_CENTER, getActivity().getResources().getString(R.string.add_description));
                TerminalActivity.showFragmentForResult(LiveReportV1Fragment.this, CommonWriteTextFragment.class, bundle, 100);
            }
        });
        uploadLayout = (LinearLayout) rootView.findViewById(R.id.layout_upload);
        // Opens the photo picker; the chosen photos reach this fragment through SelectPhotoManager
        // when onResume runs initData.
        uploadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastDoubleClick(view.getId())) {
                    return;
                }
                //选择图片
                PhotoSelectFragment.show(LiveReportV1Fragment.this, 7, 0);
            }
        });
        gridContainer = (LinearLayout) rootView.findViewById(R.id.ll_gridview);
        // Both rows share an item layout with tv_left and tv_right children, so each lookup goes
        // through its row first to get the right child.
        addDescriptionLabel = (TextView) rootView.findViewById(R.id.layout_add_description).findViewById(R.id.tv_left);
        addDescriptionLabel.setText(getResources().getString(R.string.add_description));
        uploadLabel = (TextView) rootView.findViewById(R.id.layout_upload).findViewById(R.id.tv_left);
        uploadLabel.setText(getResources().getString(R.string.post_picture));
        // Shows the unfilled text until onActivityResult replaces it with the entered description.
        descriptionValue = (TextView) rootView.findViewById(R.id.layout_add_description).findViewById(R.id.tv_right);
        descriptionValue.setText(getResources().getString(R.string.unfilled));
        photoCountText = (TextView) rootView.findViewById(R.id.layout_upload).findViewById(R.id.tv_right);
        photoCountText.setText("0 / " + maxPhotos);
        uploadHint = (TextView) rootView.findViewById(R.id.tv_upload_to_help);
        // submitButton starts in its layout state; setSubmitBg changes its enabled state and text
        // color after the first reason is picked.
        submitButton = (TextView) rootView.findViewById(R.id.tv_submit);
        submitButton.setOnClickListener(this);

        photoGrid = (PhotoGridView) rootView.findViewById(R.id.grid_view);
        // The adapter gets photoList, the list with the placeholder, not selectedPhotos.
        photoAdapter = new ReportPhotoGirdAdapter(activity, getFragmentActive(), photoList);
        photoGrid.setAdapter(photoAdapter);
        photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A grid tap does anything only when no other screen opened from the grid is
                // pending.
                if (!photoPickerOpen) {
                    if (photoList != null && position < photoList.size()) {
                        String imagePath = photoList.get(position).mImagePath;
                        // An empty path marks the placeholder cell, which opens the picker; a real
                        // photo opens the remover at its position. Because the placeholder is
                        // last, real positions match indexes in selectedPhotos.
                        if (StringUtils.isEmpty(imagePath)) {
                            //选择图片
                            PhotoSelectFragment.show(LiveReportV1Fragment.this, 7, 0);
                        } else {
                            //到单选去删除
                            Bundle bundle = new Bundle();
                            bundle.putInt(CURRENTPHOTOINDEX, position);
                            TerminalActivity.showFragment(getActivity(), PhotoRemoveFragment.class, bundle);
                        }
                        photoPickerOpen = true;
                    }
                }
            }
        });


    }

    /**
     * Sets the button's enabled flag and text color and stores the result in submitState.
     * Examples: type -1 gives disabled and 2; Other with an empty description gives disabled and
     * 0; Other with "spam" gives enabled and 1; ad gives enabled and 1 whatever the description
     * is.
     */
    private int setSubmitBg() {
        if (reportType != -1) {
            if (reportType == 0) {// 举报其他时需要描述非空
                if (!StringUtils.isEmpty(description)) {
                    submitButton.setEnabled(true);
                    submitButton.setTextColor(getResources().getColor(R.color.white));
                    submitState = submitEnabledState;
                } else {
                    submitButton.setEnabled(false);
                    submitButton.setTextColor(getResources().getColor(R.color.common_text_enable_false));
                    submitState = descriptionRequiredState;
                }
            } else {//类型选中，但是不是”其他“ ，则可提交
                submitButton.setEnabled(true);
                submitButton.setTextColor(getResources().getColor(R.color.white));
                submitState = submitEnabledState;
            }
        } else {//类型都没选，置灰
            submitButton.setEnabled(false);
            submitButton.setTextColor(getResources().getColor(R.color.common_text_enable_false));
            submitState = reportTypeRequiredState;
        }
        return submitState;
    }

    /**
     * Opens the report screen in a TerminalActivity with the three ids as arguments.
     */
    public static void show(Context context, String targetId, String familyId, String reportMsgId) {
        Bundle bundle = new Bundle();
        bundle.putString(REPORT_TARGET_ID, targetId);
        bundle.putString(REPORT_FAMILY_ID, familyId);
        bundle.putString(REPORT_MSG_ID, reportMsgId);
        TerminalActivity.showFragment(context, LiveReportV1Fragment.class, bundle);
    }

    /**
     * Like show, but the caller gets a result; submitReport sets RESULT_OK on the host activity
     * after a successful report.
     */
    public static void showForResult(Fragment fragment, String targetId, String familyId, String reportMsgId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(REPORT_TARGET_ID, targetId);
        bundle.putString(REPORT_FAMILY_ID, familyId);
        bundle.putString(REPORT_MSG_ID, reportMsgId);
        TerminalActivity.showFragmentForResult(fragment, LiveReportV1Fragment.class, bundle, requestCode);

    }

    /**
     * Plays three chained scales about the view's center: 1.0 to 1.1 over 200 ms, then a swap to
     * the checked drawable and 0.5 to 1.1 over 100 ms, then 1.1 back to 1.0 over 50 ms.
     */
    public final void playCheckAnimation(final ImageView checkImg, View layout) {
        ScaleAnimation anim = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(200);
        final ScaleAnimation fast = new ScaleAnimation(0.5f, 1.1f, 0.5f, 1.1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        fast.setDuration(100);
        final ScaleAnimation slow = new ScaleAnimation(1.1f, 1.0f, 1.1f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        slow.setDuration(50);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The mark turns checked only here, after the first scale, so the tapped row stays
                // unchecked until that moment.
                checkImg.setImageResource(R.drawable.skin_common_checked_mark);
                checkImg.startAnimation(fast);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        fast.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                checkImg.startAnimation(slow);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        checkImg.startAnimation(anim);
    }

    /**
     * Handles only request code 100, the description editor. Empty returned text leaves the
     * earlier description in place, so a description cannot be cleared from the editor.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == android.app.Activity.RESULT_OK && requestCode == 100) {
            if (data != null && !"".equals(data) && !StringUtils.isEmpty(data.getStringExtra(CommonWriteTextFragment.STRING_EDIT))) {
                description = data.getStringExtra(CommonWriteTextFragment.STRING_EDIT);
                // Updating the description can move the state from 0 to 1 when Other is chosen, so
                // setSubmitBg is re-run.
                descriptionValue.setText(description);
                setSubmitBg();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * With no reason, no description and no photos the activity finishes at once; otherwise a
     * two-button dialog asks first. It returns true so the host does not also run its default back
     * handling.
     */
    @Override
    public boolean onBackPressed() {
        if (reportType == -1 && StringUtils.isEmpty(description) && selectedPhotos.size() == 0) {// 都没有选择
            getActivity().finish();
        } else {

            // When the fragment is no longer attached, back is consumed without showing a dialog.
            if (!CommonTools.isFragmentAviable(this)) {
                return true;
            }
            // The first listener repeats the submit path of onClick, including the state checks
            // and the upload resume; the second finishes the activity without sending anything.
            CommonAlertDialog.showDialogWithTwo(getActivity(), getResources().getString(R.string.hint), getResources().getString(R.string.confirm_submit_cancel),
                    getResources().getString(R.string.cancel_report),
                    getResources().getString(R.string.continue_report),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The loading dialog is shown before the state checks and hidden again
                            // when a check stops the submit.
                            loadingDialog.show();
                            if (submitState == descriptionRequiredState) {
                                ToastManager.showToast(R.string.plz_add_description);
                                loadingDialog.hide();
                                return;
                            }
                            if (submitState == reportTypeRequiredState) {
                                ToastManager.showToast(R.string.plz_choose_report);
                                loadingDialog.hide();
                                return;
                            }
                            loadingDialog.show();
                            if (selectedPhotos.size() > 0) {
                                // Same branching as onClick: a fresh upload from 0, or a resume at
                                // the first slot with no URL.
                                if (picUrls == null) {
                                    uploadPhoto(0);
                                } else {
                                    if (picUrls.length > 0) {
                                        uploadPhoto(firstMissingPic());
                                    }
                                }

                            } else {
                                submitReport(description, targetId, null);
                            }

                        }
                    },
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getActivity().finish();
                        }
                    }, null, true);
        }


        return true;
    }

    /**
     * Submit is blocked with a hint toast when a description or a reason is missing; the checks
     * use submitState, not the button's enabled flag.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            if (submitState == descriptionRequiredState) {
                ToastManager.showToast(R.string.plz_add_description);
                return;
            }
            if (submitState == reportTypeRequiredState) {
                ToastManager.showToast(R.string.plz_choose_report);
                return;
            }
            // Stops before the loading dialog or any request when the fragment is no longer
            // attached.
            if (!CommonTools.isFragmentAviable(this)) {
                return;
            }
            // The loading dialog stays up across the whole upload chain; it is hidden in
            // submitReport's onUIFinish or when an upload ends the chain.
            loadingDialog.show();
            if (selectedPhotos.size() > 0) {
                // A null picUrls means no upload has started since the last resume, so the upload
                // starts from the first photo. Otherwise it restarts at the first slot of the
                // existing array that has no URL yet.
                if (picUrls == null) {
                    uploadPhoto(0);
                } else {
                    if (picUrls.length > 0) {
                        uploadPhoto(firstMissingPic());
                    }
                }
            } else {
                submitReport(description, targetId, null);
            }
        }
    }

    /**
     * rootView is kept on the fragment, so a recreated view reuses the inflated tree, and the
     * arguments and initView run once per instance.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        if (rootView == null) {
            // Inflated without a parent, so the layout's root layout parameters are not applied
            // against the container.
            rootView = inflater.inflate(R.layout.fragment_report_live, null);
            if (getArguments() != null) {
                targetId = getArguments().getString(REPORT_TARGET_ID);
                reportMsgId = getArguments().getString(REPORT_MSG_ID);
                familyId = getArguments().getString(REPORT_FAMILY_ID);
            }
            initView();
            initTitle();
        }
        return rootView;
    }

    /**
     * Clears the shared photo managers so the next report screen starts with no selection. It also
     * dismisses the loading dialog so its window does not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        SelectPhotoManager.getInstance().clear();
        ChildPhotoManager.getInstance().clear();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        super.onDestroy();
    }

    /**
     * Each return to this screen, for example from the picker or the remover, rebuilds the grid
     * and allows grid taps again.
     */
    @Override
    public void onResume() {
        initData();
        photoPickerOpen = false;
        super.onResume();
    }

    @Override
    public void notifyReportPhotoChoose() {

    }


    /**
     * Sends the ids, the current reportType, the text and the photo URLs; pic_urls is null when no
     * photos were chosen. Success shows a toast, sets RESULT_OK and finishes; in every case
     * onUIFinish hides the loading dialog.
     */
    public final void submitReport(String content, final String target_id, String[] pic_urls) {
        Group1HttpUtils.reportGroup(target_id, LiveReportV1Fragment.this.familyId, LiveReportV1Fragment.this.reportMsgId, reportType, content, pic_urls, new BluedUIHttpResponse<BluedEntityA<Object>>(getFragmentActive()) {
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
            public void onUIUpdate(BluedEntityA<Object> bluedEntity) {
                ToastManager.showToast(R.string.biao_report_ok);
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }

        });
    }

    // 已上传照片数组
    public static String[] picUrls;

    /**
     * Returns the first index whose URL is still null. Example: ["a", null, null] gives 1. When
     * every slot is filled, as in ["a", "b", "c"], it returns 2, so the last photo is uploaded
     * again and its success sends the report.
     */
    private int firstMissingPic() {
        for (int i = 0; i < picUrls.length; i++) {
            if (picUrls[i] == null) {
                return i;
            }
        }
        return picUrls.length - 1;
    }

    /**
     * Runs on the UI thread, creating picUrls if needed. A worker thread then loads the photo into
     * a temp cache file, and the upload runs back on the UI thread. Each success calls this again
     * with the next index, so photos upload strictly one after another.
     */
    public final void uploadPhoto(final int position) {
        postSafeRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (picUrls == null) {
                    picUrls = new String[selectedPhotos.size()];
                }
                // An index past the selection starts no upload.
                if (selectedPhotos != null && position < selectedPhotos.size()) {
                    final String content = selectedPhotos.get(position).mImagePath;
                    // The temp file name is the same for every photo; this holds up because the
                    // chain never has two uploads running at once.
                    String photoName = "photo";
                    final String tempFileCachePath = RecyclingUtils.getTempFileCachePath(photoName);
                    ThreadManager.getInstance().start(new ThreadExecutor("ReportPic") {
                        @Override
                        public void execute() {
                    // Blocking load of the image into the temp path; it runs on the worker thread
                    // so the UI thread is not held while it reads the file.
                    Houyi.with().load(content, tempFileCachePath)
                            .get();
                    postSafeRunOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                    CommonHttpUtils.upLoadReportPic(new BluedUIHttpResponse<BluedEntityA<ReportPic>>(getFragmentActive()) {
                        // Set when this response hands off to the next upload or to submitReport,
                        // so the loading dialog is not hidden partway through the chain.
                        private boolean chained = false;

                        @Override
                        public void onUIFinish() {
                            super.onUIFinish();
                            // Kept while the chain goes on to the next photo or the report.
                            if (!chained) {
                                loadingDialog.hide();
                            }

                        }

                        @Override
                        public void onUIUpdate(BluedEntityA<ReportPic> bluedEntityA) {
                            // Example with 3 photos: a success at index 0 stores the URL in
                            // picUrls[0] and uploads index 1; a success at index 2 equals size -
                            // 1, so the report is sent with all three URLs.
                            if (bluedEntityA.hasData()) {
                                ReportPic reportPic = bluedEntityA.getSingleData();
                                // A response with an empty URL leaves chained false, so the dialog
                                // hides and the chain stops; a later submit resumes at this slot
                                // through firstMissingPic.
                                if (reportPic != null && !TextUtils.isEmpty(reportPic.url)) {
                                    if (picUrls != null) {
                                        picUrls[position] = reportPic.url;
                                        chained = true;
                                        if (position == selectedPhotos.size() - 1) {
                                            submitReport(description, targetId, picUrls);
                                        } else {
                                            uploadPhoto(position + 1);
                                        }
                                    }
                                }
                            } else {
                                // A response with no data still sends the report, with whatever
                                // picUrls holds; slots from this index on stay null.
                                chained = true;
                                submitReport(description, targetId, picUrls);
                            }

                        }
                    }, tempFileCachePath);
                        }
                    });
                        }
                    });

                }
            }
        });
    }


}

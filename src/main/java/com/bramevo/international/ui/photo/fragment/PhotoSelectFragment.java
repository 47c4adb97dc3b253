/*
 * Lets the user pick photos, and for some modes videos, from the device's MediaStore and hands the
 * result back to the caller or on to the post screen. A loader query is parsed on a worker thread
 * into folderMap, which groups rows by album plus one all-photos list. The UI thread then shows
 * one album through ChildPhotoManager and a grid adapter. Picks live in the SelectPhotoManager
 * singleton, and the integer selectType from the arguments sets the limit, the adapter, whether
 * videos are kept, the placeholder cells and what confirming does. The static mSelectList keeps
 * the selection a caller already had in modes 5 and 7, so cancelling can restore it. Under scoped
 * storage, confirming first copies each picked image from its content URI into a cache file.
 */
package com.bramevo.international.ui.photo.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.bramevo.android.core.AppMethods;
import com.bramevo.android.core.image.ImageFileLoader;
import com.bramevo.android.core.imagecache.ImageLoadEngine;
import com.bramevo.android.core.imagecache.RecyclingUtils;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.permission.PermissionCallbacks;
import com.bramevo.android.framework.permission.PermissionHelperUtils;
import com.bramevo.android.framework.pool.ThreadExecutor;
import com.bramevo.android.framework.utils.CommonTools;
import com.bramevo.android.framework.utils.FileUtils;
import com.bramevo.android.framework.utils.Houyi;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity;
import com.bramevo.android.module.ads.modle.BluedAdsData;
import com.bramevo.android.module.base.shortvideo.StvResultModel;
import com.bramevo.android.module.shortvideo.model.EditDataModel;
import com.bramevo.android.module.ui.mvp.manager.CoroutineManager;
import com.bramevo.international.R;
import com.bramevo.international.customview.PopMenu;
import com.bramevo.international.ui.chat.model.MsgRecallModel;
import com.bramevo.international.ui.chat.util.ChatPreferencesUtils;
import com.bramevo.international.ui.feed.fragment.NewsFeedPostFragment;
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils;
import com.bramevo.international.ui.photo.adapter.MultiPhotoAdapter;
import com.bramevo.international.ui.photo.adapter.PhotoFolderSelectAdapter;
import com.bramevo.international.ui.photo.adapter.SinglePhotoAdapter;
import com.bramevo.international.ui.photo.listener.OnAdapterResultListener;
import com.bramevo.international.ui.photo.listener.OnGroupImageClickListener;
import com.bramevo.international.ui.photo.manager.ChildPhotoManager;
import com.bramevo.international.ui.photo.manager.SelectPhotoManager;
import com.bramevo.international.ui.photo.model.ChildImageInfo;
import com.bramevo.international.ui.photo.model.GroupImageInfo;
import com.bramevo.international.ui.photo.util.MediaStoreUtils;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.international.utils.CommonPreferencesUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.LogUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.international.utils.ShortVideoUtil;
import com.cpiz.android.bubbleview.BubbleTextView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 相册选择器
 */
@Deprecated
public class PhotoSelectFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor>, OnAdapterResultListener {

    /**
     * Static, so every instance shares it. For types 5 and 7, initData copies the manager's
     * existing selection here before clearing it. Cancel and back put it back, and confirming
     * places it ahead of the new picks. onDestroy empties it.
     */
    public static List<ChildImageInfo> mSelectList = new ArrayList<>();

    public View titleBar;

    public View rootView;
    /**
     * Made visible and enabled only for types 4 and 15 in initView. Its checked state goes into
     * photo results as the int extra destroy_switch, 1 or 0.
     */
    public CheckBox destroySwitch;
    public BubbleTextView readBurnTipsView;

    public PhotoFolderSelectAdapter folderAdapter;
    public MultiPhotoAdapter multiPhotoAdapter;
    public SinglePhotoAdapter singlePhotoAdapter;

    public TextView folderNameView;
    public TextView titleCloseView;
    public TextView previewView;
    public TextView nextView;

    /**
     * Path returned by AppUtils.takePhoto. It is saved under "path" in onSaveInstanceState and
     * read back in onCreateView, so the request-code-0 branch of onActivityResult still has it if
     * the fragment is recreated while the camera is open.
     */
    public String currentPhotoPath;
    public String topicDiscussion;
    public String msgPath;
    public LoaderManager loaderManager;
    /**
     * Raw map from album name to List<ChildImageInfo>. Insertion order keeps the all-photos entry
     * first, because onLoadFinished puts it before reading any row. The worker thread fills it and
     * the UI thread reads it. Keys can also be an empty album name, when the bucket column is
     * missing, or the "nophoto" placeholder key.
     */
    public final LinkedHashMap folderMap = new LinkedHashMap();
    public Activity hostActivity;
    public Dialog loadingDialog;

    public PopMenu folderPopMenu;

    /**
     * Starts at 0. initData overwrites it with the "select_photo" argument, or with -1 when
     * arguments exist but lack that key.
     */
    public int selectType = 0;

    /**
     * Read by the post pages' grid adapter (photo.post.adapter.MultiPhotoAdapter): the burn-reading
     * quota of the message check and the reward ad's data, when a page has them.
     */
    public MsgRecallModel msgRecallModel;
    public BluedAdsData mBluedAdsData;
    public BluedAdExtraEntity mExtraEntity;

    /** The picker's mode (select_photo). */
    public int getSelectType() {
        return selectType;
    }

    /**
     * Returns false while the switch is not yet bound, so it can be called before initView.
     */
    public boolean destroyIsChecked() {
        return destroySwitch != null && destroySwitch.isChecked();
    }

    public boolean isViewActive() {
        return rootView != null && isAdded() && !isDetached();
    }

    /**
     * Static, and reset to 9 on every initData call. It is then lowered to 6 for type 7 and to 8
     * for types 4 and 15. The last picker to run initData sets the value every reader sees.
     * setBottomView shows it as the denominator of the counter.
     */
    public static int MAX_SELECT_NUM = 9;

    /**
     * Read from "open_code". 12 opens the camera at once and 13 opens short-video capture at once,
     * both from initData.
     */
    public int openCode = -1;

    /**
     * Label prefix for the next button. resetBottomView and setBottomView rebuild it as photo_end,
     * or as state_sending for types 4 and 15.
     */
    public String bottomButtonText = ResourceUtils.getString(R.string.photo_end);

    /**
     * Both app directory paths are looked up lazily in isInAppDir. Null means the lookup has not
     * happened yet.
     */
    public String externalDirPath = null;
    public String internalDirPath = null;
    public boolean scopedStorage; // 使用分区存储

    /**
     * Stores selectType under "select_photo" and opens the picker for a result with requestCode.
     * If read permission is missing, it asks through PermissionHelperUtils and opens only on
     * grant. On denial nothing opens and the caller gets no callback.
     */
    public static void show(Context context, int selectType, int requestCode) {
        if (null == context) {
            return;
        }
        final Bundle bundle = new Bundle();
        bundle.putInt("select_photo", selectType);
        if (hasStoragePermission(context)) {
            TerminalActivity.showFragmentForResult(context, PhotoSelectFragment.class, bundle, requestCode);
        } else {
            PermissionHelperUtils.checkStorage(new PermissionCallbacks() {
                @Override
                public void onPermissionsGranted() {
                    TerminalActivity.showFragmentForResult(context, PhotoSelectFragment.class, bundle, requestCode);
                }

                @Override
                public void onPermissionsDenied(String[] permissions) {

                }
            });
        }
    }

    /**
     * Same as the Context variant, but the fragment is the result target, so its own
     * onActivityResult receives the picker's Intent.
     */
    public static void show(BaseFragment baseFragment, int selectType, int requestCode) {
        if (null == baseFragment || null == baseFragment.getContext()) {
            return;
        }
        final Bundle bundle = new Bundle();
        bundle.putInt("select_photo", selectType);
        if (hasStoragePermission(baseFragment.getContext())) {
            TerminalActivity.showFragmentForResult(baseFragment, PhotoSelectFragment.class, bundle, requestCode);
        } else {
            PermissionHelperUtils.checkStorage(new PermissionCallbacks() {
                @Override
                public void onPermissionsGranted() {
                    TerminalActivity.showFragmentForResult(baseFragment, PhotoSelectFragment.class, bundle, requestCode);
                }

                @Override
                public void onPermissionsDenied(String[] permissions) {

                }
            });
        }
    }

    /**
     * Also passes path as "msg_path". initData reads it into msgPath, which goes to
     * SinglePhotoAdapter and to SendPhotoFragment after a camera shot.
     */
    public static void show(BaseFragment baseFragment, int selectType, int requestCode, String path) {
        if (null == baseFragment || null == baseFragment.getContext()) {
            return;
        }

        final Bundle bundle = new Bundle();
        bundle.putInt("select_photo", selectType);
        bundle.putString("msg_path", path);

        if (hasStoragePermission(baseFragment.getContext())) {
            TerminalActivity.showFragmentForResult(baseFragment, PhotoSelectFragment.class, bundle, requestCode);
        } else {
            PermissionHelperUtils.checkStorage(new PermissionCallbacks() {
                @Override
                public void onPermissionsGranted() {
                    TerminalActivity.showFragmentForResult(baseFragment, PhotoSelectFragment.class, bundle, requestCode);
                }

                @Override
                public void onPermissionsDenied(String[] permissions) {

                }
            });

        }

    }

    /**
     * Opens with a bundle the caller built, so keys such as "open_code" or "topic_discussion" can
     * be set. No request code is passed here.
     */
    public static void show(Context context, Bundle bundle) {
        if (null == context) {
            return;
        }
        if (hasStoragePermission(context)) {
            TerminalActivity.showFragmentForResult(context, PhotoSelectFragment.class, bundle);
        } else {
            PermissionHelperUtils.checkStorage(new PermissionCallbacks() {
                @Override
                public void onPermissionsGranted() {
                    TerminalActivity.showFragmentForResult(context, PhotoSelectFragment.class, bundle);
                }

                @Override
                public void onPermissionsDenied(String[] permissions) {

                }
            });
        }
    }

    /**
     * On API 33 and above it checks READ_MEDIA_IMAGES. Below that it checks READ_EXTERNAL_STORAGE.
     * The check is only true when the permission is granted.
     */
    public static boolean hasStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int hasReadImagePermission = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_MEDIA_IMAGES);
            return hasReadImagePermission == PackageManager.PERMISSION_GRANTED;
        } else {
            int hasReadPermission = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            return hasReadPermission == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * True only under scoped storage for paths outside both app directories. onLoadFinished gives
     * those image rows a content URI, and onConfirmClick later copies them through it.
     */
    private boolean needsCopyPath(String path) {
        return scopedStorage && !isInAppDir(path);
    }

    /**
     * Does a plain prefix match against the external, then the internal, app directory. A null
     * path returns false.
     */
    private boolean isInAppDir(String path) {
        if (null == path) {
            return false;
        }
        if (null == externalDirPath) {
            externalDirPath = AppUtils.getExternalDirPath();
        }
        if (null == internalDirPath) {
            internalDirPath = AppUtils.getInternalDirPath();
        }
        if (!TextUtils.isEmpty(externalDirPath) && path.startsWith(externalDirPath)) {
            return true;
        }
        if (!TextUtils.isEmpty(internalDirPath) && path.startsWith(internalDirPath)) {
            return true;
        }
        return false;
    }

    /**
     * Logs a registration tracking event when at least one item is picked. Under scoped storage it
     * copies the picks on a worker thread before finishing. Otherwise it finishes straight away.
     */
    private void onConfirmClick() {
        if (SelectPhotoManager.getInstance().getList().size() > 0) {
            LoginRegisterHttpUtils.eventCurrentTrackForReg(null, "tt", "first_album");
        }

        // Same test as the scopedStorage field set in onCreateView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
            // 复制本地照片到应用缓存目录
            if (null != loadingDialog && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // File copies run off the main thread. The finish step is posted back with
            // postSafeRunOnUiThread once every entry has been tried.
            CoroutineManager.get().start(new ThreadExecutor("SaveSelectPhoto") {
                @Override
                public void execute() {
                    for (int i = 0; i < SelectPhotoManager.getInstance().getList().size(); i++) {
                        ChildImageInfo info = SelectPhotoManager.getInstance().getList().get(i);
                        // Only entries with a content URI are copied, and sandbox paths are left
                        // alone. mImagePath is replaced by the cache path only when the copy
                        // succeeds, so a failed copy keeps the original path.
                        if (null != info && !TextUtils.isEmpty(info.imgUri) && !AppUtils.isSandboxPath(info.mImagePath)) {
                            // Each entry gets its own new temp path in the "photo" cache area.
                            String path = RecyclingUtils.getTempFileCachePath("photo");
                            boolean success = FileUtils.copyFile(info.imgUri, path);
                            if (success) {
                                info.mImagePath = path;
                            }
                            LogUtils.i("SaveSelectPhoto: " + path + " " + success);
                        }
                    }
                    // If the fragment is gone after the copy loop, the activity is never finished
                    // from here; onDestroy closes the dialog.
                    if (!CommonTools.isFragmentAviable(PhotoSelectFragment.this)) {
                        return;
                    }
                    // The dialog is dismissed before finishing, so it is gone before the next
                    // screen or result.
                    postSafeRunOnUiThread(() -> {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        finishWithNextAction();
                    });
                }
            });
        } else {
            finishWithNextAction();
        }

    }

    /**
     * The next step after confirming depends on the type. Types 4 and 15 return an Intent, or just
     * finish when nothing is picked. Types 5 and 7 put the earlier list in front of the new picks:
     * earlier [A, B] plus new [C] becomes [A, B, C], which stays in the manager for the caller.
     * Every other type opens NewsFeedPostFragment with the topic and leaves the selection in the
     * manager for that screen.
     */
    private void finishWithNextAction() {
        if (selectType == 4 || selectType == 15) {
            if (SelectPhotoManager.getInstance().getSize() == 0) {
                finishActivity();
            } else {
                returnSelectedPhotos();
                finishActivity();
            }
        } else if (selectType == 5 || selectType == 7) {
            SelectPhotoManager.getInstance().getList().addAll(0, mSelectList);
            finishActivity();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("from", PhotoSelectFragment.class.getName());
            bundle.putString("topic_discussion", topicDiscussion);
            TerminalActivity.showFragment(hostActivity, NewsFeedPostFragment.class, bundle);
            finishActivity();
        }
    }

    /**
     * Opens the selected-items pager at index 0 with the current switch state. Nothing happens
     * when no item is picked.
     */
    public final void previewSelected() {
        if (SelectPhotoManager.getInstance().getSize() > 0) {
            PhotoSelectedPagerFragment.show(this, 0, selectType, topicDiscussion, destroySwitch.isChecked());
        }
    }

    public final void showReadBurnTips() {
    }

    /**
     * Builds three parallel lists in selection order, so index i of the path, width and height
     * lists all describe the same photo. The manager is cleared before the Intent is sent, so the
     * selection is used up. The result is set only while an activity is attached.
     */
    private void returnSelectedPhotos() {
        boolean isDestroy = destroySwitch.isChecked();
        int destroySwitchVal = isDestroy ? 1 : 0;

        List<ChildImageInfo> mSelectList = SelectPhotoManager.getInstance().getList();

        Intent intent = new Intent();
        intent.putExtra("destroy_switch", destroySwitchVal);

        ArrayList<String> upload_photos = new ArrayList<>();
        ArrayList<Integer> upload_photo_widths = new ArrayList<>();
        ArrayList<Integer> upload_photo_heights = new ArrayList<>();

        for (int i = 0; i < mSelectList.size(); i++) {
            ChildImageInfo info = mSelectList.get(i);

            // The path sent is whatever mImagePath holds now. After a successful scoped-storage
            // copy, that is the cache file.
            upload_photos.add(info.mImagePath);

            // If either dimension is 0, both are read from the file. For example, 1080×0 is
            // replaced by getPhotoWidthHeight's pair, where element 0 is the width and element 1
            // the height.
            if (info.width == 0 || info.height == 0) {
                int[] wh = ImageUtils.getPhotoWidthHeight(info.mImagePath);
                upload_photo_widths.add(wh[0]);
                upload_photo_heights.add(wh[1]);

            } else {
                // The height is added before the width here, but each value goes into its own
                // list, so the pairs stay aligned.
                upload_photo_heights.add(info.height);
                upload_photo_widths.add(info.width);
            }
        }

        // The manager is cleared only after the loop has read every entry.
        SelectPhotoManager.getInstance().clear();

        intent.putExtra("photo_path_array", upload_photos);
        intent.putExtra("photo_width_array", upload_photo_widths);
        intent.putExtra("photo_height_array", upload_photo_heights);
        intent.putExtra("destroy_switch", destroySwitchVal);

        Activity activity = getActivity();
        if (null != activity) {
            activity.setResult(Activity.RESULT_OK, intent);
            finishActivity();
        }
    }

    /**
     * Does nothing once the fragment has no activity, so late callbacks can call it.
     */
    private void finishActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Title back button. For types 5 and 7 it drops the new picks and restores the list saved in
     * initData. Other types just clear. No result is set here.
     */
    private void cancelSelection() {
        if (selectType == 5 || selectType == 7) {
            SelectPhotoManager.getInstance().clear();
            SelectPhotoManager.getInstance().getList().addAll(mSelectList);
        } else {
            SelectPhotoManager.getInstance().clear();
        }
        finishActivity();
    }

    /**
     * Ignores null data and non-video data. Otherwise it returns the video's metadata. The width
     * goes under the key "video_weight", and destroy_switch here is the boolean from isAutoDelete,
     * not the int used in photo results.
     */
    public final void returnVideoResult(StvResultModel data, long savePicId) {
        if (null == data || !data.isVideo()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("video_is", 1);
        intent.putExtra("id", savePicId);
        intent.putExtra("video_pic", data.getFirstFrameImgPath());
        intent.putExtra("video_path", data.getVideoPath());
        intent.putExtra("video_duration", data.getVideoDuration());
        intent.putExtra("video_weight", data.getVideoWidth());
        intent.putExtra("video_height", data.getVideoHeight());
        intent.putExtra("destroy_switch", data.isAutoDelete());

        Activity activity = getActivity();

        if (null != activity) {
            activity.setResult(Activity.RESULT_OK, intent);
            finishActivity();
        }
    }

    /**
     * Reads the StvResultModel under "result_model" from a non-null intent. Types 0 and 10 go to
     * the post screen with the video path and first frame. Type 5 returns them to the caller with
     * isfeed 1. Any other type does nothing and the picker stays open.
     */
    public final void handleVideoPostResult(Intent intent) {
        StvResultModel resultModel = (StvResultModel) intent.getSerializableExtra("result_model");
        if (resultModel != null) {
            String videoImgPath = resultModel.getFirstFrameImgPath();
            String videoPath = resultModel.getVideoPath();
            if (selectType == 0 || selectType == 10) {
                Bundle bundle = new Bundle();
                bundle.putString("from", PhotoSelectFragment.class.getName());
                bundle.putString("topic_discussion", topicDiscussion);
                bundle.putString("video_path", videoPath);
                bundle.putString("video_pic", videoImgPath);
                TerminalActivity.showFragment(hostActivity, NewsFeedPostFragment.class, bundle);
                finishActivity();
            } else if (selectType == 5) {
                Intent resultIntent = new Intent();

                resultIntent.putExtra("video_path", videoPath);
                resultIntent.putExtra("video_pic", videoImgPath);
                resultIntent.putExtra("isfeed", 1);

                Activity activity = getActivity();

                if (null != activity) {
                    activity.setResult(Activity.RESULT_OK, resultIntent);
                    finishActivity();
                }
            }
        }
    }

    /**
     * Reads the arguments, starts the media loader and prepares the shared selection for the type.
     * Without read permission it finishes the activity, but setup still carries on in this call.
     */
    private void initData() {
        if (!hasStoragePermission(getContext())) {
            finishActivity();
        }
        MAX_SELECT_NUM = 9;
        Bundle bundle = getArguments();
        if (bundle != null) {
            topicDiscussion = bundle.getString("topic_discussion");
            selectType = bundle.getInt("select_photo", -1);
            msgPath = bundle.getString("msg_path", null);
            openCode = bundle.getInt("open_code", -1);
        }
        loaderManager = LoaderManager.getInstance(this);
        // Loader id 100 causes onCreateLoader to be called. The same id is destroyed at the end of
        // onLoadFinished's UI step.
        loaderManager.initLoader(100, null, this);

        // Types 0, 10, 4 and 15 start with an empty selection. Types 5 and 7 move the existing
        // selection into mSelectList first, so cancelling can restore it.
        if (selectType == 0) {
            SelectPhotoManager.getInstance().clear();
        } else if (selectType == 7) {
            MAX_SELECT_NUM = 6;
            mSelectList.addAll(SelectPhotoManager.getInstance().getList());
            SelectPhotoManager.getInstance().clear();
        } else if (selectType == 10) {
            SelectPhotoManager.getInstance().clear();
        } else if (selectType == 15 || selectType == 4) {
            MAX_SELECT_NUM = 8;
            SelectPhotoManager.getInstance().clear();
        } else if (selectType == 5) {
            mSelectList.addAll(SelectPhotoManager.getInstance().getList());
            SelectPhotoManager.getInstance().clear();
        }

        // Request code 24 for capture is handled in onActivityResult, where edited clips go on to
        // request 26.
        if (openCode == 12) {
            TakePhotoFragment.show(this, 2, 0, null);
        } else if (openCode == 13) {
            ShortVideoUtil.showShortVideoCapture(this, 1, "-1", -1, 24);
        }
    }

    /**
     * Builds the album list shown in a PopMenu. Picking an album points ChildPhotoManager at that
     * album's list, shows its name, and stores it in preferences so the next load reopens it. It
     * then refreshes the grid. This must run before initTitle, which adds a dismiss listener to
     * folderPopMenu.
     */
    private void initFolderPopMenu() {
        ListView listView = new ListView(hostActivity);
        listView.setDivider(null);
        folderAdapter = new PhotoFolderSelectAdapter(hostActivity, getFragmentActive());
        folderAdapter.setClickListener(new OnGroupImageClickListener() {
            @Override
            public void onClick(GroupImageInfo groupImageInfo) {
                ChildPhotoManager.getInstance().setData((List<ChildImageInfo>) folderMap.get(groupImageInfo.getFolderName()));
                folderNameView.setText(groupImageInfo.getFolderName());
                CommonPreferencesUtils.setSELECT_PHOTO(groupImageInfo.getFolderName());
                folderPopMenu.dismissMenu();
                // These are exactly the types that initView gives a MultiPhotoAdapter. All others
                // have only singlePhotoAdapter.
                if (selectType == 0 || selectType == 7 || selectType == 10 || selectType == 15 || selectType == 4 || selectType == 5) {
                    multiPhotoAdapter.notifyDataSetChanged();
                } else {
                    singlePhotoAdapter.notifyDataSetChanged();
                }
            }
        });
        listView.setAdapter(folderAdapter);
        folderPopMenu = new PopMenu(hostActivity, listView);
    }

    /**
     * Back cancels the selection. Tapping the folder name or the arrow opens the album menu and
     * switches the arrow to the open icon, and dismissing the menu switches it back. Only types 4
     * and 15 get a working preview button.
     */
    private void initTitle() {
        titleBar = rootView.findViewById(R.id.title);

        View backView = titleBar.findViewById(R.id.ctt_left);
        backView.setOnClickListener(clickedView -> cancelSelection());

        titleBar.setBackgroundColor(ResourceUtils.getColor(R.color.color_0F0F0F));
        folderNameView = (TextView) titleBar.findViewById(R.id.ctt_center);
        folderNameView.setTextColor(ResourceUtils.getColor(R.color.common_white));
        titleCloseView = (TextView) titleBar.findViewById(R.id.ctt_center_right);
        titleCloseView.setText("");

        titleCloseView.setBackgroundResource(R.drawable.icon_photo_close);
        previewView = (TextView) titleBar.findViewById(R.id.ctt_right);
        if (selectType == 4 || selectType == 15) {
            // 发消息照片，有"预览"按钮
            previewView.setText(R.string.preview);
            previewView.setTextSize(16.0f);
            previewView.setOnClickListener(clickedvView -> previewSelected());
        } else {
            // 其他情况，右上角不显示任何内容
            previewView.setVisibility(View.INVISIBLE);
        }
        folderNameView.setOnClickListener(clickedView -> {
            folderPopMenu.showMenu(titleBar);
            titleCloseView.setBackgroundResource(R.drawable.icon_photo_open);
        });
        titleCloseView.setOnClickListener(clickedView -> {
            folderPopMenu.showMenu(titleBar);
            titleCloseView.setBackgroundResource(R.drawable.icon_photo_open);
        });
        folderPopMenu.setOnDismissListener(() -> titleCloseView.setBackgroundResource(R.drawable.icon_photo_close));
    }

    /**
     * Binds the bottom bar and chooses the grid adapter by type. Types 0, 7 and 10 get a
     * multi-select grid with no switch. Types 4 and 15 get a multi-select grid with the destroy
     * switch shown and the preview button hidden. Type 5 gets a multi-select grid whose bar
     * depends on the current selection. Every other type gets a single-photo grid with no bottom
     * bar. nextView and destroySwitch are bound first because resetBottomView uses them.
     */
    private void initView() {
        GridView imgGridView = rootView.findViewById(R.id.gird_view);
        loadingDialog = DialogUtils.getLoadingDialog(hostActivity);
        View previewSwitchView = rootView.findViewById(R.id.iv_preview_switch);

        nextView = rootView.findViewById(R.id.next_view);

        destroySwitch = rootView.findViewById(R.id.iv_destroy_switch);
        // The switch only changes the next button's background. Its checked value is read when
        // results are built.
        destroySwitch.setOnCheckedChangeListener((compoundButton, isBurn) -> setDestroySwitchBackground(isBurn));
        RelativeLayout bottomView = rootView.findViewById(R.id.bottom_view);
        readBurnTipsView = rootView.findViewById(R.id.tv_after_readburn_tips);

        if (selectType == 0 || selectType == 7 || selectType == 10) {
            resetBottomView();
            multiPhotoAdapter = new MultiPhotoAdapter(getActivity(), selectType, topicDiscussion, MAX_SELECT_NUM, null);
            multiPhotoAdapter.setBaseFragment(this);
            multiPhotoAdapter.setAdapterResultListener(this);
            imgGridView.setAdapter(multiPhotoAdapter);
        } else if (selectType == 15) {
            destroySwitch.setVisibility(View.VISIBLE);
            destroySwitch.setEnabled(true);

            // 调整底部结构，去掉预览按钮
            if (ChatPreferencesUtils.getMsgChatRecentPreViewPhotoShowTips()) {
                showReadBurnTips();
            }

            previewSwitchView.setVisibility(View.GONE);
            // The switch is passed to the adapter only in types 4 and 15, the only types where it
            // is shown.
            multiPhotoAdapter = new MultiPhotoAdapter(getActivity(), selectType, topicDiscussion, MAX_SELECT_NUM, destroySwitch);
            multiPhotoAdapter.setBaseFragment(this);
            multiPhotoAdapter.setAdapterResultListener(this);
            resetBottomView();

            imgGridView.setAdapter(multiPhotoAdapter);
        } else if (selectType == 4) {
            destroySwitch.setVisibility(View.VISIBLE);
            destroySwitch.setEnabled(true);
            if (ChatPreferencesUtils.getMsgChatRecentPreViewPhotoShowTips()) {
                showReadBurnTips();
            }

            previewSwitchView.setVisibility(View.GONE);
            multiPhotoAdapter = new MultiPhotoAdapter(getActivity(), selectType, topicDiscussion, MAX_SELECT_NUM, destroySwitch);
            multiPhotoAdapter.setBaseFragment(this);
            multiPhotoAdapter.setAdapterResultListener(this);
            resetBottomView();

            imgGridView.setAdapter(multiPhotoAdapter);
        } else if (selectType == 5) {
            multiPhotoAdapter = new MultiPhotoAdapter(getActivity(), selectType, topicDiscussion, MAX_SELECT_NUM, null);
            multiPhotoAdapter.setBaseFragment(this);
            multiPhotoAdapter.setAdapterResultListener(this);
            if (SelectPhotoManager.getInstance().getSize() > 0) {
                setBottomView();
            } else {
                resetBottomView();
            }

            imgGridView.setAdapter(multiPhotoAdapter);
        } else {
            singlePhotoAdapter = new SinglePhotoAdapter(getActivity(), selectType, msgPath);
            singlePhotoAdapter.setBaseFragment(this);
            singlePhotoAdapter.setAdapterResultListener(this);
            bottomView.setVisibility(View.GONE);

            imgGridView.setAdapter(singlePhotoAdapter);
        }


        // Every branch shares these handlers. Confirming goes through onConfirmClick, and the
        // lower preview opens the pager only when something is picked.
        nextView.setOnClickListener(view -> onConfirmClick());
        previewSwitchView.setOnClickListener(view -> {
            if (SelectPhotoManager.getInstance().getSize() > 0) {
                PhotoSelectedPagerFragment.show(PhotoSelectFragment.this, 0, selectType, topicDiscussion, destroySwitch.isChecked());
            }
        });

        // Image loading pauses during touch scrolling and flinging and resumes when the grid is
        // idle, so decoding does not compete with scrolling.
        imgGridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        ImageLoadEngine.resume();
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        ImageLoadEngine.pause();
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * Refreshes only the multi-select grid. The bar becomes enabled with a counter when anything
     * is picked, and disabled otherwise.
     */
    private void notifyList() {
        if (null != multiPhotoAdapter) {
            multiPhotoAdapter.notifyDataSetChanged();
        }

        if (SelectPhotoManager.getInstance().getSize() > 0) {
            setBottomView();
        } else {
            resetBottomView();
        }
    }

    /**
     * Uses the burn background while the switch is on and the normal selector otherwise.
     */
    private void setDestroySwitchBackground(boolean isBurn) {
        if (isBurn) {
            nextView.setBackgroundResource(R.drawable.img_recent_photos_bg_sel_burn);
        } else {
            nextView.setBackgroundResource(R.drawable.selector_3d3d40_2d45f3);
        }
    }

    /**
     * Called from onDetach so album lists are not held after the fragment leaves the activity.
     */
    public void clear() {
        if (folderMap.size() > 0) {
            folderMap.clear();
        }
    }

    /**
     * Cancels only a dialog that is showing. Null is ignored.
     */
    public void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    /**
     * Sets RESULT_OK with no data, then restores or clears the selection as cancelSelection does.
     * It does not finish the activity itself and returns false.
     */
    @Override
    public boolean onBackPressed() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
        }
        if (selectType == 5 || selectType == 7) {
            SelectPhotoManager.getInstance().clear();
            SelectPhotoManager.getInstance().getList().addAll(mSelectList);
        } else {
            SelectPhotoManager.getInstance().clear();
        }
        return false;
    }

    @Override
    public void onActivityResult(
            int requestCode,
            int resultCode,
            @Nullable Intent data) {
        // A cancelled child screen only refreshes the grid and bar so they match the current
        // selection. This path returns before super.onActivityResult.
        if (resultCode == Activity.RESULT_CANCELED) {
            notifyList();
            return;
        } else {
            switch (requestCode) {
                // Result from a screen that sends page_state and destroy_switch. The switch and
                // button background are synced first. page_state 0 refreshes. page_state 1 returns
                // photos for types 4 and 15 and only finishes for other types.
                case 1:
                    if (data != null) {
                        int page_state = data.getIntExtra("page_state", 0);
                        int destroySwitchVal = data.getIntExtra("destroy_switch", 0);
                        if (destroySwitch != null) {
                            destroySwitch.setChecked(destroySwitchVal == 1);
                            setDestroySwitchBackground(destroySwitchVal == 1);
                        }

                        if (page_state == 0) {
                            notifyList();
                        } else if (page_state == 1) {
                            if (selectType == 4 || selectType == 15) {
                                returnSelectedPhotos();
                            } else {
                                finishActivity();
                            }
                        }
                    }
                    break;
                // A child screen opened with request 22, such as SendPhotoFragment or
                // ClipPhotoFragment, passes its data straight through to this picker's caller.
                case 22:
                    Activity activity = getActivity();
                    if (data != null && activity != null) {
                        activity.setResult(Activity.RESULT_OK, data);
                        finishActivity();
                    }
                    break;
                case 2:
                    finishActivity();
                    break;
                // Camera result; currentPhotoPath holds the shot. Types 4 and 15 open
                // SendPhotoFragment and type 6 returns the path directly. Types 0 and 10 add the
                // photo to the grid as already selected. Every other type opens ClipPhotoFragment,
                // whose result comes back under request 22.
                case 0:
                    if (selectType == 4) {
                        SendPhotoFragment.show(this, currentPhotoPath, 22, msgPath);
                    } else if (selectType == 6) {
                        Intent intent = new Intent();
                        intent.putExtra("photo_path", currentPhotoPath);
                        Activity ac = getActivity();
                        if (ac != null) {
                            ac.setResult(Activity.RESULT_OK, intent);
                            finishActivity();
                        }
                    } else if (selectType == 15) {
                        SendPhotoFragment.show(PhotoSelectFragment.this, currentPhotoPath, 22, msgPath);
                    } else if (selectType == 0 || selectType == 10) {
                        // Loads the new file through Houyi and copies it into the disk cache
                        // before the grid shows it.
                        Houyi.with().load(currentPhotoPath).get();
                        ImageFileLoader.with(getFragmentActive()).copyLocaltoDiskCache(currentPhotoPath).load();

                        // Inserted at index 1 because buildFolderList leaves the media_type -1
                        // cell at index 0 for these types, so the new photo comes right after that
                        // cell.
                        ChildImageInfo info = new ChildImageInfo();
                        info.mImagePath = currentPhotoPath;
                        info.mSelect = true;
                        ChildPhotoManager.getInstance().add(1, info);
                        SelectPhotoManager.getInstance().add(info);
                        String folderName = folderNameView.getText().toString();
                        List<ChildImageInfo> child = (List<ChildImageInfo>) folderMap.get(folderName);

                        // The title may show a name that is not a map key, such as after the
                        // "nophoto" fallback. The placeholder list is used then, and if neither
                        // list exists only the manager lists get the entry.
                        if (child == null) {
                            child = (List<ChildImageInfo>) folderMap.get("nophoto");
                        }
                        if (child != null) {
                            child.add(1, info);
                        }
                        notifyList();
                    } else {
                        ClipPhotoFragment.show(this, selectType, currentPhotoPath, 22);
                    }
                    break;
                // Short-video capture result. If edit data is attached, the clip is saved with
                // request code 26. Otherwise the intent is treated as a finished video for the
                // post flow.
                case 24:
                    if (data != null) {
                        EditDataModel.SerializableData editData = (EditDataModel.SerializableData) data.getSerializableExtra("serializeble_data");
                        if (editData != null) {
                            ShortVideoUtil.saveShortVideo(PhotoSelectFragment.this, 26, editData, 60);
                        } else {
                            handleVideoPostResult(data);
                        }
                    }
                    break;
                // Same split as 24, but the saved clip comes back under 27 and the video is
                // returned to the caller instead of posted.
                case 25:
                    if (data != null) {
                        EditDataModel.SerializableData editData = (EditDataModel.SerializableData) data.getSerializableExtra("serializeble_data");
                        if (editData != null) {
                            ShortVideoUtil.saveShortVideo(PhotoSelectFragment.this, 27, editData, 61);
                        } else {
                            returnVideoResult((StvResultModel) data.getSerializableExtra("result_model"), data.getLongExtra("id", 0));
                        }
                    }
                    break;
                case 26:
                    handleVideoPostResult(data);
                    break;
                // Reads the extras without a null check, so this branch expects the save screen to
                // return data.
                case 27:
                    returnVideoResult((StvResultModel) data.getSerializableExtra("result_model"), data.getLongExtra("id", 0));
                    break;
            }
        }

        // Reached only for results that were not cancelled.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Shows the loading dialog if it exists. showDialog ignores null. The UI step at the end of
     * onLoadFinished closes it.
     */
    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        showDialog(loadingDialog);
        // Types 4, 5 and 15 keep video rows (see the cursor loop), so they ask for videos too.
        return MediaStoreUtils.getMediaCursorLoader(hostActivity, selectType == 4 || selectType == 5 || selectType == 15);
    }

    /**
     * Sets scopedStorage before init, since needsCopyPath relies on it while rows are parsed. The
     * layout is inflated and initialised only once. The order matters: initData sets selectType
     * and the limit, initFolderPopMenu creates the menu, initTitle hooks into it, and initView
     * binds the bar. A reused rootView is first removed from its old parent so it can be returned
     * again.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        hostActivity = getActivity();

        scopedStorage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && !Environment.isExternalStorageLegacy();

        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_photo_select_gird, container, false);
            initData();
            initFolderPopMenu();
            initTitle();
            initView();
        } else {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }

        if (savedInstanceState != null) {
            currentPhotoPath = savedInstanceState.getString("path");
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Empties the static saved list so the next picker starts without it.
        mSelectList.clear();
        closeDialog(loadingDialog);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        clear();
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("path", currentPhotoPath);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the status bar to the same dark color as the title bar.
        StatusBarUtil.setColor(getActivity(), ResourceUtils.getColor(R.color.color_0F0F0F), 0);
        StatusBarHelper.fit15StatusBarColor(getActivity());
    }

    /**
     * Puts the bar back to its empty state: gray preview text, a label with no counter and a
     * disabled next button. Types 4 and 15 also switch off the destroy switch and its background.
     */
    @Override
    public void resetBottomView() {
        previewView.setTextColor(getResources().getColor(R.color.common_gray_4b4c6a));

        if (selectType != 4 && selectType != 15) {
            bottomButtonText = ResourceUtils.getString(R.string.photo_end);
        } else {
            bottomButtonText = ResourceUtils.getString(R.string.state_sending);
        }
        nextView.setText(bottomButtonText);
        nextView.setEnabled(false);
        if (selectType == 4 || selectType == 15) {
            destroySwitch.setChecked(false);
            setDestroySwitchBackground(false);
        }
    }

    /**
     * Shows the label with a count and the limit and enables the button. For example, type 0 with
     * 3 picked and a limit of 9 shows the photo_end text followed by "(3/9)". Type 4 with 2 picked
     * shows the state_sending text followed by "(2/8)".
     */
    @Override
    public void setBottomView() {
        previewView.setTextColor(getResources().getColor(R.color.common_blue));

        if (selectType != 4 && selectType != 15) {
            bottomButtonText = ResourceUtils.getString(R.string.photo_end);
        } else {
            bottomButtonText = ResourceUtils.getString(R.string.state_sending);
        }
        String prefixNextText = bottomButtonText;
        int selectNum = SelectPhotoManager.getInstance().getSize();
        int fullNum = MAX_SELECT_NUM;
        nextView.setText(prefixNextText + "(" + selectNum + "/" + fullNum + ")");
        nextView.setEnabled(true);
    }

    public void showDialog(Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * The returned path is kept in currentPhotoPath, which the request-code-0 branch of
     * onActivityResult reads.
     */
    @Override
    public void takePhoto() {
        currentPhotoPath = AppUtils.takePhoto(this);
    }

    /**
     * Parses the cursor on a worker thread into folderMap, then posts a UI step. That step picks
     * the album to show, fills the album menu, closes the dialog, destroys the loader and
     * refreshes the grid.
     */
    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        // 在后台线程解析查询结果，完成后回到主线程刷新
        CoroutineManager.get().start(new ThreadExecutor("PhotoSelectFragment-onLoadFinished") {
            @Override
            public void execute() {
                // Cleared first so a repeat delivery rebuilds the map instead of appending to it.
                folderMap.clear();
                LogUtils.i("---------onLoadFinished start---------");
                if (cursor != null) {
                    try {
                        List<ChildImageInfo> childImagePathList = new ArrayList<>();
                        // Put before any row is read, so the all-photos entry is first in the map
                        // and in the menu. Every row that is kept goes into both its album list
                        // and this list.
                        folderMap.put(hostActivity.getResources().getString(R.string.all_photos),
                                childImagePathList);
                        while (cursor.moveToNext()) {
                            String imgPath = "";
                            try {
                                int pathColumnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                                if (pathColumnIndex >= 0) {
                                    imgPath = cursor.getString(pathColumnIndex);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Rows with no readable path, and paths containing ".gif", are
                            // skipped.
                            if (StringUtils.isEmpty(imgPath) || imgPath.contains(".gif")) {
                                continue;
                            }

                            String albumName = "";
                            try {
                                int columnBucketName = cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME);
                                if (columnBucketName >= 0) {
                                    albumName = cursor.getString(columnBucketName);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Unlike the two guarded reads above, a missing column throws here.
                            // The outer catch then ends the loop, and only the rows read so far
                            // are kept.
                            int media_type = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE));

                            // 过滤视频
                            if (media_type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
                                if (selectType == 4 || selectType == 5) {
                                    if (!AppMethods.fitApiLevel(Build.VERSION_CODES.JELLY_BEAN_MR2)) {
                                        continue;
                                    }
                                } else if (selectType == 15) {
                                    if (!AppMethods.fitApiLevel(Build.VERSION_CODES.JELLY_BEAN_MR2)) {
                                        continue;
                                    }
                                } else {
                                    continue;
                                }
                            }
                            long mId = cursor.getLong(cursor
                                    .getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                            long mDuration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                            long mSize = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));
                            int width = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.WIDTH));
                            int height = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.HEIGHT));
                            ChildImageInfo imgPathBean = new ChildImageInfo();
                            imgPathBean.mId = mId;
                            imgPathBean.media_type = media_type;
                            imgPathBean.mSize = mSize;
                            imgPathBean.width = width;
                            imgPathBean.height = height;

                            if (media_type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
                                imgPathBean.mVideoPath = imgPath;
                                imgPathBean.mVideoTime = mDuration;
                                // Videos shorter than 1 in the DURATION column, such as a duration
                                // of 0, are dropped before they reach any list.
                                if (mDuration < 1) {
                                    continue;
                                }

                            } else {
                                // Under scoped storage, images outside the app directories get a
                                // content URI built from _ID, the external images URI with "/<id>"
                                // appended. mImagePath still holds the original path until
                                // onConfirmClick replaces it with the cache copy.
                                if (needsCopyPath(imgPath)) {
                                    Uri externalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                    imgPathBean.imgUri = Uri.withAppendedPath(externalUri, String.valueOf(mId)).toString();
                                    imgPathBean.mImagePath = imgPath;
                                    if (TextUtils.isEmpty(imgPathBean.imgUri)) {
                                        LogUtils.i(imgPath + " not exist");
                                        continue;
                                    }
                                } else {
                                    imgPathBean.mImagePath = imgPath;
                                }
                            }

                            // The first row of an album creates its list, and later rows append to
                            // it, so each album keeps cursor order until buildFolderList reverses
                            // it.
                            if (!folderMap.containsKey(albumName)) {
                                List<ChildImageInfo> imagePathList = new ArrayList<>();
                                imagePathList.add(imgPathBean);
                                folderMap.put(albumName, imagePathList);
                            } else {
                                List<ChildImageInfo> child = (List<ChildImageInfo>) folderMap.get(albumName);
                                if (child != null) {
                                    child.add(imgPathBean);
                                }
                            }

                            List<ChildImageInfo> child = (List<ChildImageInfo>) folderMap.get(hostActivity.getResources().getString(R.string.all_photos));
                            if (child != null) {
                                child.add(imgPathBean);
                            }
                        }
                        LogUtils.i("childSize: " + childImagePathList.size());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                postSafeRunOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Returns null for an empty map, so the else branch below handles the case
                        // where nothing was loaded.
                        List<GroupImageInfo> list = buildFolderList(folderMap);
                        folderAdapter.setData(list);
                        if (null != list && list.size() > 0) {
                            // The remembered album is reused only if it still exists and is
                            // non-empty. For most types the lists already hold the placeholder
                            // cells added by buildFolderList, so size() counts those cells too.
                            String folderName = CommonPreferencesUtils.getSELECT_PHOTO();
                            List<ChildImageInfo> child = (List<ChildImageInfo>) folderMap.get(folderName);
                            if (null != child && child.size() > 0) {
                                folderNameView.setText(folderName);
                                ChildPhotoManager.getInstance().setData(child);
                            } else {
                                // Falls back to the first entry, which is the all-photos list
                                // whenever the map was filled from a cursor.
                                folderNameView.setText(list.get(0).getFolderName());
                                ChildPhotoManager.getInstance().setData((List<ChildImageInfo>) folderMap.get(list.get(0).getFolderName()));
                            }
                        } else {
                            // With an empty map, as when the cursor was null, the grid shows a
                            // single "nophoto" list with one media_type -1 cell, and the folder
                            // arrow is hidden.
                            List<ChildImageInfo> placeholderList = new ArrayList<>();
                            ChildImageInfo info = new ChildImageInfo();
                            info.media_type = -1;
                            placeholderList.add(info);
                            folderMap.put("nophoto", placeholderList);
                            ChildPhotoManager.getInstance().setData((List<ChildImageInfo>) folderMap.get("nophoto"));
                            titleCloseView.setVisibility(View.GONE);
                        }
                        AppMethods.getFileDirs("ShortVideoImg");
                        closeDialog(loadingDialog);
                        LogUtils.i("---------onLoadFinished end---------");
                        // Destroying loader 100 stops it from delivering again, so the parsed map
                        // is not rebuilt behind the user.
                        Loader loader = loaderManager.getLoader(100);
                        if (loader != null) {
                            loaderManager.destroyLoader(100);
                        }
                        if (selectType == 0 || selectType == 7 || selectType == 10 || selectType == 15 || selectType == 4 || selectType == 5) {
                            multiPhotoAdapter.notifyDataSetChanged();
                        } else {
                            singlePhotoAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });
    }

    /**
     * Turns each map entry into a GroupImageInfo and changes the map's own lists in place. Each
     * list is reversed and the count is taken before any placeholder is added, so the count covers
     * real rows only. The cover is the first non-null entry after reversal: a whole ChildImageInfo
     * for a video, or a path and URI for an image. For type 0, cursor order [A, B, C] becomes [-1
     * cell, -2 cell, C, B, A] with a count of 3.
     */
    private List<GroupImageInfo> buildFolderList(LinkedHashMap folderMap) {
        if (folderMap.size() == 0) return null;
        List<GroupImageInfo> list = new ArrayList<>();
        try {
            Set<Map.Entry<String, List<ChildImageInfo>>> entrySet = folderMap.entrySet();
            for (Map.Entry<String, List<ChildImageInfo>> entry : entrySet) {
                GroupImageInfo folderInfo = new GroupImageInfo();
                String folder = entry.getKey();
                List<ChildImageInfo> child = entry.getValue();
                Collections.reverse(child);
                folderInfo.setFolderName(folder);
                folderInfo.setImageCounts(child.size());
                if (child.size() > 0) {
                    // 用第一个非空条目作为封面
                    for (ChildImageInfo image : child) {
                        if (null != image) {
                            folderInfo.setMediaType(image.media_type);
                            if (image.media_type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
                                folderInfo.setChildImageInfo(image);
                            } else {
                                folderInfo.setTopImagePath(image.mImagePath);
                                folderInfo.topImageUri = image.imgUri;
                            }
                            break;
                        }
                    }

                }
                // Types other than 4, 15 and 11 get a media_type -1 cell at index 0 of every
                // album.
                if (selectType != 4 && selectType != 15 && selectType != 11) {
                    ChildImageInfo info = new ChildImageInfo();
                    info.media_type = -1;
                    child.add(0, info);
                }
                // Types 0, 10 and 5 also get a media_type -2 cell at index 1, after the -1 cell.
                if (selectType == 0 || selectType == 10 || selectType == 5) {
                    ChildImageInfo info = new ChildImageInfo();
                    info.media_type = -2;
                    child.add(1, info);
                }
                list.add(folderInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Nothing to release: every row was copied into ChildImageInfo objects, so no list keeps a
     * reference to the cursor.
     */
    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {

    }
}

/*
 * Shows the user's frequently used photos in a three-column grid and lets them add more from the
 * camera or the album. Loaded data arrives through showDataToUI, which fills the adapter and, when
 * the shared ChatRecentPhotoManager reports no often photos yet, opens the source picker. Tapping
 * a filled cell opens a viewer over the manager's full path list, and tapping an empty cell opens
 * the same picker. Both picker routes end in onActivityResult, which hands the new photo to the
 * manager. The manager's change flag is reset on page setup and read on exit to decide whether to
 * report RESULT_OK.
 */
package com.bramevo.international.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.imagecache.LoadOptions;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.bramevo.international.ui.chat.adapter.OftenPhotoAdapter;
import com.bramevo.international.ui.chat.listener.OnRefreshRecycleviewListenering;
import com.bramevo.international.ui.chat.manager.ChatRecentPhotoManager;
import com.bramevo.international.ui.chat.model.RecentPhotoInfo;
import com.bramevo.international.ui.chat.presenter.OftenPhotoPresenter;
import com.bramevo.international.ui.nearby.bizview.ActionSheetDialog;
import com.bramevo.international.ui.nearby.manager.RecyclerGridLayoutManager;
import com.bramevo.international.ui.photo.fragment.BasePhotoFragment;
import com.bramevo.international.ui.photo.fragment.PhotoSelectFragment;
import com.bramevo.international.ui.photo.fragment.SendPhotoFragment;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.international.view.tip.CommonShowBottomWindow;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

/**
 * 常用图片
 */
public class OftenPhotoFragment extends MvpFragment<OftenPhotoPresenter> implements OnRefreshRecycleviewListenering, OftenPhotoAdapter.OnItemClickListener {

    @BindView(R.id.title)
    CommonTopTitleBar title;
    @BindView(R.id.often_photo_recycleview)
    RecyclerView oftenPhotoRecycleview;

    private OftenPhotoAdapter photoAdapter;
    /**
     * Path returned by AppUtils.takePhoto when the camera entry is picked; onActivityResult reads
     * it later to hand the shot to SendPhotoFragment.
     */
    private String cameraPhotoPath;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_often_photo;
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        title.setCenterText(R.string.frequently_used_photos);
        title.setTitleColor(R.color.color_0F0F0F);
        // Same exit path as onBackPressed: RESULT_OK is set before finishing only if the
        // often-photo list changed during this visit, so the caller sees RESULT_OK only when
        // something changed.
        title.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ChatRecentPhotoManager.get().isChangeOftenPhoto()) {
                    setResult(Activity.RESULT_OK);
                }
                getLifecycleActivity().finish();
            }
        });

        RecyclerGridLayoutManager layoutManager = new RecyclerGridLayoutManager(AppInfo.getAppContext(), 3);
        layoutManager.setSpeedFast();
        oftenPhotoRecycleview.setLayoutManager(layoutManager);
        oftenPhotoRecycleview.addItemDecoration(new RecyclerViewSpacing(AppInfo.getAppContext(), 20, 18, 0));
        // This fragment is the adapter's item click listener, so taps on any cell come back to
        // onItemClick.
        photoAdapter = new OftenPhotoAdapter(AppInfo.getAppContext(), getFragmentActive(), this);
        oftenPhotoRecycleview.setAdapter(photoAdapter);
    }

    @Override
    public void onSetupPage() {
        super.onSetupPage();
        StatusBarUtil.setColor(getLifecycleActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
        // Resetting the shared change flag here means the exit handlers report only changes made
        // while this page was open.
        ChatRecentPhotoManager.get().setChangeOftenPhoto(false);
    }

    @Override
    public boolean onBackPressed() {
        if (ChatRecentPhotoManager.get().isChangeOftenPhoto()) {
            setResult(Activity.RESULT_OK);
        }
        getLifecycleActivity().finish();
        return true;
    }

    @Override
    public void showDataToUI(String which, List dataList) {
        super.showDataToUI(which, dataList);
        // Only the "first_load" delivery is handled here; other keys reach only the superclass.
        if ("first_load".equals(which)) {
            photoAdapter.setRecentPhotoInfoList(dataList);
            photoAdapter.notifyDataSetChanged();
            if (!ChatRecentPhotoManager.get().isHaveOftenPhoto()) {
                // With no often photos yet, the source sheet opens 200 ms after the grid is
                // filled, without any tap.
                postDelaySafeRunOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showPhotoSourceDialog();
                    }
                }, 200);
            }
        }
    }

    @Override
    public void refreshRecycleview(int position) {
        // Empties the adapter's image position list, then redraws every cell whatever position is
        // passed.
        photoAdapter.getImgPosition().clear();
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {
        if (photoAdapter == null) {
            return;
        }

        List<RecentPhotoInfo> photoListSmall = photoAdapter.getRecentPhotoInfoList();
        // Bounds are checked against the adapter's list first; with 5 items, position 5 or -1
        // returns without action.
        if (photoListSmall == null || photoListSmall.size() == 0 || position < 0 || position >= photoListSmall.size()) {
            return;
        }

        RecentPhotoInfo recentPhotoInfo = photoListSmall.get(position);
        if (recentPhotoInfo == null) {
            return;
        }

        if (!TextUtils.isEmpty(recentPhotoInfo.imgPath)) {
            // The viewer pages over the manager's list at the same index, so the index must fit
            // this list too; position 3 with only 3 entries returns.
            List<RecentPhotoInfo> photoListLarge = ChatRecentPhotoManager.get().getRecentPhotoInfoList();
            if (photoListLarge == null || photoListLarge.size() == 0 || position >= photoListLarge.size()) {
                return;
            }

            String[] paths = new String[photoListLarge.size()];
            for (int i = 0; i < photoListLarge.size(); i++) {
                // A null entry leaves a null slot in paths, which keeps every other path at the
                // index the viewer expects.
                if (photoListLarge.get(i) != null) {
                    paths[i] = photoListLarge.get(i).imgPath;
                }
            }

            LoadOptions loadOption = photoAdapter.getLoadOptions();
            if (loadOption == null) {
                return;
            }
            BasePhotoFragment.show(getLifecycleActivity(), paths, position, 10, loadOption);
        } else {
            // A cell with an empty path acts as an add button and opens the source sheet.
            showPhotoSourceDialog();
        }
    }

    private void showPhotoSourceDialog() {
        String[] menuArr = new String[]{getString(R.string.take_photo), getString(R.string.album)};
        CommonShowBottomWindow.showActionDialog(getLifecycleActivity(), menuArr, new ActionSheetDialog.ActionSheetListener() {
            @Override
            public void onOtherButtonClick(int position) {
                // Index 0 is the take-photo entry and 1 the album entry of menuArr; both routes
                // finish in onActivityResult.
                switch (position) {
                    case 0:
                        cameraPhotoPath = AppUtils.takePhoto(OftenPhotoFragment.this);
                        break;
                    case 1:
                        PhotoSelectFragment.show(OftenPhotoFragment.this, 11, REQUEST_CODE.UPLOAD_OFTEN_PHOTO);
                        break;
                }
            }

            @Override
            public void onDismiss(boolean isCancel) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are dropped for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 0:
                // photo taken with the camera
                SendPhotoFragment.show(this, cameraPhotoPath, REQUEST_CODE.UPLOAD_OFTEN_PHOTO, 11);
                break;
            // Reached from the album picker directly, or from SendPhotoFragment after a camera
            // shot, since both are started with UPLOAD_OFTEN_PHOTO.
            case REQUEST_CODE.UPLOAD_OFTEN_PHOTO:
                if (data != null) {
                    String photoPath = data.getStringExtra("photo_path");
                    // Missing size extras fall back to 0.
                    int width = data.getIntExtra("photo_width", 0);
                    int height = data.getIntExtra("photo_height", 0);
                    // This fragment is passed as the manager's listener; it implements
                    // OnRefreshRecycleviewListenering, which lets the manager reach
                    // refreshRecycleview.
                    ChatRecentPhotoManager.get().addOftenPhoto(photoPath, width, height, this, true);
                }
                break;
        }
    }

    /**
     * UPLOAD_OFTEN_PHOTO is both the album request code and the code passed on to
     * SendPhotoFragment.
     */
    public interface REQUEST_CODE {
        int UPLOAD_OFTEN_PHOTO = 1004;
        int UPLOAD_OFTEN_CAMERA = 1005;
    }

}

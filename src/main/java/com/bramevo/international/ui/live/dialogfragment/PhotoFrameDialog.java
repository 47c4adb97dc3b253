/*
 * Shows a full-screen dialog anchored to the bottom with two tabs, one listing avatar frames and
 * one listing headdress pendants, each in a horizontal list backed by its own PhotoFrameAdapter.
 * onCreateView builds the views, initView sets up both lists, and initData fetches both catalogs;
 * each reply takes the first item with status 1 as the starting choice and previews it on the
 * user's avatar. Tapping an item toggles it in its adapter, previews or clears it through
 * applyPendant and clearPendant, and updateSaveFlags compares it with the starting id to turn the
 * save button on or off. saveSelection sends one request for each changed list, and the shared
 * pendingRequests count decides when the dialog closes.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.module.svgaplayer.SVGAImageView;
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing;
import com.bramevo.international.R;
import com.bramevo.international.databinding.DlgPhotoFrameBinding;
import com.bramevo.international.ui.live.bizview.LiveHeaderPendantView;
import com.bramevo.international.ui.live.model.LiveHeaderPendantModel;
import com.bramevo.international.ui.live.model.PhotoFrameModel;
import com.bramevo.international.ui.live.model.PhotoFrameModelExtra;
import com.bramevo.international.ui.live.util.LiveHeaderFrameUtils;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LiveUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Closing goes through dismiss, which asks for confirmation while the save button is selected. The
 * save button is turned on by updateSaveFlags when either change flag is set, and turned off by
 * refreshSaveState only when both flags are clear.
 */
public class PhotoFrameDialog extends BaseDialogFragment implements View.OnClickListener {
    public DlgPhotoFrameBinding binding;
    /**
     * Tab codes passed to selectTab; any other value leaves both tabs unchanged.
     */
    public static final int CLICK_FRAME = 1;
    public static final int CLICK_ADDRESS = 2;

    /**
     * frameAdapter fills rvList and addressAdapter fills rvHeaddressList. Each adapter keeps its
     * own selected id, so one frame and one headdress can be chosen at the same time.
     */
    public PhotoFrameAdapter frameAdapter, addressAdapter;
    public DismissListener dismissListener;
    /**
     * Ids of the items marked with status 1 when the lists loaded. updateSaveFlags compares new
     * choices against them, and saveSelection falls back to them when an adapter has no selection.
     */
    public String initialFrameId = "";
    public String initialAddressId = "";
    /**
     * Set when the current choice differs from the starting id; these flags decide which requests
     * saveSelection sends.
     */
    public boolean frameChanged;
    public boolean addressChanged;
    public Dialog loadingDialog;
    /**
     * Number of save requests still waiting for onUIFinish; closeIfAllSaved closes the dialog only
     * when it is zero.
     */
    public int pendingRequests;
    /**
     * Headdress chosen for preview, posted on the event bus after a successful headdress save;
     * clearPendant sets it back to null.
     */
    public PhotoFrameModel addressPendantModel = null;

    /**
     * Creates and shows a new instance and returns it so the caller can register a
     * DismissListener.
     */
    public static PhotoFrameDialog show(FragmentManager fragmentManager) {
        PhotoFrameDialog dialog = new PhotoFrameDialog();
        dialog.show(fragmentManager, "");
        return dialog;
    }

    /**
     * Puts both sections into the loading state, then starts two independent requests. The one
     * with argument 2 fills the frame section and the one with 1 fills the headdress section, and
     * either may finish first.
     */
    private void initData() {
        showFrameLoading();
        showAddressLoading();

        LiveHttpUtils.getLiveFrameList(2, new BluedUIHttpResponse<BluedEntity<PhotoFrameModel, PhotoFrameModelExtra>>(getFragmentActive()) {
            @Override
            public boolean onUIFailure(int code, String message) {
                // A failed request replaces the spinner with the no-data text before the base
                // failure handling runs.
                showFrameEmptyState();
                return super.onUIFailure(code, message);
            }

            @Override
            public void onUIUpdate(BluedEntity bluedEntity) {
                // A null reply is treated like an empty list.
                if (bluedEntity == null) {
                    showFrameEmptyState();
                    return;
                }
                showFrameList(bluedEntity.data, (PhotoFrameModelExtra) bluedEntity.extra);
            }
        });

        LiveHttpUtils.getLiveFrameList(1, new BluedUIHttpResponse<BluedEntity<PhotoFrameModel, PhotoFrameModelExtra>>(getFragmentActive()) {
            @Override
            public boolean onUIFailure(int code, String message) {
                showAddressEmptyState();
                return super.onUIFailure(code, message);
            }

            @Override
            public void onUIUpdate(BluedEntity bluedEntity) {
                if (bluedEntity == null) {
                    showAddressEmptyState();
                    return;
                }
                showAddressList(bluedEntity.data);
            }
        });
    }

    /**
     * Both lists scroll horizontally, use the same spacing decoration and start with no data.
     */
    private void initView() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvList.addItemDecoration(new RecyclerViewSpacing(getContext(), 0, 18, 0));
        frameAdapter = new PhotoFrameAdapter();
        frameAdapter.setNewData(null);
        binding.rvList.setAdapter(frameAdapter);

        binding.rvHeaddressList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvHeaddressList.addItemDecoration(new RecyclerViewSpacing(getContext(), 0, 18, 0));
        addressAdapter = new PhotoFrameAdapter();
        addressAdapter.setNewData(null);
        binding.rvHeaddressList.setAdapter(addressAdapter);

        // Selects the frame tab first. showFrameEmptyState below then hides the show-profile row
        // that selectTab may have shown, and initData switches both sections to loading right
        // after.
        selectTab(CLICK_FRAME);

        showAddressEmptyState();
        showFrameEmptyState();
        initData();
    }

    private void bindClickListeners() {
        // Guards against calls made before onCreateView has inflated the binding.
        if (binding == null) {
            return;
        }
        binding.tvFrame.setOnClickListener(this);
        binding.tvAddress.setOnClickListener(this);
        binding.viewCheckSave.setOnClickListener(this);
        binding.viewClose.setOnClickListener(this);
        binding.rbShowProfile.setOnClickListener(this);
        binding.rlRoot.setOnClickListener(this);
        // llBgView matches no branch in onClick, so tapping it runs no action, while tapping
        // rl_root closes the dialog.
        binding.llBgView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        ClickUtils.isFastDoubleClick();
        int id = view.getId();
        if (id == R.id.tv_frame) {
            selectTab(CLICK_FRAME);
        } else if (id == R.id.tv_address) {
            selectTab(CLICK_ADDRESS);
        } else if (id == R.id.rb_show_profile) {
            toggleShowProfile();
        } else if (id == R.id.view_check_save) {
            // Saving runs only while the save button is selected, that is, while at least one list
            // differs from its starting choice.
            if (binding.viewCheckSave.isSelected()) {
                saveSelection();
            }
        } else if (id == R.id.view_close) {
            // Both close paths go through the overridden dismiss, so unsaved changes bring up the
            // confirm prompt instead of closing.
            dismiss();
            return;
        } else if (id == R.id.rl_root) {
            dismiss();
        }
    }

    /**
     * Picks the first non-empty image source in the order png, apng, svga and tags it with type 1,
     * 2 or 3. A model with none of them passes an empty path and type 0. Example: a model with
     * only image_svga set yields type 3.
     */
    public final void setFrameResource(PhotoFrameModel model, ImageView imageView, SVGAImageView svgaImageView) {
        String filePath = "";
        int type = 0;
        if (!TextUtils.isEmpty(model.image_png)) {
            filePath = model.image_png;
            type = 1;
        } else if (!TextUtils.isEmpty(model.image_apng)) {
            filePath = model.image_apng;
            type = 2;
        } else if (!TextUtils.isEmpty(model.image_svga)) {
            filePath = model.image_svga;
            type = 3;
        }

        LiveHeaderFrameUtils.setFrameResource(filePath, type, imageView, svgaImageView, getFragmentActive(), getContext());
    }

    /**
     * Only ever clears the save button, and only when neither list has a pending change. Reverting
     * the frame therefore keeps save enabled if the headdress still differs.
     */
    public final void refreshSaveState() {
        if (!addressChanged && !frameChanged) {
            binding.viewCheckSave.setSelected(false);
        }
    }

    /**
     * Hides the spinner and the content and shows the no-data text; the frame version below also
     * hides the show-profile row, using INVISIBLE so its space stays reserved.
     */
    public final void showAddressEmptyState() {
        binding.pbLoadingAddress.setVisibility(View.GONE);
        binding.llContentHeaddress.setVisibility(View.GONE);
        binding.tvNoDataAddress.setVisibility(View.VISIBLE);
    }

    public final void showFrameEmptyState() {
        binding.pbLoadingFrame.setVisibility(View.GONE);
        binding.llContentFrame.setVisibility(View.GONE);
        binding.tvNoDataFrame.setVisibility(View.VISIBLE);
        binding.llShowProfile.setVisibility(View.INVISIBLE);
    }

    /**
     * Loading states show the spinner and hide both the content and the no-data text.
     */
    public final void showAddressLoading() {
        binding.pbLoadingAddress.setVisibility(View.VISIBLE);
        binding.llContentHeaddress.setVisibility(View.GONE);
        binding.tvNoDataAddress.setVisibility(View.GONE);
    }

    public final void showFrameLoading() {
        binding.pbLoadingFrame.setVisibility(View.VISIBLE);
        binding.llContentFrame.setVisibility(View.GONE);
        binding.tvNoDataFrame.setVisibility(View.GONE);
    }

    /**
     * Type 1 items are previewed on the headdress view and remembered for the save event; every
     * other type is drawn as a frame on imFrame and imFrameSvg.
     */
    public final void applyPendant(PhotoFrameModel item) {
        if (item.avatar_pendant_type == 1) {
            addressPendantModel = item;
            binding.imAddressHeader.setDataToView(getFragmentActive(), addressPendantModel);
        } else {
            setFrameResource(item, binding.imFrame, binding.imFrameSvg);
        }
    }

    /**
     * Returns false with no prompt when nothing changed. Otherwise it shows a confirm prompt and
     * returns true: the no button closes with dismissAllowingStateLoss, skipping this check, and
     * the yes button runs saveSelection, which closes once the requests finish.
     */
    public final boolean showExitConfirmIfDirty() {
        if (!binding.viewCheckSave.isSelected()) {
            return false;
        }
        LiveBeautySaveDialogFragment.show(
                getChildFragmentManager(),
                "",
                getContext().getString(R.string.auto_reply_exit_hint),
                getContext().getString(R.string.live_beauty_setting_no),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissAllowingStateLoss();
                    }
                },
                getContext().getString(R.string.live_beauty_setting_yes),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveSelection();
                    }
                },
                ""
        );
        return true;
    }

    /**
     * Each branch runs only when its tab is not already selected, so tapping the active tab again
     * changes nothing. The frame tab shows the show-profile row only when the no-data text is
     * gone, meaning frames have loaded; the headdress tab always hides it.
     */
    public final void selectTab(int clickTab) {
        if (clickTab == CLICK_FRAME) {
            if (!binding.tvFrame.isSelected()) {
                binding.tvFrame.setTextColor(getResources().getColor(R.color.common_white));
                binding.lineFrame.setVisibility(View.VISIBLE);
                binding.llParentFrame.setVisibility(View.VISIBLE);
                binding.tvFrame.setSelected(true);

                binding.tvAddress.setTextColor(getResources().getColor(R.color.color_9fffffff));
                binding.lineAddress.setVisibility(View.GONE);
                binding.llParentHeaddress.setVisibility(View.GONE);
                binding.tvAddress.setSelected(false);

                if (binding.tvNoDataFrame.getVisibility() == View.GONE) {
                    binding.llShowProfile.setVisibility(View.VISIBLE);
                }
            }
        } else if (clickTab == CLICK_ADDRESS) {
            if (!binding.tvAddress.isSelected()) {
                binding.tvAddress.setTextColor(getResources().getColor(R.color.common_white));
                binding.lineAddress.setVisibility(View.VISIBLE);
                binding.llParentHeaddress.setVisibility(View.VISIBLE);
                binding.tvAddress.setSelected(true);

                binding.tvFrame.setTextColor(getResources().getColor(R.color.color_9fffffff));
                binding.lineFrame.setVisibility(View.GONE);
                binding.llParentFrame.setVisibility(View.GONE);
                binding.tvFrame.setSelected(false);

                binding.llShowProfile.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Routes every dismiss() call through the unsaved-change prompt.
     */
    @Override
    public void dismiss() {
        if (showExitConfirmIfDirty()) {
            return;
        }
        super.dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dlg_photo_frame, null);
        final Dialog dialog = new Dialog(getActivity(), R.style.transparentFrameWindowStyleLive);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setWindowAnimations(R.style.main_menu_animstyle);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setAttributes(wlp);
        LiveUtils.setStatusBarTransparent(window);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initView and bindClickListeners run, since both use its
        // views.
        binding = DlgPhotoFrameBinding.inflate(inflater, container, false);
        initView();
        bindClickListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Notifies the registered listener, if there is one, whenever the dialog goes away.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside taps cannot cancel the dialog, so it closes only through the
        // close view, rl_root, the confirm prompt or the save flow.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * Called from each save reply's onUIFinish. An earlier reply returns while the other request
     * is still counted, and the last one hides the loading dialog and closes without the
     * unsaved-change prompt.
     */
    public final void closeIfAllSaved() {
        if (pendingRequests != 0) {
            return;
        }
        DialogUtils.closeDialog(loadingDialog);
        dismissAllowingStateLoss();
    }

    public void setDismissCallbackListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Each adapter tracks one selected item by goods_id; an empty id means nothing is selected.
     */
    public class PhotoFrameAdapter extends BaseQuickAdapter<PhotoFrameModel, BaseViewHolder> {
        public String selectItemId = "";
        public PhotoFrameModel selectItemModel = null;

        public PhotoFrameAdapter() {
            super(R.layout.item_photo_frame, new ArrayList<PhotoFrameModel>());
        }

        @Override
        public void convert(BaseViewHolder viewHolder, PhotoFrameModel item) {
            // Every row first hides all three image views and then shows either the headdress
            // pendant view or the frame image, because recycled rows keep their earlier
            // visibility.
            if (item == null || viewHolder == null) {
                return;
            }

            // The highlight and check mark follow selectItemId, so they change only when the list
            // is redrawn.
            if (TextUtils.equals(item.goods_id, selectItemId)) {
                viewHolder.getView(R.id.fr_background).setVisibility(View.VISIBLE);
                viewHolder.getView(R.id.im_select).setVisibility(View.VISIBLE);
            } else {
                viewHolder.getView(R.id.fr_background).setVisibility(View.INVISIBLE);
                viewHolder.getView(R.id.im_select).setVisibility(View.INVISIBLE);
            }

            TextView tvName = (TextView) viewHolder.getView(R.id.tv_name);
            TextView tvDays = (TextView) viewHolder.getView(R.id.tv_days);
            tvName.setText(item.goods_name);
            tvDays.setText(String.format(mContext.getResources().getString(R.string.live_bag_expire_days), item.expire_day));
            // An expire_day of 0 hides the days label.
            tvDays.setVisibility(item.expire_day == 0 ? View.GONE : View.VISIBLE);
            ImageView imFrame = (ImageView) viewHolder.getView(R.id.im_pic);
            SVGAImageView imSvg = (SVGAImageView) viewHolder.getView(R.id.im_pic_svg);
            LiveHeaderPendantView headerPendantView = (LiveHeaderPendantView) viewHolder.getView(R.id.im_header_pendant);

            imFrame.setVisibility(View.GONE);
            imSvg.setVisibility(View.GONE);
            headerPendantView.setVisibility(View.GONE);
            viewHolder.setGone(R.id.im_family_icon, item.family_id > 0);

            //主播头饰
            if (item.avatar_pendant_type == 1) {
                headerPendantView.setVisibility(View.VISIBLE);
                headerPendantView.setDataToView(getFragmentActive(), item);
                // The pendant view's avatar slot is hidden in the list, so only the headdress
                // shows.
                headerPendantView.getHeaderView().setVisibility(View.INVISIBLE);
            } else {
                setFrameResource(item, imFrame, imSvg);
            }

            viewHolder.getView(R.id.fr_item_root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item == null) {
                        return;
                    }
                    // Tapping the selected item deselects it and clears the preview; tapping any
                    // other item replaces the selection in this adapter. Either way,
                    // updateSaveFlags recomputes the change flag and notifyDataSetChanged redraws
                    // every highlight.
                    if (TextUtils.equals(item.goods_id, selectItemId)) {
                        selectItemId = "";
                        selectItemModel = null;
                        clearPendant(item);
                    } else {
                        selectItemId = item.goods_id;
                        selectItemModel = item;
                        applyPendant(item);
                    }
                    updateSaveFlags(item, selectItemId);
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Compares the new id with the starting id of the list the item belongs to: type 2 checks the
     * frame, any other type the headdress. Example: with starting frame A, selecting B sets
     * frameChanged and selects save, and selecting A again clears it. Deselecting A passes an
     * empty id, which differs from A, so frameChanged becomes true.
     */
    public final void updateSaveFlags(PhotoFrameModel pendantModel, String itemId) {
        if (pendantModel == null) {
            return;
        }
        if (pendantModel.avatar_pendant_type == 2) {
            if (TextUtils.equals(itemId, initialFrameId)) {
                frameChanged = false;
                refreshSaveState();
                return;
            }
            frameChanged = true;
            binding.viewCheckSave.setSelected(true);
        } else {
            if (TextUtils.equals(itemId, initialAddressId)) {
                addressChanged = false;
                refreshSaveState();
                return;
            }
            addressChanged = true;
            binding.viewCheckSave.setSelected(true);
        }
    }

    /**
     * Asks the server for the opposite of the current toggle, 0 when it is selected and 1
     * otherwise. The toggle flips only on a successful reply, so a failure leaves it unchanged.
     */
    public final void toggleShowProfile() {
        LiveHttpUtils.switchShowProfile(binding.rbShowProfile.isSelected() ? 0 : 1,
                new BluedUIHttpResponse<BluedEntity<PhotoFrameModel, PhotoFrameModelExtra>>(getFragmentActive()) {
                    @Override
                    public boolean onUIFailure(int code, String message) {
                        return super.onUIFailure(code, message);
                    }

                    @Override
                    public void onUIUpdate(BluedEntity bluedEntity) {
                        if (binding.rbShowProfile.isSelected()) {
                            binding.rbShowProfile.setSelected(false);
                        } else {
                            binding.rbShowProfile.setSelected(true);
                        }
                    }
                });
    }

    /**
     * Resets the headdress preview to an empty pendant model, or hides both frame views, following
     * the same type split as applyPendant.
     */
    public final void clearPendant(PhotoFrameModel pendantModel) {
        if (pendantModel.avatar_pendant_type == 1) {
            binding.imAddressHeader.setDataToView(getFragmentActive(), new LiveHeaderPendantModel());
            addressPendantModel = null;
        } else {
            binding.imFrame.setVisibility(View.GONE);
            binding.imFrameSvg.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the empty state when the list is null or empty or the fragment is no longer active.
     * Only the first item with status 1 becomes the starting headdress; if no item has that
     * status, initialAddressId stays empty.
     */
    public final void showAddressList(List<PhotoFrameModel> data) {
        binding.pbLoadingAddress.setVisibility(View.GONE);
        if (data == null || data.isEmpty() || !getFragmentActive().isActive()) {
            showAddressEmptyState();
            return;
        }
        binding.llContentHeaddress.setVisibility(View.VISIBLE);
        binding.tvNoDataAddress.setVisibility(View.GONE);
        for (PhotoFrameModel model : data) {
            if (model.status == 1) {
                initialAddressId = model.goods_id;
                // Set before setNewData so the first bind already shows the highlight.
                addressAdapter.selectItemId = model.goods_id;
                applyPendant(model);
                break;
            }
        }
        addressAdapter.setNewData(data);

        // Loads the user's avatar, cropped to a circle, into the header view of the pendant
        // preview.
        String avatar = UserInfo.getInstance().getLoginUserInfo().getAvatar();
        if (binding.imAddressHeader != null) {
            ImageLoader.url(getFragmentActive(), avatar).circle().into(binding.imAddressHeader.getHeaderView());
        }
    }

    public final void showFrameList(List<PhotoFrameModel> data, PhotoFrameModelExtra extra) {
        binding.pbLoadingFrame.setVisibility(View.GONE);
        // Follows the same rules as showAddressList for empty data and for the starting item.
        if (data == null || data.isEmpty() || !getFragmentActive().isActive()) {
            showFrameEmptyState();
            return;
        }
        binding.llContentFrame.setVisibility(View.VISIBLE);
        binding.tvNoDataFrame.setVisibility(View.GONE);
        for (PhotoFrameModel model : data) {
            if (model.status == 1) {
                initialFrameId = model.goods_id;
                frameAdapter.selectItemId = model.goods_id;
                applyPendant(model);
                break;
            }
        }
        frameAdapter.setNewData(data);
        String avatar = UserInfo.getInstance().getLoginUserInfo().getAvatar();
        // The frame preview shows the avatar with rounded corners behind the frame views.
        ImageLoader.url(getFragmentActive(), avatar).roundCorner(4.0F).into(binding.imFrameHeader);
        // The show-profile row appears only if the frame tab is the current one.
        if (binding.tvFrame.isSelected()) {
            binding.llShowProfile.setVisibility(View.VISIBLE);
        }
        // A show_ph_switch of 1 marks the row as selected; a null extra leaves the row as it was.
        if (extra != null) {
            binding.llShowProfile.setSelected(extra.show_ph_switch == 1);
        }
    }

    public final void saveSelection() {
        // Starts at zero on each save; each request sent adds one and its onUIFinish removes one,
        // so the dialog closes only after the last reply. If neither flag is set, nothing is sent
        // and the loading dialog stays open. A call while requests are still pending is ignored.
        if (pendingRequests > 0) {
            return;
        }
        pendingRequests = 0;
        loadingDialog = DialogUtils.getLoadingDialog(getContext());
        DialogUtils.showDialog(loadingDialog);
        if (frameChanged) {
            pendingRequests++;
            // Sends the selected id, or the starting id when nothing is selected. The family id
            // comes from the model last tapped into selection, or is 0 when there is none, and is
            // sent as a string. Example: with starting frame A and the user deselecting it, the
            // request carries A and family id 0.
            LiveHttpUtils.saveFrameStatus(
                    TextUtils.isEmpty(frameAdapter.selectItemId) ? initialFrameId : frameAdapter.selectItemId,
                    "" + (frameAdapter != null && frameAdapter.selectItemModel != null ? frameAdapter.selectItemModel.family_id : 0),
                    new BluedUIHttpResponse<BluedEntity>(getFragmentActive()) {
                        @Override
                        public void onUIUpdate(BluedEntity bluedEntity) {

                        }

                        @Override
                        public void onUIFinish() {
                            pendingRequests--;
                            closeIfAllSaved();
                        }
                    });
        }
        if (addressChanged) {
            pendingRequests++;
            LiveHttpUtils.setAvatarPendant(
                    TextUtils.isEmpty(addressAdapter.selectItemId) ? initialAddressId : addressAdapter.selectItemId,
                    ""+ ((addressAdapter != null && addressAdapter.selectItemModel != null) ? addressAdapter.selectItemModel.family_id : 0),
                    new BluedUIHttpResponse<BluedEntity>(getFragmentActive()) {
                        @Override
                        public void onUIUpdate(BluedEntity bluedEntity) {
                            // After a successful headdress save, posts the previewed headdress,
                            // converted to header data, to the header-frame change event. The
                            // value comes from addressPendantModel, which is null if the headdress
                            // was cleared.
                            LiveEventBus.get("KEY_EVENT_LIVE_HEADER_FRAME_CHANGE", LiveHeaderPendantModel.class)
                                    .post(LiveUtils.changeToHeaderData(addressPendantModel));
                        }

                        @Override
                        public void onUIFinish() {
                            pendingRequests--;
                            closeIfAllSaved();
                        }
                    });
        }
    }
}

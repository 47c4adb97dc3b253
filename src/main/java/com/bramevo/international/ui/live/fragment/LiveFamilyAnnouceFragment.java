/*
 * Lets a user edit a family announcement, capped at 256 characters, inside an MVP fragment.
 * initViews seeds the text field from the presenter's family model. A text watcher then keeps the
 * presenter's content, the "n/256" counter and the commit button's enabled look in step on each
 * edit. Tapping commit locks the button and field and asks the presenter to upload. The result
 * comes back through the MVP dispatcher into createAnnouce, which finishes the screen on true or
 * unlocks the controls on false.
 */
package com.bramevo.international.ui.live.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.LiveCommonTopTitleNoTrans;
import com.bramevo.international.ui.live.bizview.LiveInputFilter;
import com.bramevo.international.ui.live.presenter.LiveFamilyAnnoucePresenter;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class LiveFamilyAnnouceFragment extends MvpFragment<LiveFamilyAnnoucePresenter> {

    /**
     * These fields are assigned by LiveFamilyAnnouceFragment_ViewBinding and set back to null when
     * it unbinds.
     */
    @BindView(R.id.title)
    public LiveCommonTopTitleNoTrans mTitleView;
    @BindView(R.id.et_annouce)
    public EditText mAnnouceET;
    @BindView(R.id.tv_count)
    public TextView mAnnouceCountView;
    @BindView(R.id.tv_btn)
    public ShapeTextView mCommitView;

    public static void show(Context context, Bundle bundle) {
        TerminalActivity.showFragmentForResult(context, LiveFamilyAnnouceFragment.class, bundle);
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public void disableLoadMore() {

    }

    @Override
    public void enableLoadMore() {

    }

    @Override
    public void showDataToUI(String dispatchAction, List data) {
        super.showDataToUI(dispatchAction, data);
    }

    /**
     * Called only by the MVP dispatcher with the upload outcome. On false the controls locked in
     * onViewClick are unlocked, and the button becomes clickable even if the text is now empty.
     */
    public void createAnnouce(Boolean result) {
        if (result) {
            finish();
        } else {
            mCommitView.setClickable(true);
            mAnnouceET.setFocusable(true);
            mAnnouceET.setClickable(true);
        }
    }

    @Override
    public void dismissDataLoading(String dispatchAction, boolean success) {
        super.dismissDataLoading(dispatchAction, success);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_family_create_annouce;
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(getLifecycleActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
    }

    @Override
    @SuppressLint({"InflateParams", "SetTextI18n"})
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mTitleView.setLeftClickListener(this::onBackClick);

        // The button starts disabled; the existing text set below enables it again and is passed
        // to the presenter.
        updateCommitButton("");
        // With no family model the field stays empty and the button stays disabled; the counter
        // then shows whatever the layout provides.
        if (getPresenter().getFamilyModel() != null) {
            String originAnnouce = getPresenter().getFamilyModel().announcement;
            mAnnouceET.setText(originAnnouce);
            // The value is read back from the EditText rather than taken from originAnnouce, so a
            // null announcement reaches the presenter as an empty string.
            String initContent = mAnnouceET.getText().toString();
            getPresenter().setContent(initContent);
            updateCommitButton(initContent);
            // Counts the original announcement's length; for example, a 10-character announcement
            // shows "10/256".
            int curCount = TextUtils.isEmpty(originAnnouce) ? 0 : originAnnouce.length();
            mAnnouceCountView.setText(curCount + "/256");
        }
        // Installed after the initial setText, so only later edits pass through LiveInputFilter
        // with its limit of 256.
        mAnnouceET.setFilters(new InputFilter[]{new LiveInputFilter(256)});
        // Added after seeding the text, so the setText above does not trigger it; that is why the
        // presenter, counter and button were updated by hand just before.
        mAnnouceET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (isViewActive()) {
                    String content = charSequence.toString();
                    getPresenter().setContent(content);
                    // The length is the String's char count, so "hi" shows "2/256".
                    int curCount = TextUtils.isEmpty(content) ? 0 : content.length();
                    mAnnouceCountView.setText(curCount + "/256");
                    updateCommitButton(content);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick(value = {
            R.id.tv_btn,
    })
    public void onViewClick(final View view) {
        int vId = view.getId();
        if (vId == R.id.tv_btn) {
            // Both controls are locked before uploading so that a second tap cannot send a
            // duplicate; only createAnnouce(false) unlocks them again.
            mCommitView.setClickable(false);
            mAnnouceET.setFocusable(false);
            mAnnouceET.setClickable(false);
            getPresenter().uploadAnnouce();
        }
    }

    public final void updateCommitButton(String content) {
        // Only an empty string disables the button, so whitespace-only text still counts as
        // content. Enabled uses white text on a blue gradient, disabled uses dim text on a flat
        // grey fill.
        boolean isClick = !TextUtils.isEmpty(content);
        mCommitView.setClickable(isClick);
        ShapeModel shapeModel = mCommitView.getShapeModel();
        shapeModel.textStartColor = getResources().getColor(isClick ? R.color.colorWhite : R.color.color_5EFFFFFF);
        shapeModel.textEndColor = getResources().getColor(isClick ? R.color.colorWhite : R.color.color_5EFFFFFF);
        shapeModel.startColor = getResources().getColor(isClick ? R.color.color_3457F9 : R.color.color_3D3D40);
        shapeModel.endColor = getResources().getColor(isClick ? R.color.color_78B4FF : R.color.color_3D3D40);
        // The edited model is set back so that the view applies the new colours.
        mCommitView.setShapeModel(shapeModel);
    }

    private void onBackClick(View view) {
        finish();
    }
}

/*
 * Shows a small tips dialog with a message and two buttons, and reports which button was pressed
 * to an OnBtnClickListener. The static show method stores the texts and listener on a new instance
 * before showing it. onCreateView then binds the views with ButterKnife and copies those texts
 * into them through initView. A click on either button calls the matching listener method and then
 * dismisses the dialog, and onDestroy releases the bindings.
 */
package com.bramevo.international.ui.live.group_live.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.international.R;

public class GroupLiveTipsDialog extends BaseDialogFragment {
  @BindView(R.id.fr_root)
  public View rootView;
  @BindView(R.id.btn_one)
  public TextView btn_one;
  @BindView(R.id.btn_two)
  public TextView btn_two;
  @BindView(R.id.tv_tips)
  public TextView tvContent;

  public View contentView;
  public Unbinder unbinder;

  public OnBtnClickListener listener;

  public String contentText;
  public String okText;
  public String cancelText;

  /**
   * Fields are assigned before show so that initView, which runs when the view is created, finds
   * them set. Note that cancel is the second argument and okContent the third.
   */
  public static GroupLiveTipsDialog show(FragmentManager fm, String content, String cancel, String okContent,
                                         OnBtnClickListener listener) {
    GroupLiveTipsDialog dlg = new GroupLiveTipsDialog();
    dlg.contentText = content;
    dlg.okText = okContent;
    dlg.cancelText = cancel;
    dlg.listener = listener;
    dlg.show(fm, "");
    return dlg;
  }

  @Override
  public @NonNull
  Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    Dialog dialog = new Dialog(getLifecycleActivity());
    View content = LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_group_tips_layout, null);
    dialog.setContentView(content,
                          new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                     ViewGroup.LayoutParams.MATCH_PARENT));
    // The window wraps its content and gets a transparent background, so only the layout's own
    // drawing is visible.
    Window window = dialog.getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    window.setAttributes(params);
    window.setBackgroundDrawableResource(R.color.transparent);
    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    contentView = inflater.inflate(R.layout.dialog_live_group_tips_layout, container, false);
    // Binding must happen before initView, which writes into the bound views.
    unbinder = ButterKnife.bind(this, contentView);
    initView();
    return contentView;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // unbinder stays null if no view was ever created, so the check skips unbinding in that case.
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  public final void initView() {
    tvContent.setText(contentText);
    btn_two.setText(cancelText);
    btn_one.setText(okText);
    rootView.setVisibility(View.VISIBLE);
  }

  @Override
  public void dismiss() {
    // Allowing state loss avoids the IllegalStateException that a plain dismiss throws after the
    // host has saved its state.
    dismissAllowingStateLoss();
  }

  @OnClick(value = {R.id.btn_one, R.id.btn_two})
  public void onViewClick(View view) {
    if (ClickUtils.isFastDoubleClick())
      return;
    // Without a listener the click does nothing and the dialog stays open.
    if (listener == null) {
      return;
    }
    switch (view.getId()) {
      case R.id.btn_one:
        listener.onOkClick();
        dismiss();
        break;
      case R.id.btn_two:
        listener.onCancelClick();
        dismiss();
        break;
    }
  }

  public interface OnBtnClickListener {
    void onOkClick();

    void onCancelClick();
  }
}

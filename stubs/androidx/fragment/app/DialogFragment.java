// Stand-in for androidx.fragment (DialogFragment), which no registry here serves.
package androidx.fragment.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A fragment shown as a dialog: show() adds it to a FragmentManager, its view becomes the
 * dialog's content, the dialog shows while the fragment is started, and dismissing the dialog
 * removes the fragment.
 */
public class DialogFragment extends Fragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {

    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_NO_TITLE = 1;
    public static final int STYLE_NO_FRAME = 2;
    public static final int STYLE_NO_INPUT = 3;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mStyle = STYLE_NORMAL;
    private int mTheme = 0;
    private boolean mCancelable = true;
    private boolean mShowsDialog = true;
    private int mBackStackId = -1;
    private boolean mCreatingDialog;
    private boolean mDialogCreated;
    private Dialog mDialog;
    private boolean mViewDestroyed;
    private boolean mDismissed;
    private boolean mShownByMe;

    public DialogFragment() {
    }

    public void setStyle(int style, int theme) {
        mStyle = style;
        if (mStyle == STYLE_NO_FRAME || mStyle == STYLE_NO_INPUT) {
            mTheme = android.R.style.Theme_Panel;
        }
        if (theme != 0) {
            mTheme = theme;
        }
    }

    public int getTheme() {
        return mTheme;
    }

    public void show(FragmentManager manager, String tag) {
        mDismissed = false;
        mShownByMe = true;
        manager.beginTransaction().add(this, tag).commit();
    }

    public int show(FragmentTransaction transaction, String tag) {
        mDismissed = false;
        mShownByMe = true;
        transaction.add(this, tag);
        mViewDestroyed = false;
        mBackStackId = transaction.commit();
        return mBackStackId;
    }

    public void dismiss() {
        dismissInternal(false, false, false);
    }

    public void dismissNow() {
        dismissInternal(false, false, true);
    }

    public void dismissAllowingStateLoss() {
        dismissInternal(true, false, false);
    }

    private void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss, boolean immediate) {
        if (mDismissed) {
            return;
        }
        mDismissed = true;
        mShownByMe = false;
        if (mDialog != null) {
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
            if (!fromOnDismiss) {
                final Dialog dialog = mDialog;
                if (Looper.myLooper() == mHandler.getLooper()) {
                    onDismiss(dialog);
                } else {
                    mHandler.post(() -> onDismiss(dialog));
                }
            }
        }
        mViewDestroyed = true;
        FragmentManager manager = getParentFragmentManager();
        if (mBackStackId >= 0) {
            if (immediate) {
                manager.execPendingActions();
                manager.popBackStack(mBackStackId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                manager.execPendingActions();
            } else {
                // This stub does not pass allowStateLoss on to the back-stack pop, whereas
                // androidx does.
                manager.popBackStack(mBackStackId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            mBackStackId = -1;
        } else {
            FragmentTransaction ft = manager.beginTransaction().remove(this);
            if (immediate) {
                ft.commitNow();
            } else if (allowStateLoss) {
                ft.commitAllowingStateLoss();
            } else {
                ft.commit();
            }
        }
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public final Dialog requireDialog() {
        if (mDialog == null) {
            throw new IllegalStateException("DialogFragment " + this + " does not have a Dialog.");
        }
        return mDialog;
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        if (mDialog != null) {
            mDialog.setCancelable(cancelable);
        }
    }

    public boolean isCancelable() {
        return mCancelable;
    }

    public void setShowsDialog(boolean showsDialog) {
        mShowsDialog = showsDialog;
    }

    public boolean getShowsDialog() {
        return mShowsDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!mShownByMe) {
            mDismissed = false;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (!mShownByMe && !mDismissed) {
            mDismissed = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Unlike androidx, this stub never reads savedInstanceState, so style, theme, cancelable,
        // showsDialog and the back-stack id are not restored after recreation.
        super.onCreate(savedInstanceState);
        // placed in a container it is a plain fragment
        mShowsDialog = mContainerId == 0;
    }

    /** The dialog is made here, so that the view is inflated in its context. */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        if (!mShowsDialog || mCreatingDialog) {
            return inflater;
        }
        prepareDialog(savedInstanceState);
        if (mDialog != null) {
            inflater = inflater.cloneInContext(mDialog.getContext());
        }
        return inflater;
    }

    private void prepareDialog(Bundle savedInstanceState) {
        if (mDialogCreated) {
            return;
        }
        try {
            mCreatingDialog = true;
            mDialog = onCreateDialog(savedInstanceState);
            if (mShowsDialog && mDialog != null) {
                setupDialog(mDialog, mStyle);
                Context context = getContext();
                if (context instanceof Activity) {
                    mDialog.setOwnerActivity((Activity) context);
                }
                mDialog.setCancelable(mCancelable);
                mDialog.setOnCancelListener(this);
                mDialog.setOnDismissListener(this);
                mDialogCreated = true;
            } else {
                mDialog = null;
            }
        } finally {
            mCreatingDialog = false;
        }
    }

    public void setupDialog(Dialog dialog, int style) {
        switch (style) {
            case STYLE_NO_INPUT:
                Window window = dialog.getWindow();
                if (window != null) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
                // fall through
            case STYLE_NO_FRAME:
            case STYLE_NO_TITLE:
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                break;
            default:
                break;
        }
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext(), getTheme());
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!mViewDestroyed) {
            dismissInternal(true, true, false);
        }
    }

    /** The fragment's view becomes the dialog's content. */
    @Override
    void performCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.performCreateView(inflater, container, savedInstanceState);
        if (mShowsDialog && mDialog != null && mView != null) {
            if (mView.getParent() != null) {
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
            mDialog.setContentView(mView);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mDialog != null) {
            mViewDestroyed = false;
            mDialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mDialog != null) {
            mDialog.hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mDialog != null) {
            mViewDestroyed = true;
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
            if (!mDismissed) {
                onDismiss(mDialog);
            }
            mDialog = null;
            mDialogCreated = false;
        }
    }
}

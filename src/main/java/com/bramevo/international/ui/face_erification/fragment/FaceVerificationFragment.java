/*
 * Inflates the capture layout and binds its views with ButterKnife. It hides the success icon and
 * panel until something shows them, and releases the binding in onDestroyView. show opens the
 * screen in a TerminalActivity with no arguments, for a result under the caller's request code.
 */
package com.bramevo.international.ui.face_erification.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The live face capture screen: the face SDK's camera preview goes into mFrameLayout under its
 * round frame. It is opened for a result once the SDK has started (FaceVerificationDetailsFragment);
 * cancel closes it without a result.
 */
public class FaceVerificationFragment extends BaseFragment {

    /**
     * Public fields filled by ButterKnife.bind in onCreateView. They are null before that runs and
     * must not be used after onDestroyView unbinds them.
     */
    public FrameLayout mFrameLayout;
    public FaceDetectRoundView mFaceDetectRoundView;
    public ShapeTextView stvCancle;
    public ImageView ivSuccesssIcon;
    public ShapeFrameLayout sflSuccesssContent;

    private Unbinder unbinder;

    public static void show(Fragment fragment, int requestCode) {
        TerminalActivity.showFragmentForResult(fragment, FaceVerificationFragment.class, null, requestCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_face_verification, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Both success views start hidden, so only the camera preview and its round frame show at
        // first.
        ivSuccesssIcon.setVisibility(View.GONE);
        sflSuccesssContent.setVisibility(View.GONE);
        return view;
    }

    /**
     * The cancel handler. getActivity is null once the fragment is detached, so the finish is
     * guarded.
     */
    public void onViewClicked() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never ran. It is cleared after unbinding, so a second
        // call does nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}

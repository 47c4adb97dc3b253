/*
 * Shows a fixed-width, untitled modal dialog with a title, a list of text lines and one commit
 * button that closes it. The static show helper stores the title in the arguments and shows the
 * fragment. On the first view creation, initData reads the title back and initViews binds it, and
 * the static contents list, to the adapter. Both show overrides raise the static IS_SHOW flag and
 * onDismiss lowers it, so it follows whether an instance is on screen.
 */
package com.bramevo.international.ui.mine.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.mine.adapter.MyPropBagInstructionsAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class MyPropBagInstructionsDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public Dialog dialog;
    public View rootView;
    public TextView titleView;
    public ListView listView;
    public TextView commitView;

    public String title;
    /**
     * Static, so it is shared by every instance; it is true from either show call until onDismiss
     * runs.
     */
    public static boolean IS_SHOW;
    /**
     * Static list read once by initViews when the view is first built, so it must already hold the
     * lines by then; onDestroy empties it.
     */
    public static List<String> contents = new ArrayList<>();
    public OnCommitViewClickListener listener;
    public MyPropBagInstructionsAdapter adapter;

    public interface OnCommitViewClickListener{
        void onCommitViewClick();
    }

    /**
     * The title travels through the arguments Bundle rather than a field, so initData can read it
     * back from getArguments when the view is built.
     */
    public static MyPropBagInstructionsDialogFragment show(FragmentManager fragmentManager, String title, String tag)
    {
        MyPropBagInstructionsDialogFragment fragment = new MyPropBagInstructionsDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        fragment.show(fragmentManager, tag);
        return fragment;
    }

    /**
     * Must run after initData, because it copies the title field into the title view; run earlier,
     * the title would still be null.
     */
    public final void initViews(View v)
    {
        titleView = (TextView) v.findViewById(R.id.tv_title);
        titleView.setText(title);
        listView = (ListView) v.findViewById(R.id.list_view);
        commitView = (TextView) v.findViewById(R.id.tv_commit);
        commitView.setOnClickListener(this);
        adapter = new MyPropBagInstructionsAdapter(getContext());
        listView.setAdapter(adapter);
        adapter.setNewData(contents);
    }

    public final void initData()
    {
        Bundle bundle = getArguments();
        if(bundle != null){
            title = bundle.getString("title");
        }
    }

    @Override
    public void onClick(View v) {
        // Only the commit view is registered with this listener, so no other id reaches this
        // switch.
        switch (v.getId()){
            case R.id.tv_commit:
                // The dialog is dismissed before the callback runs, so the listener sees it
                // already closing; with no listener set, the click only closes it.
                MyPropBagInstructionsDialogFragment.this.dismiss();
                if(listener != null)
                    listener.onCommitViewClick();
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //参数一为context
        //参数二为style
        dialog = new Dialog(getContext(), R.style.transparentFrameWindowStyleLive);
        //这句为去掉dialog的标题栏
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Colour value 0 is fully transparent, so no default window frame shows behind the
        // content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        //点击外部不消失
        dialog.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        //参数一layout参数，对应我们创建的layout文件，用来显示界面
        View v = inflater.inflate(R.layout.dialog_my_prop_bag_instructions, null);
        //将layout添加到diaog中
        dialog.setContentView(v, new ViewGroup.LayoutParams(UiUtils.dip2px(getContext(), 300),
                UiUtils.dip2px(getContext(), 307)));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 300 dp is turned into pixels for the current screen density; the height wraps the
        // content instead of using a fixed value.
        lp.width = UiUtils.dip2px(getContext(), 300);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawableResource(R.color.transparent_white);
        window.setAttributes(lp);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_white)));
        // The inflated view is cached in rootView, so initData and initViews run only once per
        // fragment instance.
        if(rootView == null){
            rootView = inflater.inflate(R.layout.dialog_my_prop_bag_instructions, container, false);
            initData();
            initViews(rootView);
        }else{
            // A reused view may still be attached to its old container, and a view with a parent
            // cannot be added to another one.
            if(rootView.getParent() != null)
                ((ViewGroup)rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing here empties the list for any other instance that still shows it; it is kept
        // while the activity is being recreated so the restored dialog still shows its lines.
        if(contents != null && (getActivity() == null || !getActivity().isChangingConfigurations()))
            contents.clear();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        IS_SHOW = false;
        super.onDismiss(dialog);
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        IS_SHOW = true;
        return super.show(transaction, tag);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        IS_SHOW = true;
        super.show(manager, tag);
    }

    public void setOnCommitViewClickListener(OnCommitViewClickListener listener) {
        this.listener = listener;
    }
}

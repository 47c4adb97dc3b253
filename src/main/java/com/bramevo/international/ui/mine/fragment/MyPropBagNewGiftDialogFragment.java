/*
 * Shows a modal dialog announcing one NewGiftModel, with its icon, name and description, a close
 * icon and a commit button. The static show helper puts the gift into the arguments as a
 * Serializable. When the view is first built, initData reads it back and reports its goods_index
 * through ProtoLiveUtils, then initViews fills the views. Closing only dismisses the dialog.
 * Commit dismisses it and hands the gift to the registered listener.
 */
package com.bramevo.international.ui.mine.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.mine.model.NewGiftModel;

/**
 * Dialog fragment built from R.layout.dialog_my_prop_bag_new_gift. It caches its root view, so
 * reading the gift and reporting it happen once per instance.
 */
@SuppressLint("ValidFragment")
public class MyPropBagNewGiftDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public Dialog dialog;
    public View rootView;
    public ImageView giftImageView;
    public TextView giftNameView;
    public TextView giftDescView;
    public ShapeTextView commitView;
    
    public OnCommitViewClickListener listener;
    /**
     * Read from the arguments by initData; it stays null if the arguments lack the "model" entry.
     */
    public NewGiftModel gift;

    public interface OnCommitViewClickListener{
        void onCommitViewClick(NewGiftModel gift);
    }

    /**
     * Every call uses the same tag, so each fragment shown this way carries that one tag in the
     * FragmentManager.
     */
    public static MyPropBagNewGiftDialogFragment show(FragmentManager fragmentManager, NewGiftModel gift)
    {
        MyPropBagNewGiftDialogFragment fragment = new MyPropBagNewGiftDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", gift);
        fragment.setArguments(bundle);
        fragment.show(fragmentManager, "new gift diaolog");
        return fragment;
    }

    /**
     * Requires initData to have run first, since it reads the gift field; with no gift, the views
     * keep their layout defaults.
     */
    public final void initViews(View v)
    {
        v.findViewById(R.id.iv_close).setOnClickListener(this);
        giftImageView = (ImageView) v.findViewById(R.id.iv_gift);
        giftNameView = (TextView) v.findViewById(R.id.tv_gift_name);
        giftDescView = (TextView) v.findViewById(R.id.tv_gift_desc);
        commitView = (ShapeTextView) v.findViewById(R.id.tv_commit);
        commitView.setOnClickListener(this);
        if(gift != null){
            // Loading is tied to getFragmentActive() and targets giftImageView, so it must follow
            // the findViewById lookup above.
            ImageLoader.url(getFragmentActive(), gift.icon).into(giftImageView);
            giftNameView.setText(gift.goods_name);
            giftDescView.setText(gift.desc);
        }
    }

    public final void initData()
    {
        Bundle bundle = getArguments();
        if(bundle != null){
            gift = (NewGiftModel) bundle.getSerializable("model");
            if(gift != null){
                // The report is made only when a gift was actually read, and only on the first
                // view creation, because onCreateView skips initData once rootView is cached.
                ProtoLiveUtils.showNewGiftDialog(gift.goods_index);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_close:
                // Close uses dismissAllowingStateLoss, so it does not throw if the host has
                // already saved its state, and it does not call the listener.
                MyPropBagNewGiftDialogFragment.this.dismissAllowingStateLoss();
                break;
            case R.id.tv_commit:
                // Commit dismisses first, then passes the gift, which may be null, to the listener
                // if one is set.
                MyPropBagNewGiftDialogFragment.this.dismiss();
                if(listener != null)
                    listener.onCommitViewClick(gift);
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
        // Colour value 0 is fully transparent, which removes the default window background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        //点击外部不消失
        dialog.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        //参数一layout参数，对应我们创建的layout文件，用来显示界面
        View v = inflater.inflate(R.layout.dialog_my_prop_bag_new_gift, null);
        //将layout添加到diaog中
        dialog.setContentView(v, new ViewGroup.LayoutParams(UiUtils.dip2px(getContext(), 300),
                UiUtils.dip2px(getContext(), 307)));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window is 300 dp wide, converted to pixels for the screen density, and its height
        // wraps the content.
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
        // Inflating, reading the arguments and binding the views happen only when no cached view
        // exists yet.
        if(rootView == null){
            rootView = inflater.inflate(R.layout.dialog_my_prop_bag_new_gift, container, false);
            initData();
            initViews(rootView);
        }else{
            // A cached view may still sit in its previous container, and it must be detached
            // before it can be returned and attached again.
            if(rootView.getParent() != null)
                ((ViewGroup)rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only the latest listener is kept; passing null means commit only closes the dialog.
     */
    public void setOnCommitViewClickListener(OnCommitViewClickListener listener) {
        this.listener = listener;
    }
}

/*
 * Binds a LiveScrawlDrawPreViewFragment to its inflated layout. The constructor resolves every
 * required id, assigns thirty-two views into the fragment's fields, and wires debounced click
 * listeners on seven views to the fragment's onViewClick. Many ids and field names match those in
 * the dialog binding, so the two layouts share these lookups. unbind nulls all thirty-two fields,
 * then detaches and forgets the seven listened views, and throws if called a second time.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.ui.live.bizview.ScrawlDrawPreView;

public class LiveScrawlDrawPreViewFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind and checked there to reject a repeat call.
     */
    public LiveScrawlDrawPreViewFragment target;
    /**
     * Views that hold click listeners, kept so unbind can detach them after the fragment's fields
     * are cleared; viewSentView is the only one with no fragment field.
     */
    public View switchBtnView;
    public View imHeaderView;
    public View viewLikeView;
    public View btOneView;
    public View llMoreView;
    public View imPlayView;
    public View viewSentView;

    @UiThread
    public LiveScrawlDrawPreViewFragment_ViewBinding(final LiveScrawlDrawPreViewFragment liveScrawlDrawPreViewFragment, View view) {
        this.target = liveScrawlDrawPreViewFragment;
        // titleView must be a CommonTopTitleNoTrans; findRequiredViewAsType throws
        // IllegalStateException with this description if R.id.title is missing or of another type.
        liveScrawlDrawPreViewFragment.titleView = Utils.findRequiredViewAsType(view, R.id.title, "field 'titleView'", CommonTopTitleNoTrans.class);
        // switchBtn binds to view_radio_button and tvSwitchName binds to tv_no_name; these field
        // names differ from their ids, and the layout has to keep the ids.
        View findRequiredView = Utils.findRequiredView(view, R.id.view_radio_button, "field 'switchBtn' and method 'onViewClick'");
        liveScrawlDrawPreViewFragment.switchBtn = findRequiredView;
        this.switchBtnView = findRequiredView;
        // Every listener in this class goes through DebouncingOnClickListener and calls the same
        // onViewClick with the clicked view. A click is ignored while an earlier debounced click's
        // re-enable post to the main thread is pending.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                liveScrawlDrawPreViewFragment.onViewClick(view2);
            }
        });
        liveScrawlDrawPreViewFragment.tvSwitchName = Utils.findRequiredViewAsType(view, R.id.tv_no_name, "field 'tvSwitchName'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.im_header, "field 'imHeader' and method 'onViewClick'");
        liveScrawlDrawPreViewFragment.imHeader = Utils.castView(findRequiredView2, R.id.im_header, "field 'imHeader'", ImageView.class);
        this.imHeaderView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                liveScrawlDrawPreViewFragment.onViewClick(view2);
            }
        });
        liveScrawlDrawPreViewFragment.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        liveScrawlDrawPreViewFragment.tvTempName = Utils.findRequiredViewAsType(view, R.id.tv_temp_name, "field 'tvTempName'", TextView.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.view_like, "field 'viewLike' and method 'onViewClick'");
        liveScrawlDrawPreViewFragment.viewLike = findRequiredView3;
        this.viewLikeView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                liveScrawlDrawPreViewFragment.onViewClick(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.bt_one, "field 'btOne' and method 'onViewClick'");
        liveScrawlDrawPreViewFragment.btOne = Utils.castView(findRequiredView4, R.id.bt_one, "field 'btOne'", TextView.class);
        this.btOneView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                liveScrawlDrawPreViewFragment.onViewClick(view2);
            }
        });
        // sd_preview, loading_progress, im_header, tv_name and several other ids also appear in
        // the dialog binding, so each of the two layouts must define them for its screen to bind.
        liveScrawlDrawPreViewFragment.scrawlDrawPreView = Utils.findRequiredViewAsType(view, R.id.sd_preview, "field 'scrawlDrawPreView'", ScrawlDrawPreView.class);
        liveScrawlDrawPreViewFragment.progressBar = Utils.findRequiredViewAsType(view, R.id.loading_progress, "field 'progressBar'", ProgressBar.class);
        View findRequiredView5 = Utils.findRequiredView(view, R.id.ll_more, "field 'llMore' and method 'onViewClick'");
        liveScrawlDrawPreViewFragment.llMore = findRequiredView5;
        this.llMoreView = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                liveScrawlDrawPreViewFragment.onViewClick(view2);
            }
        });
        liveScrawlDrawPreViewFragment.imBgBig = Utils.findRequiredViewAsType(view, R.id.im_bg_big, "field 'imBgBig'", ImageView.class);
        liveScrawlDrawPreViewFragment.imBgDialog = Utils.findRequiredViewAsType(view, R.id.im_bg_dialog, "field 'imBgDialog'", ImageView.class);
        liveScrawlDrawPreViewFragment.imBgOut = Utils.findRequiredViewAsType(view, R.id.im_bg_out, "field 'imBgOut'", ImageView.class);
        // rlBottom, frChecking, llRadioBtn, frTop and llTips1 to llTips5 use findRequiredView
        // without a type, so any View satisfies them; their text views are type-checked as
        // TextView.
        liveScrawlDrawPreViewFragment.rlBottom = Utils.findRequiredView(view, R.id.rl_bottom, "field 'rlBottom'");
        liveScrawlDrawPreViewFragment.imShadow1 = Utils.findRequiredViewAsType(view, R.id.im_shadow_1, "field 'imShadow1'", ImageView.class);
        liveScrawlDrawPreViewFragment.imShadow2 = Utils.findRequiredViewAsType(view, R.id.im_shadow_2, "field 'imShadow2'", ImageView.class);
        liveScrawlDrawPreViewFragment.frChecking = Utils.findRequiredView(view, R.id.fr_checking, "field 'frChecking'");
        // imPlay is both a plain View field and a click source here, whereas the dialog binding
        // only puts a listener on the same id.
        View findRequiredView6 = Utils.findRequiredView(view, R.id.im_play, "field 'imPlay' and method 'onViewClick'");
        liveScrawlDrawPreViewFragment.imPlay = findRequiredView6;
        this.imPlayView = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                liveScrawlDrawPreViewFragment.onViewClick(view2);
            }
        });
        liveScrawlDrawPreViewFragment.llRadioBtn = Utils.findRequiredView(view, R.id.ll_radio_button, "field 'llRadioBtn'");
        liveScrawlDrawPreViewFragment.frTop = Utils.findRequiredView(view, R.id.fr_top, "field 'frTop'");
        liveScrawlDrawPreViewFragment.tvTop = Utils.findRequiredViewAsType(view, R.id.tv_top_hot, "field 'tvTop'", TextView.class);
        // The five tip containers and five tip text views are bound one after another by index.
        // Each id must exist in the layout even if its container is hidden at runtime, because a
        // missing one throws.
        liveScrawlDrawPreViewFragment.llTips1 = Utils.findRequiredView(view, R.id.ll_tips_1, "field 'llTips1'");
        liveScrawlDrawPreViewFragment.llTips2 = Utils.findRequiredView(view, R.id.ll_tips_2, "field 'llTips2'");
        liveScrawlDrawPreViewFragment.llTips3 = Utils.findRequiredView(view, R.id.ll_tips_3, "field 'llTips3'");
        liveScrawlDrawPreViewFragment.llTips4 = Utils.findRequiredView(view, R.id.ll_tips_4, "field 'llTips4'");
        liveScrawlDrawPreViewFragment.llTips5 = Utils.findRequiredView(view, R.id.ll_tips_5, "field 'llTips5'");
        liveScrawlDrawPreViewFragment.tvTips1 = Utils.findRequiredViewAsType(view, R.id.tv_tips_1, "field 'tvTips1'", TextView.class);
        liveScrawlDrawPreViewFragment.tvTips2 = Utils.findRequiredViewAsType(view, R.id.tv_tips_2, "field 'tvTips2'", TextView.class);
        liveScrawlDrawPreViewFragment.tvTips3 = Utils.findRequiredViewAsType(view, R.id.tv_tips_3, "field 'tvTips3'", TextView.class);
        liveScrawlDrawPreViewFragment.tvTips4 = Utils.findRequiredViewAsType(view, R.id.tv_tips_4, "field 'tvTips4'", TextView.class);
        liveScrawlDrawPreViewFragment.tvTips5 = Utils.findRequiredViewAsType(view, R.id.tv_tips_5, "field 'tvTips5'", TextView.class);
        // view_sent is bound last and only for its listener. A throw at any earlier lookup stops
        // the constructor before this point, so no binding reaches a caller and the listeners
        // already attached stay on their views.
        View findRequiredView7 = Utils.findRequiredView(view, R.id.view_sent, "method 'onViewClick'");
        this.viewSentView = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                liveScrawlDrawPreViewFragment.onViewClick(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        LiveScrawlDrawPreViewFragment liveScrawlDrawPreViewFragment = this.target;
        if (liveScrawlDrawPreViewFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Setting target to null first marks this binding as cleared, so a repeat unbind throws
        // IllegalStateException instead of working on views it already released.
        this.target = null;
        // Nulling all thirty-two fields lets the view tree be collected even while the fragment
        // instance survives; code that runs after unbind must not read them.
        liveScrawlDrawPreViewFragment.titleView = null;
        liveScrawlDrawPreViewFragment.switchBtn = null;
        liveScrawlDrawPreViewFragment.tvSwitchName = null;
        liveScrawlDrawPreViewFragment.imHeader = null;
        liveScrawlDrawPreViewFragment.tvName = null;
        liveScrawlDrawPreViewFragment.tvTempName = null;
        liveScrawlDrawPreViewFragment.viewLike = null;
        liveScrawlDrawPreViewFragment.btOne = null;
        liveScrawlDrawPreViewFragment.scrawlDrawPreView = null;
        liveScrawlDrawPreViewFragment.progressBar = null;
        liveScrawlDrawPreViewFragment.llMore = null;
        liveScrawlDrawPreViewFragment.imBgBig = null;
        liveScrawlDrawPreViewFragment.imBgDialog = null;
        liveScrawlDrawPreViewFragment.imBgOut = null;
        liveScrawlDrawPreViewFragment.rlBottom = null;
        liveScrawlDrawPreViewFragment.imShadow1 = null;
        liveScrawlDrawPreViewFragment.imShadow2 = null;
        liveScrawlDrawPreViewFragment.frChecking = null;
        liveScrawlDrawPreViewFragment.imPlay = null;
        liveScrawlDrawPreViewFragment.llRadioBtn = null;
        liveScrawlDrawPreViewFragment.frTop = null;
        liveScrawlDrawPreViewFragment.tvTop = null;
        liveScrawlDrawPreViewFragment.llTips1 = null;
        liveScrawlDrawPreViewFragment.llTips2 = null;
        liveScrawlDrawPreViewFragment.llTips3 = null;
        liveScrawlDrawPreViewFragment.llTips4 = null;
        liveScrawlDrawPreViewFragment.llTips5 = null;
        liveScrawlDrawPreViewFragment.tvTips1 = null;
        liveScrawlDrawPreViewFragment.tvTips2 = null;
        liveScrawlDrawPreViewFragment.tvTips3 = null;
        liveScrawlDrawPreViewFragment.tvTips4 = null;
        liveScrawlDrawPreViewFragment.tvTips5 = null;
        // Listeners are removed through the stored views because the fragment's fields were nulled
        // above; each listener captured the fragment, so detaching it stops the views from holding
        // it.
        this.switchBtnView.setOnClickListener(null);
        this.switchBtnView = null;
        this.imHeaderView.setOnClickListener(null);
        this.imHeaderView = null;
        this.viewLikeView.setOnClickListener(null);
        this.viewLikeView = null;
        this.btOneView.setOnClickListener(null);
        this.btOneView = null;
        this.llMoreView.setOnClickListener(null);
        this.llMoreView = null;
        this.imPlayView.setOnClickListener(null);
        this.imPlayView = null;
        this.viewSentView.setOnClickListener(null);
        this.viewSentView = null;
    }
}

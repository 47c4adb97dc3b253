/*
 * Binds a LiveScrawlDrawPreViewDialog to its layout. The constructor resolves each required id and
 * assigns it into the dialog's fields, casting to ImageView, TextView, ProgressBar or
 * ScrawlDrawPreView where the field is typed. It also attaches a debounced click listener to nine
 * views, and every one of them calls the dialog's single onViewClick with the tapped view. Four of
 * those clickable views, im_close, im_play, ll_content and fr_root, are held only by this binding
 * and have no dialog field. unbind clears the dialog's thirteen fields, then detaches and forgets
 * the nine listened views, and is valid once per instance.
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
import com.bramevo.international.ui.live.bizview.ScrawlDrawPreView;

public class LiveScrawlDrawPreViewDialog_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; unbind checks it to reject a second call.
     */
    public LiveScrawlDrawPreViewDialog target;
    /**
     * Each stored view here carries a click listener and is kept so unbind can detach it;
     * imCloseView through frRootView have no matching field on the dialog.
     */
    public View imHeaderView;
    public View viewLikeView;
    public View btOneView;
    public View btTwoView;
    public View llMoreView;
    public View imCloseView;
    public View imPlayView;
    public View llContentView;
    public View frRootView;

    @UiThread
    public LiveScrawlDrawPreViewDialog_ViewBinding(final LiveScrawlDrawPreViewDialog liveScrawlDrawPreViewDialog, View view) {
        this.target = liveScrawlDrawPreViewDialog;
        // The description string names both the field and the method; it only shows up in the
        // exception thrown when im_header is missing from the layout.
        View findRequiredView = Utils.findRequiredView(view, R.id.im_header, "field 'imHeader' and method 'onViewClick'");
        // castView checks the view already found against ImageView and throws
        // IllegalStateException on a mismatch, so a type change in the layout fails at bind time
        // rather than at first use.
        liveScrawlDrawPreViewDialog.imHeader = Utils.castView(findRequiredView, R.id.im_header, "field 'imHeader'", ImageView.class);
        this.imHeaderView = findRequiredView;
        // All nine listeners call the same onViewClick and pass the tapped view, so that one
        // method has to tell the sources apart by the view it receives.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                liveScrawlDrawPreViewDialog.onViewClick(view2);
            }
        });
        liveScrawlDrawPreViewDialog.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        liveScrawlDrawPreViewDialog.tvTempName = Utils.findRequiredViewAsType(view, R.id.tv_temp_name, "field 'tvTempName'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.view_like, "field 'viewLike' and method 'onViewClick'");
        // viewLike is declared as a plain View, so it is assigned without a cast.
        liveScrawlDrawPreViewDialog.viewLike = findRequiredView2;
        this.viewLikeView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                liveScrawlDrawPreViewDialog.onViewClick(view2);
            }
        });
        liveScrawlDrawPreViewDialog.tvLike = Utils.findRequiredViewAsType(view, R.id.tv_like, "field 'tvLike'", TextView.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.bt_one, "field 'btOne' and method 'onViewClick'");
        liveScrawlDrawPreViewDialog.btOne = Utils.castView(findRequiredView3, R.id.bt_one, "field 'btOne'", TextView.class);
        this.btOneView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                liveScrawlDrawPreViewDialog.onViewClick(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.bt_two, "field 'btTwo' and method 'onViewClick'");
        liveScrawlDrawPreViewDialog.btTwo = Utils.castView(findRequiredView4, R.id.bt_two, "field 'btTwo'", TextView.class);
        this.btTwoView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                liveScrawlDrawPreViewDialog.onViewClick(view2);
            }
        });
        // sd_preview must be a ScrawlDrawPreView in the layout, or findRequiredViewAsType throws
        // before any later view is bound.
        liveScrawlDrawPreViewDialog.scrawlDrawPreView = Utils.findRequiredViewAsType(view, R.id.sd_preview, "field 'scrawlDrawPreView'", ScrawlDrawPreView.class);
        liveScrawlDrawPreViewDialog.progressBar = Utils.findRequiredViewAsType(view, R.id.loading_progress, "field 'progressBar'", ProgressBar.class);
        liveScrawlDrawPreViewDialog.imBgDialog = Utils.findRequiredViewAsType(view, R.id.im_bg_dialog, "field 'imBgDialog'", ImageView.class);
        View findRequiredView5 = Utils.findRequiredView(view, R.id.ll_more, "field 'llMore' and method 'onViewClick'");
        liveScrawlDrawPreViewDialog.llMore = findRequiredView5;
        this.llMoreView = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                liveScrawlDrawPreViewDialog.onViewClick(view2);
            }
        });
        liveScrawlDrawPreViewDialog.tvMore = Utils.findRequiredViewAsType(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        liveScrawlDrawPreViewDialog.rootLike = Utils.findRequiredView(view, R.id.ll_like, "field 'rootLike'");
        // im_close, im_play, ll_content and fr_root are looked up only to attach listeners, and
        // the dialog keeps no field for them.
        View findRequiredView6 = Utils.findRequiredView(view, R.id.im_close, "method 'onViewClick'");
        this.imCloseView = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                liveScrawlDrawPreViewDialog.onViewClick(view2);
            }
        });
        View findRequiredView7 = Utils.findRequiredView(view, R.id.im_play, "method 'onViewClick'");
        this.imPlayView = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                liveScrawlDrawPreViewDialog.onViewClick(view2);
            }
        });
        View findRequiredView8 = Utils.findRequiredView(view, R.id.ll_content, "method 'onViewClick'");
        this.llContentView = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                liveScrawlDrawPreViewDialog.onViewClick(view2);
            }
        });
        // fr_root is bound last; a missing id at any earlier step throws before this point, so the
        // constructor never returns a binding and the listeners already attached stay on their
        // views.
        View findRequiredView9 = Utils.findRequiredView(view, R.id.fr_root, "method 'onViewClick'");
        this.frRootView = findRequiredView9;
        findRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                liveScrawlDrawPreViewDialog.onViewClick(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        LiveScrawlDrawPreViewDialog liveScrawlDrawPreViewDialog = this.target;
        if (liveScrawlDrawPreViewDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before anything else, so any later unbind call throws even though this
        // binding object is still referenced.
        this.target = null;
        liveScrawlDrawPreViewDialog.imHeader = null;
        liveScrawlDrawPreViewDialog.tvName = null;
        liveScrawlDrawPreViewDialog.tvTempName = null;
        liveScrawlDrawPreViewDialog.viewLike = null;
        liveScrawlDrawPreViewDialog.tvLike = null;
        liveScrawlDrawPreViewDialog.btOne = null;
        liveScrawlDrawPreViewDialog.btTwo = null;
        liveScrawlDrawPreViewDialog.scrawlDrawPreView = null;
        liveScrawlDrawPreViewDialog.progressBar = null;
        liveScrawlDrawPreViewDialog.imBgDialog = null;
        liveScrawlDrawPreViewDialog.llMore = null;
        liveScrawlDrawPreViewDialog.tvMore = null;
        liveScrawlDrawPreViewDialog.rootLike = null;
        // Listener removal comes after the dialog's fields are nulled, which is why the views were
        // kept here; each listener captured the dialog, so detaching it drops that reference from
        // the view tree.
        this.imHeaderView.setOnClickListener(null);
        this.imHeaderView = null;
        this.viewLikeView.setOnClickListener(null);
        this.viewLikeView = null;
        this.btOneView.setOnClickListener(null);
        this.btOneView = null;
        this.btTwoView.setOnClickListener(null);
        this.btTwoView = null;
        this.llMoreView.setOnClickListener(null);
        this.llMoreView = null;
        this.imCloseView.setOnClickListener(null);
        this.imCloseView = null;
        this.imPlayView.setOnClickListener(null);
        this.imPlayView = null;
        this.llContentView.setOnClickListener(null);
        this.llContentView = null;
        this.frRootView.setOnClickListener(null);
        this.frRootView = null;
    }
}

/*
 * Wires the views of a ScrawlDrawSaveTemplateDialog layout into the dialog's fields and sends
 * clicks on five of them to its onViewClick method. The constructor looks up each view by id under
 * the given source view. Where the field has a narrower type, it casts the view. It keeps the
 * clickable views here so unbind can later remove their listeners. unbind works only once: it
 * clears the dialog's view fields and removes every listener added here, and a second call throws.
 */
package com.bramevo.international.ui.live.bizview;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;

public class ScrawlDrawSaveTemplateDialog_ViewBinding implements Unbinder {
    public ScrawlDrawSaveTemplateDialog target;

    /**
     * Each of these holds a view that was given a listener, so unbind can remove it; unbind nulls
     * them all.
     */
    public View cancelClickView;
    public View okClickView;
    public View sureClickView;
    public View rootClickView;
    public View dialogClickView;

    @UiThread
    public ScrawlDrawSaveTemplateDialog_ViewBinding(ScrawlDrawSaveTemplateDialog target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'progressBar'", ProgressBar.class);
        target.llAll = Utils.findRequiredView(source, R.id.ll_replace_loading, "field 'llAll'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        // findRequiredView throws when the id is not found under source, and the quoted text names
        // the field and method in that error, so the layout must contain every id bound here.
        View view = Utils.findRequiredView(source, R.id.tv_sure, "field 'btSure' and method 'onViewClick'");
        target.btSure = Utils.castView(view, R.id.tv_sure, "field 'btSure'", TextView.class);
        sureClickView = view;
        // The debouncing listener drops rapid repeat clicks and passes the clicked view on.
        // onViewClick must branch on its id, since tv_sure, tv_ok, tv_cancel, fr_root and
        // ll_dialog all share this handler.
        sureClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'btOk' and method 'onViewClick'");
        target.btOk = Utils.castView(view, R.id.tv_ok, "field 'btOk'", TextView.class);
        okClickView = view;
        okClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'btCancel' and method 'onViewClick'");
        target.btCancel = Utils.castView(view, R.id.tv_cancel, "field 'btCancel'", TextView.class);
        cancelClickView = view;
        cancelClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.bgEt = Utils.findRequiredView(source, R.id.bg_et, "field 'bgEt'");
        // fr_root is both stored as rootView and made clickable, so taps on it also reach
        // onViewClick.
        view = Utils.findRequiredView(source, R.id.fr_root, "field 'rootView' and method 'onViewClick'");
        target.rootView = view;
        rootClickView = view;
        rootClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        target.tvEtTips = Utils.findRequiredViewAsType(source, R.id.tv_et_tips, "field 'tvEtTips'", TextView.class);
        target.llBtn = Utils.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
        // ll_dialog gets no field on the dialog, only a listener, so it is held only in
        // dialogClickView.
        view = Utils.findRequiredView(source, R.id.ll_dialog, "method 'onViewClick'");
        dialogClickView = view;
        dialogClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScrawlDrawSaveTemplateDialog target = this.target;
        // this.target is read into a local and nulled first, so a second unbind fails fast with
        // this exception instead of clearing already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.llAll = null;
        target.tvTitle = null;
        target.tvTips = null;
        target.btSure = null;
        target.btOk = null;
        target.btCancel = null;
        target.bgEt = null;
        target.rootView = null;
        target.etInput = null;
        target.tvEtTips = null;
        target.llBtn = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures the dialog and would otherwise keep it reachable from its view.
        sureClickView.setOnClickListener(null);
        sureClickView = null;
        okClickView.setOnClickListener(null);
        okClickView = null;
        cancelClickView.setOnClickListener(null);
        cancelClickView = null;
        rootClickView.setOnClickListener(null);
        rootClickView = null;
        dialogClickView.setOnClickListener(null);
        dialogClickView = null;
    }
}

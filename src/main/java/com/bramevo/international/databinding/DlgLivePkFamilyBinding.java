/*
 * Looks up every view of the dlg_live_pk_family layout once and keeps them in public final fields,
 * so callers can reach each view without repeated searches. The two inflate methods build the view
 * tree from the layout and pass its root to bind. bind finds each required child by id in a fixed
 * order and stops at the first one it cannot find. The object holds no state beyond these view
 * references and never changes them after construction.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeRelativeLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.svgaplayer.SVGAImageView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;
import com.bramevo.international.ui.live.bizview.shap_layout.SShapeLinearLayout;

/**
 * Implements the view-binding contract through getRoot. An instance is normally obtained from
 * inflate or bind, which check that every view exists before calling the constructor.
 */
public final class DlgLivePkFamilyBinding implements ViewBinding {
    /**
     * Root of the inflated layout, as returned by getRoot. When the object is built by bind, this
     * is the same RelativeLayout object that rlRoot holds.
     */
    public final RelativeLayout rootView;

    /**
     * Each field from here down is assigned once in the constructor and never reassigned. Its
     * declared type must match the class of the view with that id in the layout. bind assigns the
     * result of a generic lookup, so a mismatched type fails with ClassCastException while the
     * object is being built.
     */
    @NonNull
    public final ShapeLinearLayout btnRoot;

    @NonNull
    public final FrameLayout frProgress;

    @NonNull
    public final ImageView imClose;

    @NonNull
    public final ImageView imNotifyIcon;

    @NonNull
    public final ImageView imTitle;

    @NonNull
    public final ImageView imVs;

    @NonNull
    public final ImageView imVsBg;

    @NonNull
    public final ImageView imVsHeaderLeft;

    @NonNull
    public final ImageView imVsHeaderRight;

    @NonNull
    public final ImageView imWin;

    @NonNull
    public final ShapeRelativeLayout llBgView;

    @NonNull
    public final ShapeFrameLayout llTimeRoot;

    @NonNull
    public final ShapeFrameLayout llTopShow;

    @NonNull
    public final LinearLayout llTvTop;

    @NonNull
    public final ImageView matchHeaderLeft;

    @NonNull
    public final ImageView matchHeaderRight;

    @NonNull
    public final TextView matchNameLeft;

    @NonNull
    public final TextView matchNameRight;

    @NonNull
    public final FrameLayout matchRoot;

    @NonNull
    public final TextView matchScoreLeft;

    @NonNull
    public final ImageView matchScoreLeftHide;

    @NonNull
    public final TextView matchScoreRight;

    @NonNull
    public final ImageView matchScoreRightHide;

    @NonNull
    public final ShapeTextView matchTitle;

    @NonNull
    public final ShapeLinearLayout normalTimeRoot;

    @NonNull
    public final LiveSvgImageView pgSvg;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final FrameLayout recycleRoot;

    @NonNull
    public final RecyclerView recycleView;

    /**
     * Holds the root view itself, not a child of it. bind fills it by casting rootView rather than
     * by an id lookup, so it and rootView point at one object.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final LinearLayout rootNotify;

    @NonNull
    public final LinearLayout ruleView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SShapeLinearLayout stealingTimeRoot;

    @NonNull
    public final SVGAImageView svgVs;

    @NonNull
    public final SVGAImageView svgWin;

    @NonNull
    public final TextView tvLockTips;

    @NonNull
    public final TextView tvNotifyText;

    @NonNull
    public final ShapeTextView tvTimeTips;

    @NonNull
    public final ShapeTextView tvTimeTipsStealing;

    @NonNull
    public final TextView tvTopNum;

    @NonNull
    public final AppCompatTextView vsNameLeft;

    @NonNull
    public final AppCompatTextView vsNameRight;

    @NonNull
    public final TextView vsNumLeft;

    @NonNull
    public final TextView vsNumRight;

    @NonNull
    public final FrameLayout vsRoot;

    @NonNull
    public final ShapeTextView vsTitle;

    @NonNull
    public final AppCompatTextView vsTopNameLeft;

    @NonNull
    public final AppCompatTextView vsTopNameRight;

    @NonNull
    public final TextView vsTopNumLeft;

    @NonNull
    public final TextView vsTopNumRight;

    public DlgLivePkFamilyBinding(@NonNull RelativeLayout rootView, @NonNull ShapeLinearLayout btnRoot,
            @NonNull FrameLayout frProgress, @NonNull ImageView imClose, @NonNull ImageView imNotifyIcon,
            @NonNull ImageView imTitle, @NonNull ImageView imVs, @NonNull ImageView imVsBg,
            @NonNull ImageView imVsHeaderLeft, @NonNull ImageView imVsHeaderRight, @NonNull ImageView imWin,
            @NonNull ShapeRelativeLayout llBgView, @NonNull ShapeFrameLayout llTimeRoot,
            @NonNull ShapeFrameLayout llTopShow, @NonNull LinearLayout llTvTop, @NonNull ImageView matchHeaderLeft,
            @NonNull ImageView matchHeaderRight, @NonNull TextView matchNameLeft, @NonNull TextView matchNameRight,
            @NonNull FrameLayout matchRoot, @NonNull TextView matchScoreLeft,
            @NonNull ImageView matchScoreLeftHide, @NonNull TextView matchScoreRight,
            @NonNull ImageView matchScoreRightHide, @NonNull ShapeTextView matchTitle,
            @NonNull ShapeLinearLayout normalTimeRoot, @NonNull LiveSvgImageView pgSvg,
            @NonNull ProgressBar progressView, @NonNull FrameLayout recycleRoot,
            @NonNull RecyclerView recycleView, @NonNull RelativeLayout rlRoot,
            @NonNull LinearLayout rootNotify, @NonNull LinearLayout ruleView,
            @NonNull NestedScrollView scrollView, @NonNull SShapeLinearLayout stealingTimeRoot,
            @NonNull SVGAImageView svgVs, @NonNull SVGAImageView svgWin, @NonNull TextView tvLockTips,
            @NonNull TextView tvNotifyText, @NonNull ShapeTextView tvTimeTips,
            @NonNull ShapeTextView tvTimeTipsStealing, @NonNull TextView tvTopNum,
            @NonNull AppCompatTextView vsNameLeft, @NonNull AppCompatTextView vsNameRight,
            @NonNull TextView vsNumLeft, @NonNull TextView vsNumRight, @NonNull FrameLayout vsRoot,
            @NonNull ShapeTextView vsTitle, @NonNull AppCompatTextView vsTopNameLeft,
            @NonNull AppCompatTextView vsTopNameRight, @NonNull TextView vsTopNumLeft,
            @NonNull TextView vsTopNumRight) {
        // Plain field assignments, one per parameter. Their order has no effect.
        this.rootView = rootView;
        this.btnRoot = btnRoot;
        this.frProgress = frProgress;
        this.imClose = imClose;
        this.imNotifyIcon = imNotifyIcon;
        this.imTitle = imTitle;
        this.imVs = imVs;
        this.imVsBg = imVsBg;
        this.imVsHeaderLeft = imVsHeaderLeft;
        this.imVsHeaderRight = imVsHeaderRight;
        this.imWin = imWin;
        this.llBgView = llBgView;
        this.llTimeRoot = llTimeRoot;
        this.llTopShow = llTopShow;
        this.llTvTop = llTvTop;
        this.matchHeaderLeft = matchHeaderLeft;
        this.matchHeaderRight = matchHeaderRight;
        this.matchNameLeft = matchNameLeft;
        this.matchNameRight = matchNameRight;
        this.matchRoot = matchRoot;
        this.matchScoreLeft = matchScoreLeft;
        this.matchScoreLeftHide = matchScoreLeftHide;
        this.matchScoreRight = matchScoreRight;
        this.matchScoreRightHide = matchScoreRightHide;
        this.matchTitle = matchTitle;
        this.normalTimeRoot = normalTimeRoot;
        this.pgSvg = pgSvg;
        this.progressView = progressView;
        this.recycleRoot = recycleRoot;
        this.recycleView = recycleView;
        this.rlRoot = rlRoot;
        this.rootNotify = rootNotify;
        this.ruleView = ruleView;
        this.scrollView = scrollView;
        this.stealingTimeRoot = stealingTimeRoot;
        this.svgVs = svgVs;
        this.svgWin = svgWin;
        this.tvLockTips = tvLockTips;
        this.tvNotifyText = tvNotifyText;
        this.tvTimeTips = tvTimeTips;
        this.tvTimeTipsStealing = tvTimeTipsStealing;
        this.tvTopNum = tvTopNum;
        this.vsNameLeft = vsNameLeft;
        this.vsNameRight = vsNameRight;
        this.vsNumLeft = vsNumLeft;
        this.vsNumRight = vsNumRight;
        this.vsRoot = vsRoot;
        this.vsTitle = vsTitle;
        this.vsTopNameLeft = vsTopNameLeft;
        this.vsTopNameRight = vsTopNameRight;
        this.vsTopNumLeft = vsTopNumLeft;
        this.vsTopNumRight = vsTopNumRight;
    }

    /**
     * Returns the stored root so code that only knows the ViewBinding interface can attach or show
     * the whole layout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attaching. The root view then gets no layout
     * params from a parent, and the caller decides where to add it.
     */
    @NonNull
    public static DlgLivePkFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is
     * true, parent must be non-null, because the code calls addView on it directly.
     */
    @NonNull
    public static DlgLivePkFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false even when the caller wants attaching. With parent given, the inflater still
        // uses it to build fitting layout params. Passing false also makes inflate return the
        // layout's own root rather than parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.dlg_live_pk_family, parent, false);
        if (attachToParent) {
            // Attaching is done after inflation and before binding. The binding therefore wraps
            // the same root whether or not it was added to a parent.
            parent.addView(root);
        }
        // Every inflation path ends here, so missing-view checks apply equally to inflated and
        // externally supplied views.
        return bind(root);
    }

    /**
     * Builds a binding around an already inflated view tree. rootView must be a RelativeLayout
     * containing every id looked up below. Otherwise the method throws instead of returning a
     * partial binding.
     */
    @NonNull
    public static DlgLivePkFamilyBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after any break, it still holds the id of
        // the lookup that failed. The code after the block reads it to build the error message.
        int id;
        // Any break leaves this block, skipping the return at its end and going straight to the
        // error at the bottom. Only the first missing view is reported, since each check breaks
        // before later lookups run.
        missingId: {
            id = R.id.btn_root;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when no descendant has the id. The generic return type lets the result
            // be assigned to any View subclass without an explicit cast here.
            ShapeLinearLayout btnRoot = ViewBindings.findChildViewById(rootView, id);
            if (btnRoot == null) {
                break missingId;
            }

            id = R.id.fr_progress;
            FrameLayout frProgress = ViewBindings.findChildViewById(rootView, id);
            if (frProgress == null) {
                break missingId;
            }

            id = R.id.im_close;
            ImageView imClose = ViewBindings.findChildViewById(rootView, id);
            if (imClose == null) {
                break missingId;
            }

            id = R.id.im_notify_icon;
            ImageView imNotifyIcon = ViewBindings.findChildViewById(rootView, id);
            if (imNotifyIcon == null) {
                break missingId;
            }

            id = R.id.im_title;
            ImageView imTitle = ViewBindings.findChildViewById(rootView, id);
            if (imTitle == null) {
                break missingId;
            }

            id = R.id.im_vs;
            ImageView imVs = ViewBindings.findChildViewById(rootView, id);
            if (imVs == null) {
                break missingId;
            }

            id = R.id.im_vs_bg;
            ImageView imVsBg = ViewBindings.findChildViewById(rootView, id);
            if (imVsBg == null) {
                break missingId;
            }

            id = R.id.im_vs_header_left;
            ImageView imVsHeaderLeft = ViewBindings.findChildViewById(rootView, id);
            if (imVsHeaderLeft == null) {
                break missingId;
            }

            id = R.id.im_vs_header_right;
            ImageView imVsHeaderRight = ViewBindings.findChildViewById(rootView, id);
            if (imVsHeaderRight == null) {
                break missingId;
            }

            id = R.id.im_win;
            ImageView imWin = ViewBindings.findChildViewById(rootView, id);
            if (imWin == null) {
                break missingId;
            }

            // Example of how the checks cascade: if the layout lacked ll_bg_view, the ten lookups
            // above would succeed, id would be left holding R.id.ll_bg_view, and the break here
            // would lead to an exception naming that id.
            id = R.id.ll_bg_view;
            ShapeRelativeLayout llBgView = ViewBindings.findChildViewById(rootView, id);
            if (llBgView == null) {
                break missingId;
            }

            id = R.id.ll_time_root;
            ShapeFrameLayout llTimeRoot = ViewBindings.findChildViewById(rootView, id);
            if (llTimeRoot == null) {
                break missingId;
            }

            id = R.id.ll_top_show;
            ShapeFrameLayout llTopShow = ViewBindings.findChildViewById(rootView, id);
            if (llTopShow == null) {
                break missingId;
            }

            id = R.id.ll_tv_top;
            LinearLayout llTvTop = ViewBindings.findChildViewById(rootView, id);
            if (llTvTop == null) {
                break missingId;
            }

            id = R.id.match_header_left;
            ImageView matchHeaderLeft = ViewBindings.findChildViewById(rootView, id);
            if (matchHeaderLeft == null) {
                break missingId;
            }

            id = R.id.match_header_right;
            ImageView matchHeaderRight = ViewBindings.findChildViewById(rootView, id);
            if (matchHeaderRight == null) {
                break missingId;
            }

            id = R.id.match_name_left;
            TextView matchNameLeft = ViewBindings.findChildViewById(rootView, id);
            if (matchNameLeft == null) {
                break missingId;
            }

            id = R.id.match_name_right;
            TextView matchNameRight = ViewBindings.findChildViewById(rootView, id);
            if (matchNameRight == null) {
                break missingId;
            }

            id = R.id.match_root;
            FrameLayout matchRoot = ViewBindings.findChildViewById(rootView, id);
            if (matchRoot == null) {
                break missingId;
            }

            id = R.id.match_score_left;
            TextView matchScoreLeft = ViewBindings.findChildViewById(rootView, id);
            if (matchScoreLeft == null) {
                break missingId;
            }

            id = R.id.match_score_left_hide;
            ImageView matchScoreLeftHide = ViewBindings.findChildViewById(rootView, id);
            if (matchScoreLeftHide == null) {
                break missingId;
            }

            id = R.id.match_score_right;
            TextView matchScoreRight = ViewBindings.findChildViewById(rootView, id);
            if (matchScoreRight == null) {
                break missingId;
            }

            id = R.id.match_score_right_hide;
            ImageView matchScoreRightHide = ViewBindings.findChildViewById(rootView, id);
            if (matchScoreRightHide == null) {
                break missingId;
            }

            id = R.id.match_title;
            ShapeTextView matchTitle = ViewBindings.findChildViewById(rootView, id);
            if (matchTitle == null) {
                break missingId;
            }

            id = R.id.normal_time_root;
            ShapeLinearLayout normalTimeRoot = ViewBindings.findChildViewById(rootView, id);
            if (normalTimeRoot == null) {
                break missingId;
            }

            id = R.id.pg_svg;
            LiveSvgImageView pgSvg = ViewBindings.findChildViewById(rootView, id);
            if (pgSvg == null) {
                break missingId;
            }

            id = R.id.progress_view;
            ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.recycle_root;
            FrameLayout recycleRoot = ViewBindings.findChildViewById(rootView, id);
            if (recycleRoot == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            // The root cannot be found with findChildViewById, which only searches descendants, so
            // it is cast directly. If rootView is not a RelativeLayout, this throws
            // ClassCastException at this point, after the earlier lookups and before the later
            // ones.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            // Lookups continue after the cast in the same pattern. Each one writes its id first so
            // a failure here still reports the correct name.
            id = R.id.root_notify;
            LinearLayout rootNotify = ViewBindings.findChildViewById(rootView, id);
            if (rootNotify == null) {
                break missingId;
            }

            id = R.id.rule_view;
            LinearLayout ruleView = ViewBindings.findChildViewById(rootView, id);
            if (ruleView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.stealing_time_root;
            SShapeLinearLayout stealingTimeRoot = ViewBindings.findChildViewById(rootView, id);
            if (stealingTimeRoot == null) {
                break missingId;
            }

            // svgVs and svgWin must be SVGAImageView instances in the layout. A plain ImageView
            // with these ids would be found but would fail the typed assignment.
            id = R.id.svg_vs;
            SVGAImageView svgVs = ViewBindings.findChildViewById(rootView, id);
            if (svgVs == null) {
                break missingId;
            }

            id = R.id.svg_win;
            SVGAImageView svgWin = ViewBindings.findChildViewById(rootView, id);
            if (svgWin == null) {
                break missingId;
            }

            id = R.id.tv_lock_tips;
            TextView tvLockTips = ViewBindings.findChildViewById(rootView, id);
            if (tvLockTips == null) {
                break missingId;
            }

            id = R.id.tv_notify_text;
            TextView tvNotifyText = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyText == null) {
                break missingId;
            }

            id = R.id.tv_time_tips;
            ShapeTextView tvTimeTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTips == null) {
                break missingId;
            }

            id = R.id.tv_time_tips_stealing;
            ShapeTextView tvTimeTipsStealing = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTipsStealing == null) {
                break missingId;
            }

            id = R.id.tv_top_num;
            TextView tvTopNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTopNum == null) {
                break missingId;
            }

            id = R.id.vs_name_left;
            AppCompatTextView vsNameLeft = ViewBindings.findChildViewById(rootView, id);
            if (vsNameLeft == null) {
                break missingId;
            }

            id = R.id.vs_name_right;
            AppCompatTextView vsNameRight = ViewBindings.findChildViewById(rootView, id);
            if (vsNameRight == null) {
                break missingId;
            }

            id = R.id.vs_num_left;
            TextView vsNumLeft = ViewBindings.findChildViewById(rootView, id);
            if (vsNumLeft == null) {
                break missingId;
            }

            id = R.id.vs_num_right;
            TextView vsNumRight = ViewBindings.findChildViewById(rootView, id);
            if (vsNumRight == null) {
                break missingId;
            }

            id = R.id.vs_root;
            FrameLayout vsRoot = ViewBindings.findChildViewById(rootView, id);
            if (vsRoot == null) {
                break missingId;
            }

            id = R.id.vs_title;
            ShapeTextView vsTitle = ViewBindings.findChildViewById(rootView, id);
            if (vsTitle == null) {
                break missingId;
            }

            id = R.id.vs_top_name_left;
            AppCompatTextView vsTopNameLeft = ViewBindings.findChildViewById(rootView, id);
            if (vsTopNameLeft == null) {
                break missingId;
            }

            id = R.id.vs_top_name_right;
            AppCompatTextView vsTopNameRight = ViewBindings.findChildViewById(rootView, id);
            if (vsTopNameRight == null) {
                break missingId;
            }

            id = R.id.vs_top_num_left;
            TextView vsTopNumLeft = ViewBindings.findChildViewById(rootView, id);
            if (vsTopNumLeft == null) {
                break missingId;
            }

            id = R.id.vs_top_num_right;
            TextView vsTopNumRight = ViewBindings.findChildViewById(rootView, id);
            if (vsTopNumRight == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The root is cast again for the
            // rootView parameter, and rlRoot from the earlier cast is passed as well, so both
            // fields get the same object.
            return new DlgLivePkFamilyBinding((RelativeLayout) rootView, btnRoot, frProgress, imClose,
                    imNotifyIcon, imTitle, imVs, imVsBg, imVsHeaderLeft, imVsHeaderRight, imWin, llBgView,
                    llTimeRoot, llTopShow, llTvTop, matchHeaderLeft, matchHeaderRight, matchNameLeft,
                    matchNameRight, matchRoot, matchScoreLeft, matchScoreLeftHide, matchScoreRight,
                    matchScoreRightHide, matchTitle, normalTimeRoot, pgSvg, progressView, recycleRoot,
                    recycleView, rlRoot, rootNotify, ruleView, scrollView, stealingTimeRoot, svgVs, svgWin,
                    tvLockTips, tvNotifyText, tvTimeTips, tvTimeTipsStealing, tvTopNum, vsNameLeft, vsNameRight,
                    vsNumLeft, vsNumRight, vsRoot, vsTitle, vsTopNameLeft, vsTopNameRight, vsTopNumLeft,
                    vsTopNumRight);
        }
        // Converts the numeric id into its full resource name, ending in id/ followed by the
        // layout's id, so the message shows which view was missing rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException, not a checked exception, so callers of bind and inflate
        // need no throws clause. A layout that lacks any required id fails at bind time instead of
        // later, when a field would be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

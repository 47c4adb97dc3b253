/*
 * Holds typed references to the root of the view_voice_lion_win_result layout and to its child
 * views that carry the ids listed in bind, so callers reach them through fields instead of
 * repeated lookups. Both inflate overloads build the view tree from that layout and hand its root
 * to bind. bind resolves each child id in a fixed order and passes the results to the constructor,
 * which only stores them. bind returns a binding only when every listed id is found under the root
 * and the root is a ShapeConstraintLayout; otherwise it throws and no instance is created. After
 * construction all fields are final, and getRoot returns the inflated root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.svgaplayer.SVGAImageView;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Obtain instances through inflate or bind; the public constructor stores whatever views it is
 * given and checks nothing, so it gives none of the guarantees bind provides.
 */
public final class ViewVoiceLionWinResultBinding implements ViewBinding {
    /**
     * The inflated layout root. bind fills it by casting the view it was given, and getRoot
     * returns it unchanged.
     */
    @NonNull
    public final ShapeConstraintLayout rootView;
    /**
     * A child found by R.id.card_root, not the root itself. It is a separate ShapeConstraintLayout
     * somewhere under the root.
     */
    @NonNull
    public final ShapeConstraintLayout cardRoot;
    /**
     * A ConstraintLayout Group, which applies visibility and elevation changes to all the views it
     * references as one unit. The three groups are looked up separately, in order group_user1,
     * group_user2, group_user3.
     */
    @NonNull
    public final Group groupUser1;
    @NonNull
    public final Group groupUser2;
    @NonNull
    public final Group groupUser3;
    @NonNull
    public final ShapeableImageView imBg;
    @NonNull
    public final ImageView imClose;
    @NonNull
    public final ImageView imHeader1;
    @NonNull
    public final ImageView imHeader2;
    @NonNull
    public final ImageView imHeader3;
    @NonNull
    public final ImageView imHeaderPendent1;
    @NonNull
    public final ImageView imHeaderPendent2;
    @NonNull
    public final ImageView imHeaderPendent3;
    @NonNull
    public final ImageView imResultBg;
    @NonNull
    public final ImageView imResultTitle;
    /**
     * The svgaplayer module's image view. This class only stores it and never loads or starts any
     * animation, so callers must do that through this field.
     */
    @NonNull
    public final SVGAImageView imSvgSingle;
    @NonNull
    public final SVGAImageView imSvgWinLion;
    @NonNull
    public final SVGAImageView imSvgWinTiger;
    @NonNull
    public final ImageView imgTigerBean;
    /**
     * Typed as plain View because bind does not cast this lookup, so any view class under
     * line_view is accepted.
     */
    @NonNull
    public final View lineView;
    /**
     * Not a separate child: bind assigns it the same object as rootView, so changes made through
     * either field act on the one root view.
     */
    @NonNull
    public final ShapeConstraintLayout llRoot;
    @NonNull
    public final LinearLayout llTie;
    @NonNull
    public final ShapeFrameLayout spBottomBg;
    @NonNull
    public final TextView tvBeans1;
    @NonNull
    public final TextView tvBeans2;
    @NonNull
    public final TextView tvBeans3;
    @NonNull
    public final TextView tvCountDown;
    @NonNull
    public final ShapeTextView tvDo;
    @NonNull
    public final ShapeTextView tvDoTips;
    @NonNull
    public final ShapeTextView tvGid;
    @NonNull
    public final ShapeTextView tvGive;
    @NonNull
    public final ShapeTextView tvGiveTips;
    @NonNull
    public final TextView tvName1;
    @NonNull
    public final TextView tvName2;
    @NonNull
    public final TextView tvName3;
    @NonNull
    public final TextView tvTigerBean;
    @NonNull
    public final ShapeTextView tvTips;
    @NonNull
    public final ShapeTextView tvWin;
    @NonNull
    public final ShapeTextView tvWinTips;
    @NonNull
    public final ShapeTextView tvWinUserTips;

    public ViewVoiceLionWinResultBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ShapeConstraintLayout cardRoot, @NonNull Group groupUser1, @NonNull Group groupUser2, @NonNull Group groupUser3, @NonNull ShapeableImageView imBg, @NonNull ImageView imClose, @NonNull ImageView imHeader1, @NonNull ImageView imHeader2, @NonNull ImageView imHeader3, @NonNull ImageView imHeaderPendent1, @NonNull ImageView imHeaderPendent2, @NonNull ImageView imHeaderPendent3, @NonNull ImageView imResultBg, @NonNull ImageView imResultTitle, @NonNull SVGAImageView imSvgSingle, @NonNull SVGAImageView imSvgWinLion, @NonNull SVGAImageView imSvgWinTiger, @NonNull ImageView imgTigerBean, @NonNull View lineView, @NonNull ShapeConstraintLayout llRoot, @NonNull LinearLayout llTie, @NonNull ShapeFrameLayout spBottomBg, @NonNull TextView tvBeans1, @NonNull TextView tvBeans2, @NonNull TextView tvBeans3, @NonNull TextView tvCountDown, @NonNull ShapeTextView tvDo, @NonNull ShapeTextView tvDoTips, @NonNull ShapeTextView tvGid, @NonNull ShapeTextView tvGive, @NonNull ShapeTextView tvGiveTips, @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull TextView tvTigerBean, @NonNull ShapeTextView tvTips, @NonNull ShapeTextView tvWin, @NonNull ShapeTextView tvWinTips, @NonNull ShapeTextView tvWinUserTips) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.groupUser1 = groupUser1;
        this.groupUser2 = groupUser2;
        this.groupUser3 = groupUser3;
        this.imBg = imBg;
        this.imClose = imClose;
        this.imHeader1 = imHeader1;
        this.imHeader2 = imHeader2;
        this.imHeader3 = imHeader3;
        this.imHeaderPendent1 = imHeaderPendent1;
        this.imHeaderPendent2 = imHeaderPendent2;
        this.imHeaderPendent3 = imHeaderPendent3;
        this.imResultBg = imResultBg;
        this.imResultTitle = imResultTitle;
        this.imSvgSingle = imSvgSingle;
        this.imSvgWinLion = imSvgWinLion;
        this.imSvgWinTiger = imSvgWinTiger;
        this.imgTigerBean = imgTigerBean;
        this.lineView = lineView;
        // From bind this is the root again, identical to this.rootView, not a separately found
        // view.
        this.llRoot = llRoot;
        this.llTie = llTie;
        this.spBottomBg = spBottomBg;
        this.tvBeans1 = tvBeans1;
        this.tvBeans2 = tvBeans2;
        this.tvBeans3 = tvBeans3;
        this.tvCountDown = tvCountDown;
        this.tvDo = tvDo;
        this.tvDoTips = tvDoTips;
        this.tvGid = tvGid;
        this.tvGive = tvGive;
        this.tvGiveTips = tvGiveTips;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvTigerBean = tvTigerBean;
        this.tvTips = tvTips;
        this.tvWin = tvWin;
        this.tvWinTips = tvWinTips;
        this.tvWinUserTips = tvWinUserTips;
    }

    /**
     * Implements ViewBinding.getRoot with the narrower ShapeConstraintLayout return type, which
     * Java allows as a covariant override of the View return type.
     */
    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        // Returns the same object that llRoot holds.
        return this.rootView;
    }

    /**
     * Convenience form for callers with no container. The root is inflated with no parent, so its
     * layout_* attributes produce no layout params, and it stays unattached until the caller adds
     * getRoot() somewhere.
     */
    @NonNull
    public static ViewVoiceLionWinResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes attachToParent false, so the null parent is never dereferenced on the attach
        // branch.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent so the root's layout_* attributes become layout params for that
     * parent, but performs the attachment as a separate step. When attachToParent is true, parent
     * must be non-null because addView is then called on it.
     */
    @NonNull
    public static ViewVoiceLionWinResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater returning the layout root itself rather than parent,
        // and bind needs that root as its argument.
        View root = inflater.inflate(R.layout.view_voice_lion_win_result, parent, false);
        if (attachToParent) {
            // Appends root as the last child of parent, using the layout params produced during
            // inflation.
            parent.addView(root);
        }
        // bind runs after any attachment, so when a view is missing the exception is thrown after
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Resolves each required child under rootView in a fixed order, with one nested null check per
     * id, and builds the binding only when all of them are found. The local id always holds the id
     * most recently looked up, so a null result falls through every enclosing brace to the throw
     * with that id. Example: if card_root through tv_do_tips are found but tv_gid is not, id
     * equals R.id.tv_gid, and the exception message names that entry.
     */
    @NonNull
    public static ViewVoiceLionWinResultBinding bind(@NonNull View rootView) {
        // id is declared before the first lookup so the final throw can read it even when
        // card_root, the first id, is the one missing.
        int id = R.id.card_root;
        // ViewBindings.findChildViewById returns null when no child under rootView has the id. A
        // view that exists but has another class fails the cast with ClassCastException instead of
        // reaching the NullPointerException below.
        ShapeConstraintLayout cardRoot = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (cardRoot != null) {
            id = R.id.group_user1;
            // The Group lookups come before any image view. When several ids are missing, the
            // message reports the earliest one in this lookup order, which need not match the
            // order of views in the layout.
            Group groupUser1 = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupUser1 != null) {
                id = R.id.group_user2;
                Group groupUser2 = (Group) ViewBindings.findChildViewById(rootView, id);
                if (groupUser2 != null) {
                    id = R.id.group_user3;
                    Group groupUser3 = (Group) ViewBindings.findChildViewById(rootView, id);
                    if (groupUser3 != null) {
                        id = R.id.im_bg;
                        // The cast requires a ShapeableImageView or a subclass under im_bg; a
                        // plain ImageView there would throw ClassCastException.
                        ShapeableImageView imBg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imBg != null) {
                            id = R.id.im_close;
                            ImageView imClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imClose != null) {
                                id = R.id.im_header1;
                                ImageView imHeader1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (imHeader1 != null) {
                                    id = R.id.im_header2;
                                    ImageView imHeader2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (imHeader2 != null) {
                                        id = R.id.im_header3;
                                        ImageView imHeader3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (imHeader3 != null) {
                                            id = R.id.im_header_pendent_1;
                                            ImageView imHeaderPendent1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (imHeaderPendent1 != null) {
                                                id = R.id.im_header_pendent_2;
                                                ImageView imHeaderPendent2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (imHeaderPendent2 != null) {
                                                    id = R.id.im_header_pendent_3;
                                                    ImageView imHeaderPendent3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (imHeaderPendent3 != null) {
                                                        id = R.id.im_result_bg;
                                                        ImageView imResultBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (imResultBg != null) {
                                                            id = R.id.im_result_title;
                                                            ImageView imResultTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (imResultTitle != null) {
                                                                // Each lookup is cast before its null check. Casting
                                                                // null succeeds, so an absent id still reaches the
                                                                // throw, and only a view of the wrong class fails at
                                                                // the cast.
                                                                id = R.id.im_svg_single;
                                                                SVGAImageView imSvgSingle = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (imSvgSingle != null) {
                                                                    id = R.id.im_svg_win_lion;
                                                                    SVGAImageView imSvgWinLion = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (imSvgWinLion != null) {
                                                                        id = R.id.im_svg_win_tiger;
                                                                        SVGAImageView imSvgWinTiger = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (imSvgWinTiger != null) {
                                                                            id = R.id.img_tiger_bean;
                                                                            ImageView imgTigerBean = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (imgTigerBean != null) {
                                                                                id = R.id.line_view;
                                                                                // No cast here, which is why lineView is typed as
                                                                                // View.
                                                                                View lineView = ViewBindings.findChildViewById(rootView, id);
                                                                                if (lineView != null) {
                                                                                    // llRoot comes from casting the root rather than
                                                                                    // from a lookup, so it has no null check and no
                                                                                    // place in the id chain. A root that is not a
                                                                                    // ShapeConstraintLayout throws ClassCastException
                                                                                    // here, after the earlier lookups have already
                                                                                    // succeeded.
                                                                                    ShapeConstraintLayout llRoot = (ShapeConstraintLayout) rootView;
                                                                                    // The id chain resumes after the root cast. Nothing
                                                                                    // between the line_view check and this assignment
                                                                                    // can end in the missing-view throw, so id still
                                                                                    // holding R.id.line_view there has no effect.
                                                                                    id = R.id.ll_tie;
                                                                                    LinearLayout llTie = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (llTie != null) {
                                                                                        id = R.id.sp_bottom_bg;
                                                                                        ShapeFrameLayout spBottomBg = (ShapeFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (spBottomBg != null) {
                                                                                            id = R.id.tv_beans_1;
                                                                                            TextView tvBeans1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvBeans1 != null) {
                                                                                                id = R.id.tv_beans_2;
                                                                                                TextView tvBeans2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvBeans2 != null) {
                                                                                                    id = R.id.tv_beans_3;
                                                                                                    TextView tvBeans3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvBeans3 != null) {
                                                                                                        id = R.id.tv_count_down;
                                                                                                        // Like the other text views, it is only looked up
                                                                                                        // and stored; no text is set anywhere in this class.
                                                                                                        TextView tvCountDown = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvCountDown != null) {
                                                                                                            id = R.id.tv_do;
                                                                                                            ShapeTextView tvDo = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvDo != null) {
                                                                                                                id = R.id.tv_do_tips;
                                                                                                                ShapeTextView tvDoTips = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvDoTips != null) {
                                                                                                                    id = R.id.tv_gid;
                                                                                                                    ShapeTextView tvGid = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvGid != null) {
                                                                                                                        id = R.id.tv_give;
                                                                                                                        ShapeTextView tvGive = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvGive != null) {
                                                                                                                            id = R.id.tv_give_tips;
                                                                                                                            ShapeTextView tvGiveTips = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvGiveTips != null) {
                                                                                                                                id = R.id.tv_name_1;
                                                                                                                                TextView tvName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvName1 != null) {
                                                                                                                                    id = R.id.tv_name_2;
                                                                                                                                    TextView tvName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvName2 != null) {
                                                                                                                                        id = R.id.tv_name_3;
                                                                                                                                        TextView tvName3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvName3 != null) {
                                                                                                                                            id = R.id.tv_tiger_bean;
                                                                                                                                            TextView tvTigerBean = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tvTigerBean != null) {
                                                                                                                                                id = R.id.tv_tips;
                                                                                                                                                ShapeTextView tvTips = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvTips != null) {
                                                                                                                                                    id = R.id.tv_win;
                                                                                                                                                    ShapeTextView tvWin = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvWin != null) {
                                                                                                                                                        id = R.id.tv_win_tips;
                                                                                                                                                        ShapeTextView tvWinTips = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (tvWinTips != null) {
                                                                                                                                                            id = R.id.tv_win_user_tips;
                                                                                                                                                            // tv_win_user_tips is the last id checked, so the
                                                                                                                                                            // instance is built only after it passes.
                                                                                                                                                            ShapeTextView tvWinUserTips = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvWinUserTips != null) {
                                                                                                                                                                // Reached only when every lookup above returned
                                                                                                                                                                // non-null. rootView is cast again here for the
                                                                                                                                                                // rootView field, so rootView and llRoot hold the
                                                                                                                                                                // same object.
                                                                                                                                                                return new ViewVoiceLionWinResultBinding((ShapeConstraintLayout) rootView, cardRoot, groupUser1, groupUser2, groupUser3, imBg, imClose, imHeader1, imHeader2, imHeader3, imHeaderPendent1, imHeaderPendent2, imHeaderPendent3, imResultBg, imResultTitle, imSvgSingle, imSvgWinLion, imSvgWinTiger, imgTigerBean, lineView, llRoot, llTie, spBottomBg, tvBeans1, tvBeans2, tvBeans3, tvCountDown, tvDo, tvDoTips, tvGid, tvGive, tvGiveTips, tvName1, tvName2, tvName3, tvTigerBean, tvTips, tvWin, tvWinTips, tvWinUserTips);
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns the numeric id into its
        // package:type/entry name; for a missing tv_win, the message ends with the entry tv_win.
        // The exception propagates unchanged out of both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

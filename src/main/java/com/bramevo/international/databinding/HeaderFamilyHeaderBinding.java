/*
 * Wraps the header_family_header layout: it inflates the layout or takes a root that is already
 * inflated, looks up 37 child views by id, and keeps typed, final references to them next to the
 * ConstraintLayout root. Both inflate overloads end in bind, so every instance made through them
 * has passed the same checks; the constructor itself checks nothing. bind fetches the children one
 * at a time in a fixed order. It either returns a fully populated instance or throws, naming the
 * first id it could not find. Callers then read the public fields directly, and getRoot returns
 * the root view that was passed to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class HeaderFamilyHeaderBinding implements ViewBinding {
    @NonNull
    public final ImageView badgeCenter;
    @NonNull
    public final ImageView badgeLeft;
    @NonNull
    public final ImageView badgeRight;
    /**
     * One avatar image per position. The playing images below are looked up separately, so a
     * layout must contain both kinds for bind to succeed.
     */
    @NonNull
    public final ImageView ivAvatarCenter;
    @NonNull
    public final ImageView ivAvatarLeft;
    /**
     * Three numbered playing images per position, nine in all, each under its own id
     * (iv_avatar_playing_center_1 through _3, and likewise for left and right). None of them is
     * optional.
     */
    @NonNull
    public final ImageView ivAvatarPlayingCenter1;
    @NonNull
    public final ImageView ivAvatarPlayingCenter2;
    @NonNull
    public final ImageView ivAvatarPlayingCenter3;
    @NonNull
    public final ImageView ivAvatarPlayingLeft1;
    @NonNull
    public final ImageView ivAvatarPlayingLeft2;
    @NonNull
    public final ImageView ivAvatarPlayingLeft3;
    @NonNull
    public final ImageView ivAvatarPlayingRight1;
    @NonNull
    public final ImageView ivAvatarPlayingRight2;
    @NonNull
    public final ImageView ivAvatarPlayingRight3;
    @NonNull
    public final ImageView ivAvatarRight;
    /**
     * ivBg has no position suffix and is one view. ivBgCenter, ivBgLeft and ivBgRight are three
     * further views, looked up after it.
     */
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivBgCenter;
    @NonNull
    public final ImageView ivBgLeft;
    @NonNull
    public final ImageView ivBgRight;
    /**
     * One coin image per position. The matching coin text views are the tvCoins fields further
     * down, found by separate ids.
     */
    @NonNull
    public final ImageView ivCoinsCenter;
    @NonNull
    public final ImageView ivCoinsLeft;
    @NonNull
    public final ImageView ivCoinsRight;
    /**
     * The rank background and the rank image for a position are distinct views, so the ivRankBg
     * and ivRank fields each need their own id in the layout.
     */
    @NonNull
    public final ImageView ivRankBgCenter;
    @NonNull
    public final ImageView ivRankBgLeft;
    @NonNull
    public final ImageView ivRankBgRight;
    @NonNull
    public final ImageView ivRankCenter;
    @NonNull
    public final ImageView ivRankLeft;
    @NonNull
    public final ImageView ivRankRight;
    /**
     * The name containers are LinearLayout, not ImageView. The view found under each ll_name id is
     * cast to LinearLayout, so a different widget class there makes bind fail with
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final LinearLayout llNameCenter;
    @NonNull
    public final LinearLayout llNameLeft;
    @NonNull
    public final LinearLayout llNameRight;
    public final ConstraintLayout rootView;
    /**
     * One coin text per position. These and the name texts are cast to TextView, so any TextView
     * subclass in the layout is accepted.
     */
    @NonNull
    public final TextView tvCoinsCenter;
    @NonNull
    public final TextView tvCoinsLeft;
    @NonNull
    public final TextView tvCoinsRight;
    /**
     * One name text per position, separate from the LinearLayout name containers above. bind
     * requires both to exist under their own ids.
     */
    @NonNull
    public final TextView tvNameCenter;
    @NonNull
    public final TextView tvNameLeft;
    @NonNull
    public final TextView tvNameRight;

    /**
     * Only assigns the 38 references and checks none of them, so the non-null guarantee comes from
     * bind alone. Code that calls this constructor directly must supply every view in this exact
     * parameter order. Many parameters share a type, so swapped arguments would still compile and
     * silently wire the wrong views.
     */
    public HeaderFamilyHeaderBinding(ConstraintLayout rootView, ImageView badgeCenter, ImageView badgeLeft, ImageView badgeRight, ImageView ivAvatarCenter, ImageView ivAvatarLeft, ImageView ivAvatarPlayingCenter1, ImageView ivAvatarPlayingCenter2, ImageView ivAvatarPlayingCenter3, ImageView ivAvatarPlayingLeft1, ImageView ivAvatarPlayingLeft2, ImageView ivAvatarPlayingLeft3, ImageView ivAvatarPlayingRight1, ImageView ivAvatarPlayingRight2, ImageView ivAvatarPlayingRight3, ImageView ivAvatarRight, ImageView ivBg, ImageView ivBgCenter, ImageView ivBgLeft, ImageView ivBgRight, ImageView ivCoinsCenter, ImageView ivCoinsLeft, ImageView ivCoinsRight, ImageView ivRankBgCenter, ImageView ivRankBgLeft, ImageView ivRankBgRight, ImageView ivRankCenter, ImageView ivRankLeft, ImageView ivRankRight, LinearLayout llNameCenter, LinearLayout llNameLeft, LinearLayout llNameRight, TextView tvCoinsCenter, TextView tvCoinsLeft, TextView tvCoinsRight, TextView tvNameCenter, TextView tvNameLeft, TextView tvNameRight) {
        this.rootView = rootView;
        this.badgeCenter = badgeCenter;
        this.badgeLeft = badgeLeft;
        this.badgeRight = badgeRight;
        this.ivAvatarCenter = ivAvatarCenter;
        this.ivAvatarLeft = ivAvatarLeft;
        this.ivAvatarPlayingCenter1 = ivAvatarPlayingCenter1;
        this.ivAvatarPlayingCenter2 = ivAvatarPlayingCenter2;
        this.ivAvatarPlayingCenter3 = ivAvatarPlayingCenter3;
        this.ivAvatarPlayingLeft1 = ivAvatarPlayingLeft1;
        this.ivAvatarPlayingLeft2 = ivAvatarPlayingLeft2;
        this.ivAvatarPlayingLeft3 = ivAvatarPlayingLeft3;
        this.ivAvatarPlayingRight1 = ivAvatarPlayingRight1;
        this.ivAvatarPlayingRight2 = ivAvatarPlayingRight2;
        this.ivAvatarPlayingRight3 = ivAvatarPlayingRight3;
        this.ivAvatarRight = ivAvatarRight;
        this.ivBg = ivBg;
        this.ivBgCenter = ivBgCenter;
        this.ivBgLeft = ivBgLeft;
        this.ivBgRight = ivBgRight;
        this.ivCoinsCenter = ivCoinsCenter;
        this.ivCoinsLeft = ivCoinsLeft;
        this.ivCoinsRight = ivCoinsRight;
        this.ivRankBgCenter = ivRankBgCenter;
        this.ivRankBgLeft = ivRankBgLeft;
        this.ivRankBgRight = ivRankBgRight;
        this.ivRankCenter = ivRankCenter;
        this.ivRankLeft = ivRankLeft;
        this.ivRankRight = ivRankRight;
        this.llNameCenter = llNameCenter;
        this.llNameLeft = llNameLeft;
        this.llNameRight = llNameRight;
        this.tvCoinsCenter = tvCoinsCenter;
        this.tvCoinsLeft = tvCoinsLeft;
        this.tvCoinsRight = tvCoinsRight;
        this.tvNameCenter = tvNameCenter;
        this.tvNameLeft = tvNameLeft;
        this.tvNameRight = tvNameRight;
    }

    /**
     * Resolves every required child of an inflated header_family_header root and returns a binding
     * holding them, or throws if any is absent. Each lookup is nested inside the previous one's
     * success, so the method either reaches the constructor with all 37 views or drops out to the
     * single throw at the end.
     */
    @NonNull
    public static HeaderFamilyHeaderBinding bind(@NonNull View view) {
        // id always holds the id of the lookup in progress. It is reassigned just before each
        // findChildViewById call, so when a check fails and control falls to the throw, id names
        // exactly the missing view. Example: badge_center and badge_left are found but badge_right
        // is not, so id is badge_right when the exception is built.
        int id = R.id.badge_center;
        // ViewBindings.findChildViewById searches the descendants of view and returns null when
        // none has the id, including when view is not a ViewGroup. The cast then throws
        // ClassCastException if the view it finds is not an ImageView, which skips the
        // missing-view message.
        ImageView badgeCenter = (ImageView) ViewBindings.findChildViewById(view, R.id.badge_center);
        // Each null test guards the rest of the chain. When it fails, no later lookup runs, so
        // only the first missing id in this order is reported, even if several are absent.
        if (badgeCenter != null) {
            id = R.id.badge_left;
            ImageView badgeLeft = (ImageView) ViewBindings.findChildViewById(view, R.id.badge_left);
            if (badgeLeft != null) {
                id = R.id.badge_right;
                ImageView badgeRight = (ImageView) ViewBindings.findChildViewById(view, R.id.badge_right);
                if (badgeRight != null) {
                    id = R.id.iv_avatar_center;
                    ImageView ivAvatarCenter = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_avatar_center);
                    if (ivAvatarCenter != null) {
                        id = R.id.iv_avatar_left;
                        ImageView ivAvatarLeft = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_avatar_left);
                        if (ivAvatarLeft != null) {
                            // The lookups follow the alphabetical order of the id names. That is
                            // why the nine playing images come center 1 to 3, then left, then
                            // right, and why iv_avatar_right is fetched only after all nine. This
                            // order decides which id is reported when several are missing.
                            id = R.id.iv_avatar_playing_center_1;
                            ImageView ivAvatarPlayingCenter1 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_avatar_playing_center_1);
                            if (ivAvatarPlayingCenter1 != null) {
                                id = R.id.iv_avatar_playing_center_2;
                                ImageView ivAvatarPlayingCenter2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_avatar_playing_center_2);
                                if (ivAvatarPlayingCenter2 != null) {
                                    id = R.id.iv_avatar_playing_center_3;
                                    ImageView ivAvatarPlayingCenter3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_avatar_playing_center_3);
                                    if (ivAvatarPlayingCenter3 != null) {
                                        id = R.id.iv_avatar_playing_left_1;
                                        ImageView ivAvatarPlayingLeft1 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_avatar_playing_left_1);
                                        if (ivAvatarPlayingLeft1 != null) {
                                            id = R.id.iv_avatar_playing_left_2;
                                            ImageView ivAvatarPlayingLeft2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_avatar_playing_left_2);
                                            if (ivAvatarPlayingLeft2 != null) {
                                                id = R.id.iv_avatar_playing_left_3;
                                                ImageView ivAvatarPlayingLeft3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_avatar_playing_left_3);
                                                if (ivAvatarPlayingLeft3 != null) {
                                                    id = R.id.iv_avatar_playing_right_1;
                                                    ImageView ivAvatarPlayingRight1 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_avatar_playing_right_1);
                                                    if (ivAvatarPlayingRight1 != null) {
                                                        id = R.id.iv_avatar_playing_right_2;
                                                        ImageView ivAvatarPlayingRight2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_avatar_playing_right_2);
                                                        if (ivAvatarPlayingRight2 != null) {
                                                            id = R.id.iv_avatar_playing_right_3;
                                                            ImageView ivAvatarPlayingRight3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_avatar_playing_right_3);
                                                            if (ivAvatarPlayingRight3 != null) {
                                                                id = R.id.iv_avatar_right;
                                                                ImageView ivAvatarRight = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_avatar_right);
                                                                if (ivAvatarRight != null) {
                                                                    // iv_bg is fetched before iv_bg_center, iv_bg_left
                                                                    // and iv_bg_right. All four are required, so a
                                                                    // layout with only the per-position backgrounds
                                                                    // still fails here, with iv_bg named.
                                                                    id = R.id.iv_bg;
                                                                    ImageView ivBg = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_bg);
                                                                    if (ivBg != null) {
                                                                        id = R.id.iv_bg_center;
                                                                        ImageView ivBgCenter = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_bg_center);
                                                                        if (ivBgCenter != null) {
                                                                            id = R.id.iv_bg_left;
                                                                            ImageView ivBgLeft = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_bg_left);
                                                                            if (ivBgLeft != null) {
                                                                                id = R.id.iv_bg_right;
                                                                                ImageView ivBgRight = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_bg_right);
                                                                                if (ivBgRight != null) {
                                                                                    id = R.id.iv_coins_center;
                                                                                    ImageView ivCoinsCenter = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_coins_center);
                                                                                    if (ivCoinsCenter != null) {
                                                                                        id = R.id.iv_coins_left;
                                                                                        ImageView ivCoinsLeft = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_coins_left);
                                                                                        if (ivCoinsLeft != null) {
                                                                                            id = R.id.iv_coins_right;
                                                                                            ImageView ivCoinsRight = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_coins_right);
                                                                                            if (ivCoinsRight != null) {
                                                                                                // The three rank backgrounds are fetched before the
                                                                                                // three rank images because iv_rank_bg sorts ahead
                                                                                                // of iv_rank_center. A layout missing one id of each
                                                                                                // kind reports the background.
                                                                                                id = R.id.iv_rank_bg_center;
                                                                                                ImageView ivRankBgCenter = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_rank_bg_center);
                                                                                                if (ivRankBgCenter != null) {
                                                                                                    id = R.id.iv_rank_bg_left;
                                                                                                    ImageView ivRankBgLeft = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_rank_bg_left);
                                                                                                    if (ivRankBgLeft != null) {
                                                                                                        id = R.id.iv_rank_bg_right;
                                                                                                        ImageView ivRankBgRight = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_rank_bg_right);
                                                                                                        if (ivRankBgRight != null) {
                                                                                                            id = R.id.iv_rank_center;
                                                                                                            ImageView ivRankCenter = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_rank_center);
                                                                                                            if (ivRankCenter != null) {
                                                                                                                id = R.id.iv_rank_left;
                                                                                                                ImageView ivRankLeft = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_rank_left);
                                                                                                                if (ivRankLeft != null) {
                                                                                                                    id = R.id.iv_rank_right;
                                                                                                                    ImageView ivRankRight = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_rank_right);
                                                                                                                    if (ivRankRight != null) {
                                                                                                                        // From here the casts change to LinearLayout and
                                                                                                                        // then TextView. As with the images, a view of the
                                                                                                                        // wrong class under one of these ids throws
                                                                                                                        // ClassCastException at the cast instead of reaching
                                                                                                                        // the null test.
                                                                                                                        id = R.id.ll_name_center;
                                                                                                                        LinearLayout llNameCenter = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_name_center);
                                                                                                                        if (llNameCenter != null) {
                                                                                                                            id = R.id.ll_name_left;
                                                                                                                            LinearLayout llNameLeft = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_name_left);
                                                                                                                            if (llNameLeft != null) {
                                                                                                                                id = R.id.ll_name_right;
                                                                                                                                LinearLayout llNameRight = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_name_right);
                                                                                                                                if (llNameRight != null) {
                                                                                                                                    // Coin texts are fetched before name texts because
                                                                                                                                    // tv_coins sorts ahead of tv_name, so tv_name_right
                                                                                                                                    // is the last lookup of all.
                                                                                                                                    id = R.id.tv_coins_center;
                                                                                                                                    TextView tvCoinsCenter = (TextView) ViewBindings.findChildViewById(view, R.id.tv_coins_center);
                                                                                                                                    if (tvCoinsCenter != null) {
                                                                                                                                        id = R.id.tv_coins_left;
                                                                                                                                        TextView tvCoinsLeft = (TextView) ViewBindings.findChildViewById(view, R.id.tv_coins_left);
                                                                                                                                        if (tvCoinsLeft != null) {
                                                                                                                                            id = R.id.tv_coins_right;
                                                                                                                                            TextView tvCoinsRight = (TextView) ViewBindings.findChildViewById(view, R.id.tv_coins_right);
                                                                                                                                            if (tvCoinsRight != null) {
                                                                                                                                                id = R.id.tv_name_center;
                                                                                                                                                TextView tvNameCenter = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name_center);
                                                                                                                                                if (tvNameCenter != null) {
                                                                                                                                                    id = R.id.tv_name_left;
                                                                                                                                                    TextView tvNameLeft = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name_left);
                                                                                                                                                    if (tvNameLeft != null) {
                                                                                                                                                        id = R.id.tv_name_right;
                                                                                                                                                        TextView tvNameRight = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name_right);
                                                                                                                                                        // The true branch of this test means all 37 lookups
                                                                                                                                                        // succeeded; it is the only path that returns.
                                                                                                                                                        if (tvNameRight != null) {
                                                                                                                                                            // The root itself is cast to ConstraintLayout, so
                                                                                                                                                            // bind also requires the passed view to be one. A
                                                                                                                                                            // root of another class throws ClassCastException
                                                                                                                                                            // here, after every child lookup has already
                                                                                                                                                            // succeeded. The arguments follow the constructor's
                                                                                                                                                            // parameter order.
                                                                                                                                                            return new HeaderFamilyHeaderBinding((ConstraintLayout) view, badgeCenter, badgeLeft, badgeRight, ivAvatarCenter, ivAvatarLeft, ivAvatarPlayingCenter1, ivAvatarPlayingCenter2, ivAvatarPlayingCenter3, ivAvatarPlayingLeft1, ivAvatarPlayingLeft2, ivAvatarPlayingLeft3, ivAvatarPlayingRight1, ivAvatarPlayingRight2, ivAvatarPlayingRight3, ivAvatarRight, ivBg, ivBgCenter, ivBgLeft, ivBgRight, ivCoinsCenter, ivCoinsLeft, ivCoinsRight, ivRankBgCenter, ivRankBgLeft, ivRankBgRight, ivRankCenter, ivRankLeft, ivRankRight, llNameCenter, llNameLeft, llNameRight, tvCoinsCenter, tvCoinsLeft, tvCoinsRight, tvNameCenter, tvNameLeft, tvNameRight);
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
        // Reached whenever any null test fails. getResourceName turns the numeric id into its full
        // resource name in the package:type/entry form, so for the badge_right example the message
        // ends in id/badge_right rather than showing a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and without attaching. The root's layout params from the layout file
     * are therefore not applied until a caller adds it to a parent.
     */
    @NonNull
    public static HeaderFamilyHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent with z false, so the three-argument path never reaches addView from
        // here.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the same ConstraintLayout stored at construction, as the ViewBinding interface
     * requires.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates header_family_header and hands the result to bind, so a layout missing any required
     * child fails here rather than later, at field access.
     */
    @NonNull
    public static HeaderFamilyHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false so that the inflater returns the layout's own root rather
        // than viewGroup. With a non-null viewGroup, the root still gets layout params generated
        // from it. Attaching is done separately below.
        View inflate = layoutInflater.inflate(R.layout.header_family_header, viewGroup, false);
        // When z is true, the inflated root is added to viewGroup before binding, which requires
        // viewGroup to be non-null. When z is false, attaching is left to the caller.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so with z true a missing child throws while the root is already
        // attached to viewGroup.
        return bind(inflate);
    }
}

/*
 * Holds typed references to the views of the gift chat item layout, so callers can read and update
 * them without looking each one up again. Callers get an instance from inflate, which builds the
 * view tree from R.layout.item_chat_gift_include and hands its root to bind, or they call bind
 * directly on a tree they already have. bind finds each of the nine child views by ID and passes
 * them, with the root, to the constructor. The binding keeps no other state, and every field is
 * final once constructed.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemChatGiftIncludeBinding implements ViewBinding {
    /**
     * The layout's top-level FrameLayout, returned by getRoot. bind casts the supplied root to
     * this type, so a root of any other class fails with ClassCastException.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView giftBeanNum;
    @NonNull
    public final TextView giftBeanX;
    @NonNull
    public final ImageView giftImgSmall;
    @NonNull
    public final ImageView giftPeopleIcon;
    @NonNull
    public final TextView giftPeopleNum;
    @NonNull
    public final LinearLayout giftPeopleNumRoot;
    @NonNull
    public final ShapeLinearLayout giftShowRoot;
    @NonNull
    public final TextView giftShowText;
    @NonNull
    public final ShapeTextView giftToTarget;

    /**
     * Stores the given views as they are, without checking them. Going through bind is what
     * ensures that each argument was found, non-null, in the same tree as the root.
     */
    public ItemChatGiftIncludeBinding(@NonNull FrameLayout rootView2, @NonNull TextView giftBeanNum2, @NonNull TextView giftBeanX2, @NonNull ImageView giftImgSmall2, @NonNull ImageView giftPeopleIcon2, @NonNull TextView giftPeopleNum2, @NonNull LinearLayout giftPeopleNumRoot2, @NonNull ShapeLinearLayout giftShowRoot2, @NonNull TextView giftShowText2, @NonNull ShapeTextView giftToTarget2) {
        this.rootView = rootView2;
        this.giftBeanNum = giftBeanNum2;
        this.giftBeanX = giftBeanX2;
        this.giftImgSmall = giftImgSmall2;
        this.giftPeopleIcon = giftPeopleIcon2;
        this.giftPeopleNum = giftPeopleNum2;
        this.giftPeopleNumRoot = giftPeopleNumRoot2;
        this.giftShowRoot = giftShowRoot2;
        this.giftShowText = giftShowText2;
        this.giftToTarget = giftToTarget2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemChatGiftIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere; the caller must add it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatGiftIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent supplies layout params for the root, while false keeps the inflater from
        // attaching it. Attaching happens below only when asked, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_chat_gift_include, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatGiftIncludeBinding bind(@NonNull View rootView2) {
        // id is set to each ID just before it is looked up, so when a lookup returns null the
        // throw at the end names exactly that view. For example, if gift_bean_num and gift_bean_x
        // are found but gift_img_small is not, id still holds gift_img_small when control falls
        // out to the throw.
        int id = R.id.gift_bean_num;
        // Each cast assumes the view with this ID has the declared class; a view of another class
        // fails with ClassCastException rather than the missing-view exception.
        TextView giftBeanNum2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.gift_bean_num);
        if (giftBeanNum2 != null) {
            id = R.id.gift_bean_x;
            TextView giftBeanX2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.gift_bean_x);
            if (giftBeanX2 != null) {
                id = R.id.gift_img_small;
                ImageView giftImgSmall2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.gift_img_small);
                if (giftImgSmall2 != null) {
                    id = R.id.gift_people_icon;
                    ImageView giftPeopleIcon2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.gift_people_icon);
                    if (giftPeopleIcon2 != null) {
                        id = R.id.gift_people_num;
                        TextView giftPeopleNum2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.gift_people_num);
                        if (giftPeopleNum2 != null) {
                            id = R.id.gift_people_num_root;
                            LinearLayout giftPeopleNumRoot2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.gift_people_num_root);
                            if (giftPeopleNumRoot2 != null) {
                                id = R.id.gift_show_root;
                                ShapeLinearLayout giftShowRoot2 = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView2, R.id.gift_show_root);
                                if (giftShowRoot2 != null) {
                                    id = R.id.gift_show_text;
                                    TextView giftShowText2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.gift_show_text);
                                    if (giftShowText2 != null) {
                                        id = R.id.gift_to_target;
                                        ShapeTextView giftToTarget2 = (ShapeTextView) ViewBindings.findChildViewById(rootView2, R.id.gift_to_target);
                                        if (giftToTarget2 != null) {
                                            // Reached only when all nine lookups succeed. Any null
                                            // result skips the rest of the nested checks and falls
                                            // through to the throw.
                                            return new ItemChatGiftIncludeBinding((FrameLayout) rootView2, giftBeanNum2, giftBeanX2, giftImgSmall2, giftPeopleIcon2, giftPeopleNum2, giftPeopleNumRoot2, giftShowRoot2, giftShowText2, giftToTarget2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name, so the message points at
        // the missing view in the layout rather than at a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}

/*
 * Holds the root ConstraintLayout and 70 child views of the item_spinach_luck layout in final
 * fields, so callers reach them without their own findViewById calls. Both inflate overloads turn
 * R.layout.item_spinach_luck into a view tree and pass its root to bind. bind looks up each child
 * by id in one fixed order and calls the constructor only when every lookup succeeds. A missing
 * child stops the chain at once, and the id left in bind's local variable names it in the thrown
 * NullPointerException. Fields, constructor parameters, assignments, lookups and the final
 * constructor call all list the children in the same alphabetical order of their ids.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.TriangleBorderView;

/** item_spinach_luck.xml 视图绑定 */
public final class ItemSpinachLuckBinding implements ViewBinding {

    /**
     * Root view of the binding, filled from the constructor's rootView parameter. bind supplies it
     * by casting its argument to ConstraintLayout, and getRoot returns this same instance on every
     * call.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Lookup 1 of the 70 in bind, from R.id.group_luck_content_loading. Like every child field, it
     * is non-null once bind returns, because bind builds a binding only after all lookups succeed.
     * A visibility set on this ConstraintLayout Group is applied to the views the group references
     * in the layout.
     */
    @NonNull
    public final Group groupLuckContentLoading;
    /**
     * Lookup 2, from R.id.group_luck_tie. It is searched only after group_luck_content_loading has
     * been found, so if both are missing only the first is reported.
     */
    @NonNull
    public final Group groupLuckTie;
    /**
     * Lookup 3, from R.id.group_no_1, the first of three group_no_ ids checked in ascending number
     * order.
     */
    @NonNull
    public final Group groupNo1;
    /**
     * Lookup 4, from R.id.group_no_2. If this id is absent, bind stops here and reports group_no_2
     * without searching for group_no_3 or any later id.
     */
    @NonNull
    public final Group groupNo2;
    /**
     * Lookup 5, from R.id.group_no_3, the last of the five Group fields.
     */
    @NonNull
    public final Group groupNo3;
    /**
     * Lookup 6, from R.id.guideline. A ConstraintLayout Guideline is a helper that other views
     * constrain to, and it is not drawn itself. It is still found by id like any other child view.
     */
    @NonNull
    public final Guideline guideline;
    /**
     * Lookup 7, from R.id.integral_end_layout. The view with that id must be a ShapeFrameLayout or
     * a subclass of it.
     */
    @NonNull
    public final ShapeFrameLayout integralEndLayout;
    /**
     * Lookup 8, from R.id.integral_start_layout. Its id sorts after integral_end_layout, which is
     * why it is checked second.
     */
    @NonNull
    public final ShapeFrameLayout integralStartLayout;
    /**
     * Lookup 9, from R.id.iv_end_card_1. The id must sit on an ImageView or a subclass. A view of
     * another class makes bind fail with ClassCastException rather than the missing-view
     * NullPointerException.
     */
    @NonNull
    public final ImageView ivEndCard1;
    /**
     * Lookup 10, from R.id.iv_end_card_2. It is searched only once iv_end_card_1 has been found,
     * so if both are missing only iv_end_card_1 is reported.
     */
    @NonNull
    public final ImageView ivEndCard2;
    /**
     * Lookup 11, from R.id.iv_end_card_3, the last of the three iv_end_card_ ids checked in
     * ascending number order.
     */
    @NonNull
    public final ImageView ivEndCard3;
    /**
     * Lookup 12, from R.id.iv_end_card_mystical. It is matched by exact id, so this lookup is
     * independent of iv_end_card_mystical_text despite the shared prefix.
     */
    @NonNull
    public final ImageView ivEndCardMystical;
    /**
     * Lookup 13, from R.id.iv_end_card_mystical_text. Despite the word text in its id, the view
     * must be an ImageView, not a TextView.
     */
    @NonNull
    public final ImageView ivEndCardMysticalText;
    /**
     * Lookup 14, from R.id.iv_end_game_group. This field is an ImageView, unlike the five Group
     * fields whose ids begin with group_.
     */
    @NonNull
    public final ImageView ivEndGameGroup;
    /**
     * Lookup 15, from R.id.iv_end_game_group_shadow, checked right after iv_end_game_group because
     * it sorts directly after it.
     */
    @NonNull
    public final ImageView ivEndGameGroupShadow;
    /**
     * Lookup 16, from R.id.iv_luck_title. It is separate from tvLuckTitle, lookup 59, which is
     * bound from a different id and must be a TextView.
     */
    @NonNull
    public final ImageView ivLuckTitle;
    /**
     * Lookup 17, from R.id.iv_no_1_add. It is the first of five iv_no_1_ lookups, run in the
     * alphabetical order add, avatar, beans, crown, top.
     */
    @NonNull
    public final ImageView ivNo1Add;
    /**
     * Lookup 18, from R.id.iv_no_1_avatar.
     */
    @NonNull
    public final ImageView ivNo1Avatar;
    /**
     * Lookup 19, from R.id.iv_no_1_beans. This is an ImageView, while tvNo1Beans, lookup 60, is
     * the TextView bound from tv_no_1_beans.
     */
    @NonNull
    public final ImageView ivNo1Beans;
    /**
     * Lookup 20, from R.id.iv_no_1_crown.
     */
    @NonNull
    public final ImageView ivNo1Crown;
    /**
     * Lookup 21, from R.id.iv_no_1_top, which closes the iv_no_1_ run.
     */
    @NonNull
    public final ImageView ivNo1Top;
    /**
     * Lookup 22, from R.id.iv_no_2_add. It starts the iv_no_2_ run, which repeats the five
     * suffixes of iv_no_1_ in the same order.
     */
    @NonNull
    public final ImageView ivNo2Add;
    /**
     * Lookup 23, from R.id.iv_no_2_avatar.
     */
    @NonNull
    public final ImageView ivNo2Avatar;
    /**
     * Lookup 24, from R.id.iv_no_2_beans. The matching TextView is tvNo2Beans, lookup 62.
     */
    @NonNull
    public final ImageView ivNo2Beans;
    /**
     * Lookup 25, from R.id.iv_no_2_crown.
     */
    @NonNull
    public final ImageView ivNo2Crown;
    /**
     * Lookup 26, from R.id.iv_no_2_top, which closes the iv_no_2_ run.
     */
    @NonNull
    public final ImageView ivNo2Top;
    /**
     * Lookup 27, from R.id.iv_no_3_add. It starts the third run, with the same five suffixes.
     */
    @NonNull
    public final ImageView ivNo3Add;
    /**
     * Lookup 28, from R.id.iv_no_3_avatar.
     */
    @NonNull
    public final ImageView ivNo3Avatar;
    /**
     * Lookup 29, from R.id.iv_no_3_beans. The matching TextView is tvNo3Beans, lookup 64.
     */
    @NonNull
    public final ImageView ivNo3Beans;
    /**
     * Lookup 30, from R.id.iv_no_3_crown.
     */
    @NonNull
    public final ImageView ivNo3Crown;
    /**
     * Lookup 31, from R.id.iv_no_3_top, the last of the 15 iv_no_ lookups.
     */
    @NonNull
    public final ImageView ivNo3Top;
    /**
     * Lookup 32, from R.id.iv_start_card_1. The iv_start_ ids sort after iv_no_, so they are
     * checked well after the iv_end_ ids even though the field groups look alike.
     */
    @NonNull
    public final ImageView ivStartCard1;
    /**
     * Lookup 33, from R.id.iv_start_card_2.
     */
    @NonNull
    public final ImageView ivStartCard2;
    /**
     * Lookup 34, from R.id.iv_start_card_3, the last of the three iv_start_card_ numbers.
     */
    @NonNull
    public final ImageView ivStartCard3;
    /**
     * Lookup 35, from R.id.iv_start_card_mystical.
     */
    @NonNull
    public final ImageView ivStartCardMystical;
    /**
     * Lookup 36, from R.id.iv_start_card_mystical_text. Like its iv_end_ counterpart, the view
     * must be an ImageView.
     */
    @NonNull
    public final ImageView ivStartCardMysticalText;
    /**
     * Lookup 37, from R.id.iv_start_game_group.
     */
    @NonNull
    public final ImageView ivStartGameGroup;
    /**
     * Lookup 38, from R.id.iv_start_game_group_shadow. It is the last of the 30 ImageView lookups,
     * which run unbroken from lookup 9 through this one.
     */
    @NonNull
    public final ImageView ivStartGameGroupShadow;
    /**
     * Lookup 39, from R.id.luck_layout. The seven ShapeFrameLayout lookups from here through
     * no_3_layout run back to back.
     */
    @NonNull
    public final ShapeFrameLayout luckLayout;
    /**
     * Lookup 40, from R.id.no_1_bg_layout. It sorts before no_1_layout because bg precedes layout
     * alphabetically.
     */
    @NonNull
    public final ShapeFrameLayout no1BgLayout;
    /**
     * Lookup 41, from R.id.no_1_layout.
     */
    @NonNull
    public final ShapeFrameLayout no1Layout;
    /**
     * Lookup 42, from R.id.no_2_bg_layout.
     */
    @NonNull
    public final ShapeFrameLayout no2BgLayout;
    /**
     * Lookup 43, from R.id.no_2_layout.
     */
    @NonNull
    public final ShapeFrameLayout no2Layout;
    /**
     * Lookup 44, from R.id.no_3_bg_layout.
     */
    @NonNull
    public final ShapeFrameLayout no3BgLayout;
    /**
     * Lookup 45, from R.id.no_3_layout, the last ShapeFrameLayout lookup.
     */
    @NonNull
    public final ShapeFrameLayout no3Layout;
    /**
     * Lookup 46, from R.id.progress_bar, the only ProgressBar field. A subclass of ProgressBar
     * with this id also passes the cast in bind.
     */
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Lookup 47, from R.id.tbv_decrypted_end. The view must be a TriangleBorderView or a subclass.
     */
    @NonNull
    public final TriangleBorderView tbvDecryptedEnd;
    /**
     * Lookup 48, from R.id.tbv_decrypted_start.
     */
    @NonNull
    public final TriangleBorderView tbvDecryptedStart;
    /**
     * Lookup 49, from R.id.top_game_end_layout. Although its name ends in layout, the field is a
     * TriangleBorderView, so the view at that id must be of that class.
     */
    @NonNull
    public final TriangleBorderView topGameEndLayout;
    /**
     * Lookup 50, from R.id.top_game_start_layout, the last of the four TriangleBorderView lookups.
     */
    @NonNull
    public final TriangleBorderView topGameStartLayout;
    /**
     * Lookup 51, from R.id.tv_decrypted_end, the first of 19 TextView lookups.
     */
    @NonNull
    public final TextView tvDecryptedEnd;
    /**
     * Lookup 52, from R.id.tv_decrypted_start.
     */
    @NonNull
    public final TextView tvDecryptedStart;
    /**
     * Lookup 53, from R.id.tv_end_card_1.
     */
    @NonNull
    public final TextView tvEndCard1;
    /**
     * Lookup 54, from R.id.tv_end_card_2.
     */
    @NonNull
    public final TextView tvEndCard2;
    /**
     * Lookup 55, from R.id.tv_end_card_3.
     */
    @NonNull
    public final TextView tvEndCard3;
    /**
     * Lookup 56, from R.id.tv_end_integral. This is a TextView bound from its own id, apart from
     * integralEndLayout, lookup 7.
     */
    @NonNull
    public final TextView tvEndIntegral;
    /**
     * Lookup 57, from R.id.tv_loading.
     */
    @NonNull
    public final TextView tvLoading;
    /**
     * Lookup 58, from R.id.tv_luck_second_title. It is checked before tv_luck_title because s
     * sorts before t.
     */
    @NonNull
    public final TextView tvLuckSecondTitle;
    /**
     * Lookup 59, from R.id.tv_luck_title.
     */
    @NonNull
    public final TextView tvLuckTitle;
    /**
     * Lookup 60, from R.id.tv_no_1_beans. Within each tv_no_ pair, beans is looked up before name.
     */
    @NonNull
    public final TextView tvNo1Beans;
    /**
     * Lookup 61, from R.id.tv_no_1_name.
     */
    @NonNull
    public final TextView tvNo1Name;
    /**
     * Lookup 62, from R.id.tv_no_2_beans.
     */
    @NonNull
    public final TextView tvNo2Beans;
    /**
     * Lookup 63, from R.id.tv_no_2_name.
     */
    @NonNull
    public final TextView tvNo2Name;
    /**
     * Lookup 64, from R.id.tv_no_3_beans.
     */
    @NonNull
    public final TextView tvNo3Beans;
    /**
     * Lookup 65, from R.id.tv_no_3_name.
     */
    @NonNull
    public final TextView tvNo3Name;
    /**
     * Lookup 66, from R.id.tv_start_card_1.
     */
    @NonNull
    public final TextView tvStartCard1;
    /**
     * Lookup 67, from R.id.tv_start_card_2.
     */
    @NonNull
    public final TextView tvStartCard2;
    /**
     * Lookup 68, from R.id.tv_start_card_3.
     */
    @NonNull
    public final TextView tvStartCard3;
    /**
     * Lookup 69, from R.id.tv_start_integral, the last TextView lookup.
     */
    @NonNull
    public final TextView tvStartIntegral;
    /**
     * Lookup 70 and the last, from R.id.view_line. It is typed as plain View, so a view of any
     * class with that id passes.
     */
    @NonNull
    public final View viewLine;

    /**
     * Stores the root and the 70 child views exactly as given, with no checks, so bind is what
     * guarantees none is null. Arguments are positional, and many share a type: 30 ImageView, 19
     * TextView, 9 ShapeFrameLayout, 5 Group and 4 TriangleBorderView. Two of the same type passed
     * in swapped order still compile and bind the wrong view to a field, so bind's final call must
     * keep this parameter order exactly.
     */
    public ItemSpinachLuckBinding(ConstraintLayout rootView, Group groupLuckContentLoading,
                                  Group groupLuckTie, Group groupNo1, Group groupNo2,
                                  Group groupNo3, Guideline guideline,
                                  ShapeFrameLayout integralEndLayout,
                                  ShapeFrameLayout integralStartLayout, ImageView ivEndCard1,
                                  ImageView ivEndCard2, ImageView ivEndCard3,
                                  ImageView ivEndCardMystical, ImageView ivEndCardMysticalText,
                                  ImageView ivEndGameGroup, ImageView ivEndGameGroupShadow,
                                  ImageView ivLuckTitle, ImageView ivNo1Add, ImageView ivNo1Avatar,
                                  ImageView ivNo1Beans, ImageView ivNo1Crown, ImageView ivNo1Top,
                                  ImageView ivNo2Add, ImageView ivNo2Avatar, ImageView ivNo2Beans,
                                  ImageView ivNo2Crown, ImageView ivNo2Top, ImageView ivNo3Add,
                                  ImageView ivNo3Avatar, ImageView ivNo3Beans, ImageView ivNo3Crown,
                                  ImageView ivNo3Top, ImageView ivStartCard1, ImageView ivStartCard2,
                                  ImageView ivStartCard3, ImageView ivStartCardMystical,
                                  ImageView ivStartCardMysticalText, ImageView ivStartGameGroup,
                                  ImageView ivStartGameGroupShadow, ShapeFrameLayout luckLayout,
                                  ShapeFrameLayout no1BgLayout, ShapeFrameLayout no1Layout,
                                  ShapeFrameLayout no2BgLayout, ShapeFrameLayout no2Layout,
                                  ShapeFrameLayout no3BgLayout, ShapeFrameLayout no3Layout,
                                  ProgressBar progressBar, TriangleBorderView tbvDecryptedEnd,
                                  TriangleBorderView tbvDecryptedStart,
                                  TriangleBorderView topGameEndLayout,
                                  TriangleBorderView topGameStartLayout, TextView tvDecryptedEnd,
                                  TextView tvDecryptedStart, TextView tvEndCard1,
                                  TextView tvEndCard2, TextView tvEndCard3, TextView tvEndIntegral,
                                  TextView tvLoading, TextView tvLuckSecondTitle,
                                  TextView tvLuckTitle, TextView tvNo1Beans, TextView tvNo1Name,
                                  TextView tvNo2Beans, TextView tvNo2Name, TextView tvNo3Beans,
                                  TextView tvNo3Name, TextView tvStartCard1, TextView tvStartCard2,
                                  TextView tvStartCard3, TextView tvStartIntegral,
                                  View viewLine) {
        // The parameter is named rootView but the field is rootLayout. getRoot reads this field.
        this.rootLayout = rootView;
        // Every field is final, so these assignments are the only place each is set. They follow
        // the parameter order one to one.
        this.groupLuckContentLoading = groupLuckContentLoading;
        this.groupLuckTie = groupLuckTie;
        this.groupNo1 = groupNo1;
        this.groupNo2 = groupNo2;
        this.groupNo3 = groupNo3;
        this.guideline = guideline;
        this.integralEndLayout = integralEndLayout;
        this.integralStartLayout = integralStartLayout;
        this.ivEndCard1 = ivEndCard1;
        this.ivEndCard2 = ivEndCard2;
        this.ivEndCard3 = ivEndCard3;
        this.ivEndCardMystical = ivEndCardMystical;
        this.ivEndCardMysticalText = ivEndCardMysticalText;
        this.ivEndGameGroup = ivEndGameGroup;
        this.ivEndGameGroupShadow = ivEndGameGroupShadow;
        this.ivLuckTitle = ivLuckTitle;
        this.ivNo1Add = ivNo1Add;
        this.ivNo1Avatar = ivNo1Avatar;
        this.ivNo1Beans = ivNo1Beans;
        this.ivNo1Crown = ivNo1Crown;
        this.ivNo1Top = ivNo1Top;
        this.ivNo2Add = ivNo2Add;
        this.ivNo2Avatar = ivNo2Avatar;
        this.ivNo2Beans = ivNo2Beans;
        this.ivNo2Crown = ivNo2Crown;
        this.ivNo2Top = ivNo2Top;
        this.ivNo3Add = ivNo3Add;
        this.ivNo3Avatar = ivNo3Avatar;
        this.ivNo3Beans = ivNo3Beans;
        this.ivNo3Crown = ivNo3Crown;
        this.ivNo3Top = ivNo3Top;
        this.ivStartCard1 = ivStartCard1;
        this.ivStartCard2 = ivStartCard2;
        this.ivStartCard3 = ivStartCard3;
        this.ivStartCardMystical = ivStartCardMystical;
        this.ivStartCardMysticalText = ivStartCardMysticalText;
        this.ivStartGameGroup = ivStartGameGroup;
        this.ivStartGameGroupShadow = ivStartGameGroupShadow;
        this.luckLayout = luckLayout;
        this.no1BgLayout = no1BgLayout;
        this.no1Layout = no1Layout;
        this.no2BgLayout = no2BgLayout;
        this.no2Layout = no2Layout;
        this.no3BgLayout = no3BgLayout;
        this.no3Layout = no3Layout;
        this.progressBar = progressBar;
        this.tbvDecryptedEnd = tbvDecryptedEnd;
        this.tbvDecryptedStart = tbvDecryptedStart;
        this.topGameEndLayout = topGameEndLayout;
        this.topGameStartLayout = topGameStartLayout;
        this.tvDecryptedEnd = tvDecryptedEnd;
        this.tvDecryptedStart = tvDecryptedStart;
        this.tvEndCard1 = tvEndCard1;
        this.tvEndCard2 = tvEndCard2;
        this.tvEndCard3 = tvEndCard3;
        this.tvEndIntegral = tvEndIntegral;
        this.tvLoading = tvLoading;
        this.tvLuckSecondTitle = tvLuckSecondTitle;
        this.tvLuckTitle = tvLuckTitle;
        this.tvNo1Beans = tvNo1Beans;
        this.tvNo1Name = tvNo1Name;
        this.tvNo2Beans = tvNo2Beans;
        this.tvNo2Name = tvNo2Name;
        this.tvNo3Beans = tvNo3Beans;
        this.tvNo3Name = tvNo3Name;
        this.tvStartCard1 = tvStartCard1;
        this.tvStartCard2 = tvStartCard2;
        this.tvStartCard3 = tvStartCard3;
        this.tvStartIntegral = tvStartIntegral;
        this.viewLine = viewLine;
    }

    /**
     * Returns the same instance on every call. It narrows ViewBinding's View return type, so
     * callers get ConstraintLayout methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and without attaching. With no parent, LayoutInflater has nothing to
     * build LayoutParams from, so the root's layout_ attributes from the XML are not applied until
     * some container adds the root with its own.
     */
    @NonNull
    public static ItemSpinachLuckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.item_spinach_luck, optionally adds the result to parent, and returns the
     * checked binding. parent may be null only when attachToParent is false.
     */
    @NonNull
    public static ItemSpinachLuckBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
        // from parent, while still returning the inflated root. Passing true would make inflate
        // return parent instead, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.item_spinach_luck, parent, false);
        // Attaching here, after inflation, keeps root rather than parent as the view that is
        // bound. parent must be non-null when this flag is true, since addView is called on it
        // directly. For example, inflate(inflater, list, true) appends the root as the last child
        // of list and then binds it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. If a required child is missing, the root has already been
        // added to parent when the NullPointerException is thrown.
        return bind(root);
    }

    /**
     * Looks up the 70 required children of rootView one at a time and builds a binding only if
     * every one exists. Otherwise it throws NullPointerException naming the first missing id. Each
     * lookup is a separate search of the tree. rootView must be a ConstraintLayout, and each id
     * must sit on a view of its field's class.
     */
    @NonNull
    public static ItemSpinachLuckBinding bind(@NonNull View rootView) {
        // Declared once, outside the nested checks, so that after a failed lookup it still holds
        // the id that was sought. Each step overwrites it just before searching, and nothing
        // writes it after a null result.
        int id;
        // ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
        // It returns null when no view has the id or when rootView is not a ViewGroup, and in that
        // second case this first lookup already fails and the message names
        // group_luck_content_loading.
        id = R.id.group_luck_content_loading;
        Group groupLuckContentLoading = ViewBindings.findChildViewById(rootView, id);
        // Each if guards the next lookup. A null here skips every later lookup and the
        // constructor, and control falls through all the closing braces to the throw at the end of
        // the method.
        if (groupLuckContentLoading != null) {
            id = R.id.group_luck_tie;
            Group groupLuckTie = ViewBindings.findChildViewById(rootView, id);
            if (groupLuckTie != null) {
                id = R.id.group_no_1;
                Group groupNo1 = ViewBindings.findChildViewById(rootView, id);
                if (groupNo1 != null) {
                    id = R.id.group_no_2;
                    Group groupNo2 = ViewBindings.findChildViewById(rootView, id);
                    if (groupNo2 != null) {
                        id = R.id.group_no_3;
                        Group groupNo3 = ViewBindings.findChildViewById(rootView, id);
                        if (groupNo3 != null) {
                            id = R.id.guideline;
                            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                            if (guideline != null) {
                                id = R.id.integral_end_layout;
                                // findChildViewById is generic, so the target class comes from
                                // this local's declared type. If the view with this id is of
                                // another class, the implied cast to ShapeFrameLayout throws
                                // ClassCastException instead of reaching the missing-view path.
                                ShapeFrameLayout integralEndLayout = ViewBindings.findChildViewById(rootView, id);
                                if (integralEndLayout != null) {
                                    id = R.id.integral_start_layout;
                                    ShapeFrameLayout integralStartLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (integralStartLayout != null) {
                                        id = R.id.iv_end_card_1;
                                        ImageView ivEndCard1 = ViewBindings.findChildViewById(rootView, id);
                                        if (ivEndCard1 != null) {
                                            id = R.id.iv_end_card_2;
                                            ImageView ivEndCard2 = ViewBindings.findChildViewById(rootView, id);
                                            if (ivEndCard2 != null) {
                                                id = R.id.iv_end_card_3;
                                                ImageView ivEndCard3 = ViewBindings.findChildViewById(rootView, id);
                                                if (ivEndCard3 != null) {
                                                    id = R.id.iv_end_card_mystical;
                                                    ImageView ivEndCardMystical = ViewBindings.findChildViewById(rootView, id);
                                                    if (ivEndCardMystical != null) {
                                                        id = R.id.iv_end_card_mystical_text;
                                                        ImageView ivEndCardMysticalText = ViewBindings.findChildViewById(rootView, id);
                                                        if (ivEndCardMysticalText != null) {
                                                            id = R.id.iv_end_game_group;
                                                            ImageView ivEndGameGroup = ViewBindings.findChildViewById(rootView, id);
                                                            if (ivEndGameGroup != null) {
                                                                id = R.id.iv_end_game_group_shadow;
                                                                ImageView ivEndGameGroupShadow = ViewBindings.findChildViewById(rootView, id);
                                                                if (ivEndGameGroupShadow != null) {
                                                                    // Only the first missing id is reported. If both
                                                                    // iv_luck_title and tv_loading are absent, the chain
                                                                    // stops here and the message names iv_luck_title
                                                                    // alone.
                                                                    id = R.id.iv_luck_title;
                                                                    ImageView ivLuckTitle = ViewBindings.findChildViewById(rootView, id);
                                                                    if (ivLuckTitle != null) {
                                                                        // If two children carry the same id, the search
                                                                        // returns the first match it meets under rootView's
                                                                        // children, and any other view with that id is never
                                                                        // bound.
                                                                        id = R.id.iv_no_1_add;
                                                                        ImageView ivNo1Add = ViewBindings.findChildViewById(rootView, id);
                                                                        if (ivNo1Add != null) {
                                                                            id = R.id.iv_no_1_avatar;
                                                                            ImageView ivNo1Avatar = ViewBindings.findChildViewById(rootView, id);
                                                                            if (ivNo1Avatar != null) {
                                                                                id = R.id.iv_no_1_beans;
                                                                                ImageView ivNo1Beans = ViewBindings.findChildViewById(rootView, id);
                                                                                if (ivNo1Beans != null) {
                                                                                    id = R.id.iv_no_1_crown;
                                                                                    ImageView ivNo1Crown = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (ivNo1Crown != null) {
                                                                                        id = R.id.iv_no_1_top;
                                                                                        ImageView ivNo1Top = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (ivNo1Top != null) {
                                                                                            id = R.id.iv_no_2_add;
                                                                                            ImageView ivNo2Add = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (ivNo2Add != null) {
                                                                                                id = R.id.iv_no_2_avatar;
                                                                                                ImageView ivNo2Avatar = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivNo2Avatar != null) {
                                                                                                    id = R.id.iv_no_2_beans;
                                                                                                    ImageView ivNo2Beans = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivNo2Beans != null) {
                                                                                                        id = R.id.iv_no_2_crown;
                                                                                                        ImageView ivNo2Crown = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (ivNo2Crown != null) {
                                                                                                            id = R.id.iv_no_2_top;
                                                                                                            ImageView ivNo2Top = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (ivNo2Top != null) {
                                                                                                                id = R.id.iv_no_3_add;
                                                                                                                ImageView ivNo3Add = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (ivNo3Add != null) {
                                                                                                                    id = R.id.iv_no_3_avatar;
                                                                                                                    ImageView ivNo3Avatar = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (ivNo3Avatar != null) {
                                                                                                                        id = R.id.iv_no_3_beans;
                                                                                                                        ImageView ivNo3Beans = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (ivNo3Beans != null) {
                                                                                                                            id = R.id.iv_no_3_crown;
                                                                                                                            ImageView ivNo3Crown = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (ivNo3Crown != null) {
                                                                                                                                id = R.id.iv_no_3_top;
                                                                                                                                ImageView ivNo3Top = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (ivNo3Top != null) {
                                                                                                                                    // Lookup order only decides which id is reported
                                                                                                                                    // first when several are missing. Results reach the
                                                                                                                                    // right fields through the order of arguments in the
                                                                                                                                    // constructor call, not through the order of these
                                                                                                                                    // lookups.
                                                                                                                                    id = R.id.iv_start_card_1;
                                                                                                                                    ImageView ivStartCard1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (ivStartCard1 != null) {
                                                                                                                                        id = R.id.iv_start_card_2;
                                                                                                                                        ImageView ivStartCard2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (ivStartCard2 != null) {
                                                                                                                                            id = R.id.iv_start_card_3;
                                                                                                                                            ImageView ivStartCard3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (ivStartCard3 != null) {
                                                                                                                                                id = R.id.iv_start_card_mystical;
                                                                                                                                                ImageView ivStartCardMystical = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (ivStartCardMystical != null) {
                                                                                                                                                    id = R.id.iv_start_card_mystical_text;
                                                                                                                                                    ImageView ivStartCardMysticalText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (ivStartCardMysticalText != null) {
                                                                                                                                                        id = R.id.iv_start_game_group;
                                                                                                                                                        ImageView ivStartGameGroup = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (ivStartGameGroup != null) {
                                                                                                                                                            id = R.id.iv_start_game_group_shadow;
                                                                                                                                                            ImageView ivStartGameGroupShadow = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (ivStartGameGroupShadow != null) {
                                                                                                                                                                // Each result is held only in a local until the
                                                                                                                                                                // constructor runs. No field is written before every
                                                                                                                                                                // check passes, so a failed bind leaves no partly
                                                                                                                                                                // filled binding behind.
                                                                                                                                                                id = R.id.luck_layout;
                                                                                                                                                                ShapeFrameLayout luckLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (luckLayout != null) {
                                                                                                                                                                    id = R.id.no_1_bg_layout;
                                                                                                                                                                    ShapeFrameLayout no1BgLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (no1BgLayout != null) {
                                                                                                                                                                        id = R.id.no_1_layout;
                                                                                                                                                                        ShapeFrameLayout no1Layout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (no1Layout != null) {
                                                                                                                                                                            id = R.id.no_2_bg_layout;
                                                                                                                                                                            ShapeFrameLayout no2BgLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (no2BgLayout != null) {
                                                                                                                                                                                id = R.id.no_2_layout;
                                                                                                                                                                                ShapeFrameLayout no2Layout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (no2Layout != null) {
                                                                                                                                                                                    id = R.id.no_3_bg_layout;
                                                                                                                                                                                    ShapeFrameLayout no3BgLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (no3BgLayout != null) {
                                                                                                                                                                                        id = R.id.no_3_layout;
                                                                                                                                                                                        ShapeFrameLayout no3Layout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (no3Layout != null) {
                                                                                                                                                                                            // The implied cast accepts subclasses, so a subclass
                                                                                                                                                                                            // of ProgressBar declared with this id is bound
                                                                                                                                                                                            // without complaint.
                                                                                                                                                                                            id = R.id.progress_bar;
                                                                                                                                                                                            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (progressBar != null) {
                                                                                                                                                                                                id = R.id.tbv_decrypted_end;
                                                                                                                                                                                                TriangleBorderView tbvDecryptedEnd = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (tbvDecryptedEnd != null) {
                                                                                                                                                                                                    id = R.id.tbv_decrypted_start;
                                                                                                                                                                                                    TriangleBorderView tbvDecryptedStart = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (tbvDecryptedStart != null) {
                                                                                                                                                                                                        id = R.id.top_game_end_layout;
                                                                                                                                                                                                        TriangleBorderView topGameEndLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (topGameEndLayout != null) {
                                                                                                                                                                                                            id = R.id.top_game_start_layout;
                                                                                                                                                                                                            TriangleBorderView topGameStartLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (topGameStartLayout != null) {
                                                                                                                                                                                                                // Each search starts again from rootView's children,
                                                                                                                                                                                                                // so the cost of bind grows with both the number of
                                                                                                                                                                                                                // lookups and the size of the tree. Nothing is
                                                                                                                                                                                                                // cached between calls.
                                                                                                                                                                                                                id = R.id.tv_decrypted_end;
                                                                                                                                                                                                                TextView tvDecryptedEnd = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (tvDecryptedEnd != null) {
                                                                                                                                                                                                                    id = R.id.tv_decrypted_start;
                                                                                                                                                                                                                    TextView tvDecryptedStart = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (tvDecryptedStart != null) {
                                                                                                                                                                                                                        id = R.id.tv_end_card_1;
                                                                                                                                                                                                                        TextView tvEndCard1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (tvEndCard1 != null) {
                                                                                                                                                                                                                            id = R.id.tv_end_card_2;
                                                                                                                                                                                                                            TextView tvEndCard2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (tvEndCard2 != null) {
                                                                                                                                                                                                                                id = R.id.tv_end_card_3;
                                                                                                                                                                                                                                TextView tvEndCard3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                if (tvEndCard3 != null) {
                                                                                                                                                                                                                                    id = R.id.tv_end_integral;
                                                                                                                                                                                                                                    TextView tvEndIntegral = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    if (tvEndIntegral != null) {
                                                                                                                                                                                                                                        id = R.id.tv_loading;
                                                                                                                                                                                                                                        TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                        if (tvLoading != null) {
                                                                                                                                                                                                                                            id = R.id.tv_luck_second_title;
                                                                                                                                                                                                                                            TextView tvLuckSecondTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                            if (tvLuckSecondTitle != null) {
                                                                                                                                                                                                                                                id = R.id.tv_luck_title;
                                                                                                                                                                                                                                                TextView tvLuckTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                if (tvLuckTitle != null) {
                                                                                                                                                                                                                                                    id = R.id.tv_no_1_beans;
                                                                                                                                                                                                                                                    TextView tvNo1Beans = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                    if (tvNo1Beans != null) {
                                                                                                                                                                                                                                                        id = R.id.tv_no_1_name;
                                                                                                                                                                                                                                                        TextView tvNo1Name = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                        if (tvNo1Name != null) {
                                                                                                                                                                                                                                                            id = R.id.tv_no_2_beans;
                                                                                                                                                                                                                                                            TextView tvNo2Beans = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                            if (tvNo2Beans != null) {
                                                                                                                                                                                                                                                                id = R.id.tv_no_2_name;
                                                                                                                                                                                                                                                                TextView tvNo2Name = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                if (tvNo2Name != null) {
                                                                                                                                                                                                                                                                    id = R.id.tv_no_3_beans;
                                                                                                                                                                                                                                                                    TextView tvNo3Beans = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                    if (tvNo3Beans != null) {
                                                                                                                                                                                                                                                                        id = R.id.tv_no_3_name;
                                                                                                                                                                                                                                                                        TextView tvNo3Name = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                        if (tvNo3Name != null) {
                                                                                                                                                                                                                                                                            id = R.id.tv_start_card_1;
                                                                                                                                                                                                                                                                            TextView tvStartCard1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                            if (tvStartCard1 != null) {
                                                                                                                                                                                                                                                                                id = R.id.tv_start_card_2;
                                                                                                                                                                                                                                                                                TextView tvStartCard2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                if (tvStartCard2 != null) {
                                                                                                                                                                                                                                                                                    id = R.id.tv_start_card_3;
                                                                                                                                                                                                                                                                                    TextView tvStartCard3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                    if (tvStartCard3 != null) {
                                                                                                                                                                                                                                                                                        id = R.id.tv_start_integral;
                                                                                                                                                                                                                                                                                        TextView tvStartIntegral = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                        if (tvStartIntegral != null) {
                                                                                                                                                                                                                                                                                            // Last lookup. Because the local is typed as View,
                                                                                                                                                                                                                                                                                            // any view with this id satisfies it.
                                                                                                                                                                                                                                                                                            id = R.id.view_line;
                                                                                                                                                                                                                                                                                            View viewLine = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                            // Reached only when all 70 lookups have returned
                                                                                                                                                                                                                                                                                            // non-null, which is what makes the @NonNull on
                                                                                                                                                                                                                                                                                            // every child field hold.
                                                                                                                                                                                                                                                                                            if (viewLine != null) {
                                                                                                                                                                                                                                                                                                // The cast requires the layout's root to be a
                                                                                                                                                                                                                                                                                                // ConstraintLayout, otherwise it throws
                                                                                                                                                                                                                                                                                                // ClassCastException even though all children were
                                                                                                                                                                                                                                                                                                // found. The arguments must stay in the
                                                                                                                                                                                                                                                                                                // constructor's parameter order.
                                                                                                                                                                                                                                                                                                return new ItemSpinachLuckBinding((ConstraintLayout) rootView,
                                                                                                                                                                                                                                                                                                                groupLuckContentLoading, groupLuckTie, groupNo1,
                                                                                                                                                                                                                                                                                                                groupNo2, groupNo3, guideline, integralEndLayout,
                                                                                                                                                                                                                                                                                                                integralStartLayout, ivEndCard1, ivEndCard2, ivEndCard3,
                                                                                                                                                                                                                                                                                                                ivEndCardMystical, ivEndCardMysticalText, ivEndGameGroup,
                                                                                                                                                                                                                                                                                                                ivEndGameGroupShadow, ivLuckTitle, ivNo1Add, ivNo1Avatar,
                                                                                                                                                                                                                                                                                                                ivNo1Beans, ivNo1Crown, ivNo1Top, ivNo2Add, ivNo2Avatar,
                                                                                                                                                                                                                                                                                                                ivNo2Beans, ivNo2Crown, ivNo2Top, ivNo3Add, ivNo3Avatar,
                                                                                                                                                                                                                                                                                                                ivNo3Beans, ivNo3Crown, ivNo3Top, ivStartCard1, ivStartCard2,
                                                                                                                                                                                                                                                                                                                ivStartCard3, ivStartCardMystical, ivStartCardMysticalText,
                                                                                                                                                                                                                                                                                                                ivStartGameGroup, ivStartGameGroupShadow, luckLayout, no1BgLayout,
                                                                                                                                                                                                                                                                                                                no1Layout, no2BgLayout, no2Layout, no3BgLayout, no3Layout,
                                                                                                                                                                                                                                                                                                                progressBar, tbvDecryptedEnd, tbvDecryptedStart, topGameEndLayout,
                                                                                                                                                                                                                                                                                                                topGameStartLayout, tvDecryptedEnd, tvDecryptedStart,
                                                                                                                                                                                                                                                                                                                tvEndCard1, tvEndCard2, tvEndCard3, tvEndIntegral, tvLoading,
                                                                                                                                                                                                                                                                                                                tvLuckSecondTitle, tvLuckTitle, tvNo1Beans, tvNo1Name,
                                                                                                                                                                                                                                                                                                                tvNo2Beans, tvNo2Name, tvNo3Beans, tvNo3Name, tvStartCard1,
                                                                                                                                                                                                                                                                                                                tvStartCard2, tvStartCard3, tvStartIntegral, viewLine);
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
        // Reached only when some lookup returned null, and id still holds that lookup's id. For
        // example, if no view has R.id.iv_no_2_top, id was set just before that search, the nested
        // checks stop there, and getResourceName yields a name of the form package:id/iv_no_2_top.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix joined with the full resource name, for instance Missing
        // required view with ID: followed by the name for tv_loading. No binding is returned on
        // this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

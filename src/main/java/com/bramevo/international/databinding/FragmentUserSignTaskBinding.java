/*
 * Gives typed access to the views of the sign task layout, so callers need no id lookups of their
 * own. Both inflate methods inflate fragment_user_sign_task and pass the tree to bind. bind finds
 * each required id in a fixed order and wraps the children item_0 to item_5 in nested item
 * bindings. It then builds the instance, or throws an exception naming the first id it cannot
 * find. Every field is final and set once in the constructor, so a binding keeps the same view
 * references for its whole life.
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

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentUserSignTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBgView;

  @NonNull
  public final ImageView imgCloseView;

  @NonNull
  public final ImageView imgMarkView;

  @NonNull
  public final ImageView imgRemind;

  @NonNull
  public final ImageView imgSignMark6;

  @NonNull
  public final ImageView imgSignStatus6;

  @NonNull
  public final ImageView imgSignView;

  /**
   * item0 through item5 are nested bindings, one per item_N child. Each is built by
   * ItemUserSignTaskBinding.bind on the view found for that id, so the item's own views are
   * reached through it rather than through this class.
   */
  @NonNull
  public final ItemUserSignTaskBinding item0;

  @NonNull
  public final ItemUserSignTaskBinding item1;

  @NonNull
  public final ItemUserSignTaskBinding item2;

  @NonNull
  public final ItemUserSignTaskBinding item3;

  @NonNull
  public final ItemUserSignTaskBinding item4;

  @NonNull
  public final ItemUserSignTaskBinding item5;

  /**
   * Unlike item0 to item5, item6 is a bare ShapeConstraintLayout and not a nested binding. The
   * views with a 6 suffix (imgSignMark6, imgSignStatus6, tvSignDay6, tvSignDesc6) are separate
   * top-level fields instead.
   */
  @NonNull
  public final ShapeConstraintLayout item6;

  @NonNull
  public final LinearLayout remindView;

  @NonNull
  public final ShapeConstraintLayout signView;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvRemindDesc;

  @NonNull
  public final TextView tvSignDay6;

  @NonNull
  public final TextView tvSignDesc6;

  @NonNull
  public final TextView tvSignRule;

  /**
   * Typed as ShapeTextView rather than plain TextView, so its shape-specific methods can be used
   * without a cast.
   */
  @NonNull
  public final ShapeTextView tvSignView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores its arguments without checking them. The guarantee that none is null comes from bind,
   * so building an instance directly skips the missing-view check.
   */
  public FragmentUserSignTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBgView, @NonNull ImageView imgCloseView, @NonNull ImageView imgMarkView,
      @NonNull ImageView imgRemind, @NonNull ImageView imgSignMark6,
      @NonNull ImageView imgSignStatus6, @NonNull ImageView imgSignView,
      @NonNull ItemUserSignTaskBinding item0, @NonNull ItemUserSignTaskBinding item1,
      @NonNull ItemUserSignTaskBinding item2, @NonNull ItemUserSignTaskBinding item3,
      @NonNull ItemUserSignTaskBinding item4, @NonNull ItemUserSignTaskBinding item5,
      @NonNull ShapeConstraintLayout item6, @NonNull LinearLayout remindView,
      @NonNull ShapeConstraintLayout signView, @NonNull TextView tvRemind,
      @NonNull TextView tvRemindDesc, @NonNull TextView tvSignDay6, @NonNull TextView tvSignDesc6,
      @NonNull TextView tvSignRule, @NonNull ShapeTextView tvSignView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBgView = imgBgView;
    this.imgCloseView = imgCloseView;
    this.imgMarkView = imgMarkView;
    this.imgRemind = imgRemind;
    this.imgSignMark6 = imgSignMark6;
    this.imgSignStatus6 = imgSignStatus6;
    this.imgSignView = imgSignView;
    this.item0 = item0;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.remindView = remindView;
    this.signView = signView;
    this.tvRemind = tvRemind;
    this.tvRemindDesc = tvRemindDesc;
    this.tvSignDay6 = tvSignDay6;
    this.tvSignDesc6 = tvSignDesc6;
    this.tvSignRule = tvSignRule;
    this.tvSignView = tvSignView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is left unattached, and with no parent the
   * root's layout params are not resolved from one.
   */
  @NonNull
  public static FragmentUserSignTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so that the root's layout params are resolved from it;
   * attachment is always false there. With attachToRoot true, LayoutInflater would return the
   * parent instead of the new root, and bind would search the wrong tree.
   */
  @NonNull
  public static FragmentUserSignTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_sign_task, parent, false);
    // Attaching happens by hand after inflation, so passing attachToParent true with a null parent
    // throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are searched below rootView, not in rootView itself. The root must itself be a
   * ConstraintLayout, or the cast at the end throws ClassCastException after every lookup has
   * succeeded.
   */
  @NonNull
  public static FragmentUserSignTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id that
      // failed. For example, if img_mark_view is absent, img_bg_view and img_close_view are found,
      // id equals R.id.img_mark_view at the break, and no later id is checked.
      id = R.id.img_bg_view;
      ImageView imgBgView = ViewBindings.findChildViewById(rootView, id);
      if (imgBgView == null) {
        break missingId;
      }

      id = R.id.img_close_view;
      ImageView imgCloseView = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseView == null) {
        break missingId;
      }

      id = R.id.img_mark_view;
      ImageView imgMarkView = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkView == null) {
        break missingId;
      }

      id = R.id.img_remind;
      ImageView imgRemind = ViewBindings.findChildViewById(rootView, id);
      if (imgRemind == null) {
        break missingId;
      }

      id = R.id.img_sign_mark6;
      ImageView imgSignMark6 = ViewBindings.findChildViewById(rootView, id);
      if (imgSignMark6 == null) {
        break missingId;
      }

      id = R.id.img_sign_status6;
      ImageView imgSignStatus6 = ViewBindings.findChildViewById(rootView, id);
      if (imgSignStatus6 == null) {
        break missingId;
      }

      id = R.id.img_sign_view;
      ImageView imgSignView = ViewBindings.findChildViewById(rootView, id);
      if (imgSignView == null) {
        break missingId;
      }

      id = R.id.item_0;
      // Looked up as a plain View, because its inner views are typed by the nested binding rather
      // than here.
      View item0 = ViewBindings.findChildViewById(rootView, id);
      if (item0 == null) {
        break missingId;
      }
      // The nested bind runs right after the null check, so any exception it raises propagates
      // here, before item_1 and the later ids are looked up.
      ItemUserSignTaskBinding binditem0 = ItemUserSignTaskBinding.bind(item0);

      id = R.id.item_1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      ItemUserSignTaskBinding binditem1 = ItemUserSignTaskBinding.bind(item1);

      id = R.id.item_2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ItemUserSignTaskBinding binditem2 = ItemUserSignTaskBinding.bind(item2);

      id = R.id.item_3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      ItemUserSignTaskBinding binditem3 = ItemUserSignTaskBinding.bind(item3);

      id = R.id.item_4;
      View item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }
      ItemUserSignTaskBinding binditem4 = ItemUserSignTaskBinding.bind(item4);

      id = R.id.item_5;
      View item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }
      ItemUserSignTaskBinding binditem5 = ItemUserSignTaskBinding.bind(item5);

      // item_6 is looked up with its concrete layout type and stored as is, with no nested binding
      // built for it.
      id = R.id.item_6;
      ShapeConstraintLayout item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.remind_view;
      LinearLayout remindView = ViewBindings.findChildViewById(rootView, id);
      if (remindView == null) {
        break missingId;
      }

      id = R.id.sign_view;
      ShapeConstraintLayout signView = ViewBindings.findChildViewById(rootView, id);
      if (signView == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_remind_desc;
      TextView tvRemindDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindDesc == null) {
        break missingId;
      }

      id = R.id.tv_sign_day6;
      TextView tvSignDay6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay6 == null) {
        break missingId;
      }

      id = R.id.tv_sign_desc6;
      TextView tvSignDesc6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDesc6 == null) {
        break missingId;
      }

      id = R.id.tv_sign_rule;
      TextView tvSignRule = ViewBindings.findChildViewById(rootView, id);
      if (tvSignRule == null) {
        break missingId;
      }

      id = R.id.tv_sign_view;
      ShapeTextView tvSignView = ViewBindings.findChildViewById(rootView, id);
      if (tvSignView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. This is the single place an instance is
      // created from a view tree.
      return new FragmentUserSignTaskBinding((ConstraintLayout) rootView, imgBgView, imgCloseView,
          imgMarkView, imgRemind, imgSignMark6, imgSignStatus6, imgSignView, binditem0, binditem1,
          binditem2, binditem3, binditem4, binditem5, item6, remindView, signView, tvRemind,
          tvRemindDesc, tvSignDay6, tvSignDesc6, tvSignRule, tvSignView, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract. Only the first
    // missing id is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

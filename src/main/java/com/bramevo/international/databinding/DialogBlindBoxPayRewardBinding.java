/*
 * Binds the dialog_blind_box_pay_reward layout, whose root is a CardView, to 32 final fields: the
 * root twice plus thirty descendants of mixed types, including a RecyclerView, a NestedScrollView,
 * a ProgressBar and two TriangleBorderView instances. Either inflate overload inflates detached,
 * attaches to the parent only when asked, and passes the view to bind. bind resolves the thirty
 * ids one by one in a fixed order. On the first absent id it throws a NullPointerException
 * carrying that id's resource name, so a binding it returns has no null field.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.TriangleBorderView;

public final class DialogBlindBoxPayRewardBinding implements ViewBinding {
  /**
   * Same object as rootView: bind passes the cast root for both, and getRoot returns this field.
   */
  public final CardView root;

  @NonNull
  public final LinearLayout failLayout;

  @NonNull
  public final ShapeFrameLayout flShapeBg;

  @NonNull
  public final RecyclerView giftsReyclerView;

  @NonNull
  public final ImageView ivBeans;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRewardGift;

  @NonNull
  public final ImageView ivRewardGiftStar;

  @NonNull
  public final ImageView ivStatusFail;

  @NonNull
  public final ProgressBar ivStatusLoading;

  @NonNull
  public final LinearLayout llBeans;

  @NonNull
  public final RelativeLayout llGift;

  @NonNull
  public final RelativeLayout llGiftStar;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TriangleBorderView tbvGiftBg;

  @NonNull
  public final TriangleBorderView tbvGiftStarBg;

  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final ShapeTextView tvCount;

  @NonNull
  public final ShapeTextView tvCountStar;

  @NonNull
  public final ShapeTextView tvExpiredDay;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ShapeTextView tvPay;

  @NonNull
  public final ShapeTextView tvReload;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final TextView tvStatusFailMessage;

  @NonNull
  public final TextView tvStatusFailTitle;

  @NonNull
  public final TextView tvStatusMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so a view of any class under view_bottom satisfies the lookup.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Stores the references as given, with no null or type checks. bind is the path that makes them
   * non-null and makes root and rootView the same CardView.
   */
  public DialogBlindBoxPayRewardBinding(CardView root,
      LinearLayout failLayout, ShapeFrameLayout flShapeBg,
      RecyclerView giftsReyclerView, ImageView ivBeans, ImageView ivBg,
      ImageView ivClose, ImageView ivRewardGift,
      ImageView ivRewardGiftStar, ImageView ivStatusFail,
      ProgressBar ivStatusLoading, LinearLayout llBeans,
      RelativeLayout llGift, RelativeLayout llGiftStar, CardView rootView,
      NestedScrollView scrollView, LinearLayout statusLayout,
      TriangleBorderView tbvGiftBg, TriangleBorderView tbvGiftStarBg,
      TextView tvBeans, ShapeTextView tvCount,
      ShapeTextView tvCountStar, ShapeTextView tvExpiredDay,
      TextView tvHint, ShapeTextView tvPay, ShapeTextView tvReload,
      TextView tvRewardName, TextView tvStatusFailMessage,
      TextView tvStatusFailTitle, TextView tvStatusMessage,
      TextView tvTitle, View viewBottom) {
    this.root = root;
    this.failLayout = failLayout;
    this.flShapeBg = flShapeBg;
    this.giftsReyclerView = giftsReyclerView;
    this.ivBeans = ivBeans;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivRewardGift = ivRewardGift;
    this.ivRewardGiftStar = ivRewardGiftStar;
    this.ivStatusFail = ivStatusFail;
    this.ivStatusLoading = ivStatusLoading;
    this.llBeans = llBeans;
    this.llGift = llGift;
    this.llGiftStar = llGiftStar;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.statusLayout = statusLayout;
    this.tbvGiftBg = tbvGiftBg;
    this.tbvGiftStarBg = tbvGiftStarBg;
    this.tvBeans = tvBeans;
    this.tvCount = tvCount;
    this.tvCountStar = tvCountStar;
    this.tvExpiredDay = tvExpiredDay;
    this.tvHint = tvHint;
    this.tvPay = tvPay;
    this.tvReload = tvReload;
    this.tvRewardName = tvRewardName;
    this.tvStatusFailMessage = tvStatusFailMessage;
    this.tvStatusFailTitle = tvStatusFailTitle;
    this.tvStatusMessage = tvStatusMessage;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static DialogBlindBoxPayRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlindBoxPayRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout-param resolution; attachToRoot is false and addView
    // below attaches instead, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_blind_box_pay_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown with the view
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogBlindBoxPayRewardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets each failed lookup leave with a single break while id keeps the last
    // attempted value for the error message. A full pass returns from inside the block, so the
    // throw below is skipped.
    missingId: {
      id = R.id.fail_layout;
      // findChildViewById searches the whole descendant tree of rootView, not only its direct
      // children, so these ids may sit at any depth; the root's own id is not examined. Each
      // assignment casts the generic result, so a view found under the right id but of another
      // type throws ClassCastException.
      LinearLayout failLayout = ViewBindings.findChildViewById(rootView, id);
      if (failLayout == null) {
        break missingId;
      }

      id = R.id.fl_shape_bg;
      ShapeFrameLayout flShapeBg = ViewBindings.findChildViewById(rootView, id);
      if (flShapeBg == null) {
        break missingId;
      }

      id = R.id.gifts_reycler_view;
      RecyclerView giftsReyclerView = ViewBindings.findChildViewById(rootView, id);
      if (giftsReyclerView == null) {
        break missingId;
      }

      id = R.id.iv_beans;
      ImageView ivBeans = ViewBindings.findChildViewById(rootView, id);
      if (ivBeans == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_reward_gift;
      ImageView ivRewardGift = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardGift == null) {
        break missingId;
      }

      id = R.id.iv_reward_gift_star;
      ImageView ivRewardGiftStar = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardGiftStar == null) {
        break missingId;
      }

      id = R.id.iv_status_fail;
      ImageView ivStatusFail = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusFail == null) {
        break missingId;
      }

      id = R.id.iv_status_loading;
      // Typed ProgressBar, so the view under iv_status_loading must be a ProgressBar or a subclass
      // for the cast on assignment to pass.
      ProgressBar ivStatusLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusLoading == null) {
        break missingId;
      }

      id = R.id.ll_beans;
      LinearLayout llBeans = ViewBindings.findChildViewById(rootView, id);
      if (llBeans == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      RelativeLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_gift_star;
      RelativeLayout llGiftStar = ViewBindings.findChildViewById(rootView, id);
      if (llGiftStar == null) {
        break missingId;
      }

      // The root is cast only after the first thirteen lookups. A root that is not a CardView
      // therefore fails with ClassCastException only if fail_layout through ll_gift_star are all
      // present; otherwise the NullPointerException for the first missing one comes first.
      CardView rootCard = (CardView) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tbv_gift_bg;
      TriangleBorderView tbvGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (tbvGiftBg == null) {
        break missingId;
      }

      id = R.id.tbv_gift_star_bg;
      TriangleBorderView tbvGiftStarBg = ViewBindings.findChildViewById(rootView, id);
      if (tbvGiftStarBg == null) {
        break missingId;
      }

      id = R.id.tv_beans;
      TextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_count;
      ShapeTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_star;
      ShapeTextView tvCountStar = ViewBindings.findChildViewById(rootView, id);
      if (tvCountStar == null) {
        break missingId;
      }

      id = R.id.tv_expired_day;
      ShapeTextView tvExpiredDay = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredDay == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      ShapeTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      ShapeTextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.tv_reward_name;
      TextView tvRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardName == null) {
        break missingId;
      }

      id = R.id.tv_status_fail_message;
      TextView tvStatusFailMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusFailMessage == null) {
        break missingId;
      }

      id = R.id.tv_status_fail_title;
      TextView tvStatusFailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusFailTitle == null) {
        break missingId;
      }

      id = R.id.tv_status_message;
      TextView tvStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // view_bottom is the last lookup, so reaching the constructor call means all thirty ids
      // resolved.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // rootCard fills both the root and rootView parameters, the first and fifteenth positions,
      // matching the order of the fields.
      return new DialogBlindBoxPayRewardBinding(rootCard, failLayout, flShapeBg,
          giftsReyclerView, ivBeans, ivBg, ivClose, ivRewardGift, ivRewardGiftStar, ivStatusFail,
          ivStatusLoading, llBeans, llGift, llGiftStar, rootCard, scrollView, statusLayout,
          tbvGiftBg, tbvGiftStarBg, tvBeans, tvCount, tvCountStar, tvExpiredDay, tvHint, tvPay,
          tvReload, tvRewardName, tvStatusFailMessage, tvStatusFailTitle, tvStatusMessage,
          tvTitle, viewBottom);
    }
    // Control arrives here only by a break, with id holding the failed id. For example, if tv_pay
    // is absent while every id before it resolved, getResourceName yields a name of the form
    // package:id/tv_pay and the message ends with it. The label and this local share the name
    // missingId without conflict, since Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

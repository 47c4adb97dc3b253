/*
 * Holds typed references to the views of the fragment_vip_group_filter layout so callers can reach
 * them without repeated lookups. There are two ways to get an instance: call inflate, which
 * inflates the layout and then hands its root to bind, or call bind directly on a root that is
 * already inflated. bind looks up each required child in a fixed order. It either returns a fully
 * populated instance or throws an exception naming the first ID it could not find. Every field is
 * final and set once in the constructor, so the references never change after binding.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.LockableNestedScrollView;
import com.bramevo.android.module.ui.view.RtlToggleButton;
import com.bramevo.android.module.ui.view.layout.FlowLayout;
import com.bramevo.international.R;
import com.bramevo.international.customview.FilterScopeItemView;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root view
 * through getRoot.
 */
public final class FragmentVipGroupFilterBinding implements ViewBinding {

  /**
   * Root of the layout, and the same object that was passed to bind; bind casts it to
   * ShapeFrameLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  public final ShapeFrameLayout rootView;

  /**
   * First of twelve ShapeTextView fields, btLanEn through btLanZhTw, that bind resolves from the
   * matching bt_lan_* IDs; this class attaches no listeners or state to them.
   */
  @NonNull
  public final ShapeTextView btLanEn;

  @NonNull
  public final ShapeTextView btLanEs;

  @NonNull
  public final ShapeTextView btLanIn;

  @NonNull
  public final ShapeTextView btLanJa;

  @NonNull
  public final ShapeTextView btLanKo;

  @NonNull
  public final ShapeTextView btLanOther;

  @NonNull
  public final ShapeTextView btLanPt;

  @NonNull
  public final ShapeTextView btLanTh;

  @NonNull
  public final ShapeTextView btLanTr;

  @NonNull
  public final ShapeTextView btLanVi;

  @NonNull
  public final ShapeTextView btLanZhCn;

  @NonNull
  public final ShapeTextView btLanZhTw;

  /**
   * Custom FilterScopeItemView found under filter_distance_view; this class only holds the
   * reference.
   */
  @NonNull
  public final FilterScopeItemView filterDistanceView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llFilterFriend;

  @NonNull
  public final RelativeLayout llLanguages;

  @NonNull
  public final RelativeLayout llTopic;

  @NonNull
  public final LinearLayout rootBody;

  @NonNull
  public final ShapeFrameLayout rootBottomLayout;

  /**
   * FlowLayout containers found under root_language and root_topic; bind requires both to exist
   * even though this class never fills them.
   */
  @NonNull
  public final FlowLayout rootLanguage;

  @NonNull
  public final FlowLayout rootTopic;

  /**
   * LockableNestedScrollView found under scroll_view.
   */
  @NonNull
  public final LockableNestedScrollView scrollView;

  /**
   * The two RtlToggleButton fields, tglFilter and tglFilterFriend, are resolved from tgl_filter
   * and tgl_filter_friend.
   */
  @NonNull
  public final RtlToggleButton tglFilter;

  @NonNull
  public final RtlToggleButton tglFilterFriend;

  @NonNull
  public final TextView tvFilterLanguageTitle;

  @NonNull
  public final TextView tvFilterTopicTitle;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final TextView tvSelectedLanguage;

  @NonNull
  public final TextView tvSelectedTopic;

  @NonNull
  public final TextView tvTitle;

  public FragmentVipGroupFilterBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ShapeTextView btLanEn, @NonNull ShapeTextView btLanEs, @NonNull ShapeTextView btLanIn,
      @NonNull ShapeTextView btLanJa, @NonNull ShapeTextView btLanKo,
      @NonNull ShapeTextView btLanOther, @NonNull ShapeTextView btLanPt,
      @NonNull ShapeTextView btLanTh, @NonNull ShapeTextView btLanTr, @NonNull ShapeTextView btLanVi,
      @NonNull ShapeTextView btLanZhCn, @NonNull ShapeTextView btLanZhTw,
      @NonNull FilterScopeItemView filterDistanceView, @NonNull ImageView imgClose,
      @NonNull LinearLayout llFilterFriend, @NonNull RelativeLayout llLanguages,
      @NonNull RelativeLayout llTopic, @NonNull LinearLayout rootBody,
      @NonNull ShapeFrameLayout rootBottomLayout, @NonNull FlowLayout rootLanguage,
      @NonNull FlowLayout rootTopic, @NonNull LockableNestedScrollView scrollView,
      @NonNull RtlToggleButton tglFilter, @NonNull RtlToggleButton tglFilterFriend,
      @NonNull TextView tvFilterLanguageTitle, @NonNull TextView tvFilterTopicTitle,
      @NonNull ShapeTextView tvSave, @NonNull TextView tvSelectedLanguage,
      @NonNull TextView tvSelectedTopic, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btLanEn = btLanEn;
    this.btLanEs = btLanEs;
    this.btLanIn = btLanIn;
    this.btLanJa = btLanJa;
    this.btLanKo = btLanKo;
    this.btLanOther = btLanOther;
    this.btLanPt = btLanPt;
    this.btLanTh = btLanTh;
    this.btLanTr = btLanTr;
    this.btLanVi = btLanVi;
    this.btLanZhCn = btLanZhCn;
    this.btLanZhTw = btLanZhTw;
    this.filterDistanceView = filterDistanceView;
    this.imgClose = imgClose;
    this.llFilterFriend = llFilterFriend;
    this.llLanguages = llLanguages;
    this.llTopic = llTopic;
    this.rootBody = rootBody;
    this.rootBottomLayout = rootBottomLayout;
    this.rootLanguage = rootLanguage;
    this.rootTopic = rootTopic;
    this.scrollView = scrollView;
    this.tglFilter = tglFilter;
    this.tglFilterFriend = tglFilterFriend;
    this.tvFilterLanguageTitle = tvFilterLanguageTitle;
    this.tvFilterTopicTitle = tvFilterTopicTitle;
    this.tvSave = tvSave;
    this.tvSelectedLanguage = tvSelectedLanguage;
    this.tvSelectedTopic = tvSelectedTopic;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to ShapeFrameLayout, so callers need no cast to use the
   * root's own API.
   */
  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentVipGroupFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is passed straight to
   * addView.
   */
  @NonNull
  public static FragmentVipGroupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams from the
    // parent but leaves attachment to the step below. It also makes inflate return the layout's
    // own root rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_vip_group_filter, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so the root handed to bind is the same whether or
      // not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all required children under rootView, or throws if any is absent; no partly bound
   * instance is ever returned.
   */
  @NonNull
  public static FragmentVipGroupFilterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Any break jumps past the return to the error code below; falling through to the return means
    // every lookup succeeded.
    missingId: {
      // Each ID is assigned before its lookup so a failure reports the right view. For example, if
      // bt_lan_en is found but bt_lan_es is not, id holds R.id.bt_lan_es at the break and the
      // message names that ID.
      id = R.id.bt_lan_en;
      ShapeTextView btLanEn = ViewBindings.findChildViewById(rootView, id);
      if (btLanEn == null) {
        break missingId;
      }

      id = R.id.bt_lan_es;
      ShapeTextView btLanEs = ViewBindings.findChildViewById(rootView, id);
      if (btLanEs == null) {
        break missingId;
      }

      id = R.id.bt_lan_in;
      ShapeTextView btLanIn = ViewBindings.findChildViewById(rootView, id);
      if (btLanIn == null) {
        break missingId;
      }

      id = R.id.bt_lan_ja;
      ShapeTextView btLanJa = ViewBindings.findChildViewById(rootView, id);
      if (btLanJa == null) {
        break missingId;
      }

      id = R.id.bt_lan_ko;
      ShapeTextView btLanKo = ViewBindings.findChildViewById(rootView, id);
      if (btLanKo == null) {
        break missingId;
      }

      id = R.id.bt_lan_other;
      ShapeTextView btLanOther = ViewBindings.findChildViewById(rootView, id);
      if (btLanOther == null) {
        break missingId;
      }

      id = R.id.bt_lan_pt;
      ShapeTextView btLanPt = ViewBindings.findChildViewById(rootView, id);
      if (btLanPt == null) {
        break missingId;
      }

      id = R.id.bt_lan_th;
      ShapeTextView btLanTh = ViewBindings.findChildViewById(rootView, id);
      if (btLanTh == null) {
        break missingId;
      }

      id = R.id.bt_lan_tr;
      ShapeTextView btLanTr = ViewBindings.findChildViewById(rootView, id);
      if (btLanTr == null) {
        break missingId;
      }

      id = R.id.bt_lan_vi;
      ShapeTextView btLanVi = ViewBindings.findChildViewById(rootView, id);
      if (btLanVi == null) {
        break missingId;
      }

      id = R.id.bt_lan_zh_cn;
      ShapeTextView btLanZhCn = ViewBindings.findChildViewById(rootView, id);
      if (btLanZhCn == null) {
        break missingId;
      }

      id = R.id.bt_lan_zh_tw;
      ShapeTextView btLanZhTw = ViewBindings.findChildViewById(rootView, id);
      if (btLanZhTw == null) {
        break missingId;
      }

      id = R.id.filter_distance_view;
      FilterScopeItemView filterDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (filterDistanceView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_filter_friend;
      LinearLayout llFilterFriend = ViewBindings.findChildViewById(rootView, id);
      if (llFilterFriend == null) {
        break missingId;
      }

      id = R.id.ll_languages;
      RelativeLayout llLanguages = ViewBindings.findChildViewById(rootView, id);
      if (llLanguages == null) {
        break missingId;
      }

      id = R.id.ll_topic;
      RelativeLayout llTopic = ViewBindings.findChildViewById(rootView, id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.root_body;
      LinearLayout rootBody = ViewBindings.findChildViewById(rootView, id);
      if (rootBody == null) {
        break missingId;
      }

      id = R.id.root_bottom_layout;
      ShapeFrameLayout rootBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootBottomLayout == null) {
        break missingId;
      }

      id = R.id.root_language;
      FlowLayout rootLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rootLanguage == null) {
        break missingId;
      }

      id = R.id.root_topic;
      FlowLayout rootTopic = ViewBindings.findChildViewById(rootView, id);
      if (rootTopic == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      LockableNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tgl_filter;
      RtlToggleButton tglFilter = ViewBindings.findChildViewById(rootView, id);
      if (tglFilter == null) {
        break missingId;
      }

      id = R.id.tgl_filter_friend;
      RtlToggleButton tglFilterFriend = ViewBindings.findChildViewById(rootView, id);
      if (tglFilterFriend == null) {
        break missingId;
      }

      id = R.id.tv_filter_language_title;
      TextView tvFilterLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterLanguageTitle == null) {
        break missingId;
      }

      id = R.id.tv_filter_topic_title;
      TextView tvFilterTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTopicTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_selected_language;
      TextView tvSelectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLanguage == null) {
        break missingId;
      }

      id = R.id.tv_selected_topic;
      TextView tvSelectedTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTopic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null.
      return new FragmentVipGroupFilterBinding((ShapeFrameLayout) rootView, btLanEn, btLanEs,
          btLanIn, btLanJa, btLanKo, btLanOther, btLanPt, btLanTh, btLanTr, btLanVi, btLanZhCn,
          btLanZhTw, filterDistanceView, imgClose, llFilterFriend, llLanguages, llTopic, rootBody,
          rootBottomLayout, rootLanguage, rootTopic, scrollView, tglFilter, tglFilterFriend,
          tvFilterLanguageTitle, tvFilterTopicTitle, tvSave, tvSelectedLanguage, tvSelectedTopic,
          tvTitle);
    }
    // Turns the numeric ID into its full resource name (package, type and entry) so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing view, so only one ID is reported even if several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

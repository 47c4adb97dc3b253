/*
 * Routes presenter results, tagged by a one-character string, to the matching
 * FeedDetailsFragment_v2 callback. "3" deletes a comment, "4" reports a followed user, "5" shows a
 * translation and "8" deletes a second-level comment. Only the first list element is used. Nothing
 * happens when the list is null or empty, the element is null, the tag is unknown, or the element
 * is not the type the tag expects.
 */
package com.bramevo.international.ui.feed.fragment;

import com.bramevo.android.framework.ui.mvp.MvpDispatcher;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.international.ui.chat.model.MsgContentTranslatedEntity;
import com.bramevo.international.ui.feed.model.FeedComment;
import com.bramevo.international.ui.feed.model.SecondLevelFeedComment;
import com.bramevo.international.ui.profile.model.FollowUserModel;

import java.util.List;

public final class FeedDetailsFragment_v2_MVP implements MvpDispatcher {
  @Override
  public void dispatchDataToUI(MvpFragment viewImpl, String where, List datas) {
    FeedDetailsFragment_v2 fragment = (FeedDetailsFragment_v2) viewImpl;
    if (datas != null && datas.size() > 0) {
      Object data = datas.get(0);
      if (data != null) {
        int hashCode = where.hashCode();
        switch (hashCode) {
          default: hashCode = -1; break;
          case '\u0033': if (where.equals("3")) hashCode = 0; else hashCode = -1; break;
          case '\u0034': if (where.equals("4")) hashCode = 1; else hashCode = -1; break;
          case '\u0035': if (where.equals("5")) hashCode = 2; else hashCode = -1; break;
          case '\u0038': if (where.equals("8")) hashCode = 3; else hashCode = -1; break;
        }
        int hashcode = hashCode;
        switch (hashcode) {
          case 0: if (FeedComment.class.isInstance(data)) {
              fragment.delComment((FeedComment) data);
            } break;
          case 3: if (SecondLevelFeedComment.class.isInstance(data)) {
              fragment.delSecondComment((SecondLevelFeedComment) data);
            } break;
          case 2: if (MsgContentTranslatedEntity.TranslateResult.class.isInstance(data)) {
              fragment.translatedSucess((MsgContentTranslatedEntity.TranslateResult) data);
            } break;
          case 1: if (FollowUserModel.class.isInstance(data)) {
              fragment.onFollowedUser((FollowUserModel) data);
            } break;
          default: break;
        }
      }
    }
  }
}

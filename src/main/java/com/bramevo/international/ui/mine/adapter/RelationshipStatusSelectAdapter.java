package com.bramevo.international.ui.mine.adapter;

import com.bramevo.international.ui.profile.model.UserTag;

import java.util.List;

/**
 * The relationship status pick list: the same one-of-many tag list as the body type's
 * (BodyTypeSelectAdapter), under the name the relationship page uses.
 */
public class RelationshipStatusSelectAdapter extends BodyTypeSelectAdapter {

  public RelationshipStatusSelectAdapter(List<UserTag> list, OnItemSelected listener) {
    super(list, listener);
  }
}

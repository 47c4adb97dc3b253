package com.bramevo.international.ui.profile.model;

import com.bramevo.international.ui.mine.model.SNSAccountModle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The relation between the viewer and a profile's user: the relationship code ("1" followed,
 * "3" friends, "8"/"12" blocked by or blocking), the viewer's note on them, whether they are on the
 * viewer's black list, and the user's linked social accounts.
 */
public class RelationshipUserInfoEntity implements Serializable {
    public String relationship;
    public String note;
    public String in_blacklist;
    public List<SNSAccountModle> rd_list = new ArrayList<>();
}

package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The user's role in its family and the family's chat group.
 */
public class MyFamilyExtra implements Serializable {
    public int role;
    public FamilyGroupModel group_info;
}

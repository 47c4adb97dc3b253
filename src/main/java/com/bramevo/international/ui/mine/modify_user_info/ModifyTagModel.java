package com.bramevo.international.ui.mine.modify_user_info;

import java.io.Serializable;

/** An option of an edit-profile pick list: its id as the server knows it, its name and icon. */
public class ModifyTagModel implements Serializable {
    public String id;
    public String name;
    public int resId;
}

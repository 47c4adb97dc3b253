package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The two families of a running family PK.
 */
public class LivePkFamilyDialogVSModel implements Serializable {
    public String title;
    public LivePkFamilyDialogListModel.PkFamilyChildModel family_a;
    public LivePkFamilyDialogListModel.PkFamilyChildModel family_b;
}

package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The result of a family PK match.
 */
public class LivePkFamilyDialogMatchModel implements Serializable {
    public String title;
    public LivePkFamilyDialogListModel.PkFamilyChildModel family_a;
    public LivePkFamilyDialogListModel.PkFamilyChildModel family_b;
    public double percent;
    /** The winning family's id. */
    public String winner;
}

package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The votes of a family's vote.
 */
public class FamilyProcess implements Serializable {
    public int yes;
    public int no;
    public int not_voted;
}

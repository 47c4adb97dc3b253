package com.bramevo.international.ui.mine.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.List;

/** The answer to a nickname that is taken: the free names the server recommends instead. */
@NotProguard
public class ModUserInfoDupNickModel {
    public List<String> recommend;
}

package com.bramevo.international.ui.mine.model;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.international.ui.live.model.FansModel;

/**
 * A member of the fan club the user created, as the club's member list gives it.
 */
@NotProguard
public class LiveCreatedFansModel extends FansModel {
}

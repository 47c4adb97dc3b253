package com.bramevo.international.ui.face_erification.model;

import com.bramevo.android.framework.annotations.NotProguard;

/**
 * The user's face verification state: face_status 0 in review, 1 verified, 3 checking, any other
 * value failed; is_allowed_submit 0 when no more attempts are allowed for now.
 */
@NotProguard
public class FaceVerModle {
    public int face_status;
    public int is_allowed_submit;
}

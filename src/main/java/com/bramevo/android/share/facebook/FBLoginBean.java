package com.bramevo.android.share.facebook;

/**
 * A Facebook sign-in: the token and the account's id, name and picture.
 */
public class FBLoginBean {

    public String fbToken;
    public String fbInfoID;
    public String fbInfoName;
    public String fbHeaderUrl;
    public boolean fbIsDefaultAvatar;
}

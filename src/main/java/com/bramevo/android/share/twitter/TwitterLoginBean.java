package com.bramevo.android.share.twitter;

/**
 * A Twitter sign-in: the token and secret and the account's id, name and picture.
 */
public class TwitterLoginBean {

    public String twToken;
    public String twSecret;
    public String twInfoID;
    public String twInfoName;
    public String twHeaderUrl;
    public boolean twIsDefaultAvatar;
}

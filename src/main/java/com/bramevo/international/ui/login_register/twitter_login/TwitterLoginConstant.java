package com.bramevo.international.ui.login_register.twitter_login;

/** The fixed values of the X (Twitter) OAuth 2 sign-in: scopes, fields, request code, env names. */
public class TwitterLoginConstant {
    /** Scopes asked for: the user's profile, and a refresh token. */
    public static final String TWITTER_DEFAULT_SCOPE = "tweet.read users.read offline.access";
    /** The expansions of the "me" request. */
    public static final String TWITTER_GET_USER_KEY = "pinned_tweet_id";
    /** Environment variables that may hold tokens of an earlier authorization. */
    public static final String TWITTER_OAUTH2_ACCESS_TOKEN = "TWITTER_OAUTH2_ACCESS_TOKEN";
    public static final String TWITTER_OAUTH2_REFRESH_TOKEN = "TWITTER_OAUTH2_REFRESH_TOKEN";
    /** The plain PKCE challenge (and so verifier) of an authorization that does not keep its own. */
    public static final String TWITTER_CHALLENGE = "challenge";
    /** The request code of the authorization page. */
    public static final int TWITTER_REQUEST_CODE = 0x7417;
    /** The executor key of the token exchange. */
    public static final String TWITTER_THREAD_KEY = "twitter_login";
}

/*
 * Finishes the X OAuth2 login for AccBindFTGFragment0 on a ThreadExecutor worker: trades the
 * callback verifier for an access token, then loads the signed-in user with the v2 "me" call. The
 * token, user id and name go to the fragment's messageHandler in a TwitterLoginBean under
 * TW_CALLBACK_OK; failures post TW_CALLBACK_ERROR. fragment and verifier must be set before
 * execute runs. The twitterState authing flag is set at the start and cleared on every exit path.
 */
package com.bramevo.international.ui.mine.fragment;

import android.os.Message;

import com.bramevo.android.framework.pool.ThreadExecutor;
import com.bramevo.android.share.twitter.TwitterLoginBean;
import com.bramevo.international.ui.login_register.LoginV1ForThreeFragment;
import com.bramevo.international.ui.login_register.twitter_login.TwitterLoginConstant;
import com.bramevo.international.ui.mine.utils.TwitterUtils;
import com.bramevo.international.utils.APMUtils;
import com.bramevo.international.utils.LogUtils;

import international.utils.ShareKUtils;

import twitter4j.OAuth2TokenProvider;
import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.TwitterV2Impl;
import twitter4j.User2;
import twitter4j.UsersResponse;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;

class TwitterAuthTask extends ThreadExecutor {

    /**
     * Must be set before execute; every result and state change goes through its package-private
     * getters.
     */
    public AccBindFTGFragment0 fragment;

    /**
     * Authorization value from the X callback, passed as the third argument of the token exchange.
     */
    public String verifier;

    protected TwitterAuthTask() {
        super(null);
    }

    @Override
    public void execute() {
        try {
            // Raised first, so a back press during the network calls posts a cancel from the
            // fragment.
            fragment.getTwitterState().setOnTwitterAuthing(true);

            TwitterLoginBean twitterLoginBean = new TwitterLoginBean();

            //第一步，获取access token
            //生成OAuthTokenProvider实例
            Configuration oauth2Conf = new ConfigurationBuilder().build();
            // The token is exchanged with the PKCE verifier of the authorization that TwitterUtils
            // opened last.
            OAuth2TokenProvider oAuth2TokenProvider = new OAuth2TokenProvider(oauth2Conf);
            //通过OAuthTokenProvider实例提供获取access token的方法
            OAuth2TokenProvider.Result res = oAuth2TokenProvider.getAccessToken(
                    ShareKUtils.getTW_CLI_ID(),
                    ShareKUtils.getTW_CALL(),
                    verifier, TwitterUtils.INSTANCE.getCodeVerifier());
            LogUtils.i(LoginV1ForThreeFragment.TW_TAG + "第一步 Access token-- ");
            // Only the token comes from this step; the id and name are filled in after the user
            // lookup succeeds.
            twitterLoginBean.twToken = res.getAccessToken();
            //生成Twitter实例
            Configuration conf = new ConfigurationBuilder()
                    .setOAuthConsumerKey(ShareKUtils.getTW_CON_K())
                    .setOAuthConsumerSecret(ShareKUtils.getTW_CLI_S())
                    .setOAuth2AccessToken(res.getAccessToken())
                    .setOAuth2TokenType(res.getTokenType())
                    .setOAuth2Scope(res.getScope())
                    .setApplicationOnlyAuthEnabled(true)
                    .setJSONStoreEnabled(true)
                    .build();

            // This client combines the consumer key and secret with the new OAuth2 token, type and
            // scope, and is wrapped for the v2 calls below.
            Twitter twitter = new TwitterFactory(conf).getInstance();

            //第二步，用get /2/user接口获取用户信息
            TwitterV2Impl twitterV2 = new TwitterV2Impl(twitter);
            //用户字段参数，代表获取的信息
            String userFields = "created_at,description,entities,id,location,name,pinned_tweet_id,profile_image_url,protected,public_metrics,url,username,verified,verified_type,withheld";
            //Tweet内容字段
            String tweetFields = "attachments,author_id,context_annotations,conversation_id,created_at,edit_controls,entities,geo,id,in_reply_to_user_id,lang,public_metrics,possibly_sensitive,referenced_tweets,reply_settings,source,text,withheld";
            //用上面设置的参数调用
            UsersResponse response = twitterV2.getMe(TwitterLoginConstant.TWITTER_GET_USER_KEY, tweetFields, userFields);
            // A null or empty user list counts as failure and posts TW_CALLBACK_ERROR; otherwise
            // the first user fills the bean.
            if (response.getUsers() != null && !response.getUsers().isEmpty()) {
                //成功
                User2 user = response.getUsers().get(0);
                LogUtils.i(LoginV1ForThreeFragment.TW_TAG + "第二步 user-- " + " " + user.getName());
                twitterLoginBean.twInfoName = user.getName();
                // The user id is turned into text by string concatenation so it fits the bean's
                // string field.
                twitterLoginBean.twInfoID = user.getId()+"";

                APMUtils.getInstance().apmThreeSuccess("app://login.auth.twitter");
                Message message = new Message();
                message.what = AccBindFTGFragment0.TW_CALLBACK_OK;
                message.obj = twitterLoginBean;
                LogUtils.i(LoginV1ForThreeFragment.TW_TAG + "第三步 " + "请求服务器-- ");
                fragment.getMessageHandler().sendMessage(message);
                // The flag is cleared after the message is posted. The error paths clear it as
                // well.
                fragment.getTwitterState().setOnTwitterAuthing(false);
            } else {
                LogUtils.i(LoginV1ForThreeFragment.TW_TAG + "第二步 没获取到信息-- " + " ");
                fragment.getMessageHandler().sendEmptyMessage(AccBindFTGFragment0.TW_CALLBACK_ERROR);
                APMUtils.getInstance().apmThreeError("app://login.auth.twitter", -1, null);
                fragment.getTwitterState().setOnTwitterAuthing(false);
            }

        } catch (Exception e) {
            //异常处理

            fragment.getMessageHandler().sendEmptyMessage(AccBindFTGFragment0.TW_CALLBACK_ERROR);
            // Any exception from the exchange or the lookup ends here: the error code is posted,
            // the failure is recorded in APM with code -1, and the authing flag is cleared.
            APMUtils.getInstance().apmThreeError("app://login.auth.twitter", -1, null);
            LogUtils.e(LoginV1ForThreeFragment.TW_TAG + "请求twitter接口异常-- " + e.toString());
            fragment.getTwitterState().setOnTwitterAuthing(false);
        }
    }
}

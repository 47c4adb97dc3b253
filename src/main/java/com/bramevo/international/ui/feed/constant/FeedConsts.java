/*
 * Shared feed constants: numeric result codes, feed content types, and string-named result kinds.
 * The groups reuse values, e.g. MAX_FEED_CONTENT_LEN, RESULT_CODE_FOLLOWED_USER and
 * FEED_TYPE_RECOMMED are all 4, so a number alone does not tell which group it came from.
 */
package com.bramevo.international.ui.feed.constant;

public interface FeedConsts {
    int RESULT_CODE_ADD_COMMENT = 0x01;
    int RESULT_CODE_CLOSE = 0x02;
    int RESULT_CODE_DELETE_COMMENT= 0x03;
    int RESULT_CODE_FOLLOWED_USER = 0x04;
    int RESULT_CODE_TRANSLATE = 0x05;
    int RESULT_CODE_LOAD_REPLYMORE = 0x06;
    int RESULT_CODE_LOADMORE_GONE = 0x07;
    int RESULT_CODE_DELETE_SECONDCOMMENT= 0x08;
    int RESULT_CODE_ADD_SECOND_COMMENT = 0x09;
    int MAX_FEED_CONTENT_LEN = 0x04;
    int FEED_TYPE_TEXT = 0x00;
    int FEED_TYPE_VIDEO = 0x01;
    int FEED_TYPE_URL = 0x02;
    int FEED_TYPE_PICS = 0x03;
    int FEED_TYPE_RECOMMED = 0x04;

    enum ResultType {
        FEED_DATA_REFRESH, FEED_DATA_MORE, FEED_DATA_REQ_FINISH, FEED_ADD_COMMENT, FEED_TOPIC_DATA;

        /**
         * Exact, case-sensitive match on the constant's name; a null argument gives false, and
         * equal(x.getType()) is always true.
         */
        public boolean equal(String type) {
            return this.name().equals(type);
        }

        public String getType() {
            return this.name();
        }
    }
}

/*
 * Wraps one nested record of display strings for a game notice. The outer getter returns that
 * record, and the record's getters return each field exactly as stored, with no defaults and no
 * conversion.
 */
package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A game notice of the room's messages.
 */
public class LiveGameNoticeModel implements Serializable {
    public BusinessData business_data;

    /**
     * This returns null when the payload carried no business_data, so callers must check it before
     * reading any field.
     */
    public BusinessData getBusiness_data() {
        return business_data;
    }

    public static class BusinessData implements Serializable {
        public String icon;
        public String title;
        public String content;
        public String link;
        public String name;
        /**
         * The beans amount is held as text, so a caller has to parse it before using it in any
         * arithmetic.
         */
        public String beans;
        public String link_name;
        public String desc;
    
            public String getIcon() {
                return icon;
            }
    
            public String getTitle() {
                return title;
            }
    
            public String getContent() {
                return content;
            }
    
            public String getLink() {
                return link;
            }

            public String getName() {
                return name;
            }

            public String getBeans() {
                return beans;
            }

            public String getLink_name() {
                return link_name;
            }

            public String getDesc() {
                return desc;
            }
    }
}

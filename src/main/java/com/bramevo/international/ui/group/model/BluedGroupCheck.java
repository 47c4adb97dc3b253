/*
 * Holds an able result string together with a breakdown of reasons. reason groups two parts: num,
 * a GroupFailure with a list of reason strings, and days, an AccountFailure with one reason
 * string. Each part carries its own able value next to the top-level one.
 */
package com.bramevo.international.ui.group.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.List;

@NotProguard
public class BluedGroupCheck {
    /**
     * The fields are public and also have accessors, so either path reads and writes the same
     * value.
     */
    public String able;
    /**
     * No nested object is created here, so reason, num and days stay null until something assigns
     * them.
     */
    public GroupFailureReason reason;
    // 是否能直接加入群组标识
    public String groups_join_direct;

    public String getAble() {
        return able;
    }

    public void setAble(String able) {
        this.able = able;
    }

    public GroupFailureReason getReason() {
        return reason;
    }

    public void setReason(GroupFailureReason reason) {
        this.reason = reason;
    }

    /**
     * The nested types are static, so they can be built without an enclosing BluedGroupCheck
     * instance.
     */
    @NotProguard
    public static class GroupFailureReason {
        public GroupFailure num;
        public AccountFailure days;

        public GroupFailure getNum() {
            return num;
        }

        public void setNum(GroupFailure num) {
            this.num = num;
        }

        public AccountFailure getDays() {
            return days;
        }

        public void setDays(AccountFailure days) {
            this.days = days;
        }
    }

    @NotProguard
    public static class GroupFailure {
        public String able;
        /**
         * A list of reasons, unlike AccountFailure.reason, which is a single string.
         */
        public List<String> reason;

        public String getAble() {
            return able;
        }

        public void setAble(String able) {
            this.able = able;
        }

        public List<String> getReason() {
            return reason;
        }

        public void setReason(List<String> reason) {
            this.reason = reason;
        }
    }

    @NotProguard
    public static class AccountFailure {
        public String able;
        public String reason;

        public String getAble() {
            return able;
        }

        public void setAble(String able) {
            this.able = able;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}

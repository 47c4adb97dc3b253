package com.bramevo.international.ui.family.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;
import java.util.List;

/**
 * The user's own family, with what its members see: the announcement, the emblem's review
 * (avatar_audit_status 0: in review), income, the next level (-1: none) and its power, the
 * messages waiting for the managers, the family's tasks and its badge (the picture, and the
 * short name on it: custom_name, empty for the first letters of the family's name).
 */
@NotProguard
public class MyFamilyModel extends FamilyModel {
    public String announcement;
    public int avatar_audit_status;
    public long family_week_income;
    public long family_month_income;
    public long family_month_income_ranking;
    public int next_level;
    public long next_level_power;
    public long level_power;
    public int manage_message_count;
    public List<FamilyTask> family_task_list;
    public String badge;
    public String custom_name;

    /** A group of tasks of one type. */
    @NotProguard
    public static class FamilyTask implements Serializable {
        public int type;
        public List<FamilyTaskInfo> task;
    }

    /** A task: what to do, the power it gives, how often it is done (count -1: no limit) and where it leads. */
    @NotProguard
    public static class FamilyTaskInfo implements Serializable {
        public long id;
        public String task_description;
        public String task_supplement_description;
        public String task_unit;
        public int power;
        public int count;
        public int finish_count;
        public int is_finished;
        public int jump_page;
        public String goto_url;
        public PopDescription pop_description;
    }

    /** The explanation that a task's info button opens. */
    @NotProguard
    public static class PopDescription implements Serializable {
        public String desc;
    }
}

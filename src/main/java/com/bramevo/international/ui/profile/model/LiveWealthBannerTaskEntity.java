package com.bramevo.international.ui.profile.model;

import java.io.Serializable;

/**
 * One wealth-level task: its texts, its type and state (task_status 2: go and do it, 3: done with
 * something to copy), the beans spent of the total (percent 0..1, a bar when is_show_progress is 1)
 * and the page it leads to.
 */
public class LiveWealthBannerTaskEntity implements Serializable {
    public String task_id;
    public int task_type;
    public int task_status;
    public String title;
    public String content;
    public String tips;
    public long consume_beans;
    public long total_beans;
    public float percent;
    public int is_show_progress;
    public String url;
}

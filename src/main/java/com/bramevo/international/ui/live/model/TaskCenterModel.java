package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The task centre: the sign-in task.
 */
public class TaskCenterModel implements Serializable {
    public SignTask sign_task;

    public SignTask getSign_task() {
        return sign_task;
    }

    public static class SignTask implements Serializable {
        public int status;
        public int day;
        public String title;
    }
}

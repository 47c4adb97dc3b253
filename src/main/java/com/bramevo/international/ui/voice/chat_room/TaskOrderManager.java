/*
 * Unlike the per-kind manager, there is one queue and one running task. The running task stays at
 * its place in the sorted list until onFinish removes it, so getTaskBySort can still find it. The
 * lock guards the list and current, and listeners run after it is released. When remove(tag) drops
 * the running task, nothing starts until startTask is called again.
 */
package com.bramevo.international.ui.voice.chat_room;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs queued guides and pop-ups one at a time, lowest sort first: startTask() runs the first
 * task when none is running, onFinish(task) drops it and runs the next. remove(tag) drops the
 * tasks of one screen, clearTask() all of them.
 */
public class TaskOrderManager {

    public static final TaskOrderManager instance = new TaskOrderManager();

    private final List<TaskSyncModel> tasks = new ArrayList<>();
    private TaskSyncModel current;

    public static TaskOrderManager getInstance() {
        return instance;
    }

    public synchronized void addTask(TaskSyncModel task) {
        if (task == null || tasks.contains(task)) {
            return;
        }
        int index = 0;
        // Tasks with equal sorts keep the order they were added in. A task with a lower sort than
        // the running one goes ahead of it and runs next.
        while (index < tasks.size() && tasks.get(index).getSort() <= task.getSort()) {
            index++;
        }
        tasks.add(index, task);
    }

    public void startTask() {
        TaskSyncModel next;
        synchronized (this) {
            // A running task blocks every other start, even one of lower sort.
            if (current != null || tasks.isEmpty()) {
                return;
            }
            next = tasks.get(0);
            current = next;
        }
        if (next.getTaskSyncListener() != null) {
            next.getTaskSyncListener().onRunTask();
        }
    }

    public void onFinish(TaskSyncModel task) {
        synchronized (this) {
            // Finishing a task that is not current only drops it from the queue. The startTask
            // that follows finds current still set and runs nothing.
            tasks.remove(task);
            if (current == task) {
                current = null;
            }
        }
        startTask();
    }

    /**
     * Returns the first task with that sort, whether waiting or running, or null when there is
     * none.
     */
    public synchronized TaskSyncModel getTaskBySort(int sort) {
        for (TaskSyncModel task : tasks) {
            if (task.getSort() == sort) {
                return task;
            }
        }
        return null;
    }

    public synchronized void remove(String tag) {
        // The loop walks backwards so that removals do not skip entries.
        for (int i = tasks.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(tasks.get(i).getTag(), tag)) {
                TaskSyncModel task = tasks.remove(i);
                if (current == task) {
                    current = null;
                }
            }
        }
    }

    public synchronized void clearTask() {
        tasks.clear();
        current = null;
    }

    public interface TaskSyncListener {
        void onRunTask();
    }

    public static class TaskSyncModel {
        private int sort;
        private String tag;
        private TaskSyncListener taskSyncListener;

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public TaskSyncListener getTaskSyncListener() {
            return taskSyncListener;
        }

        public void setTaskSyncListener(TaskSyncListener taskSyncListener) {
            this.taskSyncListener = taskSyncListener;
        }
    }
}

/*
 * Keeps one list of waiting tasks of every kind, sorted by sort, and a map from each kind to its
 * running task. A task moves from the list into the map when it starts and leaves the map on
 * onFinish or clearTask. Both collections are read and changed only under the instance's lock, and
 * the listener runs outside it. Callers add tasks, call startTask for their kind, and call
 * onFinish when the task ends so that the next one of that kind runs.
 */
package com.bramevo.international.ui.voice.chat_room;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Queues of animations and pop-ups by kind (fromType, e.g. the family assemble animation of a
 * live room): within a kind one runs at a time, lowest sort first. startTask(type) runs the next
 * one when none of that kind is running, onFinish(type) ends the running one and runs the next.
 */
public class NewTaskOrderManager {

    private static final NewTaskOrderManager INSTANCE = new NewTaskOrderManager();

    private final List<TaskSyncModel> tasks = new ArrayList<>();
    private final Map<String, TaskSyncModel> running = new HashMap<>();

    public static NewTaskOrderManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addTask(TaskSyncModel task) {
        // Duplicates are found by identity, because TaskSyncModel does not override equals.
        if (task == null || tasks.contains(task)) {
            return;
        }
        int index = 0;
        // The new task goes after every task of equal or lower sort, so tasks with equal sorts run
        // in the order they were added. For example, adding a 3 to sorts 1,3,3,5 stops at index 3.
        while (index < tasks.size() && tasks.get(index).getSort() <= task.getSort()) {
            index++;
        }
        tasks.add(index, task);
    }

    public void startTask(String fromType) {
        TaskSyncModel next = null;
        synchronized (this) {
            if (running.containsKey(fromType)) {
                return;
            }
            // The list is sorted, so the first match is the lowest sort of that kind. A null kind
            // matches the tasks whose fromType is null.
            for (TaskSyncModel task : tasks) {
                if (TextUtils.equals(task.getFromType(), fromType)) {
                    next = task;
                    break;
                }
            }
            if (next == null) {
                return;
            }
            tasks.remove(next);
            running.put(fromType, next);
        }
        // The listener runs after the lock is released, so other threads can add or finish tasks
        // while it runs.
        if (next.getTaskSyncListener() != null) {
            next.getTaskSyncListener().onRunTask();
        }
    }

    public void onFinish(String fromType) {
        synchronized (this) {
            running.remove(fromType);
        }
        startTask(fromType);
    }

    public synchronized boolean isCurrentExist(String fromType) {
        return running.containsKey(fromType);
    }

    public synchronized void clearTask(String fromType) {
        running.remove(fromType);
        // The loop walks backwards so that each removal does not shift entries it has yet to
        // visit. The running task's listener is not told that it was dropped.
        for (int i = tasks.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(tasks.get(i).getFromType(), fromType)) {
                tasks.remove(i);
            }
        }
    }

    public interface TaskSyncListener {
        void onRunTask();
    }

    public static class TaskSyncModel {
        private int sort;
        private String fromType;
        private TaskSyncListener taskSyncListener;

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getFromType() {
            return fromType;
        }

        public void setFromType(String fromType) {
            this.fromType = fromType;
        }

        public TaskSyncListener getTaskSyncListener() {
            return taskSyncListener;
        }

        public void setTaskSyncListener(TaskSyncListener taskSyncListener) {
            this.taskSyncListener = taskSyncListener;
        }
    }
}

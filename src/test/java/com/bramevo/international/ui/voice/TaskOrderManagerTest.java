/*
 * Tests the singleton TaskOrderManager, which holds tagged models and runs their listeners one at
 * a time, lowest sort first; each listener appends a name to runs. Calling onFinish with the
 * current model releases the next one. remove(tag) drops a tag's models, so a model of another tag
 * can start. tearDown clears the singleton because it outlives each test.
 */
package com.bramevo.international.ui.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bramevo.international.ui.voice.chat_room.TaskOrderManager;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The room's guides run one at a time, lowest sort first, and a screen's guides go with it. */
public class TaskOrderManagerTest {

    private final List<String> runs = new ArrayList<>();

    private TaskOrderManager.TaskSyncModel task(int sort, String tag, String name) {
        TaskOrderManager.TaskSyncModel model = new TaskOrderManager.TaskSyncModel();
        model.setSort(sort);
        model.setTag(tag);
        model.setTaskSyncListener(() -> runs.add(name));
        return model;
    }

    @After
    public void tearDown() {
        TaskOrderManager.getInstance().clearTask();
    }

    @Test
    public void runsOneTaskAtATimeInSortOrder() {
        TaskOrderManager manager = TaskOrderManager.getInstance();
        manager.addTask(task(1, "VOICE", "manager guide"));
        TaskOrderManager.TaskSyncModel first = task(0, "VOICE", "all user guide");
        // This model is added after the sort-1 model yet runs first, so order follows sort, not
        // insertion.
        manager.addTask(first);

        manager.startTask();
        // A second startTask while one task is running starts nothing, and runs stays at one
        // entry.
        manager.startTask();
        assertEquals(List.of("all user guide"), runs);

        assertSame(first, manager.getTaskBySort(0));
        // Finishing the sort-0 task lets the sort-1 task run.
        manager.onFinish(manager.getTaskBySort(0));
        assertEquals(List.of("all user guide", "manager guide"), runs);
    }

    @Test
    public void removingAScreensTasksLetsTheNextScreenRun() {
        TaskOrderManager manager = TaskOrderManager.getInstance();
        manager.addTask(task(0, "VOICE", "room guide"));
        manager.startTask();
        // The room guide never gets onFinish, so only this removal frees the manager for the card
        // guide.
        manager.remove("VOICE");

        manager.addTask(task(0, "VOICE_USER_CARD", "card guide"));
        manager.startTask();
        assertEquals(List.of("room guide", "card guide"), runs);
    }
}

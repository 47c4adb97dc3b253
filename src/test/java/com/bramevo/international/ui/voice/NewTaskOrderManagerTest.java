/*
 * Tests the singleton NewTaskOrderManager by queueing models whose listeners append a name to
 * runs, so the list records what ran and in what order. The helper calls startTask for a model's
 * type right after adding it. The test checks three things: a second model of a busy type waits
 * for onFinish, a model of another type runs at once, and clearTask empties a type so its next
 * model starts straight away.
 */
package com.bramevo.international.ui.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bramevo.international.ui.voice.chat_room.NewTaskOrderManager;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Family assemble animations of a room play one after another; another kind does not wait for them. */
public class NewTaskOrderManagerTest {

    /**
     * JUnit 4 makes a new test instance for each test, so this list starts empty each time, but
     * the manager singleton does not.
     */
    private final List<String> runs = new ArrayList<>();

    /**
     * Adding and then starting at once means a model only runs if its type has no current task.
     */
    private void queue(int sort, String type, String name) {
        NewTaskOrderManager.TaskSyncModel model = new NewTaskOrderManager.TaskSyncModel();
        model.setSort(sort);
        model.setFromType(type);
        model.setTaskSyncListener(() -> runs.add(name));
        NewTaskOrderManager.getInstance().addTask(model);
        NewTaskOrderManager.getInstance().startTask(type);
    }

    @Test
    public void eachKindPlaysOneAtATimeInArrivalOrder() {
        NewTaskOrderManager manager = NewTaskOrderManager.getInstance();
        queue(1, "assemble", "first");
        queue(2, "assemble", "second");
        queue(1, "assemble_anchor", "anchor");
        // "second" waits because "first" of the same type is still current; "anchor" is a
        // different type, so it runs at once.
        assertEquals(List.of("first", "anchor"), runs);
        assertTrue(manager.isCurrentExist("assemble"));

        manager.onFinish("assemble");
        assertEquals(List.of("first", "anchor", "second"), runs);

        // The singleton keeps its queues between tests, so both types are cleared before checking
        // that a new model starts fresh.
        manager.clearTask("assemble");
        manager.clearTask("assemble_anchor");
        assertFalse(manager.isCurrentExist("assemble"));
        queue(3, "assemble", "after clear");
        assertEquals("after clear", runs.get(runs.size() - 1));
        // Leaves the singleton empty for later tests.
        manager.clearTask("assemble");
    }
}

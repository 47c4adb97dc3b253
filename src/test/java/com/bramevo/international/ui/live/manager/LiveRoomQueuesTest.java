/*
 * Checks two queues of a live room. The fan club level-up manager holds level-ups while paused and
 * shows them one per turn in the order added. The IM dispatcher's viewer list counts entrance and
 * leave messages. The level-up test records each shown item through the runnable set on the
 * manager. The count test resets the shared viewer list first, since the dispatcher is a
 * singleton.
 */
package com.bramevo.international.ui.live.manager;

import static org.junit.Assert.assertEquals;

import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.international.ui.live.model.FanClubUpLevelModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A live room's queues: fan club level-ups show one at a time and wait while the page is paused;
 * the viewers' entrances and leaves keep the room's count (each count goes to the room on the main
 * looper).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomQueuesTest {

    /**
     * Builds a level-up with only the name and level, the two fields the runnable below reads.
     */
    private static FanClubUpLevelModel levelUp(String name, int level) {
        FanClubUpLevelModel model = new FanClubUpLevelModel();
        model.fans_name = name;
        model.fans_level = level;
        return model;
    }

    @Test
    public void levelUpsWaitWhilePausedAndShowInOrder() {
        FanClubUpLevelManagerImpl manager = new FanClubUpLevelManagerImpl();
        List<String> shown = new ArrayList<>();
        // Each display is recorded as name plus level, so a level-up of "a" at 6 is recorded as
        // "a6".
        manager.setRunnable(() -> shown.add(manager.getTargetLevelInfo().fans_name + manager.getPicLevel()));

        // Paused before anything is added: neither addLastTask nor run may show an item.
        manager.onPause();
        manager.addLastTask(levelUp("a", 6));
        manager.addLastTask(levelUp("b", 11));
        manager.run();
        assertEquals(0, shown.size());

        // Resuming shows the first queued item at once, without a run call.
        manager.onResume();
        assertEquals(List.of("a6"), shown);
        manager.run();
        // Two more run calls bring the second item. The list holds exactly a6 then b11, so no item
        // shows twice or out of order.
        manager.run();
        assertEquals(List.of("a6", "b11"), shown);
    }

    @Test
    public void entrancesAndLeavesKeepTheViewerCount() {
        // The dispatcher is a shared singleton, so its viewer list keeps counts from earlier tests
        // until destroy clears it.
        LiveIMDispatchManager dispatcher = LiveIMDispatchManager.getInstance();
        ViewerListManager viewers = dispatcher.getViewerListManager();
        viewers.destroy();

        ChattingModel enter = new ChattingModel();
        enter.msgType = 27;
        enter.fromId = 7;
        // The same message from the same fromId is sent twice, and both are counted: 2.
        dispatcher.onRecvNewMsg(enter);
        dispatcher.onRecvNewMsg(enter);
        assertEquals(2, viewers.getCount());

        ChattingModel leave = new ChattingModel();
        leave.msgType = 28;
        leave.fromId = 7;
        dispatcher.onRecvNewMsg(leave);
        // Three leaves after two entrances end at 0, not -1, so the count does not go below zero.
        dispatcher.onRecvNewMsg(leave);
        dispatcher.onRecvNewMsg(leave);
        assertEquals(0, viewers.getCount());
    }
}

/*
 * Builds RaRequest jobs for the SendRA, DownloadingConfig and StoreRa actions. The concrete
 * subclass carries out the queuing through enqueue, enqueueAll, isScheduled and cancelScheduled.
 * Every request's extras carry the action's ordinal under "action". Job ids come from the action's
 * hashCode, with small offsets that keep one-off jobs apart from the repeating job of the same
 * action. isScheduled is keyed by the action's name, not by the numeric id.
 */
package com.appnext.core.ra.services.base;

import android.content.Context;
import android.os.Bundle;

import com.appnext.core.ra.model.RaRequest;
import com.appnext.core.ra.services.RaService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public abstract class RaScheduler {

    private Context context;

    public RaScheduler(Context context) {
        this.context = context;
    }

    /**
     * The action is stored as its ordinal, so whatever maps it back must use the same constant
     * order as RaService.Action.
     */
    private static Bundle buildBundle(RaService.Action action) {
        final Bundle bundle = new Bundle();
        bundle.putInt("action", action.ordinal());
        return bundle;
    }

    /**
     * Repeating SendRA job after the given delay, with a fixed 120000 ms (two minute) timeout.
     */
    public final void scheduleSendRa(long delayMillis) {
        RaService.Action action = RaService.Action.SendRA;
        enqueue(new RaRequest(action, action.hashCode(), buildBundle(action), delayMillis, 120000L, true));
    }

    public final void sendRaNow() {
        // Queues a one-off SendRA job with no delay; its id differs from the periodic job's id so
        // the scheduled send keeps running.
        RaService.Action action = RaService.Action.SendRA;
        enqueue(new RaRequest(action, action.hashCode() + 1, buildBundle(action), 0, 0, false));
    }

    public final boolean isDownloadingConfig() {
        return isScheduled(RaService.Action.DownloadingConfig.name());
    }

    /**
     * Repeating config download. The timeout is set equal to the delay, so a 3600000 ms delay also
     * gets a 3600000 ms timeout.
     */
    public final void scheduleDownloadingConfig(long delayMillis) {
        RaService.Action action = RaService.Action.DownloadingConfig;
        enqueue(new RaRequest(action, action.hashCode(), buildBundle(action), delayMillis, delayMillis, true));
    }

    /**
     * Queues a one-off StoreRa job. If no config download is scheduled yet, it first queues an
     * immediate one-off download together with it.
     */
    public final void scheduleStoreRa(ArrayList<String> dataToSend) {
        RaService.Action storeAction = RaService.Action.StoreRa;
        Bundle storeDataBundle = buildBundle(storeAction);
        // A null or empty list adds no "more_data" entry. Otherwise the strings are sent as one
        // JSON array string.
        if (dataToSend != null && !dataToSend.isEmpty()) {
            JSONArray jsonArray = new JSONArray();
            for (String item : dataToSend) {
                jsonArray.put(item);
            }
            storeDataBundle.putString("more_data", jsonArray.toString());
        }
        // The offset is 0 to 6, taken from the clock. For example, 1000003 ms % 7 = 4 gives the id
        // hashCode + 4, so store jobs queued at different moments usually get different ids.
        final int hashCodeOffset = (int) (System.currentTimeMillis() % 7);
        RaRequest storeRaRequest = new RaRequest(storeAction, storeAction.hashCode() + hashCodeOffset, storeDataBundle, 0, 0, false);
        RaService.Action configAction = RaService.Action.DownloadingConfig;
        if (isScheduled(configAction.name())) {
            enqueue(storeRaRequest);
        } else {
            Bundle configBundle = buildBundle(configAction);
            RaRequest configRaRequest = new RaRequest(configAction, configAction.hashCode(), configBundle, 0, 0, false);
            ArrayList<RaRequest> requests = new ArrayList<>();
            requests.add(configRaRequest);
            requests.add(storeRaRequest);
            enqueueAll(requests);
        }
    }

    public abstract void enqueue(RaRequest request);

    public abstract void enqueueAll(List<RaRequest> requests);

    public abstract boolean isScheduled(String action);

    public abstract void cancelScheduled(String action);

    public final Context getContext() {
        return context;
    }
}

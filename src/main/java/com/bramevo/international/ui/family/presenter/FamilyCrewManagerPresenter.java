/*
 * Builds the list for choosing a family's managers from its members collection, type 5. request()
 * learns through more whether the page follows earlier ones. A first page clears the gathered
 * rows, a further page adds to them, and each answer posts a copy of all rows so far. The leader
 * (role 1) is left out, role 3 becomes item_type 0 and every other role item_type 1.
 * changeCrewManager sends an appointment or a removal and, on success, posts the member's uid.
 */
package com.bramevo.international.ui.family.presenter;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.international.ui.family.utils.FamilyHttpUtils;
import com.bramevo.international.ui.live.model.FamilyCollectionExtra;
import com.bramevo.international.ui.live.model.FamilyCrewManagerInfo;
import com.bramevo.international.ui.live.model.FamilyCrewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The managers page of the family given under "model": its members (the family's collection of
 * type 5, a page at a time) but the leader, managers as item_type 0 and the others as item_type 1,
 * under "DATA_LIVE_FAMILY_CREW_MANAGER". Appointing (19) and removing (20) a manager answer with
 * the member's uid under "DATA_LIVE_FAMILY_ADD_CREW_MANAGER" and "DATA_LIVE_FAMILY_REMOVE_CREW_MANAGER".
 */
public class FamilyCrewManagerPresenter extends FamilyRecordPresenter {
    static final int COLLECTION = 5;
    /**
     * Rows gathered over all pages fetched since the last first page.
     */
    private final List<FamilyCrewManagerInfo> rows = new ArrayList<>();

    @Override
    protected void request(final IFetchDataListener listener, final boolean more) {
        FamilyHttpUtils.getMyFamilyCollection(new BluedUIHttpResponse<BluedEntity<FamilyCrewModel, FamilyCollectionExtra>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntity<FamilyCrewModel, FamilyCollectionExtra> result) {
                if (!more) {
                    // A first page starts the list over; later pages keep the earlier rows.
                    rows.clear();
                }
                if (result.data != null) {
                    for (FamilyCrewModel crew : result.data) {
                        if (crew.role == 1) {
                            continue;
                        }
                        FamilyCrewManagerInfo info = new FamilyCrewManagerInfo();
                        // For example, a page with roles 1, 3 and 2 gives two rows, of item types
                        // 0 and 1.
                        info.item_type = crew.role == 3 ? 0 : 1;
                        info.user = crew.user_info;
                        rows.add(info);
                    }
                }
                // A copy is posted, so the list handed to the page is not the one that later pages
                // add to.
                listener.onDataFetch("DATA_LIVE_FAMILY_CREW_MANAGER", new ArrayList<>(rows));
                listener.onMoreData(result.extra != null && result.extra.hasmore == 1);
            }

            @Override
            public void onUIFinish(boolean success) {
                super.onUIFinish(success);
                // The outcome and whether this was a further page go to onPageEnd.
                onPageEnd(listener, success, more);
            }
        }, getRequestHost(), getFamilyModel().family_id, COLLECTION, getPage());
    }

    /** type 19 appoints member uid a manager, 20 takes the role back. */
    public void changeCrewManager(final int type, final String uid) {
        if (getFamilyModel() == null) {
            return;
        }
        // Goes through the invitation call, with the type as its operation and -1 for no record.
        FamilyHttpUtils.handleInvate(new BluedUIHttpResponse<BluedEntityA<Object>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> result) {
                // Type 19 posts under the add key; any other type counts as a removal.
                setDataToUI(type == 19 ? "DATA_LIVE_FAMILY_ADD_CREW_MANAGER" : "DATA_LIVE_FAMILY_REMOVE_CREW_MANAGER", uid, false);
            }
        }, getRequestHost(), getFamilyModel().family_id, type, uid, -1L);
    }
}

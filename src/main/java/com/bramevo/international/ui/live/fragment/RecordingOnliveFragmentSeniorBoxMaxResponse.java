/*
 * Shows the senior box max dialog with the reply's data, but only while the fragment is added. The
 * fragment field must be assigned before a reply arrives, because onUIUpdate dereferences it.
 */
package com.bramevo.international.ui.live.fragment;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.ui.live.manager.RecordingDialogManager;
import com.bramevo.international.ui.live.model.TreasureGiftModel;

class RecordingOnliveFragmentSeniorBoxMaxResponse extends BluedUIHttpResponse<BluedEntityA<TreasureGiftModel>> {
    public RecordingOnliveFragment fragment;

    public void onUIUpdate(BluedEntityA<TreasureGiftModel> result) {
        if (this.fragment.isAdded()) {
            RecordingDialogManager.getInstance().showSeniorBoxMaxDialog(result.data);
        }
    }

    public void onUIFinish() {
        super.onUIFinish();
    }
}

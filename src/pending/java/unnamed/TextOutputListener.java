/*
 * Acts as a text output whose CueGroup callback passes the group to
 * DefaultRendererCapabilitiesList.Factory.b. Its cue-list callback delegates to TextOutputDefaults
 * with this listener.
 */
package unnamed;

import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList;
import androidx.media3.exoplayer.text.TextOutput;

import java.util.List;

public final class TextOutputListener implements TextOutput {
    @Override
    public final void onCues(CueGroup cueGroup) {
        DefaultRendererCapabilitiesList.Factory.b(cueGroup);
    }

    @Override
    public void onCues(List cues) {
        TextOutputDefaults.onCues(this, cues);
    }
}

/*
 * Gives exoplayer2 the extractor array from a static method on Mp4Extractor, and sends the
 * Uri-aware overload, with this factory, the Uri and headers, to LegacyExtractorsFactoryDefaults;
 * the class keeps no state.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;

import java.util.Map;

public final class LegacyMp4ExtractorsFactory implements ExtractorsFactory {

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        return Mp4Extractor.b();
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        return LegacyExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders);
    }
}

/*
 * Acts as an extractors factory whose no-argument method returns MatroskaExtractor.a() unchanged.
 * The URI-and-headers overload hands this factory to Exo2ExtractorsFactoryDefaults.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;

import java.util.Map;

public final class MatroskaExtractorsFactory implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return MatroskaExtractor.a();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        return Exo2ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders);
    }
}

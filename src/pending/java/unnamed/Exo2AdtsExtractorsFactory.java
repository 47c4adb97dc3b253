/*
 * Acts as an extractors factory whose no-argument method returns AdtsExtractor.a() as is. The
 * URI-and-headers overload delegates to Exo2ExtractorsFactoryDefaults with this factory.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;

import java.util.Map;

public final class Exo2AdtsExtractorsFactory implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return AdtsExtractor.a();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        return Exo2ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders);
    }
}

/*
 * Supplies exoplayer2 extractors from Ac4Extractor: createExtractors() returns the array from a
 * static method on that class, and the Uri-aware overload forwards this factory, the Uri and the
 * headers to LegacyExtractorsFactoryDefaults.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;

import java.util.Map;

public final class LegacyAc4ExtractorsFactory implements ExtractorsFactory {

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        return Ac4Extractor.a();
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        return LegacyExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders);
    }
}

/*
 * Provides Ac4Extractor-based extractors to media3. createExtractors() hands back the array
 * returned by a static method on Ac4Extractor; the other three interface methods pass this
 * factory, plus their own arguments, on to ExtractorsFactoryDefaults and return its result.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.Ac4Extractor;

import java.util.Map;

/**
 * Stateless: with no fields, instances are interchangeable.
 */
public final class Ac4ExtractorsFactory implements ExtractorsFactory {
    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        return Ac4Extractor.a();
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        return ExtractorsFactoryDefaults.experimentalSetTextTrackTranscodingEnabled(this, enabled);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return ExtractorsFactoryDefaults.setSubtitleParserFactory(this, factory);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        // The Uri and response headers reach ExtractorsFactoryDefaults untouched; this class reads
        // neither.
        return ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders);
    }
}

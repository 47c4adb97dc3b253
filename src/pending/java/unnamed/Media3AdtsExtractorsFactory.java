/*
 * Acts as a Media3 extractors factory. createExtractors() returns AdtsExtractor.a() as is. The
 * text-transcoding, subtitle-parser and URI-with-headers methods all pass this factory to
 * Media3ExtractorsFactoryDefaults helpers.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.AdtsExtractor;

import java.util.Map;

public final class Media3AdtsExtractorsFactory implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return AdtsExtractor.a();
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        // Returns whatever factory the helper returns, so callers chaining settings should use the
        // returned value.
        return Media3ExtractorsFactoryDefaults.experimentalSetTextTrackTranscodingEnabled(this, enabled);
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return Media3ExtractorsFactoryDefaults.setSubtitleParserFactory(this, factory);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        // The URI and response headers go to the helper unchanged, together with this factory.
        return Media3ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders);
    }
}

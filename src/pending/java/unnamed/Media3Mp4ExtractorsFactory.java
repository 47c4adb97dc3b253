/*
 * Acts as a Media3 extractors factory. createExtractors() returns Mp4Extractor.c() unchanged. The
 * text-transcoding, subtitle-parser and URI-with-headers methods pass this factory to
 * Media3ExtractorsFactoryDefaults helpers.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

public final class Media3Mp4ExtractorsFactory implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return Mp4Extractor.c();
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        // Hands back the helper's result, which is the factory to keep using after this setting.
        return Media3ExtractorsFactoryDefaults.experimentalSetTextTrackTranscodingEnabled(this, enabled);
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return Media3ExtractorsFactoryDefaults.setSubtitleParserFactory(this, factory);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        // The URI and headers go to the shared helper unchanged, together with this factory.
        return Media3ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders);
    }
}

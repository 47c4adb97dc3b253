/*
 * An extractors factory for Matroska content with no fields of its own. The no-argument
 * createExtractors returns the array from a static MatroskaExtractor call, while the text-track
 * transcoding, subtitle-parser and URI-aware overloads each pass this factory to
 * ExtractorsFactoryDefaults and return what it gives back. Those calls cannot alter this object,
 * since it holds no state.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

public final class DefaultMatroskaExtractorsFactory implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return MatroskaExtractor.b();
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean bl) {
        return ExtractorsFactoryDefaults.experimentalSetTextTrackTranscodingEnabled(this, bl);
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return ExtractorsFactoryDefaults.setSubtitleParserFactory(this, factory);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }
}

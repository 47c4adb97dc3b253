/*
 * An extractors factory for Matroska content that keeps one subtitle parser factory given at
 * construction. The no-argument createExtractors hands that parser factory to a static
 * MatroskaExtractor call and returns the resulting array. The transcoding, subtitle-parser and
 * URI-aware overloads pass this object to ExtractorsFactoryDefaults and return its result; since
 * the field is final, setSubtitleParserFactory cannot replace it in this instance.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

public final class SubtitleMatroskaExtractorsFactory implements ExtractorsFactory {
    /**
     * Final and set only by the constructor, so every no-argument createExtractors call passes
     * this same factory.
     */
    public final SubtitleParser.Factory parserFactory;

    public SubtitleMatroskaExtractorsFactory(SubtitleParser.Factory factory) {
        this.parserFactory = factory;
    }

    @Override
    public final Extractor[] createExtractors() {
        return MatroskaExtractor.a(this.parserFactory);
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

/*
 * ExtractorsFactory holding a DefaultMediaSourceFactory and a Format: the no-argument
 * createExtractors hands both to DefaultMediaSourceFactory.a, and the text transcoding, subtitle
 * parser and Uri-based calls pass this object to ExtractorsFactoryDefaults.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

public final class MediaSourceExtractorsFactory implements ExtractorsFactory {
    /**
     * Both fields are final and set only by the constructor, so every createExtractors call sees
     * the same pair.
     */
    public final DefaultMediaSourceFactory mediaSourceFactory;
    public final Format format;

    public MediaSourceExtractorsFactory(DefaultMediaSourceFactory factory, Format format) {
        this.mediaSourceFactory = factory;
        this.format = format;
    }

    @Override
    public final Extractor[] createExtractors() {
        return DefaultMediaSourceFactory.a(mediaSourceFactory, format);
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        return ExtractorsFactoryDefaults.experimentalSetTextTrackTranscodingEnabled(this, enabled);
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return ExtractorsFactoryDefaults.setSubtitleParserFactory(this, factory);
    }

    /**
     * responseHeaders is passed along with the Uri and is not read here.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders);
    }
}

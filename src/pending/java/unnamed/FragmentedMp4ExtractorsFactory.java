/*
 * Builds media3 extractors from FragmentedMp4Extractor, passing along the subtitle parser factory
 * fixed at construction. Each createExtractors() call hands that factory to a static method of
 * FragmentedMp4Extractor; the remaining interface methods delegate to ExtractorsFactoryDefaults
 * with this instance first.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

public final class FragmentedMp4ExtractorsFactory implements ExtractorsFactory {

    /**
     * Final; shared by every extractor array this instance creates.
     */
    public final SubtitleParser.Factory subtitleParserFactory;

    public FragmentedMp4ExtractorsFactory(SubtitleParser.Factory factory) {
        this.subtitleParserFactory = factory;
    }

    @Override
    public final Extractor[] createExtractors() {
        return FragmentedMp4Extractor.a(this.subtitleParserFactory);
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        return ExtractorsFactoryDefaults.experimentalSetTextTrackTranscodingEnabled(this, enabled);
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        // The final field cannot be replaced here; the passed factory goes only to
        // ExtractorsFactoryDefaults.
        return ExtractorsFactoryDefaults.setSubtitleParserFactory(this, factory);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders);
    }
}

/*
 * ExtractorsFactory bound to one Format: the no-argument createExtractors passes that format to
 * DefaultMediaSourceFactory.a, and the Uri and header form goes to Exo2ExtractorsFactoryDefaults
 * along with this factory.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;

import java.util.Map;

public final class ExoExtractorsFactory implements ExtractorsFactory {
    /**
     * Set once by the constructor and read on each no-argument createExtractors call.
     */
    public final Format format;

    public ExoExtractorsFactory(Format fmt) {
        format = fmt;
    }

    @Override
    public final Extractor[] createExtractors() {
        return DefaultMediaSourceFactory.a(format);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return Exo2ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }
}

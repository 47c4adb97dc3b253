// Stand-in for the beauty/sensing engine's filter names (external sense library, not in this
// build): the colour filters that the video and live pages offer.
package com.bramevo.android.module.external_sense_library.config;

public class BluedFilterType {

    public enum FILER {
        RUBY,
        CITY,
        PANSY,
        MODERN,
        BABYPINK
    }
}

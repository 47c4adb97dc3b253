// Stand-in for Calligraphy's CalligraphyConfig (io.github.inflationx:calligraphy3): the default
// font path and the attribute that names a view's own font.
package io.github.inflationx.calligraphy3;

public class CalligraphyConfig {
    private final String fontPath;
    private final int attrId;

    CalligraphyConfig(Builder builder) {
        fontPath = builder.fontPath;
        attrId = builder.attrId;
    }

    public static class Builder {
        String fontPath;
        int attrId;

        public Builder setDefaultFontPath(String defaultFontAssetPath) {
            fontPath = defaultFontAssetPath;
            return this;
        }

        public Builder setFontAttrId(int fontAssetAttrId) {
            attrId = fontAssetAttrId;
            return this;
        }

        public CalligraphyConfig build() {
            return new CalligraphyConfig(this);
        }
    }
}

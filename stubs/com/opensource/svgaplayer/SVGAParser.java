// Stand-in for SVGAPlayer's SVGAParser (com.github.yyued:SVGAPlayer-Android): only its completion
// callback is used here.
package com.opensource.svgaplayer;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}

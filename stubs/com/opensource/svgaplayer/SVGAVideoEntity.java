// Stand-in for SVGAPlayer's SVGAVideoEntity (com.github.yyued:SVGAPlayer-Android): a parsed SVGA
// animation. The renderer is not part of this build, so it holds no frames.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}

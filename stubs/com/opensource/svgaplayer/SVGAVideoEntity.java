// Stands in for SVGAPlayer's parsed animation: the stand-in parser keeps no frames.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    SVGAVideoEntity() {
    }
}

/*
 * Stand-in for XBanner's page transformers (the carousel library is not served by any registry
 * here): the names the app picks from. XBanner plays the chosen one as the next page comes in.
 */
package com.stx.xhb.xbanner.transformers;

public enum Transformer {
    Alpha, ZoomFade, ZoomCenter, Zoom
}

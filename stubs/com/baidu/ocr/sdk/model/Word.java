// Stand-in for the Baidu OCR SDK: a recognised line with its place in the image.
package com.baidu.ocr.sdk.model;

public class Word extends WordSimple {
    private final Location location = new Location();

    public Location getLocation() {
        return location;
    }
}

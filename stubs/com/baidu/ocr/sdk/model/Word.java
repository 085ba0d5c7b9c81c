// Stand-in for the Baidu OCR SDK: a recognised line with its place in the image.
package com.baidu.ocr.sdk.model;

public class Word extends WordSimple {
    private Location location = new Location();

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}

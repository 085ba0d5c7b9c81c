// Stand-in for the Baidu OCR SDK: what to recognise (the image file) and how.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class GeneralParams {
    private boolean detectDirection;
    private boolean vertexesLocation;
    private File imageFile;

    public void setDetectDirection(boolean detectDirection) {
        this.detectDirection = detectDirection;
    }

    public void setVertexesLocation(boolean vertexesLocation) {
        this.vertexesLocation = vertexesLocation;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public File getImageFile() {
        return imageFile;
    }
}

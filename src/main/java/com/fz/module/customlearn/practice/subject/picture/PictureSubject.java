/*
 * A subject variant that carries only an image address, which PictureSubjectView reads when it
 * binds.
 */
package com.fz.module.customlearn.practice.subject.picture;

import com.fz.module.customlearn.practice.subject.BaseSubject;

public class PictureSubject extends BaseSubject {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}

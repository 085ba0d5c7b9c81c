/*
 * Serializable holder for a face-dub preview, passed to the preview screen as an Intent extra and
 * saved in its instance state, so every field, including the nested course, must stay
 * serializable. The constructor fills the course, video sources and ids; the screen later sets
 * from and is_hide.
 */
package refactor.business.dub.dubfacePreview;

import java.io.Serializable;

import refactor.business.dub.model.bean.FZCourseDetail;

public class DubFacePreview implements Serializable {

    public String album_page_source;
    public String info;
    public String[] topics;
    public String albumId;
    public String from;
    public String is_hide;
    public String courseId;
    public FZCourseDetail course;
    public int show_id;
    public String altName;
    public String proxyVideoUrl;
    public String faceDubLocalVideoPath;

    public DubFacePreview(FZCourseDetail course, String proxyVideoUrl,String faceDubLocalVideoPath, String courseId, String albumId) {
        this.course = course;
        this.proxyVideoUrl = proxyVideoUrl;
        this.faceDubLocalVideoPath = faceDubLocalVideoPath;
        this.courseId = courseId;
        this.albumId = albumId;
    }
}

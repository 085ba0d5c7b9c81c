/*
 * Immutable row model for one draft in the draft list, giving cloud drafts and local database
 * drafts the same shape. The presenter's merge step builds each instance once, and after that the
 * view holders only read it. The selection and edit flags it inherits from DeleteItem drive delete
 * mode. The constructor used records the source: cloud drafts carry a file and md5, local drafts
 * carry the local and uploadable flags.
 */
package refactor.business.me.draftbox;

import refactor.business.me.baseMyDubList.DeleteItem;

public class DraftBox extends DeleteItem {

    private String    courseId;
    private String    title;
    private String    pic;
    private String    file;
    private String    md5;
    private int       completeSrt;
    private int       totalSrt;
    /**
     * The presenter multiplies cloud values by 1000 before passing them in, and the list is sorted
     * on this value with the newest first.
     */
    private long      updateAt;
    private boolean   album;
    private boolean   cooperation;
    private boolean   local;
    private boolean   uploadable;

    public String getCourseId() {
        return courseId;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getFile() {
        return file;
    }

    public String getMd5() {
        return md5;
    }

    public int getCompleteSrt() {
        return completeSrt;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public int getTotalSrt() {
        return totalSrt;
    }

    public boolean isAlbum() {
        return album;
    }

    public boolean isUploadable() {
        return uploadable;
    }

    public boolean isCooperation() {
        return cooperation;
    }

    public boolean isLocal() {
        return local;
    }

    /**
     * Cloud form: local and uploadable stay false, so the draft opens through cloudDraftExtra and
     * the row shows the cloud label.
     */
    public DraftBox(String courseId, String pic, String title, boolean album, boolean cooperation, int completeSrt, int totalSrt, long updateAt, String file, String md5) {
        this.courseId = courseId;
        this.pic = pic;
        this.title = title;
        this.album = album;
        this.cooperation = cooperation;
        this.completeSrt = completeSrt;
        this.totalSrt = totalSrt;
        this.updateAt = updateAt;
        this.file = file;
        this.md5 = md5;
    }

    /**
     * Local form: file and md5 stay null, because local drafts are looked up again by course id in
     * the database when opened.
     */
    public DraftBox(String courseId, String pic, String title, boolean album, boolean cooperation, int completeSrt, int totalSrt, long updateAt, boolean local, boolean uploadable) {
        this.courseId = courseId;
        this.pic = pic;
        this.title = title;
        this.album = album;
        this.cooperation = cooperation;
        this.completeSrt = completeSrt;
        this.totalSrt = totalSrt;
        this.updateAt = updateAt;
        this.local = local;
        this.uploadable = uploadable;
    }
}

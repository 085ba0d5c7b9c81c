/*
 * Display values for one album row, built from AlbumListNetEntity by fromNet.
 */
package refactor.business.learningCourses.albumList;

import refactor.business.learningCourses.albumList.data.AlbumListNetEntity;

public class AlbumListEntity {
    private String cover; // 封面
    private String title; // 名字
    private String teacher; // 老师名字
    private boolean free;   // 标签：免费/VIP
    private String albumId; // 专辑id
    /**
     * count is kept as text, as received.
     */
    private String count;

    /**
     * Takes twelve values but keeps only cover, title, teacher, free, albumId and count; the other
     * six are accepted and dropped.
     */
    public AlbumListEntity(String discount, String inLive, String studentCount, String cover, String title, String teacher, boolean free, String albumId, String encourage, String count, boolean appFlow, boolean share) {
        this.cover = cover;
        this.title = title;
        this.teacher = teacher;
        this.free = free;
        this.albumId = albumId;
        this.count = count;
    }

    public String getCover() {
        return cover;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public String getAlbumId() {
        return albumId;
    }

    public boolean isFree() {
        return free;
    }

    /**
     * Passes the net fields in the constructor's parameter order, so adding or moving a parameter
     * needs a matching change here.
     */
    public static AlbumListEntity fromNet(AlbumListNetEntity e) {
        return new AlbumListEntity(e.discount, e.inLive, e.studentCount, e.cover, e.title, e.teacher, e.free, e.albumId, e.encourage, e.count, e.appFlow, e.share);
    }


}

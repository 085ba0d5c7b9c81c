/*
 * Raw category fields, read by AlbumListCategoryEntity.fromNet.
 */
package refactor.business.learningCourses.albumList;

public class AlbumListCategoryNetEntity {
    public String name;
    public String id;
}

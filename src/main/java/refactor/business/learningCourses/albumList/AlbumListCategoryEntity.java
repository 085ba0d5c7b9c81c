/*
 * Holds one category's id and display name for the tabs and pages.
 */
package refactor.business.learningCourses.albumList;

public class AlbumListCategoryEntity {
    private String id; // 分类id
    private String name; // 分类名

    /**
     * The argument order is name then id, and fromNet passes them in that order.
     */
    public AlbumListCategoryEntity(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public static AlbumListCategoryEntity fromNet(AlbumListCategoryNetEntity e) {
        return new AlbumListCategoryEntity(e.name, e.id);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

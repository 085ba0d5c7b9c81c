package refactor.business.classTask.selectWord;

/**
 * The header row above the textbook words: the chosen textbook version, grade volume and semester.
 */
public class PublishShow {
    private String publishId;
    private String title;
    private int volume;
    private int semester;

    public PublishShow(String publishId, String title, int volume, int semester) {
        this.publishId = publishId;
        this.title = title;
        this.volume = volume;
        this.semester = semester;
    }

    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getSemester() {
        return semester;
    }

    public void setSemester(int semester) {
        this.semester = semester;
    }
}

package refactor.business.event;

/**
 * A second-study course was finished: its picture, title, id and score (views).
 */
public class FZUpdateSecondStudy {
    public String pic;
    public String title;
    public String id;
    public int views;

    public FZUpdateSecondStudy(String pic, String title, String id, int views) {
        this.pic = pic;
        this.title = title;
        this.id = id;
        this.views = views;
    }
}

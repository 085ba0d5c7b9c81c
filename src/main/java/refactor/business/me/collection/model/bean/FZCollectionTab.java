package refactor.business.me.collection.model.bean;

/**
 * One kind of collection on the collection home: its title, how many the user has and its icon.
 */
public class FZCollectionTab {
    public String title;
    public int num;
    public int pic;

    public FZCollectionTab(String title, int num, int pic) {
        this.title = title;
        this.num = num;
        this.pic = pic;
    }
}

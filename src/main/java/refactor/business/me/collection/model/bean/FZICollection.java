package refactor.business.me.collection.model.bean;

/**
 * A collected course or album as the collection lists show it: the collection's id and time.
 */
public interface FZICollection {

    int getCollect_id();

    long getCreate_time();

    String getTitle();
}

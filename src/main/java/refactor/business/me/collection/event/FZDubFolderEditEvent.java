package refactor.business.me.collection.event;

/**
 * A dub folder changed: type 1 removed, 2 saved, 3 its collect state set.
 */
public class FZDubFolderEditEvent {
    public int type;

    public FZDubFolderEditEvent(int type) {
        this.type = type;
    }
}

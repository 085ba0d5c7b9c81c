package refactor.business.event;

/**
 * A push told of a subscription's latest item.
 */
public class FZEventSubcribeNotify {
    public int id;
    public int type;
    public int latestId;

    public FZEventSubcribeNotify(int id, int type, int latestId) {
        this.id = id;
        this.type = type;
        this.latestId = latestId;
    }
}

package refactor.business.main.album;

/**
 * EventBus event posted when an album has been set as the sign-in album; type 1 closes the album
 * list that was opened to pick it.
 */
public class AddSignAlbum {
    public int type;

    public AddSignAlbum(int type) {
        this.type = type;
    }
}

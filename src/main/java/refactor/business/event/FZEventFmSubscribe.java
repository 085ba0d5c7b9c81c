/*
 * Event type with no fields; its constructor accepts an album id but keeps nothing from it.
 */
package refactor.business.event;

public class FZEventFmSubscribe {

    public FZEventFmSubscribe(String albumId) {
    }
}

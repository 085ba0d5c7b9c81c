/*
 * Event type with no fields; its class alone identifies the event.
 */
package refactor.business.event;

public class FZEventCollection {
}

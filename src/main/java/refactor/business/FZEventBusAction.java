/*
 * Pairs an action string with a payload of any type, both public and mutable.
 */
package refactor.business;

public class FZEventBusAction<T> {
    public String action;
    public T data;

    public FZEventBusAction(String action, T data) {
        this.action = action;
        this.data = data;
    }
}

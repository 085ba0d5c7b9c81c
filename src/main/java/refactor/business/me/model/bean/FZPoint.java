/*
 * Carries one enabled flag, which is false until it is set.
 */
package refactor.business.me.model.bean;

public class FZPoint {

    public boolean enabled;
}

/*
 * Holds a title and subtitle pair for a text heading.
 */
package refactor.business.me.model.bean;

public class FZMycenterTextTitle {
    public String subtitle;
    public String title;
}

/*
 * Holds one piece of text, set by the constructor and replaceable through setText.
 */
package refactor.business.dub.model.bean;

public class DanMu{
    private String text;

    public DanMu(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

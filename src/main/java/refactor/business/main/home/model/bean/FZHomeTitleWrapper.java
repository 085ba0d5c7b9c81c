/*
 * Builds a title row for a module with no data of its own, keeping a subtitle, an icon and a
 * showMore flag.
 */
package refactor.business.main.home.model.bean;

public class FZHomeTitleWrapper extends FZHomeDataWrapper {
    public String icon;
    public String subTitle;
    public boolean showMore = true;

    public FZHomeTitleWrapper(String module, String type, String subTitle, String subIcon) {
        // The four-argument form leaves showMore at its default of true; only the five-argument
        // form can turn it off.
        super(module, type, null);
        this.subTitle = subTitle;
        this.icon = subIcon;
    }

    public FZHomeTitleWrapper(String module, String type, String subTitle, String subIcon, boolean showMore) {
        super(module, type, null);
        this.subTitle = subTitle;
        this.icon = subIcon;
        this.showMore = showMore;
    }
}

package refactor.common.dialog.options;

/**
 * One choice of FZSimpleOptionsDialog: title, optional subtitle, whether it is the chosen one
 * and whether a divider follows it.
 */
public class OptionItemImpl {
    public String title;
    public String subtitle;
    public boolean selected;
    public boolean showDivider;
}

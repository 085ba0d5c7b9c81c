package refactor.common.dialog.menu;

/**
 * One row of MenuDialog: its text and an icon (0 for none).
 */
public interface IMenuItem {
    String getText();

    int getIconResId();
}

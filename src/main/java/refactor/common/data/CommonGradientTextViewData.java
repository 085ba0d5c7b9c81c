package refactor.common.data;

/**
 * A selectable title chip of the gradient text row (vh_common_gradient_textview).
 */
public interface CommonGradientTextViewData {

    String getTitle();

    boolean isSelected();

    void setSelected(boolean isSelected);

    int getType();
}

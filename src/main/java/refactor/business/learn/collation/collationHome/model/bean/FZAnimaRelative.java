package refactor.business.learn.collation.collationHome.model.bean;

/**
 * Where a click-read highlight box sits on the page (top and left margins) and how big it is; the
 * box's move from one sentence to the next animates between two of these.
 */
public class FZAnimaRelative {
    private final int top;
    private final int left;
    private final int width;
    private final int height;

    public FZAnimaRelative(int top, int left, int width, int height) {
        this.top = top;
        this.left = left;
        this.width = width;
        this.height = height;
    }

    public int getTop() {
        return top;
    }

    public int getLeft() {
        return left;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

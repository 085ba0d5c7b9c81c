/*
 * Fixed set of message rows, each pairing a drawable with a title resource and carrying a mutable
 * unread count and hidden flag that callers set at runtime.
 */
package refactor.business.group.model.bean;

import com.fz.peiyin.R;

/**
 * 我的消息
 */
public enum FZEnumMessage implements FZMyGroupAndMsgItem {
    MATTER(R.drawable.group_img_unprogress, R.string.text_unprogressed_matter),
    PRIVATE_MSG(R.drawable.group_img_letter, R.string.private_message),
    PRAISE(R.drawable.group_img_like, R.string.title_good),
    FANS(R.drawable.group_img_fans, R.string.new_fans),
    COMMENT(R.drawable.group_img_comment, R.string.title_comment),
    VISITOR(R.drawable.group_img_viewed, R.string.my_visitor, true);

    /**
     * Enum constants are single shared instances, so counts and hidden flags set through the
     * setters are seen by every user of that constant for the life of the process.
     */
    int mIcon;
    int mMsgCount;
    int mTitle;
    boolean mIsHide;
    boolean mIsLast;

    FZEnumMessage(int icon, int title) {
        this.mIcon = icon;
        this.mTitle = title;
        this.mIsLast = false;
    }

    /**
     * Only VISITOR is built with true here, making it the one row flagged as last; all others
     * default to false.
     */
    FZEnumMessage(int icon, int title, boolean isLast) {
        this(icon, title);
        this.mIsLast = isLast;
    }

    @Override
    public int getIcon() {
        return this.mIcon;
    }

    public boolean getIsLast() {
        return this.mIsLast;
    }

    public int getMsgCount() {
        return this.mMsgCount;
    }

    public int getTitle() {
        return this.mTitle;
    }

    @Override
    public boolean isHide() {
        return this.mIsHide;
    }

    public void setIsHide(boolean isHide) {
        this.mIsHide = isHide;
    }

    public void setMsgCount(int msgCount) {
        this.mMsgCount = msgCount;
    }

}

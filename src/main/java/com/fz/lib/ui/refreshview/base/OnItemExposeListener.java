package com.fz.lib.ui.refreshview.base;

/**
 * Told when an item of a list comes into view (visible true) or leaves it (false). A subclass
 * hands the item to notifyItemExposeChanged, which reports its first appearance (and each time it
 * leaves view) to onItemExposed; the item remembers that it was tracked.
 */
public abstract class OnItemExposeListener {

    public abstract void onItemViewVisible(boolean visible, int position);

    /** An item was seen for the first time (true), or left view (false). */
    protected void onItemExposed(boolean exposed, int position) {
    }

    protected void notifyItemExposeChanged(ExposeItem item, boolean visible, int position) {
        if (item == null) {
            return;
        }
        if (!visible) {
            onItemExposed(false, position);
        } else if (!item.isTracked()) {
            item.setTracked(true);
            onItemExposed(true, position);
        }
    }

    /** An item whose exposure is reported once. */
    public interface ExposeItem {
        boolean isTracked();

        void setTracked(boolean tracked);
    }

    public static class BaseExposeItem implements ExposeItem {
        private transient boolean tracked;
        /** In view now; first is true until the item's first bind has been checked. */
        private transient boolean visible;
        private transient boolean first = true;

        @Override
        public boolean isTracked() {
            return tracked;
        }

        @Override
        public void setTracked(boolean tracked) {
            this.tracked = tracked;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }
    }
}

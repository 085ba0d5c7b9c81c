package com.fz.lib.ui.refreshview.base;

/**
 * Told when an item of a list comes into view (visible true) or leaves it (false).
 */
public interface OnItemExposeListener {
    void onItemViewVisible(boolean visible, int position);

    default void onItemExpose(boolean visible, int position) {
        onItemViewVisible(visible, position);
    }

    default void onItemVisible(boolean visible, int position) {
        onItemViewVisible(visible, position);
    }

    /** An item whose exposure is reported once. */
    interface ExposeItem {
        boolean isTracked();

        void setTracked(boolean tracked);
    }

    class BaseExposeItem implements ExposeItem {
        private transient boolean tracked;

        @Override
        public boolean isTracked() {
            return tracked;
        }

        @Override
        public void setTracked(boolean tracked) {
            this.tracked = tracked;
        }
    }
}

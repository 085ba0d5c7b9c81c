/*
 * Builds CommonGradientTextViewData values backed by a private mutable holder. create stores the
 * title, the selected flag and the type, and a later setSelected call changes the flag that
 * isSelected reports.
 */
package refactor.common.data;

public class CommonGradientTextViewDataFactory {
    public static CommonGradientTextViewData create(String title, boolean isSelected, int type) {
        SimpleTextViewData data = new SimpleTextViewData(title, isSelected);
        // type is not a constructor argument, so it is assigned on the field after construction.
        data.type = type;
        return data;
    }
    private static class SimpleTextViewData implements CommonGradientTextViewData {
        String title;
        boolean selected;
        int type;

        public SimpleTextViewData(String title, boolean selected) {
            this.title = title;
            this.selected = selected;
        }

        @Override
        public void setSelected(boolean isSelected) {
            selected = isSelected;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public int getType() {
            return type;
        }

        @Override
        public boolean isSelected() {
            return selected;
        }
    }
}

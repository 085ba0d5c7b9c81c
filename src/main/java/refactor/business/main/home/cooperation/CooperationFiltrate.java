/*
 * Holds one filter group from the server: its display name, the key used in the filter parameters,
 * and its selectable items, each with a value, a display label and a checked flag.
 */
package refactor.business.main.home.cooperation;

import java.util.List;

public class CooperationFiltrate  {

    private String name;
    private String key;

    private List<Item> items;

    public CooperationFiltrate(List<Item> items, String name, String key) {
        this.items = items;
        this.name = name;
        this.key = key;
    }

    public List<Item> getItems() {
        return items;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public static class Item {

        private String value;
        private String label;
        private boolean checked;

        public Item(String value, String label, boolean checked) {
            this.value = value;
            this.label = label;
            this.checked = checked;
        }

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * The only field that changes after construction; the view holder flips it so that one
         * item per group stays checked.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}

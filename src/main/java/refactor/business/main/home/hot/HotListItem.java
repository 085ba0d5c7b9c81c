package refactor.business.main.home.hot;

import java.util.List;

/**
 * The row of top modules at the head of the hot page.
 */
public class HotListItem {

    private final List<Item> items;

    public HotListItem(List<Item> items) {
        this.items = items;
    }

    public List<Item> getItems() {
        return items;
    }

    /**
     * One top module as the row shows it.
     */
    public static class Item {

        private final String id;
        private final String type;
        private final String title;
        private final String subtitle;
        private final String cover;
        private final String param;
        private final String textColor;

        public Item(String id, String type, String title, String subtitle, String cover, String param, String textColor) {
            this.id = id;
            this.type = type;
            this.title = title;
            this.subtitle = subtitle;
            this.cover = cover;
            this.param = param;
            this.textColor = textColor;
        }

        public static Item fromEntity(HotListItemEntity entity) {
            return new Item(entity.id, entity.type, entity.title, entity.sub_title, entity.pic, entity.param,
                    entity.text_color);
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        /**
         * The module's name, as the page it opens and the tracking call it: its title.
         */
        public String getName() {
            return title;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getCover() {
            return cover;
        }

        public String getParam() {
            return param;
        }

        public String getTextColor() {
            return textColor;
        }
    }
}

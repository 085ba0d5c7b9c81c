package refactor.business.classTask.titleSearch;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * The filters to search courses by: the categories and the choices under each filter.
 */
public class FZGroupCategory implements FZBean {
    public List<CategoryBean> category;
    public List<ChooseBean> choose;

    public static class CategoryBean implements FZBean {
        public String id;
        public String type;
        public String title;
    }

    public static class ChooseBean implements FZBean {
        public String key;
        public String name;
        public String checked;
        public List<ListBeanX> list;

        public static class ListBeanX implements FZBean {
            public String name;
            public String value;
        }
    }
}

/*
 * A module-filter response that holds the current level with lists of other, in-use and all
 * modules. Each Module can give a key, a level match and an edit flag.
 */
package refactor.business.main.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

public class FZFiltrateModule implements FZBean {
    public int current_level;
    public List<Module> other_modules;
    public List<Module> use_modules;
    public List<Module> all_modules;

    public static class Module implements FZBean {
        public String module;
        public String id;
        public String title;
        public String icon;
        public String dif_level;
        private int is_edit; // 是否可编辑 1:可编辑, 0:不可编辑
        public int iconId;

        public String getKey() {
            // Example: module "a" and id "5" give "a_5", and a null part appears as "null".
            return module + "_" + id;
        }

        public boolean isContainLevel(int level) {
            // This is a substring check, so level 1 also matches a dif_level of "10", and a null
            // dif_level never matches.
            return dif_level != null && dif_level.contains(level + "");
        }

        public boolean isCanEdit() {
            return is_edit == 1;
        }

    }

    public static class SaveModule implements FZBean {
        public String module;
        public String id;
    }
}

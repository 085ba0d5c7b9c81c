/*
 * Recommendation block for the plan tab: a header with title, module and scheme, plus a gallery of
 * items. Each gallery item carries a type code and, by type, an album, FM course, main course or
 * word book. EasyBean and SchemeBean turn a gallery item into a CommonPlan card by copying fields
 * through their mapper methods. Easy cards can be added to a plan and show a learner count; scheme
 * cards cannot be added, report no learners and give their link through a SchemeH5Delegate.
 */
package refactor.business.plan.data;

import com.fz.module.common.data.IKeep;

import java.util.List;

import refactor.business.learn.model.bean.FZFmCourse;
import refactor.business.me.model.bean.FZPurchasedAlbum;
import refactor.business.plan.impl.CommonPlan;
import refactor.business.plan.impl.SchemeH5Delegate;

public class PlanRecommendEntity implements IKeep {
    public String id;
    public String pid;
    public String title;//	标题
    public String description;//	描述
    public String position;//	展示位置
    public String module;//	模块类型
    public String grade;//	主类型
    public String scheme;//	scheme链接
    public List<GalleryBean> gallery;//	数组

    /**
     * One gallery entry; type holds one of the code strings below and decides which payload field
     * is meant to be filled.
     */
    public static class GalleryBean implements IKeep {

        public final static String TYPE_Easy = "7";
        public final static String TYPE_Album = "1";
        public final static String TYPE_FM = "2";
        public final static String TYPE_MainCourse = "3";
        public final static String TYPE_Word = "4";
        public final static String TYPE_H5 = "5";
        public final static String TYPE_Scheme = "6";

        public String id;
        public String title;//标题
        public String description;//描述
        public int add_num;
        public String type;
        public String cover;
        public String h5;
        public String scheme;
        public String ty_id;
        /**
         * Word book payload for word items.
         */
        public PlanWordData words_book;
        /**
         * Plan flag as a string, compared with "1" elsewhere in these beans.
         */
        public String is_planed;

        // 配音专辑（1）
        public FZPurchasedAlbum album;
        // FM课程 (2)
        public FZFmCourse fm;
        // 主线课(3)
        public PlanPurchasedMainCourse main;
    }

    // Easy(7)
    public static class EasyBean implements IKeep, CommonPlan {

        public String id;
        public String title;//标题
        public String description;//描述
        public String cover;
        public String scheme;
        /**
         * Only "1" counts as added for hasAddPlan.
         */
        public String is_add;
        public int add_num;

        public String getId() {
            return id;
        }

        @Override
        public SchemeH5Delegate getSchemeH5Delegate() {
            return null;
        }

        @Override
        public boolean hasAddPlan() {
            return "1".equals(is_add);
        }

        @Override
        public boolean showAddView() {
            return true;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getSubTitle() {
            return description;
        }

        @Override
        public int learningCount() {
            return add_num;
        }

        @Override
        public String getPic() {
            return cover;
        }

        /**
         * Copies display fields from a gallery item into this bean and returns this for chaining;
         * is_add is not copied and keeps its current value.
         */
        public EasyBean mapper(GalleryBean data) {
            this.id = data.id;
            this.title = data.title;
            this.description = data.description;
            this.cover = data.cover;
            this.scheme = data.scheme;
            this.add_num = data.add_num;
            return this;
        }
    }

    public static class SchemeBean implements IKeep, CommonPlan {

        public String title;//标题
        public String description;//描述
        public String cover;
        public String scheme;

        private SchemeH5Delegate schemeH5Delegate;

        /**
         * Scheme cards have no id.
         */
        public String getId() {
            return null;
        }

        @Override
        public boolean hasAddPlan() {
            return false;
        }

        @Override
        public SchemeH5Delegate getSchemeH5Delegate() {
            return schemeH5Delegate;
        }

        @Override
        public boolean showAddView() {
            return false;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getSubTitle() {
            return description;
        }

        @Override
        public int learningCount() {
            return 0;
        }

        @Override
        public String getPic() {
            return cover;
        }

        /**
         * Copies display fields and sets a delegate whose getUrl reads data.scheme on each call,
         * so later edits to the gallery item are seen.
         */
        public SchemeBean mapper(GalleryBean data) {
            this.title = data.title;
            this.description = data.description;
            this.cover = data.cover;
            this.scheme = data.scheme;
            this.schemeH5Delegate = new SchemeH5Delegate() {
                @Override
                public String getUrl() {
                    return data.scheme;
                }
            };
            return this;
        }

    }
}

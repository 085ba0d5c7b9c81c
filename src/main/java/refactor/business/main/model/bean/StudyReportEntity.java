/*
 * Holds two share reports, one general and one weekly, each with a show switch, a link and share
 * text.
 */
package refactor.business.main.model.bean;

import refactor.common.base.FZBean;

public class StudyReportEntity implements FZBean {

    public Report studyReport;
    public Report weekReport;

    public static class Report implements FZBean {

        public int show;
        public String url;
        public String share_title;
        public String share_pic;
        public String share_description;

        /**
         * Only show == 1 enables sharing; 0 or any other value hides it.
         */
        public boolean isShowShare() {
            return show == 1;
        }
    }
}

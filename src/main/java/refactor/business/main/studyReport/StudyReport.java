/*
 * Carries the two pages shown by the study report screen: a weekly report and a study file. Both
 * keep a page url, a title, a description and a picture URL through BaseReport, and only the
 * weekly report adds a flag that hides sharing. StudyReportPresenter builds it from the network
 * response, and StudyReportFragment reads it to load the pages and fill the share content.
 */
package refactor.business.main.studyReport;

public class StudyReport {
    
    private ThisWeekReport thisWeekReport;
    private StudyFile studyFile;

    public StudyReport(ThisWeekReport thisWeekReport, StudyFile studyFile) {
        this.thisWeekReport = thisWeekReport;
        this.studyFile = studyFile;
    }

    public StudyFile getStudyFile() {
        return studyFile;
    }

    public ThisWeekReport getThisWeekReport() {
        return thisWeekReport;
    }

    public static class BaseReport {

        private String description;
        private String picUrl;
        private String title;
        private String url;

        /**
         * The argument order is url, title, description, picUrl, which differs from the field
         * order. StudyReportPresenter passes share_title, share_description and share_pic from the
         * response for the last three.
         */
        public BaseReport(String url, String title, String description, String picUrl) {
            this.url = url;
            this.title = title;
            this.description = description;
            this.picUrl = picUrl;
        }

        public String getDescription() {
            return description;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class ThisWeekReport extends BaseReport {

        private boolean shareHidden;

        /**
         * shareHidden comes first; StudyReportPresenter passes the negation of the entity's
         * isShowShare here.
         */
        public ThisWeekReport(boolean shareHidden, String url, String title, String description, String picUrl) {
            super(url, title, description, picUrl);
            this.shareHidden = shareHidden;
        }

        public boolean isShareHidden() {
            return shareHidden;
        }
    }

    public static class StudyFile extends BaseReport {
        public StudyFile(String url, String title, String description, String picUrl) {
            super(url, title, description, picUrl);
        }

    }
}

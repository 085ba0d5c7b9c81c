/*
 * One ranking period: its year, dates and issue number, plus two UI flags, selected and showYear.
 * The labels shown in the period list are built from these fields. The two flags start false and
 * are changed only through their setters.
 */
package refactor.business.main.home.hotRank;

public class HotRankTime {
    private String year;
    private String startTime;
    private String endTime;
    private String number;

    private boolean selected;
    private boolean showYear;

    public HotRankTime(String year, String week, String startTime, String endTime, String number) {
        this.year = year;
        this.startTime = startTime;
        this.endTime = endTime;
        this.number = number;
    }

    public static HotRankTime fromEntity(HotRankTimeEntity entity) {
        return new HotRankTime(
                entity.year,
                entity.week,
                entity.start_time,
                entity.end_time,
                entity.number
        );
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getPeriodLabel() {
        // Example: number "5", startTime "A" and endTime "B" give "第5期 A-B".
        return "第" + number + "期 " + startTime + "-" + endTime;
    }

    public String getYear() {
        return year;
    }

    public String getYearLabel() {
        // Returns null unless setShowYear(true) was called.
        return showYear ? (year + "年度") : null;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShowYear(boolean showYear) {
        this.showYear = showYear;
    }
}

/*
 * Holds three strings parsed from JSON by Gson: report_url and bestshow_url map through
 * @SerializedName and have setters, while nature_top_url binds by its own field name and is read
 * only through getRankHelpUrl.
 */
package com.fz.module.dub.works.data;

import com.fz.module.dub.data.IKeep;
import com.google.gson.annotations.SerializedName;

public class BasicHtmlEntity implements IKeep {
    private String nature_top_url;
    @SerializedName("report_url")
    private String reportUrl;
    @SerializedName("bestshow_url")
    private String bestShow;

    public String getBestShow() {
        return bestShow;
    }

    public String getRankHelpUrl() {
        return nature_top_url;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setBestShow(String bestShow) {
        this.bestShow = bestShow;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }
}

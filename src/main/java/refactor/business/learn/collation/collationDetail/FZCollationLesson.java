/*
 * Row model for one catalogue lesson, holding its unit, title and page, the flags that drive how
 * the row is displayed, and the page ids it covers.
 */
package refactor.business.learn.collation.collationDetail;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

import refactor.common.base.FZBean;

public class FZCollationLesson implements FZBean,Serializable {
    public String unit;
    public String lesson_id;
    public String title;
    public int page;
    public ArrayList<String> pageIds = new ArrayList<>();
    public boolean isSel;
    public boolean isShowUnit;
    public boolean isFree;
    public boolean isLock;
    public boolean containsPage(String pageId){
        return pageIds.contains(pageId);
    }
    /**
     * Returns the first non-empty id in pageIds, or an empty string when the list is empty or
     * holds only empty ids.
     */
    public String getFristPageId(){
        try {
            for (String pageId : pageIds) {
                if (!TextUtils.isEmpty(pageId)) {
                    return pageId;
                }
            }
        } catch (Exception e) {
        }
        return "";
    }
}

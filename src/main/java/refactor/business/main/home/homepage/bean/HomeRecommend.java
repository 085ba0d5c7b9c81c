/*
 * Data holder for one recommended course entry; isSigned treats only an is_signed value of exactly
 * 1 as signed, and any other number as not signed.
 */
package refactor.business.main.home.homepage.bean;

import com.fz.module.lightlesson.data.IKeep;

public class HomeRecommend implements IKeep{
    public String show_id;
    public String course_id;
    public int is_signed;

    public boolean isSigned(){
        return is_signed == 1;
    }
}

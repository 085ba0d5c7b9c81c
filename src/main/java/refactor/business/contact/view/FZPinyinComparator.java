/*
 * Orders contacts by sortLetters. Equal values tie, "@" comes before everything and "#" after
 * everything, and the contact title string from resources comes ahead of the remaining values,
 * which are ordered by String.compareTo. For example, the order is "@" < title < "A" < "B" < "#".
 * Equal values return 0, which keeps each group together.
 */
package refactor.business.contact.view;

import com.fz.module.common.CommonData;
import com.fz.peiyin.R;

import java.util.Comparator;

import refactor.business.contact.model.bean.FZContactInfo;

/**
 *通讯录按照首字母排序
 */
public class FZPinyinComparator implements Comparator<FZContactInfo> {
    @Override
    public int compare(FZContactInfo lhs, FZContactInfo rhs) {
        // 这里主要是用来对ListView里面的数据根据ABCDEFG...来排序
        if (lhs.sortLetters.equals(rhs.sortLetters)) {
            return 0;
        }
        if (lhs.sortLetters.equals("@") || rhs.sortLetters.equals("#")) {
            return -1;
        } else if (lhs.sortLetters.equals("#") || rhs.sortLetters.equals("@")) {
            return 1;
        } else {
            if (lhs.sortLetters.equals(CommonData.getString(R.string.qupeiyin_contact_title))) {
                return -1;
            } else if (rhs.sortLetters.equals(CommonData.getString(R.string.qupeiyin_contact_title))) {
                return 1;
            } else {
                return lhs.sortLetters.compareTo(rhs.sortLetters);
            }
        }
    }
}

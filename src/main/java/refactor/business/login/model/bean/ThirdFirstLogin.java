/*
 * Holder for one public string field, is_first, implementing IKeep.
 */
package refactor.business.login.model.bean;

import com.fz.module.dub.data.IKeep;

public class ThirdFirstLogin implements IKeep {
    public String is_first;
}

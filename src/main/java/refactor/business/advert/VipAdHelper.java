/*
 * Process-wide store of advert beans keyed by an int type, reached through a lazily created
 * singleton. putBean replaces any bean stored under the same type, and getBean returns null for a
 * type never stored.
 */
package refactor.business.advert;

import android.util.SparseArray;

import refactor.business.advert.model.FZAdvertBean;

public class VipAdHelper {
    private SparseArray<FZAdvertBean> beans = new SparseArray<>();

    private static VipAdHelper instance;

    private VipAdHelper() {

    }

    public static VipAdHelper getInstance() {
        if (instance == null) {
            instance = new VipAdHelper();
        }
        return instance;
    }

    public FZAdvertBean getBean(int type) {
        return beans.get(type);
    }

    public void putBean(int type, FZAdvertBean bean) {
        beans.put(type, bean);
    }

}

/*
 * Abstract chained builder whose put methods return the self type T, so calls can chain before
 * start.
 */
package refactor.common.baseBean.jump;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class FZAbsJump<T> {
    public abstract void start();

    public abstract T putInt(String key, int number);

    public abstract T putString(String key, String value);

    public abstract T putArrayList(ArrayList<? extends Serializable> objects);
}

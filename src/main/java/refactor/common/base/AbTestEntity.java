/*
 * Gson maps the JSON keys index and type onto the two private fields, which are read and written
 * only through plain accessors. The string constants name test kinds, while the type field itself
 * holds an int.
 */
package refactor.common.base;

import com.fz.module.dub.data.IKeep;
import com.google.gson.annotations.SerializedName;

public class AbTestEntity implements IKeep {

    public static final String TYPE_HOME_SHOW = "homeShow";
    public static final String TYPE_HOME_EVALUATE = "evaluate";
    public static final String TYPE_SHARE_SHOW = "showShare";

    @SerializedName("index")
    private String index;
    @SerializedName("type")
    private int type;

    public String getIndex() {
        return index;
    }

    public int getType() {
        return type;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setType(int type) {
        this.type = type;
    }
}

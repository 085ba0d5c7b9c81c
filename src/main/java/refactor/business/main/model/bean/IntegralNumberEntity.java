/*
 * Gson maps the JSON keys module and num onto a module name and an integer count. num stays 0 when
 * its key is absent.
 */
package refactor.business.main.model.bean;

import com.google.gson.annotations.SerializedName;

import refactor.common.base.FZBean;

public class IntegralNumberEntity implements FZBean {

    @SerializedName("module")
    private String module;
    @SerializedName("num")
    private int num;

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

}

package refactor.business.main.home.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * A row of the show (square) home page: the module it comes from, its title, the item it shows
 * (data) and, where a row opens a pager, the whole list (datas); isLeft for rows of two.
 */
public class FZHomeDataWrapper<T> implements FZBean {

    public String title;
    public String module;
    public T data;
    public List<T> datas;
    public boolean isLeft;

    public FZHomeDataWrapper() {
    }

    public FZHomeDataWrapper(String title, String module, T data) {
        this.title = title;
        this.module = module;
        this.data = data;
    }

    public FZHomeDataWrapper(String title, String module, List<T> datas) {
        this.title = title;
        this.module = module;
        this.datas = datas;
    }
}

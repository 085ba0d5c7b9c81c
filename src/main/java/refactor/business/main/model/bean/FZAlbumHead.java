package refactor.business.main.model.bean;

import java.util.List;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;

import refactor.common.base.FZBean;

/**
 * The albums row above the course results of a search.
 */
public class FZAlbumHead extends OnItemExposeListener.BaseExposeItem implements FZBean {

    public List<FZVideoSearch.Album> albums;
}

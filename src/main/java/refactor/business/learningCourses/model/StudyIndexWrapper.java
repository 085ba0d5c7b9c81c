/*
 * Models one module of the study index page. The module string names which of the other fields
 * carries that module's content: the ad list, the gallery list, the scheme collection, or the flat
 * cover/description/scheme/title fields. obtainCommonCourseList adapts those flat fields into the
 * list shape used by common course items.
 */
package refactor.business.learningCourses.model;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.module.dub.data.IKeep;

import java.util.ArrayList;
import java.util.List;

import refactor.business.advert.model.FZAdvertBean;
import refactor.business.data.javaimpl.StudyIndexCommonCourseItem;

public class StudyIndexWrapper extends OnItemExposeListener.BaseExposeItem implements IKeep {

    /**
     * Possible values of module, kept with their spelling as written, including seleted_album.
     */
    public static final String module_ad = "ad";
    public static final String module_common_course = "common_course";
    public static final String module_gallery = "gallery";
    public static final String module_scheme_collection = "scheme_collection";
    public static final String module_seleted_album = "seleted_album";

    public String module;
    public String cover;
    public String description;
    public List<FZAdvertBean> ad;
    public List<GalleryWrapper> gallery;
    public String scheme;
    public String title;
    public List<SchemeCollectionBean> scheme_collection;

    /**
     * Always returns a one-element list. The anonymous item reads the wrapper's fields on each
     * call instead of copying them, so later changes to the wrapper show through. A null wrapper
     * fails only when a getter is first called, not here.
     */
    public static List<StudyIndexCommonCourseItem> obtainCommonCourseList(StudyIndexWrapper wrapper) {
        List<StudyIndexCommonCourseItem> lists = new ArrayList<>();
        lists.add(new StudyIndexCommonCourseItem() {
            @Override
            public String cover() {
                return wrapper.cover;
            }

            @Override
            public String description() {
                return wrapper.description;
            }

            @Override
            public String scheme() {
                return wrapper.scheme;
            }

            @Override
            public String title() {
                return wrapper.title;
            }
        });
        return lists;
    }

    /**
     * One entry of scheme_collection: a name, an image and a scheme.
     */
    public static class SchemeCollectionBean implements IKeep {
        public String name;
        public String pic;
        public String scheme;
    }
}

/*
 * Shows one show card (a cover image, a course title and a selection state) and defines the bean
 * it binds. Selection lives in the bean's isSelected flag, which setSelected changes and
 * updateView reads. A selected card shows the select view and hides the mask, and an unselected
 * card does the reverse. The bean also carries the list of GreatShowOwner rows that belong to the
 * show.
 */
package refactor.business.schoolClass.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;

import java.util.List;

import refactor.common.base.FZBean;
import refactor.common.baseUi.FZBaseViewHolder;

public class GreatShowVH extends FZBaseViewHolder<GreatShowVH.GreatShow> {
    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.tv_course_title)
    TextView mTvCourseTitle;
    @BindView(R.id.img_mask)
    View mImgMask;
    @BindView(R.id.view_select)
    View mViewSelect;

    @Override
    public void updateView(GreatShow data, int position) {
        // The two views are toggled in opposite directions, so for any item exactly one of the
        // select view and the mask is visible.
        mViewSelect.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);
        mImgMask.setVisibility(data.isSelected() ? View.GONE : View.VISIBLE);
        mTvCourseTitle.setText(data.getTitle());
        // The cover is fetched by URL through the shared ImageLoader, with the c7 color resource
        // given as the error image.
        ImageLoader.getInstance().display(mImgCover,
                new LoaderOptions().setCornerRadius(R.color.c7)
                        .setErrorResId(R.color.c7)
                        .setUrl(data.getPic()));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_class_great_show;
    }

    /**
     * The bean holds the show's id, title and cover URL, its owner list, and a selection flag.
     */
    public static class GreatShow implements FZBean {

        private String id;
        private String title;
        private String pic;
        private List<GreatShowOwnerVH.GreatShowOwner> list;
        /**
         * Selection is stored in the bean rather than the holder, so a recycled holder takes the
         * right state from whatever item it is next bound to. A change appears only when
         * updateView runs again.
         */
        private boolean isSelected;

        public String getId() {
            return id;
        }

        public List<GreatShowOwnerVH.GreatShowOwner> getList() {
            return list;
        }

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setList(List<GreatShowOwnerVH.GreatShowOwner> list) {
            this.list = list;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }


    }
}

/*
 * Renders one main-course row. updateView puts the title, description, joined count and lesson
 * count of a PersonAllMainCourse into the bound text views, shows the buy tag only for bought
 * courses, and loads the cover through the shared ImageLoader. The nested PersonAllMainCourse
 * copies the fields a row needs out of PersonAllMainCourseBean, singly through fromBean or as a
 * list through fromBeanList, and is the data type D the holder is bound with.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.List;

import refactor.business.me.model.bean.PersonAllMainCourseBean;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZPersonAllMainCourseVH<D extends FZPersonAllMainCourseVH.PersonAllMainCourse> extends FZBaseViewHolder<D> {

    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_sub_title)
    TextView mTvSubTitle;
    @BindView(R.id.tv_purchase_count)
    TextView mTvPurchaseCount;
    @BindView(R.id.tv_lesson_count)
    TextView mTvLessonCount;
    @BindView(R.id.tv_tag_buy)
    TextView mTvTagBuy;

    /**
     * Created once per holder; each bind sets only the URL on this shared instance before calling
     * display.
     */
    private LoaderOptions options = new LoaderOptions()
            .setErrorResId(R.color.c7)
            .setCornerRadius(R.color.c7);

    @Override
    public void updateView(D t, int position) {
        mTvTitle.setText(t.getTitle());
        mTvSubTitle.setText(t.getDescription());
        // The joined count and the lesson count each fill the integer argument of their own format
        // string, text_apply_course and lesson_count_d.
        mTvPurchaseCount.setText(mContext.getString(R.string.text_apply_course, t.getJoinedNums()));
        mTvLessonCount.setText(mContext.getString(R.string.lesson_count_d, t.getUnitNum()));

        mTvTagBuy.setVisibility(t.isBuy() ? View.VISIBLE : View.GONE);

        // getPic2 returns the pic field that was copied from the bean's pic.
        ImageLoader.getInstance().display(mImgCover, options.setUrl(t.getPic2()));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_person_all_main_course;
    }

    public static class PersonAllMainCourse {
        private String id;
        private String pic;
        private String title;
        private String description;
        private int joinedNums;
        private int unitNum;
        private boolean isBuy;

        public PersonAllMainCourse(String id, String pic, String title, String description, int joinedNums, int unitNum, boolean isBuy) {
            this.id = id;
            this.pic = pic;
            this.title = title;
            this.description = description;
            this.joinedNums = joinedNums;
            this.unitNum = unitNum;
            this.isBuy = isBuy;
        }

        public static PersonAllMainCourse fromBean(PersonAllMainCourseBean bean) {
            // Maps bean.joined_nums and bean.unit_num to joinedNums and unitNum. The buy flag
            // comes from bean.isBuy() rather than from a raw field.
            return new PersonAllMainCourse(bean.id, bean.pic, bean.title, bean.description, bean.joined_nums, bean.unit_num, bean.isBuy());
        }

        /**
         * Null in, null out. Otherwise it returns a new list with one course per bean, in the same
         * order.
         */
        public static List<PersonAllMainCourse> fromBeanList(List<PersonAllMainCourseBean> list) {
            if (list != null) {
                List<PersonAllMainCourse> list1 = new ArrayList<>();
                for (PersonAllMainCourseBean bean : list) {
                    list1.add(PersonAllMainCourse.fromBean(bean));
                }
                return list1;
            } else {
                return null;
            }
        }

        public String getPic2() {
            return pic;
        }

        public String getId() {
            return id;
        }

        public int getUnitNum() {
            return unitNum;
        }

        public int getJoinedNums() {
            return joinedNums;
        }

        public String getDescription() {
            return description;
        }

        public String getTitle() {
            return title;
        }

        public boolean isBuy() {
            return isBuy;
        }
    }
}

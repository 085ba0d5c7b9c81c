/*
 * Renders one dub-explain row. updateView copies the title, the subtitle and a formatted view
 * count from a PersonAllDubExplain into the bound text views, shows the buy tag only when the item
 * is bought, and loads the cover picture through the shared ImageLoader. The nested
 * PersonAllDubExplain is a plain value holder built from PersonAllDubExplainBean by fromBean or
 * fromBeanList, so server beans are converted once and the results are passed as the holder's data
 * type D.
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

import refactor.business.me.model.bean.PersonAllDubExplainBean;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZPersonAllDubExplainVH<D extends FZPersonAllDubExplainVH.PersonAllDubExplain> extends FZBaseViewHolder<D> {

    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_sub_title)
    TextView mTvSubTitle;
    @BindView(R.id.tv_learn_count)
    TextView mTvLearnCount;
    @BindView(R.id.tv_tag_buy)
    TextView mTvTagBuy;
    /**
     * Built once per holder and reused by every bind; only the URL is set anew in updateView.
     */
    private LoaderOptions options = new LoaderOptions()
            .setErrorResId(R.color.c7)
            .setCornerRadius(R.color.c7);

    @Override
    public void updateView(D t, int position) {
        mTvTitle.setText(t.getTitle());
        mTvSubTitle.setText(t.getSubTitle());
        // The integer view count is passed as the format argument of the play_count_d string.
        mTvLearnCount.setText(mContext.getString(R.string.play_count_d, t.getViews()));

        // GONE rather than INVISIBLE, so a row without the tag reserves no space for it.
        mTvTagBuy.setVisibility(t.isBuy() ? View.VISIBLE : View.GONE);

        ImageLoader.getInstance().display(mImgCover, options.setUrl(t.getPic()));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_person_all_dub_explain;
    }

    public static class PersonAllDubExplain {
        private String id;
        private String pic;
        private String title;
        private String subTitle;
        private int views;
        private boolean buy;
        private boolean top;

        public PersonAllDubExplain(String id, String pic, String title, String subTitle, int buyTimes, int views, boolean buy, boolean top) {
            this.id = id;
            this.pic = pic;
            this.title = title;
            this.subTitle = subTitle;
            this.views = views;
            this.buy = buy;
            this.top = top;
        }

        public static PersonAllDubExplain fromBean(PersonAllDubExplainBean bean) {
            return new PersonAllDubExplain(bean.id, bean.pic, bean.title, bean.sub_title, bean.buy_times, bean.views, bean.isBuy(), bean.isTop());
        }

        /**
         * Returns null for a null input. Otherwise it returns a new list of the same size and
         * order, with one value per bean; an empty input yields an empty list.
         */
        public static List<PersonAllDubExplain> fromBeanList(List<PersonAllDubExplainBean> list) {
            if (list != null) {
                List<PersonAllDubExplain> list1 = new ArrayList<>();
                for (PersonAllDubExplainBean bean : list) {
                    list1.add(PersonAllDubExplain.fromBean(bean));
                }
                return list1;
            } else {
                return null;
            }
        }

        public String getPic() {
            return pic;
        }

        public String getId() {
            return id;
        }

        public int getViews() {
            return views;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public boolean isBuy() {
            return buy;
        }

        public boolean isTop() {
            return top;
        }

        /**
         * top is the only field that can change after construction.
         */
        public void setTop(boolean top) {
            this.top = top;
        }
    }
}

/*
 * Shows a section header on the person page with a find-more link. updateView maps the numeric
 * type of a PersonAllTitle to its heading text and shows the link only when showMore is set. A tap
 * on the link reports that same type to the OnMoreListener passed to the constructor.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;

public class FZPersonAllTitleVH<D extends FZPersonAllTitleVH.PersonAllTitle> extends FZBaseViewHolder<D> {

    @BindView(R.id.tv_all_title)
    TextView mTvAllTitle;
    @BindView(R.id.tv_find_more)
    TextView mTvFindMore;

    private OnMoreListener listener;

    /**
     * Holds the item from the latest updateView; the click handler reports its type.
     */
    private D data;

    public FZPersonAllTitleVH(OnMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(D t, int position) {

        data = t;
        String text = "";

        int type = t.getType();

        // Type 1 uses a literal string, and types 2 and 3 use string resources; any other type
        // leaves the heading empty.
        switch (type) {
            case 1:
                text = "听力";
                break;
            case 2:
                text = mContext.getString(R.string.quality_course);
                break;
            case 3:
                text = mContext.getString(R.string.dub_work);
                break;
            default:
        }

        mTvAllTitle.setText(text);
        mTvFindMore.setVisibility(t.isShowMore() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_person_all_title;
    }

    @OnClick(R.id.tv_find_more)
    public void onViewClicked() {
        listener.onMore(data.getType());
    }

    public interface OnMoreListener {
        void onMore(int type);
    }

    public static class PersonAllTitle {
        private int type;
        private boolean showMore;

        public PersonAllTitle(int type, boolean showMore) {
            this.type = type;
            this.showMore = showMore;
        }

        public int getType() {
            return type;
        }

        public boolean isShowMore() {
            return showMore;
        }
    }
}

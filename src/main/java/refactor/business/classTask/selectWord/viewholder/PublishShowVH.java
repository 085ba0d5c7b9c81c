/*
 * Shows the current filter as one header line and forwards taps on the text or the filter icon to
 * a click listener supplied by the caller. The text is built from the PublishShow title, then the
 * grade name chosen by volume from the grade_search array, then the last or next semester label
 * for semester 1 or 2. Any part whose value is out of range is left out.
 */
package refactor.business.classTask.selectWord.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.business.classTask.selectWord.PublishShow;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * 筛选项展示viewHolder
 */

public class PublishShowVH<D extends PublishShow> extends FZBaseViewHolder<D> {

    @BindView(R.id.tv_publish_show)
    TextView mTvPublishShow;

    @BindArray(R.array.grade_search)
    String[] mGrade;//年级数组

    private View.OnClickListener clickListener;

    public PublishShowVH(View.OnClickListener listener){
        this.clickListener=listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_publish_show;
    }

    @Override
    public void updateView(D data, int position) {
        // Example: title "A", volume 2 and semester 2 give "A-", then mGrade[1], then "-" and the
        // next_semester string.
        StringBuilder stringBuilder = new StringBuilder();
        //设置版本展示
        stringBuilder.append(data.getTitle());
        // volume is 1-based into mGrade, so volume 1 shows mGrade[0]. With 12 entries, only
        // volumes 1 to 12 get a grade; any other value, including 0, adds no grade part.
        if(data.getVolume() >= 1 && data.getVolume() <= mGrade.length) {
            //添加年级
            stringBuilder.append("-");
            stringBuilder.append(mGrade[data.getVolume() - 1]);
        }

        //设置学段展示
        if(data.getSemester() == 1) {
            stringBuilder.append("-");
            stringBuilder.append(mContext.getString(R.string.last_semester));
        } else if(data.getSemester() == 2) {
            stringBuilder.append("-");
            stringBuilder.append(mContext.getString(R.string.next_semester));
        }

        mTvPublishShow.setText(stringBuilder);
    }

    @OnClick({R.id.tv_publish_show, R.id.img_filter})
    public void onViewClicked(View view) {
        // Both ids lead to the same action; the listener gets the tapped view and can tell the two
        // apart by id.
        switch (view.getId()) {
            case R.id.img_filter:
            case R.id.tv_publish_show:
                clickListener.onClick(view);
                break;
        }
    }
}

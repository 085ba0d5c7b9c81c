/*
 * Shows up to three press entries as a horizontal strip on the home page. updateView takes the
 * list from an FZHomePressWrapper and trims it. On the first call it builds a
 * CommonRecyclerAdapter whose rows are HomePressItemVH instances, and later calls only swap the
 * data. A tap reads the same pressList field to open the textbook page for that press, using the
 * grade stored in preferences. Each row sizes itself in findView so three rows fill the screen
 * width, and pads itself in updateView by position so the gaps add up to the width that sizing
 * left out.
 */
package refactor.business.main.home.view.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import refactor.business.FZPreferenceHelper;
import refactor.business.main.home.model.bean.FZHomePressWrapper;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.publishingHome.activity.FZPressTextbookActivity;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZHomePressVH extends FZBaseViewHolder {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    List<FZHomeWrapper.Press> pressList;
    CommonRecyclerAdapter<FZHomeWrapper.Press> adapter;

    @Override
    public void updateView(Object data, int position) {
        if (data == null) {
            return;
        }
        if (data instanceof FZHomePressWrapper) {
            pressList = ((FZHomePressWrapper) data).datas;
            // Only the first three entries are kept. subList returns a view over the wrapper's
            // list, not a copy, so the adapter's data is backed by the wrapper's list.
            if (pressList.size() > 3) {
                pressList = pressList.subList(0, 3);
            }
            // The adapter, layout manager and click listener are set up once per holder. A
            // recycled holder reuses them and only receives new data at the end of this method.
            if (adapter == null) {
                adapter = new CommonRecyclerAdapter<FZHomeWrapper.Press>() {
                    @Override
                    public BaseViewHolder<FZHomeWrapper.Press> createViewHolder(int viewType) {
                        return new HomePressItemVH();
                    }
                };
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        try {
                            // pressList is read when the tap happens, so it holds the entries of
                            // the most recent updateView, the same list the adapter was given. Any
                            // exception, such as a position out of range, is caught and ignored,
                            // and the tap then does nothing.
                            FZHomeWrapper.Press press = pressList.get(position);
                            Intent intentPressTextBook = FZPressTextbookActivity.createIntent(mContext, press.id, press.name, press.volume, FZPreferenceHelper.getInstance().getPressGradeSelected());
                            intentPressTextBook.putExtra("from", "首页推荐");
                            mContext.startActivity(intentPressTextBook);
                        } catch (Exception e) {
                        }
                    }
                });
            }

            // This runs on every bind, including the first, so the adapter always shows the
            // current wrapper's entries, at most three.
            adapter.setDatas(pressList);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_home_press;
    }

    /**
     * One press cell in the strip, with a cover image, a title and a tag that is visible only
     * while isLearing() returns true.
     */
    public class HomePressItemVH extends FZBaseViewHolder<FZHomeWrapper.Press> {
        @BindView(R.id.textTitle)
        TextView mTextTitle;
        @BindView(R.id.imgBg)
        ImageView mImgBg;
        @BindView(R.id.tv_tag)
        TextView mTvTag;


        @Override
        public void updateView(FZHomeWrapper.Press press, int position) {
            if (press != null) {
                FZImageLoadHelper.create().loadImage(this, mImgBg, press.getCover(), R.color.white, R.color.white);
                mTextTitle.setText(press.getTitle());
                // Padding by position keeps 3dp between neighbours. Position 0 gets 2dp on the
                // right, position 1 gets 1dp on each side, and any later position gets 2dp on the
                // left. Over three cells that sums to 2+1+1+2 = 6dp, the same 6dp that findView
                // subtracts before dividing the screen width by three.
                if(position == 0){
                    rootView.setPadding(0,0,FZUtils.dip2px(mContext,2),0);
                }else if(position ==1){
                    rootView.setPadding(FZUtils.dip2px(mContext,1),0,FZUtils.dip2px(mContext,1),0);
                }else{
                    rootView.setPadding(FZUtils.dip2px(mContext,2),0,0,0);
                }

                if (press.isLearing()) {
                    mTvTag.setVisibility(View.VISIBLE);
                } else {
                    mTvTag.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void findView(View parentView) {
            super.findView(parentView);
            // Each cell gets a third of the screen width left after the 6dp of padding. For
            // example, a 1080px screen where dip2px(6) gives 18px yields (1080 - 18) / 3 = 354px.
            float pressItemWidth = (FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 6)) / 3f;
            RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) mImgBg.getLayoutParams();
            // The image height comes from dividing that width by the fixed ratio, so a 354px-wide
            // cell gets an image about 515px tall.
            imageParams.height = (int) (pressItemWidth / 0.68715084f);
            // Despite its name, height holds the image width. It is reused below so the title is
            // exactly as wide as the cover.
            int height = imageParams.width = (int) (pressItemWidth);

            mImgBg.setLayoutParams(imageParams);

            LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) mTextTitle.getLayoutParams();
            textParams.width = height;
            mTextTitle.setLayoutParams(textParams);
        }


        @Override
        public int getLayoutResId() {
            return R.layout.fz_view_home_press_item;
        }
    }
}

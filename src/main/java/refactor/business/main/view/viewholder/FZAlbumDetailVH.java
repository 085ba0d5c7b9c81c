/*
 * Album header row that shows the cover, title and description. Tapping the arrow toggles the
 * description between two lines and up to a hundred lines and rotates the arrow to match. The
 * expanded flag is kept in the holder, so updateView does not reset it.
 */
package refactor.business.main.view.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.business.main.model.bean.FZCourseAlbum;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZAlbumDetailVH extends FZBaseViewHolder<FZCourseAlbum> {

    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_introduction)
    TextView mTvIntroduction;
    @BindView(R.id.img_arrow)
    ImageView mImgArrow;

    private boolean expanded;

    @Override
    public void updateView(FZCourseAlbum album, int position) {
        // A null album leaves whatever the views showed before.
        if (album != null) {
            FZImageLoadHelper.create().load(mContext,mImgCover,album.getCover());
            mTvTitle.setText(album.getTitle());
            mTvIntroduction.setText(album.description);
        }
    }

    @OnClick(R.id.img_arrow)
    public void onClick() {
        // The views are changed first and the flag is flipped afterwards, so expanded always
        // describes the state just applied.
        if (expanded) {
            //目前展开，执行收起
            mImgArrow.setRotation(0);
            mTvIntroduction.setMaxLines(2);
        } else {
            //目前收起，执行展开
            mImgArrow.setRotation(180);
            // A cap of 100 lines stands for fully expanded.
            mTvIntroduction.setMaxLines(100);
        }
        expanded = !expanded;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_album_detail;
    }


}

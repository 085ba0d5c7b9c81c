/*
 * Shows one video of a course album: a tag for free, paid or VIP access, the title, and a "Part
 * NN" position label. The row and text colours mark the entry that is currently playing.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.main.model.bean.FZCourse;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZTextShowUtils;

public class FZOCourseAlbumVideoVH extends FZBaseViewHolder<FZCourse> {
    @BindView(R.id.img_vip_tip)
    TextView imgVipTip;
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R.id.video_position)
    TextView videoPosition;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_ocourse_album_video;
    }

    @Override
    public void updateView(FZCourse data, int position) {
        String play_order;
        // Numbers below 10 get a leading zero, so album_sort 7 gives "Part 07" and 12 gives "Part
        // 12".
        if (data.album_sort < 10) {
            play_order = "Part 0" + data.album_sort;
        } else {
            play_order = "Part " + data.album_sort;
        }

        if(data.isVip()){
            imgVipTip.setVisibility(View.VISIBLE);
        }else{
            imgVipTip.setVisibility(View.GONE);
        }
        // Priority runs free, then needs-buy, then VIP. Every branch sets the visibility, so this
        // chain decides whether the tag shows. A course that is both free and VIP, for example,
        // shows the free tag.
        if (data.isFree()){
            imgVipTip.setVisibility(View.VISIBLE);//试听
            imgVipTip.setText("试听");
            imgVipTip.setBackgroundResource(R.drawable.bg_tag_free_purchased);
        }else if (data.isNeedBuy()){
            imgVipTip.setVisibility(View.VISIBLE);//付费
            imgVipTip.setText("付费");
            imgVipTip.setBackgroundResource(R.drawable.bg_tag_pay);
        }else if(data.isVip()){
            imgVipTip.setVisibility(View.VISIBLE);//VIP
            imgVipTip.setText("VIP");
            imgVipTip.setBackgroundResource(R.drawable.bg_tag_vip);
        }else {
            imgVipTip.setVisibility(View.GONE);
        }

        // The selected state of the row follows isCurrPlaying. The playing entry's title and
        // position are coloured c1, and all others are coloured c4.
        rlVideo.setSelected(data.isCurrPlaying);
        if(data.isCurrPlaying) {
            FZTextShowUtils.highlightText(data.title, data.title, tvCourseTitle, mContext.getResources().getColor(R.color.c1));
            FZTextShowUtils.highlightText(play_order, play_order, videoPosition,  mContext.getResources().getColor(R.color.c1));
        }else{
            FZTextShowUtils.highlightText(data.title, data.title, tvCourseTitle, mContext.getResources().getColor(R.color.c4));
            FZTextShowUtils.highlightText(play_order, play_order, videoPosition,  mContext.getResources().getColor(R.color.c4));
        }
    }
}

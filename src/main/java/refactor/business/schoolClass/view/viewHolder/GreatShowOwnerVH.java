/*
 * Binds one row of a ranked list of show owners, and defines the bean each row reads. Row 0 is a
 * header: it shows fixed title strings, hides the arrow and rank, and ignores its data. Every
 * later row shows its position as the rank, with the owner's nickname and score. Ranks 1 to 3 each
 * get their own color on the score and rank badge, and all lower ranks share a fourth color.
 */
package refactor.business.schoolClass.view.viewHolder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.common.base.FZBean;
import refactor.common.baseUi.FZBaseViewHolder;

public class GreatShowOwnerVH extends FZBaseViewHolder<GreatShowOwnerVH.GreatShowOwner> {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.img_arrow)
    ImageView mImgArrow;
    @BindView(R.id.tv_rank)
    TextView mTvRank;

    /**
     * Indices 0 to 2 color ranks 1 to 3, and index 3 colors every rank from 4 on. Each string is
     * an ARGB hex value for Color.parseColor.
     */
    private String[] colors = new String[]{"#FFD95555", "#FFEEBD4A", "#FF4A86EE", "#FFBEBEBE"};

    @Override
    public void updateView(GreatShowOwner data, int position) {
        // The header branch sets name and score text and colors but not the rank, so a rank view
        // later reused for a data row relies on the else branch to make it visible again.
        if (position == 0) {
            mTvName.setText(R.string.student_nickname);
            mTvName.setTextColor(ContextCompat.getColor(mContext, R.color.maybe_new_c1));
            mTvScore.setText(R.string.score_title);
            mTvScore.setTextColor(ContextCompat.getColor(mContext, R.color.maybe_new_c1));
            mImgArrow.setVisibility(View.INVISIBLE);
            mTvRank.setVisibility(View.GONE);
        } else {
            mTvName.setTextColor(ContextCompat.getColor(mContext, R.color.c5));
            mTvScore.setTextColor(ContextCompat.getColor(mContext, R.color.c5));
            mImgArrow.setVisibility(View.VISIBLE);
            mTvRank.setVisibility(View.VISIBLE);
            // The rank is the adapter position itself, not a field of the bean. For example,
            // position 1 shows "1", because the header occupies position 0.
            mTvRank.setText(String.valueOf(position));
            // The score color set here replaces the c5 color set just above, so in data rows only
            // the name keeps c5. For example, position 2 uses colors[1] and position 7 uses
            // colors[3].
            if (position == 1) {
                mTvScore.setTextColor(Color.parseColor(colors[0]));
                mTvRank.setBackgroundColor(Color.parseColor(colors[0]));
            } else if (position == 2) {
                mTvScore.setTextColor(Color.parseColor(colors[1]));
                mTvRank.setBackgroundColor(Color.parseColor(colors[1]));
            } else if (position == 3) {
                mTvScore.setTextColor(Color.parseColor(colors[2]));
                mTvRank.setBackgroundColor(Color.parseColor(colors[2]));
            } else {
                mTvScore.setTextColor(Color.parseColor(colors[3]));
                mTvRank.setBackgroundColor(Color.parseColor(colors[3]));
            }
            // The name and score come from the bean only in data rows, so the bean passed for
            // position 0 may carry empty fields.
            mTvName.setText(data.getName());
            mTvScore.setText(data.getScore());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_class_great_show_owner;
    }


    /**
     * Row data held as strings. The uid field has no getter, so nothing here reads it.
     */
    public static class GreatShowOwner implements FZBean {

        private String uid;
        private String show_id;
        private String score;
        private String nickname;

        public String getName() {
            return nickname;
        }

        public String getScore() {
            return score;
        }

        public String getShowId() {
            return show_id;
        }

    }
}

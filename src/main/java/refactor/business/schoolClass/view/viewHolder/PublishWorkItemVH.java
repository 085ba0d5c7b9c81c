/*
 * Renders one tile in a grid of work types to publish: a card tinted from the WorkType, an icon, a
 * name and a "new" tip. findView looks up the views once and records the name's starting text
 * size. updateView restores that size before every bind, because a posted check shrinks the name
 * to 10sp when it wraps. Without the restore, a recycled tile would keep the smaller size.
 */
package refactor.business.schoolClass.view.viewHolder;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.schoolClass.model.bean.WorkType;

public class PublishWorkItemVH extends BaseViewHolder<WorkType>{

    private CardView cardView;
    private ImageView imageIcon;
    private TextView nameText;
    private TextView newTipView;
    /**
     * Kept in pixels, because getTextSize returns pixels.
     */
    private float defaultNameTextSize;

    @Override
    public void findView(View view) {
        cardView = (CardView)view.findViewById(R.id.mCardView);
        imageIcon = (ImageView)view.findViewById(R.id.mImgIcon);
        nameText = (TextView)view.findViewById(R.id.mTvName);
        defaultNameTextSize = nameText.getTextSize();
        newTipView = (TextView)view.findViewById(R.id.tvNewTip);
        // Posting defers the sizing until the card has been laid out. Before then getWidth returns
        // 0 and the icon would collapse.
        cardView.post(new Runnable() {
            @Override
            public void run() {
                // The icon becomes a square 56% of the card's width. For example, a 200px card
                // gives (int)(200 * 56.0f / 100) = 112, so the icon is 112x112 px.
                int realIconWidth = (int)(cardView.getWidth() * 56.0f /100);
                ViewGroup.LayoutParams layoutParams = imageIcon.getLayoutParams();
                layoutParams.width = realIconWidth;
                layoutParams.height = realIconWidth;
                imageIcon.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_publish_class_work_item;
    }

    @Override
    public void updateView(WorkType workType, int position) {
        cardView.setCardBackgroundColor(mContext.getResources().getColor(workType.backgroundColor));
        imageIcon.setBackgroundResource(workType.iconResId);
        // COMPLEX_UNIT_PX matches the unit of the saved size, so the name returns exactly to its
        // layout size before the new text is measured.
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultNameTextSize);
        nameText.setText(workType.name);
        // The line count is known only after layout, so the check is posted. A name that fits on
        // one line keeps the restored size.
        nameText.post(new Runnable() {
                          @Override
                          public void run() {
                              if (nameText.getLineCount() >= 2) {
                                  nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                              }
                          }
                      }
        );
        // The tip visibility is set on every bind, so a reused tile never keeps the previous
        // item's tip.
        newTipView.setVisibility(workType.isNew ? View.VISIBLE : View.GONE);
    }
}

/*
 * Binds one DraftBox to a list row: cover image, sentence progress, percentage or publish button,
 * update time, and the album, cooperation and selection markers. findView must run before
 * updateView because it resolves every view and sizes the cover. updateView then stores the bound
 * draft so the publish click and subclasses act on the row's current item. Publishing is handed to
 * the Callback given at construction.
 */
package refactor.business.me.draftbox;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.feizhu.publicutils.DateFormatUtil;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;

public class DraftBoxVH extends BaseViewHolder<DraftBox> {

    /**
     * Replaced on every bind, so a recycled holder always acts on the draft it shows most
     * recently.
     */
    protected DraftBox draftBox;
    private LoaderOptions options;
    private View itemLine;
    private ImageView cover;
    private TextView cooperationTag;
    private TextView completeProgress;
    private ImageView albumIcon;
    private TextView courseTitle;
    private TextView progressText;
    private TextView timeText;
    protected TextView uploadText;
    private ImageView checkIcon;
    protected View bgView;
    protected TextView cloudText;
    protected ImageView publishIcon;
    protected Callback callback;

    public interface Callback{
        void onPublish(DraftBox draftBox);
    }

    public DraftBoxVH(Callback callback) {
        this.callback = callback;
        options = new LoaderOptions()
                .setCornerRadius(R.color.c7)
                .setErrorResId(R.color.c7);
    }

    @Override
    public void updateView(DraftBox draftBox, int pos) {
        this.draftBox = draftBox;
        // The divider is hidden only above the first row.
        itemLine.setVisibility(pos == 0 ? View.GONE : View.VISIBLE);

        ImageLoader.getInstance().display(cover, options.setUrl(draftBox.getPic()));
        progressText.setText(mContext.getString(R.string.draft_box_progress, draftBox.getCompleteSrt(), draftBox.getTotalSrt()));
        // Integer percentage, rounded down and guarded against a zero total: 7 of 20 gives 35, 19
        // of 20 gives 95, and a total of 0 gives 0.
        int progress = draftBox.getTotalSrt() > 0
                ? draftBox.getCompleteSrt() * 100 / draftBox.getTotalSrt() : 0;
        completeProgress.setText(mContext.getString(R.string.draft_box_complete, progress));
        // Only exactly 100 swaps the percentage for the publish button: 20 of 20 qualifies, while
        // 21 of 20 gives 105 and keeps the text.
        if(progress == 100){
            completeProgress.setVisibility(View.GONE);
            publishIcon.setVisibility(View.VISIBLE);
            publishIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the field at click time rather than the parameter, so the listener
                    // follows whatever draft the holder currently shows.
                    callback.onPublish(DraftBoxVH.this.draftBox);
                }
            });
        }else{
            completeProgress.setVisibility(View.VISIBLE);
            publishIcon.setVisibility(View.GONE);
        }
        courseTitle.setText(draftBox.getTitle());
        timeText.setText(DateFormatUtil.formatTime(mContext, draftBox.getUpdateAt()));
        albumIcon.setVisibility(draftBox.isAlbum() ? View.VISIBLE : View.GONE);
        cooperationTag.setVisibility(draftBox.isCooperation()?View.VISIBLE:View.GONE);
        // The check mark appears only in edit mode and shows the inherited selection flag.
        checkIcon.setVisibility(draftBox.isEditable() ? View.VISIBLE : View.GONE);
        checkIcon.setSelected(draftBox.isSelected());
    }

    @Override
    public void findView(View itemView) {
        itemLine = itemView.findViewById(R.id.view_line);
        cover = itemView.findViewById(R.id.img_cover);
        cooperationTag = itemView.findViewById(R.id.tv_tag_cooperation);
        completeProgress = itemView.findViewById(R.id.tv_complete_progress);
        albumIcon = itemView.findViewById(R.id.img_album);
        courseTitle = itemView.findViewById(R.id.tv_course_title);
        progressText = itemView.findViewById(R.id.tv_progress);
        timeText = itemView.findViewById(R.id.tv_time);
        uploadText = itemView.findViewById(R.id.tv_upload);
        checkIcon = itemView.findViewById(R.id.img_check);
        bgView = itemView.findViewById(R.id.view_bg);
        cloudText = itemView.findViewById(R.id.tv_cloud);
        publishIcon = itemView.findViewById(R.id.img_publish);
        ViewGroup.LayoutParams layoutParams = cover.getLayoutParams();
        // Cover width is 145/375 of the screen width, and height keeps a 145:90 ratio; on a 1080
        // px screen the width is 417 and the height is 417*90/145 = 258.
        layoutParams.width = FZUtils.getScreenWidth(mContext) * 145 / 375;
        layoutParams.height = layoutParams.width * 90 / 145;
        cover.setLayoutParams(layoutParams);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_draftbok;
    }
}

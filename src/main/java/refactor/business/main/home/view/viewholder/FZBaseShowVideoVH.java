/*
 * Renders one dubbing-show card in a two-column grid and opens the show when it is tapped.
 * findView sizes the cover for half the screen width and fixes the column spacing. updateView
 * fills the cover, play count, duration, titles and avatar, and pads the card by column. onClick
 * builds a jump to FZShowDubActivity. The optional worksType, guessFrom, callback and listener set
 * by the owner decide which extras that jump carries and who is told of the tap.
 */
package refactor.business.main.home.view.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.FZAppUtils;

import java.util.ArrayList;

import refactor.business.FZHeadIconHelper;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.loveReport.FZLoveReportManager;
import refactor.business.main.home.model.bean.FZHomeShowModuleWrapper;
import refactor.common.baseBean.jump.FZOriginJump;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsConstant;
import refactor.thirdParty.sensors.FZThirdData;

public class FZBaseShowVideoVH extends FZBaseViewHolder<FZHomeShowModuleWrapper.Show> {
    @BindView(R.id.layoutBg)
    RelativeLayout mLayoutBg;
    @BindView(R.id.imgBg)
    ImageView mImgBg;
    @BindView(R.id.textPlayNum)
    TextView mTextPlayNum;
    @BindView(R.id.textDuration)
    TextView mTextDuration;
    @BindView(R.id.textTitle)
    TextView mTextTitle;
    @BindView(R.id.imgAvatar)
    ImageView mImgAvatar;
    @BindView(R.id.imgIcon)
    ImageView mImgIcon;
    @BindView(R.id.textName)
    TextView mTextName;
    @BindView(R.id.textCourseTag)
    TextView mTextCourseTag;
    @BindView(R.id.textChosen)
    TextView textChosen;

    /**
     * When false, updatePadding leaves the root view's padding untouched.
     */
    boolean paddingEnabled = true;
    /**
     * Stays 0 until findView sets it to 3 dp. It is the total gap between the two columns.
     */
    public int spacing = 0;

    FZHomeShowModuleWrapper.Show show;

    /**
     * Treats duration as seconds and keeps minutes modulo 60, so whole hours are dropped: 3725
     * gives minute 2, second 5 and the text 02:05.
     */
    private String formatDuration(int duration) {
        int second = duration % 60;
        int minute = (duration / 60) % 60;
        return (minute < 10 ? "0" + minute : "" + minute)
                + ":"
                + (second < 10 ? "0" + second : "" + second);
    }

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    //for guess show from
    public String guessFrom;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_base_show_video;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Passed as the title argument of ShowVideoListener.onVideoClick after each tap.
     */
    private String source;

    public interface ShowVideoListener {
        void onVideoClick(FZHomeShowModuleWrapper.Show data, String title);
    }

    public FZBaseShowVideoVH() {
        this.paddingEnabled = true;
    }

    public FZBaseShowVideoVH(boolean paddingEnabled) {
        this.paddingEnabled = paddingEnabled;
    }

    /**
     * Even positions are the left column and pad only on the right; odd positions are the right
     * column and pad only on the left. Each side gets half the spacing, so the two halves form the
     * gap. With spacing 9 px both columns get 4 px, and every card gets 7 dp at the bottom.
     */
    public void updatePadding(int position) {
        if (!paddingEnabled) return;
        if (position % 2 == 0) {
            rootView.setPadding(0, 0, spacing / 2, FZUtils.dp2px(mContext, 7));
        } else {
            rootView.setPadding(spacing / 2, 0, 0, FZUtils.dp2px(mContext, 7));
        }

    }

    private ShowVideoListener listener;

    public void setListener(ShowVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(FZHomeShowModuleWrapper.Show data, int position) {
        // A null item leaves the previous show and its views in place.
        if (data != null) {
            show = data;
            updatePadding(position);
            FZImageLoadHelper.create().loadImage(this, mImgBg, show.getCover(), R.color.white, R.color.white);
            mTextPlayNum.setText(FZAppUtils.formatCountString(show.getCount()));
            mTextDuration.setText(formatDuration(data.getDuration()));
            mTextTitle.setText(show.getSubTitle());
            FZImageLoadHelper.create().loadAvatar(this, mImgAvatar, show.getHead(), R.drawable.img_default_avatar, R.drawable.img_default_avatar);
            FZHeadIconHelper.setHeadIconFrom(mImgIcon, show);
            mTextName.setText(show.getTitle());
        }

    }

    @Override
    public void findView(View view) {
        super.findView(view);
        spacing = FZScreenUtils.dp2px(mContext, 3);

        // Each column gets half of the screen width left after the gap, and the cover keeps a
        // 64:34 width-to-height ratio. A 1080 px screen with 9 px spacing gives width 1071 / 2 =
        // 535 and height 535 * 34 / 64 = 284.
        int itemWidth = (FZUtils.getScreenWidth(mContext) - spacing) / 2;
        // The cast requires mLayoutBg's parent in the layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutBg.getLayoutParams();
        layoutParams.height = itemWidth * 34 / 64;
        layoutParams.width = itemWidth;
        mLayoutBg.setLayoutParams(layoutParams);
    }

    @OnClick({R.id.layoutBg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutBg:
                // Requires a show from an earlier updateView. The show is also stored in the
                // shared courseVideoMap under its id, and that id must parse as an int for the
                // jump extras below.
                FZSensorsConstant.courseVideoMap.put(show.id, show);
                FZOriginJump jump = FZShowDubActivity.getOriginJump().putInt("DubbingArt_id", Integer.parseInt(show.id)).putString("dubbing_type", "other_show");
                if (!TextUtils.isEmpty(guessFrom)) {
                    jump.putString("guessFrom", guessFrom);
                }
                // A non-empty worksType is passed on. For the two labels listed below, with a
                // callback set, the jump also carries a show list and this show's position in it.
                // Without a worksType, slider_type 2 is sent instead.
                if (!TextUtils.isEmpty(worksType)) {
                    jump.putString("worksType", worksType);
                    if ((worksType.equals("编辑精选") || worksType.equals("高手秀场")) && callback != null) {
                        // With a start of -1 the list stored on the show is sent, otherwise the
                        // callback's list is sent. KEY_START carries the start value either way.
                        if (callback.getStart() == -1) {
                            jump.putArrayList(show.mCurrentList);
                            jump.putInt("KEY_POSITION", show.getPosition(show.mCurrentList));
                        } else {
                            jump.putArrayList(callback.getShows());
                            jump.putInt("KEY_POSITION", show.getPosition(callback.getShows()));
                        }
                        jump.putInt("KEY_START", callback.getStart());
                    }
                } else {
                    jump.putInt("slider_type", 2);
                }
                // The jump is started before the report data and listener calls below, so both run
                // after the target activity has been requested.
                jump.putString("from", "作品推荐").start();
                FZLoveReportManager.getInstance().putThirdData(new FZThirdData(show.getRequestId(), show.getExpId(), show.getStrategyId(), show.getRetrieveId(),show.getDateFrom()),
                        show.getId(), "show");
                if (listener != null) {
                    listener.onVideoClick(show, source);
                }
                break;
        }
    }

    /**
     * Set by the owner. When it is empty or null, onClick sends slider_type instead of the list
     * extras.
     */
    private String worksType;

    public void setWorksType(String worksType) {
        this.worksType = worksType;
    }

    /**
     * Supplies the list and start offset that onClick sends when worksType is one of the two
     * listed labels.
     */
    public interface Callback {
        int getStart();

        ArrayList<FZHomeShowModuleWrapper.Show> getShows();
    }
}

/*
 * Shows the screen that follows a published class task. The class name and end time arrive as
 * intent extras and are shown in two text views, and a button opens a share dialog that sends the
 * release details to a chosen platform. onCreate inflates the layout, binds the views and extras,
 * then fills the text views. onViewClicked builds the dialog on first use and reuses it
 * afterwards. The extras and views must be bound before the text views are filled, because both
 * are read right after binding.
 */
package refactor.business.classTask.addTask;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.peiyin.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import refactor.common.ToastShareCallback;
import refactor.common.base.FZBaseActivity;
import refactor.common.dialog.ShareDialog;

public class AddTaskSuccessActivity extends FZBaseActivity {

    @BindView(R.id.tv_class_name)
    TextView mTvClassName;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;

    /**
     * Holds the share URL, title, description and image; stays null when the intent has no "extra"
     * key, and then the notify button does nothing.
     */
    FZReleaseTaskSucBean releaseBean;

    String className2;
    /**
     * End time in milliseconds since the epoch, which is how the Date constructor below reads it;
     * stays 0 when the "time" extra is absent.
     */
    long endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_add_task_success);
        // View binding must follow setContentView so the ids resolve, and AptIntent.bind must run
        // before className2 and endTime are read below.
        ButterKnife.bind(this);
        AptIntent.bind(this);

        titleView.setText(R.string.text_post_success);
        rightTitleView.setText(R.string.complete);
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setTextColor(ContextCompat.getColor(activity, R.color.c1));
        // The right title button only closes the screen; it does not share or save anything.
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTvClassName.setText(className2);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        mTvEndTime.setText(format.format(new Date(endTime)));

    }

    /**
     * Created on the first click and then kept, so the five items are added only once and later
     * clicks just show it again.
     */
    private ShareDialog shareDialog;
    @OnClick(R.id.tv_notify_task)
    public void onViewClicked() {
        if(releaseBean != null) {
            if(shareDialog == null) {
                shareDialog = new ShareDialog(activity, new ShareDialog.ShareListener() {
                    @Override
                    public void onShareItemClick(ShareDialog.ShareItem item) {
                        // share platform type passed to ShareProxy
                        int type = 0;
                        // Any item outside these five cases leaves type at 0, and the check below
                        // then skips sharing entirely.
                        switch (item) {
                            case WEIBO:
                                type = 5;
                                break;
                            case FRIENDS:
                                type = 4;
                                break;
                            case WECHAT:
                                type = 3;
                                break;
                            case QQ:
                                type = 1;
                                break;
                            case QZONE:
                                type = 2;
                                break;
                        }
                        if(type > 0){
                            ShareEntity entity = new ShareEntity();
                            entity.url = releaseBean.share_url;
                            entity.title = releaseBean.share_title;
                            entity.summary = releaseBean.share_desc;
                            entity.imageUrl = releaseBean.share_img;
                            // All four share fields come from the same release bean that passed
                            // the null check when the dialog was opened.
                            ShareProxy.getInstance().share(activity, type, entity, new ToastShareCallback(activity));
                        }
                    }
                });
                shareDialog.addItem(ShareDialog.ShareItem.WECHAT);
                shareDialog.addItem(ShareDialog.ShareItem.FRIENDS);
                shareDialog.addItem(ShareDialog.ShareItem.QQ);
                shareDialog.addItem(ShareDialog.ShareItem.QZONE);
                shareDialog.addItem(ShareDialog.ShareItem.WEIBO);
            }
            shareDialog.show();
        }
    }
}

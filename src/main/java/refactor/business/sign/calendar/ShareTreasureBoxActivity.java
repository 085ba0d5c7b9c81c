/*
 * Shows a preview card for an earned treasure box medal with a row of share targets, and shares or
 * saves a rendered image of that card. onCreate injects the tracking service, reads the launch
 * extras, fills CustomerShareView with them, then builds the share list and its adapter. A tap on
 * a target builds a fresh ShareEntity and ShareUtils around a new bitmap of the card and
 * dispatches by the item's id to a share channel, a group share screen or a local save; every
 * branch that acts also records a tracking event.
 */
package refactor.business.sign.calendar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.module.common.ui.share.ShareIcon;
import com.fz.module.service.service.TrackService;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.Constants;
import com.prilavex.peiyin.Room.Share.ShareBean;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.group.shareToGroup.GroupListShareActivity;
import com.prilavex.peiyin.util.ShareUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.dub.view.viewholder.FZShareItemVH;
import refactor.business.group.model.bean.FZGroupShareInfo;

public class ShareTreasureBoxActivity extends BaseActivity{

    private Context context;

    /**
     * Rendered again for each share and each download, so what the card shows at tap time is what
     * gets shared.
     */
    private CustomerShareView shareView;
    private RecyclerView recyclerView;
    private ShareUtils shareUtils;
    private ShareEntity shareEntity;
    public String signDay;
    public String boxName;
    public String boxUrl;
    /**
     * Read from the share_image_url extra, which newIntent does not put, so it is null unless the
     * caller adds that extra.
     */
    public String shareImageUrl;

    private List<ShareBean> shareItems;
    /**
     * The order here sets the order of the share row; each entry becomes one ShareBean in
     * initShareItems.
     */
    private ShareIcon[] shareIcons = new ShareIcon[]{
            ShareIcon.WECHAT, ShareIcon.CIRCLE, ShareIcon.DOWNLOAD
    };
    private String imageDir = Constants.CACHE_DIR;
    /**
     * Taken once when the activity is created, so repeated downloads from the same screen reuse
     * the same file name.
     */
    private String fileName = String.valueOf(System.currentTimeMillis());

    /**
     * Assigned by ARouter.inject in onCreate and read by trackShare.
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    private String desc;
    /**
     * Packs the four values under the keys readIntentExtras reads; desc is later shown as the
     * first line of the card's medal text.
     */
    public static Intent newIntent(Context context, String signDay, String boxName, String boxUrl, String desc) {
        Intent intent = new Intent(context, ShareTreasureBoxActivity.class);
        intent.putExtra("sign_day", signDay);
        intent.putExtra("box_name", boxName);
        intent.putExtra("box_url", boxUrl);
        intent.putExtra("desc", desc);
        return intent;
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        signDay = intent.getStringExtra("sign_day");
        boxName = intent.getStringExtra("box_name");
        boxUrl = intent.getStringExtra("box_url");
        shareImageUrl = intent.getStringExtra("share_image_url");
        desc = intent.getStringExtra("desc");
    }

    private void initShareItems() {
        shareItems = new ArrayList<>();
        for (int i = 0; i < shareIcons.length; i++) {
            ShareBean shareItem = new ShareBean();
            shareItem.iconResId = shareIcons[i].getIconResId();
            shareItem.titleResId = shareIcons[i].getTitleResId();
            // setIcon receives the whole ShareIcon besides the two resource ids copied above;
            // onShareItemSelected later switches on the item's id.
            shareItem.setIcon(shareIcons[i]);
            shareItem.isEnabled = true;
            shareItems.add(shareItem);
        }
    }

    private void setupRecycler() {
        CommonRecyclerAdapter<ShareBean> shareAdapter = new CommonRecyclerAdapter<ShareBean>(shareItems) {
            @Override
            public BaseViewHolder<ShareBean> createViewHolder(int i) {
                return new FZShareItemVH(false);
            }
        };
        shareAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(android.view.View view, int position) {
                // A new ShareEntity and ShareUtils are built on every tap, so each share carries a
                // freshly drawn bitmap of the card and a title built from the current extras.
                shareEntity = new ShareEntity();
                shareEntity.summary = "英语趣配音，兴趣是最好的老师";
                shareEntity.title = "昵称昵称在英语趣配音连续打卡" + signDay + "天，获得" + boxName + "勋章";
                shareEntity.bitmap = shareView.createShareBitmap();
                shareEntity.shareType = 1;

                // The cast needs context to be this activity, which onCreate sets before the list
                // can receive taps.
                shareUtils = new ShareUtils((Activity) context, shareEntity);
                ShareBean shareItem = shareAdapter.getItem(position);
                onShareItemSelected(shareItem);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(shareAdapter);
        for (int i = 0; i < shareItems.size(); i++) {
            shareAdapter.getItem(i).isEnabled = true;
        }
    }

    /**
     * Writes folder/name.jpg as JPEG at quality 100 and creates the folder if it is missing. Write
     * errors are printed and not rethrown, and the notify branch runs only when the write succeeded.
     */
    private void saveBitmap(Bitmap b, String strFileFolder, String strFileName, boolean notify) {
        FileOutputStream fos = null;
        boolean saved = false;
        try {
            File fileFolder = new File(strFileFolder);
            if (!fileFolder.exists()) fileFolder.mkdirs();

            File myCaptureFile = new File(strFileFolder, strFileName + ".jpg");
            fos = new FileOutputStream(myCaptureFile);
            try {
                b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                // Closing in finally releases the file even if compress or flush throws; an
                // exception from close is caught below like any write error and leaves saved
                // false.
                fos.close();
            }
            saved = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (notify && saved) {
            ToastUtils.show("保存成功");

            try {
                // Also inserts the bitmap into the system image store under a .png title; a
                // failure here is printed and does not stop the scan request below.
                MediaStore.Images.Media.insertImage(getContentResolver(), b, strFileName + ".png", "description");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Asks the media scanner to scan the new file.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" + new File(strFileFolder, strFileName + ".jpg").getPath())));
        }
    }

    private void onShareItemSelected(ShareBean shareItem) {
        // Ids 0 to 4 map to ShareUtils channels 1 to 5 and id 7 to channel 7; id 5 opens the group
        // share list, id 8 saves the card, and any other id, 6 included, does nothing. For example
        // an item with id 2 calls onShareChannelChosen(3) and is tracked under the third label.
        switch (shareItem.id) {
            case 0:
                shareUtils.onShareChannelChosen(1);
                trackShare("QQ");
                break;
            case 1:
                shareUtils.onShareChannelChosen(2);
                trackShare("QQ空间");
                break;
            case 2:
                shareUtils.onShareChannelChosen(3);
                trackShare("微信");
                break;
            case 3:
                shareUtils.onShareChannelChosen(4);
                trackShare("朋友圈");
                break;
            case 4:
                shareUtils.onShareChannelChosen(5);
                trackShare("微博");
                break;
            case 5: {
                // The group share reuses the summary and title built at tap time, and its picture
                // path is built from imageDir and fileName with a .png suffix.
                FZGroupShareInfo share = new FZGroupShareInfo();
                share.content = shareEntity.summary;
                share.title = shareEntity.title;
                share.type = 1;
                share.picture = (imageDir + "/" + fileName + ".png");
                startActivity(GroupListShareActivity.newIntentForShareInfo(this, share));
                trackShare("小组");
                break;
            }
            case 7:
                shareUtils.onShareChannelChosen(7);
                trackShare("钉钉");
                break;
            case 8:
                // Renders the card again rather than reusing the bitmap made at tap time, then
                // writes it as fileName.jpg under imageDir with the toast and gallery steps
                // enabled.
                Bitmap shareBitmap = shareView.createShareBitmap();
                saveBitmap(shareBitmap, imageDir, fileName, true);
                trackShare("下载");
                break;
            default:
                break;
        }
    }


    /**
     * Sends a share event with a fixed medal-wall category and the given channel label;
     * mTrackService must already be injected.
     */
    private void trackShare(String shareToWhere) {
        Map<String, Object> values = new HashMap<>();
        values.put("share_classify", "勋章墙");
        values.put("share_manner", shareToWhere);
        mTrackService.trackEvent("share", values);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first so mTrackService is set before any tap reaches trackShare.
        ARouter.getInstance().inject(this);
        // Extras are read before the card setters below so the card gets them; desc goes in as the
        // day part and boxName as the medal name.
        readIntentExtras();
        context = this;
        setContentView(R.layout.activity_share_treasure_box);
        // toolbar is inherited from BaseActivity; hiding it leaves the screen to the card and the
        // share row.
        toolbar.setVisibility(View.GONE);
        ConstraintLayout rootView = (ConstraintLayout) findViewById(R.id.root_view);
        shareView = (CustomerShareView) findViewById(R.id.custom_share_view);
        recyclerView = (RecyclerView) findViewById(R.id.recycle_view);
        shareView.setMedalText(boxName,desc);
        shareView.setBoxUrl(boxUrl);
        shareView.setShareImageUrl(shareImageUrl);
        // initShareItems must precede setupRecycler, which hands shareItems to the adapter.
        initShareItems();
        setupRecycler();

        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}

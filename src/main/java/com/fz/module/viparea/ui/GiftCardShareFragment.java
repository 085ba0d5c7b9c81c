/*
 * Builds a membership gift card the user can save or send. onCreate reads the picture URL, level
 * description and share URL from the host activity's intent and looks up the user and tracking
 * services. onCreateView binds the card image, avatar, name, text and a QR code, then fills a
 * horizontal list of share entries. A tap on an entry draws the on-screen card layout into a
 * trimmed bitmap and reports a share event. It then either saves the image to storage and the
 * gallery or passes it to ShareProxy with a numeric target code.
 */
package com.fz.module.viparea.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.SimpleFragment;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.loginshare.share.ToastShareCallback;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.R;
import com.fz.module.viparea.VipAreaDependence;
import com.fz.module.viparea.common.MyImageLoader;
import com.fz.module.viparea.provider.ServiceProvider;
import com.fz.module.viparea.utils.ShareUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GiftCardShareFragment extends SimpleFragment {

    RelativeLayout giftCardLayout;
    ImageView headView;
    TextView nameView;
    TextView descView;
    ImageView giftCardView;
    ImageView shareUrlView;
    RecyclerView recyclerView;

    String picUrl;
    String desc;
    String shareUrl;

    /**
     * Filled by the router injection in onCreate; bindData uses it to produce the QR code image.
     */
    @Autowired(name = "/dependenceVipArea/vipArea")
    VipAreaDependence mDependence;

    private UserService userService;
    private TrackService trackService;

    /**
     * Labels, icons and the click switch are all matched by index: shareIcons[position] is read
     * for each label, and the switch treats positions 0 to 5 as these same entries, so all three
     * must keep the same order and length.
     */
    private String[] shareItems = {"下载", "微信", "朋友圈", "钉钉" , "QQ", "QQ空间"};

    private int[] shareIcons = {R.drawable.share_icon_download, R.drawable.btn_share_wechat,
            R.drawable.btn_share_moments, R.drawable.btn_share_dingding,
            R.drawable.btn_share_qq, R.drawable.btn_share_qzone};
    /**
     * Fixed once when the fragment is created, so repeated downloads from the same screen write to
     * the same file name and replace the earlier file.
     */
    private String fileName = String.valueOf(System.currentTimeMillis());

    private LoaderOptions loaderOptions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any missing extra comes back as null; a null desc is formatted as the text "null" in the
        // description.
        Intent intent = getActivity().getIntent();
        picUrl = intent.getStringExtra("pic");
        desc = intent.getStringExtra("desc");
        shareUrl = intent.getStringExtra("url");
        loaderOptions = new LoaderOptions().setCornerRadius(R.color.c7).setErrorResId(R.color.c7).setPadding(1);
        Router.getInstance().inject(this);
        // Both services come from the shared ServiceProvider instance, which injects them on its
        // first use.
        userService = ServiceProvider.getInstance().getUserService();
        trackService = ServiceProvider.getInstance().getTrackService();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.module_viparea_fragment_gift_card_share, container, false);
        giftCardLayout = rootView.findViewById(R.id.rl_gift_card);
        headView = rootView.findViewById(R.id.iv_head);
        nameView = rootView.findViewById(R.id.tv_name);
        descView = rootView.findViewById(R.id.tv_description);
        giftCardView = rootView.findViewById(R.id.iv_gift_card);
        shareUrlView = rootView.findViewById(R.id.iv_share_url);
        // Runs only after the card views above are found, because bindData writes into them.
        bindData();
        recyclerView = rootView.findViewById(R.id.recycle_view);
        // Called after recyclerView is looked up, because setupShareList sets its layout manager
        // and adapter.
        setupShareList();
        rootView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               activity.finish();
            }
        });
        return rootView;
    }

    /**
     * The adapter shows shareItems in a horizontal list; each row's icon is picked by the same
     * position as its label.
     */
    private void setupShareList() {
        CommonRecyclerAdapter<String> shareItemAdapter = new CommonRecyclerAdapter<String>(
                Arrays.asList(shareItems)) {
            @Override
            public BaseViewHolder<String> createViewHolder(int position) {
                return new BaseViewHolder<String>() {
                    TextView titleView;
                    ImageView iconView;
                    @Override
                    public void updateView(String model, int position) {
                        titleView.setText(model);
                        iconView.setImageResource(shareIcons[position]);
                    }

                    @Override
                    public void findView(View convertView) {
                        titleView = convertView.findViewById(R.id.tv_title);
                        iconView = convertView.findViewById(R.id.iv_icon);
                    }

                    @Override
                    public int getLayoutResId() {
                        return R.layout.module_viparea_vh_share_item;
                    }
                };
            }
        };
        shareItemAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Map<String, Object> params = new HashMap<>();
                params.put("share_classify", "会员等级礼品卡图片");
                // A new capture is taken on every tap, including taps on share entries, so the
                // image reflects the card as it is currently drawn.
                Bitmap bitmap = captureCardBitmap();
                ShareEntity shareEntity = new ShareEntity();
                shareEntity.bitmap = bitmap;
                shareEntity.summary = "";
                shareEntity.title = "";
                shareEntity.shareType = 1;
                shareEntity.url = "http://android.myapp.com/myapp/detail.htm?apkName=com.prilavex.peiyin";

                // Stays 0 for the download entry and for any unknown position, which makes the
                // check further down skip ShareProxy for those cases.
                int shareType = 0;
                String shareManner = "";
                switch (position) {
                    case 0:// 下载
                        // Only this entry writes to disk; it uses the shared ShareUtils.imagePath
                        // directory and this fragment's fixed file name.
                        saveBitmap(bitmap, ShareUtils.imagePath, fileName, true);
                        shareManner = "下载";
                        break;
                    case 1:// 微信
                        shareType = 3;// WeChat
                        shareManner = "微信";
                        break;
                    case 2:// 朋友圈
                        shareType = 4;// Moment
                        shareManner = "朋友圈";
                        break;
                    case 3:// 钉钉
                        shareType = 7;// DingDing
                        shareManner = "钉钉";
                        break;
                    case 4:// QQ
                        shareType = 1;// QQ
                        shareManner = "QQ";
                        break;
                    case 5:// QQ空间
                        shareType = 2;// Qzone
                        shareManner = "QQ空间";
                        break;
                    default:
                        break;
                }
                // The share event is sent for every tap; an unknown position reports an empty
                // manner.
                params.put("share_manner", shareManner);
                trackService.trackEvent("share", params);
                // Only positive codes from the switch reach ShareProxy; the bitmap, the blank
                // title and summary, and the fixed entity type and URL travel with every share.
                if (shareType > 0) {
                    ShareProxy.getInstance().share(activity, shareType, shareEntity, new ToastShareCallback(activity) {
                        @Override
                        public void onSuccess() {
                            super.onSuccess();
                        }
                    });
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(shareItemAdapter);
    }

    private void bindData() {
        // loaderOptions is built once in onCreate and given the card picture URL here.
        MyImageLoader.getMyImageLoader().display(giftCardView, loaderOptions.setUrl(picUrl));
        MyImageLoader.getMyImageLoader().loadCircleAvatar(headView, userService.getHead());
        nameView.setText(userService.getName());
        descView.setText(String.format("送你趣配音%s会员礼品卡，邀请你一起玩配音，快来吧！", desc));
        // The QR bitmap comes from the injected dependence, built from the url extra.
        shareUrlView.setImageBitmap(mDependence.createQrCode(shareUrl, 300));
    }

    /**
     * bitName is a directory; missing directories are created and the image is written there as
     * name.jpg at JPEG quality 100. Write errors are only printed, and the download branch then
     * does not run.
     */
    private void saveBitmap(Bitmap bitmap, String bitName, String name, boolean isDownload) {
        File file;
        boolean saved = false;
        try {
            File fileInner = new File(bitName);
            if (!fileInner.exists()) {
                fileInner.mkdirs();
            }
            file = new File(bitName, name + ".jpg");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Quality 100 is the highest JPEG setting. The finally block closes the stream
                // even when compress or flush fails, and saved turns true only after the close
                // succeeds.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            saved = true;
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        // The toast, gallery insert and scan happen only for a download whose file write
        // succeeded.
        if (isDownload && saved) {
            Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
            /*
             * 把文件插入到系统图库 ,以保证在保存图片时 图库 即时显示刚存入的图片
             */
            try {
                // Adds a separate copy of the bitmap to the system gallery; a failure here is
                // printed and the scan broadcast below still runs.
                MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                        name + ".jpg", "description");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Asks the media scanner to index the saved file so it appears in the gallery right
            // away.
            activity.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + new File(bitName, name + ".jpg").getPath())));
        }
    }

    /**
     * Draws the card layout into a full-size ARGB bitmap, then crops a 5 dp strip from each side
     * and from the bottom. For example, at 3x density widthDecor is 15 px, so a 1000 x 600 layout
     * becomes a 970 x 585 image starting at x = 15. The layout must already be laid out, wider
     * than 2 * widthDecor and taller than widthDecor.
     */
    public Bitmap captureCardBitmap() {
        int widthDecor = FZUtils.dip2px(activity, 5);
        Bitmap bitmap = Bitmap.createBitmap(giftCardLayout.getWidth(), giftCardLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        giftCardLayout.draw(canvas);
        return Bitmap.createBitmap(bitmap, widthDecor, 0,
                bitmap.getWidth() - widthDecor * 2,
                bitmap.getHeight() - widthDecor);

    }


}

/*
 * Lists the device's image albums and opens ImageGridActivity for the one tapped. Buckets are
 * loaded on a background thread through AlbumHelper and stored in the static buckets field.
 * Message 0 then reaches the main-thread handler, which dismisses the wait dialog and fills the
 * list. The static buckets and selectedImages fields are read and changed by ImageGridActivity,
 * and onDestroy clears and nulls them. When the grid returns a non-cancelled result on request 3,
 * the selection is forwarded to this activity's caller under "SELECT_MAP".
 */
package com.prilavex.peiyin.localaImageManager;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fz.lib.ui.widget.WaitDialog;
import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.localaImageManager.entity.ImageBucket;
import com.prilavex.peiyin.localaImageManager.entity.ImageItem;
import com.prilavex.peiyin.view.CLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PickPhotoActivity extends BaseActivity {
	private ImageBucketAdapter bucketAdapter;
	private ListView bucketList;
	private AlbumHelper albumHelper;
	protected WaitDialog waitDialog3;
    private int maxSelectCount = 1;
    public static List<ImageBucket> buckets;
    public static List<ImageItem> selectedImages = null;
    /**
     * Album index recorded by ImageGridActivity on confirm and set to -1 when it cancels.
     */
    public static int lastPosition = -1;
    /**
     * Lets a load message that arrives after destruction be ignored.
     */
    private boolean destroyed = false;
    @SuppressLint("HandlerLeak")
    private Handler handler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 0){
                onBucketsLoaded();
            }
        }
    };
    private Message createMessage(int what){
        Message msg=new Message();
        // The message always carries what=0, the only value handleMessage acts on, whatever
        // argument is passed.
        msg.what = 0;
        return msg;
    }

    private void onBucketsLoaded(){
        if(destroyed){
            return;
        }
        // The dialog is dismissed even when loading returned null, in which case the list stays
        // empty.
        waitDialog3.dismiss();
        if(buckets != null){
            showBuckets();
        }
    }

	private void initViews() {
		
		Intent intent = getIntent();
		if(intent!=null){
		    maxSelectCount=intent.getIntExtra("MAX_SELECT_COUNT", 1);
		}
	    waitDialog3 = new WaitDialog(this, android.R.style.Theme_Translucent_NoTitleBar);
		BitmapFactory.decodeResource(getResources(),
				R.drawable.img_loacal_album_takephoto_default_album_grid);

		titleView.setText(R.string.lacal_album);
		titleRightView.setVisibility(View.VISIBLE);
		titleRightView.setText(R.string.cancel);
		titleRightView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only the title cancel drops the selection; both buttons pass -1, the value of
				// RESULT_OK, with cancel=true.
				selectedImages.clear();
				Intent intent= new Intent();
				intent.putExtra("cancel",true);
				setResult(-1, intent);
				finish();
			}
		});
		leftImageView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent= new Intent();
				intent.putExtra("cancel",true);
				setResult(-1, intent);
				finish();
			}
		});
	}

    private void showBuckets() {
        bucketList = (ListView) findViewById(R.id.list);
        bucketAdapter = new ImageBucketAdapter(PickPhotoActivity.this);
        for(ImageBucket bucket : buckets){
            // Style 1 is the only type ImageBucketAdapter builds a view for.
            bucket.setStyle(1);
        }

        bucketAdapter.setData(buckets);
        bucketList.setAdapter(bucketAdapter);

        bucketList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                // The adapter's data is the buckets list itself, so a list position is also a
                // bucket index.
                openBucket(position);
            }
        });
    }

    private void loadBucketsAsync(){
        waitDialog3.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                albumHelper = AlbumHelper.getInstance(PickPhotoActivity.this);
                // true forces a fresh scan each time, and the scan runs off the main thread
                // because it queries the content resolver.
                PickPhotoActivity.buckets = albumHelper.getImageBuckets(true);
                // The handler was created on the main thread, so onBucketsLoaded runs there.
                handler.sendMessage(createMessage(0));
            }
        }).start();
    }

	private void openBucket(int position){
	    String name = buckets.get(position).bucketName;
        Intent intent = ImageGridActivity.createIntent(this, position, maxSelectCount, name);
        startActivityForResult(intent, 3);
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        CLog.logInfo("PickPhotoActivity", " onActivityResult requestCode:" + requestCode);
        if(RESULT_FIRST_USER == resultCode){
            // The grid's title cancel closes this activity as well.
            finish();
        } else if(-1 == resultCode){
            switch(requestCode){
            case 3:

                List<ImageItem> selected = selectedImages;
                if(!data.getExtras().getBoolean("cancel")) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("SELECT_MAP", (Serializable) selected);
                    intent.putExtras(bundle);
                    intent.putExtra("cancel", false);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pick_photo);
		initViews();
		loadBucketsAsync();

		// A fresh shared selection for each picker session, which ImageGridActivity adds to and
		// removes from.
		PickPhotoActivity.selectedImages = new ArrayList<ImageItem>();
	}
    
    

	@Override
	protected void onDestroy() {
	    List<ImageItem> selected = selectedImages;
	    if(selected != null && selected.size() != 0){
            selected.clear();
        }

		destroyed = true;
		// Drops a load message still queued, so onBucketsLoaded does not run after teardown.
		handler.removeCallbacksAndMessages(null);
		if(waitDialog3 != null) {
			waitDialog3.dismiss();
		}
		super.onDestroy();
		
		CLog.logInfo("PickPhotoActivity", "onDestroy");
		// the helper is set on the loading thread and may not exist yet
		if(albumHelper != null) {
			albumHelper.clearCache();
		}
		albumHelper = null;
		
		//释放数据
		selectedImages = null;
		// Releases the shared lists so they do not outlive the picker.
		buckets = null;
	}
}

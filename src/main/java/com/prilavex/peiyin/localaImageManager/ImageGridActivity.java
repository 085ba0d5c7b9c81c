/*
 * Shows one album's images in a grid and lets the user pick up to maxSelectCount of them. The
 * album is chosen by its index in PickPhotoActivity.buckets. Picks go into the shared static
 * PickPhotoActivity.selectedImages list, so the album list, this grid and the preview all see the
 * same selection. Confirming here, or a non-cancelled result from PreviewActivity on request 3,
 * returns that list under "SELECT_MAP" with cancel=false; back returns cancel=true, and the title
 * cancel returns RESULT_FIRST_USER. onCreate must call init before initAdapter and initViews
 * because both read what init sets.
 */
package com.prilavex.peiyin.localaImageManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.localaImageManager.adapter.ImageGridAdapter;
import com.prilavex.peiyin.localaImageManager.entity.ImageItem;
import com.prilavex.peiyin.view.CLog;

import java.io.Serializable;
import java.util.List;

public class ImageGridActivity extends BaseActivity implements ImageGridAdapter.OnImageSelectListener{
	private ImageGridAdapter adapter = null; // 显示grid的adapter
	private TextView sendButton = null;
	private GridView gridView = null;
	private TextView previewButton = null;
	/**
	 * Holds the opened album's full image list, not the selection; init takes it from
	 * PickPhotoActivity.buckets.
	 */
	public static List<ImageItem> selectedImages = null;

	private String albumName = null;
	private int maxSelectCount = 1;
	private int position;

	/**
	 * init reads these extras back, and position must be a valid index into
	 * PickPhotoActivity.buckets.
	 */
	public static Intent createIntent(Context context, int position, int maxSelectCount, String name) {
		Intent intent = new Intent(context, ImageGridActivity.class);
		intent.putExtra("position", position);
		intent.putExtra("MAX_SELECT_COUNT", maxSelectCount);
		intent.putExtra("name", name);
		return intent;
	}

	private void startPreview() {
	    if(PickPhotoActivity.selectedImages != null && PickPhotoActivity.selectedImages.size() > 0){
            // Request code 3 brings the preview's answer back to onActivityResult.
            startActivityForResult(PreviewActivity.createIntent(this, false, 0, maxSelectCount), 3);
        }else {
            ToastUtils.show(this, R.string.need_choose_images);
        }
	};
	
	private void finishWithSelection() {
	    if(PickPhotoActivity.selectedImages != null && PickPhotoActivity.selectedImages.size() > 0) {
	        // Records the confirmed album's index; both cancel paths reset it to -1.
	        PickPhotoActivity.lastPosition = position;
	        Intent data = new Intent();
            Bundle bundle = new Bundle();
            // The cast works because the list is the ArrayList that PickPhotoActivity.onCreate
            // creates.
            bundle.putSerializable("SELECT_MAP", (Serializable) PickPhotoActivity.selectedImages);
            data.putExtras(bundle);
            data.putExtra("cancel", false);
            setResult(RESULT_OK, data);
            finish();
	    }else {
	        ToastUtils.show(this, R.string.need_choose_images);
        }
	};

	private void initAdapter() {
		adapter = new ImageGridAdapter(ImageGridActivity.this, selectedImages);
		adapter.setSelectListener(ImageGridActivity.this);
	}

	private void initViews() {
		titleView.setText(R.string.lacal_album);
		titleRightView.setVisibility(View.VISIBLE);
		titleRightView.setText(R.string.cancel);
		titleRightView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PickPhotoActivity.lastPosition = -1;
				Intent intent = new Intent();
				// RESULT_FIRST_USER makes PickPhotoActivity finish too, closing the whole picker.
				setResult(RESULT_FIRST_USER, intent);
				finish();
			}
		});
		leftImageView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				PickPhotoActivity.lastPosition = -1;
				Intent intent= new Intent();
				intent.putExtra("cancel",true);
				// Back returns RESULT_OK with cancel=true, which PickPhotoActivity ignores, so the
				// user stays on the album list.
				setResult(RESULT_OK, intent);
				finish();
			}
		});
		
		gridView = (GridView)findViewById(R.id.gridview);
		gridView.setSelector(new ColorDrawable(0));

		for(ImageItem item : selectedImages){
			item.setStyle(1);
		}
		gridView.setAdapter(adapter);
		if(albumName.length() > 12){
			albumName = albumName.substring(0, 11)+"...";
		}


		sendButton = (TextView) findViewById(R.id.send_tv);

		// Both buttons route to onClick below, which dispatches on the view id.
		sendButton.setOnClickListener(this);
		if(maxSelectCount == 1) {
			sendButton.setText(R.string.confirm);
		}
		previewButton = (TextView) findViewById(R.id.preview);
		previewButton.setOnClickListener(this);
		// The count can be non-zero on entry because selections made in other albums stay in the
		// shared list.
		updateButtons(PickPhotoActivity.selectedImages.size());
	}
	
	private void init(){
		Intent intent = getIntent();
		if(intent!=null){
			position = intent.getIntExtra("position", 0);
			maxSelectCount=intent.getIntExtra("MAX_SELECT_COUNT", 1);
			albumName = (String) getIntent().getSerializableExtra("name");
		}

		// PickPhotoActivity must already have loaded buckets; position indexes that list.
		selectedImages = PickPhotoActivity.buckets.get(position).imageList;
	
	}

	/**
	 * With zero picks both buttons are disabled. Otherwise the send label shows the count unless
	 * only one image may be chosen, so 3 picks with a limit of 9 reads as the send text followed
	 * by "(3)".
	 */
	public void updateButtons(int selectedNum) {
		if (selectedNum == 0) {
			previewButton.setEnabled(false);
			sendButton.setEnabled(false);
			previewButton.setTextColor(this.getResources().getColor(R.color.c5));
			sendButton.setTextColor(this.getResources().getColor(R.color.c5));
			sendButton.setText(R.string.send);
		} else {
			previewButton.setEnabled(true);
			sendButton.setEnabled(true);
			previewButton.setTextColor(this.getResources().getColor(R.color.c1));
			sendButton.setTextColor(this.getResources().getColor(R.color.c1));
			if(maxSelectCount == 1) {
				sendButton.setText(R.string.confirm);
			}else{
				sendButton.setText(getString(R.string.send) + "(" + selectedNum + ")");				
			}
		}
	}
	
	
	@Override
	public void onImageClick(int position) {
		startActivityForResult(PreviewActivity.createIntent(this, true, position, maxSelectCount), 3);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		CLog.logInfo("ImageGridActivity", "onActivityResult");
		// Only RESULT_OK is handled, and data is then expected to carry extras.
		if(RESULT_OK!=resultCode) return;
		switch(requestCode) {
		case 3:
			if(!data.getExtras().getBoolean("cancel")) {
			    Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("SELECT_MAP", (Serializable) PickPhotoActivity.selectedImages);
                intent.putExtras(bundle);
                intent.putExtra("cancel", false);
                setResult(RESULT_OK, intent);
                finish(); 
			}
			break;
		
		}
		
		super.onActivityResult(requestCode, resultCode, data);
	}
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.send_tv:
			finishWithSelection();
			break;
		case R.id.preview:
			startPreview();
			break;
		}
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_takephoto_image_grid);
		init();
		initAdapter();
		initViews();		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Refreshes the buttons after returning from the preview, which shares the same selection
		// list.
		updateButtons(PickPhotoActivity.selectedImages.size());
	}

	@Override
	public void onSelectClick(int position) {
		// position indexes the album's image list, while selectMap is the selection shared across
		// albums.
		ImageItem item = selectedImages.get(position);
		List<ImageItem> selectMap = PickPhotoActivity.selectedImages;
		if (selectMap == null) {
			return;
		}
		// Below the limit a tap toggles freely; with a limit of 3 and 2 picked, tapping an
		// unpicked image makes 3.
		if (selectMap.size() < maxSelectCount) {
			item.setSelected(!item.isSelected());
			if (item.isSelected()) {
				selectMap.add(item);
			} else {
				selectMap.remove(item);
			}
		} else {

			if(selectMap.size() >= maxSelectCount){
				// At the limit a picked image can still be removed, but an unpicked one only shows
				// the limit toast.
				if(item.isSelected()){
					item.setSelected(!item.isSelected());
					selectMap.remove(item);
				}else{
					ToastUtils.showText(ImageGridActivity.this, "最多选择" + maxSelectCount + "张图片");
				}
				
			}
		}
		adapter.notifyDataSetChanged();
		updateButtons(PickPhotoActivity.selectedImages.size());
	}


}

/*
 * Mutable image record extending BaseInfo with display, bucket, size and orientation fields. Its
 * constructor is package-private, so outside code gets instances from ImageInfo$Builder.create(),
 * which maps builder fields onto the constructor arguments. Afterwards every field can still be
 * changed through plain setters. Instances sort by BaseInfo.compareTo and always report isVideo
 * false.
 */
package com.baidu.android.data.bean;

public class ImageInfo extends BaseInfo {
	private String category;
	private String description;
	private String _display_name;
	private String mime_type;
	private String picasa_id;
	private String tag;
	private String resolution;
	private String bucket_display_name;
	private String bookmark;
	private String title;
	private long bucket_id;
	private long _size;
	/**
	 * Kept as long, while width and height are int.
	 */
	private long orientation;
	private int width;
	private int height;

	public String getBookmark() {
		return bookmark;
	}

	public String getBucket_display_name() {
		return bucket_display_name;
	}

	public long getBucket_id() {
		return bucket_id;
	}

	public String getCategory() {
		return category;
	}

	public String getDescription() {
		return description;
	}

	public int getHeight() {
		return height;
	}

	public String getMime_type() {
		return mime_type;
	}

	public long getOrientation() {
		return orientation;
	}

	public String getPicasa_id() {
		return picasa_id;
	}

	public String getResolution() {
		return resolution;
	}

	public String getTag() {
		return tag;
	}

	public String getTitle() {
		return title;
	}

	public int getWidth() {
		return width;
	}

	public String get_display_name() {
		return _display_name;
	}

	public long get_size() {
		return _size;
	}

	public void setBookmark(String bookmark) {
		this.bookmark = bookmark;
	}

	public void setBucket_display_name(String bucket_display_name) {
		this.bucket_display_name = bucket_display_name;
	}

	public void setBucket_id(long bucket_id) {
		this.bucket_id = bucket_id;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setMime_type(String mime_type) {
		this.mime_type = mime_type;
	}

	public void setOrientation(long orientation) {
		this.orientation = orientation;
	}

	public void setPicasa_id(String picasa_id) {
		this.picasa_id = picasa_id;
	}

	public void setResolution(String resolution) {
		this.resolution = resolution;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void set_display_name(String _display_name) {
		this._display_name = _display_name;
	}

	public void set_size(long _size) {
		this._size = _size;
	}

  @Override
  public String toString() {
    // Delegates to Object.toString, so the output is the class name and hash code, not any field
    // values.
    return super.toString();
  }

  /**
   * Timestamps arrive as date_added, date_modified, datetaken, but BaseInfo takes datetaken first.
   * The super call below reorders them, so a new caller must match this parameter order and not
   * the base one.
   */
  ImageInfo(long id, String picasa_id, String artist, String _data, long date_added,
	    long date_modified, long datetaken, String description, String _display_name,
	    long orientation, String mime_type, long _size, String title,
	    ThumbnailInfo thumbnailInfo) {
		// Fields not assigned here, such as bucket_id, width, height, category, tag and resid,
		// keep 0 or null until their setters are called.
		super(id, _data, datetaken, date_added, date_modified, thumbnailInfo);

		this.picasa_id = picasa_id;
		this.description = description;
		this._display_name = _display_name;
		this.orientation = orientation;

		this.mime_type = mime_type;
		this._size = _size;
		this.title = title;

	}

	@Override
	public boolean isVideo() {
		return false;
	}

}

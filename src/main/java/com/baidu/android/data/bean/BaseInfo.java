/*
 * Common base for media records: an id, a data string, three timestamps, a resid and an optional
 * ThumbnailInfo. Subclasses supply isVideo, and compareTo orders records newest-modified first for
 * sorting.
 */
package com.baidu.android.data.bean;

public abstract class BaseInfo implements Comparable<BaseInfo> {
	private long _id;
	private String _data;
	private long datetaken;
	private long date_added;
	private long date_modified;
	private int resid;
	private ThumbnailInfo thumbnailInfo;

	public long getDate_added() {
		return date_added;
	}

	public long getDate_modified() {
		return date_modified;
	}

	public long getDatetaken() {
		return datetaken;
	}

	public int getResid() {
		return resid;
	}

	public ThumbnailInfo getThumbnailInfo() {
		return thumbnailInfo;
	}

	public String get_data() {
		return _data;
	}

	public long get_id() {
		return _id;
	}

	public void setDate_added(long date_added) {
		this.date_added = date_added;
	}

	public void setDate_modified(long date_modified) {
		this.date_modified = date_modified;
	}

	public void setDatetaken(long datetaken) {
		this.datetaken = datetaken;
	}

	public void setResid(int resid) {
		this.resid = resid;
	}

	public void setThumbnailInfo(ThumbnailInfo thumbnailInfo) {
		this.thumbnailInfo = thumbnailInfo;
	}

	public void set_data(String _data) {
		this._data = _data;
	}

	public void set_id(long _id) {
		this._id = _id;
	}

	/**
	 * ImageInfo always answers false.
	 */
	public abstract boolean isVideo();

	public BaseInfo() {
		super();
	}

	/**
	 * resid is not a parameter here, so it stays 0 until setResid is called.
	 */
	public BaseInfo(long _id, String _data, long datetaken, long date_added,
			long date_modified, ThumbnailInfo thumbnailInfo) {
		super();
		this._id = _id;
		this._data = _data;
		this.datetaken = datetaken;
		this.date_added = date_added;
		this.date_modified = date_modified;
		this.thumbnailInfo = thumbnailInfo;
	}

	/*
	 * base on date_modified desc
	 * 
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo(BaseInfo another) {
		// Example: if this has 100 and another has 200, it returns 1, so this sorts after the
		// newer record. Equal values return 0 with no tie-break on id, so the order of ties
		// depends on the sort used.
		if (date_modified < another.getDate_modified()) {
			return 1;
		} else if (date_modified > another.getDate_modified()) {
			return -1;
		}
		return 0;
	}

}

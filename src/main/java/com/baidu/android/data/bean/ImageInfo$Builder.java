/*
 * Collects image fields through setters that return the builder, so the calls can be chained.
 * create() then passes the collected values to the package-private ImageInfo constructor and, for
 * the fields the constructor does not take, to the ImageInfo setters. Every field starts at 0 or
 * null, and any field that was never set reaches the ImageInfo with that default. The builder
 * keeps its values after create(), so repeated calls yield separate ImageInfo objects with the
 * same contents. Later setter calls change only the objects created after them.
 */
package com.baidu.android.data.bean;

public class ImageInfo$Builder {
	private long bucket_id;
	private long _size;
	private long orientation;

	private int width;
	private int height;

	private String _data;
	private long _id;
	private long datetaken;
	private long date_added;
	private long date_modified;
	private ThumbnailInfo thumbnailInfo;

	private String bucket_display_name;
	private String bookmark;
	private String description;
	private String category;
	private String _display_name;
	private String mime_type;
	private String picasa_id;
	private String tag;
	private String resolution;
	private String title;
	private String artist;

	public ImageInfo$Builder setArtist(String artist) {
		this.artist = artist;
		return this;
	}

	/**
	 * Argument order must follow the ImageInfo constructor: date_added, date_modified, datetaken.
	 * Swapping two long values here would compile and silently exchange the timestamps.
	 */
	public ImageInfo create() {
		ImageInfo info = new ImageInfo(_id, picasa_id, artist, _data, date_added,
				date_modified, datetaken, description, _display_name,
				orientation, mime_type, _size, title, thumbnailInfo);
		info.setBookmark(bookmark);
		info.setBucket_display_name(bucket_display_name);
		info.setBucket_id(bucket_id);
		info.setCategory(category);
		info.setHeight(height);
		info.setResolution(resolution);
		info.setTag(tag);
		info.setWidth(width);
		return info;
	}

	public ImageInfo$Builder setBookmark(String bookmark) {
		this.bookmark = bookmark;
		return this;
	}

	public ImageInfo$Builder setBucket_display_name(String bucket_display_name) {
		this.bucket_display_name = bucket_display_name;
		return this;
	}

	public ImageInfo$Builder setBucket_id(long bucket_id) {
		this.bucket_id = bucket_id;
		return this;
	}

	public ImageInfo$Builder setCategory(String category) {
		this.category = category;
		return this;
	}

	public ImageInfo$Builder setDate_added(long date_added) {
		this.date_added = date_added;
		return this;
	}

	public ImageInfo$Builder setDate_modified(long date_modified) {
		this.date_modified = date_modified;
		return this;
	}

	public ImageInfo$Builder setDatetaken(long datetaken) {
		this.datetaken = datetaken;
		return this;
	}

	public ImageInfo$Builder setDescription(String description) {
		this.description = description;
		return this;
	}

	public ImageInfo$Builder setHeight(int height) {
		this.height = height;
		return this;
	}

	public ImageInfo$Builder setMime_type(String mime_type) {
		this.mime_type = mime_type;
		return this;
	}

	public ImageInfo$Builder setOrientation(long orientation) {
		this.orientation = orientation;
		return this;
	}

	public ImageInfo$Builder setPicasa_id(String picasa_id) {
		this.picasa_id = picasa_id;
		return this;
	}

	public ImageInfo$Builder setResolution(String resolution) {
		this.resolution = resolution;
		return this;
	}

	public ImageInfo$Builder setTag(String tag) {
		this.tag = tag;
		return this;
	}

	/**
	 * Returns void unlike the other setters, so it must be called as its own statement rather than
	 * inside a chain.
	 */
	public void setThumbnailInfo(ThumbnailInfo thumbnailInfo) {
		this.thumbnailInfo = thumbnailInfo;
	}

	public ImageInfo$Builder setTitle(String title) {
		this.title = title;
		return this;
	}

	public ImageInfo$Builder setWidth(int width) {
		this.width = width;
		return this;
	}

	public ImageInfo$Builder set_data(String _data) {
		this._data = _data;
		return this;
	}

	public ImageInfo$Builder set_display_name(String _display_name) {
		this._display_name = _display_name;
		return this;
	}

	public ImageInfo$Builder set_id(long _id) {
		this._id = _id;
		return this;
	}

	public ImageInfo$Builder set_size(long _size) {
		this._size = _size;
		return this;
	}

}

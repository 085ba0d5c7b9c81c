/*
 * Mutable holder for a thumbnail attached to a BaseInfo: a String id, a data string, a kind code
 * and a size. Width and height are long here, while ImageInfo stores int.
 */
package com.baidu.android.data.bean;

public class ThumbnailInfo {
	private long height;
	private long width;
	private int kind;
	private String id;
	private String _data;

	public long getHeight() {
		return height;
	}

	public String getId() {
		return id;
	}

	public int getKind() {
		return kind;
	}

	public long getWidth() {
		return width;
	}

	public String get_data() {
		return _data;
	}

	public void setHeight(long height) {
		this.height = height;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setKind(int kind) {
		this.kind = kind;
	}

	public void setWidth(long width) {
		this.width = width;
	}

	public void set_data(String _data) {
		this._data = _data;
	}
}

/*
 * Gson-mapped exchange order from the server. It holds order, user and goods ids, quantity,
 * amount, price, creation time, payment platform and status, plus an avatar frame id.
 * @SerializedName ties each field to its JSON key, so renaming a Java field leaves parsing
 * unchanged, while changing a key stops that field from being filled.
 */
package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;
import com.google.gson.annotations.SerializedName;

public class ExchangeEntity implements IKeep {
	/**
	 * order_id : 销售订单id
	 * uid : 用户id
	 * num : 数量
	 * goods_id : 商品id
	 * price : 商品价格
	 * create_time : 下单时间
	 * platform : 支付方式
	 * status : 支付状态
	 */
	@SerializedName(value = "order_id")
	private String orderId;
	@SerializedName(value = "uid")
	private String uid;
	@SerializedName(value = "num")
	private int num;
	@SerializedName(value = "amount")
	private int amount;
	@SerializedName(value = "goods_id")
	private int goodsId;
	/**
	 * price is kept as the server's string rather than parsed into a number.
	 */
	@SerializedName(value = "price")
	private String price;
	/**
	 * create_time is read into an int, so the JSON value must fit in 32 bits.
	 */
	@SerializedName(value = "create_time")
	private int createTime;
	@SerializedName(value = "platform")
	private int platform;
	@SerializedName(value = "status")
	private int status;
	/**
	 * avatar_frame_id has a getter but no setter, so only Gson fills it.
	 */
	@SerializedName(value = "avatar_frame_id")
	private String avatarFrameId;
	
	
	public int getAmount() {
		return amount;
	}
	
	public String getAvatarFrameId() {
		return avatarFrameId;
	}
	
	public int getCreateTime() {
		return createTime;
	}
	
	public int getGoodsId() {
		return goodsId;
	}
	
	public int getNum() {
		return num;
	}
	
	public String getOrderId() {
		return orderId;
	}
	
	public int getPlatform() {
		return platform;
	}
	
	public String getPrice() {
		return price;
	}
	
	public int getStatus() {
		return status;
	}
	
	public String getUid() {
		return uid;
	}
	
	public void setAmount(int amount) {
		this.amount = amount;
	}
	
	public void setCreateTime(int createTime) {
		this.createTime = createTime;
	}
	
	public void setGoodsId(int goodsId) {
		this.goodsId = goodsId;
	}
	
	public void setNum(int num) {
		this.num = num;
	}
	
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	
	public void setPlatform(int platform) {
		this.platform = platform;
	}
	
	public void setPrice(String price) {
		this.price = price;
	}
	
	public void setStatus(int status) {
		this.status = status;
	}
	
	public void setUid(String uid) {
		this.uid = uid;
	}
}

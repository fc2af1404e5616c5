package com.example.motherfood.entity;

/**
 * 创建订单
 *
 */
public class OrderConfirmInfo {
	public float sum;//订单总金额
	public int days;//订餐天数
	public int bid;//订餐对象
	public float dcost;//配送费
	public int dtype;//配送类型
	public int is_use_coupon;//0不使用 1 使用
	public int coupon_id;//使用优惠券id
	public int use_balance;//0不使用 1 使用
	public float coupon;//优惠券
	public float balance;// 使用的余额
	public String msg;//消息
	public String addr;//地址
	public String phone;//电话号码
	public String dtime;//配送时间
	public int meal_type;// 餐品类型 1:早中晚 0:中晚
	/**
	 * A JSON object string mapping dish id to count: here dish 1001 times 5 and dish 1002 times 1.
	 */
	public String menu;// {"1001":"5","1002":"1"}
}

package com.example.motherfood.entity;

/**
 * Account snapshot; coupon flags are ints, 0 or 1, not booleans.
 */
public class User {
	public BaseCoupon welcome_coupon;// 欢迎优惠券
	public int expire_num;// 已过期优惠券个数
	public int is_has_new_coupon;// 0没有，1有
	public String last_watch_coupon_date;// 最后一次查看优惠券时间
	public int usable_num;// 可用的个数
	public float balance;// 账户余额
	public int uid;
	public int eaten_num;	// 餐品个数	
	public String mobile;
	public int is_has_new_coupon_tab;// 判断优惠卷tab小点
}

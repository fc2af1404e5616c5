package com.example.motherfood.entity;

/**
 * Plain data holder; User carries one as welcome_coupon.
 */
public class BaseCoupon {
	public int id;
	public String create_date;
	public String expire_date;
	public int type;// 优惠券类型： 1：满减 2：平抵满减 3：免费 4：红包
	
	public String des_one;// 格式化*元，去掉元   满30减2 面包优惠券可用
	public String des_two;//有效期为 install_time天
	public float money;
	public float full_cut_amount;
	public String server_date;
	public int is_use;
}

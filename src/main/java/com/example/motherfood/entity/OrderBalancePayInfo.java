package com.example.motherfood.entity;

/**
 * The type codes differ from ConstantUtil.PAY_BY_*, where Alipay is 0 and WeChat is 1.
 */
public class OrderBalancePayInfo {
	public String oid;// 订单号
	public float sum;// 商品金额（不含优惠和配送费）
	public float dcost;// 配送费用
	public float balance;// 账户余额
	public int type; // 1：账户余额 2:微信 3：支付宝 等
}

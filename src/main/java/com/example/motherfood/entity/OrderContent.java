package com.example.motherfood.entity;

import java.io.Serializable;

/**
 * Serializable so it can travel inside Order; c_id selects the service phone.
 */
public class OrderContent implements Serializable{
	public int type;// 商品类型: 1为套餐,2为单品
	public float price;// 商品单价
	public String pic;// 商品图片路径
	public String name;// 商品名称
	public int num;// 商品购买数量
	public String b_name;// 商家名称
	public int c_id;
}

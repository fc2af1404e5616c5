/*
 * The order-list reply: one page of orders plus the total count across all pages.
 */
package com.example.motherfood.entity;

import java.util.List;

public class OrderListResult extends BaseEntity {
	public Data data;

	public static class Data {
		public List<Order> orders;
		public int total_num;// 订单总数
	}
}

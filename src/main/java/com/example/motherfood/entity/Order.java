/*
 * One order from the order list, Serializable so it can travel whole in a Bundle.
 */
package com.example.motherfood.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 订单
 *
 */
public class Order implements Serializable{
    //订单列表字段
    public String oid;//订单号
    public String create_time;//下单时间
    public float total_price;//订单总价
    /**
     * OrderFragment treats 3 or 4 as refundable and 7 as cancelable.
     */
    public int pay_status;//状态
    public int is_evaluate;//是否需要评价 0未评价1已评价2不需要评价3待送达
    public String deliver_time;//配送时间
	public String deliver_type;//配送类型
	public List<OrderContent> order_content;
	public int rand;
	public String server_time;
	public int order_cancelable_interval;

}

package com.example.motherfood.event;

/** 订单有变化，订单列表重新加载 */
public class OrderListRefreshEvent {
}

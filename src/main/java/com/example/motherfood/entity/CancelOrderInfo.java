/*
 * The body posted as JSON to order/cancel, holding only the order id.
 */
package com.example.motherfood.entity;

public class CancelOrderInfo {
	public String oid;
}

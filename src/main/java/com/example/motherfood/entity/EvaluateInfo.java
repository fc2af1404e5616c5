/*
 * The body posted as JSON to order/evaluate: the order id and the evaluation text.
 */
package com.example.motherfood.entity;

public class EvaluateInfo {
	public String oid;
	public String content;// 评价内容
}

/*
 * The common reply fields; submit compares code against ConstantUtil.SUCCESS_CODE.
 */
package com.example.motherfood.entity;

public class BaseEntity {
	public String code;
	public String msg;
}

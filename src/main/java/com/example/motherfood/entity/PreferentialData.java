package com.example.motherfood.entity;

/**
 * Plain holder; status and is_use are separate integer codes.
 */
public class PreferentialData {
	public float coin;
	public int status;//状态: 0:未领 1:已领 2:被领完
	public int is_use;// '是否可用：0 不可用  1 可用'
	
}

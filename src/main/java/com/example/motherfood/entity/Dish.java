/*
 * Holds one dish's stock and display fields; remaining stock is supply minus pre, and the sold-out
 * and tomorrow-only checks derive from these fields and the cart manager's current tab.
 */
package com.example.motherfood.entity;

import com.example.motherfood.android.ShoppingCurtManager;
import com.example.motherfood.util.ConstantUtil;
import com.example.motherfood.view.OrderButton;

import java.util.TreeSet;

public class Dish {
	public int supply;
	public int dish_id;
    public int pre;
    public float price;
    public int dish_type;
    public int  is_just_tomorrow;
    public String dish_pic;
    public String dish_name;
    public TreeSet<OrderButton> orderButton =new TreeSet<OrderButton>();
    public int total;
	public int getBalanceNum() {
		return supply - pre;
	}

	/**
	 * Example: supply 5 and pre 5 give 0, so sold out; a negative balance also counts.
	 */
	public boolean isSoldOut(){
		return (supply - pre) <= 0;
	}

	public boolean isJustTomorrow() {
		return ShoppingCurtManager.getInstance().currentTab == ConstantUtil.TAB_LUNCH&&(is_just_tomorrow == 1);
	}
}

/*
 * Checks Dish's stock arithmetic and its tomorrow flag against the shared cart tab: the balance is
 * supply minus pre, the dish is sold out when nothing is left, and isJustTomorrow holds only with
 * the flag set on the lunch tab.
 */
package com.example.motherfood.entity;

import static org.junit.Assert.*;

import com.example.motherfood.android.ShoppingCurtManager;
import com.example.motherfood.util.ConstantUtil;

import org.junit.Test;

public class DishTest {

	@Test
	public void balanceSoldOutAndJustTomorrow() {
		Dish dish = new Dish();
		dish.supply = 5;
		dish.pre = 3;
		// With supply 5 and pre 3, the balance is 2.
		assertEquals(2, dish.getBalanceNum());
		assertFalse(dish.isSoldOut());
		// With pre equal to supply, the balance is 0, so the dish is sold out.
		dish.pre = 5;
		assertTrue(dish.isSoldOut());
		ShoppingCurtManager.getInstance().currentTab = ConstantUtil.TAB_LUNCH;
		assertFalse(dish.isJustTomorrow());
		dish.is_just_tomorrow = 1;
		assertTrue(dish.isJustTomorrow());
		// The same flag on the dinner tab gives false; currentTab is shared static state and stays
		// set for later tests.
		ShoppingCurtManager.getInstance().currentTab = ConstantUtil.TAB_DINNER;
		assertFalse(dish.isJustTomorrow());
	}
}

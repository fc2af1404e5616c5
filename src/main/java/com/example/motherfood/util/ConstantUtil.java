/*
 * Shared constants: tab, payment and request codes, Bundle keys, paging values and weekday labels
 * used across the app.
 */
package com.example.motherfood.util;

public class ConstantUtil {
	/**
	 * Index 0 is Monday; DateUtils maps Calendar DAY_OF_WEEK values onto this array.
	 */
	public static String[] weeks = {"周一","周二","周三","周四","周五","周六","周日"};
	
    public static final int HOUR_MORNING = 0;
    public static final int HOUR_AFTERNOON = 1;
    public static final float FREIGHT = 2; // 配送费
    public static final int PAY_BY_ALI = 0;// 支付宝
    public static final int PAY_BY_WX = 1; // 微信
    public static final int PAY_BY_HDFK = 2;// 货到付款
    public static final int ALI = 0;
    public static final int WX = 1;
    public static final int TAKE_PHOTOS = 1;
    public static final int SELECT_PICS = 2;
    public static final int CROP_PIC = 3;
    public static final int ORDERCONFIRM_GO_REMARK = 1;
    public static final int ORDERCONFIRM_GO_SELECT_ADDR = 2;
    public static final int TAB_TODAY = 0;
    public static final int TAB_TOMORROW = 1;
    
    /**
     * tab
     */
    public static final int TAB_LUNCH = 0;
    public static final int TAB_DINNER = 1;
    /**
     * Items per page in each order-list request.
     */
    public static final int PAGE_SIZE = 10;
	public static final long LIST_ANIMATION_TIME = 10;
    /**
     * Compared with a response's code field to decide whether a request succeeded.
     */
    public static final String SUCCESS_CODE = "R00000";
    public static final String DATA = "data";
    public static final String INFO = "info";
    public static final String ID = "id";
    
    /**
     *跳转到登录页认证的请求码
     */
    public static final int LOGIN = 100;
    public static final String REQUEST_CODE = "requestCode";

	/**
	 * Bundle key that carries the page index from getDatas to onCreateLoader.
	 */
	public static final String PAGE_INDEX = "pageIndex";
	public static final String ACTIVITY_NAME = "activityName";
}

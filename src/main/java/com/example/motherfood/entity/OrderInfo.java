package com.example.motherfood.entity;

import java.io.Serializable;

/**
 * Serializable plain holder; count starts at 0, and bid is a String here.
 */
public class OrderInfo implements Serializable {
    public String did;
    public String bid;//商家ID
    public int count = 0;//数量
    public float price;//价格
    public String dish_name;//名字
    public String avatar;//商家图片
    public String mom_name;//商家名字
}

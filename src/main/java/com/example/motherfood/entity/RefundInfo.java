package com.example.motherfood.entity;

/**
 * 申请退款
 *
 */
public class RefundInfo {
    /**
     * Integer reason code; oid names the order being refunded.
     */
    public int reason;//退款原因
    public float amount;//金额
    public String memo;//备注
    public String oid;
}

/*
 * Collects app-wide constants: an attachment directory path, string keys, and integer codes
 * grouped in nested classes. The integer groups reuse overlapping numbers, so a code only has
 * meaning together with the group it came from.
 */
package com.jallalor.dealer.constant;

import android.os.Environment;

/**
 * <pre>
 *     desc   : 常量
 * </pre>
 */
public class Constant {
    /**
     * Computed once when the class first loads, from the external storage root with
     * "/dealer/attach" appended; later storage changes do not update it.
     */
    public static final String ATTACH_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dealer/attach";

    public static final String DATA = "data";
    public static final String FLAG = "flag";

    public static final String TITLE = "title";
    public static final String RES_ID = "res_id";
    public static final String CONTENT = "content";
    public static final String ADDRESS = "address";

    /**
     * Uses 0 to 5 and then 9; 9 is also MaterialMerchant.DA_KONG_MERCHANT, so a single switch
     * mixing both groups cannot tell those two apart.
     */
    public static class HomeItem {
        /**
         * 接单
         */
        public static final int GRAB_ORDER = 0;
        /**
         * 报价
         */
        public static final int QUOTE_PRICE = 1;
        /**
         * 分配订单
         */
        public static final int ASSIGN_ORDERS = 2;
        /**
         * 附近工人
         */
        public static final int NEARBY_WORKERS = 3;
        /**
         * 材料商
         */
        public static final int MATERIAL_MERCHANT = 4;
        /**
         * 是否接单
         */
        public static final int WHETHER_ORDERS = 5;
        /**
         * 公司接单
         */
        public static final int COMPANY_ASSIGN_ORDERS = 9;
    }


    /**
     * Values 3 to 5 equal HomeItem's NEARBY_WORKERS, MATERIAL_MERCHANT and WHETHER_ORDERS.
     */
    public static class NearbyWorkers {
        /**
         * 全部
         */
        public static final int ALL = 3;
        /**
         * 打孔工人
         */
        public static final int DA_KONG_WORKERS = 4;

        /**
         * 送货上门工人
         */
        public static final int SEND_PRODUCE_WORKERS = 5;
    }

    /**
     * Continues at 6 after NearbyWorkers and runs to 9, which collides with
     * HomeItem.COMPANY_ASSIGN_ORDERS.
     */
    public static class MaterialMerchant {
        /**
         * 歪机商
         */
        public static final int WAI_JI_MERCHANT = 6;
        /**
         * 送货上门商
         */
        public static final int SEND_PRODUCE_WORKERS_MERCHANT = 7;

        /**
         * 材料辅助售货商
         */
        public static final int ASSIST_MERCHANT = 8;
        /**
         * 打孔商
         */
        public static final int DA_KONG_MERCHANT = 9;
    }

    /**
     * MineOrder (10, 11) and MyOrder (12 to 15) extend the same ascending run as NearbyWorkers and
     * MaterialMerchant, so codes across these four groups are all distinct.
     */
    public static class MineOrder {
        /**
         * 等待中
         */
        public static final int PENDING = 10;
        /**
         * 完成
         */
        public static final int COMPLETE = 11;

    }

    public static class MyOrder {
        /**
         * 施工中
         */
        public static final int CONSTRUCTING = 12;
        /**
         * 投诉
         */
        public static final int COMPLAINT = 13;
        /**
         * 售后
         */
        public static final int AFTER_SALE = 14;
        /**
         * 退款
         */
        public static final int REFUND = 15;

    }

    /**
     * Restarts at 0, so message codes overlap HomeItem and MyOrderList values; keep them in
     * separate switches.
     */
    public static class Message {
        /**
         * 订单消息
         */
        public static final int ORDER_MESSAGE = 0;
        /**
         * 活动消息
         */
        public static final int ACTIVE_MESSAGE = 1;
        /**
         * 系统消息
         */
        public static final int SYSTEM_MESSAGE = 2;

        /**
         * 处罚消息
         */
        public static final int PUNISHMENT_MESSAGE = 3;
    }

    /**
     * Uses 0 to 3, exactly the same numbers as Message.
     */
    public static class MyOrderList {
        /**
         * 待承接
         */
        public static final int PENDING_ACCEPTANCE = 0;

        /**
         * 施工完成 - 交易成功
         */
        public static final int TRANSACTION_SUCCESS = 1;

        /**
         * 施工完成 - 交易关闭
         */
        public static final int TRANSACTION_CLOSED = 2;

        /**
         * 报价记录
         */
        public static final int QUOTATION_RECORD = 3;
    }
}

/*
 * Plain data holder for a response: top-level status and navigation fields, plus a message holding
 * a goods page and hot search keywords. Every class is a mutable bean with one getter and one
 * setter per field and no other logic. No constructor is declared, so each field starts at 0, 0.0
 * or null until it is set. Getters return the stored object itself, so a list from getData or
 * getHot_search_keyword is the same list the entity holds.
 */
package com.bralavik.youhuiquan.model.entity;

import java.util.List;

public class HomeEntity {

    /**
     * Reads 0 when never set, so an unset status cannot be told apart from a status of 0.
     */
    private int statusCode;
    private MessageBean message;
    private String navTabId;
    private String callbackType;
    private String forwardUrl;
    /**
     * Typed as Object, so callers must check the runtime type and cast before use.
     */
    private Object result;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public MessageBean getMessage() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    public String getNavTabId() {
        return navTabId;
    }

    public void setNavTabId(String navTabId) {
        this.navTabId = navTabId;
    }

    public String getCallbackType() {
        return callbackType;
    }

    public void setCallbackType(String callbackType) {
        this.callbackType = callbackType;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public Object getResult() {
        return result;
    }

    /**
     * Accepts any object, including null, and makes no type check.
     */
    public void setResult(Object result) {
        this.result = result;
    }

    /**
     * Groups one goods page, an int coupon total and the hot keyword list.
     */
    public static class MessageBean {

        private GoodsBean goods;
        /**
         * A primitive int, so it reads 0 when unset, while the reference fields beside it read
         * null.
         */
        private int total_coupon_num;
        private List<HotSearchKeywordBean> hot_search_keyword;

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public int getTotal_coupon_num() {
            return total_coupon_num;
        }

        public void setTotal_coupon_num(int total_coupon_num) {
            this.total_coupon_num = total_coupon_num;
        }

        /**
         * Returns the held list itself, not a copy, so changes made through it show up in this
         * entity.
         */
        public List<HotSearchKeywordBean> getHot_search_keyword() {
            return hot_search_keyword;
        }

        public void setHot_search_keyword(List<HotSearchKeywordBean> hot_search_keyword) {
            this.hot_search_keyword = hot_search_keyword;
        }

        /**
         * One page of goods: a total held as text, and the item list.
         */
        public static class GoodsBean {

            /**
             * Held as a String, not a number, so arithmetic needs a parse first, and it is null
             * when unset.
             */
            private String total;
            private List<DataBean> data;

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            /**
             * Returns null when no list has been set, so check for null before iterating.
             */
            public List<DataBean> getData() {
                return data;
            }

            /**
             * Stores the caller's list reference directly, so later changes the caller makes to
             * that list show up here.
             */
            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * One goods item: text fields, three double prices, coupon fields of mixed types, and
             * an int footer_type.
             */
            public static class DataBean {

                private String item_name;
                private String item_id;
                private String item_pic_src;
                private String want_buy;
                private String mall;
                private String mall_id;
                private String click_url;
                /**
                 * All three prices are double, so decimal sums are inexact: 0.1 + 0.2 gives
                 * 0.30000000000000004, not 0.3. Round or format before display.
                 */
                private double reserve_price;
                private double promotion_price;
                private double original_price;
                /**
                 * Coupon price and used price are Strings while coupon_amount is an int, so
                 * comparing them with the double prices needs a parse first.
                 */
                private String coupon_price;
                private String coupon_used_price;
                private int coupon_amount;
                private String coupon_show;
                /**
                 * Plain int with no range check: the setter accepts any value, and it reads 0 when
                 * never set.
                 */
                private int footer_type;

                public int getFooter_type() {
                    return footer_type;
                }

                public void setFooter_type(int footer_type) {
                    this.footer_type = footer_type;
                }

                public String getItem_name() {
                    return item_name;
                }

                public void setItem_name(String item_name) {
                    this.item_name = item_name;
                }

                public String getItem_id() {
                    return item_id;
                }

                public void setItem_id(String item_id) {
                    this.item_id = item_id;
                }

                public String getItem_pic_src() {
                    return item_pic_src;
                }

                public void setItem_pic_src(String item_pic_src) {
                    this.item_pic_src = item_pic_src;
                }

                public String getWant_buy() {
                    return want_buy;
                }

                public void setWant_buy(String want_buy) {
                    this.want_buy = want_buy;
                }

                public String getMall() {
                    return mall;
                }

                public void setMall(String mall) {
                    this.mall = mall;
                }

                public String getMall_id() {
                    return mall_id;
                }

                public void setMall_id(String mall_id) {
                    this.mall_id = mall_id;
                }

                public String getClick_url() {
                    return click_url;
                }

                public void setClick_url(String click_url) {
                    this.click_url = click_url;
                }

                public double getReserve_price() {
                    return reserve_price;
                }

                public void setReserve_price(double reserve_price) {
                    this.reserve_price = reserve_price;
                }

                public double getPromotion_price() {
                    return promotion_price;
                }

                public void setPromotion_price(double promotion_price) {
                    this.promotion_price = promotion_price;
                }

                public double getOriginal_price() {
                    return original_price;
                }

                public void setOriginal_price(double original_price) {
                    this.original_price = original_price;
                }

                public String getCoupon_price() {
                    return coupon_price;
                }

                public void setCoupon_price(String coupon_price) {
                    this.coupon_price = coupon_price;
                }

                public String getCoupon_used_price() {
                    return coupon_used_price;
                }

                public void setCoupon_used_price(String coupon_used_price) {
                    this.coupon_used_price = coupon_used_price;
                }

                public int getCoupon_amount() {
                    return coupon_amount;
                }

                public void setCoupon_amount(int coupon_amount) {
                    this.coupon_amount = coupon_amount;
                }

                public String getCoupon_show() {
                    return coupon_show;
                }

                public void setCoupon_show(String coupon_show) {
                    this.coupon_show = coupon_show;
                }
            }
        }

        /**
         * Holds two separate strings per suggestion, display_keyword and search_keyword. The
         * setters store them independently, so they can differ.
         */
        public static class HotSearchKeywordBean {

            private String display_keyword;
            private String search_keyword;

            public String getDisplay_keyword() {
                return display_keyword;
            }

            public void setDisplay_keyword(String display_keyword) {
                this.display_keyword = display_keyword;
            }

            public String getSearch_keyword() {
                return search_keyword;
            }

            public void setSearch_keyword(String search_keyword) {
                this.search_keyword = search_keyword;
            }
        }
    }
}

/*
 * Models one page of goods: a total plus an item list under message. Each item is Parcelable so it
 * can be handed to another Activity. The Parcel constructor and writeToParcel must handle the nine
 * fields in the same order and with the same types, or every field after a mismatch comes back
 * shifted. setFooter_type is the only setter, so footer_type is the only field the code can change
 * after parsing.
 */
package com.bralavik.youhuiquan.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商品分页结果：{"message":{"total":N,"data":[...]}}。Gson 按字段名填充，字段名保留下划线。
 */
public class SearchResult {

    private MessageBean message;

    public MessageBean getMessage() {
        return message;
    }

    public static class MessageBean {

        /**
         * 商品总数，每页 10 条
         */
        private int total;
        /**
         * Null when the JSON has no data key. With 10 items per page, a total of 25 means 3 pages,
         * and the last page holds 5 items.
         */
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * 一件商品。价格按服务器给的文字显示；coupon_amount 是文字，与 "0" 比较。
         */
        public static class DataBean implements Parcelable {

            private String item_name;
            private String item_pic_src;
            private String mall_id;
            private String promotion_price;
            /**
             * The only server field parsed as an int rather than text. In the parcel it sits
             * between promotion_price and coupon_used_price.
             */
            private int want_buy;
            private String coupon_used_price;
            private String coupon_amount;
            private String click_url;
            /**
             * 仅列表末尾的 footerItem 使用：Type.TYPE_FOOTER_LOAD 或 Type.TYPE_FOOTER_FULL
             */
            private int footer_type;

            /**
             * A public no-arg constructor lets Gson and other code create an item with every field
             * at its default.
             */
            public DataBean() {
            }

            /**
             * DetailActivity 通过 BundleKey.PARCELABLE 接收一件商品。
             */
            protected DataBean(Parcel in) {
                // Reads in writeToParcel's exact order, string, string, string, string, int,
                // string, string, string, int, which is seven strings and two ints.
                item_name = in.readString();
                item_pic_src = in.readString();
                mall_id = in.readString();
                promotion_price = in.readString();
                want_buy = in.readInt();
                coupon_used_price = in.readString();
                coupon_amount = in.readString();
                click_url = in.readString();
                footer_type = in.readInt();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This field order is the parcel format; a field added here must be added to the
                // Parcel constructor at the same position.
                dest.writeString(item_name);
                dest.writeString(item_pic_src);
                dest.writeString(mall_id);
                dest.writeString(promotion_price);
                dest.writeInt(want_buy);
                dest.writeString(coupon_used_price);
                dest.writeString(coupon_amount);
                dest.writeString(click_url);
                // footer_type travels too, so a footer item keeps its type across a parcel.
                dest.writeInt(footer_type);
            }

            @Override
            public int describeContents() {
                // 0 because none of the fields is a file descriptor.
                return 0;
            }

            /**
             * Android finds this static CREATOR by name when it rebuilds items, for example in
             * getParcelableExtra.
             */
            public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
                @Override
                public DataBean createFromParcel(Parcel in) {
                    return new DataBean(in);
                }

                @Override
                public DataBean[] newArray(int size) {
                    return new DataBean[size];
                }
            };

            public String getItem_name() {
                return item_name;
            }

            public String getItem_pic_src() {
                return item_pic_src;
            }

            public String getMall_id() {
                return mall_id;
            }

            public String getPromotion_price() {
                return promotion_price;
            }

            public int getWant_buy() {
                return want_buy;
            }

            public String getCoupon_used_price() {
                return coupon_used_price;
            }

            public String getCoupon_amount() {
                return coupon_amount;
            }

            public String getClick_url() {
                return click_url;
            }

            public int getFooter_type() {
                return footer_type;
            }

            /**
             * Stored as given; the value is not checked against any list of types.
             */
            public void setFooter_type(int footer_type) {
                this.footer_type = footer_type;
            }
        }
    }
}

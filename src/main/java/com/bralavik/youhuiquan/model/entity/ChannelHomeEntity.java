/*
 * Models the channel home response as one message object holding three display lists and a goods
 * page. Field names are the JSON keys, so renaming a private field leaves it unset after parsing.
 * GoodsBean.DataBean declares no members of its own, so each channel goods item carries
 * SearchResult's fields, getters and Parcelable support, including footer_type. The beans in this
 * class declare no setters, so every value here comes from parsing.
 */
package com.bralavik.youhuiquan.model.entity;

import java.util.List;

/**
 * Channel/Index 的结果：message 下有 banner、nav、activity 和 goods（goods 与 SearchResult 的
 * message 同形）。Gson 按字段名填充。
 */
public class ChannelHomeEntity {

    /**
     * Null when the JSON has no message key; each section below can likewise be null rather than
     * empty.
     */
    private MessageBean message;

    public MessageBean getMessage() {
        return message;
    }

    public static class MessageBean {

        private List<BannerBean> banner;
        private List<NavBean> nav;
        private List<ActivityBean> activity;
        /**
         * Holds the same total and data pair as SearchResult.MessageBean, but it is a separate
         * class, so the two types are not interchangeable.
         */
        private GoodsBean goods;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<NavBean> getNav() {
            return nav;
        }

        public List<ActivityBean> getActivity() {
            return activity;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        /**
         * 轮播图
         */
        public static class BannerBean {

            private String img_src;
            private String link;

            public String getImg_src() {
                return img_src;
            }

            public String getLink() {
                return link;
            }
        }

        /**
         * 分类入口，link 的最后一段是频道模块名
         */
        public static class NavBean {

            private String name;
            private String icon;
            private String link;

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public String getLink() {
                return link;
            }
        }

        /**
         * 活动图片
         */
        public static class ActivityBean {

            private String position_icon;
            private String link;

            public String getPosition_icon() {
                return position_icon;
            }

            public String getLink() {
                return link;
            }
        }

        public static class GoodsBean {

            /**
             * The count the server reports for the whole result, independent of data.size(); 0
             * when the key is absent.
             */
            private int total;
            private List<DataBean> data;

            public int getTotal() {
                return total;
            }

            public List<DataBean> getData() {
                return data;
            }

            /**
             * 与 SearchResult 的商品项相同
             */
            public static class DataBean extends SearchResult.MessageBean.DataBean {
            }
        }
    }
}

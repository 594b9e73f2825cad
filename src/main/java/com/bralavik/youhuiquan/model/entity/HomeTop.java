/*
 * Parses a home goods page exactly as SearchResult does and adds only Carousel, an image-and-link
 * record set by its constructor alone. ImageHomeAdapter pages over a list of these records.
 */
package com.bralavik.youhuiquan.model.entity;

/**
 * 首页商品分页，与 SearchResult 同形（message.total / message.data）。
 */
public class HomeTop extends SearchResult {

    /**
     * 轮播图的一项：在 banner 列表中的位置、图片地址和点击链接
     */
    public static class Carousel {

        private int index;
        private String img;
        private String link;

        public Carousel(int index, String img, String link) {
            this.index = index;
            this.img = img;
            this.link = link;
        }

        public int getIndex() {
            return index;
        }

        public String getImg() {
            return img;
        }

        public String getLink() {
            return link;
        }
    }
}

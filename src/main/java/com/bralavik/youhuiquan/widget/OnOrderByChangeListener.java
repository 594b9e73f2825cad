package com.bralavik.youhuiquan.widget;

/**
 * Told the key of the order option the user picked in GoodsListOrderByView.
 */
public interface OnOrderByChangeListener {
    void orderBy(String type);
}

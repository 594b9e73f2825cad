package com.bralavik.youhuiquan.model.entity;

/**
 * 类目商品分页（按 cid、tParha 查询），与 SearchResult 同形（message.total / message.data）。
 */
public class HomeBottom extends SearchResult {
}

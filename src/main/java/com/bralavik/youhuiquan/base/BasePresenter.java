/*
 * Presenter contract with a single no-argument start entry point for implementations.
 */
package com.bralavik.youhuiquan.base;

public interface BasePresenter {
    void start();
}

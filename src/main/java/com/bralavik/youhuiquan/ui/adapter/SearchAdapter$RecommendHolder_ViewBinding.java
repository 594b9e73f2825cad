/*
 * Wires the seven views of a recommend cell into a RecommendHolder. The constructor looks up each
 * id in source, requires the view to exist with the stated type, and stores it on the holder.
 * unbind nulls the same fields and then the target, after which a repeated unbind throws.
 */
package com.bralavik.youhuiquan.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bralavik.youhuiquan.R;

public class SearchAdapter$RecommendHolder_ViewBinding<T extends SearchAdapter.RecommendHolder> implements Unbinder {
  protected T target;

  public SearchAdapter$RecommendHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted description only names the field in the error raised when a view is missing or
    // has the wrong type.
    target.ivHome = finder.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.ivMarketIcon = finder.findRequiredViewAsType(source, R.id.iv_market_id, "field 'ivMarketIcon'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvCouponUsedPrice = finder.findRequiredViewAsType(source, R.id.tv_coupon_used_price, "field 'tvCouponUsedPrice'", TextView.class);
    target.tvCouponMount = finder.findRequiredViewAsType(source, R.id.tv_coupon_mount, "field 'tvCouponMount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is cleared here, so the holder keeps no reference to the
    // cell's views.
    target.ivHome = null;
    target.ivMarketIcon = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.tvCouponUsedPrice = null;
    target.tvCouponMount = null;

    this.target = null;
  }
}

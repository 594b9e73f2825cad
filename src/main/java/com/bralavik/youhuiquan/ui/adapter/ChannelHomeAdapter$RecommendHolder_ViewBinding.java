/*
 * The constructor finds seven views in the source by id and stores each in the matching
 * RecommendHolder field, while unbind nulls those same seven fields and then drops the target. The
 * binding must be built before unbind is called, and unbind works once only.
 */
package com.bralavik.youhuiquan.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bralavik.youhuiquan.R;

/**
 * Binds RecommendHolder's goods image, texts and market icon, and clears them on unbind.
 */
public class ChannelHomeAdapter$RecommendHolder_ViewBinding<T extends ChannelHomeAdapter.RecommendHolder> implements Unbinder {
  /**
   * Set from construction until unbind. Unbind checks it for null to detect a repeated call.
   */
  protected T target;

  public ChannelHomeAdapter$RecommendHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or its view has another type.
    target.ivHome = finder.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCouponMount = finder.findRequiredViewAsType(source, R.id.tv_coupon_mount, "field 'tvCouponMount'", TextView.class);
    target.tvCouponUsedPrice = finder.findRequiredViewAsType(source, R.id.tv_coupon_used_price, "field 'tvCouponUsedPrice'", TextView.class);
    target.ivMarketIcon = finder.findRequiredViewAsType(source, R.id.iv_market_id, "field 'ivMarketIcon'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field releases the holder's references to the views of the item layout.
    target.ivHome = null;
    target.tvTitle = null;
    target.tvCount = null;
    target.tvPrice = null;
    target.tvCouponMount = null;
    target.tvCouponUsedPrice = null;
    target.ivMarketIcon = null;

    // Clearing the target last makes any later unbind call throw the IllegalStateException above.
    this.target = null;
  }
}

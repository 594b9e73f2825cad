/*
 * Looks up the ten views of a category holder, five labels and five icons, writes them into its
 * fields, and clears them again on unbind. The target field stays set between the two calls and is
 * nulled at the end, so it marks whether this binding is still live.
 */
package com.bralavik.youhuiquan.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bralavik.youhuiquan.R;

public class ChannelHomeAdapter$CategoryHolder_ViewBinding<T extends ChannelHomeAdapter.CategoryHolder> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws when an id is missing from the source or the view cannot be
   * cast. A layout that lacks any of the ten ids therefore fails here, not at first use.
   */
  public ChannelHomeAdapter$CategoryHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.fenlei1View = finder.findRequiredViewAsType(source, R.id.channel_fenlei1_tv, "field 'fenlei1View'", TextView.class);
    target.fenlei2View = finder.findRequiredViewAsType(source, R.id.channel_fenlei2_tv, "field 'fenlei2View'", TextView.class);
    target.fenlei3View = finder.findRequiredViewAsType(source, R.id.channel_fenlei3_tv, "field 'fenlei3View'", TextView.class);
    target.fenlei4View = finder.findRequiredViewAsType(source, R.id.channel_fenlei4_tv, "field 'fenlei4View'", TextView.class);
    target.fenlei5View = finder.findRequiredViewAsType(source, R.id.channel_fenlei5_tv, "field 'fenlei5View'", TextView.class);
    target.fenlei1ImageView = finder.findRequiredViewAsType(source, R.id.channel_fenlei1_iv, "field 'fenlei1ImageView'", ImageView.class);
    target.fenlei2ImageView = finder.findRequiredViewAsType(source, R.id.channel_fenlei2_iv, "field 'fenlei2ImageView'", ImageView.class);
    target.fenlei3ImageView = finder.findRequiredViewAsType(source, R.id.channel_fenlei3_iv, "field 'fenlei3ImageView'", ImageView.class);
    target.fenlei4ImageView = finder.findRequiredViewAsType(source, R.id.channel_fenlei4_iv, "field 'fenlei4ImageView'", ImageView.class);
    target.fenlei5ImageView = finder.findRequiredViewAsType(source, R.id.channel_fenlei5_iv, "field 'fenlei5ImageView'", ImageView.class);
  }

  /**
   * Call at most once; a second call finds target null and throws IllegalStateException.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fenlei1View = null;
    target.fenlei2View = null;
    target.fenlei3View = null;
    target.fenlei4View = null;
    target.fenlei5View = null;
    target.fenlei1ImageView = null;
    target.fenlei2ImageView = null;
    target.fenlei3ImageView = null;
    target.fenlei4ImageView = null;
    target.fenlei5ImageView = null;

    // Cleared last, after the fields, so the check above trips on any later call.
    this.target = null;
  }
}

/*
 * Stand-in for the MagicIndicator library's navigator adapter: not served by any registry here;
 * written from the app's calls (GoodsListActivity). It supplies the title views and the indicator
 * that CommonNavigator lays out.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}

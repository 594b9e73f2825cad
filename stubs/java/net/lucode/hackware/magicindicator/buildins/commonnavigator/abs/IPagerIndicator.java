/*
 * Stand-in for the MagicIndicator library's indicator type: not served by any registry here;
 * written from the app's calls (GoodsListActivity). Implementations are Views laid over the title
 * row; CommonNavigator hands them the selected title to mark.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {

    /**
     * @param title the selected title view, a child of the row the indicator covers
     */
    void onTitleSelected(View title);
}

/*
 * Stand-in for the MagicIndicator library's title-view type: not served by any registry here;
 * written from the app's calls (GoodsListActivity). Implementations are Views; CommonNavigator
 * tells each one whether it is the selected title.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}

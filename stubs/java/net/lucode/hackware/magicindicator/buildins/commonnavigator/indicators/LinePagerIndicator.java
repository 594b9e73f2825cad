/*
 * Stand-in for the MagicIndicator library's line indicator: not served by any registry here;
 * written from the app's calls (GoodsListActivity). A View over the title row that draws a line
 * along the bottom of the selected title.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {

    /** The line spans the title's text only, centred under it. */
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    private View selectedTitle;

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setColor(Color.BLACK);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    /** The line always spans the title's text: MODE_WRAP_CONTENT is the one mode the app sets. */
    public void setMode(int mode) {
    }

    @Override
    public void onTitleSelected(View title) {
        selectedTitle = title;
        invalidate();
    }

    /**
     * Reads the title's bounds at draw time, so the line sits right after every layout. The title
     * row starts at this view's left edge, so the title's coordinates are this view's.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (selectedTitle == null) {
            return;
        }
        TextView text = (TextView) selectedTitle;
        float textWidth = text.getPaint().measureText(text.getText().toString());
        float center = (selectedTitle.getLeft() + selectedTitle.getRight()) / 2f;
        canvas.drawRect(center - textWidth / 2, getHeight() - lineHeight, center + textWidth / 2,
                getHeight(), paint);
    }
}

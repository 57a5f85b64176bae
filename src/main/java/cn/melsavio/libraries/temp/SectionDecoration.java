/*
 * Draws group headers for a RecyclerView whose items are grouped by ids from SectionCallback.
 * getItemOffsets reserves headerHeight above the first item of each group, and onDraw paints a
 * fixed header into that gap. onDrawOver paints one header per visible group that pins to the top
 * and is pushed up when the group's last item scrolls past it. A group id of "-1" marks items
 * without headers.
 */
package cn.melsavio.libraries.temp;

import common.ui.ViewUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.R;

import java.util.List;

public class SectionDecoration extends RecyclerView.ItemDecoration
{
    public TextPaint textPaint;
    public Paint backgroundPaint;

    /**
     * 30dp: both the gap reserved above each group start and the height of every header drawn.
     */
    public int headerHeight;
    public int textPadding;
    public Paint.FontMetrics fontMetrics;

    public static class Section
    {
    }

    public List<Section> sections;
    public SectionCallback callback;

    /**
     * Called with adapter positions. Both methods must return non-null strings, because their
     * results are compared with equals and upper-cased.
     */
    public interface SectionCallback
    {
        String getGroupId(int position);

        String getGroupName(int position);
    }

    public SectionDecoration(List<Section> ss, Context context, SectionCallback cb)
    {

        Resources res = context.getResources();
        sections = ss;
        callback = cb;

        backgroundPaint = new Paint();
        backgroundPaint.setColor(res.getColor(R.color.gray220));
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(ViewUtils.dp2px(14.0F));
        textPaint.setColor(Color.DKGRAY);
        //文字对齐
        textPaint.setTextAlign(Paint.Align.LEFT);

        fontMetrics = new Paint.FontMetrics();
        headerHeight = ViewUtils.dp2px(30.0F);
        textPadding = ViewUtils.dp2px(10.0F);
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State
            state)
    {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        Log.i("SectionDecoration", "getItemOffsets：" + pos);
        // Items in group "-1" get no gap, and outRect keeps the superclass values.
        if (callback.getGroupId(pos).equals("-1")) return;
        // Group ids A, A, B reserve a gap above positions 0 and 2 only.
        if (pos == 0 || isSectionStart(pos))
        {
            outRect.top = headerHeight;
            // sections must have an entry at every group-start position, or get throws
            // IndexOutOfBoundsException.
            Section s = sections.get(pos);
        }
        else
        {
            outRect.top = 0;
        }

    }

    /**
     * True when the previous item's group id differs from this one; position 0 always starts a
     * group.
     */
    public final boolean isSectionStart(int pos)
    {
        if (pos == 0) return true;
        return !callback.getGroupId(pos - 1).equals(callback.getGroupId(pos));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        int adapterPosition;

        for (int i = 0; i < childCount; i++)
        {
            View view = parent.getChildAt(i);
            adapterPosition = parent.getChildAdapterPosition(view);
            // Ends the whole pass at the first visible child in group "-1", so children after it
            // get no fixed header here.
            if (callback.getGroupId(adapterPosition).equals("-1")) return;
            String groupId = callback.getGroupName(adapterPosition).toUpperCase();
            // An empty name gives a zero-height rectangle, so nothing is drawn for that child.
            if (TextUtils.isEmpty(groupId))
            {
                c.drawRect(left, view.getTop(), right, view.getTop(), backgroundPaint);
                continue;
            }
            if (adapterPosition == 0 || isSectionStart(adapterPosition))
            {
                // The header fills the reserved gap: a group start at top 300 with a 90 px header
                // covers 210 to 300, with the text baseline on the bottom edge.
                float bottom = view.getTop();
                float top = bottom - headerHeight;
                c.drawRect(left, top, right, bottom, backgroundPaint);
                c.drawText(groupId, left, bottom, textPaint);//这种方式很稳定位置固定
            }
        }

    }

    //下面这种会有粘性头部效果
    @Override public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        super.onDrawOver(c, parent, state);
        int itemCount = state.getItemCount();
        int childCount = parent.getChildCount();
        int adapterPosition;
        // Starting at "-1" means the first visible child with a real group always gets a header.
        String preGroupid = "-1";
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        float fontHeight = textPaint.getTextSize();
        float descent = fontMetrics.descent;

        for (int i = 0; i < childCount; i++)
        {
            View view = parent.getChildAt(i);
            adapterPosition = parent.getChildAdapterPosition(view);

            String groupId = callback.getGroupId(adapterPosition);
            if (!groupId.equals("-1") && !groupId.equals(preGroupid))
            {
                String groupName = callback.getGroupName(adapterPosition).toUpperCase();
                if (!TextUtils.isEmpty(groupName))
                {
                    int viewBottom = view.getBottom();
                    // Pins the header: its bottom never goes above headerHeight, so a partly
                    // scrolled-off child still gets a full header at the top.
                    float bottom = Math.max(headerHeight, view.getTop());
                    if (adapterPosition + 1 < itemCount)
                    {
                        String nextGroupId = callback.getGroupId(adapterPosition + 1);
                        // When this is the last item of its group and its bottom has risen above
                        // the pinned line, the header follows it up. With headerHeight 90 and item
                        // bottom 60, the header covers -30 to 60 and the next group's header takes
                        // over.
                        if (!nextGroupId.equals(groupId) && viewBottom < bottom)
                        {
                            bottom = viewBottom;
                        }
                    }

                    c.drawRect(left, bottom - headerHeight, right, bottom, backgroundPaint);
                    // Text is inset by twice textPadding from the left and sits textPadding above
                    // the header's bottom.
                    c.drawText(groupName, left + textPadding * 2, bottom - textPadding, textPaint);
                }
            }
            // Consecutive visible children of the same group draw only one overlay header.
            preGroupid = groupId;
        }

    }
}

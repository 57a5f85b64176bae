/*
 * Draws a divider after each RecyclerView child, using the drawable from the theme's
 * android:listDivider attribute. getItemOffsets leaves a gap below each item equal to the
 * drawable's intrinsic height in vertical lists, or to the right of it equal to its intrinsic
 * width in horizontal lists. onDraw paints the divider into that gap across the parent's width or
 * height minus padding.
 */
package cn.melsavio.libraries.temp;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration
{

	/**
	 * Only index 0 is read, so getDrawable(0) returns the theme's list divider.
	 */
	public static final int[] ATTRS = { android.R.attr.listDivider };
	public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;
	public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;
	public Drawable divider;
	public int orientation;

	public DividerItemDecoration(Context context, int orientation)
	{
		TypedArray a = context.obtainStyledAttributes(ATTRS);
		divider = a.getDrawable(0);
		// The TypedArray is recycled right after the single read, as TypedArray requires.
		a.recycle();
		setOrientation(orientation);
	}

	public void setOrientation(int orientation)
	{

		// Only LinearLayoutManager's two constants are accepted; any other value throws, including
		// from the constructor.
		if ( orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST )
		{
			throw new IllegalArgumentException("invalid orientation");
		}
		this.orientation = orientation;
	}

	@Override public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent)
	{

		if (orientation == VERTICAL_LIST)
		{
			outRect.set(0, 0, 0, divider.getIntrinsicHeight());
		}
		else
		{
			outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
		}
	}

	@Override public void onDraw(Canvas c, RecyclerView parent)
	{

		if (orientation == VERTICAL_LIST)
		{
			drawVertical(c, parent);
		}
		else
		{
			drawHorizontal(c, parent);
		}

	}

	public void drawVertical(Canvas c, RecyclerView parent)
	{
		int left = parent.getPaddingLeft();
		int right = parent.getWidth() - parent.getPaddingRight();

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++)
		{
			final View child = parent.getChildAt(i);
			final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

			// The divider starts below the child's bottom margin: a child ending at 200 with a 4
			// px margin and a 2 px divider fills 204 to 206.
			final int top = child.getBottom() + params.bottomMargin;
			final int bottom = top + divider.getIntrinsicHeight();

			divider.setBounds(left, top, right, bottom);
			divider.draw(c);
		}
	}

	public void drawHorizontal(Canvas c, RecyclerView parent)
	{
		int top = parent.getPaddingTop();
		int bottom = parent.getHeight() - parent.getPaddingBottom();

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++)
		{
			final View child = parent.getChildAt(i);
			final RecyclerView.LayoutParams ps = (RecyclerView.LayoutParams) child.getLayoutParams();
			// Same placement sideways: it starts right of the child's right margin and is as wide
			// as the drawable's intrinsic width.
			final int left = child.getRight() + ps.rightMargin;
			final int rightC = left + divider.getIntrinsicWidth();

			divider.setBounds(left, top, rightC, bottom);
			divider.draw(c);
		}
	}
}

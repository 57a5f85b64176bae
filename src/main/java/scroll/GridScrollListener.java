/*
 * Sets the grid view's flag b true only when the new and the previous vertical offsets are both at
 * most 0; for example, t=0 and oldt=5 gives false.
 */
package scroll;

import com.mob.tools.gui.Scrollable;
import com.mob.tools.gui.ScrollableGridView;

public class GridScrollListener implements Scrollable.OnScrollListener {

	public final ScrollableGridView gridView;

	public GridScrollListener(ScrollableGridView gridView) {
		this.gridView = gridView;
	}

	@Override
	public void onScrollChanged(Scrollable v, int l, int t, int oldl, int oldt) {
		gridView.b = (t <= 0 && oldt <= 0);
	}

}

/*
 * Sets the list view's flag b true only when the new and the previous vertical offsets are both at
 * most 0; for example, t=0 and oldt=5 gives false.
 */
package scroll;

import com.mob.tools.gui.Scrollable;
import com.mob.tools.gui.ScrollableListView;

public class ListScrollListener implements Scrollable.OnScrollListener {

	public final ScrollableListView listView;

	public ListScrollListener(ScrollableListView listView) {
		this.listView = listView;
	}

	@Override
	public void onScrollChanged(Scrollable v, int l, int t, int oldl, int oldt) {
		listView.b = (t <= 0 && oldt <= 0);
	}

}

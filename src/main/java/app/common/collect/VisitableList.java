/*
 * Holds a list that a visitor walks in index order, stopping at the first item for which the
 * visitor returns true.
 */
package app.common.collect;

import java.util.ArrayList;
import java.util.List;

import app.net.AppUtils;

public class VisitableList<T> {

	public List<T> items = new ArrayList<T>();

	/**
	 * Synchronized on this list, so two traversals of the same instance never overlap.
	 */
	public synchronized boolean visitUntilTrue(ItemVisitor<T> visitor) {
		List<T> copy = this.items;

		if (!AppUtils.isEmptyCollection(copy)) {
			int size = copy.size();
			for (int i = 0; i < size; i++) {
				T item = copy.get(i);
				// The iterator argument is always null here, so visitors must not use it.
				if (visitor.visit(i, item, null)) {
					return true;
				}
			}
		}

		return false;
	}
}

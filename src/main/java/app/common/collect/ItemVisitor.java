/*
 * A callback applied to each item of a list, with a boolean that stops the traversal early.
 */
package app.common.collect;

import java.util.Iterator;

public interface ItemVisitor<T> {

	public boolean visit(int position, T item, Iterator<T> itr);

}

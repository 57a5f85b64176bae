/*
 * Contract for a host that supplies a Context and looks up a GroupItem from x and y coordinates.
 */
package app.core.host;

import android.content.Context;

public interface GroupHost {
    Context getContext();

    GroupItem findGroupItemUnder(int x, int y);
}

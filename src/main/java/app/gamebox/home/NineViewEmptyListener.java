/*
 * Implements NineView.EmptyListener with no members, adding no behavior.
 */
package app.gamebox.home;

import com.a3733.gamebox.widget.NineView;

public class NineViewEmptyListener implements NineView.EmptyListener {
}

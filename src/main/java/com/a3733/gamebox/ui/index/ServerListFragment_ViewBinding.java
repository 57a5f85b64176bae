/*
 * Looks up the container frame in the inflated view, stores it on a ServerListFragment, and clears
 * it on unbind. unbind works only once: it sets target to null, so a second call throws
 * IllegalStateException.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.auth.R;

public class ServerListFragment_ViewBinding implements Unbinder {
    public ServerListFragment target;

    public ServerListFragment_ViewBinding(ServerListFragment serverListFragment, View view) {
        this.target = serverListFragment;
        serverListFragment.container = Utils.findRequiredViewAsType(view, R.id.container, "field 'container'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ServerListFragment serverListFragment = this.target;
        if (serverListFragment != null) {
            this.target = null;
            serverListFragment.container = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Shows a bottom-anchored dialog that spans the full screen width and lists permissions in a
 * recycler view through a PermissionListAdapter. show(list) opens the dialog and then hands the
 * list to the adapter.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.adapter.PermissionListAdapter;
import com.a3733.gamebox.bean.BeanPermission;
import com.wxyx.gamebox.R;

import java.util.List;

public class PermissionListDialog extends Dialog {

    public Activity activity;
    public HMRecyclerView recyclerView;
    public PermissionListAdapter adapter;

    public PermissionListDialog(Activity activity) {
        super(activity, R.style.DialogStyleBottom);
        this.activity = activity;
        setContentView(R.layout.dialog_permission_list);
        getWindow().setGravity(Gravity.BOTTOM);
        // The width is widened to MATCH_PARENT after the gravity is set, so the sheet fills the
        // bottom edge.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);

        recyclerView = findViewById(R.id.rvList);
        adapter = new PermissionListAdapter(this.activity);
        recyclerView.setAdapter(adapter);
    }

    public void show(List<BeanPermission> list) {
        super.show();
        // The same adapter, created in the constructor, receives the list on every call, after the
        // dialog is already showing.
        adapter.addItems(list, true);
    }
}

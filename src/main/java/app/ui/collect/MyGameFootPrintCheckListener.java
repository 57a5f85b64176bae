/*
 * Mirrors the adapter's all-checked state onto the footprint fragment's select-all checkbox,
 * ticking it when every row is checked and clearing it otherwise.
 */
package app.ui.collect;

import com.a3733.gamebox.adapter.MyStarsGameAdapter;
import com.a3733.gamebox.ui.user.MyGameFootPrintFragment;

public class MyGameFootPrintCheckListener implements MyStarsGameAdapter.OnCheckChangeListener {
    public final MyGameFootPrintFragment fragment;
    public MyGameFootPrintCheckListener(MyGameFootPrintFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckAllChanged(boolean isCheckedAll) {
        fragment.cbAll.setChecked(isCheckedAll);
    }
}

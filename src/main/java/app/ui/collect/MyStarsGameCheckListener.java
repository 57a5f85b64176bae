/*
 * Mirrors the adapter's all-checked state onto the starred-games fragment's select-all checkbox,
 * ticking it when all rows are checked and clearing it otherwise.
 */
package app.ui.collect;

import com.a3733.gamebox.adapter.MyStarsGameAdapter;
import com.a3733.gamebox.ui.user.MyStarsGameFragment;

public class MyStarsGameCheckListener implements MyStarsGameAdapter.OnCheckChangeListener {
    public final MyStarsGameFragment fragment;

    public MyStarsGameCheckListener(MyStarsGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckAllChanged(boolean isCheckedAll) {
        fragment.cbAll.setChecked(isCheckedAll);
    }
}

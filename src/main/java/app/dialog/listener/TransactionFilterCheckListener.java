/*
 * Keeps the transaction filter dialog's filterType in step with its platform radio group, so the
 * apply handler reads the latest choice.
 */
package app.dialog.listener;

import android.widget.RadioGroup;

import com.a3733.gamebox.widget.dialog.TransactionFilterDialog;
import com.wxyx.gamebox.R;

public class TransactionFilterCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final TransactionFilterDialog dialog;

    public TransactionFilterCheckListener(TransactionFilterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // All maps to 0, Android to 11 and iOS to 12. Any other checked id leaves filterType
        // unchanged.
        switch (checkedId) {
            case R.id.rbAll:
                dialog.filterType = 0;
                break;
            case R.id.rbAndroid:
                dialog.filterType = 11;
                break;
            case R.id.rbIOS:
                dialog.filterType = 12;
                break;
        }
    }
}

/*
 * Button listener for the repair dialog: on tap it asks the clock-in activity to repair-sign with
 * the sign value its callback captured.
 */
package app.ui.collect;

import android.view.View;


public class ClockInRepairClickListener implements View.OnClickListener {

    public final ClockInSignCallback signClickListener;

    public ClockInRepairClickListener(ClockInSignCallback signClickListener) {
        this.signClickListener = signClickListener;
    }

    @Override
    public void onClick(View v) {
        signClickListener.activity.repairSign(signClickListener.sign);
    }
}

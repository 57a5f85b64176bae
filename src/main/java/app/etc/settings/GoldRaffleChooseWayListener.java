/*
 * Turns the way picked in the raffle result dialog into a raffle call on the turntable screen.
 */
package app.etc.settings;

import com.a3733.gamebox.ui.etc.GoldTurnTableActivity;
import com.a3733.gamebox.widget.dialog.GoldRaffleDialog;

public class GoldRaffleChooseWayListener implements GoldRaffleDialog.ChooseWayListener {
    public final GoldTurnTableActivity activity;
    public void onChooseWay(int type) {
        switch (type){
            case 1:{
                // Type 1 calls raffle(3) while freeDrawNum is non-zero and raffle(1) once it is 0.
                // Type 2 calls raffle(2). Any other type does nothing.
                activity.raffle(activity.freeDrawNum != 0 ? 3 : 1);
                break;
            }
            case 2:{
                activity.raffle(2);
                break;
            }
        }
    }
    public GoldRaffleChooseWayListener(GoldTurnTableActivity activity) {
        this.activity = activity;
    }
}

/*
 * Bundles the clock-in row's holder, the help-or-gold dialog, the server reply and the day's
 * clock-in entry for use as that dialog's listener; the shown code adds no behaviour beyond
 * holding these four references.
 */
package app.adapter.listener;

import com.a3733.gamebox.adapter.ClockInAdapter;
import com.a3733.gamebox.bean.BeanClockIn;
import com.a3733.gamebox.bean.JBeanClockInHelpOrGold;
import com.a3733.gamebox.widget.dialog.ClockInHelpOrGoldDialog;

public class ClockInDialogCallback implements ClockInHelpOrGoldDialog.HelpOrGoldListener {

    public final ClockInAdapter.ViewHolder holder;
    public final ClockInHelpOrGoldDialog dialog;
    /**
     * bean is the server reply that fed the dialog, while beanClockIn is the list entry for the
     * row.
     */
    public final JBeanClockInHelpOrGold bean;
    public final BeanClockIn beanClockIn;

    public ClockInDialogCallback(ClockInAdapter.ViewHolder holder, ClockInHelpOrGoldDialog dialog, JBeanClockInHelpOrGold bean, BeanClockIn beanClockIn) {
        this.holder = holder;
        this.dialog = dialog;
        this.bean = bean;
        this.beanClockIn = beanClockIn;
    }

}

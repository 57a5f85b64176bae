package app.session;

import android.content.DialogInterface;

public class NoOpClickListener implements DialogInterface.OnClickListener {
    public NoOpClickListener(UpdateChecker updateChecker) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}

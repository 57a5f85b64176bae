package com.a3733.gamebox.adapter;

import android.content.DialogInterface;

import app.download.ops.DownloadHelper;
import app.util.PackageUtils;

public class DownloadHistoryMoreDialogListener implements DialogInterface.OnClickListener {
    public final DownloadHistoryMoreClickConsumer consumer;

    @Override
    public void onClick(DialogInterface dialogInterface, int option) {
        // The option is the index into the items array built in DownloadHistoryMoreClickConsumer:
        // 0 is delete, 1 is uninstall. Any other index does nothing.
        switch (option) {
            case 0:
                DownloadHelper.INSTANCE.downloadManager.remove(this.consumer.task.taskKey);
                // Refreshes the whole list so the item count and positions match the store after
                // the delete.
                this.consumer.adapter.notifyDataSetChanged();
                return;
            case 1:
                PackageUtils.uninstall(this.consumer.adapter.activity, this.consumer.task.getPackageName());
                return;
        }
    }

    public DownloadHistoryMoreDialogListener(DownloadHistoryMoreClickConsumer moreConsumer) {
        this.consumer = moreConsumer;
    }
}

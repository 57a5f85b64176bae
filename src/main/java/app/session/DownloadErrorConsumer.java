/*
 * Turns an error from the download stream into a what=-1 message on the owning ApkDownloader's
 * handler, so failure handling runs on the handler's thread.
 */
package app.session;

import android.os.Message;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class DownloadErrorConsumer implements Consumer {

    public final ApkDownloader owner;

    public DownloadErrorConsumer(ApkDownloader downloader) {
        owner = downloader;
    }

    @Override
    public void accept(@NonNull Object err) throws Exception {
        Throwable throwable = (Throwable) err;
        Message msg = owner.handler.obtainMessage();
        msg.what = -1;
        // getMessage may be null; the handler replaces null with an empty string.
        msg.obj = throwable.getMessage();
        owner.handler.sendMessage(msg);
    }
}

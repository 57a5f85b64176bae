/*
 * Receives the download response on the io thread and copies its body into the owner's file. It
 * posts a progress message after each chunk, then a final success or failure message, to the
 * owner's handler. The handler thread does all dialog and listener work, so nothing here touches
 * the UI.
 */
package app.session;

import android.os.Message;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class DownloadResponseConsumer implements Consumer {

    public final ApkDownloader owner;

    public DownloadResponseConsumer(ApkDownloader downloader) {
        owner = downloader;
    }

    @Override
    public void accept(@NonNull Object o) throws Exception {
        Response<ResponseBody> response = (Response<ResponseBody>) o;
        Message msg;
        if (response.isSuccessful()) {
            InputStream is = response.body().byteStream();
            // The byte count from the response is the divisor for every percentage below.
            long total_size = response.body().contentLength();

            boolean success = false;

            // 输出流
            OutputStream out = null;
            try {
                // Reads in 50 KiB chunks and sends one progress message per chunk.
                byte[] buffer = new byte[50 * 1024];
                int len = 0;
                // 文件写入器
                out = new FileOutputStream(owner.file, false);
                // 已经下载了的数据
                int downloaded_len = 0;
                while ((len = is.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    downloaded_len += len;
                    Message msg0 = owner.handler.obtainMessage();
                    msg0.what = 0;
                    // The percent is truncated. With a total of 1,000,000 bytes and a first chunk
                    // of 51,200 bytes, 51,200 * 100 / 1,000,000 = 5.12, which is sent as 5.
                    msg0.arg1 = (int) (downloaded_len * 100f / total_size);
                    owner.handler.sendMessage(msg0);
                }
                out.flush();
                // Set only after the whole body is written and flushed; it selects the what=1
                // message below.
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
                Message msg0 = owner.handler.obtainMessage();
                msg0.what = -1;
                msg0.obj = e.getMessage();
                owner.handler.sendMessage(msg0);
            } finally {
                // Both streams are closed on every path, including after a write error.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (success) {
                msg = owner.handler.obtainMessage();
                msg.what = 1;
            } else {
                msg = owner.handler.obtainMessage();
                msg.what = -1;
                msg.obj = "";
            }
        } else {
            // A non-2xx response never touches the file and is reported as a failure.
            msg = owner.handler.obtainMessage();
            msg.what = -1;
            msg.obj = response.errorBody().toString();
        }
        owner.handler.sendMessage(msg);
    }
}

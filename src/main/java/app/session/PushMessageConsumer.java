/*
 * Handles push messages from the receiver's stream. Type 1001 sets the new-message flag in
 * IndexConfigStore and posts MainThreadPushTask to the main thread. Type 1002 opens either the
 * message list or a push ad built from the message's extras. Other types are ignored. Activities
 * are started from the stored Context.
 */
package app.session;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.etc.XiaomiPushReceiver;
import com.a3733.gamebox.ui.user.MessageListActivity;

import app.admin.AppHelper;

import com.xiaomi.mipush.sdk.MiPushMessage;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class PushMessageConsumer implements Consumer {

    public final Context context;

    public PushMessageConsumer(PushInitializer pushInitializer, Context ctx) {
        context = ctx;
    }

    @Override
    public void accept(Object obj) throws Exception {
        XiaomiPushReceiver.PushMessage msg = (XiaomiPushReceiver.PushMessage) obj;
        switch (msg.type) {
            case 1001:
                IndexConfigStore.INSTANCE.hasNewMessage = true;
                // The task is posted to the main looper, so it runs on the main thread whatever
                // thread accept runs on.
                new Handler(Looper.getMainLooper()).post(new MainThreadPushTask(this));
                break;
            case 1002:
                MiPushMessage data = msg.message;
                Map<String, String> extras = data.getExtra();
                if (extras != null) {
                    String tuiType = extras.get("");
                    if (TextUtils.isEmpty(tuiType)) {
                        Intent intent = new Intent(context, MessageListActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a
                        // Context that is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else {
                        // A non-empty type in the extras opens a push ad built from the title,
                        // description, type, type id and url.
                        BeanPushAd beanPushAd = new BeanPushAd();
                        beanPushAd.setTitle(data.getTitle());
                        beanPushAd.setDesc(data.getDescription());
                        beanPushAd.setTuiType(tuiType);
                        beanPushAd.setTuiTypeId(extras.get(""));
                        beanPushAd.setUrl(extras.get("url"));
                        AppHelper.openPushAd(context, beanPushAd);
                    }
                } else {
                    // A message without extras falls back to the message list, as an empty type
                    // does above.
                    Intent intent = new Intent(context, MessageListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
        }
    }

}

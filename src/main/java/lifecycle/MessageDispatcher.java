/*
 * Unwraps the UIHandler.a carried in msg.obj and passes its message a to its callback b when b is
 * set.
 */
package lifecycle;

import android.os.Handler;
import android.os.Message;

import com.mob.tools.utils.UIHandler;

/** 消息分发 */
public final class MessageDispatcher implements Handler.Callback {

	@Override
	public boolean handleMessage(Message msg) {
		UIHandler.a wrapper = (UIHandler.a) msg.obj;
		Message message = wrapper.a;
		Handler.Callback callback = wrapper.b;
		if (callback != null) {
			callback.handleMessage(message);
		}

		// Returning false lets the Handler also run its own handleMessage.
		return false;

	}

}

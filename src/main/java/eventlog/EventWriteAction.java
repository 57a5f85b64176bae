/*
 * A LockAction that writes its string as UTF-8 bytes to EventRecorder.b and flushes it; any
 * Throwable is logged as a warning, and run then returns false.
 */
package eventlog;

import com.mob.commons.LockAction;
import com.mob.commons.eventrecoder.EventRecorder;
import com.mob.tools.MobLog;
import com.mob.tools.utils.FileLocker;

public final class EventWriteAction implements LockAction {
   public final String content;

   public EventWriteAction(String content) {
      this.content = content;
   }

   @Override
   public boolean run(FileLocker fileLocker){
      try {
         EventRecorder.b.write(this.content.getBytes("utf-8"));
         EventRecorder.b.flush();
      } catch (Throwable e) {
         MobLog.getInstance().w(e);
      }

      return false;
   }
}

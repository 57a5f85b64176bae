/*
 * On a notice action, opens a group card through SystemUtil using the notice's action text and the
 * board's activity.
 */
package app.gamebox.home;

import com.a3733.gamebox.bean.BeanNotice;
import com.a3733.gamebox.widget.NoticeBoard;

import app.util.SystemUtil;

import io.reactivex.functions.Consumer;

public class NoticeActionConsumer implements Consumer<Object> {
    public final BeanNotice notice;
    public final NoticeBoard board;

    public NoticeActionConsumer(NoticeBoard noticeBoard, BeanNotice notice) {
        this.board = noticeBoard;
        this.notice = notice;
    }

    @Override
    public void accept(Object unused) throws Exception {
        // The action text is read when the event fires, not when this consumer is built.
        SystemUtil.openGroupCard(board.activity, notice.getActionText());
    }
}

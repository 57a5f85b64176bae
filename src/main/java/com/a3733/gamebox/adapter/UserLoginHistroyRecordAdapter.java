/*
 * Shows the saved login accounts as rows of username and avatar and turns taps into calls to one
 * listener. Each row bind sets the text and avatar, then subscribes throttled click streams. A tap
 * on the row reports the record in CHOOSE_MODE. A tap on the delete button first opens a
 * confirmation dialog, and only that dialog's listener reports DELETE_MODE. The listener is set
 * through setGetUserClickLogin and must be in place before any row is tapped.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.local.BeanUserLogin;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.image.ImageLoader;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class UserLoginHistroyRecordAdapter extends HMBaseAdapter<BeanUserLogin> {
    /**
     * Mode values passed to the listener, so one callback can tell a delete request (0) from a
     * pick (1).
     */
    public static final int DELETE_MODE = 0x00;    // 删除模式
    public static final int CHOOSE_MODE = 0x01;    // 选择模式
    public OnUserClickLoginListener clickLoginListener;

    public UserLoginHistroyRecordAdapter(Activity activity) {
        super(activity);
        // Turns off the footer flag inherited from the base adapter.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_user_login_histroy));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvUser)
        public TextView tvUser;
        @BindView(R.id.ivAvatar)
        public ImageView ivAvatar;
        @BindView(R.id.btnDeleteUser)
        public RelativeLayout btnDeleteUser;
        @BindView(R.id.rl_layoutItem)
        public RelativeLayout rl_layoutItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            // A missing record returns before any view is touched or any click stream is set up.
            final BeanUserLogin item = getItem(position);
            if (item == null) {
                return;
            }

            String user = item.getUsername();
            String avatar = item.getIvAvatar();
            // An empty username clears the text the view already holds.
            if (!TextUtils.isEmpty(user)) {
                tvUser.setText(user);
            } else {
                tvUser.setText("");
            }
            ImageLoader.displaySmall(activity, avatar, ivAvatar);
            // throttleFirst lets the first click through and drops any further ones for the next
            // 500 ms, so a double tap opens a single dialog.
            RxView.clicks(btnDeleteUser)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new DeleteClickConsumer(this, position));

            RxView.clicks(rl_layoutItem).throttleFirst(500,TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The record is read again by the stored position at tap time, so it
                            // may differ from the one seen at bind.
                            clickLoginListener.onUserClickLogin(getItem(position),CHOOSE_MODE,position);
                        }
                    });
        }

        /**
         * Carries the bound position from the delete click into the dialog, so the confirmation
         * reports the row that was tapped.
         */
        class DeleteClickConsumer implements Consumer<Object> {

            private final ViewHolder viewHolder;
            private final int position;

            public DeleteClickConsumer(final ViewHolder viewHolder, final int position) {
                this.viewHolder = viewHolder;
                this.position = position;
            }

            @Override
            public void accept(Object o) throws Exception {
                ViewUtils.showConfirmDialog(activity, "确定删除该历史账号吗？",
                        new DeleteConfirmListener(this));
            }

            class DeleteConfirmListener implements DialogInterface.OnClickListener {
                private final DeleteClickConsumer consumer;

                public DeleteConfirmListener(final DeleteClickConsumer consumer) {
                    this.consumer = consumer;
                }

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Runs only when the dialog's listener fires. It reports the record at the
                    // stored position with DELETE_MODE and leaves the actual removal to the
                    // listener.
                    clickLoginListener.onUserClickLogin(getItem(consumer.position),DELETE_MODE,consumer.position);
                }
            }
        }
    }

    public interface OnUserClickLoginListener {
        void onUserClickLogin(BeanUserLogin loginRecord, int mode, int position);
    }
    public void setGetUserClickLogin(OnUserClickLoginListener listener) {
        clickLoginListener = listener;
    }
}

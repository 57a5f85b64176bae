package app.main.core.ui.mine;

import com.a3733.gamebox.ui.account.MyProfileActivity;

import app.util.ActivityUtils;

import com.a3733.gamebox.zyb.mine.MineZybTabFragment;

import io.reactivex.functions.Consumer;

/**
 * Nickname tap ("注册/登录" when logged out): login, else the profile screen.
 */
public class NicknameClickListener implements Consumer<Object> {

    public final MineZybTabFragment fragment;

    public NicknameClickListener(MineZybTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (!MineZybTabFragment.checkLoginAndPrompt(fragment, true))
            return;
        ActivityUtils.startActivity(fragment.activity, MyProfileActivity.class);
    }
}

package app.main.core.ui.mine;

import com.a3733.gamebox.ui.account.MyProfileActivity;

import app.util.ActivityUtils;

import com.a3733.gamebox.zyb.mine.MineZybTabFragment;

import io.reactivex.functions.Consumer;

/**
 * Avatar tap: login when logged out, else the profile screen.
 */
public class AvatarClickListener implements Consumer<Object> {

    public final MineZybTabFragment fragment;

    public AvatarClickListener(MineZybTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (!MineZybTabFragment.checkLoginAndPrompt(fragment, true))
            return;
        ActivityUtils.startActivity(fragment.activity, MyProfileActivity.class);
    }
}

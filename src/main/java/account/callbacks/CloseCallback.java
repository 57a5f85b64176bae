/*
 * Logout listener for a password change that finishes the ChangePasswordActivity held by its
 * owning callback.
 */
package account.callbacks;

import app.session.AccountManager;

public class CloseCallback implements AccountManager.OnLogoutListener {

    public final ChangePasswordCallback owner;

    public CloseCallback(ChangePasswordCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onLogout() {
        owner.activity.finish();
    }

}

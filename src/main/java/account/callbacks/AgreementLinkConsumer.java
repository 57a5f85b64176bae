/*
 * Handles an event by opening the agreement web page. The held register screen supplies the host
 * activity, and WebUrls supplies the address.
 */
package account.callbacks;

import com.a3733.gamebox.ui.account.RegisterActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import app.net.WebUrls;

import io.reactivex.functions.Consumer;

public class AgreementLinkConsumer implements Consumer<Object> {

    /**
     * Register screen whose activity hosts the web view.
     */
    public final RegisterActivity activity;

    public AgreementLinkConsumer(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Opens the agreement page from the screen's activity.
        WebViewActivity.start(activity.activity, WebUrls.agreementUrl());
    }
}

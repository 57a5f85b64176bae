/*
 * Turns one request outcome into a c_re_re tracking event, built from the reporter's config
 * parameters and sent through ChannelInfoStore's shared store.
 */
package app.config.net;

import app.channel.report.ChannelInfoStore;
import app.channel.report.SdkClickReporter;
import common.util.AppContextProvider;

import java.util.HashMap;

public final class ResultReporter  implements Runnable {

    public final SdkClickReporter request;
    public final Object data;
    public final int errorCode;

    public ResultReporter(final RequestDispatcher requestDispatcher, final SdkClickReporter reporter,
                   final Object o, final int errorCode) {
        request = reporter;
        data = o;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        // The cast succeeds for null, which every failure code passes; only code 0 carries a
        // SdkClickResponse.
        SdkClickResponse response = (SdkClickResponse)data;

        HashMap<String, String> properties = AppContextProvider.buildParams(request.config);
        // ivk_tp carries the reporter's retryCount and err_cd the outcome code, for example 1
        // after a non-200 reply in RequestTask.
        properties.put("ivk_tp", String.valueOf(request.retryCount));
        properties.put("err_cd", String.valueOf(errorCode));

        ChannelInfoStore.SingletonHolder.INSTANCE.store.track("c_re_re", properties);
    }

}

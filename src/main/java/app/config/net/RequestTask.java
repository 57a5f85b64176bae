/*
 * Runs one SDK click request: it serializes a request body, POSTs it to the reporter's click URL,
 * parses the reply into SdkClickResponse and reports the outcome through the dispatcher. Each path
 * that returns normally ends in a single postResult call with a code: 0 with the parsed response,
 * 1 when no response or a non-200 status comes back, 2 when parsing yields null, and 3 when the
 * body serializes empty. The reporter supplies the URL, config, mode and parameter building, and
 * the dispatcher carries the result to the main thread.
 */
package app.config.net;

import app.channel.report.ChannelInfoStore;
import app.channel.report.SdkClickReporter;
import app.config.model.Record;
import common.util.AppContextProvider;

import java.util.HashMap;

public final class RequestTask implements Runnable {

    public final RequestDispatcher dispatcher;
    public final SdkClickReporter reporter;

    public RequestTask(final RequestDispatcher dispatcher, final SdkClickReporter request) {
        this.dispatcher = dispatcher;
        reporter = request;
    }

    @Override
    public final void run() {
        String requestJsonString = "";

        SdkClickReporter request = this.reporter;

        AppContextProvider.logDebug("ChannelSDK", "server request url " + request.buildSdkClickUrl());

        String configName = request.config.name;

        // This is the parameter map shared through the ChannelInfoStore singleton, not a
        // per-request copy, and both builder calls below receive it.
        HashMap<String, String> headers = ChannelInfoStore.SingletonHolder.INSTANCE.params;

        try {
            // This empty object is serialized as the request body.
            SdkClickRequestBody requestBody = new SdkClickRequestBody();
            request.collectDeviceInfo(headers);
            request.buildRequestParams(headers);

            requestJsonString = AppContextProvider.toJson(requestBody);
        } catch (Exception e) {
            AppContextProvider.logError("TAG", "build click request json string error", e);
            AppContextProvider.printStackTrace(e);
            requestJsonString = "";
        }

        // Code 3 marks a body that could not be built, including the case where serialization
        // threw and the catch reset the string to empty.
        if (AppContextProvider.isEmpty(requestJsonString)) {
            this.dispatcher.postResult(request, null, 3);
            AppContextProvider.logWarn("ChannelSDK", "server request json string is empty");
            return;
        }

        AppContextProvider.logDebug("ChannelSDK", "server request body \n" + requestJsonString);

        String url = request.buildSdkClickUrl();

        Record response = null;
        if (requestJsonString != null) {
            response = AppContextProvider.post(requestJsonString, url, null, request.mode, 10000, 10000, 1000);
        }

        // A missing response and a non-200 status both report code 1, so the two cannot be told
        // apart by code alone.
        if (null == response) {
            this.dispatcher.postResult(request, null, 1);
            return;
        }

        if (response.statusCode != 200) {
            AppContextProvider.logWarn("ChannelSDK", "http request error : NET_WORK_ERROR ");
            this.dispatcher.postResult(request, null, 1);
            return;
        }
        String result = response.body;
        AppContextProvider.logDebug("ChannelSDK", "server response content \n" + result);

        SdkClickResponse activation = null;
        try {
            // A parse exception is logged and leaves activation null, which falls through to the
            // code-2 report below.
            activation = AppContextProvider.fromJson(result, SdkClickResponse.class);
        } catch (Exception e) {
            AppContextProvider.logError("TAG", "parse activate response error", e);
            AppContextProvider.printStackTrace(e);
        }

        if (activation == null) {
            AppContextProvider.logWarn("ChannelSDK", "http request error : PARSE_ERROR ");
            this.dispatcher.postResult(request, null, 2);
            return;
        }

        AppContextProvider.logDebug("ChannelSDK", "parse response data success");
        // Only this path passes a non-null payload, the parsed SdkClickResponse.
        this.dispatcher.postResult(request, activation, 0);
    }
}

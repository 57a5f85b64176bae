/*
 * Reports client error objects to the server. Only PackageError and SignError instances are
 * accepted, each mapped to a numeric type id. The object is serialized with the shared Gson,
 * logged, and sent with the common request parameters to the api/event/debug endpoint. Any other
 * object returns at once without a request.
 */
package app.session;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.error.PackageError;
import com.a3733.gamebox.bean.error.SignError;
import com.google.gson.Gson;

import java.util.LinkedHashMap;

import app.net.GameBoxApi;
import app.util.GsonUtils;
import app.util.LogUtil;

public class EventReporter {
    public static final EventReporter INSTANCE = new EventReporter();

    public static final int TYPE_PACKAGE_ERROR = 1;
    public static final int TYPE_SIGN_ERROR = 2;

    public final Gson gson;


    public EventReporter() {
        gson = GsonUtils.getGson();
    }

    public void reportEvent(Object object) {
        int typeId;
        if (object instanceof PackageError) {
            typeId = TYPE_PACKAGE_ERROR;
        } else if (object instanceof SignError) {
            typeId = TYPE_SIGN_ERROR;
        } else {
            return;
        }

        // The same JSON text is the debug log line and the "detail" parameter, so the server
        // receives exactly what was logged.
        String detail = gson.toJson(object);
        LogUtil.debug("m", "onEvent -> " + detail);
        GameBoxApi gameBoxApi = GameBoxApi.instance;
        LinkedHashMap<String, String> params = gameBoxApi.buildCommonParams();
        params.put("typeId", String.valueOf(typeId));
        params.put("detail", detail);
        gameBoxApi.request(null, null, JBeanBase.class,
                gameBoxApi.buildRequest("api/event/debug", params, gameBoxApi.isDebug, true), false);
    }

}

/*
 * Builds absolute URLs for in-app web pages by appending fixed paths to the configured base URL.
 * baseUrl is read on each call, so the result follows the current environment.
 */
package app.net;

import app.text.TextBuilder;

public class WebUrls {
    public static String missionUrl() {
        return TextBuilder.concat(new StringBuilder(), EnvConfig.AppConfig.baseUrl, "h5/mission/index");
    }

    public static String tradeExplainUrl() {
        return TextBuilder.concat(new StringBuilder(), EnvConfig.AppConfig.baseUrl, "h5/html/tradeexplain");
    }

    public static String reportUrl() {
        return TextBuilder.concat(new StringBuilder(), EnvConfig.AppConfig.baseUrl, "h5/comment/report");
    }

    public static String gameRecommendUrl() {
        return TextBuilder.concat(new StringBuilder(), EnvConfig.AppConfig.baseUrl, "h5/game_recommend/index");
    }

    /**
     * The paths have no leading slash, so the resulting URLs depend on baseUrl ending with one.
     */
    public static String weixinUrl() {
        return EnvConfig.AppConfig.baseUrl + "h5/weixin/index/c/4sf8u";
    }

    public static String privacyUrl() {
        return EnvConfig.AppConfig.baseUrl + "html/privacy/c/4sf8u";
    }

    public static String agreementUrl() {
        return EnvConfig.AppConfig.baseUrl + "html/agreement/c/4sf8u";
    }

    public static String gameQuestionUrl() {
        return TextBuilder.concat(new StringBuilder(), EnvConfig.AppConfig.baseUrl, "h5/html/gameQuestion");
    }
}

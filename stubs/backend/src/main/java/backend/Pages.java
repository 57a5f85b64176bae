// Part of the backend stand-in: the web pages the app opens (h5/..., html/...), as plain pages.
package backend;

import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Map;

final class Pages {
    // a 1x1 PNG answered for every static/... image
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private Pages() {
    }

    static boolean isPage(String path) {
        return path.isEmpty() || path.startsWith("h5/") || path.startsWith("html/") || path.startsWith("api/html/")
                || path.startsWith("float.php/") || path.startsWith("web/");
    }

    /**
     * A plain page: its title from the "pages" section of the data (keyed by path) or the path
     * itself, its text, the script it runs (calls of the app's "BOX" bridge), and the request's fields.
     */
    static String render(BackendServer.Req req, Store store) {
        JsonObject pages = store.section("pages");
        String title = req.path;
        String text = "";
        String script = "";
        for (Map.Entry<String, com.google.gson.JsonElement> e : pages.entrySet()) {
            if (req.path.equals(e.getKey()) || req.path.startsWith(e.getKey() + "/")) {
                JsonObject page = e.getValue().getAsJsonObject();
                title = Store.str(page, "title");
                text = Store.str(page, "text");
                script = Store.str(page, "script");
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">")
                .append("<title>").append(esc(title)).append("</title></head><body>")
                .append("<h1>").append(esc(title)).append("</h1>");
        if (!text.isEmpty()) {
            sb.append("<p>").append(esc(text)).append("</p>");
        }
        if (!script.isEmpty()) {
            sb.append("<script>").append(script).append("</script>");
        }
        if (!req.params.isEmpty()) {
            sb.append("<dl>");
            for (Map.Entry<String, String> p : req.params.entrySet()) {
                sb.append("<dt>").append(esc(p.getKey())).append("</dt><dd>").append(esc(p.getValue())).append("</dd>");
            }
            sb.append("</dl>");
        }
        sb.append("</body></html>");
        return sb.toString();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}

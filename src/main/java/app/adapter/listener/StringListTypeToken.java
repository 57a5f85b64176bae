/*
 * A Gson TypeToken subclass that captures List<String>, so JSON arrays can be read into lists of
 * strings.
 */
package app.adapter.listener;

import com.a3733.gamebox.adapter.QuickCommentAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class StringListTypeToken extends TypeToken<List<String>> {

    public StringListTypeToken(QuickCommentAdapter adapter) {

    }
}

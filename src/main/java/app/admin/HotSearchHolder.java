/*
 * Builds the search-box hint. It uses the hot-search keyword at the shared static index, or the
 * fixed "please enter a keyword" prompt when the list is null, empty or the index is out of range,
 * and caches the result in `keyword`.
 */
package app.admin;

import com.a3733.gamebox.bean.BeanConfigHotSearch;

import java.util.List;

import app.session.IndexConfigStore;

public class HotSearchHolder {
    public static String keyword = "";
    public static int index = 0;

    public static String getSearchHint() {

        // Resetting the prompt on every call keeps an old keyword from surviving a shorter list.
        keyword = "请输入关键词";

        // 获取热搜列表，取当前index对应的关键词
        List<BeanConfigHotSearch> list = IndexConfigStore.INSTANCE.getHotSearchList();

        if (list != null && !list.isEmpty()) {
            // For example, `index` 3 with a three-item list falls back to the prompt.
            if (index >= 0 && index < list.size()) {
                keyword = list.get(index).getKeyword();
            }
        }
        return keyword;
    }
}

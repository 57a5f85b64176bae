package app.ui.action.holder.scroll;

/**
 * 泛型回调接口
 *
 * @param <T> 传递的数据类型
 */
public interface SelectionCallback<T> {
    void onSelected(int index, T itemData);
}

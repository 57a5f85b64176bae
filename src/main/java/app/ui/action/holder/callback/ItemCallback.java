package app.ui.action.holder.callback;

/**
 * 泛型回调接口
 *
 * @param <T> 传递的数据类型
 */
public interface ItemCallback<T> {
    void onItem(android.widget.ImageView itemImage, T itemData);
}

package cn.melsavio.libraries.widget.convenientbanner.listener;

/**
 * Tap on a banner page: its position in the data list and its item.
 */
public interface OnItemClickListener {
    void onItemClick(int position, Object item);
}

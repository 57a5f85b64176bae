package app.admin;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of a sheet and the scroll listener to attach to it once the list exists (none by
 * default).
 */
public class RecyclerHolder {
    public RecyclerView recyclerView;
    public RecyclerView.OnScrollListener scrollListener;
}

package view.base.common.adapter;

import android.content.Context;

import app.media.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Images of one post for a NineView: the context that opens the viewer and the photos in order.
 */
public class NineImageAdapter {
    public final Context context;
    public final List<PhotoInfo> items;

    public NineImageAdapter(Context context, List<PhotoInfo> items) {
        this.context = context;
        this.items = items == null ? new ArrayList<PhotoInfo>() : items;
    }

    public int getCount() {
        return items.size();
    }

    public PhotoInfo getItem(int position) {
        return items.get(position);
    }
}

/*
 * Wraps a list of PhotoInfo items in a Serializable holder; serializing the holder requires every
 * PhotoInfo to be serializable too.
 */
package app.gamebox.home;

import android.content.Context;

import app.media.PhotoInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class GameListHolder implements Serializable {
    public ArrayList<PhotoInfo> items;

    public GameListHolder(Context context, ArrayList<PhotoInfo> items) {
        this.items = items;
    }
}

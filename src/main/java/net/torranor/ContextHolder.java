/*
 * Base for classes that keep a fixed Context supplied at construction.
 */
package net.torranor;

import android.content.Context;

public abstract class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}

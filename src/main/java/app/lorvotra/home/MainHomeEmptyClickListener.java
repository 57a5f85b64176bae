package app.lorvotra.home;

import android.view.View;

import com.a3733.gamebox.ui.lorvotra.MainHomePageFragment;

/**
 * Click listener that does nothing; the fragment given to its constructor is not kept.
 */
public class MainHomeEmptyClickListener implements View.OnClickListener {
    public MainHomeEmptyClickListener(MainHomePageFragment fragment) {
    }
    @Override
    public void onClick(View v) {
    }
}

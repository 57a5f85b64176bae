/*
 * Holds the host fragment for the category dialog's selection callback. GameCateClickConsumer
 * attaches this listener when it first creates the dialog.
 */
package app.lorvotra.home;

import com.a3733.gamebox.ui.lorvotra.MainLorvoTraFragment;
import com.a3733.gamebox.widget.dialog.GameCateDialog;

public class GameCateSelectListener implements GameCateDialog.OnGameCateSelectedListener { 
      public final MainLorvoTraFragment fragment;

      public GameCateSelectListener(MainLorvoTraFragment fragment) {
         this.fragment = fragment;
      }
   }

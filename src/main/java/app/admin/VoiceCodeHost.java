package app.admin;

import com.a3733.gamebox.widget.GetCodeButton;
import com.a3733.gamebox.widget.dialog.VoiceCodeDialog;

/**
 * Hands the choice made in the voice code dialog back to the code button it was opened from.
 */
public class VoiceCodeHost implements VoiceCodeDialog.OnVoiceCodeDialogListener {
    public final GetCodeButton view;

    public VoiceCodeHost(GetCodeButton view) {
        this.view = view;
    }
}

package app.gamebox.home;

import com.a3733.gamebox.widget.GetCodeButton;

import io.reactivex.functions.Function;

public class CountdownFunction implements Function {
    public final GetCodeButton.CountdownListener button;

    public CountdownFunction(GetCodeButton.CountdownListener button) {
        this.button = button;
    }

    // Maps the elapsed tick index to the remaining count.
    @Override
    public Object apply(Object o) throws Exception {
        Long aLong = (Long) o;
        // With totalCount 60, tick 0 gives 59, tick 1 gives 58, and tick 59 gives 0.
        return button.totalCount - (aLong + 1L);
    }
}

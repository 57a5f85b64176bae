package app.gamebox.home;


import io.reactivex.functions.Function;

public class CountdownFunction implements Function {
    public final int totalCount;

    public CountdownFunction(int totalCount) {
        this.totalCount = totalCount;
    }

    // Maps the elapsed tick index to the remaining count.
    @Override
    public Object apply(Object o) throws Exception {
        Long tick = (Long) o;
        // With totalCount 60, tick 0 gives 59, tick 1 gives 58, and tick 59 gives 0.
        return totalCount - (tick + 1L);
    }
}

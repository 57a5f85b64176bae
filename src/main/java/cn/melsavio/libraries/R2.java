package cn.melsavio.libraries;

/**
 * Butterknife's R2 for this library: constant copies of the R ids its bindings read.
 */
public final class R2 {
    public static final class id {
        public static final int btnRotateImg = R.id.btnRotateImg;
        public static final int btnSaveImg = R.id.btnSaveImg;
        public static final int hackyViewPager = R.id.hackyViewPager;
        public static final int rootView = R.id.rootView;
        public static final int textView = R.id.textView;
    }
}

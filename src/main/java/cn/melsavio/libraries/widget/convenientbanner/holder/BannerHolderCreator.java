package cn.melsavio.libraries.widget.convenientbanner.holder;

/**
 * Makes a new holder for each banner page.
 */
public interface BannerHolderCreator<T> {
    BannerHolder createHolder();
}

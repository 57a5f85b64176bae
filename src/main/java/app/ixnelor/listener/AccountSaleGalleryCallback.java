/*
 * Takes the images chosen in the gallery picker and makes them the account sale screen's photo
 * selection, then redraws the photo grid.
 */
package app.ixnelor.listener;

import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.ixnelor.AccountSaleSecActivity;

import java.util.List;

public class AccountSaleGalleryCallback implements GalleryMagic.ImagesCallback {
    private final AccountSaleSecActivity accountSaleActivity;

    public AccountSaleGalleryCallback(AccountSaleSecActivity accountSaleActivity) {
        this.accountSaleActivity = accountSaleActivity;
    }

    @Override
    public void onSuccess(List<GalleryMagic.BeanImage> images) {
        // Clearing before adding makes the picker result replace the old selection instead of
        // adding to it; the picker already receives the current list as an argument.
        accountSaleActivity.selectedImages.clear();
        accountSaleActivity.selectedImages.addAll(images);
        accountSaleActivity.photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String error) {

    }
}

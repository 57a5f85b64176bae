/*
 * Handles taps on the account sale photo grid, where adapter view type 1 opens the picker and view
 * type 2 is a chosen image. The first picker tap only shows a notice about uploading genuine game
 * screenshots and sets the activity's flag, so later taps go straight to the gallery picker. On an
 * image, a delete tap asks for confirmation before removing it from the shared selectedImages
 * list. Any other tap builds a PhotoInfo list with each image's on-screen bounds and opens the
 * image viewer at the tapped position.
 */
package app.ixnelor.listener;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.View;

import com.a3733.gamebox.adapter.PhotoAdapter;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.ui.ixnelor.AccountSaleSecActivity;
import com.a3733.gamebox.widget.dialog.CommonDialog;

import app.media.PhotoInfo;
import common.ui.ViewUtils;

import java.util.ArrayList;

public class AccountSalePhotoListener implements PhotoAdapter.OnImageChooseListener {
    private final AccountSaleSecActivity accountSaleActivity;

    public AccountSalePhotoListener(AccountSaleSecActivity accountSaleActivity) {
        this.accountSaleActivity = accountSaleActivity;
    }

    @Override
    public boolean onImageChoose(View v, final int position, boolean delete) {
        if (accountSaleActivity.photoAdapter.getItemViewType(position) == 1) {
            if (accountSaleActivity.flag) {
                // Passes a cap of 9 and the current selection; AccountSaleGalleryCallback then
                // replaces the selection with whatever comes back.
                GalleryMagic.pickImages(accountSaleActivity.activity, new AccountSaleGalleryCallback(accountSaleActivity), 9, accountSaleActivity.selectedImages);
            } else {
                // The flag is set before the dialog shows, so the notice appears only on the first
                // tap, whether or not its button is pressed.
                accountSaleActivity.flag = true;
                CommonDialog dialog = new CommonDialog(accountSaleActivity.activity);
                dialog.setMsg("请如实上传含有游戏内容的图片,若提交的截图与账号实际内容不符，将会导致审核不通过。");
                dialog.setPositiveBtn("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming the notice opens the picker through the activity's own helper
                        // rather than the pickImages call above.
                        AccountSaleSecActivity.openImagePicker(accountSaleActivity);
                    }
                });
                dialog.show();
            }
        } else if (accountSaleActivity.photoAdapter.getItemViewType(position) == 2) {
            if (delete) {
                ViewUtils.showConfirmDialog(accountSaleActivity.activity, "删除图片？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The position captured at tap time indexes selectedImages directly, so
                        // grid positions and list indexes must stay aligned.
                        accountSaleActivity.selectedImages.remove(position);
                        accountSaleActivity.photoAdapter.notifyDataSetChanged();
                    }
                });
            } else {
                ArrayList<GalleryMagic.BeanImage> mImages = accountSaleActivity.selectedImages;

                ArrayList<PhotoInfo> list = new ArrayList<>();
                for (int i = 0, size = mImages.size(); i < size; i++) {
                    GalleryMagic.BeanImage beanImage = mImages.get(i);
                    if (beanImage != null) {
                        String url = beanImage.getPath();
                        String displayUrl = beanImage.getThumb();
                        PhotoInfo photo = new PhotoInfo();
                        photo.setUrl(url);
                        photo.setDisplayUrl(displayUrl);

                        // An empty Rect is kept when findViewByPosition returns null, for example
                        // for a cell that is not laid out.
                        Rect bounds = new Rect();
                        // The loop index i is used as the grid position, which relies on image i
                        // being shown at grid position i.
                        View itemView = accountSaleActivity.gridLayoutManager.findViewByPosition(i);
                        if (itemView != null) {
                            itemView.getGlobalVisibleRect(bounds);
                        }
                        photo.setRect(bounds);
                        list.add(photo);
                    }
                }

                ImageViewerActivity.start(accountSaleActivity.activity, list, position);
            }
        }
        // Returns false whichever branch ran.
        return false;
    }
}

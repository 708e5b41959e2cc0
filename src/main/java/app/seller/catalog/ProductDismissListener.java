package app.seller.catalog;

import android.content.DialogInterface;

public final class ProductDismissListener implements DialogInterface.OnClickListener {
  public static final ProductDismissListener INSTANCE = new ProductDismissListener();

  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}

/*
 * Stateless dialog button listener that only dismisses its dialog, so the single INSTANCE can be
 * shared.
 */
package app.seller.catalog;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
  public static final DismissDialogListener INSTANCE = new DismissDialogListener();

  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}

/*
 * Shared, stateless dialog button handler that dismisses the dialog it was clicked in; INSTANCE
 * can be reused rather than creating new ones.
 */
package app.ui;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
  public static final DismissListener INSTANCE = new DismissListener();

  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}

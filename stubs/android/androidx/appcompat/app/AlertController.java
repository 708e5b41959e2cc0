// Stand-in for AppCompat's AlertController; only its AlertParams, which AlertDialog.Builder fills and shows.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    /**
     * Fewer fields than AppCompat's AlertParams, which also holds icons and items.
     */
    public static class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public CharSequence mNeutralButtonText;
        public DialogInterface.OnClickListener mNeutralButtonListener;
        public boolean mCancelable = true;
    }
}

// Stand-in for AndroidX AppCompat's AlertDialog: its Builder shows a framework AlertDialog from the params P.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class AlertDialog {

    public static class Builder {
        public final AlertController.AlertParams P = new AlertController.AlertParams();
        private final Context context;
        private View view;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /**
         * Returns a framework AlertDialog, whereas AppCompat's Builder.show returns its own
         * AlertDialog type.
         */
        public android.app.AlertDialog show() {
            return new android.app.AlertDialog.Builder(context)
                    .setTitle(P.mTitle)
                    .setMessage(P.mMessage)
                    .setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
                    .setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener)
                    .setNeutralButton(P.mNeutralButtonText, P.mNeutralButtonListener)
                    .setCancelable(P.mCancelable)
                    .setView(view)
                    .show();
        }
    }
}

// Stand-in for AppCompat's AlertDialog (obfuscated c.b.c.h_2) and its Builder (h_2.a): shows a framework AlertDialog from the params.
package c.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertController;

public class h_2 {

    public static class a {
        public final AlertController.b_2 a_4 = new AlertController.b_2();
        private final Context context;
        private View view;

        public a(Context context) {
            this.context = context;
        }

        public a c(View view) {
            this.view = view;
            return this;
        }

        public AlertDialog b() {
            return new AlertDialog.Builder(context)
                    .setTitle(a_4.e)
                    .setMessage(a_4.g)
                    .setPositiveButton(a_4.h, a_4.i)
                    .setNegativeButton(a_4.j, a_4.k)
                    .setNeutralButton(a_4.l, a_4.m)
                    .setCancelable(a_4.n)
                    .setView(view)
                    .show();
        }
    }
}

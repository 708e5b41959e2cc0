// Stand-in for Material's MaterialAlertDialogBuilder (obfuscated d.d.a.a.p.b_2): the dialog builder c.b.c.h_2.a.
package d.d.a.a.p;

import android.content.Context;

import c.b.c.h_2;

public class b_2 extends h_2.a {

    public b_2(Context context) {
        super(context);
    }
}

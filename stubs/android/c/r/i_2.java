// Stand-in for AndroidX Navigation's NavDeepLinkRequest (obfuscated name c.r.i_2): the link an intent asks for
package c.r;

import android.content.Intent;
import android.net.Uri;

public class i_2 {
    public final Uri uri;

    public i_2(Intent intent) {
        uri = intent.getData();
    }
}

// Stand-in for AndroidX Navigation's NavDeepLinkRequest (obfuscated name c.r.i_2): the link an intent asks for
package c.r;

import android.content.Intent;

public class i_2 {
    public i_2(Intent intent) {
    }
}

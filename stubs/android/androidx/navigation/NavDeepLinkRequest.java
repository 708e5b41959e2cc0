// Stand-in for AndroidX Navigation's NavDeepLinkRequest: the link an intent asks for
package androidx.navigation;

import android.content.Intent;

public class NavDeepLinkRequest {
    public NavDeepLinkRequest(Intent intent) {
    }
}

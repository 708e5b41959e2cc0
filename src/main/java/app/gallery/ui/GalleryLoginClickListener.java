/*
 * Opens the login screen on a click: onClick builds an explicit Intent for LoginActivity and gives
 * it to the fragment's startLoginActivity to launch.
 */
package app.gallery.ui;

import android.content.Intent;
import android.view.View;

import com.raltenex.ecommerce.ui.gallery.GalleryFragment;
import com.raltenex.ecommerce.ui.login_page.ui.login.LoginActivity;

public class GalleryLoginClickListener implements View.OnClickListener {
    public final GalleryFragment fragment;
    public final View view;

    public GalleryLoginClickListener(GalleryFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // The Intent's context is the application context of the view stored at construction, not
        // of the clicked view passed to onClick.
        Intent intent = new Intent(this.view.getContext().getApplicationContext(), LoginActivity.class);
        fragment.startLoginActivity(intent);
    }
}

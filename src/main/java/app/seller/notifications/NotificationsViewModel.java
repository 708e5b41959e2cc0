package app.seller.notifications;

import c.o.n;
import c.o.t;

public class NotificationsViewModel extends t {

    public n<String> mText;

    public NotificationsViewModel() {
        mText = new n<>();
        mText.h("This is notifications fragment");
    }
}

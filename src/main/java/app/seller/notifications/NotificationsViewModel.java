/*
 * Holds observable message text for the notifications screen, set at construction to a fixed
 * string that new observers receive at once.
 */
package app.seller.notifications;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class NotificationsViewModel extends ViewModel {

    public MutableLiveData<String> message;

    public NotificationsViewModel() {
        message = new MutableLiveData<>();
        message.setValue("This is notifications fragment");
    }
}

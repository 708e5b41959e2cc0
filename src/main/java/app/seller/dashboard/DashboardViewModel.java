/*
 * Holds a text message as observable live data for the dashboard; it starts with no value set.
 */
package app.seller.dashboard;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class DashboardViewModel extends ViewModel {

    public MutableLiveData<String> message;

    public DashboardViewModel() {
        message = new MutableLiveData<>();
    }
}

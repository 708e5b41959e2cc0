// Stand-in for AndroidX Lifecycle's ViewModelProvider: get(class) gives one view model of each class per owner
package androidx.lifecycle;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.WeakHashMap;

public class ViewModelProvider {
    static final WeakHashMap<Fragment, HashMap<Class<?>, ViewModel>> stores = new WeakHashMap<>();
    final HashMap<Class<?>, ViewModel> store;

    public ViewModelProvider(Fragment owner) {
        // View models here are never cleared when the fragment is destroyed, unlike AndroidX,
        // which calls onCleared.
        store = stores.computeIfAbsent(owner, key -> new HashMap<>());
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        ViewModel model = store.get(modelClass);
        if (model == null) {
            try {
                model = modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            store.put(modelClass, model);
        }
        return modelClass.cast(model);
    }
}

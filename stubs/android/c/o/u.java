// Stand-in for AndroidX Lifecycle's ViewModelProvider (obfuscated name c.o.u): a(class) = get, one view model of each class per owner
package c.o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.WeakHashMap;

public class u {
    static final WeakHashMap<Fragment, HashMap<Class<?>, ViewModel>> stores = new WeakHashMap<>();
    final HashMap<Class<?>, ViewModel> store;

    public u(Fragment owner) {
        store = stores.computeIfAbsent(owner, key -> new HashMap<>());
    }

    public <T extends ViewModel> T a(Class<T> modelClass) {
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

// Stand-in for AndroidX Lifecycle's ViewModel: base of screen data that ViewModelProvider keeps per owner
package androidx.lifecycle;

public abstract class ViewModel {
}

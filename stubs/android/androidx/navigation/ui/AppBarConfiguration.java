// Stand-in for AndroidX Navigation UI's AppBarConfiguration: the top-level destination ids and the drawer
package androidx.navigation.ui;

import androidx.customview.widget.Openable;

import java.util.HashSet;
import java.util.Set;

public class AppBarConfiguration {
    private final Set<Integer> mTopLevelDestinations;
    private final Openable mOpenableLayout;

    /**
     * The up listener is ignored, whereas AndroidX calls it when navigating up finds nothing to
     * pop.
     */
    public AppBarConfiguration(Set<Integer> topLevelIds, Openable openable, Object onNavigateUpListener, Object unused) {
        mTopLevelDestinations = topLevelIds;
        mOpenableLayout = openable;
    }

    public Set<Integer> getTopLevelDestinations() {
        return mTopLevelDestinations;
    }

    public Openable getOpenableLayout() {
        return mOpenableLayout;
    }

    public static class Builder {
        public final Set<Integer> mTopLevelDestinations = new HashSet<>();
        private Openable mOpenableLayout;

        public Builder(int... topLevelIds) {
            for (int id : topLevelIds)
                mTopLevelDestinations.add(id);
        }

        public Builder setOpenableLayout(Openable openableLayout) {
            mOpenableLayout = openableLayout;
            return this;
        }
    }
}

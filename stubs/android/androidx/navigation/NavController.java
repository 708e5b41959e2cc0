// Stand-in for AndroidX Navigation's NavController: a back stack over a graph from res/xml, shown by its FragmentContainerView host
package androidx.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.XmlResourceParser;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

public class NavController {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public Context mContext;
    public Activity mActivity;
    private NavGraph mGraph;
    public final ArrayList<NavDestination> backStack = new ArrayList<>();
    final ArrayList<OnDestinationChangedListener> listeners = new ArrayList<>();
    final FragmentContainerView host;

    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination);
    }

    public NavController(Context context, int graph, FragmentContainerView host) {
        mContext = context;
        this.host = host;
        for (Context c = context; c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext())
            if (c instanceof Activity) {
                mActivity = (Activity) c;
                break;
            }
        // Only id, name, label and startDestination are read, so actions, arguments and deep links
        // written in the graph XML are skipped, unlike AndroidX.
        try (XmlResourceParser parser = context.getResources().getXml(graph)) {
            while (parser.next() != XmlPullParser.START_TAG) {
            }
            mGraph = (NavGraph) read(parser, null);
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read navigation graph " + graph, e);
        }
        backStack.add(start(mGraph));
        if (mActivity instanceof FragmentActivity)
            ((FragmentActivity) mActivity).getOnBackPressedDispatcher().addCallback(this::popBackStack);
    }

    NavDestination read(XmlResourceParser parser, NavGraph parent) throws Exception {
        boolean isGraph = parser.getName().equals("navigation");
        NavDestination destination = isGraph ? new NavGraph() : new NavDestination();
        destination.mParent = parent;
        destination.mId = parser.getAttributeResourceValue(ANDROID, "id", 0);
        destination.className = parser.getAttributeValue(ANDROID, "name");
        destination.activity = parser.getName().equals("activity");
        int label = parser.getAttributeResourceValue(ANDROID, "label", 0);
        destination.label = label != 0 ? mContext.getText(label) : parser.getAttributeValue(ANDROID, "label");
        if (isGraph) {
            NavGraph graph = (NavGraph) destination;
            for (int k = 0; k < parser.getAttributeCount(); k++)
                if (parser.getAttributeName(k).equals("startDestination"))
                    graph.mStartDestId = parser.getAttributeResourceValue(k, 0);
            int depth = parser.getDepth();
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                    && (type != XmlPullParser.END_TAG || parser.getDepth() > depth))
                if (type == XmlPullParser.START_TAG && parser.getDepth() == depth + 1)
                    graph.nodes.add(read(parser, graph));
        }
        return destination;
    }

    static NavDestination start(NavDestination destination) {
        while (destination instanceof NavGraph)
            destination = ((NavGraph) destination).findNode(((NavGraph) destination).mStartDestId);
        return destination;
    }

    // Told the current destination at once
    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        listener.onDestinationChanged(this, getCurrentDestination());
    }

    public void removeOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.remove(listener);
    }

    public NavDestination getCurrentDestination() {
        return backStack.get(backStack.size() - 1);
    }

    public NavGraph getGraph() {
        return mGraph;
    }

    public int getDestinationCountOnBackStack() {
        return backStack.size();
    }

    public boolean popBackStack() {
        if (backStack.size() < 2)
            return false;
        backStack.remove(backStack.size() - 1);
        changed();
        return true;
    }

    // With popUpToStart, first drops all entries above the start destination and keeps it if it is the target;
    // an <activity> destination is started and not kept
    public void navigate(int id, boolean popUpToStart) {
        NavDestination destination = mGraph.findNode(id);
        if (destination == null)
            throw new IllegalArgumentException("Navigation destination " + NavDestination.getDisplayName(mContext, id) + " is unknown to this NavController");
        destination = start(destination);
        if (popUpToStart)
            while (backStack.size() > 1)
                backStack.remove(backStack.size() - 1);
        if (destination.activity)
            mContext.startActivity(new Intent().setClassName(mContext, destination.className));
        else if (!popUpToStart || destination != getCurrentDestination())
            backStack.add(destination);
        changed();
    }

    void changed() {
        host.sync();
        for (OnDestinationChangedListener listener : new ArrayList<>(listeners))
            listener.onDestinationChanged(this, getCurrentDestination());
    }
}

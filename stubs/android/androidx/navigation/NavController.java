// Stand-in for AndroidX Navigation's NavController: a back stack over a graph from res/xml, shown by its FragmentContainerView host
package androidx.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.XmlResourceParser;

import androidx.fragment.app.FragmentContainerView;

import c.m.b.e_2;
import c.r.j_2;
import c.r.k_2;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

public class NavController {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public Context a;
    public Activity b;
    public k_2 d;
    public final ArrayList<j_2> backStack = new ArrayList<>();
    final ArrayList<OnDestinationChangedListener> listeners = new ArrayList<>();
    final FragmentContainerView host;

    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, j_2 destination);
    }

    public NavController(Context context, int graph, FragmentContainerView host) {
        a = context;
        this.host = host;
        for (Context c = context; c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext())
            if (c instanceof Activity) {
                b = (Activity) c;
                break;
            }
        try (XmlResourceParser parser = context.getResources().getXml(graph)) {
            while (parser.next() != XmlPullParser.START_TAG) {
            }
            d = (k_2) read(parser, null);
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read navigation graph " + graph, e);
        }
        backStack.add(start(d));
        if (b instanceof e_2)
            ((e_2) b).i.addCallback(this::h);
    }

    j_2 read(XmlResourceParser parser, k_2 parent) throws Exception {
        boolean isGraph = parser.getName().equals("navigation");
        j_2 destination = isGraph ? new k_2() : new j_2();
        destination.e = parent;
        destination.f = parser.getAttributeResourceValue(ANDROID, "id", 0);
        destination.className = parser.getAttributeValue(ANDROID, "name");
        destination.activity = parser.getName().equals("activity");
        int label = parser.getAttributeResourceValue(ANDROID, "label", 0);
        destination.label = label != 0 ? a.getText(label) : parser.getAttributeValue(ANDROID, "label");
        if (isGraph) {
            k_2 graph = (k_2) destination;
            for (int k = 0; k < parser.getAttributeCount(); k++)
                if (parser.getAttributeName(k).equals("startDestination"))
                    graph.m = parser.getAttributeResourceValue(k, 0);
            int depth = parser.getDepth();
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                    && (type != XmlPullParser.END_TAG || parser.getDepth() > depth))
                if (type == XmlPullParser.START_TAG && parser.getDepth() == depth + 1)
                    graph.nodes.add(read(parser, graph));
        }
        return destination;
    }

    static j_2 start(j_2 destination) {
        while (destination instanceof k_2)
            destination = ((k_2) destination).findNode(((k_2) destination).m);
        return destination;
    }

    // addOnDestinationChangedListener; told the current destination at once
    public void a(OnDestinationChangedListener listener) {
        listeners.add(listener);
        listener.onDestinationChanged(this, d());
    }

    public void removeOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.remove(listener);
    }

    // getCurrentDestination
    public j_2 d() {
        return backStack.get(backStack.size() - 1);
    }

    // getDestinationCountOnBackStack
    public int e() {
        return backStack.size();
    }

    // popBackStack
    public boolean h() {
        if (backStack.size() < 2)
            return false;
        backStack.remove(backStack.size() - 1);
        changed();
        return true;
    }

    // With popUpToStart, first drops all entries above the start destination and keeps it if it is the target;
    // an <activity> destination is started and not kept
    public void navigate(int id, boolean popUpToStart) {
        j_2 destination = d.findNode(id);
        if (destination == null)
            throw new IllegalArgumentException("Navigation destination " + j_2.d(a, id) + " is unknown to this NavController");
        destination = start(destination);
        if (popUpToStart)
            while (backStack.size() > 1)
                backStack.remove(backStack.size() - 1);
        if (destination.activity)
            a.startActivity(new Intent().setClassName(a, destination.className));
        else if (!popUpToStart || destination != d())
            backStack.add(destination);
        changed();
    }

    void changed() {
        host.sync();
        for (OnDestinationChangedListener listener : new ArrayList<>(listeners))
            listener.onDestinationChanged(this, d());
    }
}

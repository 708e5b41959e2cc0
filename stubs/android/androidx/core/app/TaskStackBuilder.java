// Stand-in for AndroidX Core's TaskStackBuilder: an intent added after its parent activities, then all started as a new task
package androidx.core.app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public class TaskStackBuilder {
    private final ArrayList<Intent> mIntents = new ArrayList<>();
    final Context context;

    private TaskStackBuilder(Context context) {
        this.context = context;
    }

    public static TaskStackBuilder create(Context context) {
        return new TaskStackBuilder(context);
    }

    public TaskStackBuilder addNextIntentWithParentStack(Intent intent) {
        int at = mIntents.size();
        ComponentName component = intent.getComponent();
        try {
            // Reads only parentActivityName; AndroidX also honors PARENT_ACTIVITY meta-data and
            // resolves intents without a component.
            while (component != null) {
                String parent = context.getPackageManager().getActivityInfo(component, 0).parentActivityName;
                if (parent == null)
                    break;
                component = new ComponentName(component.getPackageName(), parent);
                mIntents.add(at, new Intent().setComponent(component));
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        mIntents.add(intent);
        return this;
    }

    public int getIntentCount() {
        return mIntents.size();
    }

    public Intent editIntentAt(int index) {
        return mIntents.get(index);
    }

    public void startActivities() {
        // With no intents added this throws ArrayIndexOutOfBoundsException; AndroidX throws
        // IllegalStateException.
        Intent[] intents = mIntents.toArray(new Intent[0]);
        intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        context.startActivities(intents);
    }
}

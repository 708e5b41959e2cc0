// Stand-in for AndroidX Core's TaskStackBuilder (obfuscated name c.h.b.i_2): d = the intents, a(intent) adds it after its parent activities, c() starts them
package c.h.b;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public class i_2 {
    public final ArrayList<Intent> d = new ArrayList<>();
    final Context context;

    public i_2(Context context) {
        this.context = context;
    }

    public i_2 a(Intent intent) {
        int at = d.size();
        ComponentName component = intent.getComponent();
        try {
            while (component != null) {
                String parent = context.getPackageManager().getActivityInfo(component, 0).parentActivityName;
                if (parent == null)
                    break;
                component = new ComponentName(component.getPackageName(), parent);
                d.add(at, new Intent().setComponent(component));
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        d.add(intent);
        return this;
    }

    public void c() {
        Intent[] intents = d.toArray(new Intent[0]);
        intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        context.startActivities(intents);
    }
}

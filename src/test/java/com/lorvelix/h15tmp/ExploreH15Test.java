package com.lorvelix.h15tmp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.lorvelix.TestApp;
import com.lorvelix.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExploreH15Test {
    @BeforeClass
    public static void server() { TestApp.startServer(); }

    void open(Class<? extends Activity> c, Intent i) {
        try {
            Activity a = Robolectric.buildActivity(c, i).setup().get();
            TestApp.waitFor(() -> false == true && a != null);
            System.out.println("H15 OPEN OK " + c.getSimpleName());
        } catch (Throwable t) {
            System.out.println("H15 OPEN FAIL " + c.getSimpleName());
            t.printStackTrace(System.out);
        }
    }

    @Test
    public void explore() throws Exception {
        TestApp.logInAsSeedUser();
        Application app = RuntimeEnvironment.getApplication();
        String[] names = System.getProperty("h15.screens", "").split(",");
        for (String n : names) {
            if (n.isEmpty()) continue;
            String[] p = n.split(":");
            Class<? extends Activity> c = Class.forName(p[0]).asSubclass(Activity.class);
            Intent i = new Intent(app, c);
            for (int k = 1; k + 1 < p.length; k += 2) i.putExtra(p[k], Integer.parseInt(p[k + 1]));
            if (c.getSimpleName().equals("MyAccountActivity")) i.putExtra("mUserInfoEntityModel", TestApp.userInfo());
            open(c, i);
        }
    }
}

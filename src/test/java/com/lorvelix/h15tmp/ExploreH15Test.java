package com.lorvelix.h15tmp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.account.MyAccountActivity;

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

    @Test
    public void explore() throws Exception {
        TestApp.logInAsSeedUser();
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        main.findViewById(R.id.tab_My).performClick();
        TestApp.waitFor(() -> false);
        Intent i;
        while ((i = shadowOf(main).getNextStartedActivity()) != null) System.out.println("H15 started " + i);
        main.findViewById(R.id.mLinMyAccount).performClick();
        i = shadowOf(main).getNextStartedActivity();
        System.out.println("H15 account " + i);
        MyAccountActivity a = Robolectric.buildActivity(MyAccountActivity.class, i).setup().get();
        System.out.println("H15 coins " + ((TextView) a.findViewById(R.id.mTvAccountCount)).getText());
    }
}

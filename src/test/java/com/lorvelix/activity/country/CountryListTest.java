/*
 * Opens the dialling-code picker the way registration reaches it: shelf, then login, then
 * register, then the country row. It waits for the country list to render, checks the letter
 * headings, and checks that a pick finishes the picker and writes its code into the register form.
 * withText walks the view tree depth first and returns the first TextView whose text matches
 * exactly. This lets it find both headings and country names without knowing the row layout.
 */
package com.lorvelix.activity.country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.activity.register.RegisterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dialling code picker as registration opens it: Login/countrylist grouped by letter, a pick goes back. */
@RunWith(RobolectricTestRunner.class)
public class CountryListTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    /** The first view under root showing exactly this text, or null. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        // The instanceof test in the loop condition ends the recursion at leaf views, because only
        // a ViewGroup can have children.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aPickedCountryGivesRegistrationItsCode() {
        LoginActivity login = TestApp.openLoginFromShelf();
        TestApp.tap(login.findViewById(R.id.mTxtRegister));
        RegisterActivity register = TestApp.next(login, RegisterActivity.class);
        TestApp.tap(register.findViewById(R.id.mLinCountryLin));
        CountryListActivity countries = TestApp.next(register, CountryListActivity.class);
        View list = countries.findViewById(R.id.mRecyclerViewCountry);
        assertTrue(TestApp.waitFor(() -> withText(list, "英国") != null));
        // Grouped under their letters: M (美国, 马来西亚), Y, Z.
        assertTrue(withText(list, "M") != null && withText(list, "马来西亚") != null && withText(list, "Z") != null);

        // The tap goes to the matched name's parent, the row container, not to the TextView
        // itself.
        TestApp.tap((View) withText(list, "英国").getParent());
        assertTrue(countries.isFinishing());
        assertEquals("+44", ((TextView) register.findViewById(R.id.mLinCountry)).getText().toString());
    }
}

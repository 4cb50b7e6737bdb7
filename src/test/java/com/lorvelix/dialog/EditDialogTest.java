/*
 * Opens the tag picker directly with an empty tag list and a blank publication, then drives its
 * custom-tag name sheet: an empty name is refused, and a padded name is trimmed and added as a
 * chosen tag.
 */
package com.lorvelix.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.Response.PublicationBean;
import com.lorvelix.activity.publishworks.PublicationTagActivity;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The name-input sheet where a caller opens it. */
@RunWith(RobolectricTestRunner.class)
public class EditDialogTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Test
    public void nameSheetAddsATag() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, PublicationTagActivity.class)
                .putExtra("tag", new ArrayList<String>()).putExtra("data", new PublicationBean());
        // The screen is built straight from the intent, with no server data.
        PublicationTagActivity tags = Robolectric.buildActivity(PublicationTagActivity.class, intent).setup().get();
        tags.findViewById(R.id.btn_diy_tag).performClick();
        // The name sheet is a plain Dialog, found as the latest one shown.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("请输入标签名", ((TextView) sheet.findViewById(R.id.mTvTitle)).getText().toString());

        sheet.findViewById(R.id.mTvConfirm).performClick();
        // Confirming with nothing typed leaves the sheet open.
        assertTrue(sheet.isShowing());
        ((EditText) sheet.findViewById(R.id.edt_content)).setText("  slow burn ");
        // The padded input is accepted, and the sheet closes.
        sheet.findViewById(R.id.mTvConfirm).performClick();
        assertTrue(!sheet.isShowing());
        ViewGroup chosen = tags.findViewById(R.id.flow_choose_tags);
        // The new tag is the first child of the chosen-tags layout, with its surrounding spaces
        // trimmed.
        assertEquals("slow burn", ((TextView) chosen.getChildAt(0).findViewById(R.id.item_tv_flowlayout)).getText().toString());
    }
}

/*
 * Exercises PersonalInformationActivity for a logged-in user, built from an intent that carries
 * the user's info model. Each test edits one field through the screen the profile opens. It then
 * checks both the profile's TextView and the server's getUserInfo answer, read through me().
 * E-mail and phone codes come from StubServer.issuedCode, which is polled until it is non-empty
 * after the timer button is pressed. StubServer.reset runs before every test, so one test's edits
 * don't carry into the next.
 */
package com.lorvelix.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.example.ydcomment.entity.user.UserInfoEntityModel;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.RevisePhoneActivity;
import com.lorvelix.activity.modify.ModifyNickNameActivity;
import com.lorvelix.activity.modify.mailbox.ModifyMailboxActivity;
import com.lorvelix.stubserver.StubServer;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The profile page the My tab opens: nickname, sex, avatar, e-mail and phone, saved on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
    }

    /** The profile page as MyFragment opens it, with the user's getUserInfo as its extra. */
    private static PersonalInformationActivity openProfile(String phone, String password) {
        // Logs in before the user info is fetched, because the extra is filled from that fetch.
        TestApp.logIn(phone, password);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, PersonalInformationActivity.class).putExtra("mUserInfoEntityModel", TestApp.userInfo());
        return Robolectric.buildActivity(PersonalInformationActivity.class, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Asks the server directly, so a check through it shows what was saved rather than what the
     * screen displays.
     */
    private static JsonObject me() {
        return TestApp.call("User/getUserInfo").getAsJsonObject("data");
    }

    @Test
    public void nicknameAndSexAreSaved() {
        PersonalInformationActivity profile = openProfile("13800000002", "author123");
        // The author account's seeded nickname and sex, as the profile first shows them.
        assertEquals("Quill Writer", text(profile, R.id.mTvNickname));
        assertEquals("女", text(profile, R.id.mTvTheSex));

        profile.findViewById(R.id.mLinModifyNickName).performClick();
        ModifyNickNameActivity edit = TestApp.next(profile, ModifyNickNameActivity.class);
        TestApp.type(edit, R.id.mEditRegisterCode, "NightOwl");
        edit.findViewById(R.id.mButSure).performClick();
        // The edit screen closes once the name is accepted, and the profile, which stays open,
        // shows the new name without being rebuilt.
        assertTrue(TestApp.waitFor(edit::isFinishing));
        assertEquals("NightOwl", text(profile, R.id.mTvNickname));

        // The sex chooser opens on its first item (男) and confirming saves it.
        profile.findViewById(R.id.sexLin).performClick();
        // Confirm is clicked without moving the chooser; the server then stores theSex 1.
        profile.findViewById(R.id.queDingStr).performClick();
        assertEquals("男", text(profile, R.id.mTvTheSex));
        assertTrue(TestApp.waitFor(() -> me().get("theSex").getAsInt() == 1));
        // The earlier nickname change is still on the server after the sex is saved.
        assertEquals("NightOwl", me().get("nickname").getAsString());
    }

    @Test
    public void avatarIsUploadedAndSaved() throws Exception {
        PersonalInformationActivity profile = openProfile(TestApp.READER_PHONE, TestApp.READER_PASSWORD);
        // Granted before the click so that tapping the avatar starts the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        profile.findViewById(R.id.mLinHeadPortrait).performClick();
        // The click only records a start-for-result, and the request code must match for the
        // profile to accept the result below.
        ShadowActivity.IntentForResult picker = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, picker.requestCode);

        File picked = File.createTempFile("face", ".png");
        // A small temporary file serves as both the picked path and the cropped path, so whichever
        // path the profile uploads exists.
        Files.write(picked.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        media.setCutPath(picked.getPath());
        // Hands the profile the picker result packed the way PictureSelector packs it.
        shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(media)));

        // Upload and save are asynchronous; the saved face URL must point under the server's
        // uploads path.
        assertTrue(TestApp.waitFor(() -> me().get("theFace").getAsString().startsWith(StubServer.url() + "uploads/")));
    }

    @Test
    public void emailIsBoundWithTheCodeSentToIt() {
        PersonalInformationActivity profile = openProfile(TestApp.READER_PHONE, TestApp.READER_PASSWORD);
        assertEquals("未设置", text(profile, R.id.mTvTaskBindEmail));
        profile.findViewById(R.id.mLinPersonalMailbox).performClick();
        ModifyMailboxActivity mail = TestApp.next(profile, ModifyMailboxActivity.class);
        TestApp.type(mail, R.id.mEditRegisterCode, "reader@example.org");
        mail.findViewById(R.id.mTimerBut).performClick();
        assertTrue(TestApp.waitFor(() -> !StubServer.issuedCode("reader@example.org").isEmpty()));
        String code = StubServer.issuedCode("reader@example.org");
        // Whatever code was issued, a different one is typed, so the first confirm must fail.
        TestApp.type(mail, R.id.mEditRegisterCodeTwo, code.equals("000000") ? "111111" : "000000");
        mail.findViewById(R.id.mButSure).performClick();
        assertTrue(TestApp.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));

        // The correct code, typed on the same screen, then binds the address.
        TestApp.type(mail, R.id.mEditRegisterCodeTwo, code);
        mail.findViewById(R.id.mButSure).performClick();
        assertTrue(TestApp.waitFor(mail::isFinishing));
        assertEquals("reader@example.org", text(profile, R.id.mTvTaskBindEmail));
        assertEquals("reader@example.org", me().get("bindEmail").getAsString());
    }

    @Test
    public void phoneIsChangedWithCodeAndPassword() {
        PersonalInformationActivity profile = openProfile(TestApp.READER_PHONE, TestApp.READER_PASSWORD);
        profile.findViewById(R.id.mLinReplacementPhone).performClick();
        // Opened for a result; the profile's phone text changes only after that result is handed
        // back.
        ShadowActivity.IntentForResult started = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(RevisePhoneActivity.class.getName(), started.intent.getComponent().getClassName());
        RevisePhoneActivity revise = Robolectric.buildActivity(RevisePhoneActivity.class, started.intent).setup().get();
        TestApp.type(revise, R.id.mEditRegisterPhone, "13911112222");
        revise.findViewById(R.id.mTimerBut).performClick();
        assertTrue(TestApp.waitFor(() -> !StubServer.issuedCode("13911112222").isEmpty()));
        TestApp.type(revise, R.id.mEditRegisterCode, StubServer.issuedCode("13911112222"));
        TestApp.type(revise, R.id.mEditNewRegisterPaw, "reader123");
        revise.findViewById(R.id.mButSure).performClick();
        assertTrue(TestApp.waitFor(revise::isFinishing));
        // The revise screen finishes with result code 2, the same code the test then hands back to
        // the profile.
        assertEquals(2, shadowOf(revise).getResultCode());

        // Handed back by the test with no data, so the new number the profile shows is not carried
        // in the result.
        shadowOf(profile).receiveResult(started.intent, 2, null);
        assertTrue(TestApp.waitFor(() -> "13911112222".equals(text(profile, R.id.mTvPhone))));
    }
}

/*
 * Writes, edits and deletes a post on a board as the level 5 account, then checks that the seed
 * user, without level 5 or VIP, is refused pictures. The post screen is built twice from the same
 * recorded Intent with Robolectric.buildActivity, which gives a second, fresh copy to delete from.
 * pick clicks an entry of the latest bottom menu dialog, and ReportTest uses it too. choosePicture
 * answers the composer's picker request with a temp file, as the gallery would. post reads a
 * post's detail data from the server.
 */
package com.lorvelix.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.DiscussActivity;
import com.lorvelix.activity.InvitationActivity;
import com.lorvelix.activity.SendBianInvitation;
import com.lorvelix.activity.SendInvitation;
import com.lorvelix.stubserver.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My posts on a board: written with a picture, edited and deleted; pictures need level 5 or VIP. */
@RunWith(RobolectricTestRunner.class)
public class PostTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
    }

    /** Picks the menu entry at index in the bottom menu the screen just opened. */
    static void pick(int index) {
        // The menu is taken to be the last dialog shown, and its entries are the children of the
        // first child of its content view; index counts those children in order.
        Dialog menu = ShadowDialog.getLatestDialog();
        ViewGroup items = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        items.getChildAt(index).performClick();
        TestApp.waitFor(() -> true);
    }

    static JsonObject post(int id) {
        return TestApp.call("Community/getArticleDetail", "articleID", String.valueOf(id)).getAsJsonObject("data");
    }

    /** Chooses a picture in the composer's picker, as the gallery hands one back. */
    static void choosePicture(Activity composer) throws IOException {
        RecyclerView pictures = composer.findViewById(R.id.mRecyclerViewFeed);
        // The last cell of the picture grid is the add button, so the tap goes to count - 1. With
        // one cell that is index 0, as in picturesNeedLevelFiveOrVip.
        Rows.tap(pictures, pictures.getAdapter().getItemCount() - 1, R.id.fiv);
        Intent picker = shadowOf(composer).getNextStartedActivityForResult().intent;
        // The chosen picture is a real temp file with a few bytes written to it, so the upload has
        // a file to send.
        File png = File.createTempFile("lamp", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        // The result goes back against the picker Intent the composer started, with RESULT_OK and
        // the chosen media packed as PictureSelector packs them.
        shadowOf(composer).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(media)));
    }

    @Test
    public void writeEditAndDeleteAPostWithAPicture() throws IOException {
        TestApp.logIn("13800000002", "author123"); // level 5: may add pictures
        DiscussActivity board = BoardTest.openBoard();
        Rows.tap(board, R.id.mImgMore);
        SendInvitation write = TestApp.next(board, SendInvitation.class);
        choosePicture(write);
        // The counter reads 1/9 once the one picture is in.
        Rows.shows(write, R.id.setTex, "1/9");
        TestApp.type(write, R.id.mEdtEstablishTitle, "Lamps I have known");
        TestApp.type(write, R.id.et_sendmessage, "Every lamp on Canal Street has a name.");
        Rows.tap(write, R.id.mTvMore);
        assertTrue(ShadowToast.getTextOfLatestToast(), TestApp.waitFor(write::isFinishing));

        // The new post leads the board's newest posts and keeps its picture.
        ((ViewPager) board.findViewById(R.id.mViewPager)).setCurrentItem(1);
        // Four rows: the three seeded newest posts plus the new one at index 0.
        RecyclerView newest = Rows.count(Rows.in(board, 1, R.id.mBaseRecyclerView), 4);
        assertEquals("Every lamp on Canal Street has a name.", Rows.text(newest, 0, R.id.neirong));
        Rows.tap(newest, 0, R.id.dissLins);
        // The click's Intent is read from the board's shadow and the post screen is built from it,
        // so open can be reused for the second copy below.
        Intent open = shadowOf(board).getNextStartedActivity();
        InvitationActivity post = Robolectric.buildActivity(InvitationActivity.class, open).setup().get();
        Rows.count(post.findViewById(R.id.mRecyclerMasterpiece), 1);
        int id = post.getIntent().getIntExtra("articleID", 0);
        // The stored picture path contains /uploads/, which shows the server kept an upload and
        // not the local temp path.
        assertTrue(post(id).getAsJsonObject("ArticleObj").getAsJsonArray("imgList").get(0).getAsString().contains("/uploads/"));

        // Edit: the writer's menu offers 编辑; the new text shows on the post.
        Rows.tap(post, R.id.mImgMore);
        // In the writer's own menu, entry 1 is edit and entry 2 is delete; ReportTest picks entry
        // 0 on another user's post.
        pick(1);
        SendBianInvitation edit = TestApp.next(post, SendBianInvitation.class);
        assertEquals("Lamps I have known", Rows.text(edit, R.id.mEdtEstablishTitle));
        TestApp.type(edit, R.id.et_sendmessage, "Every lamp on Canal Street has a name, and a story.");
        Rows.tap(edit, R.id.mTvMore);
        assertTrue(TestApp.waitFor(edit::isFinishing));
        // The edited text shows on the post screen that stays open behind the editor.
        Rows.shows(post, R.id.jianTex, "Every lamp on Canal Street has a name, and a story.");

        // Delete, from the post opened again: it is gone from the board.
        InvitationActivity again = Robolectric.buildActivity(InvitationActivity.class, open).setup().get();
        Rows.shows(again, R.id.jianTex, "Every lamp on Canal Street has a name, and a story.");
        Rows.tap(again, R.id.mImgMore);
        pick(2);
        assertTrue(TestApp.waitFor(again::isFinishing));
        // After the delete, the detail call returns status 2, and the board's newest list drops
        // back to three rows.
        assertEquals(2, TestApp.call("Community/getArticleDetail", "articleID", String.valueOf(id)).get("status").getAsInt());
        Rows.count(newest, 3);
    }

    @Test
    public void picturesNeedLevelFiveOrVip() {
        TestApp.logInAsSeedUser(); // level 3, no VIP
        DiscussActivity board = BoardTest.openBoard();
        Rows.tap(board, R.id.mImgMore);
        SendInvitation write = TestApp.next(board, SendInvitation.class);
        Rows.tap(write.findViewById(R.id.mRecyclerViewFeed), 0, R.id.fiv);
        assertEquals("您还没有权限上传图片哦，需解锁LV5或开通VIP才可上传图片！", ShadowToast.getTextOfLatestToast());
        // No screen was started, so the refusal comes before the picker opens.
        assertNull(shadowOf(write).getNextStartedActivity());
    }
}

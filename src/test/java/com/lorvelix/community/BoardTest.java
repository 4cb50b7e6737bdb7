package com.lorvelix.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.DiscussActivity;
import com.lorvelix.activity.InvitationActivity;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.bookdetails.BookDetailsTest;
import com.lorvelix.stubserver.StubServer;

import cc.shinichi.library.ImagePreview;


import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A discussion board from the Find tab's community page, and a post read with its comments, likes and images. */
@RunWith(RobolectricTestRunner.class)
public class BoardTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
    }

    /** The seed board as the community page's "聊天灌水" tile opens it. */
    static DiscussActivity openBoard() {
        MainActivity main = TestApp.launch();
        main.findViewById(R.id.tab_Recharge).performClick();
        RecyclerView tiles = Rows.count(main.findViewById(R.id.mRecyclerViewRecharge), 3);
        assertEquals("聊天灌水", Rows.text(tiles, 1, R.id.text));
        TestApp.forgetLastTap();
        Rows.tap(tiles, 1, 0);
        return TestApp.next(main, DiscussActivity.class);
    }

    @Test
    public void pullingTheBoardReloadsItsPosts() {
        TestApp.logInAsSeedUser();
        RecyclerView digest = Rows.count(Rows.in(openBoard(), 0, R.id.mBaseRecyclerView), 1);
        assertEquals("1跟帖", Rows.text(digest, 0, R.id.gentie));
        TestApp.call("Community/addComments", "articleID", "1", "theContent", "Another lamp for the list.");

        // The list lies in the board's refresh layout: a pull down reloads it.
        BookDetailsTest.pullToRefresh((View) digest.getParent());
        assertTrue(TestApp.waitFor(() -> Rows.text(digest, 0, R.id.gentie).equals("2跟帖")));
    }

    @Test
    public void readAPostLikeItAndViewItsImage() {
        TestApp.logInAsSeedUser();
        DiscussActivity board = openBoard();
        // The first tab holds the digest posts.
        RecyclerView digest = Rows.count(Rows.in(board, 0, R.id.mBaseRecyclerView), 1);
        assertEquals("1跟帖", Rows.text(digest, 0, R.id.gentie));
        Rows.tap(digest, 0, R.id.dissLins);
        InvitationActivity post = TestApp.next(board, InvitationActivity.class);

        Rows.shows(post, R.id.jianTex, "Tell me about the one light you would keep burning.");
        RecyclerView comments = Rows.count(post.findViewById(R.id.mRecyclerInvation), 1);
        assertEquals("The one on Canal Street, of course.", Rows.text(comments, 0, R.id.neirong));
        assertEquals("1", Rows.text(comments, 0, R.id.mTvReplyCount));

        // Likes: the post's count goes up by one, and so does the comment's.
        assertEquals("1", Rows.text(post, R.id.mTvBookSingleCommentCount));
        Rows.tap(post, R.id.mLinSingleComment);
        Rows.shows(post, R.id.mTvBookSingleCommentCount, "2");
        Rows.tap(comments, 0, R.id.zan_imag);
        assertTrue(TestApp.waitFor(() -> Rows.text(comments, 0, R.id.mTvAgreeCount).equals("1")));
        assertEquals(2, TestApp.call("Community/getArticleDetail", "articleID", "1").getAsJsonObject("data")
                .getAsJsonObject("ArticleObj").get("agreeCount").getAsInt());

        // The post's image opens in the picture viewer.
        RecyclerView images = Rows.count(post.findViewById(R.id.mRecyclerMasterpiece), 1);
        Rows.tap(images, 0, R.id.mImgItemPic);
        assertTrue(ImagePreview.getInstance().getImageInfoList().get(0).getOriginUrl().endsWith("img/post1.png"));
    }
}

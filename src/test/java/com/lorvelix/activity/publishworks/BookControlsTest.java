/*
 * Checks that the book screen reached from the author's works shows each control's label on
 * screen, at a height a finger can hit, and that the data box opens from it. The server starts
 * once for the class and is reset before each test. The way in reuses AuthorTest.publishRow with
 * the seeded author.
 */
package com.lorvelix.activity.publishworks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.account.MyTab;
import com.lorvelix.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An author's book screen, reached from My works: its controls show words a finger can hit, and they open their screens. */
@RunWith(RobolectricTestRunner.class)
public class BookControlsTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
    }

    /** The view's word, after checking that it is on screen and at least 40dp high. */
    static String shown(View v) {
        // Settles pending work so layout has run and sizes are real. 40dp is turned into pixels
        // with the display density, for example 40 × 2 = 80 px at density 2.
        TestApp.settle();
        assertTrue(v.isShown());
        assertTrue(v.getHeight() >= 40 * v.getResources().getDisplayMetrics().density);
        // The cast means every view passed in must be a TextView, ll_book_setting and ll_box
        // included.
        return ((TextView) v).getText().toString();
    }

    @Test
    public void theBooksControlsShowTheirWordsAndTheDataBoxOpensFromThem() {
        PublicationManageActivity works = TestApp.next(AuthorTest.publishRow(AuthorTest.AUTHOR, "author123"), PublicationManageActivity.class);
        // Row 1 of the works list is Salt and Starlight.
        MyTab.click(MyTab.row(works, R.id.recyclerView_fabu, 2, 1));
        AddChapterActivity book = TestApp.next(works, AddChapterActivity.class);
        assertEquals("新建章节", shown(book.findViewById(R.id.tv_add_zhangjie)));
        assertEquals("添加新卷", shown(book.findViewById(R.id.tv_add_xinjuan)));
        assertEquals("草稿箱", shown(book.findViewById(R.id.tv_caogaoxiang)));
        assertEquals("回收站", shown(book.findViewById(R.id.tv_recycle)));
        assertEquals("作品设置", shown(book.findViewById(R.id.ll_book_setting)));
        assertEquals("数据箱", shown(book.findViewById(R.id.ll_box)));

        MyTab.click(book, R.id.ll_box);
        DataBoxActivity box = TestApp.next(book, DataBoxActivity.class);
        assertEquals("查看书评", shown(box.findViewById(R.id.tv_shuping)));
        // ll_dashang is checked only for height because it is not read as text.
        assertTrue(box.findViewById(R.id.ll_dashang).getHeight() >= 40 * box.getResources().getDisplayMetrics().density);
    }
}

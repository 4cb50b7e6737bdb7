/*
 * Holds shared compile-time constants: integer and boolean defaults for drawing and animating an
 * arc and a wave, followed by string keys and tags. Other code reads them through the class name,
 * and the class has no behaviour of its own.
 */
package com.example.ydcomment;

public class SPConstants {

    // 文件名
    private static final String SP_NAME = "config";

//    提示语字体大小
    public static final int DEFAULT_HINT_SIZE = 15;
//    单位文字的大小
    public static final int DEFAULT_UNIT_SIZE = 30;
//    最大值
    public static final int DEFAULT_MAX_VALUE = 100;
//    默认值
    public static final int DEFAULT_VALUE = 0;
// 值字体的大小
    public static final int DEFAULT_VALUE_SIZE = 15;
//    圆弧动画时间
    public static final int DEFAULT_ANIM_TIME = 1000;
//    圆弧的开始角度
    public static final int DEFAULT_START_ANGLE = 270;
//圆弧的扫过角度
    public static final int DEFAULT_SWEEP_ANGLE = 360;
// 圆弧宽度
    public static final int DEFAULT_ARC_WIDTH = 15;
// 水波浪的高度
    public static final int DEFAULT_WAVE_HEIGHT = 40;
//是否抗锯齿
    public static final boolean ANTI_ALIAS = true;

    /**
     * These are compile-time constant strings, so other classes get the value inlined. After
     * changing one, every class that uses it must be recompiled, and anything matched against the
     * old text stops matching.
     */
    public static final String ZmTuiSong = "ZMTUISONG";
    public static final String Jg_TuiSong = "JGTUISONG";

    /**
     * No two keys in this class share a value, so lookups under one key never collide with
     * another.
     */
    public static final String GUIDEVERSION = "GuideVersion";
    public static final String FIRSTIN = "FirstIn";
    public static final String READ_IN = "ReadIn";
    public static final String READ_FLAG = "ReadFlag";
    public static final String MBOOKGROUPCASEENTITYMODEL = "mBookGroupCaseEntityModel";
    public static final String BOOK_LISTING_COMMENTS_COUNT = "BooklistingCommentsCount";
    public static final String SPECIAL_BOOK_LISTING_COMMENTS_COUNT = "Special_BooklistingCommentsCount";
    public static final String PAIXU = "PaiXu";
    public static final String BOOKCATALOGMODEL = "BookCatalogModel";
    public static final String CHAPTERDETAILBEAN = "ChapterDetailBean";
    public static final String FATIE_TITLE_COMMENT = "fatie_title";
    public static final String FATIE_NERRONG_COMMENT = "fatie_neirong";
    public static final String BOOKREADCHAPTER = "BookReadchapter";
    /**
     * Several values keep mixed case, as here, so any exact string comparison must use the same
     * capitalisation; going through the constant avoids that.
     */
    public static final String USERLOGININFOMODEL = "UserLoginInfoModel";
    public static final String CHAPTERCOVER = "chapterCoverModel";
    public static final String LISTSHOW = "ListShow";

    /**
     * These two values differ only by a trailing s, so swapping the constants compiles fine but
     * refers to a different key.
     */
    public static final String BOOKITEMSHELFENTITYMODELS = "BookItemShelfEntityModels";
    public static final String BOOKITEMSHELFENTITYMODEL = "BookItemShelfEntityModel";

    public static final String YOUDUAPP_CACHE = "youduxiaoshuapp";
    public static final String YOUDU_TOKEN = "token";

    public static final String YIJIAN_PHONE = "yijian_phone";
    public static final String YIJIAN_COMMENT = "yijian_comment";
    public static final String CLEAR_BOOKMARKS_TAG = "CLEAR_BOOKMARKS_TAG";

    // 书籍列表评论
    public static final String BOOK_LISTING_COMMENTS_YUAN = "book_listing_comments_yuan";
    public static final String BOOK_LISTING_COMMENTS_ZHUAN = "book_listing_comments_zhuan";
    /**
     * The value says comment, not comments, unlike the two constants just above, so guessing the
     * string from the constant name gives the wrong key.
     */
    public static final String BOOK_LISTING_COMMENTS_ZUOJIA = "book_listing_comment_zuojia";

    public static final String BOOK_LISTING_COMMENTS_SHUDAN = "book_listing_comment_shudan";

    public static final String YUE_LISTING_COMMENTS_SHUDAN = "yue_listing_comment_shudan";

    public static final String BOOK_HUIFU_PINGLUN_ZUOJIA = "book_huifu_pinglun_zuojia";
    public static final String BOOK_LISTING_PINGLUN_ZUOJIA = "book_listing_pinglun_zuojia";

    public static final String BOOK_LISTING_HUIFU_YUAN = "book_listing_huifu_yuan";
    public static final String BOOK_LISTING_HUIFU_ZHUAN = "book_listing_huifu_zhuan";

    public static final String BOOK_LISTING_TIEP_YUAN = "book_listing_tiep_yuan";
    public static final String BOOK_LISTING_TIEP_ZHUAN = "book_listing_tiep_zhuan";

    /**
     * The values shorten TIEZI to tie, so the constant name and the string do not match letter for
     * letter.
     */
    public static final String BOOK_LISTING_TIEZI_YUAN = "book_listing_tie_yuan";
    public static final String BOOK_LISTING_TIEZI_ZHUAN = "book_listing_tie_zhuan";

    public static final String SHE_QU_JU = "she_qu_ju";
    public static final String SHE_QU_JU_TIE = "she_qu_ju_tie";

    public static final String QUANZI_LISTING_TIEZI_YUAN = "quanzi_listing_tie_yuan";
    public static final String QUANZI_HUIFU_TIEZI_YUAN = "quanzi_huifu_tie_yuan";
    public static final String SHE_QU_FENLEI = "she_qu_fenlei";

    public static final String ZHUAN_TI_PING_LU_HUI_FU = "zhuan_ti_ping_lu_hui_fu";

    public static final String ZHUAN_TI_PING_LU = "zhuan_ti_ping_lu";
    public static final String READ_NO_AN = "ReadNoAn";

    /**
     * These two values share the prefix ReadInLg and differ only by the Ed suffix; neither matches
     * its constant name.
     */
    public static final String READ_INGNSED = "ReadInLgEd";
    public static final String READ_INGNS = "ReadInLg";

    public static final String HOMEORIGINALFRAGMENT = "HomeOriginalFragment";
    public static final String HOMESPECIALFRAGMENT = "HomeSpecialFragment";

    /**
     * Unlike most keys here, these two values are identical to their constant names.
     */
    public static final String SHEQUDIAN = "SHEQUDIAN";
    public static final String SHUJI = "SHUJI";

    /**
     * A static field of the class's own type, private so only code inside SPConstants can read or
     * set it; it starts as null.
     */
    private static SPConstants config;
}

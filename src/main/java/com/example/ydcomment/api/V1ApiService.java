/*
 * Declares the Retrofit contract for the app's HTTP API. Each method maps one server path to a
 * POST whose body the caller supplies, and the reply is converted into ApiModel. Retrofit builds
 * the implementation at runtime, so the interface holds no state. Each call returns a cold RxJava
 * Observable that sends its request only when subscribed, once per subscription. All but two
 * methods take a prebuilt RequestBody, so encoding, content type and any shared fields are the
 * caller's job; createBook and updateBook instead take multipart parts. A few reads add a no-cache
 * header, and paths that begin with a slash resolve from the host root rather than under the base
 * URL's path.
 */
package com.example.ydcomment.api;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Needs a Retrofit instance with an RxJava 2 call adapter and a converter that can produce
 * ApiModel, because every method returns Observable<ApiModel>. Without them, a method fails when
 * it is first used, since Retrofit cannot handle its return type.
 */
public interface V1ApiService {

    /**
     * A non-2xx status reaches subscribers through onError rather than as an ApiModel value, so
     * each subscriber here needs an error handler.
     */
    @POST("User/getUserBooks")
    Observable<ApiModel> getUserBooks(@Body RequestBody requestBody);

    /**
     * The no-cache header makes any HTTP cache on the path, including an OkHttp cache if one is
     * set up, revalidate with the server before using a stored reply. User info therefore reflects
     * the server's current state.
     */
    @Headers("Cache-Control: no-cache")
    @POST("User/getUserInfo")
    Observable<ApiModel> getUserInfo(@Body RequestBody requestBody);

    @POST("User/getUserTsukkomi")
    Observable<ApiModel> getUserTsukkomi(@Body RequestBody requestBody);

    @POST("User/getUserComments")
    Observable<ApiModel> getUserComments(@Body RequestBody requestBody);

    /**
     * The no-cache header means a reload after addBookCase, delBookCase or editBookCase is checked
     * with the server rather than taken from a stored copy.
     */
    @Headers("Cache-Control: no-cache")
    @POST("Bookcase/getBookCaseList")
    Observable<ApiModel> getBookCaseList(@Body RequestBody requestBody);

    @Headers("Cache-Control: no-cache")
    @POST("Bookcase/getMoveBookCaseList")
    Observable<ApiModel> getMoveBookCaseList(@Body RequestBody requestBody);

    /**
     * Posts to the same path as stackRoom. Both pass the caller's body through unchanged, so equal
     * bodies give equal requests.
     */
    @POST("Booklibrary/index")
    Observable<ApiModel> bookliBraryIndex(@Body RequestBody requestBody);

    /**
     * Bookcase/bookcaseIndex differs from Index/BookCaseIndex, which bookCaseIndex uses; the
     * controller and the letter case both differ, so these are two separate server paths.
     */
    @POST("Bookcase/bookcaseIndex")
    Observable<ApiModel> getcollectnumber(@Body RequestBody requestBody);

    @POST("Booklibrary/getCategory")
    Observable<ApiModel> getCategory(@Body RequestBody requestBody);

    @POST("Booklibrary/ranklist")
    Observable<ApiModel> rankList(@Body RequestBody requestBody);

    @POST("Booklibrary/bookdetail")
    Observable<ApiModel> bookDetail(@Body RequestBody requestBody);

    @POST("Booklibrary/bookdetailMore")
    Observable<ApiModel> bookDetailMore(@Body RequestBody requestBody);

    @POST("Booklibrary/bookdetailComments")
    Observable<ApiModel> bookDetailComments(@Body RequestBody requestBody);

    @POST("Booklibrary/readhistory")
    Observable<ApiModel> readHistory(@Body RequestBody requestBody);

    /**
     * The check and the add/del calls below are independent requests. Nothing here orders them, so
     * a caller that checks and then adds must chain the Observables itself.
     */
    @POST("Bookcase/isFavoBook")
    Observable<ApiModel> isFavoBook(@Body RequestBody requestBody);
    @POST("Bookcase/addBookCase")
    Observable<ApiModel> addBookCase(@Body RequestBody requestBody);
    @POST("Bookcase/addFavoBook")
    Observable<ApiModel> addFavoBook(@Body RequestBody requestBody);
    @POST("Bookcase/delFavoBook")
    Observable<ApiModel> delFavoBook(@Body RequestBody requestBody);
    @POST("Bookcase/delBookCase")
    Observable<ApiModel> delBookCase(@Body RequestBody requestBody);
    @POST("Bookcase/editBookCase")
    Observable<ApiModel> editBookCase(@Body RequestBody requestBody);
    @POST("Bookcase/bookFavoIsSubscribe")
    Observable<ApiModel> bookFavoIsSubscribe(@Body RequestBody requestBody);
    @POST("Bookcase/bookFavoIsRemind")
    Observable<ApiModel> bookFavoIsRemind(@Body RequestBody requestBody);
    @POST("Bookcase/bookFavoIsTop")
    Observable<ApiModel> bookFavoIsTop(@Body RequestBody requestBody);
    @POST("Bookcase/favolist")
    Observable<ApiModel> favolist(@Body RequestBody requestBody);

    /**
     * Posts to the same path as getFansListBook. booksFansListnew reaches a different path,
     * getBooksfansNowUser.
     */
    @POST("Booklibrary/getBooksfansList")
    Observable<ApiModel> booksFansList(@Body RequestBody requestBody);
    @POST("Booklibrary/getBooksfansNowUser")
    Observable<ApiModel> booksFansListnew(@Body RequestBody requestBody);
    @POST("Booklibrary/getPlatformfansList")
    Observable<ApiModel> getFansList(@Body RequestBody requestBody);
    @POST("User/getExperiences")
    Observable<ApiModel> getExperiences(@Body RequestBody requestBody);
    /**
     * Booklibrary/readdir is distinct from Author/readdir, which the method readdir uses. The two
     * Java names differ only in letter case.
     */
    @POST("Booklibrary/readdir")
    Observable<ApiModel> readDir(@Body RequestBody requestBody);
    @POST("Booklibrary/readchapter")
    Observable<ApiModel> readchapter(@Body RequestBody requestBody);
    @POST("Recharge/rechargeConfig")
    Observable<ApiModel> getRechargeData(@Body RequestBody requestBody);
    @POST("Recharge/RechargeAction")
    Observable<ApiModel> RechargeAction(@Body RequestBody requestBody);
    @POST("Booklibrary/ChapterQueryBookstatus")
    Observable<ApiModel> QueryBookstatus(@Body RequestBody requestBody);
    @POST("Booklibrary/chapterCover")
    Observable<ApiModel> chapterCover(@Body RequestBody requestBody);
    @POST("Booklibrary/Chapterdownload")
    Observable<ApiModel> chapterDownload(@Body RequestBody requestBody);
    @POST("Booklibrary/QueryAllSubscribeBook")
    Observable<ApiModel> queryAllSubscribeBook(@Body RequestBody requestBody);
    @POST("Booklibrary/QueryBulkSubscribe")
    Observable<ApiModel> queryBulkSubscribe(@Body RequestBody requestBody);
    @POST("Booklibrary/SetAllSubscribeBook")
    Observable<ApiModel> setAllSubscribeBook(@Body RequestBody requestBody);
    @POST("Booklibrary/SetAutoSubscribeBook")
    Observable<ApiModel> setAutoSubscribeBook(@Body RequestBody requestBody);
    @POST("Booklibrary/SubscriptionFeeAction")
    Observable<ApiModel> subscriptionFeeAction(@Body RequestBody requestBody);
    @POST("Booklibrary/getBooksfansList")
    Observable<ApiModel> getFansListBook(@Body RequestBody requestBody);
    @POST("Booklibrary/getBooksfansDynamic")
    Observable<ApiModel> booksFansDynamic(@Body RequestBody requestBody);
    @POST("Booklibrarytsukkomi/getBooksTsukkomiList")
    Observable<ApiModel> getBooksTsukkomiList(@Body RequestBody requestBody);
    @POST("Bookcomments/getBooksCommentsList")
    Observable<ApiModel> getBooksCommentsList(@Body RequestBody requestBody);
    @POST("Bookcomments/getBooksDigestCommentsList")
    Observable<ApiModel> getBooksDigestCommentsList(@Body RequestBody requestBody);
    /**
     * The leading slash makes Retrofit resolve this path from the host root. With a base URL whose
     * path is /api/, this goes to /Booklibrarytsukkomi/addBooksTsukkomi, while
     * getBooksTsukkomiList goes to /api/Booklibrarytsukkomi/getBooksTsukkomiList. With a base path
     * of / the two forms agree.
     */
    @POST("/Booklibrarytsukkomi/addBooksTsukkomi")
    Observable<ApiModel> addBooksTsukkomi(@Body RequestBody requestBody);
    @POST("Bookcomments/addBooksComments")
    Observable<ApiModel> addBooksComments(@Body RequestBody requestBody);
    @POST("Booklibrarytsukkomi/getBooksParagraphTsukkomiList")
    Observable<ApiModel> getBooksParagraphTsukkomiList(@Body RequestBody requestBody);
    /**
     * Resolved against the same base URL as every other method, so it reaches
     * sns/oauth2/access_token only on the host that base URL names. Reaching a different host
     * needs a separate Retrofit instance.
     */
    @POST("sns/oauth2/access_token")
    Observable<ApiModel> getWxToken(@Body RequestBody requestBody);
    /**
     * Login/partiesLogin differs from /Login/partiesLoginAction, which bindPhones uses and which
     * resolves from the host root.
     */
    @POST("Login/partiesLogin")
    Observable<ApiModel> userLoginForWx(@Body RequestBody requestBody);
    @POST("Login/forgetPass")
    Observable<ApiModel> forgetPass(@Body RequestBody requestBody);
    @POST("Login/login")
    Observable<ApiModel> userLoginPwd(@Body RequestBody requestBody);
    @POST("Login/reg")
    Observable<ApiModel> userLoginReg(@Body RequestBody requestBody);
    @POST("Login/countrylist")
    Observable<ApiModel> countryList(@Body RequestBody requestBody);
    /**
     * Posts to sendCodeB. The other code-sending paths (sendCodeModifyPhone,
     * sendCodeCancellationAccount, sendCodeBindPhone and plain sendCode) are separate methods
     * further down.
     */
    @POST("Login/sendCodeB")
    Observable<ApiModel> sendCode(@Body RequestBody requestBody);
    @POST("Booklibrary/detailShangAction")
    Observable<ApiModel> detailShangAction(@Body RequestBody requestBody);
    @POST("Booklibrary/getBookDeliveryInfo")
    Observable<ApiModel> getBookDeliveryInfo(@Body RequestBody requestBody);
    @POST("Userdailytasks/myTask")
    Observable<ApiModel> myTask(@Body RequestBody requestBody);
    @POST("Userdailytasks/getSubscribeBookReward")
    Observable<ApiModel> getSubscribeBookReward(@Body RequestBody requestBody);
    /**
     * The leading slash resolves this from the host root, unlike the other Userdailytasks paths.
     * The Java name stands as it is; the path sent is getDaopianReward.
     */
    @POST("/Userdailytasks/getDaopianReward")
    Observable<ApiModel> getChuiGenReward(@Body RequestBody requestBody);
    @POST("Userdailytasks/getDashangReward")
    Observable<ApiModel> getDashangReward(@Body RequestBody requestBody);
    @POST("Userdailytasks/getCommentsReward")
    Observable<ApiModel> getCommentsReward(@Body RequestBody requestBody);
    @POST("Userdailytasks/getTsukkomiReward")
    Observable<ApiModel> getTsukkomiReward(@Body RequestBody requestBody);
    @POST("Userdailytasks/getTuijianpiaoReward")
    Observable<ApiModel> getTuijianpiaoReward(@Body RequestBody requestBody);
    @POST("Userdailytasks/getGiftbagReward")
    Observable<ApiModel> getGiftbagReward(@Body RequestBody requestBody);
    /**
     * The read goes to the User controller, while setSign posts to Userdailytasks, so the two sign
     * calls reach different controllers.
     */
    @POST("User/getSign")
    Observable<ApiModel> getSign(@Body RequestBody requestBody);
    @POST("Userdailytasks/setSign")
    Observable<ApiModel> setSign(@Body RequestBody requestBody);
    @POST("Userdailytasks/getShareReward")
    Observable<ApiModel> getShareReward(@Body RequestBody requestBody);
    @POST("User/modifyInfo")
    Observable<ApiModel> modifyInfo(@Body RequestBody requestBody);
    @POST("Booklisting/create")
    Observable<ApiModel> createBooklist(@Body RequestBody requestBody);
    @POST("Booklisting/detail")
    Observable<ApiModel> bookListDetails(@Body RequestBody requestBody);
    @POST("Booklisting/commentsList")
    Observable<ApiModel> commentsBookList(@Body RequestBody requestBody);
    @POST("Booklisting/addBooklistingComments")
    Observable<ApiModel> addBooklistingComments(@Body RequestBody requestBody);
    @POST("Booklisting/update")
    Observable<ApiModel> updateBooklist(@Body RequestBody requestBody);
    @POST("Booklisting/index")
    Observable<ApiModel> getBooklist(@Body RequestBody requestBody);
    @POST("Booklisting/myBooklisting")
    Observable<ApiModel> myBooklisting(@Body RequestBody requestBody);
    @POST("Booklisting/addBook")
    Observable<ApiModel> addBook(@Body RequestBody requestBody);
    @POST("Booklisting/delBook")
    Observable<ApiModel> delBook(@Body RequestBody requestBody);
    @POST("Booklisting/booklistingFollow")
    Observable<ApiModel> booklistingFollow(@Body RequestBody requestBody);
    /**
     * Each part carries its own name, headers and body, so field names and file content types are
     * set when the caller builds the list. Retrofit writes the parts in list order into a
     * multipart/form-data body. An empty list leaves the body without parts, which OkHttp's
     * multipart builder rejects before anything is sent.
     */
    @Multipart
    @POST("Author/createBook")
    Observable<ApiModel> createBook(@Part List<MultipartBody.Part> body);
    /**
     * Same multipart rules as createBook: the caller builds every part, and the list must hold at
     * least one.
     */
    @Multipart
    @POST("Author/updateBook")
    Observable<ApiModel> updateBook(@Part List<MultipartBody.Part> body);
    @POST("Booklibrary/addBookDaopian")
    Observable<ApiModel> addBookDaopian(@Body RequestBody requestBody);
    /**
     * The monthly-ticket and recommended-vote calls post to separate paths with separate bodies.
     * What a vote counts is decided by the server from the body.
     */
    @POST("Booklibrary/addBookMonthlyTicketsVotes")
    Observable<ApiModel> addBookMonthlyTicketsVotes(@Body RequestBody requestBody);
    @POST("Booklibrary/addBookRecommendedVotes")
    Observable<ApiModel> addBookRecommendedVotes(@Body RequestBody requestBody);
    @POST("User/getSystemMsg")
    Observable<ApiModel> getSystemMsg(@Body RequestBody requestBody);
    @POST("User/userIndex")
    Observable<ApiModel> userIndex(@Body RequestBody requestBody);
    @POST("User/consumptionrecords")
    Observable<ApiModel> consumptionrecords(@Body RequestBody requestBody);
    @POST("User/prepaidrecords")
    Observable<ApiModel> prepaiDrecords(@Body RequestBody requestBody);

    @POST("Onepage/useragreement")
    Observable<ApiModel> userAgreeMent(@Body RequestBody requestBody);
    @POST("Onepage/authorwelfare")
    Observable<ApiModel> authorwelfare(@Body RequestBody requestBody);
    @POST("Redpacket/mySendRedpacket")
    Observable<ApiModel> mySendRedpacket(@Body RequestBody requestBody);
    @POST("Redpacket/mySendRedpacketTotal")
    Observable<ApiModel> mySendRedpacketTotal(@Body RequestBody requestBody);
    @POST("Platformtext/aboutSoftware")
    Observable<ApiModel> getAboutDescriptionText(@Body RequestBody requestBody);
    @POST("Platformtext/myvip")
    Observable<ApiModel> getVipDescriptionText(@Body RequestBody requestBody);
    @POST("Platformtext/myaccount")
    Observable<ApiModel> getAccountDescriptionText(@Body RequestBody requestBody);
    @POST("User/myLevel")
    Observable<ApiModel> myLevel(@Body RequestBody requestBody);
    @POST("Cancellationaccount/abandonDestruction")
    Observable<ApiModel> abandonDestruction(@Body RequestBody requestBody);
    @POST("Cancellationaccount/accountDestruction")
    Observable<ApiModel> accountDestruction(@Body RequestBody requestBody);
    /**
     * Shares Index/original with getHomeData. indexOriginalMore posts to Index/originalMore, which
     * boutiquebookGoodMore also reaches, but from the host root.
     */
    @POST("Index/original")
    Observable<ApiModel> indexOriginal(@Body RequestBody requestBody);
    @POST("Index/original")
    Observable<ApiModel> getHomeData(@Body RequestBody requestBody);
    @POST("Index/originalMore")
    Observable<ApiModel> indexOriginalMore(@Body RequestBody requestBody);
    @POST("Index/specialsubject")
    Observable<ApiModel> indexSpecialSubject(@Body RequestBody requestBody);
    @POST("Index/specialsubjectMore")
    Observable<ApiModel> indexSpecialSubjectMore(@Body RequestBody requestBody);
    @POST("Authorsayscomments/addComments")
    Observable<ApiModel> addComments(@Body RequestBody requestBody);
    /**
     * Posts to Authorsayscomments/addCommentsReply. The Java name stands as it is and is unrelated
     * to the path.
     */
    @POST("Authorsayscomments/addCommentsReply")
    Observable<ApiModel> uthorsayscomments(@Body RequestBody requestBody);
    @POST("Authorsayscomments/addCommentsAgree")
    Observable<ApiModel> addCommentsAgree(@Body RequestBody requestBody);
    @POST("Authorsayscomments/addReplyAgree")
    Observable<ApiModel> addReplyAgree(@Body RequestBody requestBody);
    @POST("Authorsayscomments/getBooksAuthorsaysList")
    Observable<ApiModel> getBooksAuthorsaysList(@Body RequestBody requestBody);
    @POST("Authorsayscomments/commentsDetail")
    Observable<ApiModel> commentsDetail(@Body RequestBody requestBody);
    @POST("Authorsayscomments/replyDetail")
    Observable<ApiModel> replyDetail(@Body RequestBody requestBody);
    @POST("Redpacket/getRedpacketCurrency")
    Observable<ApiModel> getRedpacketCurrency(@Body RequestBody requestBody);
    @POST("Redpacket/getRedpacketChapter")
    Observable<ApiModel> getRedpacketChapter(@Body RequestBody requestBody);
    @POST("Redpacket/myReceiveRedpacket")
    Observable<ApiModel> myReceiveRedpacket(@Body RequestBody requestBody);
    @POST("Redpacket/myReceiveRedpacketTotal")
    Observable<ApiModel> myReceiveRedpacketTotal(@Body RequestBody requestBody);
    @POST("Redpacket/singleRadpacketPeople")
    Observable<ApiModel> singleRadpacketPeople(@Body RequestBody requestBody);
    @POST("Redpacket/singleRadpacketHistory")
    Observable<ApiModel> singleRadpacketHistory(@Body RequestBody requestBody);

    /**
     * This group of User calls starts with a slash, so it resolves from the host root. The User
     * calls without a slash, such as getUserMsgIndex, resolve under the base URL's path instead.
     */
    @POST("/User/getCommentsList")
    Observable<ApiModel> toShuPingList(@Body RequestBody requestBody);
    @POST("/User/getTsukkomiList")
    Observable<ApiModel> toCaoxList(@Body RequestBody requestBody);
    @POST("/User/getTsukkomiBooksList")
    Observable<ApiModel> toCaoList(@Body RequestBody requestBody);
    @POST("/User/getSpecialsubjectList")
    Observable<ApiModel> toZhuanTiList(@Body RequestBody requestBody);
    @POST("/User/getSpecialsubjectBooksList")
    Observable<ApiModel> zhuanTiList(@Body RequestBody requestBody);
    @POST("/User/getCommentsBooksList")
    Observable<ApiModel> shuPinList(@Body RequestBody requestBody);
    /**
     * Deletion is one request per subscription. Resubscribing, for example on retry, sends the
     * delete again.
     */
    @POST("/User/delComments")
    Observable<ApiModel> delShuPing(@Body RequestBody requestBody);
    @POST("/User/delTsukkomi")
    Observable<ApiModel> delList(@Body RequestBody requestBody);
    @POST("/User/delSpecialsubjectComments")
    Observable<ApiModel> delZhuanTi(@Body RequestBody requestBody);
    @POST("/User/myFollowUser")
    Observable<ApiModel> getFollowUser(@Body RequestBody requestBody);
    /**
     * getGuan, getMess, getPing, getMessOut and getZans each post to a different getUserMsg path,
     * so each message tab is a separate request.
     */
    @POST("User/getUserMsgFollow")
    Observable<ApiModel> getGuan(@Body RequestBody requestBody);
    /**
     * Posts to setUserMsgNoticeRead. Each subscription sends its own request, so subscribing twice
     * sends it twice.
     */
    @POST("User/setUserMsgNoticeRead")
    Observable<ApiModel> getMessint(@Body RequestBody requestBody);
    @POST("User/getUserMsgIndex")
    Observable<ApiModel> getMess(@Body RequestBody requestBody);
    @POST("User/getUserMsgReply")
    Observable<ApiModel> getPing(@Body RequestBody requestBody);
    @POST("User/getUserMsgNotice")
    Observable<ApiModel> getMessOut(@Body RequestBody requestBody);
    @POST("User/getUserMsgAgree")
    Observable<ApiModel> getZans(@Body RequestBody requestBody);
    /**
     * The two follow lists resolve from the host root. getFollowUser, which is also
     * slash-prefixed, returns followed users rather than subjects or book lists.
     */
    @POST("/User/myFollowSpecialsubjectList")
    Observable<ApiModel> guanZhuZ(@Body RequestBody requestBody);
    @POST("/User/myFollowBooklisting")
    Observable<ApiModel> guanZhuS(@Body RequestBody requestBody);
    @POST("User/bindEmail")
    Observable<ApiModel> bindEmail(@Body RequestBody requestBody);
    @POST("User/bindPhone")
    Observable<ApiModel> bindPhone(@Body RequestBody requestBody);
    /**
     * /Login/partiesLoginAction is a different path from Login/partiesLogin and is resolved from
     * the host root.
     */
    @POST("/Login/partiesLoginAction")
    Observable<ApiModel> bindPhones(@Body RequestBody requestBody);
    @POST("/User/modifyPhone")
    Observable<ApiModel> revisePhone(@Body RequestBody requestBody);
    @POST("Platformactivity/getActivityList")
    Observable<ApiModel> indexHuodong(@Body RequestBody requestBody);
    /**
     * Shares Community/indexCategory with getBookShortage. seFen posts to Community/categoryList
     * instead.
     */
    @POST("Community/indexCategory")
    Observable<ApiModel> indexFoundFragment(@Body RequestBody requestBody);
    @POST("Community/indexArticleList")
    Observable<ApiModel> indexListFragment(@Body RequestBody requestBody);
    @POST("Index/foundIndex")
    Observable<ApiModel> indexFoundIndex(@Body RequestBody requestBody);
    @POST("Index/getKeywordList")
    Observable<ApiModel> indexGetKeywordList(@Body RequestBody requestBody);
    @POST("Community/articleList")
    Observable<ApiModel> indexTiezi(@Body RequestBody requestBody);
    @POST("Community/addArticle")
    Observable<ApiModel> postArticle(@Body RequestBody requestBody);
    @POST("Community/getArticleDetail")
    Observable<ApiModel> indexInvitation(@Body RequestBody requestBody);
    /**
     * Article agrees use addArticleAgree. addAnswersAgree and addArticlelistAgree both post to
     * Community/addCommentsAgree.
     */
    @POST("Community/addArticleAgree")
    Observable<ApiModel> addArticleAgree(@Body RequestBody requestBody);
    @POST("Community/addComments")
    Observable<ApiModel> addSequComments(@Body RequestBody requestBody);
    @POST("Community/getCommentsList")
    Observable<ApiModel> indexInvitationList(@Body RequestBody requestBody);
    /**
     * Same path as addArticlelistAgree, so the two differ only in the body the caller builds.
     */
    @POST("Community/addCommentsAgree")
    Observable<ApiModel> addAnswersAgree(@Body RequestBody requestBody);
    @POST("Community/commentsDetail")
    Observable<ApiModel> indexAnswers(@Body RequestBody requestBody);
    @POST("Community/addCommentsAgree")
    Observable<ApiModel> addArticlelistAgree(@Body RequestBody requestBody);
    @POST("Community/getReplyList")
    Observable<ApiModel> indexAnswersList(@Body RequestBody requestBody);

    /**
     * Reply agrees go to addReplyAgree, a different path from the comment agree above.
     */
    @POST("Community/addReplyAgree")
    Observable<ApiModel> addComReplyAgree(@Body RequestBody requestBody);
    @POST("Community/addCommentsReply")
    Observable<ApiModel> addSequReply(@Body RequestBody requestBody);
    /**
     * Article and comment reports post to separate paths. getJubao fetches the report categories,
     * and its result is independent of both reports.
     */
    @POST("Community/addArticleReport")
    Observable<ApiModel> askTieJubao(@Body RequestBody requestBody);
    @POST("Community/addCommentsReport")
    Observable<ApiModel> askJubao(@Body RequestBody requestBody);
    @POST("Community/getCommunityReportCategory")
    Observable<ApiModel> getJubao(@Body RequestBody requestBody);
    @POST("Community/delArticle")
    Observable<ApiModel> delInvitation(@Body RequestBody requestBody);
    @POST("Community/delComments")
    Observable<ApiModel> delpingInvitation(@Body RequestBody requestBody);
    @POST("Community/delCommentsReply")
    Observable<ApiModel> delpinghuiInvitation(@Body RequestBody requestBody);
    @POST("File/ImageUpload")
    Observable<ApiModel> mImageUpload(@Body RequestBody body);
    /**
     * Same rule as mImageUpload: the caller builds the whole multi-image body and its content
     * type.
     */
    @POST("File/MultipleImageUpload")
    Observable<ApiModel> mMultipleImageUpload(@Body RequestBody body);
    @POST("Community/indexCategory")
    Observable<ApiModel> getBookShortage(@Body RequestBody body);
    @POST("Community/categoryList")
    Observable<ApiModel> seFen(@Body RequestBody body);
    @POST("Community/editArticle")
    Observable<ApiModel> editArticle(@Body RequestBody body);
    @POST("Onepage/fansdescription")
    Observable<ApiModel> fansdescription(@Body RequestBody body);
    @POST("Feedback/addFeedback")
    Observable<ApiModel> addFeedback(@Body RequestBody body);
    @POST("Feedback/getFeedbackList")
    Observable<ApiModel> getFeedbackList(@Body RequestBody body);
    @POST("Feedback/getFeedbacksort")
    Observable<ApiModel> getFeedbacksort(@Body RequestBody body);
    @POST("Feedback/getFeedbackdetail")
    Observable<ApiModel> getFeedbackdetail(@Body RequestBody body);

    @POST("User/getPropstouse")
    Observable<ApiModel> getPropstouse(@Body RequestBody body);
    @POST("User/propstouse")
    Observable<ApiModel> propstouse(@Body RequestBody body);
    /**
     * Buying and reading status are separate posts. uservipStatus reflects a purchase only once
     * the server has recorded it.
     */
    @POST("User/Uservipbuy")
    Observable<ApiModel> userVipBuy(@Body RequestBody body);
    @POST("User/Uservipstatus")
    Observable<ApiModel> uservipStatus(@Body RequestBody body);
    @POST("User/vipBuyRecords")
    Observable<ApiModel> vipBuyRecords(@Body RequestBody body);
    @POST("User/sendEmailCode")
    Observable<ApiModel> sendEmailCode(@Body RequestBody body);
    /**
     * /User/myBooklisting resolves from the host root and differs from Booklisting/myBooklisting,
     * which myBooklisting uses.
     */
    @POST("/User/myBooklisting")
    Observable<ApiModel> shuDanList(@Body RequestBody body);
    /**
     * Shares /Booklisting/delBooklisting with dealBooks, so both send the same request for the
     * same body.
     */
    @POST("/Booklisting/delBooklisting")
    Observable<ApiModel> shuDanDelect(@Body RequestBody body);
    @POST("/Booklisting/editBook")
    Observable<ApiModel> readBianJian(@Body RequestBody body);
    @POST("/Booklisting/delBooklisting")
    Observable<ApiModel> dealBooks(@Body RequestBody body);

    /**
     * The four sendCode variants differ only in the Login path they post to. Each subscription
     * requests a new code.
     */
    @POST("Login/sendCodeModifyPhone")
    Observable<ApiModel> sendCodeS(@Body RequestBody body);
    @POST("Login/sendCodeCancellationAccount")
    Observable<ApiModel> sendCodeCancellationAccount(@Body RequestBody body);
    @POST("Login/sendCodeBindPhone")
    Observable<ApiModel> sendCodeW(@Body RequestBody body);
    @POST("Login/sendCode")
    Observable<ApiModel> sendCodeZ(@Body RequestBody body);
    @POST("Specialsubject/specialsubjectFollow")
    Observable<ApiModel> specialsubjectFollow(@Body RequestBody body);
    @POST("/Specialsubject/specialsubjectBookList")
    Observable<ApiModel> bookGoodMore(@Body RequestBody body);
    @POST("Specialsubject/addComments")
    Observable<ApiModel> specialAddComments(@Body RequestBody body);
    /**
     * Shares its path with delSpecialReplys, which prefixes it with a slash. The two reach the
     * same URL only when the base URL's path is /.
     */
    @POST("Specialsubject/addCommentsReply")
    Observable<ApiModel> specialAddCommentsReply(@Body RequestBody body);
    @POST("Specialsubject/commentsDetail")
    Observable<ApiModel> specialCommentsDetail(@Body RequestBody body);
    @POST("Specialsubject/replyDetail")
    Observable<ApiModel> specialReplyDetail(@Body RequestBody body);
    @POST("Specialsubject/detail")
    Observable<ApiModel> subjectDetail(@Body RequestBody body);
    @POST("Specialsubject/detailNewCommentsList")
    Observable<ApiModel> detailNewCommentsList(@Body RequestBody body);
    @POST("Specialsubject/detailaddDigestCommentsList")
    Observable<ApiModel> detailaddDigestCommentsList(@Body RequestBody body);
    @POST("/Booklibrary/SubscribeBookAction")
    Observable<ApiModel> subscribeBookAction(@Body RequestBody body);
    @POST("Booklibrary/QueryReaddir")
    Observable<ApiModel> queryReaddir(@Body RequestBody body);
    /**
     * The no-cache header makes a reload revalidate with the server rather than reuse a stored
     * reply.
     */
    @Headers("Cache-Control: no-cache")
    @POST("Redpacket/Redpacketsquare")
    Observable<ApiModel> redpaCketSquare(@Body RequestBody body);
    @POST("/Index/newWarehouse")
    Observable<ApiModel> newbookGoodMore(@Body RequestBody body);
    /**
     * Same path as indexOriginalMore, but resolved from the host root because of the leading
     * slash.
     */
    @POST("/Index/originalMore")
    Observable<ApiModel> boutiquebookGoodMore(@Body RequestBody body);
    /**
     * Resolved from the host root. The reply arrives as an ApiModel like any other call.
     */
    @POST("/Index/updateAndroidVersion")
    Observable<ApiModel> upData(@Body RequestBody body);
    @POST("/Booklibrary/booksharecallback")
    Observable<ApiModel> fenxiangh(@Body RequestBody body);
    @POST("/Specialsubject/addCommentsAgree")
    Observable<ApiModel> getZhuanTiAgree(@Body RequestBody body);
    @POST("/Specialsubject/addReplyAgree")
    Observable<ApiModel> delSpecialCommentsAgree(@Body RequestBody body);
    @POST("/Specialsubject/addCommentsReply")
    Observable<ApiModel> delSpecialReplys(@Body RequestBody body);

    /**
     * Reply lists for book comments come from getBooksReply, a separate Bookcomments path.
     */
    @POST("Bookcomments/getBooksComments")
    Observable<ApiModel> postDetails(@Body RequestBody body);
    @POST("Booklibrary/index")
    Observable<ApiModel> stackRoom(@Body RequestBody body);
    /**
     * Resolved from the host root, while clearNotes has no slash and resolves under the base URL's
     * path. With a base path of /api/, these reach /User/clearUserBrowsingHistory and
     * /api/User/delUserBrowsingHistory.
     */
    @POST("/User/clearUserBrowsingHistory")
    Observable<ApiModel> clearAllNotes(@Body RequestBody body);
    @POST("User/delUserBrowsingHistory")
    Observable<ApiModel> clearNotes(@Body RequestBody body);
    @POST("/User/getUserBrowsingHistory")
    Observable<ApiModel> bookReadNotes(@Body RequestBody body);
    /**
     * Each agree has a matching del path below, for both comments and tsukkomi, so the caller
     * picks add or del from the current agree state.
     */
    @POST("Bookcomments/addBookCommentsAgree")
    Observable<ApiModel> addBookCommentsAgree(@Body RequestBody body);
    @POST("Booklibrarytsukkomi/addBookTsukkomiAgree")
    Observable<ApiModel> addBookTsukkomiAgree(@Body RequestBody body);

    @POST("Bookcomments/delBookCommentsAgree")
    Observable<ApiModel> delBookCommentsAgree(@Body RequestBody body);
    @POST("Booklibrarytsukkomi/delBookTsukkomiAgree")
    Observable<ApiModel> delBookTsukkomiAgree(@Body RequestBody body);
    @POST("Bookcomments/getBooksReply")
    Observable<ApiModel> getBooksReply(@Body RequestBody body);
    /**
     * Follow and unfollow are separate paths. Any toggle is chosen by the caller.
     */
    @POST("User/delFollow")
    Observable<ApiModel> delFollow(@Body RequestBody body);
    @POST("User/addFollow")
    Observable<ApiModel> addFollow(@Body RequestBody body);

    /**
     * Bookcase/removeFavoBook is a different path from Bookcase/delFavoBook, which delFavoBook
     * uses.
     */
    @POST("Bookcase/removeFavoBook")
    Observable<ApiModel> removeFavoBook(@Body RequestBody body);

    @POST("Onepage/verificationcodereceived")
    Observable<ApiModel> verificationcodereceived(@Body RequestBody body);

    // 存稿相关。
    @POST("Author/managerbooks")
    Observable<ApiModel> managerbooks(@Body RequestBody body);
    /**
     * Like every Author call below, this takes a caller-built RequestBody.
     */
    @POST("Author/isSignSubmit")
    Observable<ApiModel> isSignSubmit(@Body RequestBody body);
    @POST("Author/setAuthor")
    Observable<ApiModel> setAuthor(@Body RequestBody body);
    @POST("Author/bookConfig")
    Observable<ApiModel> bookConfig(@Body RequestBody body);
    @POST("Author/BookInfo")
    Observable<ApiModel> BookInfo(@Body RequestBody body);
    @POST("Author/BookMonthlyTicketsData")
    Observable<ApiModel> BookMonthlyTicketsData(@Body RequestBody body);
    @POST("Author/BookPushTicketsData")
    Observable<ApiModel> BookPushTicketsData(@Body RequestBody body);
    @POST("Author/BookRechargeData")
    Observable<ApiModel> BookRechargeData(@Body RequestBody body);
    @POST("Author/BookRecommendedsData")
    Observable<ApiModel> BookRecommendedsData(@Body RequestBody body);
    /**
     * Author/readdir, unlike Booklibrary/readdir, which readDir uses.
     */
    @POST("Author/readdir")
    Observable<ApiModel> readdir(@Body RequestBody body);
    @POST("Author/getOneChapter")
    Observable<ApiModel> getOneChapter(@Body RequestBody body);
    @POST("Author/bookDatabox")
    Observable<ApiModel> bookDatabox(@Body RequestBody body);
    /**
     * Adding a volume and adding a chapter are separate posts. Any dependency between them, such
     * as a chapter needing an existing volume, is kept by the caller and the server.
     */
    @POST("Author/addVolume")
    Observable<ApiModel> addVolume(@Body RequestBody body);
    @POST("Author/addChapter")
    Observable<ApiModel> addChapter(@Body RequestBody body);
    @POST("Author/addChapterStatus")
    Observable<ApiModel> addChapterStatus(@Body RequestBody body);
    /**
     * Listing, recycling, restoring and removing recycled chapters are four separate posts. Any
     * sequence among them is built by the caller by chaining the Observables.
     */
    @POST("Author/recyclingchapterlist")
    Observable<ApiModel> recyclingchapterlist(@Body RequestBody body);
    @POST("Author/recyclingchapter")
    Observable<ApiModel> recyclingchapter(@Body RequestBody body);
    @POST("Author/restorechapter")
    Observable<ApiModel> restorechapter(@Body RequestBody body);
    @POST("Author/thoroughlychapter")
    Observable<ApiModel> thoroughlychapter(@Body RequestBody body);
    @POST("Author/editChapter")
    Observable<ApiModel> editChapter(@Body RequestBody body);
    @POST("Author/editVolume")
    Observable<ApiModel> editVolume(@Body RequestBody body);
    @POST("Author/tmpchapter")
    Observable<ApiModel> tmpchapter(@Body RequestBody body);
    @POST("Index/goldMaster")
    Observable<ApiModel> goldMaster(@Body RequestBody body);
    /**
     * Index/BookCaseIndex is a different path from Bookcase/bookcaseIndex, which getcollectnumber
     * uses.
     */
    @POST("Index/BookCaseIndex")
    Observable<ApiModel> bookCaseIndex(@Body RequestBody body);

    /**
     * The site-message and site-remind calls post to separate Author paths and can be subscribed
     * in either order.
     */
    @POST("Author/authorsitemsg")
    Observable<ApiModel> authorsitemsg(@Body RequestBody body);
    @POST("Author/authorsiteremind")
    Observable<ApiModel> authorsiteremind(@Body RequestBody body);
}

package com.example.ydcomment.utils.readUtuls;
import android.content.ContentValues;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ydcomment.Interface.ReaddirInterfaceSus;
import com.example.ydcomment.base.BaseReadInActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.db.BookList;
import com.example.ydcomment.db.BookMarks;
import com.example.ydcomment.db.ReaddirBean;
import com.example.ydcomment.entity.BookSectionEntityModel;
import com.example.ydcomment.entity.LoginIn.ReadChange;
import com.example.ydcomment.entity.LoginIn.UnLoadBe;
import com.example.ydcomment.router.StartRouterYd;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.SharedPreferencesUtils;
import com.example.ydcomment.utils.TestReadUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

public class TestPageFactory  {



	public static boolean isIsLongClickModule() {
		return isLongClickModule;
	}

	public static void setIsLongClickModule(boolean isLongClickModule) {
		TestPageFactory.isLongClickModule = isLongClickModule;
	}

	private  static boolean isLongClickModule=false;

	private BaseReadInActivity activity;
	boolean isOpenVip=true;//是否在vip阅读界面
	public int mCurChapterPos = -1;
	public int mCurChapterPosd;

	List<TRPage> mCurPageList;
	List<TRPage> mPrePageList;
	List<TRPage> mNextPageList;
	private List<TRPage> mCurPageLists;
	private List<TRPage> mPrePageLists;
	private List<TRPage> mNextPageLists;
	TRPage currentPage;
	private TRPage prePage;
	private TRPage cancelPage;

	int qx_flag;

	private BookMarks bookMarks;
	BookList bookList;
	public boolean sure=false;

	private Handler handlerFirst = new Handler();
	private Runnable runableFirst = new Runnable() {
		@Override
		public void run() {
			first_page_ts = 0;
		}
	};

	// 共享实例
	private static TestPageFactory pageFactory;
	
	private Context mContext;

	private List<BookSectionEntityModel> bookSections;
	private List<BookSectionEntityModel.ChapterListBean> chapterList;
	private List<TsukkomiText> tsukkomiArrayPage;
	public JSONObject book;
	/**
	 * 是否第一页最后一页
	 */
	private boolean m_islastPage, m_isfirstPage;
	
	TestPageWidget mBookPageWidget;
	
	BookUtil mBookUtil = new BookUtil();

	static Status mStatus = Status.OPENING;

	

	private int flag_pg = 0;

	public int end_pg = 0;
	
	private int first_page_ts = 0;

	private int change_page = 0;

	/**
	 * 状态：正在加载，打开，打开完成，打开失败
	 */
	public enum Status {
		LOADING, OPENING, FINISH, FAIL,FAILS
	}

	/**
	 * 前一页
	 */
	public void prePage() {
		// Copy the annotations rather than keep a reference, because cancelPage() clears
		// tsukkomiArray and refills it from this copy.
		if (tsukkomiArray != null) {
			tsukkomiArrayPage=new ArrayList<>();
			tsukkomiArrayPage.clear();
			tsukkomiArrayPage.addAll(tsukkomiArray);
		}
		    qx_flag=0;
		    // Snapshot chapter index, page lists and annotation list before anything changes, so
		    // that cancelPage() can restore exactly this state if the turn is abandoned.
		    mCurChapterPosd=mCurChapterPos;
		    mPrePageLists=mPrePageList;
		    mCurPageLists=mCurPageList;
		    mNextPageLists=mNextPageList;
		    // flag_pg is 1 while a turn is in progress and returns to 0 when the turn completes.
		    flag_pg=1;
		mBookPageWidget.getmAnimationProvider().setCancel(false);
		if (mStatus==Status.FAILS){
			//上一页解锁弹层此时点击不弹，
			mBookPageWidget.setChange_in(1);
			return;
		}
		if (currentPage == null) {
			return;
		}
		// The same as mCurChapterPos < 0; chapter index -1 is the position before chapter 0, so
		// there is nothing earlier to show.
		if (mCurChapterPos - 1 < -1) {
			Log.e("PageFactory", "当前是第一页");
			// Show the toast at most once every 3 seconds: first_page_ts stays 1 until
			// runableFirst resets it.
			if (first_page_ts == 0) {
				first_page_ts = 1;
			ToastUtil.showTextToas(mContext, "当前是第一页了");

				handlerFirst.postDelayed(runableFirst, 3 * 1000);
			}
			m_isfirstPage = true;
			return;
		}
		if (!bookList.isLocal()) {
			 TRPage prePage = getPrePage();
			if (prePage != null) {
				m_isfirstPage = false;
				cancelPage = currentPage;
				onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(), true);
				currentPage = prePage;
				onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(), true);

				return;
			} else {
				if (mCurChapterPos > 0) {
					cancelPage = currentPage;
				    if(!bookList.isLocal()){
						if (currentPage.getLines() != null && currentPage.getLines().size() == 0) {
							cancelPage = currentPage;
						}
						onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(), true);
						change_page = 0;
						if (parsePrevChapter_run()) {
							SharedPreferencesUtils.saveData(activity,"subscribe_check","false");
							currentPage = getPrevLastPage();
							getUserInfo(false,0);
							// If the last page of the previous chapter has lock value 2, show that
							// chapter's first page instead and start the auto refresh.
							if (currentPage.lock == 2){
								currentPage = mCurPageList.get(0);
								//加锁
								isAutoRefresh();
							}
						} else {
							currentPage = new TRPage();
						}
						onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(), true);
						m_isfirstPage = false;

					}else{

						m_isfirstPage = false;
						cancelPage = currentPage;
						onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(), true);
						currentPage = getPrePage();
						onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(), true);

					}
				} else {
					// Going back from chapter 0 moves to index -1; the current page list becomes
					// the next list so that a later nextPage() can return to chapter 0.
					if (mCurChapterPos == 0) {
						change_page=1;
						cancelPage = currentPage;
						onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(), true);
						mCurChapterPos = -1;
						mNextPageList=mCurPageList;
					}
					onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(), true);
					m_isfirstPage = false;
				}
			}
		}

		   flag_pg=0;
	}

	/**
	 * 得到上个章节的最后一页
	 */
	final TRPage getPrevLastPage() {
		if (mCurPageList == null) {
			return new TRPage();
		}

		// An empty page list gives -1 here and yields a blank page rather than an index error.
		int position = mCurPageList.size() - 1;
		if (position < 0) return new TRPage();

		if (mCurPageList.size() > position) {
			return mCurPageList.get(position);
		}
		return new TRPage();
	}

	/**
	 * 得到上一页
	 */
	private TRPage getPrevPage() {
		// Page positions are indexes into mCurPageList; the first page (position 0) has no
		// previous page and returns null.
		int position = currentPage.position - 1;
		if (position < 0) {
			return null;
		}
		if (mCurPageList != null && mCurPageList.size() > position) {
			return mCurPageList.get(position);
		}
		return null;
	}
	/**
	 * 下一页
	 */
	public void nextPage() {
		if (tsukkomiArray != null) {
			tsukkomiArrayPage=new ArrayList<>();
			tsukkomiArrayPage.clear();
			tsukkomiArrayPage.addAll(tsukkomiArray);
		}
		mBookPageWidget.getmAnimationProvider().setCancel(false);
		      qx_flag=0;
				   mCurChapterPosd=mCurChapterPos;
					 mPrePageLists=mPrePageList;
				   mCurPageLists=mCurPageList;
					 mNextPageLists=mNextPageList;
					 flag_pg=1;
			  if (mStatus==Status.FAILS){
				  //下一页解锁弹层此时点击不弹，
				  mBookPageWidget.setChange_in(1);
				  return;
			  }
			 // At index -1, the next page is the first page of the chapter parsed next, or a blank
			 // page if parsing fails.
			 if (mCurChapterPos == -1) {
			 	change_page=2;
			 	if (currentPage != null && currentPage.getLines() != null) {
					onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(), true);
				} else {
					onDraw(mBookPageWidget.getCurPage(), null, true);
				}
				if (parseNextChapter_run()) {
					currentPage = mCurPageList.get(0);
					//加锁
					if (currentPage.lock == 2) {
						//自动刷新
						isAutoRefresh();
					}
				} else {
					currentPage = new TRPage();
				}
				m_islastPage = false;
				if (currentPage != null && currentPage.getLines() != null) {
					onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(), true);
				} else {
					onDraw(mBookPageWidget.getNextPage(), null, true);
				}
			 flag_pg=0;
			 return;
		 }
		 if (currentPage == null) return;
		TRPage nextPage = null;
		// Only a page with lock value 1 of an online book turns within its chapter; any other lock
		// value falls through to the chapter-switch logic below.
		if (currentPage.lock == 1&&!bookList.isLocal()) {
			 nextPage = getNextPage();
			if (nextPage != null) {
				flag_pg=0;
				change_page=0;
				m_islastPage = false;
				cancelPage = currentPage;
				onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(), true);
				currentPage = nextPage;
				onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(), true);
				if (sure){
					if (isOpenVip){
						getLastPageYuyinVip(true);
					}else {
						getLastPageYuyin(true);
					}
				}
				return;
			}

		}
		Log.e("nextPage", "end = " + currentPage.getEnd() + "，bookLen = " + mBookUtil.getBookLen());
		if ((bookList.isLocal() && currentPage.getEnd() >= mBookUtil.getBookLen())
				||((!bookList.isLocal()&&!hasNextChapter()))) {
				// Near the end of the directory the reader fetches it again instead of turning.
				// With 10 entries, 8 + 3 > 10, so chapters 8 and 9 take this path.
				if(mCurChapterPos + 3 > mBookUtil.getDirectoryList().size()) {
					m_islastPage = true;
					// end_pg blocks repeated directory requests while one is running; every
					// outcome of getReaddir_in resets it to 0.
					if(end_pg == 0) {
						end_pg = 1;
						if (Network.isConnected(activity)) {
							getReaddir_in("" + bookList.getBook_id(), 1);
						}else{
							StartRouterYd.startBookNameDetails(getActivity(), bookList.getBook_id());
						}

					}
					return;
				}else{
					cancelPage = currentPage;
					if (!bookList.isLocal()) {
						if (currentPage.getLines() != null && currentPage.getLines().size() == 0) {
							cancelPage = currentPage;
						}
						onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(), true);
						if (parseNextChapter_run()) {
							// Entering another chapter resets the stored subscribe_check flag to
							// "false" before the user info is reloaded.
							SharedPreferencesUtils.saveData(activity,"subscribe_check","false");
							currentPage = mCurPageList.get(0);
							getUserInfo(false, 0);
							if (currentPage.lock == 2) {
								//自动刷新
								isAutoRefresh();
							}
						} else {
							currentPage = new TRPage();
						}
						m_islastPage = false;
						Log.e("abc", "factory章节" + bookMarks.getChapter() + "====");
						onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(), true);
						if (sure){
							if (isOpenVip){
								getLastPageYuyinVip(true);
							}else {
								getLastPageYuyin(true);
							}
						}
					} else {
						Log.e("bcd", "factory章节" + bookMarks.getChapter() + "====" + mCurChapterPos);
						m_islastPage = false;
						cancelPage = currentPage;
						onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(), true);
						prePage = currentPage;
						currentPage = getNextPage();
						onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(), true);
					}
				}
		} else {
			cancelPage = currentPage;
		if(!bookList.isLocal()){
			if (currentPage.getLines() != null && currentPage.getLines().size() == 0) {
				cancelPage = currentPage;
			}
			onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(), true);
			if (parseNextChapter_run()) {
				SharedPreferencesUtils.saveData(activity,"subscribe_check","false");
				currentPage = mCurPageList.get(0);
				getUserInfo(false,0);
				if (currentPage.lock == 2) {
					//自动刷新
					isAutoRefresh();
				}
			} else {
				currentPage = new TRPage();
			}
			m_islastPage = false;
			Log.e("abc", "factory章节" + bookMarks.getChapter() + "====");
			onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(), true);
			if (sure){
				if (isOpenVip){
					getLastPageYuyinVip(true);
				}else {
					getLastPageYuyin(true);
				}
			}

		}else{
			Log.e("bcd", "factory章节" + bookMarks.getChapter() + "====" + mCurChapterPos);
			m_islastPage = false;
			cancelPage = currentPage;
			onDraw(mBookPageWidget.getCurPage(), currentPage.getLines(), true);
			prePage = currentPage;
			currentPage = getNextPage();
			onDraw(mBookPageWidget.getNextPage(), currentPage.getLines(), true);
		}
		}
		flag_pg=0;
	}


	/**
	 * 获取目录
	 */
	public void getReaddir_in(String bookid,final int analytical_flag) {
		// A TreeMap keeps the keys sorted for createSign; "sign" is added afterwards, so it is not
		// part of the signed data.
		SortedMap<String, Object> dataMap = new TreeMap<>();
		dataMap.clear();
		dataMap.put("UserID", PoisonousApplication.getUserId());
		dataMap.put("BookID", bookid);
		String sign = HttpBaseParamUtils.createSign(dataMap);
		dataMap.put("sign", sign);
		ReaddirInterfaceSus.readDir(getActivity(), this.getActivity().Tag, analytical_flag == 1, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(dataMap)), new ReaddirInterfaceSus.ReadDirModelRequest() {

			@Override
			public void onSuccess(Object object, String msg) {
				try {
					end_pg = 0;
					if (getActivity() != null && !getActivity().isDestroyed()) {
						getActivity().dismissDialog();
					}
					book = JSON.parseObject(new Gson().toJson(object));
					bookSections = ParseUtils.parseJsonArray(book.getString("chapterList"), BookSectionEntityModel.class);
					chapterList = new ArrayList<>();
					for (BookSectionEntityModel item : bookSections) {
						if (item.chapterList == null)
							continue;
						for (BookSectionEntityModel.ChapterListBean chapterListBean : item.chapterList) {
							// Flatten the sections into one chapter list, stamping each chapter
							// with its section's BookID and title.
							chapterListBean.BookID = item.BookID;
							chapterListBean.chapterTitle = item.title;
						}
						chapterList.addAll(item.chapterList);
					}
					String chapterlist = new Gson().toJson(chapterList);
					BookUtil bookUtil = pageFactory.getmBookUtil();
					// A non-empty local directory with the same chapter count as the server's
					// means there are no new chapters, so the book has ended.
					if (bookUtil != null && bookUtil.getDirectoryList().size() > 0 && bookUtil.getDirectoryList().size() == chapterList.size()) {
						if (analytical_flag == 1) {
							// Open the details screen only if it is not already in front, so
							// repeated end-of-book turns do not stack copies of it.
							if (!isForeground(mContext, "BookNameDetailsActivity")) {
								end_pg = 0;
								StartRouterYd.startBookNameDetails(getActivity(), bookList.getBook_id());
								m_islastPage = true;
								handlerFirst.postDelayed(runableFirst, 3 * 1000);
							}
						} else {
							ToastUtil.showTextToas(mContext, "当前是最后章了");

						}
					} else {
						// New chapters exist: store the book metadata, save the chapter list,
						// reload, and open the chapter after the current one at page 0.
						end_pg = 0;
						m_islastPage = false;
						JSONObject objectReaddir = JSON.parseObject(new Gson().toJson(object));
						objectReaddir.remove("chapterList");
						objectReaddir.put("book_id", bookList.getBook_id());
						ReaddirBean readdirBean = JSON.parseObject(objectReaddir.toJSONString(), ReaddirBean.class);
						List<ReaddirBean> hisList = DataSupport.findAll(ReaddirBean.class);
						boolean newData = true;
						// Every stored row for this book is updated; a new row is inserted only
						// when none matches.
						for (int i = 0; i < hisList.size(); i++) {
							ReaddirBean item = hisList.get(i);
							if (item.getBook_id() == bookList.getBook_id()) {
								updateReaddirBean(readdirBean, item.getId());
								newData = false;
							}
						}
						if (newData) {
							readdirBean.save();
						}
						TestReadUtils.saveChapterListFile(chapterlist, book.getString("id"));
						pageFactory.bookFush();
						if (analytical_flag == 1) {
							// The next chapter's index, e.g. 5 when mCurChapterPos is 4; the
							// bookmark points to its first page.
							int chapter = mCurChapterPos + 1;
							bookMarks.setPagePos(0);
							bookMarks.setChapter(chapter);
							bookMarks.setUserId(PoisonousApplication.getUserId());
							ReadChange readChange = new ReadChange();
							readChange.setmNotice(chapter);
							EventBus.getDefault().post(readChange);
							TestPageFactory.this.openBook(bookList, chapter, false);

						} else {
							int chapter = mCurChapterPos + 1;
							bookMarks.setPagePos(0);
							bookMarks.setChapter(chapter);
							bookMarks.setUserId(PoisonousApplication.getUserId());
							ReadChange readChange = new ReadChange();
							readChange.setmNotice(chapter);
							EventBus.getDefault().post(readChange);
							TestPageFactory.this.openBook(bookList, chapter, false);

						}

						// UnLoadBe is posted 500 ms later, after openBook() has been called.
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								UnLoadBe unLoadBe = new UnLoadBe();
								unLoadBe.setmNotice("1");
								EventBus.getDefault().post(unLoadBe);
							}
						}, 500);
					}
				} catch (Exception e) {
					e.printStackTrace();
					end_pg = 0;
					if (getActivity() != null && !getActivity().isDestroyed()) {
						getActivity().dismissDialog();
					}
				}

			}

			@Override
			public void onError(int errorCode, String msg) {
				end_pg = 0;
				if (getActivity() != null && !getActivity().isDestroyed()) {
					getActivity().dismissDialog();
				}
			}
		});


	}
	/**
	 * Only these ten columns are written; the row id and book_id are left unchanged.
	 */
	public void updateReaddirBean(ReaddirBean readdirBean, int id) {
		ContentValues values = new ContentValues();
		values.put("theUser", readdirBean.getTheUser());
		values.put("title", readdirBean.getTitle());
		values.put("picture", readdirBean.getPicture());
		values.put("isDelete", readdirBean.getIsDelete());
		values.put("isAudit", readdirBean.getIsAudit());
		values.put("chapterCount", readdirBean.getChapterCount());
		values.put("shareUrl", readdirBean.getShareUrl());
		values.put("shareCaption", readdirBean.getShareCaption());
		values.put("shareMiaoshu", readdirBean.getShareMiaoshu());
		values.put("isAuto", readdirBean.getIsAuto());
		DataSupport.update(ReaddirBean.class, values, id);
	}

	/**
	 * 取消翻页
	 */
	public void cancelPage() {
		        // Undo a turn: restore the page, the chapter index and the three page lists saved
		        // at the start of prePage() or nextPage().
		        qx_flag=1;
		        if (change_page==1){
		        	if (mCurChapterPos==-1){
						mCurChapterPos=0;
					}
				}
		 if (tsukkomiArrayPage != null) {
			 tsukkomiArray.clear();
			 tsukkomiArray.addAll(tsukkomiArrayPage);
		 }
		currentPage = cancelPage;
			mCurChapterPos=mCurChapterPosd;
		    mPrePageList=mPrePageLists;
		    mCurPageList=mCurPageLists;
		    mNextPageList=mNextPageLists;
	}

	private String url;
	private List<TsukkomiText> tsukkomiArray;


	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}




}

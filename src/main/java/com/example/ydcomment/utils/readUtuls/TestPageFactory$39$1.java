package com.example.ydcomment.utils.readUtuls;

import com.example.ydcomment.Interface.ReaddirInterfaceSus;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.db.BookCatalogue;
import com.example.ydcomment.entity.LoginIn.MainLg;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

class TestPageFactory$39$1 implements Runnable {

    final TestPageFactory$39 outer;

    TestPageFactory$39$1(TestPageFactory$39 outer) {
        
        this.outer = outer;
    }

    @Override
    public void run() {
        // TreeMap keeps the keys sorted, so createSign always sees the fields in the same order.
        SortedMap<String, Object> map = new TreeMap<String, Object>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("BookID", outer.factory.bookList.getBook_id());
        // Stops when the directory is empty or chapter is past the last index, resetting asks_num
        // as the callbacks do.
        if (outer.factory.mBookUtil.getDirectoryList() == null || outer.factory.mBookUtil.getDirectoryList().size() == 0 || outer.chapter > outer.factory.mBookUtil.getDirectoryList().size() - 1) {
            outer.factory.asks_num = 0;
            return;
        }
        map.put("chapter_id", ((BookCatalogue) outer.factory.mBookUtil.getDirectoryList().get(outer.chapter)).getId());
        MainLg bean = new MainLg();
        bean.setmNotice("" + ((BookCatalogue) outer.factory.mBookUtil.getDirectoryList().get(outer.chapter)).getId());
        EventBus.getDefault().post(bean);
        // Sign is added after the other fields, so it is computed over them and not over itself.
        map.put("sign", HttpBaseParamUtils.createSign(map));
        ReaddirInterfaceSus.readchapter(outer.factory.getActivity(), outer.factory.getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)), new TestPageFactory$39$1$1(this));
    }
}

/*
 * Process-wide registry that groups RxJava subscriptions under string keys, so one call can cancel
 * every request made under a key. add puts a disposable into that key's CompositeDisposable and
 * creates the container on first use. clear disposes the whole group and drops the key.
 */
package com.example.ydcomment.retrofit;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class RxManager {

    private Map<String, CompositeDisposable> map = new HashMap<String, CompositeDisposable>();

    private static RxManager rxManager;

    private RxManager() {

    }

    /**
     * Lazily creates the single instance on first call.
     */
    public static RxManager getInstance() {
        if (rxManager == null) {
            rxManager = new RxManager();
        }
        return rxManager;
    }

    /**
     * 将网络请求的每个disposable 添加进去
     */
    public void add(String name, Disposable disposable) {
        // The first add for a key creates its container; later adds join the same container.
        if (map.keySet().contains(name)) {
            map.get(name).add(disposable);
        } else {
            CompositeDisposable do_container = new CompositeDisposable();
            do_container.add(disposable);
            map.put(name, do_container);
        }
    }

    /**
     * 清除container 里面的接口请求 取消订阅 不关闭主流关闭子流
     */
    public void clear(String tag) {
        if (map.keySet().contains(tag)) {
            // CompositeDisposable.clear disposes every member. Removing the key afterwards means
            // the next add under this tag starts a new container, and an unknown tag does nothing.
            map.get(tag).clear();
            map.remove(tag);
        }
    }
}

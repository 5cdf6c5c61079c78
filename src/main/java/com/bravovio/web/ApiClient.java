/*
 * Runs HTTP requests on a background queue and hands each result, as a Java object or raw string,
 * to a callback on the main thread. submit goes to enqueue, which merges duplicates by the
 * request's uri key and reuses pooled tasks. Each RequestTask then runs on the "web_task" queue
 * and tries the memory cache, then the local cache, then the network. It posts itself to the
 * handler, which calls the callback and recycles the task. taskPool and tasksByKey are shared and
 * changed only while holding the tasksByKey lock.
 */
package com.bravovio.web;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONType;
import com.bravovio.task.BackgroundTask;
import com.bravovio.task.TaskExecutor;
import com.bravovio.xml.XmlMapper;
import com.bravovio.annotation.TypeHint;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * API客户端<br/><br/>
 * 用于发起网络请求，并将返回的HttpResponse转成Java对象
 */
public class ApiClient {

    static {
        // Runs once when the class loads, so the queue exists before enqueue can submit to it.
        TaskExecutor.createQueue("web_task", -1);
    }
    
    /**
     * Released tasks kept for reuse: recycle appends them and enqueue takes them back.
     */
    private static final LinkedList<RequestTask> taskPool = new LinkedList<RequestTask>();
    /**
     * Tasks now in flight, by uri key. Its monitor also guards taskPool.
     */
    private static final HashMap<String, RequestTask> tasksByKey = new HashMap<String, ApiClient.RequestTask>();
    
    /**
     * Bound to the main looper, so every callback runs on the UI thread, whatever thread ran the
     * task.
     */
    private static Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            RequestTask task = (RequestTask)msg.obj;
            if(task != null){
                if(task.callback != null){
                    if(task.extras == null){
                        // A caller may pass null extras; a fresh Bundle gives the has_more_data
                        // flag somewhere to go.
                        task.extras = new Bundle();
                    }
                    task.extras.putBoolean("has_more_data", task.hasMoreData);
                    task.callback.onResponse(task.callbackCode, task.extras, task.result);
                }
                // Runs after the callback returns, because release clears result, callback and
                // extras.
                recycle(task);
            }
        }
    };
    
    @SuppressWarnings("rawtypes")
    public static Object fetchCached(Class dataClass) {
        Object result = null;
        try {
            // Any exception from the lookup gives null, the same as a cache miss.
            result = WebCache.getMemoryCache(dataClass);
        } catch (Exception e) {
        }
        return result;
    }
    
    @SuppressWarnings("rawtypes")
    public static void submit(HttpRequest request, Class dataClass, ResponseCallback callback, int callbackCode, Bundle extras) {
        // With refresh and paging both false, the task reads the memory cache, then the local
        // cache, before going to the network.
        enqueue(request, dataClass, false, false, callback, callbackCode, extras);
    }
    
    private static void enqueue(HttpRequest request, Class<?> dataClass, boolean refresh, boolean paging, ResponseCallback callback, int callbackCode, Bundle extras) {
        // A null request has no key, so its task is neither merged with others nor registered.
        String uriKey = request != null ? request.getUriKey() : null;
        RequestTask task = null;
        synchronized (tasksByKey) {
            // A duplicate request joins the one in flight: one network call, and each caller gets
            // the answer through its own callback, callbackCode and extras. A caller that asks again
            // with the same callback gets the answer once.
            task = uriKey == null ? null : tasksByKey.get(uriKey);
            if(task != null) {
                // The joining caller's dataClass, refresh and paging are ignored. The task in
                // flight keeps its own settings and only its callback is wrapped.
                if(!JoinedCallback.calls(task.callback, callback))
                    task.setCallback(new JoinedCallback(task.callback, callback, callbackCode, extras));
            }else {
                // setup overwrites every request field of a pooled task, and release has already
                // cleared its results.
                task = taskPool.poll();
                if(task != null) {
                    task.setup(request, dataClass, refresh, paging, callback, callbackCode, extras);
                }else {
                    task = new RequestTask(request, dataClass, refresh, paging, callback, callbackCode, extras);
                }
                if(uriKey != null) {
                    // Registered while still holding the lock, so a duplicate submitted at the
                    // same moment finds this task instead of starting another.
                    tasksByKey.put(uriKey, task);
                }
                TaskExecutor.submit("web_task", task);
            }
        }
    }
    
    private static void recycle(RequestTask task) {
        if(task == null){
            return;
        }
        synchronized (tasksByKey) {
            // Must come before release, which nulls uriKey. A task whose key was never registered
            // just removes nothing.
            tasksByKey.remove(task.uriKey);
            task.release();
            taskPool.addLast(task);
        }
    }
    
    /**
     * Calls the callbacks of earlier callers, then the joining caller's with its own code and extras.
     */
    private static class JoinedCallback implements ResponseCallback {
        
        private final ResponseCallback earlier;
        private final ResponseCallback callback;
        private final int callbackCode;
        private final Bundle extras;
        
        public JoinedCallback(ResponseCallback earlier, ResponseCallback callback, int callbackCode, Bundle extras) {
            this.earlier = earlier;
            this.callback = callback;
            this.callbackCode = callbackCode;
            // Never null, so onResponse can always store the has_more_data flag.
            this.extras = extras != null ? extras : new Bundle();
        }
        
        /** Whether the task's callback, joined or not, already calls this one. */
        static boolean calls(ResponseCallback taskCallback, ResponseCallback callback) {
            // Walks the chain of joins. Example: A runs and B joins, giving J(A,B). When A asks
            // again, B does not match, the walk goes down to A, and true is returned, so no new
            // join is added.
            if(taskCallback instanceof JoinedCallback) {
                JoinedCallback joined = (JoinedCallback) taskCallback;
                return joined.callback == callback || calls(joined.earlier, callback);
            }
            return taskCallback == callback;
        }
        
        @Override
        public String onResponse(int code, Bundle taskExtras, Object data) {
            if(earlier != null) {
                // Earlier callers get the task's own code and extras, which the handler has
                // already filled in.
                earlier.onResponse(code, taskExtras, data);
            }
            if(callback != null) {
                // Copies the flag from the task's extras into this caller's own Bundle.
                extras.putBoolean("has_more_data", taskExtras.getBoolean("has_more_data"));
                callback.onResponse(callbackCode, extras, data);
            }
            return null;
        }
    }
    
    private static class RequestTask extends BackgroundTask {
        
        public String uriKey;
        public HttpRequest request;
        @SuppressWarnings("rawtypes")
        public Class dataClass;
        public boolean refresh;
        public boolean paging;
        public ResponseCallback callback;
        public int callbackCode;
        public Bundle extras;
        
        public Object result;
        public boolean hasMoreData;
        
        public RequestTask(HttpRequest request, Class<?> dataClass, boolean refresh, boolean paging, ResponseCallback callback, int callbackCode, Bundle extras){
            super();
            setup(request, dataClass, refresh, paging, callback, callbackCode, extras);
        }
        
        /**
         * A null request leaves uriKey untouched, and it is already null on a new or released
         * task.
         */
        public void setup(HttpRequest request, Class<?> dataClass, boolean refresh, boolean paging, ResponseCallback callback, int callbackCode, Bundle extras) {
            this.request = request;
            if(request != null) {
                this.uriKey = request.getUriKey();
            }
            this.dataClass = dataClass;
            this.refresh = refresh;
            this.paging = paging;
            this.callback = callback;
            this.callbackCode = callbackCode;
            this.extras = extras;
        }
        
        public void setCallback(ResponseCallback callback){
            this.callback = callback;
        }
        
        /**
         * Resets the task to its empty state before it goes back into the pool.
         */
        public void release() {
            this.request = null;
            this.uriKey = null;
            this.dataClass = null;
            this.refresh = false;
            this.paging = false;
            this.callback = null;
            this.callbackCode = -1;
            this.extras = null;
            this.result = null;
            this.hasMoreData = false;
        }
        
        /**
         * Each path below posts this task to the handler exactly once: after a memory hit, after a
         * local hit, or at the end.
         */
        @SuppressWarnings("unchecked")
        @Override
        protected void execute() {
            // 先读取内存缓存
            if(!WebCache.isMemoryCacheInvalid(dataClass)){
                // The memory cache is read even when refresh is set or the request is null.
                result = WebCache.getMemoryCache(dataClass);
                if(result != null) {
                    Message msg = handler.obtainMessage();
                    msg.obj = this;
                    handler.sendMessage(msg);
                    return;
                }
            }
            if(request != null) {
                if(!refresh) {
                    if(paging) {
                        // A negative page adds no page query.
                        int page = WebCache.getNextPage(dataClass, uriKey);
                        if (page >= 0) {
                            request.addQuery("page", page);
                        }
                    }else {
                        // 读取本地缓存
                        result = WebCache.getLocalCache(dataClass, uriKey);
                        if (result != null) {
                            hasMoreData = WebCache.hasMoreData(dataClass, uriKey);
                            Message msg = handler.obtainMessage();
                            msg.obj = this;
                            handler.sendMessage(msg);
                            return;
                        }
                    }
                }else {
                    // Refresh clears the cached data for this key, then always goes to the
                    // network.
                    WebCache.clearCache(dataClass, uriKey);
                }
                try{
                    String retStr = com.bravovio.web.HttpConnectUtils.connect(request);
                    if(dataClass == null) {
                        // With no dataClass the raw response string is the result.
                        result = retStr;
                    }else if(retStr != null){
                        WebCache.processResponse(dataClass, retStr);
                        // JSONType wins over TypeHint. If neither is present, result stays null
                        // and nothing is cached.
                        if(dataClass.isAnnotationPresent(JSONType.class)) {
                            result = JSON.parseObject(retStr, dataClass);
                        }else if(dataClass.isAnnotationPresent(TypeHint.class)) {
                            result = com.bravovio.xml.XmlMapper.parse(retStr, dataClass);
                        }
                        if (result != null) {
                            //判断是否有配置本地缓存
                            result = WebCache.cacheResult(dataClass, uriKey, result);
                            hasMoreData = WebCache.hasMoreData(dataClass, uriKey);
                        }
                    }
                }catch(Exception e){
                    // A failure still reaches the callback, as a null result.
                    result = null;
                }
            }
            Message msg = handler.obtainMessage();
            msg.obj = this;
            handler.sendMessage(msg);
        }
    }
}

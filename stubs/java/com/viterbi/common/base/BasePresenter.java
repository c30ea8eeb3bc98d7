/*
 * Stand-in for the app maker's base library (not served): a presenter with its view, a Gson and
 * the content requests; subscribe runs the work off the main thread and the result on it.
 */
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.net.ApiService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BasePresenter<V> implements IBasePresenter {

    private static final ApiService API = new Retrofit.Builder()
            .baseUrl("http://content.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(ApiService.class);

    protected V view;
    protected Gson gson = new Gson();
    protected ApiService apiService = API;

    public BasePresenter(V view) {
        this.view = view;
    }

    @SuppressWarnings("unchecked")
    public void subscribe(Observable observable, Observer observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}

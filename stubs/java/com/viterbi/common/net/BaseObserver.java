/* Stand-in for the app maker's base library (not served): an Observer that hands results on. */
package com.viterbi.common.net;

import android.util.Log;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {

    public abstract void onSuccess(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("BaseObserver", "request failed", e);
    }

    @Override
    public void onComplete() {
    }
}

package com.jess.arms.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * Stand-in for MVPArms (me.jessyan:arms, not served): ends a request when its screen is destroyed.
 */
public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        // MVPArms throws IllegalArgumentException for a view that isn't Lifecycleable; this stub
        // passes the stream through unchanged.
        if (!(view instanceof LifecycleOwner)) {
            return upstream -> upstream;
        }
        Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        PublishSubject<Object> destroyed = PublishSubject.create();
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                destroyed.onNext(Boolean.TRUE);
            }
        });
        Observable<Object> end = destroyed.take(1);
        return upstream -> upstream.takeUntil(end);
    }
}

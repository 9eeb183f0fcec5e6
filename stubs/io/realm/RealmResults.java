package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * Stand-in for Realm Java (io.realm:realm-android-library; the real one needs native libraries):
 * the objects a query found, in storage order. Unlike the real class it is a snapshot taken when
 * findAll ran, not a live view.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final List<E> objects;

    RealmResults(List<E> objects) {
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }
}

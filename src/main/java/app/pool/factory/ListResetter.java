package app.pool.factory;

import java.util.List;

/** Empties a list on its way back into the pool. */
final class ListResetter<T> implements FactoryPools.Resetter<List<T>> {
    @Override
    public void reset(List<T> list) {
        list.clear();
    }
}

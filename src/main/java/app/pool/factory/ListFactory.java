package app.pool.factory;

import java.util.ArrayList;
import java.util.List;

/** Creates the empty lists of FactoryPools.newListPool. */
final class ListFactory<T> implements FactoryPools.Factory<List<T>> {
    @Override
    public List<T> create() {
        return new ArrayList<>();
    }
}

package app.pool.factory;

/** Leaves a released object as it is. */
final class NoOpResetter implements FactoryPools.Resetter<Object> {
    @Override
    public void reset(Object instance) {
    }
}

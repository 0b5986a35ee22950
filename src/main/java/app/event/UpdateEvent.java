package app.event;

/**
 * Handed to EventBus.getDefault().post() with no data; only its type carries meaning.
 */
public class UpdateEvent {}

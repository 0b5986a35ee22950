package app.event;

/**
 * Handed to d_2.a().a() with no data; only its type carries meaning.
 */
public class UpdateEvent {}

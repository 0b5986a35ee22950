package app.event;

/**
 * Posted when the card was restarted or changed; screens showing card data reload it.
 */
public class CardChangeEvent {}

package app.event;

/**
 * Posted when the card is changed or restarted; subscribers reload the account's data.
 */
public class CardChangeEvent {}

/*
 * Event type with no fields; an instance says nothing beyond its class.
 */
package app.event;

public class BannerEvent {

}

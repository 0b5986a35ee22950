/*
 * Event carrying one public flag, set once in the constructor.
 */
package app.event;

public class RedPointEvent {

    public boolean enabled;

    public RedPointEvent(boolean enabled){
        this.enabled = enabled;
    }
}

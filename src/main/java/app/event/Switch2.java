package app.event;

/**
 * Holds one public flag set at construction and changeable afterwards.
 */
public class Switch2 {

    public boolean enabled;

    public Switch2(boolean enabled){
        this.enabled = enabled;
    }
}

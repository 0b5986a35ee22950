/*
 * Mutable holder of three public strings, filled in constructor order: first, second, then third.
 */
package app.event;

public class Triple {


    public String first ;
    public String second;
    public String third;

    public Triple(String first,String second,String third){
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

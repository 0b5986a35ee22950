/*
 * Declares an empty public class with no fields, methods or state.
 */
package app.pay.adapter;

public class  Marker
{
    
}

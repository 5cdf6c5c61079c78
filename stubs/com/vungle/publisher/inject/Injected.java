// Vungle stand-in: the base of its injected classes; values holds what the members injector gave.
package com.vungle.publisher.inject;

public class Injected {
    public Object[] values;
}
